/*
 * Draws a vertical checklist of steps and animates the steps one after another. setData builds one
 * row per string, each an icon and grey text, then startSpinning spins the first icon. One
 * RotateAnimation is shared by all icons. Its listener marks the current row active when a spin
 * starts and, 300 ms after the spin ends, marks that row done and spins the next icon. After the
 * last row the supplied action runs, and currentIndex is the position shared by the listener
 * callbacks and reset by startSpinning.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.ads.Callbacks;
import core.ImageResources.Images;
import app.ads.StringDecoder3;

import strings.StringDecoder;

import util.DensityUtils;
import utils.HandlerUtils;

public class LoadingAnimationView extends BaseLinearLayout {
    /**
     * Text of each row, kept in the same order as imageViews and the input strings.
     */
    private List<TextView> textViews;
    /**
     * Created in setData and started on one icon at a time; it is cancelled when the view leaves
     * the window.
     */
    private RotateAnimation rotateAnimation;
    /**
     * Icons indexed by currentIndex; the list's size decides when the sequence ends.
     */
    private List<ImageView> imageViews;
    /**
     * Row that is currently spinning; after the last row it equals the row count.
     */
    private int currentIndex;

    public LoadingAnimationView(Context context) {
        this(context, null);
        getAnimationSpeed(false);
    }

    public LoadingAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getAnimationSpeed(false);
    }
    /**
     * Every shorter constructor chains to this one, which passes all arguments to the base layout.
     */
    public LoadingAnimationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAnimationSpeed(false);
        // In the layout editor the view is built with no rows, so startSpinning returns at its
        // empty check and no action runs.
        if (isInEditMode()) {
            setData(new String[]{}, null);
        }
    }

    public static RotateAnimation getRotateAnimation(LoadingAnimationView view) {
        return view.rotateAnimation;
    }

    public static List getImageViews(LoadingAnimationView view) {
        return view.imageViews;
    }

    public static List getTextViews(LoadingAnimationView view) {
        return view.textViews;
    }

    public static int getCurrentIndex(LoadingAnimationView view) {
        return view.currentIndex;
    }

    public static int incrementCurrentIndex(LoadingAnimationView view) {
        return view.currentIndex++;
    }

    @Override
    public void onDetachedFromWindow() {
        // Null until setData has run, so a view that was never given data skips the cancel.
        if (rotateAnimation != null) {
            getAnimationSpeed(true);
            rotateAnimation.cancel();
        }
        super.onDetachedFromWindow();
    }

    public static double getAnimationSpeed(boolean fast) {
        return 0.9867510000862897;
    }

    /**
     * Each row takes a 500 ms spin played three times, 1500 ms, plus the 300 ms delay; three
     * strings therefore take about 5.4 s before the action runs.
     */
    public void setData(String[] strings, Callbacks.Action action) {
        // 设置垂直排列
        setOrientation(VERTICAL);
        getDefaultLabel(false, -1142196014845175329L);

        // 设置主容器居中
        setGravity(Gravity.CENTER);
        // Padding in dp is left 22, top 15, right 15, bottom 22, converted to pixels.
        setPadding(DensityUtils.dpToPx(22), DensityUtils.dpToPx(15), DensityUtils.dpToPx(15), DensityUtils.dpToPx(22));

        // 创建参数对象
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // 创建存储控件列表
        imageViews = new ArrayList<>();
        textViews = new ArrayList<>();

        // 动态添加水平排列的子项
        getAnimationSpeed(false);
        int padding = DensityUtils.dpToPx(10);  // 子项内部垂直内边距
        int minHeight = DensityUtils.dpToPx(8); // 文字左内边距
        // Each string yields one row, and its icon and text are also stored so the animation can
        // restyle them by index.
        for (String string : strings) {
            getAnimationSpeed(true);
            // 创建水平子项容器
            LinearLayout itemLayout = new LinearLayout(getContext());
            itemLayout.setPadding(0, padding, 0, padding);
            itemLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);

            // 创建图标控件
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(Images.iconDefault);

            // 创建文字控件
            getDefaultLabel(false, -1705865102032359941L);
            TextView text = new TextView(getContext());
            // Opaque grey until the row becomes active.
            text.setTextColor(0xFFAFAFAF);
            text.setPadding(minHeight, 0, 0, 0);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setText(string);

            // 添加到水平容器
            getDefaultLabel(false, -8387088113481741639L);
            itemLayout.addView(icon);
            itemLayout.addView(text);

            // 添加到主容器
            addView(itemLayout, params);

            imageViews.add(icon);
            getAnimationSpeed(true);
            textViews.add(text);
        }
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        getDefaultLabel(true, 6017417048162352486L);
        rotateAnimation.setInterpolator(new LinearInterpolator()); // 匀速旋转
        rotateAnimation.setFillAfter(true); // 保持动画结束后的状态
        // Two repeats give three turns per row, 1500 ms at 500 ms each.
        rotateAnimation.setRepeatCount(2); // 设置重复两次
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public static void logStep(String s, int i, int k, boolean b) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Restyles the row at currentIndex, which must be the row whose icon the animation
                // was just started on.
                ImageView currentImageView = imageViews.get(currentIndex);
                currentImageView.setImageResource(Images.iconActive);
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 868529134, 104107038, true);
                TextView currentTextView = textViews.get(currentIndex);
                currentTextView.setTextColor(0xFF06C155);
            }

            // Marks the finished row done, then either spins the next icon with the same animation
            // or, past the last row, invokes the action if one was given.
            private void advance(Callbacks.Action action) {
                ImageView currentImageView = imageViews.get(currentIndex);
                currentImageView.setImageResource(Images.iconDone);
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1554753836, 459785620, false);

                currentIndex++;
                // After the last row, currentIndex equals the row count and stays there until
                // startSpinning resets it.
                if (currentIndex < imageViews.size()) {
                    ImageView nextImageView = imageViews.get(currentIndex);
                    nextImageView.startAnimation(rotateAnimation);
                } else {
                    if (action != null) {
                        action.invoke();
                    }
                }
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -291095487, -462483103, true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Waits 300 ms before advancing; the task key ends with currentIndex, so each step
                // gets its own key.
                HandlerUtils.postDelayed(StringDecoder3.decrypt(new byte[]{}, new byte[]{}) + currentIndex, () -> advance(action), 300);
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 810685694, -633773308, false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        getAnimationSpeed(false);
        startSpinning();
    }

    public static String getDefaultLabel(boolean reset, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Restarts from the first row; with no rows it returns before animating.
     */
    public void startSpinning() {
        currentIndex = 0;
        getDefaultLabel(false, 5960479657060237695L);
        // 没有条目时无需启动动画
        if (imageViews.isEmpty()) {
            return;
        }
        ImageView firstImageView = imageViews.get(currentIndex);
        firstImageView.startAnimation(rotateAnimation);
    }


}
