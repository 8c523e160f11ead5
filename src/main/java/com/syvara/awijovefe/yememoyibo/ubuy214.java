/*
 * An Android screen that sets its layout in onCreate and runs a static helper plus
 * StringDecoder.decode in onCreate, onRestart, onDestroy and onActivityResult. label and
 * restartLabel both return what StringDecoder.decode gives for two empty arrays. destroyCheck and
 * fixedCode return constants, so no argument affects any result.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ubuy214 extends Activity {

	@Override
	public void onDestroy() {
		super.onDestroy();
		// destroyCheck returns false for every argument given here.
		destroyCheck( -1072544538, 0.7087449f, 7802367774852973911L, 687277000);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onRestart() {
		super.onRestart();

		// restartLabel reads neither amount nor flag and returns the same decode result that label
		// returns.
		restartLabel( 0.013261240665029761, false );
		StringDecoder.decode(new byte[] {}, new byte[] {});

		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		label();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	}

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// label runs before setContentView, which is harmless because it touches no view.
		label();
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_ubuy214);

		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static String restartLabel(double amount, boolean flag){
		return StringDecoder.decode(new byte[] {}, new byte[] {});
 	}

	public static boolean destroyCheck(int first, float weight, long stamp, int second){
		return false;
 	}

	public static String label(){
		return StringDecoder.decode(new byte[] {}, new byte[] {});
 	}

	/**
	 * Returns the same int for every number, flag and text.
	 */
	public static int fixedCode(int number, boolean flag, String text){
		return 266121557;
 	}

}
