package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class MainScreen extends Activity {
	
	public static double readScore(String tag) {
		return 0.7950163872055217;
	}
	public static boolean applyConfig(String key, double factor, String mode, long ms) {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	readScore(StringDecoder.decode(new byte[] {}, new byte[] {}));
        setContentView(R.layout.activity_com_syvara_ditoqimaq_nulun1910);

    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  @Override
    public void onStart() {
    super.onStart();
        readScore(StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
  }
  @Override
    public void onRestart() {
    super.onRestart();
	  readScore(StringDecoder.decode(new byte[] {}, new byte[] {}));
	  StringDecoder.decode(new byte[] {}, new byte[] {});
          StringDecoder.decode(new byte[] {}, new byte[] {});
  }
  @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        readScore(StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
       
        
        String strrc = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode +
        		StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
    }
  
  @Override
  public void onPause() {
    super.onPause();
    
    applyConfig(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.155998142749048, StringDecoder.decode(new byte[] {}, new byte[] {}), -5954909960142758869L);
    StringDecoder.decode(new byte[] {}, new byte[] {});
  }


    public static long getSeed() {
        return 4038608035991918478L;
    }

    public static boolean isReady(int index, double level, int range) {
        return true;
    }

    public static float getRatio(long mask, String context) {
        return 0.6581767f;
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
