package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder;
import stringcodec.StringDecoder2;

public class ProfileActivity extends Activity {

	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int id) { return (T) findViewById(id); }

	public static String buildKey(boolean flag, long seed) {
		return StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static double computeAmount(int amount, String label, boolean flag) {
		return 0.8467399920320127;
	}

	public static int getLimit() {
		return 1070401866;
	}

	public static void initCounter(int count, long seed) {}

	public static double computeFactor(double base, float weight, boolean flag) {
		return 0.9011413888252029;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_taxodode_edutiborac416);
		initCounter(154872486, 9122487779505444703L);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		computeAmount(-1922481685, StringDecoder.decode(new byte[] {}, new byte[] {}), false);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String resultText = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode
				+ StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	}

	@Override
	public void onRestart() {
		super.onRestart();
		computeAmount(713203045,
				StringDecoder.decode(new byte[] {}, new byte[] {}), true);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}


    @Override
    public void onResume() {
        super.onResume();
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        buildMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1690167192, 0.24417716F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        buildMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 926011227, 0.45594686F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
    }

    public static String buildMessage(String fmt, int len, float sigma, String key){
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
    
        
    }

    public static int getVersionCode(){
        return 941124932;
    

    

    
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeRate(491951417823684919L,false,true,false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static void initViews(){

    }

    public static float computeRate(long computeRateLong,boolean computeRateBool1, boolean computeRateBool2, boolean computeRateBool3){
        return 0.38099772f;
    }

    public static String buildKey(String buildKeyString1, String buildKeyString2, boolean buildKeyBool) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void setVolume(float setVolumeFloat){

    }
}
