package com.lannorel.lekanxiangshua;

import android.os.Bundle;

// Tool page of type 11 that TabFragmentFactory2 hands out; its callers give only newInstance(showClose).
public class EleventhToolFragment extends SixthToolFragment {

    public static EleventhToolFragment newInstance(boolean showClose) {
        Bundle args = new Bundle();
        EleventhToolFragment fragment = new EleventhToolFragment();
        fragment.setShowClose(showClose);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.eleventh_tool_title);
    }
}
