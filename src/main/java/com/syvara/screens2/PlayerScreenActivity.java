/*
 * Shows the player layout, then runs configureGrid after setContentView in onCreate; onPause asks
 * isReady, while onDestroy and onActivityResult call checkPermission. Both boolean helpers return
 * true for any arguments and configureGrid has an empty body, so no callback branches on a result
 * and none changes state.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class PlayerScreenActivity extends Activity {

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_com_syvara_eyixeyutoc_qexo1022);
		configureGrid(true, 604268486, 0.037916005f, 444884974);

		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		checkPermission(498899124, false, -936959215);
	}




	@Override
	public void onPause() {
		super.onPause();
		isReady(0.60102767f, 0.098510325f, 0.6434714107300282, true);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}





	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		checkPermission(-1502243281, false, 519142916);
		StringDecoder2.decode(new byte[]{}, new byte[]{});

		// The int codes become decimal text between two decoded pieces, held only in the local
		// tmp.
		String tmp = StringDecoder2.decode(new byte[]{}, new byte[]{}) + _requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + _resultCode;
	}





	@Override
	public void onStart() {
		super.onStart();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}



	/**
	 * True for every opt, id and number, so the two call sites with different values see the same
	 * answer.
	 */
	public static boolean checkPermission(int opt, boolean id, int number) {
		boolean r;


		r = true;


		return r;

	}

	public static void configureGrid(boolean mod, int opt, float prob, int x) {

	}

	public static void logEvent(String a, float b, String c, String d) {

	}

	public static boolean isReady(float a, float b, double number, boolean value) {
		boolean r;


		r = true;


		return r;

	}

	/**
	 * Returns 0.16681898f; no callback in this class calls it.
	 */
	public static float getThreshold() {
		float r;


		r = 0.16681898f;


		return r;

	}

}
