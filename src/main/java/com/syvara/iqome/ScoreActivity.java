/*
 * Android screen that calls computeScore from onCreate, onDestroy, onRestart and onActivityResult,
 * each time with two decoded strings, a flag and a double. computeScore returns the same double
 * whatever it is given, so passing isInit true in onDestroy and false elsewhere gives no different
 * result. The layout is set in onCreate after the first call.
 */
package com.syvara.iqome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ScoreActivity extends Activity {
    /**
     * None of path, isInit, value or suffix is read; the result is always 0.47205386624522483.
     */
    public static double computeScore(String path, boolean isInit, double value, String suffix) {
        return 0.47205386624522483;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two decode calls in the argument list run left to right before computeScore runs.
        ScoreActivity.computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.5703303852550078,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_iqome_inefuha2113);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ScoreActivity.computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.21920426318114639,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRestart() {
        // onRestart runs only when a stopped activity returns, before onStart.
        super.onRestart();
        ScoreActivity.computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.45087606504029576,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // requestCode and resultCode become decimal text, so 4 and -1 add "4" and "-1" between the
        // decoded parts.
        String resultSummary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        ScoreActivity.computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.9199102426495406,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
