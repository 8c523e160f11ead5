/*
 * Android activity built around formatValue, which returns StringDecoder2's output for two empty
 * arrays whatever input and score it gets. Each of onCreate, onResume, onRestart and onDestroy
 * passes it a freshly decoded string and a different literal score. Each callback also makes
 * separate decode calls in braced blocks.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder2;

public class EpsilonScreenActivity extends Activity {
    /**
     * Neither input nor score is read, so every call yields the same decode of empty arrays.
     */
    public static String formatValue(String input, double score) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    // Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(StringDecoder2.decode(new byte[]{},new byte[]{}),0.49810816795259527);

        setContentView(R.layout.activity_com_syvara_orumega_sayogika_ekan207);

        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        {
            byte[] bt= {};
            StringDecoder2.decode(bt, new byte[]{});
        }
        formatValue(StringDecoder2.decode(new byte[]{},new byte[]{}),0.5257148347178747);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When a stopped activity comes back, onRestart runs before onStart and onResume, so this
        // call precedes the one in onResume on that path.
        formatValue(StringDecoder2.decode(new byte[]{},new byte[]{}),0.7395008275168992);
        {
            byte[] bt= {};
            StringDecoder2.decode(bt,new byte[]{});
            byte[] bt1= {};
            StringDecoder2.decode(bt1,new byte[]{});
        }
    }

    @Override
    public void onDestroy() {
        // Super onDestroy runs first; the calls after it reference no views of this activity.
        super.onDestroy();
        formatValue(StringDecoder2.decode(new byte[]{},new byte[]{}),0.02332087732999888);
        {
            byte[] bt1= {};
            StringDecoder2.decode(bt1,new byte[]{});
        }
    }
}
