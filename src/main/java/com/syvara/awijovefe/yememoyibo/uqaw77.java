/*
 * An Android screen that calls alwaysTrue before setting its layout in onCreate. In onRestart it
 * calls fixedRatio and then StringDecoder.decode twice. Every helper returns a constant whatever
 * its arguments.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class uqaw77 extends Activity {

	/**
	 * The cast is unchecked, so a wrong View subtype throws ClassCastException at the caller. A
	 * missing id yields null.
	 */
	@SuppressWarnings("unchecked")
	private final <T extends View > T findView(int id){
		return (T) findViewById(id);
	}

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alwaysTrue(true, 8716520190635424652L);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_uqaw77);

		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onRestart() {
		super.onRestart();
// fixedRatio returns the same float for these or any other arguments.
fixedRatio(0.5210256345153195, 0.0500741f, -1845030859849797719L, 0.099152565f);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static boolean alwaysTrue(boolean flag, long stamp){
		return true;
 	}

	/**
	 * Returns one long whatever number, weight and flag it is given.
	 */
	public static long fixedStamp(int number, float weight, boolean flag){
		return 7337912372306552740L;
 	}

	public static float fixedRatio(double amount, float first, long stamp, float second){
		return 0.43854505f;
 	}

}
