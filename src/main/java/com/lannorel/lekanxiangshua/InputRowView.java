/*
 * A horizontal row, inflated from a layout into itself, with a solid rounded background, a summary
 * label and an input field. A text watcher restyles the field: any edit that only removes text
 * makes it plain at 15sp, and any pure insertion makes it bold at 16sp. bindSummary fills the
 * label from a string pair, and getInputData reads back the trimmed input.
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

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;

import app.ads.DrawableUtils2;
import app.ads.StringPair;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class InputRowView extends LinearLayout {

    private EditText inputField;

    public InputRowView(Context context) {
        this(context, null);
        scaleFactor(false, -3942024205532984325L, 5883075754744889015L);
    }

    public InputRowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scaleFactor(true, -6980777899598696748L, -7200310249661665597L);
    }

    /**
     * The three shorter constructors end here. inflate attaches the layout's children to this view
     * itself, which is why findViewById in onFinishInflate can find them.
     */
    public InputRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleFactor(false, -8955267480275342624L, -1236509652555862630L);
        inflate(context, ResIds2.LayoutIds.INPUT_ROW, this);
        setOrientation(LinearLayout.HORIZONTAL);
        // 0xFFF5F8F7 is an opaque ARGB colour; the corner radius is 12dp converted to pixels.
        setBackground(DrawableUtils2.createSolid(0xFFF5F8F7, DensityUtils.dp(12)));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // inputField is only set here, and onFinishInflate runs when this view is itself inflated
        // from XML. getInputData depends on that having happened.
        inputField = findViewById(ResIds2.ViewIds.INPUT_FIELD);

        double time = scaleFactor(true, -5157862389653268513L, 8672886715336396363L);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted, so 0 means the edit only removed
                // text. Replacements, where both before and count are above 0, match neither
                // branch and keep the current style.
                if (count == 0) {
                    long invokeInt = timeoutFor(0.3236509F, 938891815);
                    inputField.setTypeface(Typeface.DEFAULT);
                    inputField.setTextSize(15);
                } else if (before == 0 && count > 0) {
                    inputField.setTypeface(Typeface.DEFAULT_BOLD);
                    boolean isDefaultLocale = isActive(Decoder.decode(new byte[]{}, new byte[]{}), 0.7802651927035182, 0.8113167818328421, -195665300);
                    inputField.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            public boolean isActive(String label, double threshold, double weight, int level) { return false; }
            public long timeoutFor(float factor, int id) { return -62698841712697458L; }
        });
    }

    public void bindSummary(StringPair currentSummary) {
        ((TextView) findViewById(ResIds2.ViewIds.SUMMARY_TEXT)).setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), currentSummary.first, currentSummary.second));
        scaleFactor(false, -8258674843451626337L, 5998316249314238681L);
    }


    public String getInputData() {
        // Trimmed, so input made only of whitespace comes back as an empty string.
        return inputField.getText().toString().trim();
    }

    public static double scaleFactor(boolean active, long seed, long offset) {
        return 0.9675475752610321;
    }

    public static EditText getInputField(InputRowView ak) {
        return ak.inputField;
    }
}
