package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;

import codec.StringDecoder2;

public class ImageListFragment extends AbstractImageListFragment {
    @Override
    public int getSourceType() {
        return 9;
    }

    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivityClass() {
        return ImagePreviewActivity.class;
    }

    @Override
    public int getHeaderColor() {
        return Color.WHITE;
    }

    public static ImageListFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        computeToken(StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.76175386f, 0.2134605f, StringDecoder2.decode(new byte[] { }, new byte[] { }));
        args.putInt(StringDecoder2.decode(new byte[] { }, new byte[] { }), categoryId);
        ImageListFragment fragment = new ImageListFragment();
        fragment.setArguments(args);
        return fragment;
    }  public static long computeToken(String s, float v, float v1, String s1) {return-5160348979051851346L;}
}
