package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

import strings.StringDecoder;

public class ToolbarDemoActivity extends SingleFragmentActivity {

    @Override
    public Fragment createFragment() {
        return TabFragment2.newInstance();
    }

    @Override
    public String getPageTitle() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static void trackEvent(double metric) { }

}
