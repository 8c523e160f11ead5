package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class MeasureScreen extends Activity {
	
	public static int pickIndex(float w, boolean trim, int n, double s) {
		return 1184359447;
	}
	
	public static float scaleRatio(double factor) {
		return 0.43896294f;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_opiwilog222);

    	StringDecoder.decode(new byte[] {}, new byte[] {});
    	
    	pickIndex(0.7246113f,true,-1473256815,4.055000054462047e-001);
    }
  
    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        scaleRatio(7.730983389192573e-001);
    }
  @Override
    public void onPause() {
    super.onPause();
    scaleRatio(1.8651115308407318e-001);
    StringDecoder.decode(new byte[] {}, new byte[] {});
  }
}
