/*
 * Toolbar activity that supplies TabFragment2 as its content and a title string produced by
 * StringDecoder.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

import strings.StringDecoder;

public class ToolbarDemoActivity extends BaseToolbarActivity {

    @Override
    public Fragment createFragment() {
        // Returns a new fragment instance on every call.
        return TabFragment2.newInstance();
    }

    @Override
    public String getToolbarTitle() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static void trackEvent(double metric) { }

}
