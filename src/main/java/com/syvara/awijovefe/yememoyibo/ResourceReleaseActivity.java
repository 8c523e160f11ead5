/*
 * An Android screen that sets its layout on create and calls releaseResources on pause, on destroy
 * and when a result arrives. releaseResources has an empty body and keeps no state, so calling it
 * several times in one lifecycle, for example pause followed by destroy, has no effect.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ResourceReleaseActivity  extends Activity {
	/**
	 * Empty body; its three callers need no particular order because nothing is released or
	 * tracked here.
	 */
	public static void releaseResources() {

	}

	/*
	* Receives results from activities
	*/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		releaseResources();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		// Order is decoded text, requestCode, decoded text, resultCode; requestCode 3 and
		// resultCode -1 yield 3 and then -1.
		String out = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	/*
	* Starts the activity
	*/
	@Override
	public void onStart() {
		super.onStart();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Initializes the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_yexotijof179);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Tears down the activity
	*/
	@Override
	public void onDestroy() {
		super.onDestroy();
		releaseResources();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Handles pause state
	*/
	@Override
	public void onPause() {
		super.onPause();
		// super.onPause runs first because Android requires overrides of this callback to call
		// through to the superclass.
		releaseResources();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

}
