/*
 * Android activity screen with a single static check, checkState, that returns true for any code
 * and level. onCreate, onResume and onPause each call it with literal arguments alongside a
 * StringDecoder2.decode call on empty byte arrays.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class BetaScreenActivity extends Activity {
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }
    public static boolean checkState(long code, int level) {
        return true;
    }
    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; since checkState only returns true, this order has no
        // effect on layout inflation.
        checkState(7126166554258646002L,1235809676);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_botuqazep2027);

        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});

        }
        // In onResume the check runs after super.onResume and the decode block, the reverse of
        // onPause, where it comes first.
        checkState(5345772237873239034L,198124442);
    }

    @Override
    public void onPause() {
        super.onPause();
        checkState(5673054056630505691L,-1361553322);
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});

        }

    }
}
