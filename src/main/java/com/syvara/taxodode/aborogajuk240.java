package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class aborogajuk240 extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel(false,(float)0.20712304,-1229373237,0.497188636091379);

        setContentView(R.layout.activity_com_syvara_taxodode_aborogajuk240);

        StringDecoder.decode(new byte[]{},new byte[]{});
    }
    public static String loadLabel(boolean flag,float ratio,int code,double weight){
        String label = StringDecoder.decode(new byte[]{},new byte[]{});
        return label;
    }

    @Override
    public void onPause() {
        super.onPause();
        loadLabel(false,(float)0.36499298,2135215126,0.3756971140389953);
        StringDecoder.decode(new byte[]{},new byte[]{});

    }


    @Override
    public void onRestart() {
        super.onRestart();
        loadLabel(false,(float)0.17682946,-274697961,0.252106010476307);
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        loadLabel(true,(float)0.090978265,24853621,0.619038687210855);
        StringDecoder.decode(new byte[]{},new byte[]{});
        String summary = StringDecoder.decode(new byte[]{},new byte[]{});
        summary = summary+requestCode+StringDecoder.decode(new byte[]{},new byte[]{})+resultCode;

    }

    
}
