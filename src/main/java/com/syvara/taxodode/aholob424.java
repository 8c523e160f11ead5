package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class aholob424 extends Activity {



	public static boolean checkThreshold(float x){
		return true;
	}

	public static long estimateDuration(float factor , double span){
		return -6130633387711057657L;
	}

	public static float scaleValue(boolean isScale , int index ,double lineU){
		return 0.39561254F;
	}

	public static double measureRatio(boolean isRight , int x){
		return 0.6444391865905957;
	}

	public static String buildHeader(float scaleRatio , String title, double line , String url){
		return StringDecoder.decode(new byte[]{},new byte[]{});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateDuration(0.16901821F,0.4701010245625944);

		setContentView(R.layout.activity_com_syvara_taxodode_aholob424);

		StringDecoder.decode(new byte[]{},new byte[]{});
	}


	@Override
	public void onStart() {
		super.onStart();
		measureRatio(false,-1591512712);
		StringDecoder.decode(new byte[]{},new byte[]{});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		StringDecoder.decode(new byte[]{},new byte[]{});
		String summary = StringDecoder.decode(new byte[]{},new byte[]{});
		summary = summary+requestCode+ StringDecoder.decode(new byte[]{},new byte[]{})+resultCode;
		measureRatio(false,-1447418768);

	}





	@Override
	public void onDestroy() {
		super.onDestroy();
		measureRatio(true,-1863196683);
		StringDecoder.decode(new byte[]{},new byte[]{});
	}
}
