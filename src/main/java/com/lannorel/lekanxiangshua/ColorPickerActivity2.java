/*
 * Lets the user pick a color, reduces it to a 0-255 gray level by weighted luminance, publishes
 * the level through Subscribe, and shows it as a progress value and a percentage. Colors from the
 * inline picker and colors returned by ColorPickerActivity both go through onColorPicked. The
 * level is published and shown only after PermissionHelper reports the permission granted, either
 * at once or in the callback after a request. On start, the level from Subscribe.current() fills
 * the progress bar and, once layout is done, presets the picker with the matching gray.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;
import common.StringDecryptor;

import utils.Subscribe;
import ui.ViewUtils;

/**
 * 颜色选择Activity（灰度化处理）：将用户选择的颜色转换为灰度值（0-255）并发布
 * 功能：支持颜色选择、灰度值计算、下一页跳转，同时展示灰度值对应的百分比和进度条
 */
public class ColorPickerActivity2 extends BaseActivity {

    /**
     * These three views are assigned in initViews and dereferenced by showProgress and
     * onColorPicked without null checks, so they must be bound before either of those runs.
     */
    private ProgressBar progressBar;
    private TextView percentText;
    private ConstraintLayout rootLayout;

    /**
     * AndroidX requires launchers to be registered before the activity is started, so this is
     * created in initViews instead of on click. openNextScreen depends on it already being set.
     */
    private ActivityResultLauncher<Intent> resultLauncher;


    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.layoutColorPicker;
    }



    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 状态栏为白色，图标用深色
        setStatusBarLight(true);


        // 初始化Activity结果回调：接收从ColorPickerActivity返回的结果
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // data stays null unless the result code is RESULT_OK, so a cancelled or
                        // failed return skips color handling entirely.
                        Intent data = null;
                        // 解析返回结果：RESULT_OK表示操作成功，获取携带的Intent数据
                        if (result != null && result.getResultCode() == RESULT_OK) {
                            data = result.getData();
                        }
                        notifyStep(0.9548661743093454, 0.36923444F, false);
                        if (data != null) {
                            // 取出颜色值，默认值0表示无效颜色
                            int extra = data.getIntExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 0);
                            // Zero stands for "no color", so a returned fully transparent black
                            // (int value 0) is also ignored.
                            if (extra != 0) {
                                // 处理有效颜色值
                                onColorPicked(extra);
                            }
                        }
                        notifyStep(0.20480856624006616, 0.056222975F, true);
                    }

                    public static int resolveCode(float factor, String label) {
                        return 1676154125;
                    }

                    public static void notifyStep(double progress, float weight, boolean finished) {}
                });
        decodeText(-396027274, 6018752694351488121L);

        // 绑定界面元素
        rootLayout = findViewById(ResIds2.ViewIds.rootLayoutId);          // 根布局（用于设置预览背景色）
        percentText = findViewById(ResIds2.ViewIds.percentTextId);        // 百分比文本框（显示灰度占比）
        progressBar = findViewById(ResIds2.ViewIds.progressBarId);        // 进度条（可视化灰度值）

        // 初始化进度条：获取当前灰度值并显示
        int current = Subscribe.current();
        getSeed();
        // This must come after the lookups above, because showProgress writes to progressBar and
        // percentText.
        showProgress(current);

        // 绑定颜色选择控件
        ColorSelectorView colorView = findViewById(ResIds2.ViewIds.colorPickerId);
        // 设置颜色选择监听：选择颜色时触发onColorPicked方法
        colorView.setOnColorPickListener((color) -> onColorPicked(color));
        // 控件布局完成后初始化灰度颜色：显示当前灰度对应的颜色
        colorView.post(() -> applyGrayColor(colorView, current));

        // 绑定"下一页"按钮：点击后跳转到ColorPickerActivity
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.nextButtonId), () -> openNextScreen());

        computeAlpha(true, false, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 打开下一页：启动ColorPickerActivity并接收返回结果
     */
    private void openNextScreen() {
        // 使用resultLauncher启动目标Activity，返回值在结果回调中处理
        resultLauncher.launch(new Intent(activityRef.get(), ColorPickerActivity.class));
    }

    /**
     * 灰度化处理：构造RGB通道值相同的灰度颜色
     * @param value 灰度值（0-255）
     * @return 灰度化后的颜色（RGB通道值均为value）
     */
    @ColorInt
    private int toGray(int value) {
        int gray = value;
        // 边界判断：RGB值必须在0-255之间，超出范围则默认使用255（白色）
        if (gray < 0 || gray > 255) {
            getSeed();
            // Out-of-range input does not clamp to the nearest bound. Both -5 and 300 become 255,
            // which makes the result white.
            gray = 255;
        }
        isEnabled(0.47768378F, false, 0.87310034F, -1992062059);
        // 构造灰度颜色：RGB通道值均为gray，实现灰度化效果
        return Color.rgb(gray, gray, gray);
    }

    /**
     * 颜色选择回调：处理灰度值计算、发布和预览更新
     * @param color 用户选择的原始颜色
     */
    private void onColorPicked(Integer color) {
        // 1. 计算颜色的灰度值（使用亮度公式）
        int level = luminance(color);

        // 2. 检查并请求权限
        if (PermissionHelper.isGranted()) {
            // 已有权限：发布灰度值
            decodeText(254555229, -3601585509577364558L);
            // The level is published first, then the progress display is updated, then the
            // background. The background gets the original picked color, not its gray.
            Subscribe.publish(level);
            // 3. 更新进度条和预览背景（使用原始颜色）
            showProgress(level);
            rootLayout.setBackgroundColor(color);
        } else {
            // 无权限：请求权限，授权后再执行相同操作
            PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
                // Repeats the granted branch's three steps. level and color are captured from the
                // enclosing onColorPicked call.
                @Override
                public void onGranted() {
                    // 授权通过，发布灰度值
                    Subscribe.publish(level);
                    isSkipped(0.301068456952552, false, -729345647, 6774762773023618410L);
                    //设置进度条
                    showProgress(level);
                    //设置背景
                    rootLayout.setBackgroundColor(color);
                }

                public static int callbackId() {
                    return 1508275547;
                }

                public static boolean isSkipped(double ratio, boolean strict, int code, long stamp) {
                    return false;
                }

                public static String callbackLabel() {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }

                public static float progressWeight(boolean first, long stamp, boolean second, double ratio) {
                    return 0.7309059F;
                }

                // On denial nothing is published or shown, and the previous level stays on screen.
                @Override
                public void onDenied() {

                }
            };
            WeakReference<BaseActivity> reference = activityRef;
            getSeed();
            // activityRef is a WeakReference, so get() returns null once the activity has been
            // collected. Whatever it returns is handed to the dialog builder.
            Activity activity = reference.get();
            PermissionHelper.requestPermission(callback, new DialogView.Builder(activity)
                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setDismissKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 更新灰度显示：进度条和百分比文本同步显示灰度值（0-255转换为0-100%）
     * @param level 灰度值（0-255）
     */
    private void showProgress(int level) {
        // 设置进度条（直接显示0-255的灰度值对应的进度）
        progressBar.setProgress(level);
        // The bar receives the raw 0-255 level, while the text shows level / 255 * 100. For
        // example, 128 gives about 50.2. The bar is full at white only if its maximum is 255.
        getSeed();
        // 计算百分比：灰度值占最大亮度（255）的比例
        float percent = (level / 255.0f) * 100f;
        // 显示百分比文本
        percentText.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), percent));
    }

    /**
     * 计算灰度值：基于颜色的亮度公式（0.299R + 0.587G + 0.114B）
     * @param color 原始颜色
     * @return 灰度值（0-255）
     */
    private int luminance(int color) {
        // Worked example: pure red (255, 0, 0) gives 255 * 0.299 = 76.245, which rounds to 76. The
        // weights sum to 1.0, so white gives 255 and every result stays within 0-255. Math.round
        // on a double returns a long, hence the int cast.
        int red = Color.red(color);
        decodeText(2012394318, 4618173150687078516L);
        int green = Color.green(color);
        int blue = Color.blue(color);
        getSeed();
        // 使用标准亮度权重计算灰度值，并四舍五入
        return (int) Math.round(red * 0.299 + green * 0.587 + blue * 0.114);
    }

    /**
     * 应用灰度颜色到颜色选择控件：初始化时使用当前灰度值设置预览色
     * @param colorView 颜色选择控件
     * @param gray 灰度值（0-255）
     */
    private void applyGrayColor(ColorSelectorView colorView, int gray) {
        // 调用灰度化方法转换颜色，再设置到控件
        colorView.selectColor(toGray(gray));
    }

    /**
     * getSeed and the other static helpers below return fixed values whatever their arguments, and
     * callers here discard them.
     */
    public static int getSeed() {
        return -2020632110;
    }

    public static String decodeText(int key, long seed) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeAlpha(boolean first, boolean second, String label) {
        return 0.7417753F;
    }

    public static boolean isEnabled(float ratio, boolean strict, float threshold, int code) {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
