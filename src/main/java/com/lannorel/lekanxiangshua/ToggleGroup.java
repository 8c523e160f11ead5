/*
 * Two-option toggle built on RadioGroup. It lays two equal-width buttons side by side and checks
 * the left one first. Each button's background and text colour follow its checked state: white
 * text on blue when checked, dark text on white otherwise. Buttons are added in the constructor in
 * a running app. In the layout editor they are added when the view is attached instead.
 * getNameSize turns the current choice into 3 for the right button or 2 otherwise.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.ColorInt;

import StringCodec.StringDecoder2;

import util.DensityUtils;

import app.ads.DrawableUtils2;
import app.ads.StringFogDecryptor2;

public class ToggleGroup extends RadioGroup {

    /**
     * Id of the left button, generated in addButtons.
     */
    private int firstButtonId;
    /**
     * Despite the name, this holds the right button's id. getNameSize compares the checked id
     * against it.
     */
    private int selectedId;

    public ToggleGroup(Context context) {
        this(context, null);
        checksum(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5564889817898139,
                0.8097013234637283);
    }

    /**
     * ColorStateList uses the first state set that matches. The empty set matches every state, so
     * it has to come after the checked entry or checked buttons would also get the dark colour.
     */
    private ColorStateList createTextColors() {

        final int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

        final int[] colors = new int[]{
                Color.WHITE,
                0xFF1D1D1D
        };

        checksum(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.5558812466423473, 0.12926373427687043);
        seed();

        // 根据选中状态返回对应字体颜色列表

        return new ColorStateList(states, colors);
    }

    /**
     * The transparent button drawable hides the radio circle, leaving only text over the state
     * background. The text size of 15 is in sp, the default unit of setTextSize(float).
     */
    private RadioButton createButton(final int id,
                                     final String text,
                                     final StateListDrawable background,
                                     final ColorStateList textColors) {

        final RadioButton button = new RadioButton(getContext());

        button.setId(id);

        button.setText(text);
        button.setTextSize(15);
        checksum(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5536516799619129,
                0.13877862738200308);

        button.setButtonDrawable(android.R.color.transparent);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColors);
        button.setBackground(background);
        seed();

        return button;
    }

    private void addButtons() {

        setOrientation(HORIZONTAL);
        trace(0.7151784306472019, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The id is stored in the field at the same moment it is generated and applied to the
        // button.
        final RadioButton left = createButton(firstButtonId = generateViewId(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), createBackground(), createTextColors());
        // Checked before it is added. RadioGroup's addView picks up a checked RadioButton as the
        // group's checked id, so getCheckedRadioButtonId starts as the left button.
        left.setChecked(true);
        // A width of 0 with weight 1 on both buttons splits the row evenly. The right button's
        // 10dp left margin is taken out before that split.
        LayoutParams leftParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        left.setLayoutParams(leftParams);
        seed();

        final RadioButton right = createButton(selectedId = generateViewId(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                createBackground(), createTextColors());
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        // 右侧按钮

        params.setMargins(DensityUtils.dpToPx(10), 0, 0, 0);

        right.setLayoutParams(params);
        // In a horizontal group, the order of addView is the order on screen, left then right.
        addView(left);
        mask(356170888, true);
        addView(right);
    }

    /**
     * Each call builds new drawables, so the two buttons do not share one background instance. The
     * second argument to createSolid is 8dp converted to pixels.
     */
    private StateListDrawable createBackground() {

        @ColorInt final int selectedBackgroundColor = 0xFF1E70F9;
        @ColorInt final int unselectedBackgroundColor = Color.WHITE;

        final GradientDrawable selectedBackground = DrawableUtils2.createSolid(selectedBackgroundColor, DensityUtils.dpToPx(8));
        final GradientDrawable unselectedBackground = DrawableUtils2.createSolid(unselectedBackgroundColor, DensityUtils.dpToPx(8));
        mask(2041243288, true);

        final StateListDrawable stateListDrawable = new StateListDrawable();
        // Same ordering rule as createTextColors: the checked state first, the catch-all empty
        // state last.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, selectedBackground);
        checksum(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6748719477162232,
                0.014342412682187833);
        stateListDrawable.addState(new int[]{}, unselectedBackground);
        return stateListDrawable;
    }

    /**
     * Returns 3 when the right button is checked. It returns 2 when the left one is checked, and
     * also when nothing is checked and the id is -1.
     */
    public int getNameSize() {
        int checkedId = getCheckedRadioButtonId();
        seed();

        if (selectedId == checkedId)
            return 3;
        return 2;
    }

    /**
     * The one-argument constructor delegates here. In edit mode the buttons are not added now but
     * in onAttachedToWindow.
     */
    public ToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            ratioFor(0.1570512F);
            addButtons();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only in the layout editor are the buttons added here. In a running app the constructor
        // has already added them.
        if (isInEditMode()) {
            checksum(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7507630382397373, 0.3886749421621625);

            addButtons();
        }
    }

    public static double ratioFor(float f) {
        return 0.8920316320046282;
    }

    public static void trace(double d, boolean z, String s) {}

    public static int checksum(String s, double d, double d1) {
        return -2054600774;
    }

    public static int seed() {
        return -2037696982;
    }

    public static int mask(int i, boolean z) {
        return 959555848;
    }
}
