package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class OffsetScreen extends Activity {
	
	public static String buildLabel(boolean flag, float f, long l, double d) {
		return StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	public static boolean sameState(int a, int b) {
		return false;
	}
	public static float computeOffset(float d) {
		return 0.2905674f;
	}
	public static void reset() {
		
	}
	public static double getDelay(long ms, float a) {
		return 9.37243783157058e-001;
	}
	private <T extends View> T findView(int id) {
        return findViewById(id);
      }
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_qexesiney2222);

    	getDelay(4623955288988719724L,0.973519f);
    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
  @Override
    public void onPause() {
    super.onPause();
	  sameState(397024249,1171716449);
	  StringDecoder.decode(new byte[] {}, new byte[] {});
  }
  @Override
    public void onResume() {
    super.onResume();
    sameState(-1350008114,-1068302987);
    StringDecoder.decode(new byte[] {}, new byte[] {});
  }
  @Override
    public void onStart() {
    super.onStart();
	  computeOffset(0.41228187f);
	  StringDecoder.decode(new byte[] {}, new byte[] {});
  }
}
