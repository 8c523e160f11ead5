package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ToggleScreen extends Activity {
	
	public static boolean isMatch(String a, String b) {
		return false;
	}
	public static float scaleValue(float amt, int steps, String tag, boolean flag) {
		return 0.9214815f;
	}
	public static boolean checkAccess(boolean flag, long t1, long t2, boolean strict) {
		return true;
	}
	public static long readStamp(String key, String dir, boolean relative) {
		return 4580718727431570705l;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    	checkAccess(true, -2240542593317356717L, -8345994132065329435L, false);
        
        setContentView(R.layout.activity_com_syvara_ditoqimaq_opakuc1913);

    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
  @Override
    public void onRestart() {
    super.onRestart();
	  StringDecoder.decode(new byte[] {}, new byte[] {});
          StringDecoder.decode(new byte[] {}, new byte[] {});
          readStamp(StringDecoder.decode(new byte[] {}, new byte[] {}), 
        		  StringDecoder.decode(new byte[] {}, new byte[] {}), 
        		  true);
  }
  @Override
    public void onPause() {
    super.onPause();
    isMatch(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
    StringDecoder.decode(new byte[] {}, new byte[] {});
  }


    public static void setFlag(String text, boolean enabled) {
    }

    @Override
    public void onResume() {
        super.onResume();
        setFlag(StringDecoder.decode(new byte[0], new byte[0]), false);
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setFlag(StringDecoder.decode(new byte[0], new byte[0]), true);
        StringDecoder.decode(new byte[0], new byte[0]);
    }
}
