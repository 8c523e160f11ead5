/*
 * Activity that calls static helpers from its callbacks: markCheckpoint before the layout in
 * onCreate and again in onRestart, and checkTag in onResume. markCheckpoint has an empty body and
 * checkTag returns false for every input, so none of these calls alters the screen's state.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ScreenGolf extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static void markCheckpoint(int index, long checkpoint) {
    }

    /**
     * The long named verbose receives a fixed negative value from onResume, and the result is
     * false whatever the arguments.
     */
    public static boolean checkTag(String tag, long verbose, boolean isEnabled) {
        return false;
    }

    public static float pickWeight(boolean isEnabled) {
        return 0.808952f;
    }

    public static double deriveOffset(double intensity, String segmentName) {
        return 0.6551042466914047;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markCheckpoint(1493570296, -472537993209434994L);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_aqatac136);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        String log2 = StringDecoder2.decode(new byte[]{},new byte[]{});
        // onRestart follows onStop, so this second markCheckpoint call happens only when the
        // stopped activity is brought back.
        markCheckpoint(-603105161, -2800428705769351815L);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkTag(StringDecoder2.decode(new byte[]{},new byte[]{}), -7120128683694206084L, false);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
