package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class BannerScreen extends Activity {

	private <T extends View> T findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildBanner(StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.26425928F, 4760274711245199132L);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_azofila1517);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onRestart() {
		super.onRestart();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		isBannerVisible();
	}

	public static float getBannerScale(int m) {
		return 0.94924283F;
	}

	public static String buildBanner(String a, float b, long c) {

		return StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	public static boolean isBannerVisible() {
		return false;
	}
}
