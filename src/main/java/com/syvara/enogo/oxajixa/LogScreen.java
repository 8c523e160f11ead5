package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class LogScreen extends Activity {
    public static void logEvent(long timestamp, String message, boolean important, float weight) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent(2761470275937427514L, StringDecoder.decode(new byte[] {}, new byte[] {}), true, 0.6014836F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder.decode(new byte[] {}, new byte[] {});
        StringBuilder builder = new StringBuilder();
        StringBuilder messageBuilder = builder.append(str).append(requestCode);
        messageBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(resultCode);
        messageBuilder.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_tihip54);
        logEvent(2432137904336734716L, StringDecoder.decode(new byte[] {}, new byte[] {}), false, 0.7963544F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        logEvent(-1784229977161901586L, StringDecoder.decode(new byte[] {}, new byte[] {}), false, 0.92551875F);
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(-3337292366768842775L, StringDecoder.decode(new byte[] {}, new byte[] {}), true, 0.82230806F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        logEvent(-2400138651677308970L, StringDecoder.decode(new byte[] {}, new byte[] {}), true, 0.6857997F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
