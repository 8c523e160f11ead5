/*
 * Title screen that calls getTitleText in onCreate, onResume, onDestroy and onActivityResult,
 * alongside StringDecoder2.decode calls. getTitleText takes no arguments and reads no fields, and
 * it returns a decoded string.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class TitleActivity extends Activity {
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getTitleText();
	    setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_eneyitun36);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
    public static String getTitleText() {
		return StringDecoder2.decode(new byte[] {}, new byte[] {});
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Here decode runs before getTitleText, the reverse of the order in onResume.
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		getTitleText();
		
	}
	
	
	@Override
    public void onResume() {
		super.onResume();
		getTitleText();
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		// requestCode 2 and resultCode 1 put "2" and "1" after the first and second decoded
		// pieces.
		String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) 
				+requestCode+StringDecoder2.decode(new byte[] {}, new byte[] {})+resultCode;
		getTitleText();
	}
}
