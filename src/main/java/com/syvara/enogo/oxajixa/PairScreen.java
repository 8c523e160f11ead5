package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class PairScreen extends Activity {
    public static boolean checkPair(double tolerance, String first, String second) {
        return false;
    }

    public static int countSteps(float stepSize, int total) {
        return -576205578;
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static double measureGap(boolean fromStart, double width, boolean inclusive, String label) {
        return 0.48210645253203177D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_udinudejon131);
        checkPair(0.5850499795595252D, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        measureGap(true, 0.9141798822120561D, false, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void onResume() {
        super.onResume();
        measureGap(true, 0.9276359599581243D, true, StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
