/*
 * Activity that sets its layout in onCreate and, in each callback it overrides, calls its own
 * static helpers along with StringDecoder2.decode. No helper reads or changes instance state.
 * buildTitle and buildSummary return whatever StringDecoder2.decode gives, computeScore returns a
 * fixed constant, and recordEvent and releaseResources have empty bodies. No fields are shared, so
 * the callbacks do not depend on each other's order.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class DetailScreenActivity extends Activity {

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            computeScore(7068767096149443123L, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, true);

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_pax29);
            // Runs after setContentView, so the layout is already inflated. The returned title is
            // not kept.
            buildTitle(false, 0.97832453f, 0.6987606f);
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }


        @Override
        public void onDestroy() {
            super.onDestroy();

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Called after super.onDestroy. It has an empty body, so nothing is freed here.
            releaseResources();
        }


        @Override
        public void onResume() {
            super.onResume();
            buildSummary(false, 1519485760, 0.060778797f, false);
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        public static String buildTitle(boolean flag, float first, float second) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static String buildSummary(boolean flag, int count, float value, boolean enabled) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static void recordEvent(long time, double value) {
        }

        /**
         * Returns 0.6483706970289396 whatever the seed, text and flags are.
         */
        public static double computeScore(long seed, String text, boolean first, boolean second) {
            return 0.6483706970289396;
        }

        public static void releaseResources() {
        }
    }
