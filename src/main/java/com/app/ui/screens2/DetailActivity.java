/*
 * Detail screen whose lifecycle callbacks each call the superclass first, then static helpers and
 * StringDecoder2.decode; onCreate inflates the layout between them. Most helpers return fixed
 * constants whatever their inputs. buildLabel instead returns a StringDecoder2.decode result, so
 * no helper's output depends on the values that are passed in.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class DetailActivity extends Activity{
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.5362108F,1897880412);
		setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_gozofafoj310);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	/**
	 * Returns 0.9728782613475428 for any float and int, so the different arguments in onCreate and
	 * onActivityResult give the same result.
	 */
	public static double computeRatio(float v1, int v2) {
		return 0.9728782613475428;
	}



	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    StringDecoder2.decode(new byte[] {}, new byte[] {});
	    // The int codes are converted to text in order: requestCode 7 and resultCode 0 contribute
	    // "7" and "0" after the first and second decoded pieces.
	    String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) 
	    		+requestCode+StringDecoder2.decode(new byte[] {}, new byte[] {})+resultCode;
		computeRatio(0.25218445F,-432690043);
	}

	
	@Override
	public void onRestart() {
		super.onRestart();
	    boolean isvalid = isValid(-8934747119328476645L);
	    StringDecoder2.decode(new byte[] {}, new byte[] {});
	    StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	/**
	 * Returns true for every long, so the isvalid flag in onRestart is always true.
	 */
	public static boolean isValid(long v1) {
		return true;
	}

	public static long computeId(int v1, long v2, double v3, float v4) {
		return -508415402006286052L;
	}

	public static boolean isReady() {
		return true;
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		String label = buildLabel(0.9125667F,0.5450935720086005,2024324185);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	/**
	 * Ignores all three arguments and returns whatever StringDecoder2.decode yields for two empty
	 * byte arrays.
	 */
	public static String buildLabel(float v1, double v2, int v3) {
		return StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
}
