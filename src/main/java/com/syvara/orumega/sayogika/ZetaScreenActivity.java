/*
 * Android activity that checks isEnabled before inflating its layout, then calls describeLevel in
 * onResume and onDestroy and computeScore in onPause. Each of these callbacks also decodes empty
 * byte arrays. isEnabled returns true, computeScore returns -1954108621 and describeLevel returns
 * StringDecoder2's output for two empty arrays; none of them reads its arguments.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class ZetaScreenActivity extends Activity {
    /**
     * Takes one int and three doubles; the result is the same negative int for any values.
     */
    public static int computeScore(int level, double coeff3, double mode, double coeff5) {
        return -1954108621;
    }
    public static String describeLevel(float mode) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static boolean isEnabled(int length, long id, double coeff, boolean mode) {
        return true;
    }
    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(558804631,1656038548961606228L,0.16559784163763913,true);
        setContentView(R.layout.activity_com_syvara_orumega_sayogika_esubu2022);

        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The float literal needs the f suffix because describeLevel takes a float and a double
        // would not compile without a cast.
        describeLevel(0.17474699f);
        byte[] bt= {};
        StringDecoder2.decode(bt,new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeScore(143499368,0.3805604484976406,0.33276582497051554,0.1263376233397896);
        byte[] bt= {};
        StringDecoder2.decode(bt,new byte[]{});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        byte[] bt= {};
        StringDecoder2.decode(bt,new byte[]{});
        // In onDestroy the decode block runs before describeLevel, the reverse of the order in
        // onResume.
        describeLevel(0.6402106f);
    }
}
