/*
 * Lets the user set two times, a duration and an interval, using one shared set of hour, minute
 * and second wheels. The current mode decides which TimeView the wheels write into, and switching
 * tabs loads that view's values back onto the wheels. On confirm, both totals in seconds are
 * checked against fixed ranges. If they pass, CountdownActivity2 is started with both values and
 * this screen closes.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;

import wheel.NumericWheelAdapter;

import ui.ViewUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

/**
 * 时间选择页面：设置持续时间与间隔时长。
 */
public class TimePickerActivity extends BaseActivity {

    /**
     * These are the values stored in mode; every wheel change is written into the TimeView that
     * matches the current mode.
     */
    private static final int MODE_DURATION = 1;
    private static final int MODE_INTERVAL = 2;

    private ImageView closeButton;
    private TextView confirmButton, titleText;
    private TimeView durationPicker, intervalPicker;
    private TextView tabOneLabel, tabTwoLabel;
    private View tabOne, tabTwo;

    // 时分秒滚轮
    private WheelView hourWheel, minuteWheel, secondWheel;

    // 1 持续时间；2 间隔
    private int mode = MODE_DURATION;

    // 缓存颜色
    private int selectedColor;
    private int unselectedColor;

    /**
     * A null context is silently ignored, and no extras are passed, so the screen always starts in
     * duration mode.
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, TimePickerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_time_picker;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);

        //页面初始化逻辑
        findViews();
        bindClicks();
        init();
        selectedColor = Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        unselectedColor = Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getHeaderLayoutResId() {
        return 0;
    }

    private void findViews() {
        closeButton = findViewById(ResIds2.ViewIds.iv_close);
        titleText = findViewById(ResIds2.ViewIds.tv_title);
        durationPicker = findViewById(ResIds2.ViewIds.time_duration);
        intervalPicker = findViewById(ResIds2.ViewIds.time_interval);

        tabOneLabel = findViewById(ResIds2.ViewIds.tv_tab_duration);
        tabTwoLabel = findViewById(ResIds2.ViewIds.tv_tab_interval);

        confirmButton = findViewById(ResIds2.ViewIds.tv_confirm);

        // 时间选择表格滚轮（时/分/秒）
        hourWheel = findViewById(ResIds2.ViewIds.wheel_hour);
        minuteWheel = findViewById(ResIds2.ViewIds.wheel_minute);
        secondWheel = findViewById(ResIds2.ViewIds.wheel_second);

        // tab 点击区域
        tabOne = findViewById(ResIds2.ViewIds.tab_duration);
        tabTwo = findViewById(ResIds2.ViewIds.tab_interval);
        titleText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

    }

    private void bindClicks() {
        ViewUtils.setOnClickAction(closeButton, this::closePage);
        ViewUtils.setOnClickAction(confirmButton, this::confirmSelection);
        ViewUtils.setOnClickAction(tabOne, this::selectModeOne);
        ViewUtils.setOnClickAction(tabTwo, this::selectModeTwo);
    }

    private void init() {
        // 时分秒滚轮初始化
        setupWheel(hourWheel, 0, 24);
        setupWheel(minuteWheel, 0, 59);
        setupWheel(secondWheel, 0, 59);
    }

    private void closePage() {
        finish();
    }

    /**
     * 初始化滚轮范围。
     */
    private void setupWheel(WheelView wheel, int min, int max) {
        if (wheel == null) return;

        // Five rows are visible and the list wraps, so scrolling past 59 returns to 0.
        wheel.setItemsVisibleCount(5);

        wheel.setCyclic(true);

        wheel.setCurrentItem(0);

        wheel.setAdapter(new NumericWheelAdapter(min, max));
        // Every selection rewrites the active mode's TimeView through onItemChanged.
        wheel.setOnItemSelectedListener(index -> onItemChanged());
    }

    private void refreshTabs() {
        boolean one = mode == MODE_DURATION;

        durationPicker.setColor(one ? unselectedColor : selectedColor);
        intervalPicker.setColor(one ? selectedColor : unselectedColor);

        // The indicator is the bottom compound drawable of the active tab's label; passing 0
        // clears it from the other label.
        tabOneLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                one ? ResIds2.DrawableIds2.tab_indicator : 0);

        tabTwoLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                one ? 0 : ResIds2.DrawableIds2.tab_indicator);
    }

    /**
     * 把滚轮当前选中的时分秒写入当前模式的时间显示。
     */
    private void applyWheelTime() {
        // The values come from the adapters, so a minute wheel at index 7 gives 7 minutes.
        int hour = (Integer) hourWheel.getAdapter().getItem(hourWheel.getCurrentItem());
        int minute = (Integer) minuteWheel.getAdapter().getItem(minuteWheel.getCurrentItem());
        int second = (Integer) secondWheel.getAdapter().getItem(secondWheel.getCurrentItem());

        // Only the active view is updated; the other one keeps its last values until its tab is
        // chosen.
        if (mode == MODE_DURATION) {
            durationPicker.setTime(hour, minute, second);
        } else if (mode == MODE_INTERVAL) {
            intervalPicker.setTime(hour, minute, second);
        }
    }

    private void confirmSelection() {
        int durationSec = durationPicker.getTotalSeconds();
        int avgSec = intervalPicker.getTotalSeconds();

        // The duration must be 60 to 3600 seconds inclusive; 0:00:59 gives 59 and is rejected,
        // 1:00:00 gives 3600 and is accepted, 1:00:01 is rejected. Only the first failing check
        // shows a toast.
        if (durationSec < 60 || durationSec > 60 * 60) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // The interval must be 10 to 60 seconds inclusive; 0:00:10 is accepted, 0:01:01 gives 61
        // and is rejected.
        if (avgSec < 10 || avgSec > 60) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // Both values are passed in seconds, and finish removes this screen so going back skips
        // it.
        CountdownActivity2.start(this, durationSec, avgSec);
        finish();
    }

    private void selectModeTwo() {
        // Returning early on the active tab avoids reloading the wheels from the view they are
        // already editing.
        if (mode == MODE_INTERVAL) {
            return;
        }

        mode = MODE_INTERVAL;
        refreshTabs();

        // mode is switched before the wheels are moved, so any later scrolling edits the interval
        // view.
        hourWheel.setCurrentItem(intervalPicker.getHour());
        minuteWheel.setCurrentItem(intervalPicker.getMin());
        secondWheel.setCurrentItem(intervalPicker.getSec());
    }

    private void selectModeOne() {
        if (mode == MODE_DURATION) {
            return;
        }

        mode = MODE_DURATION;
        refreshTabs();

        hourWheel.setCurrentItem(durationPicker.getHour());
        minuteWheel.setCurrentItem(durationPicker.getMin());
        secondWheel.setCurrentItem(durationPicker.getSec());
    }

    /**
     * 滚轮选中项变化时，更新时间显示。
     */
    private void onItemChanged() {
        applyWheelTime();
    }
}
