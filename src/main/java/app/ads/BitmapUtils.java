/*
 * Rotates and optionally mirrors a bitmap in one matrix transform, returning a new bitmap and
 * optionally recycling the source. The remaining static helpers take no part in the transform and
 * return fixed values.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import common.StringDecoder;

public class BitmapUtils {
  private static final String tag = StringDecryptor3.decode(new byte[]{}, new byte[]{});
  public static Bitmap rotateBitmap(final Bitmap src, int angle, boolean isMirror, boolean shouldRecycle) {
    // Fast path: the source itself is returned, and shouldRecycle is ignored, so a caller must not
    // recycle src believing it holds a copy.
    if (angle == 0 && !isMirror) {
      return src;
    }
    computeScore(-6226324777197861736L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    final Matrix matrix = new Matrix();
    // Rotation is applied first and the mirror second, so the horizontal flip acts on the already
    // rotated image.
    matrix.postRotate(angle);
    if (isMirror) {
      matrix.postScale(-1, 1);
    }
    computeScore(3365579357280665925L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    String sourceSize = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + src.getWidth()
        + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + src.getHeight();
    String angleText = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + angle;
    // The matrix sets the output size: for a 400x300 source at angle 90 the result is 300x400.
    // Passing false as the filter argument turns off bilinear filtering.
    final Bitmap result = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
    String resultSize = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + result.getWidth()
        + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + result.getHeight();
    String label = getLabel(-55695189510119237L);
    // Recycling must come after createBitmap, which reads the source pixels.
    if (shouldRecycle) {
      src.recycle();
    }
    return result;
  }

public static double computeRatio(String first, String second, boolean flag, float factor) {
  return 0.6431121932950865;
}

public static String getLabel(long value) {
  return StringDecoder.decode(new byte[]{}, new byte[]{});
}

public static void applyOffset(float start, int steps, float stepSize, float amount) {}

public static double computeScore(long value, String text) {
  return 0.2219543840602759;
}
}
