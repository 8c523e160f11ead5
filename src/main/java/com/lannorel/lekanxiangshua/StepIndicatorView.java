/*
 * Custom RelativeLayout that shows a row of steps in a RecyclerView, plus an arrow and a bubble
 * text that point at the current step. setStepSource builds the step list from one of two paired
 * sets of string resources, colouring each hint inside its text. It then hands the list to the
 * adapter and resets to step 0. setFinishStep marks a step done and advances currentStep, and
 * setCurrentStep then refreshes the bubble. The arrow and bubble positions are computed in posted
 * callbacks: first from the current child's bounds, then from the bubble's measured width.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import util.StringUtils;

import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

public class StepIndicatorView extends RelativeLayout {
    private static final String TAG = StepIndicatorView.class.getSimpleName();

    /**
     * Saved by init. setData skips the layout manager and adapter update while this is null.
     */
    private Context context;
    /**
     * Created on the first setStepSource call, then cleared and refilled on every later call.
     * While it is null, setCurrentStep returns without touching the arrow or the bubble.
     */
    private List<MessageItem> steps;
    private StepIndicatorAdapter stepAdapter;

    private androidx.recyclerview.widget.RecyclerView stepList;
    private TextView contentText;
    private ImageView arrowView;
    private LinearLayout bubbleLayout;

    /**
     * Text and hint ids are paired by index: setStepSource reads hint i for text i. Each text
     * array must therefore be no longer than its matching hint array.
     */
    private int[] primaryTextIds;
    private int[] primaryHintIds;
    private int[] secondaryTextIds;
    private int[] secondaryHintIds;
    /**
     * Index of the step the bubble points at. A value equal to or past steps.size() means every
     * step is finished, and the arrow and bubble text are hidden.
     */
    private int currentStep;


    /**
     * Chains through the two-argument constructor to the three-argument one, so the id arrays and
     * child views are ready before this body runs.
     */
    public StepIndicatorView(Context context) {
        this(context, null);
        traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.02848658378714497,
                -1289745508, 0.051123977F);
    }

    public StepIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds both id sets before init inflates the layout. The secondary set inserts one extra
     * step after the first and otherwise reuses the primary resources, giving four steps instead
     * of three.
     */
    public StepIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));

        // 主线
        primaryTextIds = new int[]{
                ResourceIds.string.primaryText1, ResourceIds.string.primaryText2, ResourceIds.string.primaryText3};
        traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.1790765541644348, -370828067, 0.80819136F);
        primaryHintIds = new int[]{
                ResourceIds.string.primaryHint1, ResourceIds.string.primaryHint2, ResourceIds.string.primaryHint3};
        traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.9674439374234052, -1129741294, 0.14544952F);

        // 分支线
        secondaryTextIds = new int[]{
                ResourceIds.string.primaryText1, ResourceIds.string.secondaryText2, ResourceIds.string.primaryText2,
                ResourceIds.string.primaryText3};
        traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.5026165943914997, 240841635,
                0.6370994F);
        secondaryHintIds = new int[]{
                ResourceIds.string.primaryHint1, ResourceIds.string.secondaryHint2, ResourceIds.string.primaryHint2,
                ResourceIds.string.primaryHint3};
        // steps stays null until setStepSource is first called, so setCurrentStep returns early
        // before then.
        currentStep = 0;

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflates with attachToRoot true, so the layout's children become children of this view
        // and the findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(ResourceIds.layout.step_indicator_layout, this, true);
        markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));

        stepList = findViewById(ResourceIds.id.step_list);
        bubbleLayout = findViewById(ResourceIds.id.bubble_layout);
        arrowView = findViewById(ResourceIds.id.arrow_view);
        contentText = findViewById(ResourceIds.id.content_text);
        markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));

        // The adapter starts without data; steps reach it only through setData.
        stepAdapter = new StepIndicatorAdapter(context);
        stepList.setAdapter(stepAdapter);
    }

    /**
     * Uses one grid column per step so every step sits in a single row; three primary steps give a
     * span count of 3. The list must not be empty, because GridLayoutManager rejects a span count
     * below 1.
     */
    private void setData(List<MessageItem> data) {
        if (stepList != null && context != null) {
            traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.4727671231595435,
                    1605098096, 0.03348112F);
            stepList.setLayoutManager(new GridLayoutManager(context, data.size()));
            if (stepAdapter != null) {
                stepAdapter.setSteps(data);
            }
        }
        traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.5421163611256292, 149524165,
                0.012955189F);
    }

    /**
     * 设置步骤数据源
     *
     * @param primary 是否为主线节点
     */
    public void setStepSource(boolean primary) {
        if (steps == null) {
            steps = new ArrayList<>();
        }
        // Reuses the same list instance and empties it first, so a repeated call never keeps steps
        // from the previous source.
        steps.clear();
        markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        if (stepAdapter != null) {
            stepAdapter.notifyDataSetChanged();
        }
        int[] textIds;
        if (primary) {
            textIds = primaryTextIds;
        } else {
            traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.9916202116949732,
                    172592000, 0.6251497F);
            textIds = secondaryTextIds;
        }
        // If the chosen id array is null, the whole view is hidden and no data is set, but
        // currentStep is still reset below.
        if (textIds == null) {
            markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            stepCode(1937626578, true);
            int textSize = textIds.length;
            // Each text id is paired with the hint at the same index in the matching hint array. A
            // step whose hint does not occur in its text gets null content.
            for (int i = 0; i < textSize; i++) {
                CharSequence string = null;
                if (primary) {
                    string = highlightMatch(primaryTextIds[i], primaryHintIds[i]);
                } else {
                    traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.17685669442473828,
                            1667701615, 0.98030555F);
                    string = highlightMatch(secondaryTextIds[i], secondaryHintIds[i]);
                }
                // 设置RecyclerView数据源
                steps.add(new MessageItem(string));
            }
            setData(steps);
        }
        // Every rebuild starts again at the first step, so the bubble never points at a position
        // from the previous source.
        currentStep = 0;
        setCurrentStep();
        traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.12678554745681658, -119720897, 0.25590032F);
    }

    /**
     * Returns the text resource with the first occurrence of the hint resource coloured in
     * highlightColor. It returns null when either string is empty or the hint does not occur in
     * the text. For the text "Tap the card" and the hint "card", indexOf gives 8 and the span
     * covers 8 to 12.
     */
    private CharSequence highlightMatch(int textId, int hintId) {
        traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.1118936210676943, -1839034576,
                0.63000846F);
        String target = null;
        String text = null;
        if (getContext() != null) {
            target = getContext().getResources().getString(textId);
            markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            text = getContext().getResources().getString(hintId);
        }
        if (!(StringUtils.isEmpty(target) || StringUtils.isEmpty(text))) {
            SpannableString string = null;
            int indexOf = target.indexOf(text);
            markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            if (indexOf != -1) {
                string = new SpannableString(target);
                // 给匹配文本添加颜色
                int color = getResources().getColor(ResourceIds.color.highlightColor);
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                int start = indexOf;
                int end = start + text.length();
                // SPAN_EXCLUSIVE_EXCLUSIVE没有包括左右两端
                int spanFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                string.setSpan(span, start, end, spanFlag);
                ratioCode(0.9372400641628323, true);
            }
            return string;
        }
        return null;
    }

    /**
     * Shows the content of the step at currentStep in the bubble text and repositions the arrow.
     * Once currentStep has run past the last step, it hides both the arrow and the text instead.
     */
    public void setCurrentStep() {
        if (steps == null) {
            return;
        }
        traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}),
                0.06509445361959154, -926617980, 0.5633943F);
        if (currentStep >= steps.size()) {
            arrowView.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.INVISIBLE);
            return;
        }
        stepCode(-913344926, true);
        arrowView.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        // 设置气泡文本内容
        contentText.setText(steps.get(currentStep).getContent());
        // Queued on the list's message queue, so the arrow update runs after the current pass,
        // when the step children have bounds to read.
        stepList.post(() -> {
            // 更新箭头位置
            updateArrowPosition();
        });
        ratioCode(0.5342090378104334, true);
    }

    /**
     * Marks a step as finished and moves the bubble on to the next step. step must not be
     * negative, since steps.get would throw for it. A step at or past the list size only advances
     * currentStep. With three steps, finishing step 2 sets currentStep to 3 and hides the arrow
     * and text.
     */
    public void setFinishStep(int step) {
        if (steps != null) {

            // 设置已完成步骤
            if (step < steps.size()) {
                traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.9222104498734016, 763112097,
                        0.67788076F);
                steps.get(step).setFinish(true);
                if (stepAdapter != null) {
                    stepAdapter.notifyDataSetChanged();
                }
            }
        }
        markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));

        // Advances even when step was out of range, so setCurrentStep hides the bubble rather than
        // pointing at a missing step.
        currentStep = step + 1;
        setCurrentStep();
    }

    /**
     * 更新箭头位置
     */
    private void updateArrowPosition() {
        try {
            // The child index matches the step index while every step is a laid-out child of the
            // single-row grid. A null child leaves the arrow where it was.
            View step = stepList.getChildAt(currentStep);
            if (step == null) {
                return;
            }
            ratioCode(0.16881786141324284, true);

            int left = step.getLeft();
            int top = step.getTop();
            int right = step.getRight();
            int bottom = step.getBottom();
            ratioCode(0.0007844102997086599, false);
            String topLeftText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + left
                    + StringDecryptor3.decrypt(new byte[]{}, new byte[]{})
                    + top;
            String bottomRightText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{})
                    + right + StringDecryptor3.decrypt(new byte[]{},
                    new byte[]{}) + bottom;
            // 箭头宽度
            int arrowWidthHalf = arrowView.getMeasuredWidth();
            String arrowWidthText = StringDecryptor3.decrypt(new byte[]{},
                    new byte[]{}) + arrowWidthHalf;
            traceValues(StringDecoder2.decodeString(new byte[]{}, new byte[]{}),
                    0.5220164185725227, 15823919, 0.9111035F);
            // 箭头
            int arrowRealX = (int) (left + (right - left) / 2f);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            params.leftMargin = (int) (arrowRealX - arrowWidthHalf / 2f);
            stepCode(-1410402329, true);
            arrowView.setLayoutParams(params);
            // Posted to the bubble text, so alignArrowToX runs later and reads the measured width
            // of the text set in setCurrentStep.
            contentText.post(() -> {
                alignArrowToX(arrowRealX);
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorText = StringDecryptor3.decrypt(new byte[]{},
                    new byte[]{}) + e.getMessage();
            return;
        }
        markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * 更新值文本位置
     *
     * @param arrowRealX 箭头中心的X坐标
     */
    private void alignArrowToX(int arrowRealX) {
        // 值文本的宽度
        int valueTextWidth = contentText.getMeasuredWidth();
        // 控件宽度
        int myWidth = getMeasuredWidth();
        ratioCode(0.2867647721996045, false);
        String myWidthText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + myWidth;
        String valueTextWidthText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + valueTextWidth;

        // 值文本左边距
        int leftMargin = 0;
        // 当前箭头X小于值文本宽度一半时
        // 或者当前箭头离这个控件右边距小于值文本中间的位置时
        // 均设置
        int halfValueTextWidth = valueTextWidth / 2;
        markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        String halfWidthText = StringDecryptor3.decrypt(new byte[]{},
                new byte[]{}) + halfValueTextWidth;
        // Distance from the arrow to this view's right edge.
        int arrowRealX2 = myWidth - arrowRealX;
        String positionText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + arrowRealX
                + StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + arrowRealX2;
        ratioCode(0.10754792818951453, true);
        // If either side has less than half the text width, centring would push the text past that
        // edge, so the text is pinned to that edge instead.
        if (arrowRealX <= halfValueTextWidth || arrowRealX2 <= halfValueTextWidth) {
            // Near the left edge, the text starts at 0.
            if (arrowRealX <= halfValueTextWidth) {
                leftMargin = 0;
            } else {
                ratioCode(0.89366823109669, false);
                // How far the text must reach left of the arrow to end exactly at the right edge.
                // arrowRealX minus this value equals myWidth minus valueTextWidth.
                int valueTextHalfWidth = valueTextWidth - arrowRealX2;
                // This holds only when the text is at least as wide as the view, so the margin is
                // clamped to 0.
                if (arrowRealX <= valueTextHalfWidth) {
                    markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    leftMargin = Math.max(myWidth - valueTextWidth, 0);
                } else {
                    // Right-aligns the text. With a 1000px view, 300px text and the arrow at 900,
                    // arrowRealX2 is 100, the reach is 200 and the margin is 700, so the text ends
                    // at 1000.
                    leftMargin = arrowRealX - valueTextHalfWidth;
                }
            }
        } else {
            // Centres the text on the arrow: an arrow at 500 with 300px text gives a margin of
            // 350.
            leftMargin = arrowRealX - halfValueTextWidth;
        }
        stepCode(-401693718, false);
        String leftMarginText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + leftMargin;
        // The bubble text's parent must be a LinearLayout. This method catches nothing, so other
        // layout params would throw a ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        params.leftMargin = leftMargin;
        contentText.setLayoutParams(params);
        markText(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
    }

    public static int stepCode(int value, boolean flag) {
        return -424505632;
    }

    public static int ratioCode(double value, boolean flag) {
        return 1349394570;
    }

    public static void traceValues(String text, double ratio, int code, float weight) {}

    public static long markText(String text) {
        return -3216777339142297973L;
    }

}
