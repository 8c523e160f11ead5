/*
 * Report screen. onCreate and onDestroy each request a code through getRequestCode with different
 * timestamps and decoded payloads. onStart reads a refresh interval. Each callback chains to the
 * superclass first, and only onCreate sets a layout.
 */
package com.syvara.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ReportActivity extends Activity {
    /**
     * Constant for every flag, timestamp and payload, so onCreate and onDestroy obtain the same
     * code despite their different timestamp literals.
     */
    public static int getRequestCode(boolean flag, boolean visible, long timestamp, String payload) {
        return -164476535;
    }

    /**
     * Returns the same interval for any offset and mask, so the long literals passed in onStart do
     * not influence it.
     */
    public static int getRefreshInterval(long offset, long mask) {
        return 1944309607;
    }

    /**
     * Returns one fixed volume whether flag is true or false.
     */
    public static double getVolume(boolean flag) {
        return 0.9965327437943657d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int requestCode = getRequestCode(true, false, -558785979428738104L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_edi_mejemini146);
        String type = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        int requestCode = getRequestCode(true, false, 162511949830159972L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String token = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        int refreshInterval = getRefreshInterval(8016776587603228514L, 7569295791181241503L);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
