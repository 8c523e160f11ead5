/*
 * An Android screen whose onCreate passes two ints and a decoded string to consume, then sets the
 * layout. onResume, onActivityResult and onDestroy each call fixedRatio with a float and two
 * decoded strings. consume has an empty body and fixedRatio returns a constant, so only the
 * StringDecoder.decode calls and the layout do work beyond the platform's.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ucubajaso170 extends Activity {

	/**
	 * The cast is unchecked, so a mismatched target type fails at the caller. A missing id returns
	 * null, and the lookup only finds views after setContentView.
	 */
	@SuppressWarnings("unchecked")
	private final <T extends View > T findView(int id){
		return (T) findViewById(id);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Java evaluates both decode arguments, left to right, before fixedRatio runs. fixedRatio
		// then returns the same float regardless.
		fixedRatio (0.660417f, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
		StringDecoder.decode(new byte[] {}, new byte[] {});

	}

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// consume ignores its inputs, so only the decode that builds the third argument does work
		// here.
		consume ( -2140826693 ,  -313400480 , StringDecoder.decode(new byte[] {}, new byte[] {}));
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_ucubajaso170);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		fixedRatio ( 0.28105265f, StringDecoder.decode(new byte[] {}, new byte[] {}),  StringDecoder.decode(new byte[] {}, new byte[] {}));
		StringDecoder.decode(new byte[] {}, new byte[] {});

		// For requestCode 3 and resultCode 0, the string is the first decoded text, "3", the
		// second decoded text, then "0".
		String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	}

	@Override
	public void onResume() {
		super.onResume();
		fixedRatio ( 0.41874617f, StringDecoder.decode(new byte[] {}, new byte[] {}),  StringDecoder.decode(new byte[] {}, new byte[] {}));
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static boolean alwaysTrue( int number,  boolean flag ){
		return true;
 	}

	public static int fixedCode(){
		return  -214828896;
 	}

	public static void consume( int first,  int second ,  String text){
	// nothing
 	}

	/**
	 * Returns one float, whatever weight and strings it gets.
	 */
	public static float fixedRatio( float weight,  String first, String second ){
		return 0.8781393f;
 	}

}
