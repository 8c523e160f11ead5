/*
 * Profile screen that runs computeState at creation and destruction and formatValue on pause and
 * on activity results. Each of these calls comes after the superclass call and is followed by
 * StringDecoder2.decode. formatValue ignores its input and returns a decode result, and
 * computeState returns 150550754 for either flag. No field holds values between callbacks.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ProfileActivity extends Activity{
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeState(false);
		setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_erix38);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
    }


	public static int computeState(boolean v1) {
		return 150550754;
	}


	@Override
	public void onPause() {
		super.onPause();
		// The argument is decoded first and formatValue then decodes again, so this line calls
		// decode twice before the next line calls it a third time.
		formatValue(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	
	
	public static String formatValue(String v1) {
		return StringDecoder2.decode(new byte[] {}, new byte[] {});
	}


	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		formatValue(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		// requestCode 4 and resultCode 0 place "4" and "0" after the first and second decoded
		// pieces.
		String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) 
				+requestCode+StringDecoder2.decode(new byte[] {}, new byte[] {})+resultCode;
	}
	
	
	@Override
    public void onDestroy() {
		super.onDestroy();
		computeState(false);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	
	public static long computeOffset(float v1) {
		return 6982063437020083909L;
	}


	/**
	 * Empty body; both flags are accepted and never read.
	 */
	public static void applyFlags(boolean v1, boolean v2) {
	}


	public static String getLabel() {
		return StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
}
