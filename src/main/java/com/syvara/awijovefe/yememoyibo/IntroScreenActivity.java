/*
 * Activity whose callbacks pass fixed numbers and decoded strings to checkToken and verifyKey.
 * Both helpers return true for any input. checkToken runs in onCreate, before setContentView, and
 * again in onResume. verifyKey runs in onStart and onRestart. Neither helper reads or writes
 * instance state, so call order cannot change their results. scaleFrames and estimateDelay also
 * return constants.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class IntroScreenActivity extends Activity {

        private <T extends View> T findView(int id) {
            return findViewById(id);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // This call comes before setContentView, when findViewById would still return null.
            // That does not matter here because checkToken touches no views.
            checkToken( 0.6209106f,StringDecoder2.decode(new byte[]{}, new byte[]{}), -1673745083, 1557041211);
            setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_onicamiru27);
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        @Override
        public void onRestart() {
            super.onRestart();
            // On a restart, onRestart runs just before onStart, so verifyKey is called twice in a
            // row.
            verifyKey(0.68716097f, 0.6260118724253626,StringDecoder2.decode(new byte[]{}, new byte[]{}));
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onResume() {
            super.onResume();

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            checkToken(0.8392004f,StringDecoder2.decode(new byte[]{}, new byte[]{}), -773798006, -1540402959);

        }

        @Override
        public void onStart() {
            super.onStart();
            verifyKey(0.6974145f, 0.848637364123462,StringDecoder2.decode(new byte[]{}, new byte[]{}));

            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }


        /**
         * Returns true whatever value, token and integers are passed.
         */
        public static boolean checkToken(float value, String token, int first, int second) {
            return true;
        }

        /**
         * Returns true for any value, ratio and key.
         */
        public static boolean verifyKey(float value, double ratio, String key) {
            return true;
        }

        public static int scaleFrames(boolean flag, long frames, float scale) {
            return -776230938;
        }

        /**
         * Returns the same negative long for every argument pair.
         */
        public static long estimateDelay(float value, double factor) {
            return -1803347586082958567L;
        }
    }
