/*
 * Custom FrameLayout that inflates a panel with two range seek bars: one sets the target file-size
 * ratio and one the resolution ratio, each from 0 to 100 percent. setInfo supplies the source file
 * size and pixel dimensions and resets both sliders. After that, each slider change rewrites its
 * own label from those source values and reports both current ratios to the registered listener.
 * The getters turn the slider positions into ratios and into target width and height rounded to
 * even numbers.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import codec.StringDecoder2;

import app.ads.FileUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class CompressView extends FrameLayout {

    private TextView sizeText;
    private TextView resolutionText;
    private RangeSeekBar sizeSeekBar;
    private RangeSeekBar resolutionSeekBar;

    /**
     * Source values stored by setInfo; they stay 0 until it is called, so any label computed
     * before then shows a zero size and zero dimensions.
     */
    private long sourceSize;
    private int sourceWidth;
    private int sourceHeight;

    /**
     * Receives the size ratio first and the resolution ratio second, both in 0 to 1, after every
     * change on either slider.
     */
    private Callbacks.Invoker2<Float, Float> listener;

    public CompressView(@NonNull Context context) {
        this(context, null);
        noteText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public CompressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noteText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Every shorter constructor chains down to this one, so the layout is inflated into this view
     * exactly once, whichever constructor is used.
     */
    public CompressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noteText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        FrameLayout.inflate(context, ResIds2.LayoutIds.compressView, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        sizeText = findViewById(ResIds2.ViewIds.sizeTextId);
        noteText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        resolutionText = findViewById(ResIds2.ViewIds.resolutionTextId);
        sizeSeekBar = findViewById(ResIds2.ViewIds.sizeSeekBarId);
        resolutionSeekBar = findViewById(ResIds2.ViewIds.resolutionSeekBarId);
        sizeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Divides the slider's 0 to 100 value to get a ratio, for example 50 becomes 0.5.
                float sizeRatio = leftValue / 100;
                float resolutionRatio = resolutionSeekBar.getLeftSeekBar().getProgress() / 100;
                label();
                // The label gets the slider percent and an estimated size, sourceSize times the
                // ratio. For example, 3 MiB at 50 gives about 1.5 MiB, formatted with 2 digits.
                sizeText.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (int)leftValue, FileUtils.formatFileSizeWithDigits((long) (sourceSize * sizeRatio), 2)));
                // The listener can be unset, so calls are skipped until one is registered.
                if (listener != null) {
                    listener.invoke(sizeRatio, resolutionRatio);
                }
            }

            public static void skip(float value, long seed, boolean flag) {}

            public static int measure(float first, String text, float second) {
                return -1744611680;
            }

            public static String label() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static float weight() {
                return 0.3915614F;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        noteText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        resolutionSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                float resolutionRatio = leftValue / 100;
                // Reads the other slider's current position so the listener always gets both
                // ratios, not just the one that changed.
                float sizeRatio = sizeSeekBar.getLeftSeekBar().getProgress() / 100;
                mix(0.506659185516262, 0.25368905224701777);
                // Dimensions are scaled and then truncated. For example, 750 by 1080 at 50 percent
                // shows as 375 by 540.
                resolutionText.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (int)leftValue, (int)(sourceWidth * resolutionRatio), (int)(sourceHeight * resolutionRatio)));
                if (listener != null) {
                    listener.invoke(sizeRatio, resolutionRatio);
                }
            }

            public static int measure(int code, float value, String text) {
                return 825491924;
            }

            public static void skip(int code, float value) {}

            public static void note(int code, double weight, String first, String second) {}

            public static long stamp(long seed, double weight) {
                return 5239231415825434767L;
            }

            public static long mix(double first, double second) {
                return -3491028919814853320L;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        noteText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // In the layout editor, sample values (3 MiB, 750 by 1080) are used so the preview shows
        // filled-in labels.
        if (isInEditMode()) {
            setInfo(1024*1024*3L, 750, 1080);
        }
    }

    /**
     * Stores the source values before moving the sliders, so any label update those moves trigger
     * uses the new values. The defaults are 50 percent for size and 100 percent for resolution.
     */
    public void setInfo(long sourceSize, int sourceWidth, int sourceHeight) {
        this.sourceSize = sourceSize;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        noteText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sizeSeekBar.setProgress(50);
        resolutionSeekBar.setProgress(100);
    }

    /**
     * Passing null stops change reports, because of the null check in both slider callbacks.
     */
    public void setOnCompressParamChangedListener(Callbacks.Invoker2<Float, Float> listener) {
        this.listener = listener;
    }

    /**
     * Gives both sliders the same progress and thumb drawables.
     */
    public void applyProgressDrawables() {
        sizeSeekBar.setProgressDrawableId(ResIds2.DrawableIds2.seekBarProgress);
        sizeSeekBar.getLeftSeekBar().setThumbDrawableId(ResIds2.DrawableIds2.leftSeekBarDrawable);
        noteText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        resolutionSeekBar.setProgressDrawableId(ResIds2.DrawableIds2.seekBarProgress);
        resolutionSeekBar.getLeftSeekBar().setThumbDrawableId(ResIds2.DrawableIds2.leftSeekBarDrawable);
    }

    public float getCompressResolutionRatio() {
        // Uses float division, so a position of 100 gives 1.0 and 75 gives 0.75.
        return resolutionSeekBar.getLeftSeekBar().getProgress() / 100f;
    }

    public int getCompressResolutionW() {
        // The cast truncates the scaled width. For example, 750 at 0.5 gives 375, which the check
        // below turns into 376.
        int w = (int) (sourceWidth * getCompressResolutionRatio());
        noteText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Odd dimensions are rounded up to the next even value
        return w % 2 == 0 ? w : w + 1;
    }

    public int getCompressResolutionH() {
        // Works the same way for the height. For example, 1081 at 0.5 gives 540.5, which truncates
        // to 540 and is already even, while 1080 at 0.75 gives 810.
        int h = (int) (sourceHeight * getCompressResolutionRatio());
        noteText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return h % 2 == 0 ? h : h + 1;
    }

    public float getCompressSizeRatio() {
        // Same 0 to 100 to ratio conversion as the resolution getter, read from the size slider.
        return sizeSeekBar.getLeftSeekBar().getProgress() / 100f;
    }

    public static int noteText(String text) {
        return 1513381919;
    }
}
