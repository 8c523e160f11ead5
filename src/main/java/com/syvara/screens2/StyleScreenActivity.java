/*
 * Shows the style layout and calls applyStyle in onCreate before setContentView and again in
 * onPause. applyStyle has an empty body, so neither call changes any view or state.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class StyleScreenActivity extends Activity {

	/**
	 * Typed wrapper over findViewById; the cast happens at the caller's assignment, so asking for
	 * the wrong view type throws ClassCastException there.
	 */
	private <T extends View> T findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		applyStyle(false, true, -1321663409, 0.8969154f);

		setContentView(R.layout.activity_com_syvara_eyixeyutoc_poluwacova1014);

		StringDecoder2.decode(new byte[]{},
				new byte[]{});
	}




	@Override
	public void onPause() {
		super.onPause();
		applyStyle(true, true, 1042392468, 0.8684396f);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}






	public static void applyStyle(boolean bold, boolean italic, int color, float scale) {

	}
}
