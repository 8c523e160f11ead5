/*
 * Product screen whose callbacks call the superclass first, then getCode or applyAlpha, then
 * StringDecoder2.decode. getCode runs in both onCreate and onStart, so on first launch it runs
 * twice: first in onCreate, then in onStart. applyAlpha has an empty body, and computeDuration,
 * adjustTime and computePrice return fixed constants.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ProductActivity extends Activity{


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode();
		setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_rigawitime37);	
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	
	public static long computeDuration(int v1) {
		return -1680236625655043524L;
	}



	@Override
	public void onRestart() {
		super.onRestart();
		applyAlpha(0.89336085F,false);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	
	/**
	 * Empty body, so the alpha and flag passed from onRestart (0.89336085F, false) and from
	 * onActivityResult (0.6612336F, true) have no effect.
	 */
	public static void applyAlpha(float v1, boolean v2) {
	}



	@Override
	public void onStart() {
		super.onStart();
		getCode();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}



	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    applyAlpha(0.6612336F,true);
	    StringDecoder2.decode(new byte[] {}, new byte[] {});
	    String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) 
	    		+requestCode+StringDecoder2.decode(new byte[] {}, new byte[] {})+resultCode;
	}
	
	
	
	public static String getCode() {
		return StringDecoder2.decode(new byte[] {}, new byte[] {});
	}



	/**
	 * Returns -8014026012353349930L whatever time value is passed in.
	 */
	public static long adjustTime(long v1) {
		return -8014026012353349930L;
	}



	public static double computePrice(float v1) {
		return 0.01482887289828716;
	}

}
