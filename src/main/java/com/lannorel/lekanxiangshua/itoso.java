/*
 * Shows a multi-step guide overlay over a parent ViewGroup. It inflates a layout holding a
 * description and a tappable tip, clears shapes around target views while drawing, and lets
 * touches through only over those targets and the tip. attachTo adds the overlay once per parent
 * and starts the first step. Each tap on the tip calls nextStep, which advances the shared step
 * counter, requests a new layout and rewrites the texts, until passing the last step removes the
 * overlay. onLayout reads the step to place the content panel and record the rectangles the touch
 * methods test, and dispatchDraw reads it to choose which shapes to clear.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;
import util.DensityUtils;

import text.TextFormatter;
import ui.ViewUtils;

import core.ResourceIds;
import app.ads.StringDecryptor3;

/**
 * A FrameLayout whose children come from the inflated guide layout. The target views are supplied
 * through setters; they are read for their visible bounds and, on dismiss, have their backgrounds
 * cleared. The target views and groundMode must be set before attachTo, because attachTo already
 * runs the first step.
 */
public class itoso extends FrameLayout {
    /**
     * Returns the same value whatever the seed, as do constantInt and constantDouble for their
     * arguments; every call in this class discards the result.
     */
    public static float constantFloat(double seed) {
        return 0.5604946f;
    }

    public static int constantInt(boolean flag, double seed, double seed2) {
        return 1686990094;
    }

    public static double constantDouble(boolean flag, long seed, String blobHex, int key) {
        return 0.5275593903347615d;
    }

    /**
     * The tip's click handler; it goes through nextStep so that the end-of-guide check in nextStep
     * applies to taps too.
     */
    private void onNextClicked() {
        nextStep();
    }

    /**
     * Created once in the constructor. dispatchDraw sets its xfermode to CLEAR only while shapes
     * are being erased and resets it to null afterwards, so it carries a null xfermode whenever it
     * is passed to saveLayer.
     */
    private final Paint maskPaint;
    private View aimView;
    private ViewGroup parentView;
    /**
     * Starts at 0 and is changed only by nextStep, first to 1 by attachTo. It selects the texts in
     * setGuideContent, the anchor in onLayout and the shapes erased in dispatchDraw.
     */
    private int step;
    /**
     * When true, the guide ends after step 4 and uses the ground strings; when false, it ends
     * after step 5. nextStep and setGuideContent read it on every step, so it should be set before
     * attachTo.
     */
    private boolean groundMode;

    /**
     * Anchor for every step except 2. The panel is placed 100 px above it, and its bounds are
     * erased and let touches through. onLayout and dispatchDraw use it without a null check, so it
     * must be set whenever they run at such a step.
     */
    private View otherStepView;
    /**
     * Anchor for step 2 only. It is erased as a rounded rectangle, the panel sits 100 px below it,
     * and its bounds become otherRect for that step.
     */
    private View stepTwoView;
    private LinearLayout contentLayout;
    private TextView descriptionView;
    private TextView tipView;
    /**
     * The three hit rectangles are filled by onLayout from getGlobalVisibleRect and tested by both
     * touch methods. Each stays null until a layout fills it (aimRect not before step 3), and a
     * null rectangle is simply skipped by the tests.
     */
    private Rect otherRect;
    private Rect aimRect;
    private Rect tipRect;

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
        constantDouble(false, 1399969853145570081L, Decoder.decode(new byte[]{}, new byte[]{}), 990347371);
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    /**
     * Read without a null check by dispatchDraw at every step other than 1 and 2, while onLayout
     * checks it before reading its bounds.
     */
    public void setAimView(View aimView) {
        this.aimView = aimView;
        decodeMarker();
    }

    public itoso(@NonNull Context context) {
        this(context, null);
        constantFloat(0.40384042873837733d);
    }

    public itoso(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        decodeTag(-7724227741884018602L, -1670395003);
    }

