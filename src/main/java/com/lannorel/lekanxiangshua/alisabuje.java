/*
 * Sets up a HistoryAdapter for a given FragmentManager with the list layout and the liked and
 * unliked icons. It supplies a VoteDialog built from the vote layout as its sheet.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.FragmentManager;

import app.ads.ResIds2;

public class alisabuje extends HistoryAdapter {

    public alisabuje(FragmentManager manager) {
        super(manager, ResIds2.LayoutIds.listLayout);
        // initTabs has an empty body, so the two icon assignments are the only setup beyond the
        // super constructor.
        initTabs();
        likedIconRes = ResIds2.DrawableIds2.likedIconId;
        unlikedIconRes = ResIds2.DrawableIds2.unlikedIconId;
    }

    @Override
    public VoteDialog createSheet() {
        return new VoteDialog(ResIds2.LayoutIds.voteLayout);
    }

    /**
     * This and the other static helpers below ignore their arguments and return fixed values.
     */
    public static long seedValue(int first, int second, double value) {
        return -790212528540397107L;
    }

    public static boolean isLocked(int position) {
        return false;
    }

    public static float weightOf(double value, String label, int first, int second) {
        return 0.04864347F;
    }

    public static void initTabs() {
    }

    public static double ratioOf(long first, double value, long second, String label) {
        return 0.4797929722483796;
    }
}
