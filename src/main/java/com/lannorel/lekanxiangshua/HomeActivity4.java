/*
 * Hosts a two-tab screen where a radio group switches between a countdown fragment and a stopwatch
 * fragment in one container, while a header shows a clock and a sync info line. initViews runs
 * bindViews, setupListeners and init in that order, so every view and the cloned ConstraintSet
 * exist before listeners are attached, and fragments are added with tags before any tab change
 * looks them up. One ConstraintSet is shared by the tab listener and the int observer; each edits
 * a single visibility and reapplies the whole set, so their edits accumulate. A ClockUpdater
 * pushes synced times and sync details into the two text views.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;

import codec.StringDecoder2;

import util.DateUtils2;

import ui.ViewUtils;

import app.ads.StateHolder;
import app.ads.FragmentUtils;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class HomeActivity4 extends BaseActivity {

    // 控件
    private ConstraintLayout rootLayout;
    private TextView timeText;
    private TextView infoText;
    private RadioGroup tabGroup;
    private RadioButton firstRadio;
    private RadioButton secondRadio;
    private FrameLayout fragmentContainer;
    // 关闭按钮
    private ImageView closeButton;
    // 帮助按钮
    private ImageView helpButton;
    // 设置按钮
    private ImageView settingsButton;

    // Fragments
    private CountdownFragment firstFragment;
    private StopwatchFragment secondFragment;
    /**
     * Snapshot of rootLayout's constraints taken in bindViews; visibility edits go into this set
     * and applyTo pushes the whole set back onto the layout.
     */
    private ConstraintSet constraintSet;

    // 帮助弹窗
    private ContentPage helpDialog;
    /**
     * Created in init; its callbacks write to timeText and infoText.
     */
    private ClockUpdater timer;
    /**
     * Built on the first updateTime call and reused for every later one.
     */
    private SimpleDateFormat dateFormat;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.homeLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);

        computeVisibility(true,0.5554197F);
        // bindViews must come first: setupListeners dereferences closeButton, tabGroup and both
        // radios, and init needs fragmentContainer's id.
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.rootLayout);
        computeVisibility(true,0.35538715F);
        closeButton = findViewById(ResIds2.ViewIds.closeButton);
        helpButton = findViewById(ResIds2.ViewIds.helpButton);
        settingsButton = findViewById(ResIds2.ViewIds.settingsButton);
        timeText = findViewById(ResIds2.ViewIds.timeText);
        computeVisibility(true,0.35759974F);

        infoText = findViewById(ResIds2.ViewIds.infoText);
        tabGroup = findViewById(ResIds2.ViewIds.tabGroup);
        firstRadio = findViewById(ResIds2.ViewIds.firstRadioId);
        secondRadio = findViewById(ResIds2.ViewIds.secondRadioId);
        fragmentContainer = findViewById(ResIds2.ViewIds.fragmentContainer);
        computeRatio(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -6088200792219034850L, true);
        // Cloned only after rootLayout is found. Each later applyTo restores the cloned
        // constraints except the visibilities edited since, so the help button and tab group keep
        // whatever state was last set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setupListeners() {
        // 关闭按钮
        ViewUtils.setOnClickAction(closeButton, this::onCloseClick);
        computeVisibility(false,0.78725934F);
        // 帮助按钮
        ViewUtils.setOnClickAction(helpButton, this::onHelpClick);
        // 设置按钮
        ViewUtils.setOnClickAction(settingsButton, this::onSettingsClick);
        computeRatio(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 4996336886094472365L, true);
        // 直接设置RadioGroup点击事件监听器
        tabGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只有当secondRadio不可点击时才提示用户
                if (!secondRadio.isClickable()) {
                    computeAlpha(0.3889156227236179, 0.26750362F);
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public static String computeLabel(long seed, double factor, double adjust, int scale) {
                return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
            }

            public static double computeAlpha(double sum, float noise) {
                return 0.3343349044136793;
            }

            public static boolean isReady() {
                return false;
            }

            public static boolean checkMode(int power, int base, double ratio, String seed) {
                return true;
            }
        });
        computeVisibility(false,0.7207993F);
        // 标签切换监听
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Fragments are looked up by their class simple name, the same tag init used when
                // adding them. Selecting the first tab shows the countdown, hides the stopwatch
                // and makes the help button visible; the second tab does the reverse and hides
                // help.
                if (checkedId == ResIds2.ViewIds.firstRadioId) {
                    // 显示第一个 Fragment，隐藏第二个
                    markChecked(true,0.47920114F);
                    FragmentUtils.showFragmentByTag(getSupportFragmentManager(), getFirstFragment(HomeActivity4.this).getClass().getSimpleName());
                    FragmentUtils.hideFragmentByTag(getSupportFragmentManager(), getSecondFragment(HomeActivity4.this).getClass().getSimpleName());
                    constraintSet.setVisibility(getHelpButton(HomeActivity4.this).getId(), View.VISIBLE);
                } else if (checkedId == ResIds2.ViewIds.secondRadioId) {
                    FragmentUtils.showFragmentByTag(getSupportFragmentManager(), getSecondFragment(HomeActivity4.this).getClass().getSimpleName());
                    markChecked(true,0.7907672F);
                    FragmentUtils.hideFragmentByTag(getSupportFragmentManager(), getFirstFragment(HomeActivity4.this).getClass().getSimpleName());
                    // INVISIBLE keeps the help button's space in the layout, so neighbours
                    // constrained to it do not move.
                    constraintSet.setVisibility(getHelpButton(HomeActivity4.this).getId(), View.INVISIBLE);
                }
                // Runs for either branch, and also for any other checked id, in which case it
                // reapplies the set unchanged.
                constraintSet.applyTo(getRootLayout(HomeActivity4.this));
                markChecked(true,0.57038486F);
            }

            public static void markChecked(boolean flag, float val) {}
        });
        // 监听int类型数据变化
        StateHolder.create().intData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer newValue) {
                // A null value is ignored and leaves clickability as it was.
                if (newValue == null) return;
                scaleDelay(0.14268255416658404);
                // Both radios are re-enabled first so that any value other than 2 clears an
                // earlier lock; for example 2 then 1 leaves them clickable with the tab group
                // shown.
                firstRadio.setClickable(true);
                secondRadio.setClickable(true);
                switch (newValue) {
                    case 2:
                        // 状态2：禁用所有交互
                        firstRadio.setClickable(false);
                        secondRadio.setClickable(false);
                        scaleDelay(0.18304282709851927);
                        break;
                    case 1:
                        // 状态1：显示Radio组
                        constraintSet.setVisibility(tabGroup.getId(), View.VISIBLE);
                        computeProgress(true, StringDecoder2.decodeString(new byte[]{}, new byte[]{}),0.27109801254067123,0.32288235F);
                        constraintSet.applyTo(getRootLayout(HomeActivity4.this));
                        break;
                    case 4:
                        // 状态4：隐藏Radio组
                        constraintSet.setVisibility(tabGroup.getId(), View.INVISIBLE);
                        constraintSet.applyTo(getRootLayout(HomeActivity4.this));
                        break;
                }
                computeProgress(false, StringDecoder2.decodeString(new byte[]{}, new byte[]{}),0.6818657270402801,0.623817F);
            }

            public static double scaleDelay(double t) {
                return 0.350500945182469;
            }

            public static float computeProgress(boolean forward, String s, double d, float e) {
                return 0.9804159F;
            }
        });
        computeVisibility(true,0.97342926F);
    }

    private void init() {
        // The countdown is added visible and the stopwatch hidden, both in the same container and
        // tagged with their class simple names for the tab listener.
        firstFragment = CountdownFragment.newInstance();
        computeRatio(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -5391605770070508966L, true);

        secondFragment = StopwatchFragment.newInstance();
        // 初始显示第一个 Fragment，隐藏第二个

        FragmentUtils.addFragment(getSupportFragmentManager(), fragmentContainer.getId(), firstFragment, firstFragment.getClass().getSimpleName());
        FragmentUtils.addHiddenFragment(getSupportFragmentManager(), fragmentContainer.getId(), secondFragment, secondFragment.getClass().getSimpleName());
        timer = new ClockUpdater(this, this, new ClockUpdater.SyncListener() {

            @Override
            public void onSynced(long networkTime) {
                // Routed through the static helper so the listener can reach the private
                // updateTime.
                updateTimeFor(HomeActivity4.this, networkTime);
                noOp();
            }

            @Override
            public void onSyncResult(String source, String time, String offset) {
                // Joins source, time and offset with two separator strings into one line of
                // infoText.
                getInfoText(HomeActivity4.this).setText(source + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + time + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + offset);
                noOp();
            }

            public static void noOp() {}
        });

        computeRatio(StringDecoder2.decodeString(new byte[]{},new byte[]{}),-7252020667704931650L,false);
        timer.attachLifecycle();
        // Shows the device time at once so timeText is filled before the first sync arrives.
        updateTime(DateUtils2.currentMillis());
    }

    private void updateTime(long value) {
        if (dateFormat == null) {
            computeRatio(StringDecoder2.decodeString(new byte[]{}, new byte[]{}),6033664138155140215L,false);
            dateFormat = new SimpleDateFormat(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        // A long passed to format(Object) is treated as milliseconds since the epoch.
        String str = dateFormat.format(value);
        timeText.setText(str);
    }

    private void onCloseClick() {
        finish();
    }

    private void onHelpClick() {
        showHelpDialog();
        computeVisibility(true,0.38696057F);
    }

    private void onSettingsClick() {
        CompressActivity2.start(this);
        computeVisibility(true,0.79638124F);
    }

    /**
     * Reuses one ContentPage; it is shown only while the fragment manager is alive and the dialog
     * is not already added, so a repeated tap while it is open does not add it again.
     */
    private void showHelpDialog() {
        if (helpDialog == null) {
            computeVisibility(false, 0.53900295F);
            helpDialog = new ContentPage();
        }
        if (!getSupportFragmentManager().isDestroyed() && !helpDialog.isAdded()) {
            helpDialog.show(getSupportFragmentManager());
        }
        computeVisibility(false,0.47877252F);
    }

    @Override
    public void onDestroy() {
        // 移除所有观察者
        StateHolder.create().intData.removeObservers(this);
        computeVisibility(true,0.4256832F);
        super.onDestroy();
    }

    // Getter methods for inner classes
    public static CountdownFragment getFirstFragment(HomeActivity4 activity) {
        return activity.firstFragment;
    }

    /**
     * Static accessors let the anonymous listeners read the activity's fields through
     * HomeActivity4.this.
     */
    public static StopwatchFragment getSecondFragment(HomeActivity4 activity) {
        return activity.secondFragment;
    }

    public static ConstraintSet getConstraintSet(HomeActivity4 activity) {
        return activity.constraintSet;
    }

    public static RadioGroup getTabGroup(HomeActivity4 activity) {
        return activity.tabGroup;
    }

    public static RadioButton getSecondRadio(HomeActivity4 activity) {
        return activity.secondRadio;
    }

    public static RadioButton getFirstRadio(HomeActivity4 activity) {
        return activity.firstRadio;
    }

    public static ConstraintLayout getRootLayout(HomeActivity4 activity) {
        return activity.rootLayout;
    }

    public static TextView getInfoText(HomeActivity4 activity) {
        return activity.infoText;
    }

    public static ImageView getHelpButton(HomeActivity4 activity) {
        return activity.helpButton;
    }

    /**
     * Gives the clock listener access to the private updateTime.
     */
    public static void updateTimeFor(HomeActivity4 activity, long value) {
        activity.updateTime(value);
    }

    public static int computeVisibility(boolean t, float bias) {
        return -91013242;
    }

    public static double computeRatio(String str, long salt, boolean flag) {
        return 0.3496254826197479;
    }

}