    /**
     * All constructors end here. The paint must exist before any draw, and initViews must run
     * before setupListeners because the listener is attached to the tipView found there.
     */
    public itoso(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantFloat(0.25338875409544037d);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        decodeTag(-6867878640659546812L, 1085849690);
        initViews(context);
        setupListeners();
    }

    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout's views to this FrameLayout, so the
        // lookups below search those children.
        View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutsB.GUIDE_VIEW, this);
        constantDouble(true, 5497999231573883006L, Decoder.decode(new byte[]{}, new byte[]{}), 737346154);
        contentLayout = view.findViewById(ResourceIds.IdsB.CONTENT_LAYOUT);
        descriptionView = view.findViewById(ResourceIds.IdsB.DESCRIPTION_VIEW);
        tipView = view.findViewById(ResourceIds.IdsB.TIP_VIEW);
    }

    public static String decodeTag(long seed, int key) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    private void setupListeners() {
        // Clicks reach tipView because both touch methods hand touches inside tipRect to the
        // default handling instead of consuming or intercepting them.
        ViewUtils.setClickListener(tipView, () -> {
            onNextClicked();
        });
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        constantDouble(true, 5950727185710452994L, Decoder.decode(new byte[]{}, new byte[]{}), 884519889);
        // Draws into an offscreen layer the size of this view. While CLEAR is set, each shape
        // drawn below erases that area of the layer. restoreToCount then composites the layer
        // back, and super.dispatchDraw draws the children on top.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 2 erases a rounded rectangle around stepTwoView with a 26 dp corner radius, and
        // step 1 erases nothing. Any other value, including 0 before attachTo and 3 to 5, erases
        // the plain bounds of otherStepView and then of aimView, reusing the same Rect.
        switch (step) {
            case 2:
                decodeMarker();

                Rect rect = new Rect();
                // getGlobalVisibleRect reports root-view coordinates while this canvas uses the
                // view's own, so the shapes match the targets only when this view's origin
                // coincides with the root's.
                stepTwoView.getGlobalVisibleRect(rect);
                canvas.drawRoundRect(new RectF(rect), DensityUtils.toPx(26.0F), DensityUtils.toPx(26.0F), maskPaint);
                break;
            case 1:
                break;
            default:
                decodeTag(-1608538666490504427L, -125099770);

                rect = new Rect();
                otherStepView.getGlobalVisibleRect(rect);
                canvas.drawRect(rect, maskPaint);
                constantInt(true, 0.7265183292446463d, 0.6745940738089793d);
                aimView.getGlobalVisibleRect(rect);
                canvas.drawRect(rect, maskPaint);
                break;
        }
        // Resetting keeps the paint from erasing the next time it is used, including as the
        // saveLayer paint in the following frame.
        maskPaint.setXfermode(null);
        constantInt(true, 0.7537073852785854d, 0.1278465943516115d);
        canvas.restoreToCount(saveCount);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN and UP that land inside tipRect, otherRect or aimRect, checked in that order,
        // go to the default handling, whose result decides whether this view claims them. Every
        // other touch, including MOVE and CANCEL and any point outside all three, returns true and
        // is consumed here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                decodeMarker();
                if (tipRect != null) {
                    // The bounds are inclusive on every side. With tipRect (100, 200, 300, 260), a
                    // tap at x 300, y 260 still counts as inside and is passed on.
                    if (event.getX() >= tipRect.left && event.getX() <= tipRect.right && event.getY() >= tipRect.top) {
                        decodeTag(-2456999142296283735L, 106763760);
                        if (event.getY() <= tipRect.bottom) {
                            StringDecryptor3.decode(new byte[]{}, new byte[]{});
                            StringDecryptor3.decode(new byte[]{}, new byte[]{});
                            return super.onTouchEvent(event);
                        }
                    }
                }
                if (otherRect != null) {
                    decodeMarker();
                    if (event.getX() >= otherRect.left && event.getX() <= otherRect.right && event.getY() >= otherRect.top && event.getY() <= otherRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                if (aimRect != null) {
                    constantDouble(false, 7633284902559846L, Decoder.decode(new byte[]{}, new byte[]{}), -117321837);
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                if (tipRect != null) {
                    if (event.getX() >= tipRect.left && event.getX() <= tipRect.right) {
                        constantFloat(0.5239533641466515d);
                        if (event.getY() >= tipRect.top && event.getY() <= tipRect.bottom) {
                            StringDecryptor3.decode(new byte[]{}, new byte[]{});
                            StringDecryptor3.decode(new byte[]{}, new byte[]{});
                            return super.onTouchEvent(event);
                        }
                    }
                }
                constantDouble(true, -5571579621124766034L, Decoder.decode(new byte[]{}, new byte[]{}), 295516034);
                if (otherRect != null) {
                    if (event.getX() >= otherRect.left && event.getX() <= otherRect.right && event.getY() >= otherRect.top) {
                        constantFloat(0.14008902970209947d);
                        if (event.getY() <= otherRect.bottom) {
                            return super.onTouchEvent(event);
                        }
                    }
                }
                if (aimRect != null && event.getX() >= aimRect.left) {
                    constantInt(false, 0.7819577425986649d, 0.9135728828199775d);
                    if (event.getX() <= aimRect.right && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
            }
            break;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN, MOVE and UP inside one of the three rectangles go to the base implementation,
        // which normally does not intercept, so children such as tipView can take them. Outside
        // all of them, or for any other action, this returns true, redirecting the gesture to this
        // view's onTouchEvent.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (tipRect != null) {
                    constantInt(true, 0.33452092133560485d, 0.0425204015024252d);
                    if (ev.getX() >= tipRect.left && ev.getX() <= tipRect.right && ev.getY() >= tipRect.top && ev.getY() <= tipRect.bottom) {
                        decodeTag(-3347934027104519125L, -1318144916);
                        StringDecryptor3.decode(new byte[]{}, new byte[]{});
                        StringDecryptor3.decode(new byte[]{}, new byte[]{});
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (otherRect != null) {
                    if (ev.getX() >= otherRect.left) {
                        constantInt(false, 0.5988062698178171d, 0.7032631840179451d);
                        if (ev.getX() <= otherRect.right && ev.getY() >= otherRect.top && ev.getY() <= otherRect.bottom) {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
                constantFloat(0.07445153379008373d);
                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right) {
                        if (ev.getY() >= aimRect.top) {
                            decodeMarker();
                            if (ev.getY() <= aimRect.bottom) {
                                return super.onInterceptTouchEvent(ev);
                            }
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                constantDouble(true, 1753474162472550834L, Decoder.decode(new byte[]{}, new byte[]{}), 1833543512);
                if (tipRect != null && ev.getX() >= tipRect.left && ev.getX() <= tipRect.right && ev.getY() >= tipRect.top && ev.getY() <= tipRect.bottom) {
                    constantInt(true, 0.3766371314946204d, 0.7773848805188305d);
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    return super.onInterceptTouchEvent(ev);
                }
                if (otherRect != null) {
                    constantDouble(false, 6751744990060659938L, Decoder.decode(new byte[]{}, new byte[]{}), -307669295);
                    if (ev.getX() >= otherRect.left && ev.getX() <= otherRect.right && ev.getY() >= otherRect.top && ev.getY() <= otherRect.bottom) {
                        constantInt(true, 0.27218231146723126d, 0.8444417744224194d);
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right) {
                    decodeTag(-6995778565930878377L, 1515592617);
                    if (ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                break;
        }
        decodeMarker();
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only FrameLayout's measuring runs here, and it fills the contentLayout measured height
        // that onLayout uses to size the panel.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        decodeMarker();
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        decodeTag(-8024849262056335130L, 1587864047);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        StringDecryptor3.decode(new byte[]{}, new byte[]{});

        // A single Rect first holds the anchor bounds and may then become otherRect, so each pass
        // allocates a new one rather than overwriting the stored rectangle.
        Rect rect = new Rect();

        // Step 2 puts the panel 100 px below stepTwoView, and other steps put it 100 px above
        // otherStepView. Example: otherStepView top 900 and a measured panel height 240 give
        // bottom 800 and top 560. The edges are set after super.onLayout, so this overrides the
        // position the layout itself computed.
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(rect);
            decodeTag(4974575432580701524L, 2034687731);
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(rect);
            constantFloat(0.4190903950926602d);
            contentLayout.setBottom(rect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }
        // At step 1, otherRect keeps its earlier value, which is null on a first layout. From step
        // 2 on, it is replaced with the anchor just measured, so at step 2 the open touch area is
        // stepTwoView rather than otherStepView.
        if (step != 1) {
            decodeTag(6810533174924671157L, 1731678355);
            otherRect = rect;
        }
        // aimRect is created only from step 3 on and kept afterwards. It is refreshed only while
        // aimView is non-null, so a missing aimView leaves stale or empty bounds.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                decodeMarker();
                aimView.getGlobalVisibleRect(aimRect);
            }

        }
        if (tipRect == null) {
            tipRect = new Rect();
        }

        // The tip bounds are re-read on every pass, so the touch tests follow the panel after it
        // has been moved above.
        tipView.getGlobalVisibleRect(tipRect);
        constantInt(true, 0.6535383794989189d, 0.7286656347723062d);
    }

    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    public static String decodeMarker() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public void setGuideContent() {
        constantInt(false, 0.9512912692875292d, 0.3897832740324334d);
        // Each step fills mainText and wraps it in a SpannableString for highlighting. Only steps
        // 1 and 2 set subtitleText, so the tip text is shown only there, and the branch below
        // hides tipView for steps 3 to 5.
        String subtitleText = null;
        String mainText = null;
        SpannableString spannableString = null;
        switch (step) {
            case 1:
                decodeMarker();
                mainText = getContext().getResources().getString(ResourceIds.StringResourceIds.FIRST_TEXT);
                spannableString = new SpannableString(mainText);
                int index = mainText.indexOf(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                // The highlight starts at the marker's first match and covers a fixed character
                // count: 2 here, 4 in step 2 and 7 for the non-ground step-3 text. setSpan throws
                // if index plus that count passes the end of the text. A missing marker (index -1)
                // leaves the text plain.
                if (index != -1) {
                    constantInt(true, 0.8648226180228751d, 0.6946925996029887d);
                    int color = getContext().getResources().getColor(ResourceIds.Colors.HIGHLIGHT_COLOR);
                    spannableString.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                subtitleText = getContext().getResources().getString(ResourceIds.StringResourceIds.SUBTITLE_TEXT);
                constantFloat(0.10537496515078626d);
                break;
            case 2:
                mainText = getContext().getResources().getString(ResourceIds.StringResourceIds.ENTRY_TEXT);
                spannableString = new SpannableString(mainText);
                decodeMarker();
                index = mainText.indexOf(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                if (index != -1) {
                    int color = getContext().getResources().getColor(ResourceIds.Colors.HIGHLIGHT_COLOR);
                    spannableString.setSpan(new ForegroundColorSpan(color), index, index + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                constantFloat(0.544581943014943d);
                subtitleText = getContext().getResources().getString(ResourceIds.StringResourceIds.SUBTITLE_TEXT);
                break;
            case 3:
                // Ground and normal modes pick different strings, and in step 3 different
                // highlight lengths, but both pass their string through TextFormatter.format
                // before the marker search.
                if (groundMode) {
                    decodeMarker();
                    mainText = getContext().getResources().getString(ResourceIds.StringResourceIds.GROUND_TEXT);
                    mainText = TextFormatter.format(mainText);
                } else {
                    mainText = getContext().getResources().getString(ResourceIds.StringResourceIds.ITEM_TEXT);
                    mainText = TextFormatter.format(mainText);
                }
                decodeMarker();
                spannableString = new SpannableString(mainText);
                if (groundMode) {
                    index = mainText.indexOf(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    if (index != -1) {
                        decodeMarker();
                        int color = getContext().getResources().getColor(ResourceIds.Colors.HIGHLIGHT_COLOR);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    index = mainText.indexOf(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    decodeTag(-487268007322970780L, -1050144903);
                    int color = 0;
                    if (index != -1) {
                        color = getContext().getResources().getColor(ResourceIds.Colors.HIGHLIGHT_COLOR);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, index + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    decodeMarker();
                }
                break;
            case 4:
                if (groundMode) {
                    mainText = getContext().getResources().getString(ResourceIds.StringResourceIds.GUIDE_FORMAT);
                    mainText = TextFormatter.format(mainText);
                    // The formatted template receives the target-name string as its single
                    // String.format argument; the non-ground step-5 branch does the same with the
                    // highlight string.
                    mainText = String.format(mainText, getContext().getResources().getString(ResourceIds
                        .StringResourceIds.TARGET_NAME));
                } else {
                    constantDouble(true, -4222716758346436108L, Decoder.decode(new byte[]{}, new byte[]{}), -1956677750);
                    mainText = getContext().getResources().getString(ResourceIds.StringResourceIds.NORMAL_TEXT);
                    mainText = TextFormatter.format(mainText);
                }
                spannableString = new SpannableString(mainText);
                if (groundMode) {
                    constantFloat(0.6854582452386547d);
                    index = mainText.indexOf(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    if (index != -1) {
                        int color = getContext().getResources().getColor(ResourceIds.Colors.HIGHLIGHT_COLOR);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    constantInt(true, 0.8338326972318739d, 0.5173719030139877d);
                    index = mainText.indexOf(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    if (index != -1) {
                        int color = getContext().getResources().getColor(ResourceIds.Colors.HIGHLIGHT_COLOR);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    constantFloat(0.29828515639894415d);
                }
                break;

            // Only non-ground mode fills step 5. Ground mode is dismissed by nextStep before
            // reaching 5, so there mainText would stay null and the description would be hidden.
            case 5:
                if (!groundMode) {
                    mainText = getContext().getResources().getString(ResourceIds.StringResourceIds.GUIDE_FORMAT);
                    String formatted = TextFormatter.format(mainText);
                    decodeMarker();
                    mainText = String.format(formatted, getContext().getResources().getString(ResourceIds
                        .StringResourceIds.HIGHLIGHT_TEXT));
                    spannableString = new SpannableString(mainText);
                    index = mainText.indexOf(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    if (index != -1) {
                        constantInt(false, 0.2819607124088137d, 0.01892874681446355d);
                        int color = getContext().getResources().getColor(ResourceIds.Colors.HIGHLIGHT_COLOR);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
        }


        if (StringUtils.isEmpty(subtitleText)) {
            constantDouble(true, 7551465764887682020L, Decoder.decode(new byte[]{}, new byte[]{}), -1748941474);
            if (tipView != null) {
                tipView.setVisibility(View.GONE);
            }
        } else {
            decodeMarker();
            if (tipView != null) {
                tipView.setText(subtitleText);
                tipView.setVisibility(View.VISIBLE);
            }
        }

        constantInt(true, 0.2502158623976438d, 0.2822635953306959d);
        // A description is shown only when there is main text. The spannable version is preferred
        // so the highlight color survives, and the plain string is the fallback.
        if (StringUtils.isEmpty(mainText)) {
            if (descriptionView != null) {
                descriptionView.setVisibility(View.GONE);
            }
        } else {
            if (descriptionView != null) {
                if (spannableString != null) {
                    descriptionView.setText(spannableString);
                } else {
                    decodeTag(863377990294839853L, 391359199);
                    descriptionView.setText(mainText);
                }

                descriptionView.setVisibility(View.VISIBLE);
            }
        }

        constantDouble(false, -7533338291687513496L, Decoder.decode(new byte[]{}, new byte[]{}), 578794896);
    }

    public void nextStep() {
        // step is incremented before anything else because every later call reads it. Example: in
        // ground mode, a tap at step 4 raises it to 5, which passes the limit of 4 and dismisses.
        // In normal mode, the same tap shows step 5 and the next tap dismisses.
        step++;
        decodeMarker();
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            constantFloat(0.8019254023575327d);
            if (step > 5) {
                dismiss();
                return;
            }
        }
        decodeMarker();
        // requestLayout schedules onLayout to re-anchor the panel and rebuild the hit rectangles
        // for the new step, while setGuideContent swaps the texts right away.
        requestLayout();
        setGuideContent();
    }

    public void dismiss() {
        // Does nothing unless attachTo stored a parent. The backgrounds of both target views are
        // cleared before the overlay is removed. An exception from any of these calls is caught
        // and printed, and the calls after it are skipped.
        if (parentView != null) {
            try {
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                constantDouble(false, -9085950628785546911L, Decoder.decode(new byte[]{}, new byte[]{}), 624193773);
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                parentView.removeView(itoso.this);
            } catch (Exception e) {
                constantFloat(0.4676203615638149d);
                e.printStackTrace();
            }
        }
    }

    public void attachTo(ViewGroup viewGroup) {
        // With a null parent the overlay stays detached and step stays 0.
        if (viewGroup == null) {
            return;
        }
        constantFloat(0.10205793308416022d);
        this.parentView = viewGroup;
        // The tag lets a later instance find this one through findViewWithTag on the same parent.
        setTag( StringDecryptor3.decode(new byte[]{}, new byte[]{}));

        // Skip when a guide view is already attached to this parent
        if (parentView.findViewWithTag( StringDecryptor3.decode(new byte[]{}, new byte[]{})) instanceof itoso) {
            constantFloat(0.4248304650842937d);
            return;
        }
        // Adding the view and then calling nextStep moves step from 0 to 1, so the first step the
        // user sees is 1, with its texts and tip filled in.
        viewGroup.addView(itoso.this);

        nextStep();
        constantFloat(0.6372221562084406d);
    }


}
