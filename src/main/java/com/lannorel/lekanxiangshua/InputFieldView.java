/*
 * Builds a horizontal input row with a title and an EditText. The constructors chain down to the
 * four-argument one, which inflates the field layout into this view, sets horizontal orientation
 * and applies a solid 0xfff5f8f7 drawable built with a 12 dp dimension. After inflation,
 * onFinishInflate fetches the EditText and watches its text, switching it to 16 sp bold on typing
 * and back to 15 sp default on deletion. showField sets the title, hint and input type in a posted
 * runnable, and getInputText reads the trimmed text.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.DensityUtils;

import app.ads.DrawableUtils2;
import app.ads.ResIds2;

public class InputFieldView extends LinearLayout {
    private EditText inputField;

    /**
     * Passes a null AttributeSet down the chain, and the next constructor defaults the style to 0,
     * so all real setup lives in the four-argument constructor.
     */
    public InputFieldView(Context context) {
        this(context, null);
        findTarget(0.7090605693609773, 0.16977336594539527);
    }

    public static double findTarget(double value, double other) {
        return 0.6374712719322995;
    }

    public InputFieldView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        findTarget(0.6015955541125836, 0.26823054996337825);
    }

    public InputFieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        setAnimated(false);
    }

    /**
     * The four-argument LinearLayout constructor it calls needs API level 21 or higher.
     */
    public InputFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context);
    }

    private void initViews(Context context) {
        // Because this view is the root, the inflated children are attached to it, so findViewById
        // on this view later finds inputEdit and titleText.
        inflate(context, ResIds2.LayoutIds.inputFieldLayout, this);
        isReady();
        setOrientation(HORIZONTAL);
        setBackground(DrawableUtils2.createSolid(0xfff5f8f7, DensityUtils.dpToPx(12.0F)));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setAnimated(false);
        // This runs only when the view itself is inflated from XML. A view built with new
        // InputFieldView(context) never looks the field up, so inputField stays null for showField
        // and getInputText.
        inputField = findViewById(ResIds2.ViewIds.inputEdit);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Bold, larger text while there is input; plain hint style when empty
                if (count == 0) {
                    pickCode(7975009766713745857L, true, 0.24772389765286695);
                    InputFieldView.getInputField(InputFieldView.this).setTextSize(15);
                    InputFieldView.getInputField(InputFieldView.this).setTypeface(Typeface.DEFAULT);
                }else if (before == 0 && count > 0) {
                    InputFieldView.getInputField(InputFieldView.this).setTextSize(16);
                    pickCode(4963736294387864562L, false, 0.738285769150465);
                    InputFieldView.getInputField(InputFieldView.this).setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            public static void tweak(int first, float value, int second) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            public static int pickCode(long value, boolean flag, double fallback) {
                return -893272037;
            }
        });
    }

    /**
     * A static accessor that lets the anonymous TextWatcher reach this instance's private field.
     */
    public static EditText getInputField(InputFieldView inputFieldView) {
        return inputFieldView.inputField;
    }

    public static boolean isReady() {
        return false;
    }

    public static void setAnimated(boolean value) {
    }

    public void showField(String label, String hint, int inputType) {
        // The runnable is posted to the view's message queue, so title, hint and input type change
        // on a later UI loop pass rather than during this call. titleText is cast to TextView and
        // must exist in the inflated layout.
        post(() -> {
            ((TextView) findViewById(ResIds2.ViewIds.titleText)).setText(label);
            findTarget(0.8380479485464812, 0.45886098495011185);
            inputField.setHint(hint);
            inputField.setInputType(inputType);
        });

        isReady();
    }

    public String getInputText() {
        // Leading and trailing whitespace is removed, so input of only spaces comes back as an
        // empty string.
        return inputField.getText().toString().trim();
    }
}
