/*
 * An Android screen that calls fetchName in onCreate and onActivityResult, and computeDelay in
 * onPause and onRestart, each followed by StringDecoder.decode with empty byte arrays. fetchName
 * and formatQuery return decode's output for empty input, while computeDelay and getDefaultRatio
 * return fixed numbers, so arguments never alter a result. onActivityResult also builds a local
 * text from two decode results and the request and result codes.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class SearchActivity2 extends Activity {

    @Override
    public void onActivityResult(int onActivityResultInt1, int onActivityResultInt2, Intent onActivityResultIntent) {
        super.onActivityResult(onActivityResultInt1,onActivityResultInt2,onActivityResultIntent);
        fetchName(-7765977520566724214L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The pieces are joined in order: first decode result, request code, second decode result,
        // result code. A request of 3 with result 0 yields first result + "3" + second result +
        // "0".
        String resultInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + onActivityResultInt1
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + onActivityResultInt2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchName is static and touches no views, so calling it before setContentView is
        // allowed.
        fetchName(-155828353887907698L);
        setContentView(R.layout.activity_com_syvara_taxodode_irifibaqib427);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeDelay(0.5332441f,0.9110056994504354);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart comes before onStart, so after a stop computeDelay runs here before any other
        // callback of this class.
        computeDelay(0.70055515f,0.3109121115658563);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }




    public static String formatQuery(double formatQueryDouble, boolean formatQueryBool){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Neither argument is read; NaN or negative inputs return the same long.
     */
    public static long computeDelay(float computeDelayFloat, double computeDelayDouble){
        return 9127966741228124981L;
    }

    public static float getDefaultRatio(){
        return 0.14454406f;
    }

    public static String fetchName(long fetchNameLong) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Activity's generic findViewById lets T be inferred. It gives null for an id absent from the
     * inflated layout, and a ClassCastException at the caller for a wrong type.
     */
    private <T extends View> T findView(int findViewInt) {
        return findViewById(findViewInt);
    }

}
