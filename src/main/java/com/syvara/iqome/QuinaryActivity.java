/*
 * Screen that sets its layout and then, in onCreate, onStart and onActivityResult, passes a
 * decoded name to computeRatio and follows with a StringDecoder.decode call. computeRatio keeps no
 * state and returns 0.15924814965195 for every input. The differing ids, factors and seeds passed
 * by each callback therefore lead to the same value, which is never stored.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class QuinaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_iqome_sowifa2110);
        // Here the helper runs after setContentView, while several sibling screens call theirs
        // before it. Since computeRatio reads nothing from the view, either order gives the same
        // result.
        computeRatio(2131485996, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.46020581290317886,
                1736326473999315451L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        computeRatio(1988722823,
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                0.3798949843826812, 5210768894997704624L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeRatio(1566036404, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.07052771560745519,
                -6412894450412308475L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // With requestCode 7 and resultCode 0 the text is decode result, "7", decode result, "0".
        // It is held only in this final local.
        final String resultMessage = StringDecoder.decode(new byte[] {},
                new byte[] {}) + requestCode
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
    }

    /**
     * All four parameters are ignored, so a null name is accepted.
     */
    public static double computeRatio(final int id, final String name, final double factor, final long seed) {
        return 0.15924814965195;
    }
}
