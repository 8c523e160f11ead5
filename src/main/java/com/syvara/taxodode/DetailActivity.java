package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder;

public class DetailActivity extends Activity {

	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int id) { return (T) findViewById(id); }

	public static float computeWeight(float weight, boolean flag, double scale) {
		return 0.40707314f;
	}

	public static double computeTotal(double rate, String key, String text) {
		return 0.9005830979342657;
	}

	public static long getTimeout() {
		return -8943894939946503714L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout();
		setContentView(R.layout.activity_com_syvara_taxodode_doqu428);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		computeWeight(0.042146802f, false, 0.0034537103262103352);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String resultText = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode
				+ StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	}

	@Override
	public void onStart() {
		super.onStart();
		computeTotal(0.21840897930695202,
				StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

}
