package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder;

public class SettingsActivity extends Activity {

	public static String buildLabel(float width, double scale, float height) {
		return StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static String formatValue(String name, double min, double max) {
		return StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static void logEvent(double start, float weight, double end, long timestamp) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(0.2605982443686813, 0.9757452f, 0.42768639598241276, -3651156754826179952L);
		setContentView(R.layout.activity_com_syvara_taxodode_ecamoxuciz48);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		logEvent(0.8068900947997899, 0.47020626f, 0.0015609885896193942, 2281651848529033019L);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String resultText = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode
				+ StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	}

	@Override
	public void onRestart() {
		super.onRestart();
		buildLabel(0.7944818f, 0.2564372987007666, 0.38637644f);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onResume() {
		super.onResume();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		formatValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0907184434966315, 0.7478560152326991);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		logEvent(0.7053354793877735, 0.31392515f, 0.09459598377933454, -5011118641618237408L);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}


	   private <T extends View> T findView(int viewId) {
		   return findViewById(viewId);
	   }

	@Override
	public void onStart() {
		super.onStart();
		parseTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static float computeFactor(double index, long level, boolean flag) {
		return 0.37704974f;
	}
	public static long parseTimestamp(String text) {
		return -6321516888218566921l;
	}
	public static void resetCounter(long level, boolean flag) {}
	public static int countMatches(double index, float delta, String text) {
		return -1743911383;
	}
}
