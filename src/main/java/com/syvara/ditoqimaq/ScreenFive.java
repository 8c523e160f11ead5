package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class ScreenFive extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildMessage(0.26706889568454273, StringDecoder.decode(new byte[]{}, new byte[]{}), 2116096871, 0.9501199032795543);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_lufecehi2213);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        buildMessage(0.2711885871304808, StringDecoder.decode(new byte[]{}, new byte[]{}), -595073368, 0.07231040559763058);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        measureScore(0.13367498840925096, 0.60231394f, true, 0.05129658353059663);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeOffset(long time, boolean enabled, double value, float factor) {
        return -2129169086984871854l;
    }

    public static void applyLayout(int position, float width, float height) {
    }

    public static long computeDelay(float start, float end, long base) {
        return -4904214925306815614l;
    }

    public static String buildMessage(double value, String text, int code, double weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int measureScore(double value, float factor, boolean enabled, double weight) {
        return 770523060;
    }
}
