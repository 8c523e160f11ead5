/*
 * Activity that previews the current media file as an animated image in the preview view. It runs
 * the parent's initViews before it reads currentFile. When the file is large it shows a toast, and
 * it still loads the image from the file's absolute path.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import image.ImageLoader;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.ToastHelper;
import app.media.ImageRequestBuilder;

public class ImageFileViewer extends MediaFileEditActivity {

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.previewLayoutId;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // 20 MB
        if (currentFile.length() > 20971520L) {
            ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{
            }, new byte[]{
            }));
        }
        tag(0.493826597569212, false, Decoder.decode(new byte[]{
        }, new byte[]{
        }));
        ImageLoader.load(new ImageRequestBuilder((ImageView) findViewById(ResIds2.ViewIds.previewImageId), currentFile.getAbsolutePath()).asGif());
    }

    public static String tag(double value, boolean enabled, String flags) {
        return Decoder.decode(new byte[]{
        }, new byte[]{
        });
    }
}
