/*
 * Gallery screen whose overridden callbacks call the superclass first, then a static helper, then
 * StringDecoder2.decode. applyRatio returns 0.8677746F whatever it is given, so onCreateValue and
 * startValue both hold 0.8677746F. isLoaded always returns false. onDestroy runs clearCache, whose
 * body is empty.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class GalleryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float onCreateValue = applyRatio(0.62231237F);
		setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_qasayopapu30);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}

	
	@Override
	public void onRestart() {
		super.onRestart();
		isLoaded();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		isLoaded();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	
	@Override
	public void onStart() {
		super.onStart();
		float startValue = applyRatio(0.525058F);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	
	
	/**
	 * Fixed false, so onRestart and onResume get the same answer on every pass.
	 */
	public static boolean isLoaded() {
		return false;
	}


	public static float applyRatio(float v1) {
		return 0.8677746F;
	}
	
	
	
	

	@Override
	public void onDestroy() {
		// super.onDestroy() runs before clearCache here; because clearCache has no body, this
		// order has no effect.
		super.onDestroy();
		clearCache();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}

	
	
	
	public static void clearCache() {
	}


	public static int getLimit() {
		return 1270014135;
	}

}
