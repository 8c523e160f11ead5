/*
 * An Android screen that calls fixed-value time helpers on create, start and resume, and a session
 * check that always returns true on result delivery and destroy. The helpers are static and share
 * no state, so the lifecycle order in which they run has no effect on what any of them returns.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class DurationActivity  extends Activity {
	public static long getStartTime() {
		return -8002281795370436667L;
	}

	/**
	 * Returns -3289929858123638640L for any age, so onStart and onResume get the same value even
	 * though they pass different longs.
	 */
	public static long adjustTime(long age) {
		return -3289929858123638640L;
	}

	/*
	* Receives results from activities
	*/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		validateSession(-6165346002327559663L, 997481682, -556297250, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		// Concatenation order is decoded text, requestCode, decoded text, resultCode; requestCode
		// 4 and resultCode -1 contribute 4 and then -1.
		String out = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	/**
	 * Always returns true; data, sigma, count and out are ignored, so the decoded string each
	 * caller builds cannot change the answer.
	 */
	public static boolean validateSession(long data, int sigma, int count, String out) {
		return true;
	}

	/*
	* Resumes the activity
	*/
	@Override
	public void onResume() {
		super.onResume();
		adjustTime(4682953143537806105L);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Starts the activity
	*/
	@Override
	public void onStart() {
		super.onStart();
		adjustTime(-5168686192482825429L);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Creates the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStartTime();
		// super.onCreate runs first because Android requires overrides of this callback to call
		// through to the superclass.
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_xasiw210);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Tears down the activity
	*/
	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		validateSession(8094582544792407231L, -2052399632, -804383394, StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}

}
