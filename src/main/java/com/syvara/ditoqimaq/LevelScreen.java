package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class LevelScreen extends Activity {
	
	public static boolean isEnabled(boolean offset, int amt, long n, float f) {
		return true;
	}
	public static int getLevel(float logNum) {
		return 685198445;
	}
	public static float loadLevel() {
		return 0.76695716f;
	}
	public static double findWeight(String mode, int flag, float g) {
		return 0.35946407793959745;
	}
	
	private <T extends View> T findView(int id) {
        return findViewById(id);
      }
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	loadLevel();
        setContentView(R.layout.activity_com_syvara_ditoqimaq_qasasipog1915);

    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
  @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        loadLevel();
        StringDecoder.decode(new byte[] {}, new byte[] {});
       
        
        String strrc = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
    }
 
  @Override
  public void onPause() {
    super.onPause();
    getLevel(0.06530756f);
    StringDecoder.decode(new byte[] {}, new byte[] {});
  }
}
