package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder;

public class ListActivity extends Activity {

	public static String buildTitle(long seed, String prefix, String suffix) {
		return StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static double computeOffset(float base, double factor, long seed) {
		return 0.42733067353854526;
	}

	public static void trackEvent(double value, String event, int first, int second) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.13460183f, 0.2259687456405528, 5718328450483527456L);
		setContentView(R.layout.activity_com_syvara_taxodode_emiz414);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		trackEvent(0.3175766630124628, StringDecoder.decode(new byte[] {}, new byte[] {}), 380791539,
				-713167603);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String resultText = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode
				+ StringDecoder.decode(new byte[] {}, new byte[] {})
				+ resultCode;
	}

	@Override
	public void onStart() {
		super.onStart();
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		computeOffset(0.316571f, 0.7652786994759794, 5293458282821197380L);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onPause() {
		super.onPause();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		trackEvent(0.3006415059322022, StringDecoder.decode(new byte[] {}, new byte[] {}), -406350806,
				-206269649);
	}

}
