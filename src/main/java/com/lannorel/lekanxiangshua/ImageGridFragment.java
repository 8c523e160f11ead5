/*
 * Configures a two-column image grid on top of AbstractImageListFragment by answering its hooks
 * for span count, item spacing, request tag, detail screen class and source type. newInstance is
 * the factory: it stores the given source type in the argument bundle and then returns the
 * fragment.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import StringCodec.StringDecoder2;

import util.DensityUtils;

public class ImageGridFragment extends AbstractImageListFragment {

    /**
     * Arguments are attached before the fragment is returned, so the value is kept when the
     * framework recreates the fragment.
     */
    public static ImageGridFragment newInstance(int sourceType) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), sourceType);
        logSetup(0.9945773F, 0.3198703F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        ImageGridFragment fragment = new ImageGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getSpanCount() {
        // Two items share each row of the grid.
        return 2;
    }

    @Override
    public int getItemSpacing() {
        // Spacing is given as 12 dp and passed through DensityUtils.dpToPx, so the returned number
        // is in pixels.
        return DensityUtils.dpToPx(12.0F);
    }

    @Override
    public String getRequestTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Class<? extends BaseActivity> getDetailActivityClass() {
        return DetailActivity.class;
    }

    @Override
    public int getSourceType() {
        return 16;
    }

    public static void logSetup(float token, float delta, String label, boolean enabled) {
    }

    public static int computeLevel(long seed, int salt, float ratio, boolean enabled) {
        return -955848421;
    }

    public static void resetLevel() {
    }

    public static void logLevel(int val, String label, int salt) {
    }

}
