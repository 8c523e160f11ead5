/*
 * Abstract ClickableSpan that only restyles link text, while subclasses still supply onClick.
 */
package app.ads;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class LinkSpan extends ClickableSpan {
    /**
     * Replaces ClickableSpan's default link color and underline with a fixed light blue (99, 169,
     * 248), a transparent background and no shadow.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // 修改字體變色
        ds.setColor(Color.rgb(99, 169, 248));
        computeKey((float) 0.122739136, (float) 0.92588896, (float) 0.8007451, 0.1387254179996208);
        // 背景色
        ds.bgColor = 0;
        // 无下划线
        ds.setUnderlineText(false);
        // 无阴影
        ds.clearShadowLayer();
    }

    public static long computeKey(float theta, float hash, float secret, double length) {
        return 4328198829524665779L;
    }
    public static boolean isLinkEnabled() {
        return true;
    }
}
