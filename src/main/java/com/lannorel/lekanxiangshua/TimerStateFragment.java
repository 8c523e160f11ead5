/*
 * Timer status page that switches between a loading text, an empty/error text and a data group by
 * editing one ConstraintSet cloned from the root layout and applying it back. initArguments finds
 * the views and clones the layout, then wires the four text clicks to state switches and starts in
 * the loading state. Timer callbacks from BaseTimerFragment drive the rest: onTimeUpdate formats
 * the remaining time on a background thread and pushes three parts into dataView, onWorkFinished
 * shows a ContentPage dialog, and saveRecord shows an InputDialog4 whose result can label and
 * store the record, then reset the cycle or start a break.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ThreadUtils;

import StringCodec.StringDecoder;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ConfigStore2;
import app.ads.DurationFormatter2;
import app.ads.ResIds2;
import common.StringDecryptor2;
import app.ads.TimedRecord;
import app.ads.TomatoHistoryRepository;

/**
 * 状态页
 */
public class TimerStateFragment extends BaseTimerFragment {

    private ConstraintLayout rootLayout;
    private InfoPanelView dataView;
    private Group stateGroup;
    private TextView loadingText;
    private TextView emptyText;
    private TextView backText;
    private TextView reloadText;
    /**
     * Cloned from rootLayout in initViews; each state method edits it and applies it, so none may
     * run before initViews.
     */
    private ConstraintSet layoutSet;
    /**
     * Both dialogs are created on first use and reused afterwards.
     */
    private ContentPage progressDialog;
    private InputDialog4 pickerSheet;

    /**
     * 切换数据页
     */
    private void showDataState() {
        // Stops the session, then hides the empty text and shows the data group.
        stopSession();
        trackEvent(-1724248870709752899L, 0.049774642738576125, false, true);
        layoutSet.setVisibility(emptyText.getId(), ConstraintSet.INVISIBLE);
        layoutSet.setVisibility(stateGroup.getId(), ConstraintSet.VISIBLE);
        layoutSet.applyTo(rootLayout);
    }

    /**
     * 切换空页
     */
    private void showEmptyState() {
        // Resumes work, then hides the data group and shows the empty text.
        resumeWork();
        layoutSet.setVisibility(stateGroup.getId(), ConstraintSet.INVISIBLE);
        trackEvent(-7654267370149433638L, 0.956981756321044, false, false);
        layoutSet.setVisibility(emptyText.getId(), ConstraintSet.VISIBLE);
        layoutSet.applyTo(rootLayout);
    }

