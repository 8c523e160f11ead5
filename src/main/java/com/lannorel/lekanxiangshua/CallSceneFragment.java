package com.lannorel.lekanxiangshua;

import android.os.Bundle;

/**
 * Virtual-call scene: one tap rings the phone with an incoming call at once, with the default caller.
 */
public class CallSceneFragment extends BaseFragment3 {

    public static CallSceneFragment newInstance() {
        CallSceneFragment fragment = new CallSceneFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_call_scene;
    }

    @Override
    public void initArguments(Bundle arguments) {
        findView(R.id.call_scene_start).setOnClickListener(v -> CallActivity.start(getContext(), false, new CallConfig()));
    }
}
