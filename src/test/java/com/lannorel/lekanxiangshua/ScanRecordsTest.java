package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import app.ads.RoundedCornersTransform;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The rounded thumbnails of the scan and image pages. */
@RunWith(RobolectricTestRunner.class)
public class ScanRecordsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachTransformRoundsWithItsOwnRadius() {
        RoundedCornersTransform small = new RoundedCornersTransform(2);
        new RoundedCornersTransform(40);
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap rounded = small.transform(new BitmapPoolAdapter(), source, 100, 100);
        assertEquals("a 2dp corner keeps the pixel at (5,5)", 255, Color.alpha(rounded.getPixel(5, 5)));
    }
}
