package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ProfileActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionCode();

        setContentView(R.layout.activity_com_syvara_taxodode_ewuvogezo2428);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        buildMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), -493490011, 0.15836293F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        buildMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1690167192, 0.24417716F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        buildMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 926011227, 0.45594686F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
    }

    public static String buildMessage(String fmt, int len, float sigma, String key){
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
    
        
    }

    public static int getVersionCode(){
        return 941124932;
    

    

    
    }

}
