/*
 * Screen that, in each lifecycle callback it overrides, calls the superclass method first and then
 * static helpers and StringDecoder2.decode; onCreate also inflates its layout between them. The
 * helpers take arguments but return a fixed value or do nothing, and the class keeps no fields, so
 * no state passes between callbacks.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class CartActivity extends Activity {

	/**
	 * Generic wrapper over findViewById, so the caller's variable type sets T; an id that is not
	 * in the inflated layout yields null.
	 */
	private <T extends View> T findView(int id) {
		return findViewById(id);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so no view hierarchy exists yet at this point.
		computeWeight(true,7834976367019881517L,-1013024864,1266074160);
		setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_namiwu39);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
	
	
	/**
	 * Returns 0.14214677F for every argument combination, so computeWeight(false, 0L, 0, 0) gives
	 * the same value as the call in onCreate.
	 */
	public static float computeWeight(boolean v1, long v2, int v3, int v4) {
		return 0.14214677F;
	}


	@Override
	public void onRestart() {
		super.onRestart();
		updateTotals(false,true,0.17592360262148155,0.48021057121785005);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	
	@Override
	public void onStart() {
		super.onStart();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}


	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		updateTotals(false,true,0.48196735231652954,0.051433129419659274);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		// Concatenation turns the int codes into text: requestCode 3 and resultCode -1 place "3"
		// and "-1" after the first and second decoded pieces.
		String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) 
				+requestCode+StringDecoder2.decode(new byte[] {}, new byte[] {})+resultCode;
	}


	public static void updateTotals(boolean v1, boolean v2, double v3, double v4) {
	}

}
