/*
 * An Android screen that calls acceptState with a different int in onCreate, onStart, onResume and
 * onDestroy, next to a StringDecoder.decode call. acceptState returns true for every state, so the
 * int passed changes nothing.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class tenuqini1714 extends Activity {

	/**
	 * The unchecked cast lets callers assign the result to any View subtype. A wrong type fails
	 * with ClassCastException at the caller's assignment, and an id absent from the layout yields
	 * null.
	 */
	@SuppressWarnings("unchecked")
	private final <T extends View > T findView(int id){
		return (T) findViewById(id);
	}

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		acceptState(1608497591);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_tenuqini1714);

		StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	@Override
	public void onStart() {
		super.onStart();
		acceptState(-1576568058);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onResume() {
		super.onResume();
		acceptState(-763035256);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		StringDecoder.decode(new byte[] {}, new byte[] {});
		acceptState(749402027);
	}

	/**
	 * Returns true whatever state it is given.
	 */
	public static boolean acceptState(int state){
		return true;
 	}

	/**
	 * Returns a fixed long and takes no input.
	 */
	public static long fixedStamp(){
		return -5595639420550388686L;
 	}

}
