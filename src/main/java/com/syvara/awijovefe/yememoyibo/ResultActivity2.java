/*
 * Activity that inflates its layout and calls setupTimer in onCreate, builds a text from decoded
 * pieces and the request and result codes in onActivityResult, and calls calcOffset in onPause and
 * readTimestamp in onDestroy. calcOffset, readTimestamp and logResultCode return fixed constants
 * and setupTimer has an empty body, so no callback changes state another one reads.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ResultActivity2 extends Activity {

    /**
     * T is inferred from the assignment target, so callers get the view type without writing a
     * cast.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_ireqofew722);

        String factuph = StringDecoder2.decode(new byte[]{}, new byte[]{});
        setupTimer(-181550251, 0.2876776516897268);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called with constant arguments only; requestCode, resultCode and data do not reach
        // logResultCode.
        logResultCode(0.21167627660907862, -482048305, 0.12277239051948496, true);
        String arrayIput = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Concatenation turns the int codes into decimal text; for requestCode 1 and resultCode -1
        // (Activity.RESULT_OK) the text is the first decoded piece, then "1", the second piece,
        // then "-1".
        String phobject = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;

    }

    @Override
    public void onPause() {
        super.onPause();
        String bgtest = StringDecoder2.decode(new byte[]{}, new byte[]{});
        calcOffset(1229897748558081190L, 0.699383F);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        readTimestamp(0.39303267F, false, true);
        String subject=StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    /**
     * Returns one fixed long for any key and factor.
     */
    public static long calcOffset(long key, float factor) { return -3157886478820059417L; }

    /**
     * Empty body, so the timeout and threshold passed from onCreate have no effect.
     */
    public static void setupTimer(int timeout, double threshold) {}

    /**
     * Returns a constant long whatever ratio, force and flag are.
     */
    public static long readTimestamp(float ratio, boolean force, boolean flag) { return 8539047907868515895L; }

    /**
     * Returns the same int for any width, count, factor and flag.
     */
    public static int logResultCode(double width, int count, double factor, boolean flag) { return -1128960780; }

}
