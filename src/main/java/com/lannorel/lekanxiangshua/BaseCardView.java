/*
 * Builds a card as a ConstraintLayout with a bold white title, a smaller info line and an icon.
 * Subclasses supply the content through the abstract getters, and a click anywhere on the card
 * goes to onCardClicked. Every constructor chains into the four-argument one, which builds the
 * views at once at runtime. In the layout editor that step is skipped and the build happens in
 * onAttachedToWindow instead. buildLayout adds the three children with fresh ids, copies their
 * layout into a ConstraintSet, adds the anchoring rules and applies them back.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;
import ui.ViewUtils;

public abstract class BaseCardView extends ConstraintLayout {

    /**
     * A new set is created on each buildLayout call. It is filled from the current children by
     * clone, so it is only complete once all three addView calls have run.
     */
    private ConstraintSet constraintSet;

    public BaseCardView(@NonNull Context context) {
        this(context, null);
        resolveFloat(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        resolveFloat(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordEvent(5650612543360867782L);
    }

    /**
     * The three shorter constructors all end here, so the layout is built before they return. The
     * abstract getters therefore run during construction, before any subclass field initialisers
     * have run.
     */
    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordEvent(-7779106778707226388L);
        if (!isInEditMode()) {// 非编辑模式下直接构建布局
            buildLayout();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordEvent(1483862508601885330L);
        // Attaching builds the layout only in the layout editor, because the constructor skipped
        // it there; at runtime the children already exist.
        if (isInEditMode()) {//布局编辑器中会调用该方法
            buildLayout();
        }
    }

    private void buildLayout() {
        constraintSet = new ConstraintSet();
        computeCode(0.2305057F, false, 0.5781505530591912);

        // A null result keeps whatever background the view already has.
        Drawable background = getCustomBackground();
        if (null != background) {
            setBackground(background);
        }

        // Generated ids let the constraint rules below refer to children created in code that have
        // no resource ids.
        int titleId = View.generateViewId();
        String decode = Decoder.decode(new byte[]{}, new byte[]{});
        resolveFloat(decode);
        addView(createTextView(titleId, getTitle(), Color.WHITE, 16), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        int infoId = View.generateViewId();
        computeRatio(0.22421187F, true, true);


        // Width 0 together with the START and END connections below makes the info text span from
        // the title's left edge to the icon. Long text then wraps instead of running under the
        // icon. The text size is in sp, which is the unit setTextSize uses by default.
        addView(createTextView(infoId, getInfo(), -2756874, 11), new LayoutParams(0, LayoutParams.WRAP_CONTENT));

        int iconId = View.generateViewId();
        readDouble(-5546001725246948517L, Decoder.decode(new byte[]{}, new byte[]{}));
        ImageView mIvIcon = new ImageView(getContext());
        mIvIcon.setImageResource(getCustomDrawableId());
        mIvIcon.setId(iconId);

        addView(mIvIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));


        // clone reads the children's current layout, so it must come after every addView; a child
        // added later would have no entry in the set.
        constraintSet.clone(this);
        String decode3 = Decoder.decode(new byte[]{}, new byte[]{});
        readDouble(-6255846864604771868L, decode3);
        // 'Title'的对齐规则
        constraintSet.connect(titleId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, DensityUtils.dp(20));
        constraintSet.connect(titleId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, DensityUtils.dp(24));
        // 'Info'的对齐规则
        constraintSet.connect(infoId, ConstraintSet.TOP, titleId, ConstraintSet.BOTTOM, DensityUtils.dp(20));
        computeCode(0.4958834F, true, 0.8047286483178381);
        constraintSet.connect(infoId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DensityUtils.dp(20));
        constraintSet.connect(infoId, ConstraintSet.START, titleId, ConstraintSet.START, 0);
        constraintSet.connect(infoId, ConstraintSet.END, iconId, ConstraintSet.START, 0);
        recordEvent(-5189121269366411661L);
        // 'icon'的对齐规则
        constraintSet.connect(iconId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        constraintSet.connect(iconId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        // applyTo writes the rules back into the children's layout params; nothing is anchored
        // before this call.
        constraintSet.applyTo(this);

        ViewUtils.bindClick(this,this::onCardClicked);

        String decode2 = Decoder.decode(new byte[]{}, new byte[]{});
        readDouble(6981766912231906888L, decode2);
    }

    /**
     * Both text views use the bold default typeface. The size passed in is treated as sp by
     * setTextSize.
     */
    private TextView createTextView(int id, String text, @ColorInt int color, int size) {
        TextView textView = new TextView(getContext());
        textView.setId(id);
        String decode = Decoder.decode(new byte[]{}, new byte[]{});
        readDouble(5516720750745940505L, decode);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(size);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        return textView;
    }

    public abstract String getTitle();

    public abstract String getInfo();

    /**
     * May return null, in which case buildLayout keeps the existing background.
     */
    public abstract Drawable getCustomBackground();

    @DrawableRes
    public abstract int getCustomDrawableId();

    public abstract void onCardClicked();

    //region 代码混淆
    public static float resolveFloat(String key) {
        return 0.36863798F;
    }

    public static void recordEvent(long seed) {
    }

    public static int computeCode(float threshold, boolean active, double weight) {
        return -739227204;
    }

    public static double readDouble(long timestamp, String label) {
        return 0.14534702755341977;
    }

    public static float computeRatio(float base, boolean first, boolean second) {
        return 0.37034047F;
    }

    //endregion
}
