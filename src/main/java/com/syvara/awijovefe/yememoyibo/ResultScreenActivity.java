/*
 * Activity that calls a different helper in each of onCreate, onDestroy, onRestart and
 * onActivityResult. hashPayload, computeLevel and computeRatio return fixed numbers whatever their
 * arguments. formatLabel returns whatever StringDecoder2.decode gives. There are no fields, so no
 * helper's result reaches another helper, and the callbacks can run in any order the platform
 * chooses.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ResultScreenActivity extends Activity {

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            computeRatio(false);

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs before setContentView. hashPayload gives -581837619 for these inputs, as it
            // does for any others.
            hashPayload(-6074256136823643161L, -1548309940, StringDecoder2.decode(new byte[]{}, new byte[]{}),  0.19952053f);
            setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_oyula75);
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Runs after super.onDestroy. It returns 0.037911236f whatever the seed, text, offset
            // and value are.
            computeLevel(-1496396303, StringDecoder2.decode(new byte[]{}, new byte[]{}),  -9086579780003377893L , 0.8530788f);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onRestart() {
            super.onRestart();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Called after both decode calls. The count 1763127239 and the float do not affect the
            // result.
            formatLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1763127239, 0.035957932f);
        }

        public static float computeRatio(boolean flag) {
            return 0.49777776f;
        }

        public static float computeLevel(int seed, String text, long offset, float value) {
            return 0.037911236f;
        }

        public static String formatLabel(String text, int count, float value) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Returns the same int for any payload, including an empty or null one, because no
         * parameter is read.
         */
        public static int hashPayload(long seed, int count, String payload, float value) {
            return -581837619;
        }
    }
