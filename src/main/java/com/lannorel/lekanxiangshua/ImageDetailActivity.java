package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;

import app.ads.ResourceIds2;

import codec.StringDecoder2;

/** The image of the type that ImagePageFragment passes (1 or 2), whole and zoomable. */
public class ImageDetailActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_image_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        int imageType = getIntent().getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        PhotoView image = findViewById(R.id.image);
        if (imageType == 1) {
            image.setImageResource(ResourceIds2.Drawables.imageOne);
        } else if (imageType == 2) {
            image.setImageResource(ResourceIds2.Drawables.imageTwo);
        }
    }
}
