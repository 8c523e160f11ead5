package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class aqoquyok412 extends Activity {
    public static void toggleState(boolean shutdownService, long serviceId){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleState(false,-8976123625703834707L);

        setContentView(R.layout.activity_com_syvara_taxodode_aqoquyok412);

        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    private <T extends View> T findView(int id){
        return (T) findViewById(id);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        toggleState(true,-4943539135793423089L);
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
