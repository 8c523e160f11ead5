/*
 * Fills a tabbed home fragment with tabs taken from a label list fetched through DataManager.
 * newInstance creates it with an empty argument Bundle. refreshData asks DataManager.fetchLabels
 * for labels and passes a non-null list to setItems, and createFragment builds the page for each
 * tab position.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import codec.StringDecoder2;

import app.ads.DataManager;
import app.ads.ResultCallback10;

public class LabelTabFragment extends TabbedHomeFragment {

    public static LabelTabFragment newInstance() {
        Bundle args = new Bundle();
        recordEvent(-6060967015398586815L, -627142464138611012L, 1461873573, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LabelTabFragment fragment = new LabelTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void recordEvent(long j, long j2, int i, String str) {
    }

    @Override
    public Fragment createFragment(int position) {
        // Each tab page is a TabPageFragment keyed only by its position.
        return TabPageFragment.newInstance(position);
    }

    @Override
    public void refreshData() {
        DataManager.getInstance().fetchLabels(
                1, 1,
                new ResultCallback10<LabelResponse>() {
                    public static int stubInt(int i) {
                        return 1993660442;
                    }
                    public static int stubFlags(String str, boolean z, boolean z2, boolean z3) {
                        return 1100459502;
                    }

                    public static String stubString(int i, double value) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    public static long stubLongValue(long value) {
                        return 936226748368079070L;
                    }

                    public static long stubLong(float value) {
                        return -8842587954473204884L;
                    }
                    @Override
                    public void onResult(LabelResponse result) {
                        // A null response or a null label list leaves the current tabs in place.
                        if (result != null && result.getLabel() != null) {
                            stubString(-1523373268, 0.9174033165025792);
                            setItems(result.getLabel());
                        }
                    }

                    // Failures are dropped, so the tabs keep whatever items were set before.
                    @Override
                    public void error() {
                    }
                });
    }

}
