package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import strings.StringDecoder;

public class ImageListFragment extends AbstractImageListFragment {

    public static ImageListFragment newInstance(int type) {
        ImageListFragment fragment = new ImageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getSourceType() {
        return 6;
    }

    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivityClass() {
        return ImageDetailActivity.class;
    }

}
