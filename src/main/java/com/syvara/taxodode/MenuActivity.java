/*
 * An Android screen whose onCreate calls setDebugMode(false) before inflating its layout. onPause,
 * onRestart and onResume each call buildSummary with a fixed double, then StringDecoder.decode
 * with empty byte arrays. setDebugMode has an empty body, and buildSummary returns decode's output
 * for empty input whatever its argument, so no call changes any state.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class MenuActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDebugMode(false);
        setContentView(R.layout.activity_com_syvara_taxodode_isopucay2425);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        buildSummary(0.3071256468266771);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // After a stop, onRestart runs before onStart and onResume, so buildSummary runs here and
        // again in onResume, first with 0.432 and then with 0.032.
        buildSummary(0.4320512473351371);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        buildSummary(0.03212994308835482);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static void setDebugMode(boolean setDebugModeBool){

    }

    public static String buildSummary(double buildSummaryDouble){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The view type is inferred from the caller; a wrong type throws ClassCastException at the
     * caller, and an id not in the layout gives null.
     */
    private <T extends View> T findView(int findViewInt) {
        return findViewById(findViewInt);
    }

}
