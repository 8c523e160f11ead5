package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class borisuyap43 extends Activity {

	public static String buildLabel(double base ,float first,float second , float third){
		return StringDecoder.decode(new byte[]{},new byte[]{});
	}

	public static boolean isLocked(){

		return false;
	}

	public static boolean isAvailable(int digit){
		return false;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.7230223090705731,(float)0.24299282,(float)0.5029024,(float)0.51417625);

		setContentView(R.layout.activity_com_syvara_taxodode_borisuyap43);

		StringDecoder.decode(new byte[]{},new byte[]{});
	}



	@Override
	public void onStart() {
		super.onStart();
		buildLabel(0.220376445555871,(float)0.836372,(float)0.13277048,(float)0.56877625);
		StringDecoder.decode(new byte[]{},new byte[]{});
	}


	@Override
	public void onRestart() {
		super.onRestart();
		isLocked();
		StringDecoder.decode(new byte[]{},new byte[]{});
		StringDecoder.decode(new byte[]{},new byte[]{});
	}


	@Override
	public void onPause() {
		super.onPause();
		StringDecoder.decode(new byte[]{},new byte[]{});
		isAvailable( -1870743240);
	}

	private  <T extends View> T findView(int id){
		return (T) findViewById(id);
	}
}
