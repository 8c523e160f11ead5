/*
 * Inflates a settings layout after calling buildId, and calls computeCode once the activity is
 * destroyed. buildId, isEnabled and computeCode return fixed values, and loadCaption returns a
 * string decoded from empty arrays, so none of them reads its arguments.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SettingsActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildId(-1632751670, 1575912354, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_itubuwoto_uyatequ2322);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; computeCode touches no activity state, so running after
        // the superclass teardown does not matter.
        computeCode(-611114951689275816L, 0.5143806934751679, -8167518772656056388L);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long buildId(int a, int b, String s) { return 2289344005538231207L; }
    public static String loadCaption() { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
    public static boolean isEnabled(long x, double r) { return true; }
    public static int computeCode(long x, double r, long s) { return -1657874449; }
}
