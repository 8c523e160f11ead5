package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class ChannelVideoListActivity extends BaseVideoListActivity {

    public static void start(Context context, String channelId, int channelIndex, int mode){
        VideoListLauncher.start(context, channelId, channelIndex, mode, ChannelVideoListActivity.class);
        alwaysFalse(0.1611358F, -8536298859368163119L, 0.40972286F, false);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.layoutId;
    }

    @Override
    public String getSubtitle() {
        String sub = StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { });
        if (mode == 3) {
            alwaysFalse(0.7248059F, -2597321624101352507L, 0.23730469F, true);
            sub = StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { });
        }
        return sub;
    }

    @Override
    public BaseVideoAdapter createListAdapter() {
        return new VideoListAdapter(this, getSupportFragmentManager());
    }

    @Override
    public ColorGridAdapter createGridAdapter() {
        int start = Color.parseColor(StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { }));
        fixedInt(280542372, 0.7656947F);
        int end = Color.parseColor(StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { }));
        return new ColorGridAdapter(start, end);
    }

    public static float fixedFloat(long seed, long stamp, String text) {
        return 0.5562248F;
    }

    public static int fixedInt(int value, float factor) {
        return 1128803208;
    }

    public static boolean alwaysFalse(float factor, long seed, float scale, boolean flag) {
        return false;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return true;
    }

}
