package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class WebActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(438992897, 0.37015378f, 0.3894523462925863d);
		setContentView(R.layout.activity_com_syvara_taxodode_mulato47);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onResume() {
		super.onResume();
		buildName(-30550581, 0.9311458f, 0.3938489559918634d);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onPause() {
		super.onPause();
		readRate(1529485766);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		readRate(2034268477);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		buildName(766805374, 0.7293829f, 0.9341393634028676d);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static float readLevel(String text) {
		return 0.407992f;
	}
	public static float readRate(int level) {
		return 0.7494376f;
	}
	public static String buildName(int level, float delta, double weight) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static float computeAmount(int level, long score) {
		return 0.3505832f;
	}
}
