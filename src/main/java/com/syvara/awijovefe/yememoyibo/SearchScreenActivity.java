/*
 * Activity that calls a different static helper in each callback: isValid in onCreate, trackScreen
 * on resume, computeIndex on pause and computeRate in onActivityResult. isValid returns true,
 * computeIndex and computeRate return constants, and trackScreen has an empty body. No fields
 * exist, so pause and resume pairs leave nothing behind.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class SearchScreenActivity extends Activity {

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            computeRate(0.3237441631330833);

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        }



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Runs before setContentView. It returns true whatever the two longs and the ratio
            // are.
            isValid(-4945039830731619405L, 7294607318439985477L, 0.021015740493916635);
            setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_pejumop726);

            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }


        @Override
        public void onPause() {
            super.onPause();
            // Called after super.onPause. It always gives -664089027.
            computeIndex(0.11485779f);

            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onRestart() {
            super.onRestart();

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        @Override
        public void onResume() {
            super.onResume();
            // The screen string is passed to a method with an empty body, so nothing is recorded.
            trackScreen(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        /**
         * Returns true for every combination of arguments.
         */
        public static boolean isValid(long first, long second, double ratio) {
            return true;
        }

        public static void trackScreen(String screen) {
        }

        public static int computeIndex(float value) {
            return -664089027;
        }

        public static float computeRate(double value) {
            return 0.04525864f;
        }
    }
