/*
 * Shows a screen from a fixed layout and calls two static helpers across five lifecycle steps:
 * adjustBrightness at creation and on an activity result, and logMessage at destroy, resume and
 * restart. adjustBrightness returns a fixed float. logMessage has an empty body. No fields exist,
 * so each step stands alone.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so no view exists yet.
		adjustBrightness(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47462612F);
		setContentView(R.layout.activity_com_syvara_orumega_sayogika_ano201);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Called after super.onDestroy, when the activity is already being torn down.
		logMessage(0.6691368F, 0.543091326726629, StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		adjustBrightness(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3803352F);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		// Joins requestCode then resultCode, e.g. 2 and 0 appear as "2" then "0".
		String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume runs on every return to the foreground, so this call repeats.
		logMessage(0.8325504F, 0.8021096387777096, StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
		
	}

	@Override
	public void onRestart() {
		super.onRestart();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
		// Unlike onResume, the logMessage call here comes after the decode calls.
		logMessage(0.57760924F, 0.9655500356650337, StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
	
	/**
	 * Returns a fixed float whatever label and level are.
	 */
	public static float adjustBrightness(String label, float level) {
		return 0.6151266F;
	}

	/**
	 * Empty body; a call only evaluates its arguments.
	 */
	public static void logMessage(float level, double ratio, String tag) {
	}

}
