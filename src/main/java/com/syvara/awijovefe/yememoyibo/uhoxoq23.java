/*
 * An Android screen that sets its layout in onCreate and calls one constant-returning helper in
 * each callback before StringDecoder.decode. fixedCode runs in onCreate and onPause, and
 * alwaysFalse in onResume and onRestart. No state is shared between callbacks.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class uhoxoq23 extends Activity {

	/**
	 * The unchecked generic cast moves any type mismatch to the caller's assignment, where it
	 * throws ClassCastException. It returns null if no view has the id.
	 */
	@SuppressWarnings("unchecked")
	private final <T extends View > T findView(int id){
		return (T) findViewById(id);
	}

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// fixedCode runs before setContentView, and it reads no views.
		fixedCode();
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_uhoxoq23);

		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onResume() {
		super.onResume();
		alwaysFalse();
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		alwaysFalse();
		StringDecoder.decode(new byte[] {}, new byte[] {});

		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onPause() {
		super.onPause();
		fixedCode();
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static int fixedCode(){
		return -98777281;
 	}

	public static boolean alwaysFalse(){
		return false;
 	}

	/**
	 * Returns a fixed float, and none of the three arguments is read.
	 */
	public static float fixedRatio(String first, double amount, String second){
		return 0.3287782f;
 	}

}
