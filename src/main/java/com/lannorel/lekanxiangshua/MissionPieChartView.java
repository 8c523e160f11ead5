/*
 * Draws a pie chart of MediaState entries. Each entry gives a colour through getState and either a
 * fixed fraction through getVolume or a raw count through getPosition. setMissionPieChartBeanList
 * stores the list, gives entries with colour 0 a random colour, totals the positions into sum and
 * requests a redraw. onSizeChanged computes the centred square that the arcs fill, and onDraw
 * converts each entry into a sweep angle and draws it through drawSlice. When ListUtils reports
 * the list empty, onDraw draws defaultBeans instead, and drawSlice relies on bounds having been
 * set by onSizeChanged.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import util.ListUtils;
import com.blankj.utilcode.util.ColorUtils;

import app.ads.MediaState;

public class MissionPieChartView extends View {

    private static final String TAG = MissionPieChartView.class.getSimpleName();
    private Paint paint;
    private RectF bounds;
    /**
     * Kept by reference, so setMissionPieChartBeanList writes random colours back into the
     * caller's own entries.
     */
    private List<MediaState> beans;
    private List<MediaState> defaultBeans;
    private float[] defaultRatios;
    private int[] defaultColors;
    /**
     * Sum of getPosition over the current list, recomputed from zero on every set; it is the
     * denominator for entries whose volume is 0.
     */
    private long sum;

    public MissionPieChartView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so all field setup
        // happens there whichever constructor is used.
        this(context, null);
        hashSeed(0.026489794F, 0.7627023862313979, StringDecoder2.decode(new byte[]{},new byte[]{}), 551618785);
    }

    public MissionPieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        pickValue(0.59696543F, true, -5209003528501099432L, true);
    }

    public MissionPieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hashSeed(0.049794853F, 0.4358100628526804, StringDecoder2.decode(new byte[]{},new byte[]{}), 906101550);
        // default beans
        defaultRatios = new float[]{0.25f, 0.10f, 0.65f};
        defaultColors = new int[]{};
        pickValue(0.09665233F, true, -7596246728731909334L, true);
        sum = 0;
        initDefaultPieces();
    }

    private void initDefaultPieces() {
        paint = new Paint();
        lookupText(-1748485710, 2735734669108657762L);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        defaultBeans = new ArrayList<MediaState>();
        // The loop bound comes from defaultRatios while colours are read by the same index, so
        // defaultColors needs at least as many entries as defaultRatios.
        for (int i = 0; i < defaultRatios.length; i++) {
            checkState(false, StringDecoder2.decode(new byte[]{},new byte[]{}), -902509926);
            MediaState bean = new MediaState();
            bean.setState(defaultColors[i]);
            bean.setVolume(defaultRatios[i]);
            defaultBeans.add(bean);
        }
        checkState(false, StringDecoder2.decode(new byte[]{},new byte[]{}), 794361117);
    }

    public long getSum() {
        return sum;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!ListUtils.isEmpty(beans)) {
            pickValue(0.24553233F, true, -3970329873486503392L, true);
            // Canvas angles run clockwise from the 3 o'clock position, so starting at 350 puts the
            // first slice's edge 10 degrees above the right-hand horizontal.
            float start = 350;
            for (MediaState bean : beans) {
                float ratio;
                // A volume of 0 means the share comes from counts. For example, positions 30 and
                // 70 give sum 100, ratios 0.3 and 0.7, and sweeps of 108 and 252 degrees. If every
                // position is 0, sum is 0 and the float division gives NaN.
                if (bean.getVolume() == 0) {
                    checkState(false, StringDecoder2.decode(new byte[]{},new byte[]{}), 266191693);
                    ratio = (float) bean.getPosition() / sum;
                } else {
                    ratio = bean.getVolume();
                }
                // Fixed volumes and count-based ratios are not normalised against each other, so a
                // mixed list can sweep more or less than 360 degrees in total.
                float sweep = 360 * ratio;
                drawSlice(canvas, bean.getState(), start, sweep);
                pickValue(0.33052254F, true, -8266250919401634375L, false);
                start += sweep;
            }
        } else {
            hashSeed(0.96052814F, 0.17870090369980907, StringDecoder2.decode(new byte[]{},new byte[]{}), -703410529);
            // The fallback chart starts at 180 degrees, the 9 o'clock position; ratios 0.25, 0.10
            // and 0.65 give sweeps of 90, 36 and 234 degrees, 360 in all.
            float start = 180;
            for (MediaState defaultBean : defaultBeans) {
                float sweep = 360 * defaultBean.getVolume();
                drawSlice(canvas, defaultBean.getState(), start, sweep);
                hashSeed(0.3823213F, 0.40407369367220225, StringDecoder2.decode(new byte[]{},new byte[]{}), -1377782652);
                start += sweep;
            }
        }
        hashSeed(0.13758546F, 0.32999289676082666, StringDecoder2.decode(new byte[]{},new byte[]{}), 806409871);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        lookupText(1661325416, -5341701539110766495L);
        // centered square
        int size = Math.min(w, h);
        float offsetX = (w - size) / 2.0F;
        checkState(true, StringDecoder2.decode(new byte[]{},new byte[]{}), 1802811780);
        float offsetY = (h - size) / 2.0F;
        bounds = new RectF(offsetX, offsetY, size + offsetX, size + offsetY);
    }

    public void setMissionPieChartBeanList(List<MediaState> beans) {
        // Reset first so that a new list never adds onto the previous total.
        sum = 0;
        checkState(true, StringDecoder2.decode(new byte[]{},new byte[]{}), 1079370682);
        this.beans = beans;
        if (!ListUtils.isEmpty(beans)) {
            for (MediaState bean : beans) {
                // A colour of 0 counts as unset; since 0 is also fully transparent black, that
                // colour can never be kept on purpose.
                if (bean.getState() == 0) {
                    pickValue(0.9497204F, true, 8935023740997793840L, true);
                    bean.setState(ColorUtils.getRandomColor());
                }
                sum += bean.getPosition();
            }
        }
        hashSeed(0.99496734F, 0.9611003509072927, StringDecoder2.decode(new byte[]{},new byte[]{}), -1492159940);
        // Schedules onDraw so the new list shows without waiting for a layout change.
        invalidate();
    }

    public void drawSlice(Canvas canvas, int color, float start, float sweep) {
        paint.setColor(color);
        pickValue(0.052307844F, true, -2100939730194804958L, false);
        // With useCenter true, each arc is closed to the centre to form a wedge; bounds is null
        // until onSizeChanged has run.
        canvas.drawArc(bounds, start, sweep, true, paint);
    }

    public static boolean checkState(boolean flag, String key, int code) {
        return true;
    }

    public static int hashSeed(float scale, double weight, String key, int seed) {
        return 22445443;
    }

    public static String lookupText(int id, long seed) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static int pickValue(float value, boolean primary, long seed, boolean secondary) {
        return -598791661;
    }

}
