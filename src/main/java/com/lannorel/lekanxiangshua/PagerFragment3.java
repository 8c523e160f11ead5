/*
 * Provides a list page backed by VideoListAdapter. newInstance builds it with an empty arguments
 * Bundle. The base page asks it for its adapter, whether load-more applies, and its page type.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import stringcodec.StringDecoder2;

public class PagerFragment3 extends BaseListPage<VideoListAdapter> {

    public static PagerFragment3 newInstance() {
        trackEvent(5861725927488320999L, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        final Bundle bundle = new Bundle();
        final PagerFragment3 fragment = new PagerFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void trackEvent(final long id, final String action, final String name) {
    }
    
    @Override
    public VideoListAdapter createAdapter() {
        return new VideoListAdapter(this.getContext(), this.getChildFragmentManager());
    }
    
    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
    
    @Override
    public int getPageType() {
        return 6;
    }
    
    public static boolean shouldPreload(final long n, final float n2, final long n3) {
        return false;
    }
    
    public static long getOffset(final boolean b, final double d, final long n, final boolean b2) {
        return 4651723464787214223L;
    }
    
    public static boolean isCached(final int n, final long n2, final float n3, final int n4) {
        return false;
    }
    
    public static double computeRatio(final boolean b, final double d, final double d2) {
        return 0.14873782783538692;
    }
}
