package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ads.ActivityUtils;
import app.ads.LauncherIconManager;
import StringCodec.StringDecoder2;
import common.Res;

/**
 * First-start choice: the user picks one of the two start modes; the choice is kept and the chosen mode opens.
 */
public class StartChoiceActivity extends BaseActivity {

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, StartChoiceActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutResId() {
        return Res.layout.activity_choice;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ((RadioButton) findViewById(Res.id.radio_first)).setOnCheckedChangeListener((view, isCheck) -> {
            if (isCheck) {
                choose(1);
            }
        });
        ((RadioButton) findViewById(Res.id.radio_second)).setOnCheckedChangeListener((view, isCheck) -> {
            if (isCheck) {
                choose(2);
            }
        });
    }

    private void choose(int choice) {
        MMKV.defaultMMKV().encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), choice);
        LauncherIconManager.getInstance().applyLauncherIcon(this, choice);
        finish();
    }
}
