package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ConfigScreen extends Activity {
    public static void updateState(long timestamp, boolean active, float progress) {}

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(3125778947026049147L, true, 0.15949142F);
        setContentView(R.layout.activity_com_syvara_enogo_oxajixa_sewu139);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updateState(2370205978487585563L, false, 0.7245889F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
