/*
 * Settings screen: onCreate checks a decoded key with checkKey before inflating its layout,
 * onStart reads getTimestamp, and every overridden callback calls StringDecoder2.decode after its
 * super call. checkKey returns false for any string and getTimestamp returns a fixed negative
 * long. scaleValue, computeSize and computeHash also return fixed constants, so helper results
 * depend neither on inputs nor on call order.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class SettingsActivity extends Activity{

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	checkKey(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_apoyak31);
        StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
	
    
    /**
     * Never reads s1, so null or any decoded value gives false.
     */
    public static boolean checkKey(String s1) {
		return false;
	}


    
    @Override
    public void onRestart() {
    	super.onRestart();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    	getTimestamp();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
    
    
    
    /**
     * Returns the constant -9185338833816924399L on every call; it is not read from a clock.
     */
    public static long getTimestamp() {
		return -9185338833816924399L;
	}


	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) 
				+requestCode+StringDecoder2.decode(new byte[] {}, new byte[] {})+resultCode;
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
    
    
    public static float scaleValue(boolean v1, String v2, String v3, long v4) {
		return 0.9907069F;
	}


	public static int computeSize(float v1, double v2, double v3) {
		return 618405290;
	}


	/**
	 * Returns -4916117139297646902L for any v1, v2 and v3, including a null string.
	 */
	public static long computeHash(String v1, int v2, double v3) {
		return -4916117139297646902L;
	}
}
