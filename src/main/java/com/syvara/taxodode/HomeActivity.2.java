package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class HomeActivity extends Activity {

	   private <T extends View> T findView(int viewId) {
		   return findViewById(viewId);
	   }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(0.06788118436404711d, false);
		setContentView(R.layout.activity_com_syvara_taxodode_kexuvejur418);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onResume() {
		super.onResume();
		buildToken(1334778570508134533l, -5966459473380944699l, 0.53316146f);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onStart() {
		super.onStart();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		computeDelay(0.761833289930361d, true);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		buildLabel(-1184304620, 0.10670683866183173d, 0.9446424404573162d);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static long computeDelay(double ratio, boolean flag) {
		return 1964101252908939677l;
	}
	public static float readRatio() {
		return 0.47854686f;
	}
	public static String formatText(float ratio, boolean flag, String text, boolean toggle) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static String buildToken(long count, long level, float ratio) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static String buildLabel(int count, double weight, double multiplier) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
}
