package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder;

public class SearchActivity extends Activity {

	public static void startSearch(String query, boolean flag, long seed) {}

	public static int getPageSize(int size, boolean flag) {
		return -1729598558;
	}

	public static int getRetryCount(float weight, double factor) {
		return -1056140369;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryCount(0.29384583f, 0.7369342829388295);
		setContentView(R.layout.activity_com_syvara_taxodode_eroqeno014);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		getPageSize(428418072, true);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onResume() {
		super.onResume();
		startSearch(StringDecoder.decode(new byte[] {}, new byte[] {}), true, -6525163327468485190L);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onStart() {
		super.onStart();
		getPageSize(875012866, false);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

}
