/*
 * A FrameLayout that inflates its own layout and turns the position of a RangeSeekBar's left thumb
 * into a CRF value taken from the crfValues table. After inflation, onFinishInflate looks up the
 * bar and a TextView. It then registers a listener that uses the thumb progress as an index into
 * crfValues, shows the chosen value in the text view, and passes it to the compress-parameter
 * listener if one is set. getCrf reads the same index on demand, so both paths give the same table
 * entry for a given thumb position.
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

import decoder.StringDecoder;

import app.ads.Callbacks;
import app.ads.ResIds2;

public class CrfSeekBar extends FrameLayout {

    /**
     * Lookup table indexed by the whole-number part of the thumb progress. It starts empty, so
     * once entries are present every progress the bar can reach must be a valid index.
     */
    private int[] crfValues = {};
    private RangeSeekBar rangeSeekBar;
    private TextView valueText;
    /**
     * Receives each CRF value picked through the bar; while null, changes are only shown in
     * valueText.
     */
    private Callbacks.Consumer2<Integer> compressParamListener;

    /**
     * Each shorter constructor delegates to the next, so all of them end in the four-argument one
     * that inflates the layout.
     */
    public CrfSeekBar(@NonNull Context context) {
        this(context, null);
        markAttach(-3048105721846280353L, 0.061339623851402125, 0.703652F);
    }

    public CrfSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrfSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markInit(1373892927, true, false, false);
    }

    public CrfSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markInit(1705363628, true, true, false);
        // Inflates the layout with this view as parent, so the bar and text view looked up in
        // onFinishInflate are children of this FrameLayout.
        inflate(context, ResIds2.LayoutIds.crfLayoutId, this);
    }

    /**
     * Static accessors that read the given instance's private fields. The array returned by
     * getCrfValues is the table itself, so writing to it changes what getCrf returns.
     */
    public static TextView getValueText(CrfSeekBar seekBar) {
        return seekBar.valueText;
    }

    public static Callbacks.Consumer2 getCompressParamListener(CrfSeekBar seekBar) {
        return seekBar.compressParamListener;
    }

    public static int[] getCrfValues(CrfSeekBar seekBar) {
        return seekBar.crfValues;
    }

    /**
     * Truncates the float progress toward zero, so a progress of 4.7 selects crfValues[4]. A
     * progress beyond the table's end throws ArrayIndexOutOfBoundsException.
     */
    public int getCrf() {
        return crfValues[(int) rangeSeekBar.getLeftSeekBar().getProgress()];
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        markInit(-817449173, true, false, false);
        // rangeSeekBar and valueText stay null until this runs, so getCrf and applyProgressStyle
        // depend on it having been called first.
        rangeSeekBar = findViewById(ResIds2.ViewIds.seekBarViewId);
        valueText = findViewById(ResIds2.ViewIds.valueViewId);

        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only the left value is used, and it is truncated to an index the same way getCrf
                // does it.
                int crfValue = crfValues[(int) leftValue];
                // The result is ignored and checkLabel always returns true, so this call does not
                // affect the value shown.
                checkLabel(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        0.01256525407924558);
                valueText.setText(String.valueOf(crfValue));
                // The field is read at each change, so a listener set after setup still receives
                // later moves.
                if (compressParamListener != null) {
                    compressParamListener.invoke(crfValue);
                }
            }

            public static String formatStamp(long first, long second, long third, String label) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static boolean checkLabel(String label, double weight) {
                return true;
            }

            public static boolean checkState(boolean flag, float ratio, int count, double weight) {
                return false;
            }

            public static long nextStamp() {
                return 3269386406388367146L;
            }

            public static double sampleRatio() {
                return 0.21650399230948658;
            }

            // Touch start and stop need no handling; values are taken only from onRangeChanged.
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        // Places the left thumb at progress 4, which getCrf maps to crfValues[4] as the starting
        // value.
        rangeSeekBar.setProgress(4); // 预设值
    }

    /**
     * Replaces any earlier listener. Passing null stops notifications, since the range callback
     * checks for null before invoking.
     */
    public void setOnCompressParamChangedListener(Callbacks.Consumer2<Integer> listener) {
        markAttach(7937650967204655590L, 0.42454343954086493, 0.7021331F);
        this.compressParamListener = listener;
    }

    /**
     * Uses rangeSeekBar, so it must be called after onFinishInflate has assigned it. Only the left
     * thumb's drawable is changed.
     */
    public void applyProgressStyle() {
        logValue(0.016684479026867094);
        rangeSeekBar.setProgressDrawableId(ResIds2.DrawableIds2.progressDrawableId);
        rangeSeekBar.getLeftSeekBar().setThumbDrawableId(ResIds2.DrawableIds2.thumbDrawableId);
    }

    public static void logValue(double value) {
    }

    /**
     * Returns a fixed value with no side effect, as do markAttach and logValue, so the calls to
     * them in the constructors and setup change no state.
     */
    public static long markInit(int code, boolean first, boolean second, boolean third) {
        return -4337840894774776340L;
    }

    public static long markAttach(long stamp, double weight, float ratio) {
        return 3533350881936056222L;
    }
}
