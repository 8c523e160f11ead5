/*
 * An Android screen that sets its layout first in onCreate and then calls label. It calls label
 * again in onPause and onDestroy, and calls fixedCode in onStart. Every callback ends with
 * StringDecoder.decode. Neither helper keeps state, so each call is independent.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class upi716 extends Activity {

	/**
	 * The unchecked cast defers type checking to the caller's assignment. It returns null for an
	 * id that is not in the layout.
	 */
	@SuppressWarnings("unchecked")
	private final <T extends View > T findView(int id){
		return (T) findViewById(id);
	}

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_upi716);
		// Here label runs after setContentView, but it reads no view, so the order does not matter
		// to it.
		label();
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onStart() {
		super.onStart();
// The decoded third argument is built first. fixedCode then returns the same int whatever floats,
// flag or text it gets.
fixedCode(0.11024028f, false,  StringDecoder.decode(new byte[] {}, new byte[] {}), 0.9627231f);

		StringDecoder.decode(new byte[] {}, new byte[] {});

	}

	@Override
	public void onPause() {
		super.onPause();
		label();
		StringDecoder.decode(new byte[] {}, new byte[] {});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		label();
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static String label(){
		return StringDecoder.decode(new byte[] {}, new byte[] {});
 	}

	public static int fixedCode(float first, boolean flag, String text, float second){
		return 1896388835;
 	}

}
