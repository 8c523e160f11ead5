/*
 * An Android screen that sets its layout in onCreate and calls fixedStamp there and again in
 * onRestart and onResume. onActivityResult passes decoded text to textCode and builds a local
 * string from the request and result codes. The class keeps no fields, so nothing carries over
 * from one callback to the next.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class sujopan73 extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_sujopan73);

		fixedStamp();
		StringDecoder.decode(new byte[] {}, new byte[] {});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The decode for the argument runs first. textCode then returns the same int whatever text
		// it gets.
		textCode( StringDecoder.decode(new byte[] {}, new byte[] {}));
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;

	}

	@Override
	public void onRestart() {
		super.onRestart();

		fixedStamp();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onResume() {
		super.onResume();
		fixedStamp();
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	/**
	 * Returns one constant long, so onCreate, onRestart and onResume all get the same value.
	 */
	public static long fixedStamp(){
		return 1528406513739110156L;
 	}

	public static int textCode(String text){
		return 1904897764;
 	}

	/**
	 * Returns a fixed int, and none of its four arguments is read.
	 */
	public static int fixedCode(String text, float weight, double first, double second){
		return -1902044695;
 	}

	/**
	 * Returns false for any combination of arguments.
	 */
	public static boolean alwaysFalse(float first, int number, float second, double amount){
		return false;
 	}

}
