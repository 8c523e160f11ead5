/*
 * Captures the given activity's screen as a Bitmap through the utilcode library's ScreenUtils.
 */
package utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ScreenUtils;

public class ScreenshotUtils {

    public static Bitmap captureScreen(Activity activity) {
        return ScreenUtils.screenShot(activity);
    }
}
