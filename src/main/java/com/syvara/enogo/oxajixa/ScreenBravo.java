/*
 * Activity whose lifecycle callbacks call static helpers that ignore their arguments. measureRatio
 * and measureSpan return fixed doubles, while scaleLabel and describeEntry return a StringDecoder2
 * result. onCreate and onPause pass measureRatio different fixed numbers, and onActivityResult
 * builds strings from the request and result codes. Each callback calls its super method before
 * anything else.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ScreenBravo extends Activity {
    /**
     * Returns the decoded result regardless of multiplier and depth.
     */
    public static String scaleLabel(float multiplier, int depth) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    /**
     * Returns 0.7459593379509303 for any input, so the different numbers passed from onCreate and
     * onPause give the same outcome.
     */
    public static double measureRatio(double ratio, int nodeCount, String segmentName, String statusLabel) {
        return 0.7459593379509303;
    }

    public static String describeEntry(String info, double timeStamp) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    /**
     * Returns 0.9097539082384833 whatever the flag, count, checkpoint or name.
     */
    public static double measureSpan(boolean isEnabled, int nodeCount, long checkpoint, String segmentName) {
        return 0.9097539082384833;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String log1 = StringDecoder2.decode(new byte[]{},new byte[]{});
        // requestCode and resultCode are appended as decimal text, e.g. 2 and 0 appear as 2 and 0
        // between the decoded pieces.
        String log2 = StringDecoder2.decode(new byte[]{},new byte[]{}) + requestCode +
                StringDecoder2.decode(new byte[]{},new byte[]{}) + resultCode;
        describeEntry(StringDecoder2.decode(new byte[]{},new byte[]{}),
                0.565130078827653);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureRatio(0.8969013987140708, 1295545756,
                StringDecoder2.decode(new byte[]{},new byte[]{}),
                StringDecoder2.decode(new byte[]{},new byte[]{}));

        // The layout is set after measureRatio, so that call runs before any view of this screen
        // exists.
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_afawa914);

        String log = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        String log = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();

        measureRatio(0.31202367927931074, -246733711,
                StringDecoder2.decode(new byte[]{},new byte[]{}),
                StringDecoder2.decode(new byte[]{},new byte[]{}));

        String log = StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();

        String log = StringDecoder2.decode(new byte[]{},new byte[]{});
    }
}
