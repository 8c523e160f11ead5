package com.syvara.uvepi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ResultActivity extends Activity {
    public static int resolveCode(float weight, String name) {
        return 1793211365;
    }

    public static boolean checkRange(long num1, long num2) {
        return true;
    }
    public static int applySettings(double width, double height, int color, float number) {
        return 1703211679;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        applySettings(0.6380460952114454, 0.18256687547063166, 1105934115, 0.0640443F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.4309589659745203, 0.11090669870922165, -1797915079, 0.8442333F);
        setContentView(R.layout.activity_com_syvara_uvepi_supujij811);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkRange(-6417806168818502853L, 1568988027918260116L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        checkRange(8929483947137020665L, 5871619658391624541L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        applySettings(0.28269391158641244, 0.26968948688798955, -459318462, 0.20132637F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
