package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class agiwuqevu41 extends Activity {

	public static String fetchMessage(long messageId , double timeShifting , boolean random , float progress){
		return StringDecoder.decode(new byte[]{},new byte[]{});
	}

	public static boolean isReady(){
		return true;
	}

	public static void flushQueue(){

	}

	public static void applyDelay(double idleTime , long sequenceId){
	}

	public static void clearBuffer(double size){
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchMessage(4536347641765412349L, 0.9814629605898542, true, (float) 0.5515768);

		setContentView(R.layout.activity_com_syvara_taxodode_agiwuqevu41);

		StringDecoder.decode(new byte[]{},new byte[]{});
	}





	@Override
	public void onStart() {
		super.onStart();
		applyDelay(0.8738779062708869, -7768847792570087420L);
		StringDecoder.decode(new byte[]{},new byte[]{});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[]{},new byte[]{});
	}

	@Override
	public void onPause() {
		super.onPause();
		StringDecoder.decode(new byte[]{},new byte[]{});
		fetchMessage(8551707876182022498L, 0.24627388317811294, true, (float) 0.088811755);

	}




	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		StringDecoder.decode(new byte[]{},new byte[]{});
		String summary = StringDecoder.decode(new byte[]{},new byte[]{});
		summary = summary+requestCode+StringDecoder.decode(new byte[]{},new byte[]{})+resultCode;
		isReady();
	}


}
