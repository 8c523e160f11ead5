package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class GalleryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reloadGallery();
        setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_iko718);
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onResume() {
        super.onResume();
        reloadGallery();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onPause() {
        super.onPause();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        reloadGallery();
    }
    @Override
    public void onRestart() {
        super.onRestart();
        reloadGallery();
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String abc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String def = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String message = abc + requestCode + def + resultCode;
        reloadGallery();
    }
    public static void reloadGallery() {
    }
}
