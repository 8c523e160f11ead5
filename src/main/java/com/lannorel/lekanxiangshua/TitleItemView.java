/*
 * A vertical LinearLayout row that inflates a title text, a right-hand text and an icon, with
 * setters to show, fill, hide and style each of them. Every constructor chains to the
 * three-argument one, which stores the context and inflates the layout, so every setter can assume
 * the three children exist. setTextSize clamps the size to between 12 and 30, stores it in a
 * static field shared by every instance, and resizes the icon to match. addChildView lets callers
 * append extra views below the inflated ones.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import core.AppResources;
import app.ads.Decryptor;

public class TitleItemView extends LinearLayout {
    private Context context;
    private ImageView iconView;
    private TextView rightText;
    private TextView titleText;
    /**
     * This field is static, so the last setTextSize call on any instance sets the stored value for
     * all of them, although only the calling view's children are resized.
     */
    public static int textSize = 12;

    public static void markStep() {
    }

    public TitleItemView(Context context) {
        this(context, null);
        markStep();
    }

    public TitleItemView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        markStep();
    }

    public TitleItemView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        markStep();
        this.context = context;
        initViews();
    }

    private void initViews() {
        // 1 is LinearLayout.VERTICAL, so the children stack top to bottom.
        setOrientation(1);
        // Because attachToRoot is true, the inflated children are added straight into this layout,
        // which is why findViewById on this view finds them.
        LayoutInflater.from(this.context).inflate(AppResources.Layout2.TITLE_LAYOUT, this, true);
        markStep();
        this.titleText = (TextView) findViewById(AppResources.Id.TITLE_ID);
        this.rightText = (TextView) findViewById(AppResources.Id.RIGHT_ID);
        this.iconView = (ImageView) findViewById(AppResources.Id.ICON_ID);
        markStep();
    }

    public void setTitleText(CharSequence charSequence) {
        // The view is made visible before the null check, so passing null shows the title with its
        // existing text.
        this.titleText.setVisibility(VISIBLE);
        markStep();
        if (charSequence != null) {
            this.titleText.setText(charSequence);
        }
    }

    public void setRightText(CharSequence charSequence) {
        this.rightText.setVisibility(VISIBLE);
        markStep();
        // As with the title, null still makes the right text visible and keeps its current text.
        if (charSequence != null) {
            this.rightText.setText(charSequence);
        }
    }

    public CharSequence getRightText() {
        return this.rightText.getText();
    }

    public void setRightTextClickListener(OnClickListener onClickListener) {
        this.rightText.setOnClickListener(onClickListener);
        markStep();
    }

    public void setIconEnabled(boolean z) {
        this.iconView.setVisibility(VISIBLE);
        markStep();
        // The icon image and its content description are chosen from the same flag, so they always
        // describe the same state.
        this.iconView.setImageResource(z ? AppResources.Background.ICON_ENABLED : AppResources.Background.ICON_DISABLED);
        this.iconView.setContentDescription(z ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setIconClickListener(OnClickListener onClickListener) {
        this.iconView.setOnClickListener(onClickListener);
        markStep();
    }

    public void setRightColor(int i) {
        this.rightText.setTextColor(i);
        markStep();
    }

    public void setTextSize(float f) {
        // Sizes are clamped and then truncated; for example, 8 becomes 12, 40 becomes 30, and 16.7
        // becomes 16.
        if (f < 12.0f) {
            markStep();
            f = 12.0f;
        } else if (f > 30.0f) {
            f = 30.0f;
        }
        markStep();
        textSize = (int) f;
        this.titleText.setTextSize((float) textSize);
        this.rightText.setTextSize((float) textSize);
        markStep();
        // Each call also resets the right text colour to ThemedAdapter.colorText, overriding any
        // earlier setRightColor.
        this.rightText.setTextColor(ThemedAdapter.colorText);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this converts dp to pixels; for example, 20 at
        // density 2 gives 40 px, a 40 × 40 icon and a top margin of 8.
        int i = (int) TypedValue.applyDimension(1, (float) textSize, getResources().getDisplayMetrics());
        markStep();
        // The cast assumes the icon's layout params are LinearLayout params, which matches the
        // icon sitting inside this layout.
        LayoutParams layoutParams = (LayoutParams) this.iconView.getLayoutParams();
        layoutParams.height = i;
        layoutParams.width = i;
        layoutParams.topMargin = i / 5;
        markStep();
        this.iconView.setLayoutParams(layoutParams);
    }

    public void hideIcon() {
        this.iconView.setVisibility(GONE);
        markStep();
    }

    public void hideRightText() {
        this.rightText.setVisibility(GONE);
        markStep();
    }

    public void hideTitle() {
        this.titleText.setVisibility(GONE);
    }

    /**
     * Views without layout params get this layout's defaults, and an exception is thrown if none
     * can be made. addViewInLayout appends the view at index -1 without requesting a new layout
     * pass.
     */
    public void addChildView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        markStep();
        if (layoutParams == null) {
            layoutParams = generateDefaultLayoutParams();
            if (layoutParams == null) {
                throw new IllegalArgumentException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        markStep();
        addViewInLayout(view, -1, layoutParams);
    }
}
