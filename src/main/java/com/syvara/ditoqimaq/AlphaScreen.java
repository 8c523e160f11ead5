package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class AlphaScreen extends Activity {
	
	public static float applyAlpha(float v, boolean mark) {
		return 0.8571351f;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	applyAlpha(0.6157194f,false);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_oqoce1819);

    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
  @Override
    public void onDestroy() {
    super.onDestroy();
	  applyAlpha(0.9985614f,false);
	  StringDecoder.decode(new byte[] {}, new byte[] {});
  }
  @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        StringDecoder.decode(new byte[] {}, new byte[] {});
       
        
        String strrc = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode +
        		StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
        applyAlpha(0.58429563f,true);
        
    }
  
  @Override
  public void onPause() {
    super.onPause();
    applyAlpha(0.3889615f,true);
    StringDecoder.decode(new byte[] {}, new byte[] {});
  }
}
