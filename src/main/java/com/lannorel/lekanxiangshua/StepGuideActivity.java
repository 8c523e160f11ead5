/*
 * Runs a camera-backed, step-by-step guide screen whose base class supplies the shared
 * `controller` sensor, the stored value and the enabled flag. `initViews` reads the intro flag
 * from the Intent, then looks up the views, wires clicks and restores the saved count, in that
 * order. Stage callbacks in `onSelectionChanged` swap the start button and the result group
 * through one `ConstraintSet`, move the step indicator and set the hint. At the last stage the
 * flow either restarts at once or first shows a picker dialog whose result also restarts.
 * `showIdle` resets the controller and flags and marks the indicator for a refresh on the next
 * `onResume`.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ScreenUtils2;
import util.StringUtils;

import annotation.NotNull;

import text.TextFormatter;
import ui.ViewUtils;

import app.ads.UnreadCounter;
import app.ads.ServiceRegistry;
import core.ResourceIds;
import app.ads.OrientationSensor;
import app.ads.StringDecryptor3;
import app.ads.AppLauncher;
import app.ads.AdConfigBuilder;
import app.ads.VipManager;
import app.ads.AdListeners;

/**
 * 功能描述：引导页控制器，负责状态切换、广告、点击事件。
 */
public class StepGuideActivity extends OrientationActivity {

    /**
     * Root of the layout; every `constraintSet.applyTo` call writes its visibility and margin
     * changes here.
     */
    private ConstraintLayout rootLayout;
    private CameraView videoView;
    private RelativeLayout layoutProgress;
    private ImageView ivHelp;
    private LinearLayout layoutHelp;
    private TextView tvProgress;

    private ImageView ivAction;
    private ImageView ivStart;
    private LinearLayout layoutAction;
    private Group groupResult;
    private TextView tvHint;
    private StepIndicatorView stepIndicator;
    private TextView tvStatus;

    /**
     * Cloned from `rootLayout` in `bindViews`, so it is null until then; edits pile up in it and
     * reach the screen only when `applyTo(rootLayout)` runs.
     */
    private ConstraintSet constraintSet;

    /**
     * Each of the four dialogs below is built on first use and then reused for later displays.
     */
    private NoticeDialogFragment confirmDialog;
    private RewardCountdownDialog pickerDialog;
    private HeightInputDialog heightDialog;
    private ConfirmDialog exitDialog;


    /**
     * 激励视频是否已回调结果
     */
    private boolean hasAgreed;

    /**
     * 启动时由 Intent 传入的标记
     */
    private boolean showIntro;

    /**
     * onResume 时是否需要刷新步骤指示
     */
    private boolean pendingResume;

    /**
     * Every flag starts false, so before `initViews` the screen counts as not in intro mode, not
     * agreed and with no refresh pending.
     */
    public StepGuideActivity() {
        getTag();
        hasAgreed = false;
        showIntro = false;
        logMetric(-359657169, 5428668432078617028L, -265963636, Decoder.decode(new byte[]{}, new byte[]{}));
        pendingResume = false;
    }

    //获取布局id
    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.stepGuide;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldAdjustPadding() {
        // Returns false here; `init` adds the top screen inset itself as a top margin on
        // `layoutProgress`.
        return false;
    }

