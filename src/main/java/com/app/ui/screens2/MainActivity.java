/*
 * Main screen that calls computeToken in onCreate and onStart, and calls StringDecoder2.decode
 * after each callback's super call. computeToken returns -2607849602070796455L for any inputs, so
 * both calls yield the same token.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class MainActivity extends Activity {
	
	private <T extends View> T findView(int id) {
		return findViewById(id);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Evaluated before setContentView, so no views exist when it runs.
		computeToken(0.7370665879884463,0.19832868101442902,0.543459F);
		setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_afe315);		
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	public static long computeToken(double v1, double v2, float v3) {
		return -2607849602070796455L;
	}


	
	@Override
	public void onRestart() {
		super.onRestart();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		
	}
	
	
	
	@Override
	public void onStart() {
		super.onStart();
		computeToken(0.037378448398529995,0.11060954602710915,0.30427897F);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
}
