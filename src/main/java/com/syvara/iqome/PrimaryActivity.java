/*
 * Screen whose onCreate passes a decoded name to the empty applySettings and then sets its layout.
 * onDestroy, onResume, onActivityResult and onPause each pass a decoded label to computeCode and
 * discard the result. computeCode returns 31653440 whatever label, ratio or seed it gets. No field
 * is shared, so the order in which the callbacks run does not change any result here.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoding.StringDecoder;

public class PrimaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Java evaluates the decode argument before the call, so it still runs even though
        // applySettings has an empty body.
        applySettings(2132588235, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.16218900308029804,
                false);
        setContentView(R.layout.activity_com_syvara_iqome_okavisaz218);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, once the platform's own teardown for this activity has been
        // called.
        computeCode(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.4534534608141354,
                201352701);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        computeCode(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.8455485057480013, 1156585494);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeCode(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.8447871059819332, 2046970561);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Builds the message from two decoded strings and the two codes. resultCode -1 appears as
        // "-1".
        final String resultMessage = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + resultCode;
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // The decode call inside the argument list runs before computeCode, after the standalone
        // decode just above.
        computeCode(StringDecoder.decode(new byte[] {}, new byte[] {}),
                0.9552707374363294, 275589686);
    }

    /**
     * Returns true with no condition checked.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static int computeCode(final String label, final double ratio, final int seed) {
        return 31653440;
    }

    public static void applySettings(final int id, final String name, final double scale, final boolean enabled) {}
}
