/*
 * Backs a checkout screen. Each lifecycle callback first chains to the Activity superclass, then
 * calls this class's static helpers and keeps their results in local variables. The helpers return
 * either a fixed constant or a StringDecoder result, whatever arguments they receive. onCreate is
 * the only callback here that installs a layout. onActivityResult also joins decoded text with the
 * request and result codes into one string.
 */
package com.syvara.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class CheckoutActivity extends Activity {
    public static String getDisplayName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Lets the caller choose the View subtype. It returns whatever findViewById returns, so it
     * yields null before setContentView in onCreate or for an id outside the installed layout, and
     * a wrong type parameter fails with ClassCastException at the call site.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Returns true for every flags value.
     */
    public static boolean hasPermission(int flags) {
        return true;
    }

    /**
     * Returns the same ratio for any width and height, including a zero height, since no division
     * takes place.
     */
    public static float getAspectRatio(int width, int height) {
        return 0.96720356f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an overridden lifecycle method
        // skips its super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_edi_lucuvo1417);
        String user = StringDecoder.decode(new byte[]{}, new byte[]{});
        double spec = getTimeoutSeconds(-1332621613);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        double spec = getTimeoutSeconds(767885677);
        String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        String deviceId = getDisplayName();
        String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String token = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        float ratio = getAspectRatio(-1937825817, -679358054);
        String type = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Builds prefix, request code, separator, result code; for example, requestCode 3 and
        // resultCode -1 (RESULT_OK) are appended as the decimal text "3" and "-1" around the
        // decoded separator.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(requestCode);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resultCode);
        String deviceId = sb.toString();
    }

    public static double getTimeoutSeconds(int index) {
        return 0.3479217567908818d;
    }
}
