/*
 * Home screen that runs applyOffset, inflates its layout and calls StringDecoder2.decode in
 * onCreate, and calls decode again in onResume. Its other static helpers return fixed constants or
 * a decoded string and read no state.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class HomeActivity extends Activity {

	/**
	 * The caller's variable type sets T, so a view whose actual class does not match throws
	 * ClassCastException at the assignment.
	 */
	private <T extends View> T findView(int id) {
		return findViewById(id);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(-6307690270015727971L,0.4465013F);
		setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_nuriyikuc311);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}

	
	public static void applyOffset(long v1, float v2) {}


	@Override
	public void onResume() {
		super.onResume();
	    StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	
	/**
	 * Returns 1997046504 for any inputs, for example computeIndex(0, 0, 0F).
	 */
	public static int computeIndex(double v1, double v2, float v3) {
		return 1997046504;
	}


	public static String getName() {
		return StringDecoder2.decode(new byte[] {}, new byte[] {});
	}


	public static float scaleFactor(double v1) {
		return 0.017412066F;
	}


	public static long getSeed() {
		return -810817672014908447L;
	}

}
