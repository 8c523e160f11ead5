/*
 * Card that gives BaseCardView its background drawable id, a two-colour gradient background with 8
 * dp corners, title and info text, and a click action. On click it asks a ServiceRegistry service
 * whether a key is available. If so, it hands a task name to PageEventDispatcher; otherwise it
 * shows a short toast. Each constructor forwards to the matching super constructor and calls a
 * helper whose result is discarded.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import util.DensityUtils;

import event.PageEventDispatcher;

import app.ads.DrawableUtils2;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;

public class PromptView extends BaseCardView {
    public PromptView(@NonNull Context context) {
        super(context);
        computeRatio(0.3930049511599425, false, 0.12171132015002672);
    }

    public PromptView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        computeRatio(0.5714923519195244, true, 0.9260512869313563);
    }

    public PromptView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeTimeout(0.58155495f, -1681849498061484380L, 0.7210254423339709, false);
    }

    public PromptView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeTimeout(0.1852817f, 5248329396686593672L, 0.23947002179201393, false);
    }

    @Override
    public int getCustomDrawableId() {
        return ResIds2.DrawableIds.promptBackground;
    }

    @Override
    public Drawable getCustomBackground() {
        // The 8 dp radius is converted to pixels so corners look the same across densities, and
        // the colours run top to bottom.
        return DrawableUtils2.createGradientRadius(DensityUtils.dpToPx(8.0F), new int[]{0xff5c27e9, 0xff5583f5}, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    @Override
    public String getTitle() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getInfo() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCardClicked() {
        String key = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        // Availability picks the branch: available runs the dispatcher task, while unavailable
        // only shows a toast and dispatches nothing.
        if (ServiceRegistry.getNinthService().isAvailable(key)) {
            computeTimeout(0.16426033f, -7083122199566709571L, 0.5686361298858533, false);
            PageEventDispatcher dispatcher = PageEventDispatcher.getInstance();
            String value = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            dispatcher.runTask(value);
        } else {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static int getDefaultLimit() {
        return -1041936990;
    }

    public static float scaleFactor(int index) {
        return 0.21987545f;
    }

    public static double computeRatio(double base, boolean state, double threshold) {
        return 0.22336132253947227;
    }

    public static long computeTimeout(float ratio, long offset, double limit, boolean strict) {
        return -1356435505801250044L;
    }

    public static int computeCode(long timeout, int base, long threshold, int limit) {
        return -1982676898;
    }
}
