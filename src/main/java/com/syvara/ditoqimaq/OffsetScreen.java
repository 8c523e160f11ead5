package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.content.Intent;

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


    public static long computeOffset(float scale, int value) {
        return 8561424704933061959L;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        computeOffset(0.94945854f, -1705151424);
        StringDecoder.decode(new byte[0], new byte[0]);
        String resultText = StringDecoder.decode(new byte[0], new byte[0]) + requestCode + StringDecoder.decode(new byte[0], new byte[0]) + resultCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeOffset(0.6545718f, 281996163);
        StringDecoder.decode(new byte[0], new byte[0]);
    }
}
