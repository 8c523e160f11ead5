/*
 * Sets up an Android screen that calls computeAlpha from onCreate, onPause, onRestart and
 * onActivityResult, each time with different arguments, and buildLabel from onStart. Every compute
 * helper returns a fixed literal, and buildLabel returns whatever StringDecoder2.decode gives for
 * two empty arrays, so none of them depends on its inputs. onActivityResult also builds a tag
 * string from the request and result codes. No fields are kept, so the callbacks share no state.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class OdaActivity extends Activity {

    /**
     * Returns 0.6172399627309886 for any factor, offset or range; offsets near Integer.MAX_VALUE
     * cannot overflow because none is used in arithmetic.
     */
    public static double computeAlpha(double factor, int offset, int range) {
        double alpha = 0.6172399627309886;
        return alpha;
    }

    public static double computeBeta(long seed, double scale, boolean enabled) {
        double beta = 0.41691868879981175;
        return beta;
    }

    public static double computeMargin(boolean enabled, long seed) {
        double margin = 0.49264950827516163;
        return margin;
    }

    /**
     * key, step and width are not read; the label comes only from decode.
     */
    public static String buildLabel(String key, int step, int width) {
        String label = StringDecoder2.decode(new byte[]{},new byte[]{});
        return label;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(0.8109243531731849, 1788395320, 1883483532);
        setContentView(R.layout.activity_com_syvara_taxodode_oda07);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeAlpha(0.8746068427597914, 1095328165, 799777271);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeAlpha(0.21983612269857933, 1945109437, 1938919139);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        // The decoded key is computed before buildLabel runs, since Java evaluates arguments left
        // to right before the call.
        buildLabel(StringDecoder2.decode(new byte[]{},new byte[]{}), -1124109083, 1720619093);
        StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeAlpha(0.8894184352907163, 1970450845, 1533762402);
        StringDecoder2.decode(new byte[]{},new byte[]{});
        // Concatenation turns the two ints into decimal text between decoded pieces; for example,
        // requestCode 3 and resultCode -1 give piece, "3", piece, "-1" in that order.
        String tag = StringDecoder2.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{},new byte[]{}) + resultCode;
    }
}
