package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ResultLifecycleActivity extends Activity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getBaseMarker();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String event = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTimeout(StringDecoder.decode(new byte[]{}, new byte[]{}), -3147942307943617344L);

        setContentView(R.layout.activity_com_syvara_taxodode_vukitekugo426);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBaseMarker();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        applyTimeout(StringDecoder.decode(new byte[]{}, new byte[]{}), -4289591761609869041L);
    }

    public static long getBaseMarker() {
        return -4935901886035315327L;
    }

    public static long applyTimeout(String text, long intervalMs) {
        return -3874326914415573421L;
    }

}
