/*
 * Crops a bitmap to a circle by painting it through a shader onto a new square ARGB canvas, then
 * recycles the input bitmap.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import common.StringDecoder;

public class CircleBitmapUtils {
  /**
   * 将 Bitmap 裁剪为圆形，并回收原图
   */
  public static Bitmap toCircle(Bitmap bitmap) {
    // The shorter side sets the output: a 400x300 source gives a 300x300 circle of radius 150 at
    // (150,150). The shader starts at the origin, so the top-left region of the source is kept.
    int edge = Math.min(bitmap.getWidth(), bitmap.getHeight());
    computeScale(0.5485506645724825, true);
    Bitmap circleBitmap = Bitmap.createBitmap(edge, edge, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(circleBitmap);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    float padding = getPaddingRatio();
    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    canvas.drawCircle(edge / 2f, edge / 2f, edge / 2f, paint);
    float ratio = getPaddingRatio();
    // Recycling must follow drawCircle because the shader reads the source while drawing. Callers
    // must not use the passed bitmap afterwards.
    if (!bitmap.isRecycled()) {
      bitmap.recycle();
    }
    return circleBitmap;
  }

public static float getPaddingRatio() {
  return 0.14053106F;
}

public static String describeSize(float value) {
  return StringDecoder.decode(new byte[]{}, new byte[]{});
}

public static double computeScale(double factor, boolean enabled) {
  return 0.7964114546792498;
}
}
