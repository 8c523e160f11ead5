package com.lannorel.lekanxiangshua;
// A toolbar page that hosts the container fragment (FragmentFactory).

import androidx.fragment.app.Fragment;

import StringCodec.StringDecoder;

public class ContainerFragmentActivity extends BaseToolbarActivity {
    @Override
    public Fragment createFragment() {
        return FragmentFactory.newInstance();
    }

    @Override
    public String getToolbarTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float officialStub(String s, double ttl, long l) { return 0.6309918f; }

    public static int officialBuild(int randomValue, float alpha, double ttl, boolean flag) { return -1107893697; }

}
