/*
 * A FrameLayout container for an express feed ad, configured once from styled XML attributes:
 * corner radius, centering, title, loading flags, padding, width inset, expected height and fill
 * color. It paints a filled rounded rectangle behind its children and forces an exact measured
 * width, plus an exact height when expectHeight is positive. load() builds an AdViewConfig from
 * the current fields and hands it to AdHelper.showExpressAd with the host Activity and listener.
 * Loading runs at the end of construction when load-on-create is set, and again on setTitle and
 * setTitleWithClose. A load goes ahead only when autoLoad or the settings flag is on and the
 * context is an Activity.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codec.StringDecoder2;

import app.ads.AbstractAdListener2;
import app.ads.AdViewConfig;
import app.ads.AppResources;
import app.ads.ScreenUtils2;
import app.ads.SettingsFacade;

public class FeedAdView extends FrameLayout {
    private final Paint fillPaint;
    private final boolean centerContent;
    private final int cornerRadius;
    /**
     * Width available to the ad: width minus the start and end padding. It is set only when a
     * WIDTH attribute is given or setWidth is called, and otherwise stays 0.
     */
    private int contentWidth;
    /**
     * A positive value forces an exact measured height. The same value is also passed to the ad
     * config's setPadding.
     */
    private int expectHeight;
    /**
     * The exact measured width, and the right edge of the painted rounded rectangle.
     */
    private int width;
    private String title;
    private boolean autoLoad;
    private boolean skippable;
    private boolean closeable;
    /**
     * Null until setListener is called, so a load started inside the constructor always receives a
     * null listener.
     */
    private AbstractAdListener2 listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        logState(false, 1443998495);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        traceCode();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
        traceCode();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Every attribute must be read before recycle() below, because the TypedArray cannot be
        // used after it is recycled.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AppResources.Styleable.AD_VIEW);
        traceCode();
        this.cornerRadius = obtainStyledAttributes.getDimensionPixelSize(AppResources.Styleable.CORNER_RADIUS, ScreenUtils2.dpToPx(context, 6.0f));
        this.centerContent = obtainStyledAttributes.getBoolean(AppResources.Styleable.CENTER_CONTENT, true);
        this.title = obtainStyledAttributes.getString(AppResources.Styleable.TITLE);
        this.autoLoad = obtainStyledAttributes.getBoolean(AppResources.Styleable.AUTO_LOAD, false);
        checkEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1233766274);
        // Defaults to 5dp. A positive value replaces the padding on all four sides.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(AppResources.Styleable.PADDING, ScreenUtils2.dpToPx(context, 5.0f));
        boolean z = obtainStyledAttributes.getBoolean(AppResources.Styleable.LOAD_ON_CREATE, true);
        this.closeable = obtainStyledAttributes.getBoolean(AppResources.Styleable.CLOSEABLE, true);
        this.skippable = obtainStyledAttributes.getBoolean(AppResources.Styleable.SKIPPABLE, true);
        logState(false, -24456315);
        // Inset taken from each side of the screen width. 0 means no inset was given, and the
        // default width below is used.
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(AppResources.Styleable.WIDTH, 0);
        this.expectHeight = obtainStyledAttributes.getDimensionPixelSize(AppResources.Styleable.EXPECT_HEIGHT, 0);
        // The default of -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        int color = obtainStyledAttributes.getColor(AppResources.Styleable.FILL_COLOR, -1);
        obtainStyledAttributes.recycle();
        this.fillPaint.setColor(color);
        this.fillPaint.setStyle(Paint.Style.FILL);
        checkEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -504630392);
        if (dimensionPixelSize > 0) {
            setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        } else {
            // Keeps the existing padding but makes it symmetric, using the larger value on each
            // axis. For example, start 4 and end 10 both become 10.
            int max = Math.max(getPaddingStart(), getPaddingEnd());
            logState(false, 371881073);
            int max2 = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(max, max2, max, max2);
        }
        if (dimensionPixelSize2 > 0) {
            // Example: a 1080px screen with a 40px inset gives width 1000. With 15px padding on
            // each side, contentWidth becomes 970.
            this.width = ScreenUtils2.getScreenWidth(context) - (dimensionPixelSize2 * 2);
            logState(true, 915130043);
            this.contentWidth = (this.width - getPaddingStart()) - getPaddingEnd();
        } else {
            // The default width is the screen width minus 76dp, plus the horizontal padding. This
            // branch leaves contentWidth at 0.
            this.width = (ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0f)) + getPaddingStart() + getPaddingEnd();
        }
        checkEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 115736402);
        // The load runs last, so every field it reads is already set.
        if (z) {
            load();
        }
        checkEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -935983015);
    }

    private void centerParams(ViewGroup.LayoutParams layoutParams) {
        // Gravity value 1 is CENTER_HORIZONTAL and rule 14 is RelativeLayout.CENTER_HORIZONTAL.
        // Each branch centers the view horizontally in its kind of parent, and other parameter
        // types are left unchanged.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            checkEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -249769918);
            ((LinearLayout.LayoutParams) layoutParams).gravity = 1;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(14);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            checkEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1081203725);
            ((FrameLayout.LayoutParams) layoutParams).gravity = 1;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        traceCode();
        // The rectangle is painted only when the height is greater than the vertical padding. It
        // spans the width field, not getWidth().
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0.0f, 0.0f, this.width, height, this.cornerRadius, this.cornerRadius, this.fillPaint);
        }
        traceCode();
        // The fill is drawn before the children, so the ad content appears on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logState(true, -656830785);
        // Removes any background drawable so that only the painted rounded rectangle shows.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        // 1073741824 is MeasureSpec.EXACTLY. Width is always forced. Height is forced only when
        // expectHeight is positive; otherwise the parent's height spec is passed through.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.width, 1073741824), this.expectHeight > 0 ? View.MeasureSpec.makeMeasureSpec(this.expectHeight, 1073741824) : i2);
        logState(false, 675315872);
    }

    public void setExpectHeight(int i) {
        // Does not request a layout, so the new value takes effect at the next measure pass.
        this.expectHeight = i;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // When centering is on, the parameters are adjusted before super stores them.
        if (this.centerContent) {
            checkEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 662050122);
            centerParams(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AbstractAdListener2 abstractAdListener2) {
        this.listener = abstractAdListener2;
    }

    public void setWidth(int i) {
        this.width = i;
        logState(false, 1771203316);
        // Recomputes contentWidth from the current padding, then requests a layout so onMeasure
        // picks up the new width.
        this.contentWidth = (i - getPaddingStart()) - getPaddingEnd();
        requestLayout();
    }

    public void setTitle(String str) {
        this.title = str;
        logState(true, -459657095);
        load();
    }

    public void load() {
        // If neither flag is on, or the context is not an Activity, nothing is shown and the
        // listener is not called.
        if (this.autoLoad || SettingsFacade.isSettingEnabledAlt()) {
            Context context = getContext();
            if (context instanceof Activity) {
                traceCode();
                // closeable feeds setLoop, and expectHeight feeds setPadding. The config's width
                // is contentWidth, which may be 0.
                AdViewConfig contentWidth = new AdViewConfig().setContainer(this).setTitle(this.title).setLoop(this.closeable).setSkippable(this.skippable).setWidth(this.contentWidth).setPadding(this.expectHeight);
                logState(true, -1119548148);
                AdHelper.showExpressAd((Activity) context, contentWidth, this.listener);
            }
        }
    }

    public void setTitleWithClose(String str, boolean z) {
        // Both fields are updated before load(), so the new ad uses the new title and close
        // setting.
        this.closeable = z;
        logState(false, -623747043);
        this.title = str;
        load();
    }

    public static String logState(boolean z, int i) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkEvent(String str, int i) {
        return false;
    }

    public static int traceCode() {
        return 1781700566;
    }
}
