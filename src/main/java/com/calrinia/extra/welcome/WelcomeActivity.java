package com.calrinia.extra.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class WelcomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fixedFloat(0.28349346F, true, 5739486536821210074L);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_zexo171);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fixedInt(1803749744, 2244795922512147868L, -659441047);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        fixedFloat(0.106425285F, false, 7394429278467080237L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedFloat(0.3576705F, false, 8358186611811355343L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int fixedInt(int first, long value, int second) {
        return -1217331468;
    }

    public static float fixedFloat(float value, boolean flag, long seed) {
        return 0.8513754F;
    }
}
