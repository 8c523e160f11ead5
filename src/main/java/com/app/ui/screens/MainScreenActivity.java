/*
 * Shows a screen from a fixed layout and calls one static helper, calculateRatio, at creation,
 * pause, restart and on an activity result. Each call passes different ids and ratios, yet the
 * helper returns the same double every time. A generic view lookup wrapper is also provided.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class MainScreenActivity extends Activity {
	/**
	 * The cast to T happens at the caller's assignment, so a type that does not match the view
	 * throws ClassCastException there. An id that is not in the layout yields null.
	 */
	private <T extends View> T findView(int i) {
		return findViewById(i);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// calculateRatio runs before setContentView, so it cannot depend on any view.
		calculateRatio(128682744097185746L, 8463272982137985144L, 0.006182681822749947);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_uqiwile1528);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	@Override
	public void onPause() {
		super.onPause();
		// onPause runs whenever the screen loses the foreground, so this call repeats on every
		// pause.
		calculateRatio(-1206323442362364194L, -3063718063258316564L, 0.22674622274351242);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		calculateRatio(-7444264474693609087L, -8214229690209983703L, 0.7712522718984928);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		// Joins requestCode then resultCode between two decoded pieces.
		String s1= StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	@Override
	public void onRestart() {
		super.onRestart();
		calculateRatio(7061102504645923186L, -8932031088565672128L, 0.8171090976927708);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * firstId, secondId and ratio do not affect the returned value.
	 */
	public static double calculateRatio(long firstId, long secondId, double ratio) {
		return 0.6441789501212198;
	}

}
