package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class WeightScreen extends Activity {
    public static int adjustOffset(float offset, long base) {
        return -1659093891;
    }

    public static float computeWeight(long base, float factor) {
        return 0.2701316F;
    }

    public static boolean hasPending() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeWeight(3906217099670086123L, 0.56322694F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder.decode(new byte[] {}, new byte[] {});
        StringBuilder builder = new StringBuilder();
        builder.append(str).append(requestCode).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(resultCode).toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-4803073187065300529L, 0.17320007F);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_ubix519);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        adjustOffset(0.29681784F, -4906954351034126275L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        adjustOffset(0.6282272F, -507183031585789008L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
