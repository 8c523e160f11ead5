package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder;

public class MainActivity extends Activity {

	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int id) { return (T) findViewById(id); }

	public static int applyFlag(boolean flag) {
		return 1416490801;
	}

	public static double computeScale(long first, double factor, long second) {
		return 0.7169425811010173;
	}

	public static long getBaseDelay() {
		return 3576515655543858456L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlag(true);
		setContentView(R.layout.activity_com_syvara_taxodode_dixeleqey2419);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		applyFlag(false);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String resultText = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode
				+ StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	}

	@Override
	public void onStart() {
		super.onStart();
		applyFlag(false);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		computeScale(8090031926289956230L, 0.9252686928792273, 7982518220223416060L);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		computeScore(-8460016921629079963l, 0.038131642876327754d, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static float computeScore(long timeOffset, double multiplier, String key, String token) {
		return 0.39613903f;
	}
	public static boolean isEnabled(int count, boolean flag, float ratio, int tag) {
		return true;
	}
}
