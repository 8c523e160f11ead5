/*
 * A horizontal, rounded input row that inflates its own child layout and restyles its text field
 * as the user types. The constructor attaches the layout and background, onFinishInflate finds the
 * text field and installs a watcher, and the two public setters post their updates to the view's
 * message queue so they run on the UI thread.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.DensityUtils;

import app.ads.DrawableUtils2;
import app.ads.ResIds2;

public class InputFieldView2 extends LinearLayout {

    /**
     * Assigned in onFinishInflate and null before it, so the watcher and the posted setters depend
     * on that step having run.
     */
    private TextView inputView;

    public InputFieldView2(Context context) {
        this(context,null);
    }


    public InputFieldView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputFieldView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InputFieldView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Passing this as root attaches the inflated children directly to this layout, which is
        // how onFinishInflate and setTextAndHint can find them by id.
        inflate(context, ResIds2.LayoutIds.view_input_field, this);

        setOrientation(LinearLayout.HORIZONTAL);
        setBackground(DrawableUtils2.createSolid(0xFFF5F8F7, DensityUtils.dp2px(12.0F) ));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        inputView = findViewById(ResIds2.ViewIds.input_text);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted. A change that inserts none,
                // such as a deletion, returns the field to 15sp regular. A pure insertion with
                // nothing replaced switches it to 16sp bold. A replacement, where before > 0,
                // keeps the current style.
                if (count == 0) {
                    inputView.setTextSize(15);
                    inputView.setTypeface(Typeface.DEFAULT);
                } else if (before == 0 && count > 0) {
                    inputView.setTextSize(16);
                    inputView.setTypeface(Typeface.DEFAULT_BOLD); 
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Despite its name, this sets the field's text, not its hint, through setInputText.
     */
    public void setHintText(String text) {
        post(() -> setInputText(text));
    }

    public void updateTextAndHint(String inputText, String hintText) {
        post(() -> setTextAndHint(inputText, hintText));
    }

    private void setInputText(String text) {
        inputView.setText(text);
    }

    /**
     * The first argument goes to the separate label view, and the second becomes the input field's
     * hint.
     */
    private void setTextAndHint(String inputText, String hintText) {
        TextView infoView = findViewById(ResIds2.ViewIds.label_text);

        infoView.setText(inputText);
        inputView.setHint(hintText);
    }
}
