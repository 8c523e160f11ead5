/*
 * Shows the event layout and calls handleEvent from onCreate, onStart, onResume and onDestroy,
 * each time with its own flags and long, plus a string from StringDecoder2.decode. handleEvent
 * holds no state, so the four calls cannot affect one another in any lifecycle order.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class EventScreenActivity extends Activity {

	/**
	 * Generic wrapper that lets callers get a typed view without writing a cast; the type is
	 * inferred from the assignment target.
	 */
	private <T extends View> T findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		handleEvent(true, -7758790702187458442L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		setContentView(R.layout.activity_com_syvara_eyixeyutoc_pahag103);

		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		handleEvent(false, 8869996799102904858L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}




	@Override
	public void onResume() {
		super.onResume();
		handleEvent(false, 5304191775477124750L, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}



	@Override
	public void onStart() {
		super.onStart();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		handleEvent(false, 1924024539361986156L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}


	/**
	 * Yields -6058540727739921177L regardless of option, threshold, fallback or name.
	 */
	public static long handleEvent(boolean option, long threshold, boolean fallback, String name) {
		long r;


		r = -6058540727739921177L;


		return r;

	}

}
