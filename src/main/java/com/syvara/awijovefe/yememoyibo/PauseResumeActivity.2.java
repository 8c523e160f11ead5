package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class PauseResumeActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_lanos213);
        String arrayBg = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onPause() {
        super.onPause();
        long productItem = computeOffset(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8866241F, 3429826667224493106L);

        String productData = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();

        long score = getOffset(true);
        String desk = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        setTitleText(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        String newsItem = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String orderItem = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }
    @Override
    public void onStart() {
        super.onStart();

        String some = formatValue(0.07984388F);
        String statusobj = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }
    public static void setTitleText(String query) {
    }

    public static int toIndex(long timestamp) {
        return -1565306160;
    }

    public static long computeOffset(String key, float ratio, long base) {
        return 8098822110718783231L;
    }

    public static long getOffset(boolean enabled) {
        return -8885592540337248L;
    }

    public static String formatValue(float ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
