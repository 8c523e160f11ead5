/*
 * Supplies the paged card list: a static factory builds the fragment with an empty argument
 * bundle, and the base list page calls the two overrides to get its adapter and its page type
 * code; the remaining static helpers each return a fixed value whatever their arguments.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

public class CardListPage extends BaseListPage<CardListAdapter> {


    public static CardListPage newInstance() {
        Bundle args = new Bundle();
        CardListPage fragment = new CardListPage();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public CardListAdapter createAdapter() {
        // The child fragment manager is passed so that fragments the adapter creates are nested
        // under this page.
        return new CardListAdapter(getContext(), getChildFragmentManager());
    }


    @Override
    public int getPageType() {
        // Fixed type code that the base list page reads through this override.
        return 21;
    }

    /**
     * Returns the same constant for any state and bias.
     */
    public static int rollBits(long state, float bias) {
        return -1634258690;
    }

    public static void logEvent(String event, String alias) {
    }

    public static float scaleFactor(float x, String tag, double limit) {
        return 0.52845407F;
    }

    public static long hashSeed(float factor, int base, String label) {
        return -8025916803722961454L;
    }

    public static double ratioFor(boolean state) {
        return 0.9240177211955247;
    }
}
