package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder;

public class IntroActivity extends Activity {

	public static boolean checkVersion(long version, String name, float weight) {
		return true;
	}

	public static long loadDelay(String key, float scale, boolean flag) {
		return -4324760206620304131L;
	}

	public static long getVersion() {
		return -7330778460844502913L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkVersion(4376129117460496467L,
				StringDecoder.decode(new byte[] {}, new byte[] {}), 0.017810762f);
		setContentView(R.layout.activity_com_syvara_taxodode_evo413);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onPause() {
		super.onPause();
		checkVersion(-3985659421434658238L, StringDecoder.decode(new byte[] {}, new byte[] {}),
				0.32776535f);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onStart() {
		super.onStart();
		loadDelay(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.73837143f, false);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		getVersion();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

}
