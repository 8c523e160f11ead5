/*
 * Builds a white rounded card entirely in code, with two bold title texts on one row and two
 * rounded option rows below them, each with a check box centred at its right end. Every
 * constructor ends in the four-argument one, which calls buildLayout, so all children exist once
 * construction returns. buildLayout adds every child first, then clones their state into the
 * public ConstraintSet, links them and applies it. Callers then read or set the two boxes and
 * attach change listeners; both boxes start checked.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import util.DensityUtils;

import app.ads.DrawableUtils2;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class CheckOptionsView extends ConstraintLayout {
    private CheckBox firstBox;
    private CheckBox secondBox;
    /**
     * Filled by buildLayout from the children present when it is cloned; later edits to it change
     * nothing on screen until it is applied to a layout again.
     */
    public ConstraintSet constraints;

    public CheckOptionsView(@NonNull Context context) {
        this(context, null);
        alwaysTrue(0.39710993F, false, 149438762771091152L, -1188913713);
    }

    /**
     * Makes a bold 18sp dark heading with a generated id; the caller must add it to the layout and
     * may replace the id.
     */
    private TextView createTitleView(String text) {
        TextView view = new TextView(getContext());
        alwaysTrue(0.7555545F, false, 118472676495548788L, 974563634);
        view.setId(ViewGroup.generateViewId());
        view.setTextSize(18);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextColor(0xFF040F20);
        alwaysTrue(0.47781396F, false, 1895623649321493552L, 1110985093);
        view.setText(text);
        return view;
    }

    private void buildLayout() {
        constraints = new ConstraintSet();
        alwaysTrue(0.72666526F, false, -9007847257458872235L, 1202444887);

        // White drawable from DrawableUtils2 sized with 15dp, then 15dp padding on start, top and
        // end and 18dp at the bottom, each converted to pixels for the screen density.
        setBackground(DrawableUtils2.createSolid(0xFFFFFFFF, DensityUtils.dp2px(15.0F)));
        setPadding(DensityUtils.dp2px(15.0F), DensityUtils.dp2px(15.0F),
                DensityUtils.dp2px(15.0F), DensityUtils.dp2px(18.0F));
        TextView contentView = createTitleView(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        contentView.setId(View.generateViewId());
        noOp(0.13635641F, 0.5521021448402933);
        addView(contentView);
        TextView versionView = createTitleView(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        versionView.setId(View.generateViewId());
        constantRatio(7774946288885568151L, 0.7181688F);
        addView(versionView);

        // One drawable instance is the background of both option rows, so any change to its state
        // or colour shows on both.
        GradientDrawable outlineDrawable = DrawableUtils2.createSolid(0xFFF2F5F8, DensityUtils.dp2px(26.0F));

        TextView firstOption = createOptionView(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), outlineDrawable);
        addView(firstOption);
        noOp(0.1648367F, 0.7383879481081456);

        TextView secondOption = createOptionView(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), outlineDrawable);
        addView(secondOption);

        firstBox = createCheckBox();
        alwaysTrue(0.5700837F, true, -8127114029620467919L, -937108590);
        addView(firstBox);
        secondBox = createCheckBox();
        addView(secondBox);

        // Cloning must follow every addView, because clone copies the constraints of the children
        // present now and applyTo only acts on children known to the set.
        constraints.clone(this);
        constantRatio(8139908025896987869L, 0.47829103F);

        constraints.connect(contentView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        constraints.connect(contentView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        // The version title shares the content title's top and starts at its end, which puts both
        // titles on one row.
        constraints.connect(versionView.getId(), ConstraintSet.TOP, contentView.getId(), ConstraintSet.TOP, 0);

        alwaysTrue(0.97519964F, true, -2548269982907348906L, -745436117);
        constraints.connect(versionView.getId(), ConstraintSet.START, contentView.getId(), ConstraintSet.END, 0);

        // Options stack below the title row, with a 16dp gap to the first and a 12dp gap between
        // the first and the second.
        constraints.connect(firstOption.getId(), ConstraintSet.TOP, versionView.getId(), ConstraintSet.BOTTOM,
                DensityUtils.dp2px(16.0F));

        // createOptionView gives the row a height of 0 (match constraint), so this ratio string
        // sets its height relative to its full width.
        constraints.setDimensionRatio(firstOption.getId(), StringFogDecryptor2.decrypt(
                new byte[]{}, new byte[]{}));
        constantRatio(4617321678428635237L, 0.12181449F);
        // A bias of 0.5 between the row's top and bottom centres the box vertically; the end link
        // below insets it 15dp from the row's right edge.
        constraints.centerVertically(firstBox.getId(), firstOption.getId(),
                ConstraintSet.TOP, 0, firstOption.getId(), ConstraintSet.BOTTOM, 0, 0.5f);

        constraints.connect(firstBox.getId(), ConstraintSet.END,
                firstOption.getId(), ConstraintSet.END, DensityUtils.dp2px(15.0F));
        constraints.connect(secondOption.getId(), ConstraintSet.TOP,
                firstOption.getId(), ConstraintSet.BOTTOM, DensityUtils.dp2px(12.0F));

        constantRatio(-7073844435200815912L, 0.9593637F);
        constraints.setDimensionRatio(secondOption.getId(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        constraints.centerVertically(secondBox.getId(), secondOption.getId(),
                ConstraintSet.TOP, 0, secondOption.getId(), ConstraintSet.BOTTOM, 0, 0.5f);
        constraints.connect(secondBox.getId(), ConstraintSet.END,
                secondOption.getId(), ConstraintSet.END, DensityUtils.dp2px(15.0F));
        constantRatio(-4501798211456033817L, 0.38505864F);

        // Writes the constraints to the children; until this call the connections above exist only
        // in the set.
        constraints.applyTo(this);
    }

    /**
     * Option row with 15sp text and 15dp start padding, aligned left and centred vertically.
     * LayoutParams(-1, 0) means full width and match-constraint height, which the dimension ratio
     * in buildLayout resolves.
     */
    private TextView createOptionView(String text, Drawable bg) {
        TextView textView = new TextView(getContext());
        alwaysTrue(0.99110115F, true, -8991351378942126763L, 547952475);
        textView.setId(ViewGroup.generateViewId());
        textView.setTextSize(15);
        textView.setTextColor(0xFF1E365A);
        textView.setPadding(DensityUtils.dp2px(15.0F), 0, 0, 0);
        noOp(0.3607757F, 0.7185534465887846);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setText(text);
        textView.setBackground(bg);

        LayoutParams layoutParams = new LayoutParams(-1, 0);
        textView.setLayoutParams(layoutParams);
        alwaysTrue(0.10221982F, false, 6334516788086326107L, 1629978941);
        return textView;
    }

    /**
     * Boxes use the app's checkbox drawable and start checked, so isFirstChecked and
     * isSecondChecked return true until the user or setChecked changes them.
     */
    private CheckBox createCheckBox() {
        CheckBox box = new CheckBox(getContext());
        alwaysTrue(0.88966674F, true, 5410868949624559803L, 918718003);
        box.setId(ViewGroup.generateViewId());
        box.setButtonDrawable(ResIds2.DrawableIds2.checkbox_button);
        box.setChecked(true);
        return box;
    }

    /**
     * A null argument leaves that box's current listener in place instead of clearing it.
     */
    public void setListeners(CompoundButton.OnCheckedChangeListener l1,
                             CompoundButton.OnCheckedChangeListener l2) {
        if (l1 != null) {
            constantRatio(2170834633913025446L, 0.1368652F);
            firstBox.setOnCheckedChangeListener(l1);
        }
        if (l2 != null) {
            secondBox.setOnCheckedChangeListener(l2);
        }
    }

    public boolean isFirstChecked() {
        return firstBox.isChecked();
    }

    public boolean isSecondChecked() {
        return secondBox.isChecked();
    }

    /**
     * Each box is changed only when its state differs from the requested one.
     */
    public void setChecked(boolean first, boolean second) {
        if (first != firstBox.isChecked()) {
            firstBox.setChecked(first);
        }
        noOp(0.013116658F, 0.5866928706001677);
        if (second != secondBox.isChecked()) {
            secondBox.setChecked(second);
        }
    }

    public CheckOptionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckOptionsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noOp(0.5208329F, 0.40902384068744346);
    }

    /**
     * Every other constructor ends here, so buildLayout runs exactly once per instance, whichever
     * constructor is used.
     */
    public CheckOptionsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noOp(0.12508297F, 0.2641306130074207);
        buildLayout();
    }

    /**
     * Returns true for any arguments; every caller in this class ignores the result.
     */
    public static boolean alwaysTrue(float ratio, boolean flag, long seed, int code) {
        return true;
    }

    public static void noOp(float ratio, double value) {
    }

    /**
     * Returns the same constant for any arguments; every caller in this class discards it.
     */
    public static double constantRatio(long seed, float coeff) {
        return 0.271931494797357;
    }
}
