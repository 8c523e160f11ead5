/*
 * An Android screen that sets its layout in onCreate and calls static helpers from its lifecycle
 * and result callbacks. Three helpers have empty bodies and the two others return constants, so no
 * queue, buffer or record is actually changed. Each override runs its superclass method first.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SampleScreenH extends Activity {

    /**
     * Empty body; the arguments are ignored.
     */
    public static void clearQueue(int arg1, boolean arg2) {}

    /**
     * Empty body, so the later flush calls write nothing.
     */
    public static void flushBuffer(int arg1, float arg2, long arg3) {}

    /**
     * Empty body: the item and its counts are not recorded anywhere.
     */
    public static void storeRecord(String item, long numItem, int ocurrenceItems, int removedItems) {}

    /**
     * Returns -832255217 whatever value is counted.
     */
    public static int countItems(int value) {
        return -832255217;
    }

    /**
     * Returns false for every line and pattern.
     */
    public static boolean matchesPattern(String line, String pattern, int ignore) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        countItems(1177228234);

        setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_mizudi1529);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        flushBuffer(1597100663, 0.7460868f, -3694145321514367877L);

        StringDecoder2.decode(new byte[] {}, new byte[] {});

    }
    @Override
    public void onRestart() {
        super.onRestart();

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        StringDecoder2.decode(new byte[] {}, new byte[] {});

        // Here the flush comes after the decode calls, unlike onDestroy, where it comes before;
        // either order gives the same outcome because flushBuffer is empty.
        flushBuffer(347510795, 0.5926314f, -6879050494487615797L);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );

        storeRecord(StringDecoder2.decode(new byte[] {}, new byte[] {}),780619119487332586L,1583013314,514499530);

        StringDecoder2.decode(new byte[] {}, new byte[] {});
        // requestCode 1 and resultCode 0 are added as "1" and "0".
        String resultText = StringDecoder2.decode(new byte[] {}, new byte[] {}) + requestCode
                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + resultCode;

    }
}
