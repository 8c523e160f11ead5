/*
 * An Android screen that calls getBuildId in onCreate before inflating its layout and again in
 * onStart. computeScale runs in onDestroy, toMillis in onResume and computeRatio in onRestart,
 * each followed by StringDecoder.decode with empty byte arrays. Every numeric helper returns a
 * constant and never reads its arguments, so repeated calls across restarts give identical values.
 * isFlagEnabled returns true for any input, null string included.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBuildId reads no state, so calling it before setContentView is allowed.
        getBuildId();
        setContentView(R.layout.activity_com_syvara_taxodode_ifaw248);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeScale(0.2122907570440833,1126107996);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        // getBuildId runs on each start, returning the same long as the call in onCreate.
        getBuildId();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static boolean isFlagEnabled(long isLongFlag, String isFlagEnabledString, int isFlagEnabledInt, float isFlagEnabledFloat){
        return true;
    }

    public static long getBuildId(){
        return -2804322635799484222L;
    }

    public static float computeScale(double computeScaleDouble, int computeScaleInt){
        return 0.81654257f;
    }


	@Override
	public void onResume() {
		super.onResume();
		// toMillis returns one fixed long for every float, including NaN or infinity.
		toMillis(0.9657972f);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// After a stop, onRestart runs before onStart and onResume, so the order is computeRatio,
		// getBuildId, then toMillis.
		computeRatio(-170481146572535625l, 0.14256169457075307d, 0.06787604308242345d);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static int readCode() {
		return -1996415215;
	}
	public static long computeKey(long level, float baseValue, int multiplier, int count) {
		return -4553515566023189902l;
	}
	/**
	 * count is never read, so zero or negative counts return the same double.
	 */
	public static double scaleFactor(int count) {
		return 0.004351682696096315d;
	}
	public static double computeRatio(long timeOffset, double multiplier, double baseValue) {
		return 0.24081967707689078d;
	}
	public static long toMillis(float baseValue) {
		return 4219455258786683185l;
	}
}
