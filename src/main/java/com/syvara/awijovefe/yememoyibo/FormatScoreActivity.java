/*
 * An Android screen that sets its layout on create and calls a message formatter. On pause and on
 * restart it passes decoded text to a score parser that returns one fixed float.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class FormatScoreActivity  extends Activity {
	/**
	 * Returns 0.43581325F for any avatarId, null included, since the argument is never read.
	 */
	public static float parseScore(String avatarId) {
		return 0.43581325F;
	}

	public static void notifyUser(int width, float randomized, String rotationZ, double ySpeed) {

	}

	/*
	* Initializes the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_wejecaw211);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		formatMessage(-970879700, -173190755, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}

	/*
	* Handles pause state
	*/
	@Override
	public void onPause() {
		super.onPause();
		parseScore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Restarts the activity
	*/
	@Override
	public void onRestart() {
		super.onRestart();
		parseScore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Returns the decoder's output for two empty byte arrays; color, ascii, out and type are not
	 * read, so the arguments given in onCreate do not affect the result.
	 */
	public static String formatMessage(int color, int ascii, String out, String type) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

}
