/*
 * Activity that calls submitBatch before setting its layout in onCreate and again in onRestart,
 * and findDelta in onResume, each with a decoded tag and fixed numbers. submitBatch returns true
 * and findDelta returns 1622837295547531364L for any input. hasPending, blendValues and
 * checkpointRatio likewise return constants.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ScreenHotel extends Activity {
    /**
     * Returns true whatever the tag, depth and scale, so a caller checking the result always sees
     * true.
     */
    public static boolean submitBatch(String tag, long depth, double scale) {
        return true;
    }

    public static boolean hasPending() {
        return false;
    }

    public static long findDelta(long depth, String tag) {
        return 1622837295547531364L;
    }

    public static double blendValues(double weight, float level, double precision, long depth) {
        return 0.282430418104338;
    }

    public static double checkpointRatio(long checkpoint) {
        return 0.4850391593597455;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so this call happens before any view of the screen exists.
        submitBatch(StringDecoder2.decode(new byte[]{},new byte[]{}), -7356753893214598535L, 0.49605901009261033);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_aqoj515);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        String log2 = StringDecoder2.decode(new byte[]{},new byte[]{});
        submitBatch(StringDecoder2.decode(new byte[]{},new byte[]{}), 4210074551181632168L, 0.17965550505573713);
    }

    @Override
    public void onResume() {
        super.onResume();

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        findDelta(2631094541350018914L, StringDecoder2.decode(new byte[]{},new byte[]{}));
    }
}
