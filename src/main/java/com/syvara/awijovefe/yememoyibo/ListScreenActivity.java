/*
 * Activity that calls computeWeight with fixed arguments before inflating its layout and again on
 * restart, and calls readThreshold when pausing. Both helpers return constants and keep no state,
 * so repeated calls across restarts always give the same numbers. findView wraps findViewById with
 * an inferred view type.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ListScreenActivity extends Activity {

        private <T extends View> T findView(int id) {
            return findViewById(id);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs before setContentView, so it cannot depend on any view. It needs none.
            computeWeight(9179468290090258340L, 0.8167622791660919, 0.4885248594237842);
            setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_pagunifo710);
            StringDecoder2.decode(new byte[]{}, new byte[]{});

        }

        @Override
        public void onPause() {
            super.onPause();

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Called after super.onPause. The threshold it returns is fixed at 0.8114602f and is
            // not stored.
            readThreshold();
        }

        @Override
        public void onRestart() {
            super.onRestart();
            computeWeight(5661179759482791851L, 0.41457446755131155, 0.9200971543592409);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static float readThreshold() {
            return 0.8114602f;
        }

        /**
         * Returns 0.5499634f for any seed and pair of doubles.
         */
        public static float computeWeight(long seed, double first, double second) {
            return 0.5499634f;
        }
    }
