package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder;

public class PlayerActivity extends Activity {

	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int id) { return (T) findViewById(id); }

	public static int getStatusCode(double weight) {
		return -1181613915;
	}

	public static boolean isReady(float progress, int count, boolean flag) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_taxodode_egirit018);
		isReady(0.5081794f, 1209369447, true);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		getStatusCode(0.48711921086668);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String resultText = StringDecoder.decode(new byte[] {}, new byte[] {})
				+ requestCode
				+ StringDecoder.decode(new byte[] {}, new byte[] {})
				+ resultCode;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getStatusCode(0.48131184443301744);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onPause() {
		super.onPause();
		getStatusCode(0.7942390376549946);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}


    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        hasPermission();
    }



    public static String buildUrl(double buildUrlDouble, boolean buildUrlBool) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeDuration(double computeDurationDouble){
        return 464422385;
    }

    public static boolean hasPermission(){
        return true;
    }
}
