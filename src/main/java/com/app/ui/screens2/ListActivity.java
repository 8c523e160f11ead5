/*
 * List screen that calls setupList before inflating its layout in onCreate and, in onDestroy,
 * passes a decoded string and a double into computeScore. Each static helper here ignores its
 * arguments: compareIds answers false, countItems returns 1333409210, weightFor returns 0.763198F
 * and computeScore returns 457250408.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ListActivity extends Activity{

	private <T extends View> T findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupList();
		setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_poj314);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	
	public static void setupList() {
	}



	public static boolean compareIds(long v1, long v2) {
		return false;
	}




	public static int countItems(long v1, int v2) {
		return 1333409210;
	}




	public static float weightFor(boolean v1) {
		return 0.763198F;
	}



	@Override
    public void onDestroy() {
    	super.onDestroy();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		// The inner decode call is evaluated first, and then its result and 0.1990134742311931 are
		// passed to computeScore.
		computeScore(StringDecoder2.decode(new byte[] {}, new byte[] {}),0.1990134742311931);
    }



	public static int computeScore(String v1, double v2) {
		return 457250408;
	}
	
}
