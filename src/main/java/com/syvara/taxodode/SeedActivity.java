/*
 * Sets a fixed layout on creation and calls getSeed on creation and destruction, each time
 * followed by StringDecoder2.decode on empty arrays. getSeed returns the same long literal on
 * every call, so both callbacks see one value.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SeedActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();

        setContentView(R.layout.activity_com_syvara_taxodode_exemubug02);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getSeed();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
    
        
    }

    public static long getSeed(){
        return 6233631888493537508L;
    }

}
