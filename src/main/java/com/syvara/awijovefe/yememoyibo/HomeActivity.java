package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class HomeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_dukumuhir714);
        final double getScale = getScale();

        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onStart() {
        super.onStart();
        final double getScale = getScale();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onRestart() {
        super.onRestart();
        final double getScale = getScale();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onPause() {
        super.onPause();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final double getScale = getScale();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        final double getScale = getScale();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static double getScale() {
        return 0.9292317611527022;
    }
}
