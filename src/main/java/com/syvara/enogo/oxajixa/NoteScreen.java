package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class NoteScreen extends Activity {
    public static String buildKey(String prefix, long seed) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static String buildTag(float scale) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(StringDecoder.decode(new byte[] {}, new byte[] {}), -5583905168957129254L);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_reyor514);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        buildTag(0.9047608F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        buildKey(StringDecoder.decode(new byte[] {}, new byte[] {}), 8616373834440938464L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
