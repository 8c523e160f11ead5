package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class CodeScreen extends Activity {
	public static boolean isConnected() {
	    return true;
	}
	public static float mixValues(int a, int b) {
	    return 0.31469536f;
	}
	
	public static int checkCode(boolean flag, String logUrl) {
        return -772387727;
    }
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_osuxuro227);

    	checkCode(true, StringDecoder.decode(new byte[] {}, new byte[] {}));
    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
    @Override
    public void onStart() {
        super.onStart();
    	checkCode(true, StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
  @Override
    public void onRestart() {
    super.onRestart();
	  isConnected();
	  StringDecoder.decode(new byte[] {}, new byte[] {});
          StringDecoder.decode(new byte[] {}, new byte[] {});
  }
}
