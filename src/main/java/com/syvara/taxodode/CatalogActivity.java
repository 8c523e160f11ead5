package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class CatalogActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_taxodode_mejajeb421);
		buildUrl(0.7904770819901688d, StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		buildTitle(0.9992823f, -1375913230, StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}
	public static String buildUrl(double level, String text) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static String buildTitle(float ratio, int multiplier, String text) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static String buildMessage(long timeOffset, boolean flag, int level, String text) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static float computeScale(long index, int level, long timeOffset) {
		return 0.8317915f;
	}
}
