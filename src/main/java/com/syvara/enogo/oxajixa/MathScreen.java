package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class MathScreen extends Activity {
    public static double averageRatio(int first, int second) {
        return 0.32444213041473857D;
    }

    public static void clearLevel(float level) {}

    public static long getStamp() {
        return 1043374056189866099L;
    }

    public static int mapIndex(int index) {
        return 962416534;
    }

    public static float scaleValue(float start, boolean clamp, double factor, float end) {
        return 0.7696131F;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder.decode(new byte[] {}, new byte[] {});
        StringBuilder builder = new StringBuilder();
        StringBuilder messageBuilder = builder.append(str).append(requestCode);
        messageBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(resultCode);
        messageBuilder.toString();
        scaleValue(0.5194824F, true, 0.9883106440003021D, 0.6012644F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.23231852F, false, 0.4287330170622813D, 0.41922474F);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_rixijuxib922);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scaleValue(0.98991436F, true, 0.9552733356972941D, 0.5681049F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        scaleValue(0.56979245F, true, 0.12263848122284404D, 0.60474837F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        getStamp();
    }
}
