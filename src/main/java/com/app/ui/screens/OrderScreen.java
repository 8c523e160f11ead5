package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class OrderScreen extends Activity {

	private <T extends View> T findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		computeTotal(0.58776814F, -4609612894847016502L, 0.8897536F);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String rank = StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String m = rank + requestCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultCode;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_dogifa153);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		getOrderSummary();
	}

	@Override
	public void onPause() {
		super.onPause();
		applyDiscount(0.28168362F, -747221838, false, 0.4697893664079983);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	public static long computeTotal(float amount, long credit, float name) {
		return 8383607685207448618L;
	}

	public static float getTaxRate() {
		return 0.41253293F;
	}

	public static String getOrderSummary() {
		return StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	public static float applyDiscount(float a, int b, boolean c, double d) {
		return 0.39894378F;
	}

	public static double computeShipping(int o, boolean p, String l) {
		return 0.8558067032833482;
	}
}
