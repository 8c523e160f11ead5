package com.syvara.uvepi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

public class HeaderActivity extends Activity {

    public static int computeSeed(int base) {
        return -33269721;
    }

    public static String getHeaderText() {
        return strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildMessage(double factor, double value, long offset, String label) {
        return strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) {
        T view = findViewById(id);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_syvara_uvepi_fovew88);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        getHeaderText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String state = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String result = state + requestCode + strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        getHeaderText();
    }

    @Override
    public void onResume() {
        super.onResume();
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        computeSeed(-1638171030);
    }

    @Override
    public void onPause() {
        super.onPause();
        String label = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        buildMessage(0.7115815370675473, 0.7897805389962372, -2744187290138974564L, label);
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
