package com.app.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class DefaultsScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadDefaults();
		setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_yiquyere1212);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		loadDefaults();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onRestart() {
		super.onRestart();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		loadDefaults();
	}

	@Override
	public void onResume() {
		super.onResume();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	public static float loadDefaults() {
		return 0.19308007F;
	}
}
