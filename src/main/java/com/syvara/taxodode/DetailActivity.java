package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import codec.StringDecoder;

public class DetailActivity extends Activity {

	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int id) { return (T) findViewById(id); }

	public static float computeWeight(float weight, boolean flag, double scale) {
		return 0.40707314f;
	}

	public static double computeTotal(double rate, String key, String text) {
		return 0.9005830979342657;
	}

	public static long getTimeout() {
		return -8943894939946503714L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout();
		setContentView(R.layout.activity_com_syvara_taxodode_doqu428);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		computeWeight(0.042146802f, false, 0.0034537103262103352);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String resultText = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode
				+ StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	}

	@Override
	public void onStart() {
		super.onStart();
		computeTotal(0.21840897930695202,
				StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}


    @Override
    public void onDestroy() {
        super.onDestroy();
        buildLabel(1091875040,0.4654060854279414,6980686905478118998L,StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public static String buildLabel(int buildLabelInt,double buildLabelDouble, long buildLabelLong, String buildLabelString){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeIndex(double computeIndexDouble,long computeIndexLong,float computeIndexFloat){
        return -1313670496;
    }

    public static boolean isReady(boolean isReadyBool, int isReadyInt){
        return false;
    }

    public static long computeOffset(int computeOffsetInt,float computeIntFloat,int computeOffsetInt2,boolean computeOffsetBool) {
        return -9109042053740087904L;
    }


	@Override
	public void onResume() {
		super.onResume();
		measureHeight(StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		measureHeight(StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static float measureHeight(String text) {
		return 0.7775748f;
	}
	public static long computeSeed(double level, float baseValue) {
		return -3932659158799718393l;
	}
	public static boolean computeRatioLevel(double level) {
		return true;
	}
	public static int hashValue(long level) {
		return 179010025;
	}
}
