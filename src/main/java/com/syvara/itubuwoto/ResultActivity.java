/*
 * Inflates a result layout, then calls measureDelta in onCreate and onActivityResult and
 * scaleValue in onResume; onActivityResult also assembles text from the two codes it receives.
 * Each static helper returns a constant or does nothing, so results never depend on the long and
 * double arguments.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ResultActivity extends Activity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        measureDelta(0.8558956217327239, -6622002114652771276L, -1246088749200017150L, 2825051130595822770L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Concatenation turns the ints into decimal text; requestCode 7 with resultCode 0
        // (RESULT_CANCELED) puts "7" before "0".
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_itubuwoto_vav2315);
        // Runs after setContentView, unlike the helper calls placed first in other screens; the
        // helper reads no views either way.
        measureDelta(0.5778090397774, 1470866521695077900L, -3878740685982269255L, 7926052487552072482L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        scaleValue(false, 0.35028499959164516, 4246294774850919264L);
    }

    public static double measureDelta(double a, long b, long c, long d) { return 0.026058822098247947; }
    public static double scaleValue(boolean f, double p, long x) { return 0.6160362100222215; }
    public static void applyRatio(double r) { }
    public static void reset() { }
    public static long parseCount(String s, float weight) { return 5585663067083443203L; }
}
