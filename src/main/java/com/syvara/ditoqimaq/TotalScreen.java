package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class TotalScreen extends Activity {
	
	public static int computeTotal(long a, boolean always, double t) {
		return -554330088;
	}
	public static int sumValues(long logUrl) {
		return -1781985207;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	computeTotal(6462684413916352900L,true,4.706930879222283e-001);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_oyojipel2230);

    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
  @Override
    public void onStart() {
    super.onStart();
        sumValues(4618512085893673598L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
  }
  @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        computeTotal(8347101902687522957L,false,0.34022286684539793);
        StringDecoder.decode(new byte[] {}, new byte[] {});
       
        
        String strrc = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode +
        		StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
    }
 
  @Override
  public void onPause() {
    super.onPause();
    sumValues(-9156125680993546501L);
    StringDecoder.decode(new byte[] {}, new byte[] {});
  }
}
