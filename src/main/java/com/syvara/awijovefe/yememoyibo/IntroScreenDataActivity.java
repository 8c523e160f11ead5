/*
 * Activity that calls readStartTime before inflating its layout and calls computeAlpha on each
 * resume. Every static helper here returns a fixed value and ignores its inputs: isAvailable and
 * isEnabled return true, and the others return constant numbers. findView casts findViewById
 * results to the caller's view type. No instance fields exist, so the callbacks share no state.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class IntroScreenDataActivity extends Activity {

        private <T extends View> T findView(int id) {
            return findViewById(id);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Runs before setContentView. Its constant result is not stored.
            readStartTime();
            setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_sepaxex25);
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }



        @Override
        public void onResume() {
            super.onResume();
            // The two longs, the ratio and the decoded text have no effect on the 0.71916795f that
            // comes back.
            computeAlpha(-7813633712760742840L, 0.8279220518421004, 3418843014804427810L, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        @Override
        public void onStart() {
            super.onStart();

            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        /**
         * Returns true for any id, negative or zero included.
         */
        public static boolean isAvailable(int id) {
            return true;
        }

        /**
         * Returns true for any key string.
         */
        public static boolean isEnabled(String key) {
            return true;
        }

        /**
         * Gives 8424991567611184745L whatever base, count, flag and extra are.
         */
        public static long computeOffset(long base, int count, boolean flag, long extra) {
            return 8424991567611184745L;
        }

        public static float computeAlpha(long seed, double ratio, long extra, String text) {
            return 0.71916795f;
        }

        public static long readStartTime() {
            return 3039605111193358279L;
        }
    }
