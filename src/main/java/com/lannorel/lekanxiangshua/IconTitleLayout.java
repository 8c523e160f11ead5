/*
 * An abstract card-style layout that stacks an icon above a title, centred, on a rounded
 * background. Subclasses supply only the drawable resource and the title text. Every constructor
 * chains down to the four-argument one, which builds both child views.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;

public abstract class IconTitleLayout extends LinearLayout {

    /**
     * Called from the constructor before any subclass field initializers have run, so
     * implementations should return constants or resources rather than subclass instance fields.
     */
    public @DrawableRes
    abstract int getImageResId();

    public abstract String getTitleStr();

    public IconTitleLayout(Context context) {
        this(context, null);
        fcid(0.62714666F);
    }

    public IconTitleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fcid(0.6367477F);
    }

    public IconTitleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fcid(0.10032129F);
    }

    /**
     * Passes defStyleRes to the four-argument LinearLayout constructor, which exists only from API
     * level 21.
     */
    public IconTitleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fcid(-895997147, Decoder.decode(new byte[]{}, new byte[]{}), 5369994170838484903L,
                -6101077184110501207L);

        // A new drawable is made for each instance, so changing one card's background does not
        // change another's.
        GradientDrawable drawable = new GradientDrawable();  //背景
        drawable.setColor(-1);  //背景色
        drawable.setCornerRadius(DensityUtils.dpToPx(12.0F));  //圆角
        setBackground(drawable);
        fcid(0.26282066F);

        // Vertical orientation with centre gravity puts the image above the text, with both
        // centred in the card.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(getImageResId()); //添加图像
        fcid(0.29751533F);
        imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView textView = new TextView(context);
        textView.setTextColor(-12895429);
        fcid(0.1815533F);
        // The single-argument setTextSize takes scaled pixels, so the title follows the user's
        // font scale.
        textView.setTextSize(15);
        textView.setText(getTitleStr());  //文案
        LinearLayout.LayoutParams textLayPars = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the top margin is set, which spaces the title below the icon.
        textLayPars.setMargins(0, DensityUtils.dpToPx(18.0F), 0, 0);
        textView.setLayoutParams(textLayPars);
        fcid(186673772, Decoder.decode(new byte[]{}, new byte[]{}), 9100058202940292932L,
                1012395597628988200L);

        // The order of the addView calls sets the stacking order: the image first, then the text.
        addView(imageView);
        addView(textView);
    }

    // Arguments are ignored; returns a fixed value.
    public static float fcid(int cid, String s, long l, long l1) {
        return 0.64581877f;
    }

    // Argument is ignored; returns a fixed value.
    public static int fcid(float f) {
        return -675833095;
    }

}
