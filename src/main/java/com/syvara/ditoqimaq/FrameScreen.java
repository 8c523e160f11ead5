package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class FrameScreen extends Activity {
	
	public static void setupFrame(int frames, float fps, int mode) {
	    
    }
    public static int countItems(long offset) {
        return -1288496000;
    }
    public static void drawFrame(int a, int b, float scale, int flag) {
        
    }
    public static void clearCache() {
        
    }
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_oxaloriv228);

    	setupFrame(1355473887, 0.50037664f, 562510966);
    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
  @Override
    public void onDestroy() {
    super.onDestroy();
	  clearCache();
	  StringDecoder.decode(new byte[] {}, new byte[] {});
  }
  @Override
    public void onStart() {
    super.onStart();
    countItems(-7666392807490141054L);
    StringDecoder.decode(new byte[] {}, new byte[] {});
  }
}
