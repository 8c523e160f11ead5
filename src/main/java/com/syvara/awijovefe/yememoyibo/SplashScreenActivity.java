/*
 * Activity that calls computeOpacity with its own fixed arguments in onCreate, onStart, onResume
 * and onPause. computeOpacity ignores its inputs and returns 0.093654454f, so each call gives the
 * same opacity. On a normal launch the order is onCreate, onStart, onResume, each calling it once.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class SplashScreenActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs before setContentView. No view is touched, so this order is allowed.
            computeOpacity(-986497021, 0.6752161259499625, 0.44712043f);
            setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_oqaz71);
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        @Override
        public void onPause() {
            super.onPause();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // In onPause, StringDecoder2.decode runs before computeOpacity, the reverse of the
            // order used in onResume and onStart.
            computeOpacity(1998717779, 0.6079440279500008, 0.35583735f);
        }

        @Override
        public void onResume() {
            super.onResume();
            computeOpacity(-763811020, 0.9100372853464881, 0.97604173f);
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        @Override
        public void onStart() {
            super.onStart();
            computeOpacity(160264836, 0.5031060511630595, 0.93856937f);
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        /**
         * Returns 0.093654454f for any seed, ratio and value.
         */
        public static float computeOpacity(int seed, double ratio, float value) {
            return 0.093654454f;
        }
    }
