/*
 * Fragment that shows an avatar image and opens DeviceInfoActivity when the image is tapped, with
 * taps passed through a throttling listener. The image's drawable is resolved by resource name at
 * runtime. newInstance creates the fragment with an empty argument bundle. The layout comes from
 * getLayoutId, and initArguments looks up views in it, so that layout must already be present.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import codec.StringDecoder;

import util.ClickThrottle;

import app.ads.ResourceUtils;
import util.ResourceHelper;

import app.ads.StringFogDecryptor;
import common.AppIds;

public class ImageLinkFragment extends BaseFragment3 {

    public static ImageLinkFragment newInstance() {
        Bundle args = new Bundle();
        getTrackId(1505925786, false, -751014833);
        ImageLinkFragment fragment = new ImageLinkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        ImageView imageView = findView(AppIds.ViewRefs.avatarView);
        getTrackId(506948445, true, -233488686);
        // The drawable id is looked up by name against the fragment's context instead of through a
        // compile-time resource reference.
        imageView.setImageResource(ResourceHelper.getDrawableId(getSafeContext(),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // Navigation happens only in onThrottledClick, which passes the hosting activity to
        // DeviceInfoActivity.start. onThrottledEvent does nothing.
        imageView.setOnClickListener(new ClickThrottle.ThrottledClickListener(7, 800L) {
            @Override
            public void onThrottledClick(View view) {
                DeviceInfoActivity.start(ImageLinkFragment.this.getActivity());
            }

            @Override
            public void onThrottledEvent(View view, int count) {
            }

            public static float computeAlpha(float factor, double ratio, float scale) {
                return 0.5436594F;
            }

            public static String buildTag(double ratio, long seed, float factor) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isValid(String text, String prefix, String separator) {
                return true;
            }

            public static boolean checkFlag() {
                return false;
            }

        });
        logView(8530694534683304785L);
    }

    public ItemListView getListView() {
        // Looks the view up on every call rather than caching it.
        return findView(AppIds.ViewRefs.listView);
    }

    @Override
    public int getLayoutId() {
        return AppIds.LayoutRefs.fragmentLayout;
    }

    public static int getTrackId(int layoutCode, boolean flag, int index) {
        return 488982589;
    }

    public static double computeFactor(float scale) {
        return 0.6453881550703675;
    }

    public static void logView(long seed) {
    }
}
