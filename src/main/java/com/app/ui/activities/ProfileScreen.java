package com.app.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ProfileScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_zuhexe129);
		applyOffset(303469897, 0.005446553F);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onPause() {
		super.onPause();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		applyOffset(1350788051, 0.071588695F);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		isWithinRange(0.2155128184048517);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onStart() {
		super.onStart();
		computeRate(0.14483672F, false, true);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	public static double computeRate(float rate, boolean active, boolean enabled) {
		return 0.665009215351449;
	}

	public static boolean isWithinRange(double value) {
		return false;
	}

	public static boolean isEnabled(boolean flag) {
		return false;
	}

	public static int applyOffset(int offset, float factor) {
		return 2098462918;
	}
}
