/*
 * Activity that sets its layout in onCreate and passes a decoded string and a float to showMessage
 * in onCreate, onRestart and onResume. showMessage has an empty body, and computeChecksum and
 * deriveCode return fixed constants whatever their arguments, so no callback changes any state.
 * findView wraps findViewById so callers get a typed view without writing a cast.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class HomeScreenActivity extends Activity {

        /**
         * T is inferred from the caller's assignment. A wrong type shows up as a
         * ClassCastException where the result is assigned, not inside this method.
         */
        private <T extends View> T findView(int id) {
            return findViewById(id);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_ohij26);
            showMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7267927f);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onRestart() {
            super.onRestart();
            // Coming back from the stopped state, onRestart runs and then onResume, so showMessage
            // is called twice on that path.
            showMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.64314693f);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onResume() {
            super.onResume();
            showMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5691677f);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static void showMessage(String message, float value) {
        }

        /**
         * Gives -707298012 for any inputs. deriveCode below likewise returns one constant.
         */
        public static int computeChecksum(long first, long second, double factor, boolean flag) {
            return -707298012;
        }

        public static int deriveCode(float value) {
            return 67247398;
        }
    }
