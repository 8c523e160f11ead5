/*
 * Hosts the search results screen in a toolbar activity, with content from
 * SearchResultFragment.newInstance() and an icon from ResourceIds2. The keyword does not travel in
 * the Intent. Instead, start() places it in a SlotEntry registered under key 4 before launching.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ads.ResourceIds2;
import app.ads.SlotRegistry;

public class SearchResultActivity extends BaseToolbarActivity {


    // Opens the results of a keyword: the result page (page type 4) reads the keyword from its slot.
    public static void start(Context context, String keyword) {
        SlotEntry entry = new SlotEntry();
        entry.setSearchKey(keyword);
        // pn starts at 1 for a fresh keyword.
        entry.setPn(1);
        SlotRegistry.getInstance().addSlot(4, entry);
        // The slot is registered even when context is null and nothing is launched.
        if (context != null) {
            context.startActivity(new Intent(context, SearchResultActivity.class));
        }
    }

    public static int pageFlags() {
        return -110802512;
    }
    @Override
    public Fragment createFragment() {
        return SearchResultFragment.newInstance();
    }



    @Override
    public int getIconResId() {
        return ResourceIds2.Icon.pageIcon;
    }


    public static double weight() {
        return 0.5914505086152014;
    }

    public static float ratio(int idx, boolean flag) {
        return 0.05002898f;
    }

    public static void adjustSize(int w, int h) {
    }

    public static void applyInsets(float px, float py, float pz, boolean b) {
    }

}
