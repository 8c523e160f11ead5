/*
 * Shows the search layout. shouldRetry runs before setContentView in onCreate, computeOffset runs
 * in onStart and onPause with different longs, getQuery runs in onRestart, and validateInput runs
 * after onActivityResult builds its local string. The non-string helpers ignore their arguments
 * and each returns a fixed literal, so no callback's result depends on what it passes.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SearchScreenActivity extends Activity {

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		shouldRetry(0.4725052134786901, -497750501, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		setContentView(R.layout.activity_com_syvara_eyixeyutoc_qoxajusil108);

		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}




	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		StringDecoder2.decode(new byte[]{}, new byte[]{});

		// Both int codes are appended as decimal text; the string stays local to this call.
		String tmp = StringDecoder2.decode(new byte[]{}, new byte[]{}) + _requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + _resultCode;
		validateInput();
	}




	@Override
	public void onRestart() {
		super.onRestart();
		getQuery();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}



	@Override
	public void onPause() {
		super.onPause();
		computeOffset(-4759191090942291105L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -116151231, 1947540578172775448L);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}




	@Override
	public void onStart() {
		super.onStart();
		computeOffset(1758038452642683432L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 685488432, 7586315425681402412L);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}


	public static boolean validateInput() {
		boolean r;


		r = true;


		return r;

	}

	/**
	 * Gives 215237326409666738L for any a, b, c and d, so onStart and onPause get equal results.
	 */
	public static long computeOffset(long a, String b, int c, long d) {
		long r;


		r = 215237326409666738L;


		return r;

	}

	public static String getQuery() {

		return StringDecoder2.decode(new byte[]{}, new byte[]{})

				;
	}

	/**
	 * Returns false for any a, b, c and d.
	 */
	public static boolean shouldRetry(double a, int b, boolean c, String d) {
		boolean r;


		r = false;


		return r;

	}


}
