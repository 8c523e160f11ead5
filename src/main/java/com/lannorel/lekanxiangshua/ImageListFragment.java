/*
 * Fragment built on AbstractImageListFragment that supplies fixed settings: source type 9, a white
 * header, and ImagePreviewActivity as the screen to open for an item. newInstance is the factory
 * that puts the category id into the fragment arguments.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;

import codec.StringDecoder2;
import strings.StringDecoder;
import com.lannorel.lekanxiangshua.Decoder;

public class ImageListFragment extends AbstractImageListFragment {
    @Override
    public int getSourceType() {
        return 9;
    }

    @Override
    public Class<? extends BaseActivity> getDetailActivityClass() {
        return ImagePreviewActivity.class;
    }

    @Override
    public int getHeaderColor() {
        return Color.WHITE;
    }

    /**
     * Arguments are attached before the fragment is returned, so they survive re-creation of the
     * fragment. Whoever reads categoryId back must use the same decoded key passed to putInt here.
     */
    public static ImageListFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        computeToken(StringDecoder2.decode(new byte[] { }, new byte[] { }), 0.76175386f, 0.2134605f, StringDecoder2.decode(new byte[] { }, new byte[] { }));
        args.putInt(StringDecoder2.decode(new byte[] { }, new byte[] { }), categoryId);
        ImageListFragment fragment = new ImageListFragment();
        fragment.setArguments(args);
        return fragment;
    }  public static long computeToken(String s, float v, float v1, String s1) {return-5160348979051851346L;}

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
}