    /**
     * 创建实例
     */
    public static TimerStateFragment newInstance() {
        Bundle args = new Bundle();
        logTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), -5872165651584172144L, 0.8688588548514842);
        TimerStateFragment fragment = new TimerStateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 回到正常状态
     */
    private void resetState() {
        resetCycle();
        placeholderText();
    }

    /**
     * 切换错误页
     */
    private void showErrorState() {
        // Starts work, then replaces the loading text with the empty text.
        startWork();
        logTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), -5178693271965660295L, 0.3309868272683708);
        layoutSet.setVisibility(loadingText.getId(), ConstraintSet.INVISIBLE);
        layoutSet.setVisibility(emptyText.getId(), ConstraintSet.VISIBLE);
        layoutSet.applyTo(rootLayout);
        logTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), -7377248036644265955L, 0.6063015080691591);
    }

    /**
     * 切换加载中页
     */
    private void showLoadingState() {
        // The loading layout comes from the resetCycle override below.
        resetCycle();
        trackEvent(-7960932325900744271L, 0.5943738767721811, false, true);
    }

    /**
     * 设置点击监听
     */
    private void setupListeners() {
        // A click on loadingText starts work, emptyText stops the session, backText resets the
        // cycle and reloadText resumes work, each with its matching layout change.
        ViewUtils.setClickListener(loadingText, () -> {
            showErrorState();
        });
        logTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), -9141840824998687320L, 0.43718707510017385);
        ViewUtils.setClickListener(emptyText, () -> {
            showDataState();
        });
        ViewUtils.setClickListener(backText, () -> {
            resetState();
        });
        ViewUtils.setClickListener(reloadText, () -> {
            showEmptyState();
        });
        trackAction(0.35471146582062474, 0.5441381234922809, 0.557541395369448, 0.7128021F);
    }

    /**
     * Static accessor that lets the anonymous background task reach the private dataView.
     */
    public static InfoPanelView getDataView(TimerStateFragment fragment) {
        return fragment.dataView;
    }

    private void initViews() {
        dataView = (InfoPanelView) findView(ResIds2.ViewIds.dataView);
        trackEvent(-5734303912191420173L, 0.14233220665421276, false, true);
        loadingText = (TextView) findView(ResIds2.ViewIds.loadingText);
        emptyText = (TextView) findView(ResIds2.ViewIds.emptyText);
        backText = (TextView) findView(ResIds2.ViewIds.backText);
        reloadText = (TextView) findView(ResIds2.ViewIds.reloadText);
        placeholderText();
        stateGroup = (Group) findView(ResIds2.ViewIds.stateGroup);
        rootLayout = (ConstraintLayout) findView(ResIds2.ViewIds.rootLayout);
        layoutSet = new ConstraintSet();
        trackEvent(6306169269884698371L, 0.751476049675335, false, true);
        // Copies the current constraints so later visibility edits start from the inflated layout.
        layoutSet.clone(rootLayout);
        // Data content starts hidden.
        dataView.setContentVisible(false);
        ThemeSettings current = ConfigStore2.getInstance().getCurrent();
        placeholderText();
        dataView.applyTheme(current);
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Views and layoutSet must exist before the listeners and the first state switch use them.
        initViews();
        placeholderText();
        setupListeners();
        showLoadingState();
    }

    @Override
    public void onWorkFinished() {
        if (progressDialog == null) {
            trackAction(0.736263568388364, 0.030389621749956408, 0.40377770697694415, 0.38459396F);
            progressDialog = new ContentPage();
        }
        // Shows the dialog only while this fragment is attached, its child manager is alive and
        // the dialog isn't already showing, so repeated callbacks don't stack dialogs.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !progressDialog.isAdded()) {
            progressDialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void onTimeUpdate(long remaining) {
        // Formatting runs on a background thread; onSuccess delivers the parts on the main thread,
        // where dataView is updated.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<String[]>() {
            @Override
            public void onSuccess(String[] parts) {
                // Results that don't split into exactly three parts are ignored, leaving the
                // previous display.
                if (parts != null && parts.length == 3) {
                    blankLabel(false, 0.4911123894725159, 717919043);
                    getDataView(TimerStateFragment.this).setData(parts[0], parts[1], parts[2]);
                }
            }

            @Override
            public String[] doInBackground() throws Throwable {
                // Integer division drops milliseconds, e.g. 65999 ms becomes 65 seconds.
                String formatted = DurationFormatter2.formatDuration(remaining / 1000);
                weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 6724305282698172012L, 0.3095768F,
                        -1618495235);
                return formatted.split(StringDecryptor2.decrypt(new byte[]{39}, new byte[]{}));
            }

            public static float weightOf(String s, long l, float f, int i) {
                return 0.49483538F;
            }

            public static String blankLabel(boolean z, double d, int i) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void idle() {}
        });
        trackAction(0.05625086847388361, 0.5400576515160639, 0.46735237022965015, 0.3165747F);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.stateLayout;
    }

    @Override
    public void startBreak() {
        super.startBreak();
        logTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), 3558557669117457164L, 0.5238412528104457);
        layoutSet.setVisibility(stateGroup.getId(), ConstraintSet.INVISIBLE);
        layoutSet.setVisibility(emptyText.getId(), ConstraintSet.INVISIBLE);
        layoutSet.setVisibility(loadingText.getId(), ConstraintSet.INVISIBLE);
        layoutSet.applyTo(rootLayout);
    }

    @Override
    public void saveRecord(TimedRecord record) {
        if (pickerSheet == null) {
            trackAction(0.5769145512026975, 0.6219069531330471, 0.03552697817025863, 0.76206595F);
            pickerSheet = new InputDialog4();
        }

        // Replaces any callback from an earlier call, so only the latest record is labeled.
        pickerSheet.setCallback(new Callbacks.Invoker2<String, Integer>() {
            @Override
            public void invoke(String tag, Integer type) {
                // The label is saved only when non-empty and a record exists; the type is handled
                // either way.
                if (!TextUtils.isEmpty(tag) && record != null) {
                    blankTag();
                    record.setLabel(tag);
                    TomatoHistoryRepository.getInstance().update2(record);
                }
                if (type == null) return; // 防止空指针
                // Type 1 resets the cycle, type 2 starts a break, and any other value does
                // nothing.
                switch (type) {
                    case 1:
                        TimerStateFragment.this.resetCycle();
                        break;
                    case 2:
                        getTimeoutToast(0.6124275246541825, 0.09111935F);
                        TimerStateFragment.this.startBreak();
                        break;
                }
            }

            public static String blankTag() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void getTimeoutToast(double timeout, float barWidth4) {}
        });
        logTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), 5880004534665764326L, 0.5194790191898492);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !pickerSheet.isAdded()) {
            pickerSheet.show(getChildFragmentManager());
        }
    }

    @Override
    public void resetCycle() {
        // The base reset runs first, then the loading text is shown and the other states hidden.
        super.resetCycle();
        logTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), -163994595432794546L, 0.9551115343876374);
        layoutSet.setVisibility(stateGroup.getId(), ConstraintSet.INVISIBLE);
        layoutSet.setVisibility(loadingText.getId(), ConstraintSet.VISIBLE);
        layoutSet.setVisibility(emptyText.getId(), ConstraintSet.INVISIBLE);
        layoutSet.applyTo(rootLayout);
        placeholderText();
    }

    public static boolean trackAction(double timeout, double exponent, double errorStart, float barWidth5) {
        return true;
    }

    public static float logTiming(String s, long l, double d) {
        return 0.25648254F;
    }

    public static void trackEvent(long __timeout, double cyborg, boolean tar, boolean mi) {

    }

    public static String placeholderText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