    @Override
    public void onEvent(AppEvent event) {
        // A null event is dropped before it reaches `EventHandler`, so the handler only ever gets
        // a real event.
        if (event == null) {
            return;
        }
        logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 442318009);
        EventHandler.handle(this, event);
    }

    /**
     * Intentionally empty; selecting a shape item has no effect on this screen.
     */
    @Override
    public void onItemSelected(ShapeParams vector) {
    }

    //初始化页面
    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // The base class runs first, so `controller` and the stored value can be ready before
        // `init` reads them.
        super.initViews(savedInstanceState);
        getLabel(Decoder.decode(new byte[]{}, new byte[]{}), 6689012183036809433L);
        // If the extra is missing, `showIntro` keeps its default of false, and so does a null
        // Intent.
        if (getIntent() != null) {
            showIntro = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        }
        // Order matters: `bindClicks` and `init` use the fields and the `ConstraintSet` that
        // `bindViews` fills in, and would hit nulls if run earlier.
        bindViews();
        bindClicks();
        getTag();
        init();
    }

    //状态的响应
    @Override
    public void onSelectionChanged(int stage) {
        // Stays null for any stage outside 1–4, and a null hint leaves `tvHint` unchanged at the
        // end of the method.
        String hint = null;
        logMetric(-1966489227, 3634841953772080114L, 1993378188, Decoder.decode(new byte[]{}, new byte[]{}));
        switch (stage) {
            case 1:
                // Stage 1 hides the start image and shows the result group in one `applyTo` pass,
                // the reverse of what `showIdle` does.
                constraintSet.setVisibility(ivStart.getId(), View.INVISIBLE);
                logMetric(1390864076, 8704803288125811607L, -857349869, Decoder.decode(new byte[]{}, new byte[]{}));
                constraintSet.setVisibility(groupResult.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (stepIndicator != null) {
                    stepIndicator.setFinishStep(0);
                }
                // The hint text depends on the enabled flag, the same flag that shifts the
                // indicator steps in later stages.
                hint = isEnabled()
                        ? StringDecryptor3.decode(new byte[]{}, new byte[]{})
                        : StringDecryptor3.decode(new byte[]{}, new byte[]{});

                logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -277089117);
                break;
            case 2:
                showMessage(TextFormatter.format(getString(ResourceIds.StringResourceIds.stepTwoMsg)));
                if (stepIndicator != null) {
                    stepIndicator.setFinishStep(1);
                }
                logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 938014863);
                hint = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                showMessage(TextFormatter.format(getString(ResourceIds.StringResourceIds.stepThreeMsg)));
                logMetric(805583564, 2788367597271300853L, -16967060, Decoder.decode(new byte[]{}, new byte[]{}));
                if (stepIndicator != null) {
                    // When enabled, the indicator runs one step lower. Stage 3 marks step 1 when
                    // enabled and step 2 when not; stage 4 below marks step 2 or 3 the same way.
                    stepIndicator.setFinishStep(!isEnabled() ? 2 : 1);
                }
                // The reward ad is only preloaded in intro mode; `showIdle` clears that mode, so
                // later passes skip the preload.
                if (showIntro) {
                    loadRewardAd();
                }
                getLabel(Decoder.decode(new byte[]{}, new byte[]{}), 7750272534512947372L);
                hint = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                trackEvent(-100761560681792981L);
                // Restarts at once if any of four holds: intro mode, a stored count above 0, VIP,
                // or the ninth service reports itself unavailable. Otherwise it shows the picker,
                // whose result then reaches `restart` through `finishFlow`.
                if (showIntro || hasStoredCount() || VipManager.getInstance().isVip() || !ServiceRegistry.getNinthService().isAvailable()) {
                    restart();
                } else {
                    getLabel(Decoder.decode(new byte[]{}, new byte[]{}), 4662475209301027697L);
                    showPicker();
                }
                // The stage-four message is shown after either branch, so it appears whether the
                // flow restarted or the picker opened.
                showMessage(TextFormatter.format(getString(ResourceIds.StringResourceIds.stepFourMsg)));
                if (stepIndicator != null) {
                    stepIndicator.setFinishStep(!isEnabled() ? 3 : 2);
                }
                break;
            default:
                break;
        }

        trackEvent(7812030433890995417L);
        // `tvHint` is changed only for a non-empty hint, so an unknown stage or an empty decoded
        // string keeps the previous text.
        if (null != tvHint && !TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }
    }

    //返回按钮
    @Override
    public void onBackPressed() {
        handleBack();
    }

    //保存数值
    public static void setProgressFrom(StepGuideActivity guideActivity, int length) {
        guideActivity.setStoredValue(length);
    }

    //返回操作方法
    private void handleBack() {
        // A finished sensor gets a confirmation dialog before leaving. A sensor that is not done,
        // or a null `controller`, finishes the activity at once.
        OrientationSensor sensor = controller;
        if (null != sensor && sensor.isDone()) {
            getTag();
            showExitDialog();
        } else {
            finish();
        }
        getLabel(Decoder.decode(new byte[]{}, new byte[]{}), 3286949587054296201L);
    }

    //初始化视图控件
    private void init() {
        // Pushes `layoutProgress` down by the top screen inset, since the base class is told not
        // to adjust padding.
        constraintSet.setMargin(layoutProgress.getId(), ConstraintSet.TOP, ScreenUtils2.getTopInset());
        trackEvent(-2771128660661119813L);
        constraintSet.applyTo(rootLayout);
        OrientationSensor sensor = controller;
        if (sensor != null) {
            // Restores `armLength` from the stored value and shows it in `countFormat`. If the
            // controller is null, both steps are skipped and the label keeps its layout text.
            sensor.armLength = getStoredValue();
            getLabel(Decoder.decode(new byte[]{}, new byte[]{}), -4473144547788653691L);
            TextView view = tvProgress;
            if (view != null) {
                view.setText(String.format(getResources().getString(ResourceIds.StringResourceIds.countFormat), controller.armLength));
            }
        }
        // `stepIndicator` and `tvStatus` are used here without null checks, so the layout must
        // contain both ids.
        stepIndicator.setStepSource(isEnabled());
        logMetric(-1283625717, 1224448420117254502L, 797309738, Decoder.decode(new byte[]{}, new byte[]{}));
        tvStatus.setText(isEnabled() ? getString(ResourceIds.StringResourceIds.statusOn) : getString(ResourceIds.StringResourceIds.statusOff));
        getLabel(Decoder.decode(new byte[]{}, new byte[]{}), 174054505352469384L);
    }

    //加载广告
    private void loadRewardAd() {
        // Loads only when the ninth service exists and is available. The load listener's
        // `onLoadResult` is empty, so success or failure changes no state here.
        if (ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isAvailable()) {
            AdConfigBuilder adConfig = new AdConfigBuilder(this, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            logMetric(2140744163, 84478607923025995L, -523932655, Decoder.decode(new byte[]{}, new byte[]{}));
            ServiceRegistry.getThirdService().loadAd(adConfig, new AdListeners.LoadListener() {
                public static double ratio(String text, boolean flag, float value) {
                    return 0.4688875058390387;
                }

                public static float scale() {
                    return 0.8300547F;
                }

                public static int code(long value, String text) {
                    return 1386884570;
                }

                @Override
                public void onLoadResult(boolean success) {

                }
            });
        }
        getTag();
    }

    //展示激励视频并记录结果
    private void registerCallback() {
        // Opens dialog type 7; any reward result sets `hasAgreed` to true, whatever `isLoad`
        // reports.
        AppLauncher.getInstance().showDialog(7, this, new AdListeners.RewardVideoListener() {
            @Override
            public void onRewardResult(boolean isLoad, String adInfo) {
                setAgreed(StepGuideActivity.this, true);
            }

            public static double ratio(float value, boolean flag) {
                return 0.33880865062204524;
            }

            @Override
            public void onRewardMessage(String adInfo) {

            }
        });
        trackEvent(-8835916592759985067L);
    }

    //居中显示提示
    private void showMessage(CharSequence s) {
        // A null or empty message shows nothing; otherwise a toast appears centred with zero
        // offsets.
        if (!StringUtils.isEmpty(s)) {
            logMetric(10094132, 4591239609913503370L, 256115766, Decoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(s);
        }
    }

    //显示高度弹窗
    private void showHeightPicker() {
        // The listener is attached only when the dialog is first created, and every later call
        // reuses it.
        if (heightDialog == null) {
            logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 509902150);
            heightDialog = new HeightInputDialog();
            heightDialog.setListener(new HeightInputDialog.Listener() {
                @Override
                public void setHeight(int  cm ) {
                    // If there is no controller, the height is ignored. A value equal to the
                    // current `armLength` also returns early, with no label change, no save and no
                    // toast. For example, with `armLength` 170, entering 170 does nothing, while
                    // 175 sets it, shows 175, saves 175 and shows the height message.
                    if (getConfirmModel(StepGuideActivity.this) == null) {
                        return;
                    }
                    trace(-957750604, 1802265187068938702L, false, 0.058248103F);
                    if (getStepModel(StepGuideActivity.this).armLength == cm) {
                        return;
                    }
                    getHeightModel(StepGuideActivity.this).armLength = cm;
                    if (getProgressLabel(StepGuideActivity.this) != null) {
                        getProgressLabel(StepGuideActivity.this).setText(String.format(StepGuideActivity.this.getResources().getString(ResourceIds.StringResourceIds.countFormat),
                                getCountModel(StepGuideActivity.this).armLength));
                    }
                    setProgressFrom(StepGuideActivity.this, cm);
                    trace(66661695, -3791363750658117756L, false, 0.47110617F);
                    StepGuideActivity guideActivity = StepGuideActivity.this;
                    showMessageFrom(guideActivity, guideActivity.getResources().getString(ResourceIds.StringResourceIds.heightMessage));
                }

                public static void trace(int seq, long ticks, boolean flag, float value) {
                }

                public static boolean isBlocked() {
                    return false;
                }

                public static float ratio() {
                    return 0.826585F;
                }
            });
        }
        logMetric(-1828803825, -1376249286910400754L, 1369306756, Decoder.decode(new byte[]{}, new byte[]{}));
        // Showing is skipped if the fragment manager is destroyed or the dialog is already added,
        // which keeps a double tap from adding it twice.
        if (!getSupportFragmentManager().isDestroyed() && !heightDialog.isAdded()) {
            heightDialog.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    //居中显示提示
    public static void showMessageFrom(StepGuideActivity stepGuideActivity, CharSequence message) {
        stepGuideActivity.showMessage(message);
    }

    //返回提示的弹窗
    private void showExitDialog() {
        if (exitDialog == null) {
            logMetric(1341328830, 6344412347833149924L, 457786134, Decoder.decode(new byte[]{}, new byte[]{}));
            exitDialog = new ConfirmDialog();
            // Only `close` acts, by finishing the activity; `confirm` is empty, so confirming
            // keeps the user on this screen.
            exitDialog.setCallback(new ConfirmDialog.ConfirmCallback() {
                @Override
                public void confirm() {

                }

                @Override
                public void close() {
                    finish();
                    trace(true, Decoder.decode(new byte[]{}, new byte[]{}), 0.9766304F, -1632059539);
                }

                public static long trace(boolean flag, String text, float value, int seq) {
                    return 6743232178738630722L;
                }

                public static void log(String text) {
                }

                public static float ratio(float value, boolean flag, long ticks, float factor) {
                    return 0.30745852F;
                }

                public static long stamp(boolean flag) {
                    return 6665804997481369267L;
                }

                public static int code(long value, String text) {
                    return -1294934261;
                }
            });
        }
        trackEvent(-293700838996360413L);
        if (!getSupportFragmentManager().isDestroyed() && !exitDialog.isAdded()) {
            String aproxStr = getString(ResourceIds.StringResourceIds.exitTitleHighlight);
            logMetric(-262840602, 964013989013059548L, 1022779003, Decoder.decode(new byte[]{}, new byte[]{}));
            // The highlight string is inserted into the exit format, then searched for so only
            // that part is coloured. `indexOf` finds the first match only. For example, a
            // 4-character highlight found at index 10 is coloured over 10 to 14, the end being
            // exclusive.
            String exitMessage = String.format(getString(ResourceIds.StringResourceIds.exitMessageFormat), aproxStr);
            CharSequence displayMessage = exitMessage;

            if (!StringUtils.isEmpty(exitMessage) && !StringUtils.isEmpty(aproxStr)) {
                int startIndex = exitMessage.indexOf(aproxStr);
                getLabel(Decoder.decode(new byte[]{}, new byte[]{}), -817103929624585171L);
                // If the format string does not contain the inserted text, or either string is
                // empty, the plain formatted message is shown without colour.
                if (startIndex != -1) {
                    SpannableString spannableString = new SpannableString(exitMessage);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(ResourceIds.Colors.highlightColor));
                    spannableString.setSpan(colorSpan, startIndex, startIndex + aproxStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 416392009);
                    displayMessage = spannableString;
                }
            }

            String confirmText = getString(ResourceIds.StringResourceIds.exitConfirm);
            String cancelText = getString(ResourceIds.StringResourceIds.exitCancel);
            exitDialog.showDialog(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}), displayMessage, confirmText, cancelText);
        }
        trackEvent(-5785679814570335660L);
    }

    //显示确认弹窗
    private void showConfirmDialog() {
        if (confirmDialog == null) {
            getTag();
            confirmDialog = new NoticeDialogFragment();
            // Closing the notice dialog runs `showResultToast`, so the enabled flag flips only
            // after the user dismisses it.
            confirmDialog.setCloseListener(new NoticeDialogFragment.OnCloseListener() {
                @Override
                public void close() {
                    refreshStatus(StepGuideActivity.this);
                    trace(-904905795, -3806654084243496171L, true);
                }

                public static int trace(int seq, long ticks, boolean flag) {
                    return -1536786658;
                }

                public static float ratio(String text) {
                    return 0.42433387F;
                }
            });
        }
        logMetric(1456708321, -3107546529636281831L, 1671260320, Decoder.decode(new byte[]{}, new byte[]{}));
        if (!getSupportFragmentManager().isDestroyed() && !confirmDialog.isAdded()) {
            confirmDialog.showDialog(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}), isEnabled());
        }
    }

    //切换开关并提示结果
    private void showResultToast() {
        // The toggle comes first so the toast, the indicator source and the status text all show
        // the new state rather than the old one.
        toggleEnabled();
        getTag();
        String message = String.format(getString(ResourceIds.StringResourceIds.toastResult),
                isEnabled() ? getString(ResourceIds.StringResourceIds.statusOn) : getString(ResourceIds.StringResourceIds.statusOff));
        ToastUtils utils = ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        logMetric(-1743931354, -4237272749319904170L, -593673295, Decoder.decode(new byte[]{}, new byte[]{}));
        utils.setDurationIsLong(false).show(message);
        trackEvent(4664142047481377135L);
        //恢复起始状态
        showIdle();
        if (stepIndicator != null) {
            stepIndicator.setStepSource(isEnabled());
        }
        String status;
        if (isEnabled()) {
            status = getString(ResourceIds.StringResourceIds.statusOn);
        } else {
            logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 919821352);
            status = getString(ResourceIds.StringResourceIds.statusOff);
        }
        tvStatus.setText(status);
    }

    //恢复起始状态
    private void showIdle() {
        // `showIdle` resets the sensor and clears the agreed and intro flags. Because intro mode
        // is cleared, later finishes decrement the counter in `restart` and stage 3 stops
        // preloading the ad.
        if (null != controller) {
            logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 1341161771);
            controller.reset();
        }
        hasAgreed = false;
        // The indicator source is refreshed in the next `onResume` rather than here.
        pendingResume = true;
        getLabel(Decoder.decode(new byte[]{}, new byte[]{}), -2485467731452127115L);
        showIntro = false;
        trackEvent(-7148239983053156953L);
        constraintSet.setVisibility(ivStart.getId(), View.VISIBLE);
        constraintSet.setVisibility(groupResult.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
        logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -592965527);
    }

    //检测计划是否可以开始
    private void onStartClicked() {
        // With no controller, a tap does nothing. A ready controller first shows the confirmation
        // dialog, whose close then toggles; otherwise the toggle happens at once.
        if (controller == null) {
            return;
        }
        logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 1898674802);
        if (controller.isReady()) {
            showConfirmDialog();
        } else {
            logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -670357184);
            showResultToast();
        }
    }

    //点击操作按钮
    private void onActionClicked() {
        // When the sensor is done, the same restart-or-picker rule as stage 4 applies, except
        // intro mode is not checked here. When it is not done, the tap moves the sensor forward
        // one step.
        OrientationSensor sensor = controller;
        if (sensor == null) {
            return;
        }
        if (sensor.isDone()) {
            logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -893209903);
            if (hasStoredCount() || VipManager.getInstance().isVip() || !ServiceRegistry.getNinthService().isAvailable()) {
                restart();
            } else {
                logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -1334699633);
                showPicker();
            }
        } else {
            controller.advance();
        }
    }

    //判断是否存有大于 0 的计数
    private boolean hasStoredCount() {
        // Reads an int from the default MMKV store, using 0 when the key is absent; only a value
        // of 1 or more counts.
        int storedKj = MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
        getTag();
        return storedKj > 0;
    }

    //显示选择弹窗
    private void showPicker() {
        // The dialog object is reused, but the listener is set again on every call.
        if (pickerDialog == null) {
            getTag();
            pickerDialog = new RewardCountdownDialog();
        }
        pickerDialog.setListener(new RewardCountdownDialog.ResultListener() {
            @Override
            public void onResult(int mode) {
                finishFlow(StepGuideActivity.this);
            }

            public static float ratio(double value, long ticks) {
                return 0.7306947F;
            }

            public static long stamp(long ticks, float value, String text) {
                return 2851054792226243371L;
            }

            public static float scale() {
                return 0.19697851F;
            }

            public static String label(float value, long ticks) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void trace(int seq, boolean flag, double value) {
            }
        });
        logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -1571027625);
        if (!getSupportFragmentManager().isDestroyed() && !pickerDialog.isAdded()) {
            // Opened with mode 7; whatever mode the listener reports, it ends in `restart`.
            pickerDialog.showForMode(getSupportFragmentManager(), 7);
        }
    }

    //继续完成流程
    private void restart() {
        // The unread counter is decremented only outside intro mode. The result is then computed
        // before `showIdle` resets the controller, so the reset comes last.
        if (!showIntro) {
            getTag();
            UnreadCounter.getInstance().decrementCount(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        if (null != controller) {
            controller.computeResult();
        }
        getTag();
        showIdle();
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(-588726902333922882L);
        if (videoView != null) {
            // The camera is closed whenever the screen leaves the foreground.
            videoView.closeCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getTag();
        // The pending flag is cleared before the refresh, so the indicator source is reloaded only
        // once per `showIdle`.
        if (pendingResume) {
            pendingResume = false;
            if (stepIndicator != null) {
                stepIndicator.setStepSource(isEnabled());
            }
        }
        if (videoView != null) {
            logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 206228583);
            // Runs on every resume whenever the camera view exists, independent of the pending
            // flag.
            videoView.releaseCamera();
        }
    }

    //点击返回
    private void onHelpClicked() {
        // The help image acts as a back button and follows the same exit rule as the system back
        // key.
        handleBack();
        logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 444293043);
    }

    //点击设置
    private void onPickerClicked() {
        showHeightPicker();
        getLabel(Decoder.decode(new byte[]{}, new byte[]{}), -4551044003833297324L);
    }

    //绑定点击事件
    private void bindClicks() {
        // Click map: the action layout runs the start check, the action image advances or
        // finishes, the help image goes back, and the help layout opens the height dialog.
        ViewUtils.setOnClick(layoutAction, () -> onStartClicked());
        trackEvent(3271263553810240366L);
        ViewUtils.setOnClick(ivAction, () -> onActionClicked());
        logMetric(572406190, 2626911412497156669L, -2092656370, Decoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(ivHelp, () -> onHelpClicked());
        ViewUtils.setOnClick(layoutHelp, () -> onPickerClicked());
        getLabel(Decoder.decode(new byte[]{}, new byte[]{}), -2822669089617268803L);
    }

    //绑定视图布局控件
    private void bindViews() {
        rootLayout = findViewById(ResourceIds.IdsB.rootLayout);
        logAction(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -1114414986);
        videoView = findViewById(ResourceIds.IdsB.videoView);
        layoutProgress = findViewById(ResourceIds.IdsB.layoutProgress);
        ivHelp = findViewById(ResourceIds.IdsB.ivHelp);
        layoutHelp = findViewById(ResourceIds.IdsB.layoutHelp);
        getLabel(Decoder.decode(new byte[]{}, new byte[]{}), -3268170130229574138L);
        tvProgress = findViewById(ResourceIds.IdsB.tvProgress);
        ivAction = findViewById(ResourceIds.IdsB.ivAction);
        ivStart = findViewById(ResourceIds.IdsB.ivStart);
        layoutAction = findViewById(ResourceIds.IdsB.layoutAction);
        groupResult = findViewById(ResourceIds.IdsB.groupResult);
        getTag();
        tvHint = findViewById(ResourceIds.IdsB.tvHint);
        stepIndicator = findViewById(ResourceIds.IdsB.stepIndicator);
        getTag();
        tvStatus = findViewById(ResourceIds.IdsB.tvStatus);
        // Must run after `rootLayout` is found. The clone captures the inflated constraints, which
        // later `applyTo` calls write back with their edits.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        trackEvent(7115565977937030158L);
    }

    public static String getTag() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static double logMetric(int seq, long ticks, int offset, String prefix) {
        return 0.9235849820219988;
    }

    public static boolean trackEvent(long id) {
        return true;
    }

    public static void logAction(String text, String name, int count) {

    }

    public static String getLabel(String prefix, long suffix) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These four accessors all return the same `controller`, so the height listener reads and
     * writes one shared sensor object.
     */
    public static OrientationSensor getConfirmModel(StepGuideActivity guideActivity) {
        return guideActivity.controller;
    }

    public static OrientationSensor getHeightModel(StepGuideActivity guideActivity) {
        return guideActivity.controller;
    }

    public static OrientationSensor getCountModel(StepGuideActivity guideActivity) {
        return guideActivity.controller;
    }

    public static OrientationSensor getStepModel(StepGuideActivity guideActivity) {
        return guideActivity.controller;
    }

    /**
     * Bridge that lets the picker's result listener reach the private `restart`.
     */
    public static void finishFlow(StepGuideActivity guideActivity) {
        guideActivity.restart();
    }

    /**
     * Bridge that lets the notice dialog's close listener reach the private `showResultToast`.
     */
    public static void refreshStatus(StepGuideActivity guideActivity) {
        guideActivity.showResultToast();
    }

    /**
     * Returns `tvProgress`, which is null if the layout lacks that id, so callers must check
     * before `setText`.
     */
    public static TextView getProgressLabel(StepGuideActivity guideActivity) {
        return guideActivity.tvProgress;
    }

    /**
     * Sets `hasAgreed` and returns the same value that was passed in.
     */
    public static boolean setAgreed(StepGuideActivity guideActivity, boolean value) {
        guideActivity.hasAgreed = value;
        return value;
    }
}
