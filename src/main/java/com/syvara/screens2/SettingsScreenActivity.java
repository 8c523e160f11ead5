/*
 * Shows the settings layout and calls checkEnabled in onCreate, onStart and onResume, each with a
 * decoded name and a different delta. checkEnabled returns true for any name and delta, so all
 * three calls give the same answer.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SettingsScreenActivity extends Activity {

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Runs before setContentView; it touches no view, so that order cannot fail for lack of a
		// layout.
		checkEnabled(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.27165366472744024);
		setContentView(R.layout.activity_com_syvara_eyixeyutoc_opuzeduq105);

		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}



	@Override
	public void onResume() {
		super.onResume();
		checkEnabled(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7352165694454671);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}




	@Override
	public void onStart() {
		super.onStart();
		checkEnabled(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3205489744837491);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}



	public static boolean checkEnabled(String name, double delta) {
		boolean r;


		r = true;


		return r;

	}

}
