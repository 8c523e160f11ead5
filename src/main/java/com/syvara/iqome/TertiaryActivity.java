/*
 * Screen whose onCreate, onResume and onStart each pass a seed and two decoded strings to
 * loadScale and then call StringDecoder.decode on empty arrays. loadScale returns 0.10069132F for
 * every seed, key and value, so the three callbacks get identical results, and the result is not
 * stored.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class TertiaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both decode arguments are evaluated left to right before loadScale runs, even though
        // loadScale ignores them.
        loadScale(-5039433172775078071L, StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        setContentView(R.layout.activity_com_syvara_iqome_ovif111);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        loadScale(4008276750764831087L, StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        loadScale(-3778480454926582788L,
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static float loadScale(final long seed, final String key, final String value) {
        return 0.10069132F;
    }

    /**
     * Returns one fixed long for any x, flag and y.
     */
    public static long computeStamp(final float x, final boolean flag, final float y) {
        return -6467578948618010838L;
    }
}
