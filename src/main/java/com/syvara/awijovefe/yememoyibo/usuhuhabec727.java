/*
 * An Android screen that sets its layout in onCreate and then passes a long and decoded text to
 * consume. It repeats that in onPause, decodes in onStart, and in onActivityResult calls
 * resultLabel and builds a local string from the request and result codes. consume does nothing
 * with its input, and both label methods return the same decode result, so the callbacks share no
 * state.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class usuhuhabec727 extends Activity {

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_usuhuhabec727);
// The decode for the second argument runs before consume, which then discards both values.
consume(-3060095258640873079L,  StringDecoder.decode(new byte[] {}, new byte[] {}));
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onStart() {
		super.onStart();
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onPause() {
		super.onPause();
		consume(1793562789198609296L,  StringDecoder.decode(new byte[] {}, new byte[] {}));
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		resultLabel();
		StringDecoder.decode(new byte[] {}, new byte[] {});

		// For requestCode 7 and resultCode 1, this yields the first decoded text, "7", the second
		// decoded text, then "1".
		String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	}

	/**
	 * The empty body means neither stamp nor text is kept or read.
	 */
	public static void consume(long stamp, String text){
	//nothing
 	}

	public static String resultLabel(){
		return StringDecoder.decode(new byte[] {}, new byte[] {});
 	}

	/**
	 * Makes the same decode call as resultLabel, so the two return equal results.
	 */
	public static String label(){
		return StringDecoder.decode(new byte[] {}, new byte[] {});
 	}

}
