/*
 * Search screen that calls checkRange before inflating its layout, and calls isEnabled on start
 * and on activity results, each followed by StringDecoder2.decode. checkRange always returns false
 * and isEnabled always returns true, so their arguments never change behaviour.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class SearchActivity extends Activity{
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(-3793453718620017302L,0.16874896878949497,-2851622686373151459L);
		setContentView(R.layout.activity_com_syvara_zugoxoxojo_tabifa_gojero33);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
	
	
	public static boolean checkRange(long v1, double v2, long v3) {
		return false;
	}


	@Override
    public void onStart() {
		super.onStart();
		isEnabled(0.18121213F);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
	}
	
	
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		isEnabled(0.44235057F);
		StringDecoder2.decode(new byte[] {}, new byte[] {});
		String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) 
				+requestCode+StringDecoder2.decode(new byte[] {}, new byte[] {})+resultCode;
	}


    /**
     * Returns 0.6619527725213266 for any string and float, null v1 included, since v1 is never
     * read.
     */
    public static double measureWeight(String v1, float v2) {
		return 0.6619527725213266;
	}


	public static boolean isEnabled(float v1) {
		return true;
	}

}
