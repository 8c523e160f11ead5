/*
 * Hands BaseToolbarActivity a new ListPageFragment as its content; the two static helpers keep no
 * state and nothing here calls them.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

import StringCodec.StringDecoder2;

public class ListToolbarActivity extends BaseToolbarActivity {

    @Override
    public Fragment createFragment() {
        return ListPageFragment.newInstance();
    }

    public static String getDefaultTitle() {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }

    public static void reportProgress(float p1) {
    }
}
