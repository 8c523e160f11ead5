package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

/**
 * Activity that sets its layout in onCreate and calls fixed-result static helpers from its
 * callbacks: countItems in onCreate and onResume, elapsedRatio in onDestroy, and applySettings in
 * onActivityResult. Each helper ignores its arguments and returns a constant, or nothing in the
 * case of applySettings. As a result, no callback depends on another's result.
 */
public class ScreenCharlie extends Activity {
    /**
     * Generic wrapper over findViewById that lets callers assign to a View subtype without a cast.
     * The type is inferred at the call site, so a wrong type fails with ClassCastException there,
     * and an id absent from the current layout gives null.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static double elapsedRatio(long timestamp) {
        return 0.21205004563118413;
    }

    public static float mixLevel(double intensity, long duration) {
        return 0.5480585f;
    }

    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Returns -1469642403592436172L for any scale, level or tag.
     */
    public static long countItems(double scale, float level, String tag) {
        return -1469642403592436172L;
    }

    public static void applySettings(String title, boolean enabled, double threshold, float weight) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        applySettings(StringDecoder2.decode(new byte[]{},new byte[]{}),
                false, 0.8993609310560899, 0.6383744f);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        // Both codes are appended in decimal, e.g. requestCode 3 and resultCode -1 appear as 3 and
        // -1 around the decoded pieces.
        String log2 = StringDecoder2.decode(new byte[]{},new byte[]{}) + requestCode +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated straight after super.onCreate, so the later calls run with views
        // in place.
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_agedu913);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});

        countItems(0.41579929846803,
                0.620978f,
                StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        elapsedRatio(-5873367233821125858L);
        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        countItems(0.5178414800586085,
                0.2827345f,
                StringDecoder2.decode(new byte[]{},new byte[]{}));
    }
}
