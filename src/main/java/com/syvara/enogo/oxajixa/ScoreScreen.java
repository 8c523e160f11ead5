package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ScoreScreen extends Activity {
    public static double scoreFlag(boolean flag) {
        return 0.7734288585222647D;
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static int parseCode(String code) {
        return 1384835034;
    }

    public static float readDelta(long timestamp) {
        return 0.019194901F;
    }

    public static float readScale(long timestamp) {
        return 0.8590315F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale(-6895660086916804539L);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_uruc910);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        readDelta(3926330244523291662L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
