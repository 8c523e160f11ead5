package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class LoginActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String ref = StringDecoder.decode(new byte[]{}, new byte[]{});
        final boolean registerKey = registerKey(2411333609772446499L, ref);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_esi1712);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onStart() {
        super.onStart();
        final String ref = StringDecoder.decode(new byte[]{}, new byte[]{});
        final boolean registerKey = registerKey(-8189472792119799833L, ref);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onPause() {
        super.onPause();
        final String ref = StringDecoder.decode(new byte[]{}, new byte[]{});
        final boolean registerKey = registerKey(-9035558277306427259L, ref);
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static boolean registerKey(final long dwRegSize, final String prodId) {
        return true;
    }
    public static void sendEvent(final long size, final boolean differentThanNow, final int fieldId, final String supportId) {
    }
}
