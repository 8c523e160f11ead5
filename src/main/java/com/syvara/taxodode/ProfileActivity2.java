package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class ProfileActivity2 extends Activity {

	   private <T extends View> T findView(int viewId) {
		   return findViewById(viewId);
	   }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_taxodode_leyekuh423);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		calculateOffset(-8828114663388079356l, 0.63800335f, true, -352182473);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
		parseId(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		measureWidth(StringDecoder.decode(new byte[]{}, new byte[]{}), -1972850655);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
		computeIndex(0.93889195f, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.44713467f);
	}
	public static int computeIndex(float delta, String token, boolean flag, float count) {
		return -1012389704;
	}
	public static float measureWidth(String text, int count) {
		return 0.06075424f;
	}
	public static float calculateOffset(long index, float delta, boolean flag, int level) {
		return 0.6550458f;
	}
	public static String loadTitle() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static long parseId(String text) {
		return -4532338489269502753l;
	}
}
