/*
 * Sets a fixed layout, then in onCreate, onPause and onDestroy calls formatStatus, whose flag is
 * ignored: it returns StringDecoder2.decode on two empty arrays for true and false alike.
 * onRestart decodes twice without formatStatus. There are no fields, so the callbacks share
 * nothing.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_taxodode_ewon419);
        
        formatStatus(true);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        formatStatus(false);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        formatStatus(true);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * isInit has no effect on the result.
     */
    public static String formatStatus(boolean isInit) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    }

}
