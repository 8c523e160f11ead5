/*
 * Runs an activity that calls attemptLogin in onCreate, onStart and onResume, each time with a
 * decoded account string and literal delay, remember and silent values. The three calls differ
 * only in those literals. onCreate passes remember false and silent false, onStart passes true and
 * true, and onResume passes false and true. attemptLogin returns true without reading any
 * argument.
 */
package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class LoginActivity extends Activity {

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double delay = 0.14111223671875772;
        String account = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean remember = false;
        boolean silent = false;
        // Runs before setContentView, so this first attempt happens without a layout.
        attemptLogin(delay, account, remember, silent);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_egucipavux199);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        double delay = 0.8033512613057354;
        String account = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean remember = false;
        boolean silent = true;
        attemptLogin(delay, account, remember, silent);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        double delay = 0.2989392527490896;
        String account = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean remember = true;
        boolean silent = true;
        attemptLogin(delay, account, remember, silent);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns true, and a null account or a negative delay is accepted because neither is
     * read.
     */
    public static boolean attemptLogin(double delay, String account, boolean remember, boolean silent) {
        boolean result = true;
        return result;
    }
}
