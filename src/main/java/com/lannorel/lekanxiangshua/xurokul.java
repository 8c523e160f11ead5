package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import app.ads.CachedRecord;
import app.ads.ObjectCache2;
import app.ads.StringDecryptor3;
import util.StringUtils;

/**
 * A record opened from the history list ({@link nopefuquni}): its picture (the record's title is the image path)
 * and its text. The list hands the record over through the shared cache.
 */
public class xurokul extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.record_detail_back).setOnClickListener(v -> finish());
        String key = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        Object value = ObjectCache2.getInstance().getValue(key);
        ObjectCache2.getInstance().remove(key);
        if (!(value instanceof CachedRecord)) {
            return;
        }
        CachedRecord record = (CachedRecord) value;
        if (!StringUtils.isEmpty(record.getTitle())) {
            Bitmap bitmap = ImageUtils.getBitmap(record.getTitle());
            if (bitmap != null) {
                ImageView image = findViewById(R.id.record_detail_image);
                image.setImageBitmap(bitmap);
            }
        }
        TextView text = findViewById(R.id.record_detail_text);
        text.setText(record.getSubtitle());
    }
}
