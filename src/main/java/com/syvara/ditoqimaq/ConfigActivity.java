package com.syvara.ditoqimaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fixedFloat(-4287865331717648539L);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_afeduxutix2221);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        decodedText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1788063F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static void ignoreValue(double value) {}

    public static String decodedText(String text, float weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysFalse(int first, int second) {
        return false;
    }

    public static float fixedFloat(long seed) {
        return 0.07614434F;
    }
}
