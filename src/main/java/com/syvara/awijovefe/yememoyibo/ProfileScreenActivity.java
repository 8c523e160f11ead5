/*
 * Activity that calls buildLabel in onCreate and onDestroy and readTimestamp in onResume.
 * buildLabel passes back whatever StringDecoder2.decode returns and does not read its own
 * parameters. readTimestamp returns a fixed long. No state is held between callbacks.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ProfileScreenActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs before setContentView. The label it returns is not stored.
            buildLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.11318318308347952, 0.46302938f, true);
            setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_ohuqaxo215);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }


        @Override
        public void onDestroy() {
            super.onDestroy();

            // Runs after super.onDestroy, so no view work could happen here. buildLabel does none.
            buildLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.22696021231213415, 0.66324157f, false);

            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }


        @Override
        public void onResume() {
            super.onResume();

            readTimestamp();

            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        /**
         * Returns 1023202437169344435L on every call.
         */
        public static long readTimestamp() {
            return 1023202437169344435L;
        }

        /**
         * The text, ratio, value and flag do not affect the returned string.
         */
        public static String buildLabel(String text, double ratio, float value, boolean flag) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }
