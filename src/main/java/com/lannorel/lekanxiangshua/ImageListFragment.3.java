package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.Decoder;

public class ImageListFragment extends AbstractImageListFragment {
    public static ImageListFragment newInstance(int destinationId) {
        Bundle args = new Bundle();
        args.putInt(Decoder.decode(new byte[]{}, new byte[]{}), destinationId);

        ImageListFragment fragment = new ImageListFragment();
        argsSeed(-138373113, 0.05812627F);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivityClass() {
        return DetailActivity.class;
    }

    public static double weightFor(String tag, float ratio, int index, boolean flag) {
        return 0.8864831406476408;
    }

    public static long argsSeed(int index, float ratio) {
        return -6025676404392222356L;
    }

    public static void touch(int index, boolean flag) {}

    public static long tagSeed(int index, String tag, boolean flag) {
        return 6826950696229238707L;
    }

    public static String labelFor(double ratio) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSourceType() {
        return 10;
    }

    @Override
    public int getHeaderColor() {
        return Color.WHITE;
    }
}
