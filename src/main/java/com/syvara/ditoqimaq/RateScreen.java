package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class RateScreen extends Activity {
	
	public static float calcRate(long n) {
		return 0.63323295f;
	}
	private <T extends View> T findView(int id) {
        return findViewById(id);
      }
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	calcRate(3653529623691560440L);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_patukub2214);

    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
  @Override
    public void onRestart() {
    super.onRestart();
	  StringDecoder.decode(new byte[] {}, new byte[] {});
          StringDecoder.decode(new byte[] {}, new byte[] {});
          calcRate(-3029294437428395825L);
  }
 
    @Override
    public void onStart() {
        super.onStart();
        calcRate(3450955009972342884L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
