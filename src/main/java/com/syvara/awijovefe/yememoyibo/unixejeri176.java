/*
 * An Android screen that calls pauseCheck in onCreate and onPause, and startCheck in onStart and
 * onResume, each with a different long. Every callback also makes a StringDecoder.decode call.
 * Both checks return false for any input, so the differing longs and flags change no result.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class unixejeri176 extends Activity {

	@Override
	public void onPause() {
		super.onPause();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		// The standalone decode runs first, then the decode for pauseCheck's third argument, and
		// only then pauseCheck itself.
		pauseCheck(8690478312542130751L, false, StringDecoder.decode(new byte[] {}, new byte[] {}));

	}

	@Override
	public void onStart() {
		super.onStart();
		startCheck(true, 7670686259408272521L);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onResume() {
		super.onResume();
		startCheck(false, 6936427987545303836L);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pauseCheck(-4693249757384188096L, true, StringDecoder.decode(new byte[] {}, new byte[] {}));
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_unixejeri176);

		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	/**
	 * Returns false whatever flag and stamp it gets.
	 */
	public static boolean startCheck(boolean flag, long stamp){
		return false;
 	}

	public static boolean pauseCheck(long stamp, boolean flag, String text){
		return false;
 	}

	/**
	 * Returns whatever StringDecoder.decode yields for two empty arrays. The class itself never
	 * calls it.
	 */
	public static String label(){
		return StringDecoder.decode(new byte[] {}, new byte[] {});
 	}

	public static int fixedCode(int number, long first, long second, boolean flag){
		return 1761884803;
 	}

}
