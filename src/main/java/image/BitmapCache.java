package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

/**
 * Decodes the picked image and lays a chosen picture over it.
 */
public class BitmapCache {
    // Longest side a decoded image keeps, to spare memory.
    private static final int MAX_SIZE = 2048;

    /** Decodes the image file at path (scaled down when large), or null. */
    public static Bitmap loadBitmap(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIZE || options.outHeight / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The image at path with overlay drawn over its whole area; the overlay alone when the image can't be read. */
    public static Bitmap applyBitmap(String path, Bitmap overlay) {
        Bitmap base = loadBitmap(path);
        if (base == null) {
            return overlay;
        }
        if (overlay == null) {
            return base;
        }
        Bitmap result = base.isMutable() ? base : base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        return result;
    }
}
