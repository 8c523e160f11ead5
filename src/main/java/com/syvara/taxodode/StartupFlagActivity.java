package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class StartupFlagActivity extends Activity {

    private <T extends View> T findView (int id) {
        return findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStatus(1053950968, 7644848603158446203L, StringDecoder.decode(new byte[]{}, new byte[]{}), -179084507398649163L);
        setContentView(R.layout.activity_com_syvara_taxodode_yen420);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        setActive(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        updateStatus(-176864807, 5360294252229799565L, StringDecoder.decode(new byte[]{}, new byte[]{}), -7659602009200388590L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkFlag(long applyRate, boolean usePool, String logLabel) {
        return false;
    }

    public static boolean setActive(boolean enable) {
        return true;
    }

    public static boolean updateStatus(int sessionId, long timeWindow, String reason, long offset) {
        return false;
    }

}
