/*
 * An Android screen that inflates its layout and then calls computeChecksum in onCreate. onStart,
 * onPause and onDestroy each call isWithinRange with fixed floats and ints, then
 * StringDecoder.decode with empty byte arrays. isWithinRange returns true for every argument
 * combination, and computeChecksum returns 975297964 whatever its inputs, so no callback branches
 * on or stores a result.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_taxodode_jiricelimo2417);
        computeChecksum(-8148399623524200889L,-1390888713403544893L,0.23484017010314528);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; isWithinRange is static and reads no views, so the torn-down
        // screen does not affect it.
        isWithinRange(0.94122547f,0.7209065f,-690119815,578971);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        // The int bounds are passed as they stand; since they are not read, a lower value above
        // the upper one gives true as well.
        isWithinRange(0.21370822f,0.6516943f,-80834987,1242645619);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        isWithinRange(0.24334455f,0.3931479f,1826979141,1583100796);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static boolean isWithinRange(float isWithinRangeFloat1, float isWithinRangeFloat2, int isWithinRangeInt1, int isWithinRangeInt2){
        return true;
    }

    public static int computeChecksum(long computeChecksumLong1,long computeChecksumLong2, double computeChecksumDouble){
        return 975297964;
    }

}
