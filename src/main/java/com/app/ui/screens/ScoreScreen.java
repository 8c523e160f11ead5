package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ScoreScreen extends Activity {


	private <T extends View> T findView(int id) {
		return findViewById(id);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(0.9446303F, 0.6268864109868041, 0.7626117578637864, -312045664);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_ayibi1524);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onPause() {
		super.onPause();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		recordScore(1131008043509195571L, false, 0.4629966F);
	}

	public static int computeScore(float a, double b, double d, int e) {

		return 1713689612;
	}

	public static int recordScore(long l, boolean q, float u) {
		return 916853975;
	}

}
