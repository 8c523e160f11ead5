/*
 * Screen that sets its layout in onCreate and calls StringDecoder.decode with empty arrays in
 * onCreate, onResume, onDestroy and onActivityResult. countItems, computeChecksum and readTitle
 * are static and keep no state. Their results do not depend on their arguments, so the calls from
 * the lifecycle methods yield the same values on every pass.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class NonaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_iqome_xigejufi11);
        // countItems ignores the limit and returns 1968592111, which is not kept here.
        countItems(5685456399672053645L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        // computeChecksum returns the same long for any three doubles, so these arguments change
        // nothing.
        computeChecksum(0.7363427289563768, 0.8338226111105758, 0.5551993729729767);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long computeChecksum(final double x, final double y, final double z) {
        return -3087825684704801442L;
    }

    public static int countItems(final long limit) {
        return 1968592111;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        readTitle();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // requestCode and resultCode are turned into decimal text by string concatenation, for
        // example 2 becomes "2".
        final String resultMessage = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode
                + StringDecoder.decode(new byte[] {},
                new byte[] {}) + resultCode;
    }

    /**
     * Passes the same two empty arrays on each call, so each call gets identical input.
     */
    public static String readTitle() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
