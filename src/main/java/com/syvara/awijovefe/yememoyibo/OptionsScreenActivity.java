/*
 * Activity that calls computeSeed in onCreate, onRestart, onResume and onActivityResult, each time
 * alongside StringDecoder2.decode. computeSeed takes no input and returns one constant, so every
 * one of these calls gives -21813646. checkFlag returns true for any input. findView casts
 * findViewById results to the caller's view type.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class OptionsScreenActivity extends Activity {

        private <T extends View> T findView(int id) {
            return findViewById(id);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            computeSeed();

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Called before setContentView. It touches no views, so this order is allowed.
            computeSeed();
            setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_pexes712);

            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }


        /**
         * Coming back from stopped, onRestart and then onResume run, so computeSeed is called
         * twice on that path.
         */
        @Override
        public void onRestart() {
            super.onRestart();

            computeSeed();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        @Override
        public void onResume() {
            super.onResume();
            computeSeed();
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        /**
         * Returns true for any seed, count and flag.
         */
        public static boolean checkFlag(long seed, int count, boolean flag) {
            return true;
        }

        /**
         * No inputs and a fixed result, so calling it repeatedly is the same as calling it once.
         */
        public static int computeSeed() {
            return -21813646;
        }
    }
