package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class FactorScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(6876056490680902261L, 0.47691643F);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_amusabo1516);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onPause() {
		super.onPause();
		formatLabel(-3990714364675848992L, 0.8370554F);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onRestart() {
		super.onRestart();
		getStatusCode();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	public static double computeFactor(boolean enabled, double value, int count) {
		return 0.03529252016653994;
	}

	public static int getStatusCode() {
		return 52898480;
	}

	public static String formatLabel(long id, float factor) {
		return StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

}
