package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ProgressScreen extends Activity {
	
	public static void updateProgress(double v) {
		
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_ovitivitov1822);

    	updateProgress(6.872202604755383e-001);
    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
  @Override
    public void onDestroy() {
    super.onDestroy();
	  updateProgress(7.172354303283612e-001);
	  StringDecoder.decode(new byte[] {}, new byte[] {});
  }
  @Override
    public void onResume() {
    super.onResume();
    updateProgress(5.251217145928555e-002);
    StringDecoder.decode(new byte[] {}, new byte[] {});
  }
}
