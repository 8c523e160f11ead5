/*
 * Android screen that inflates its layout and then, in most lifecycle callbacks and in
 * onActivityResult, passes decoded text to parseId. parseId, matchesPrefix and isWithinRange each
 * return a literal without reading their arguments. Each callback stands alone; nothing is stored
 * on the instance.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class IdActivity extends Activity {
    /**
     * Any name, including null, yields the same negative long.
     */
    public static long parseId(String name) {
        return -1675331252651810215L;
    }
    /**
     * Fixed at false, so no score, id or name can make it match.
     */
    public static boolean matchesPrefix(float score, long id, String name) {
        return false;
    }
    /**
     * Fixed at true, even when min is greater than max.
     */
    public static boolean isWithinRange(long min, long max, double startTime, int count) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_iqome_jalaqufan112);
        IdActivity.parseId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        IdActivity.parseId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        // Runs only when a stopped activity comes back, just before onStart.
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        IdActivity.parseId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The ints are appended in decimal, so requestCode 3 and resultCode -1 place "3" and "-1"
        // between the decoded parts.
        String resultSummary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        IdActivity.parseId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
