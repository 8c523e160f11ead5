/*
 * An Android screen that inflates its layout in onCreate and, in each lifecycle callback, calls a
 * static helper with fixed arguments, then StringDecoder.decode with empty byte arrays. The
 * numeric helpers return constants regardless of input, the string helpers return decode's output
 * for empty arrays, and resetCounters has an empty body. The class has no fields, so the calls
 * share no state and their order does not change any result.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_taxodode_ipaj03);
        computeWeight(0.5671769369394593, 1473343106);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeWeight(0.17600960200165916, 891034237);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int parseCode(String parseCodeString, boolean parseCodeBool, boolean parseCodeBool2){
        return -2070378171;
    }

    public static float computeWeight(double computeWeightDouble, int computeWeightInt){
        return 0.9861755f;
    }

    public static void resetCounters(boolean resetCountersBool, long resetCountersLong1, long resetCountersLong2, int resetCountersInt){

    }

    public static float averageRate(int averageRateInt1, int averageRateInt2){
        return 0.66395533f;
    }


	   /**
	    * T is inferred from the caller's assignment through Activity's generic findViewById. A
	    * mismatched type fails with ClassCastException at the caller, and an id missing from the
	    * inflated layout gives null. It is only meaningful after setContentView.
	    */
	   private <T extends View> T findView(int viewId) {
		   return findViewById(viewId);
	   }

	@Override
	public void onResume() {
		super.onResume();
		// The lowercase l suffix makes these long literals; without it the values would not
		// compile as int.
		buildToken(1334778570508134533l, -5966459473380944699l, 0.53316146f);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// onRestart precedes onStart and onResume, so after a stop the sequence is buildLabel, the
		// onStart decode, then buildToken.
		buildLabel(-1184304620, 0.10670683866183173d, 0.9446424404573162d);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static long computeDelay(double ratio, boolean flag) {
		return 1964101252908939677l;
	}
	public static float readRatio() {
		return 0.47854686f;
	}
	/**
	 * None of the four parameters is read, so null text is accepted and gives the same result as
	 * any other.
	 */
	public static String formatText(float ratio, boolean flag, String text, boolean toggle) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static String buildToken(long count, long level, float ratio) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static String buildLabel(int count, double weight, double multiplier) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
}
