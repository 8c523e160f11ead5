/*
 * Timer screen built on BaseTimerFragment that binds the time and status views, wires three
 * buttons and reacts to the base class's callbacks by updating text, icons and the visibility of a
 * content group. Tapping the status icon acts on the base state: 1 calls startWork, 2 calls
 * stopSession and 3 calls resumeWork, and each case swaps the icon and status text. Visibility
 * changes go through a ConstraintSet cloned from the root layout in bindViews, so bindViews must
 * run before startBreak or resetCycle. Finishing work shows a lazily created ContentPage dialog,
 * and saving a record shows a reused FullscreenActivity3 dialog whose callback labels the record
 * and picks the next step.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimedRecord;
import app.ads.TomatoHistoryRepository;
import app.ads.DurationFormatter2;

public class TimerFragment extends BaseTimerFragment {

    private TextView timeText;
    private TextView statusText;
    private ImageView startButton;
    private ImageView statusIcon;
    private ImageView resetButton;

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    /**
     * Created on the first saveRecord call and reused for later records; its callback is replaced
     * on each call.
     */
    private FullscreenActivity3 resultDialog;
    /**
     * Created on the first onWorkFinished call and reused after that.
     */
    private ContentPage loadingDialog5;


    /**
     * Attaches an empty Bundle as the fragment's arguments.
     */
    public static TimerFragment newInstance() {
        Bundle args = new Bundle();
        computeSeed(3780654929388690608L);
        TimerFragment fragment = new TimerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.MAIN;
    }

    @Override
    public void initArguments(Bundle arguments) {
        bindViews();
        computeRatio(-2088988524, 0.17531204f, true, 1983288272072485448L);
        bindClickListeners();
        playEntranceAnimation();
    }

    private void bindViews() {
        rootLayout = (ConstraintLayout) findView(ResIds2.ViewIds.ROOT_LAYOUT);
        computeKey(-48684436, 2338316063007249015L);

        timeText = (TextView) findView(ResIds2.ViewIds.TIME_TEXT);
        statusText = (TextView) findView(ResIds2.ViewIds.STATUS_TEXT);
        startButton = (ImageView) findView(ResIds2.ViewIds.START_BUTTON);

        statusIcon = (ImageView) findView(ResIds2.ViewIds.STATUS_ICON);
        computeRatio(-2076222285, 0.30371517f, true, 3358016315305399999L);

        resetButton = (ImageView) findView(ResIds2.ViewIds.RESET_BUTTON);

        // Snapshot of the root layout's constraints. Later applyTo calls reapply this whole
        // snapshot with only the content group's visibility changed.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        computeOffset(true, true, 0.6742452f, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void bindClickListeners() {
        ViewUtils.setOnClick(statusIcon, this::refreshState);
        computeOffset(true, true, 0.54616433f, Decoder.decode(new byte[]{}, new byte[]{}));

        ViewUtils.setOnClick(startButton, this::onStartClicked);

        ViewUtils.setOnClick(resetButton, this::onResetClicked);
        computeOffset(false, true, 0.6805273f, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The entrance consists of resetting the cycle to its initial display.
     */
    private void playEntranceAnimation() {
        resetCycle();
        computeDuration(0.07360363f, 0.030569001004305596, 0.8151947018884683, true);
    }

    @Override
    public void onTimeUpdate(long timeMillis) {
        // Integer division drops the milliseconds, so 61999 ms becomes 61 seconds before
        // formatting.
        String formatted = DurationFormatter2.formatMinutesSeconds(timeMillis / 1000);
        computeKey(818940875, 2794588576706136382L);
        timeText.setText(formatted);
    }

    @Override
    public void startBreak() {
        // The base class runs first; then the content group is hidden through the cloned set and
        // the status text is replaced.
        super.startBreak();
        computeKey(618186298, 5967008551120860704L);
        constraintSet.setVisibility(ResIds2.ViewIds.CONTENT_GROUP, View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
        statusText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void saveRecord(TimedRecord record) {
        // The dialog is created once, and later records reuse the same instance.
        if (resultDialog == null) {
            computeSeed(8073247340046507215L);
            resultDialog = new FullscreenActivity3();
        }
        // The callback is set on every call, so it captures the record passed this time.
        resultDialog.setCallback(new Callbacks.Invoker2<String, Integer>() {
            @Override
            public void invoke(String tag, Integer action) {
                // Only a non-empty tag on a non-null record updates the stored record; the action
                // is handled either way.
                if (!TextUtils.isEmpty(tag) && record != null) {
                    scale(-373099252);
                    record.setLabel(tag);
                    TomatoHistoryRepository.getInstance().update2(record);
                }

                if (action == null) {
                    return;
                }

                scale(-1331402265);
                // Action 1 starts a fresh cycle, action 2 starts a break, and any other non-null
                // value does nothing.
                switch (action) {
                    case 1:
                        resetCycle();
                        break;

                    case 2:
                        scale(866751451);
                        startBreak();
                        break;
                }
            }

            public static int pick(boolean test, int extra) {
                return 357471670;
            }

            public static double scale(int value) {
                return 0.011853524047784503;
                
            }

        });

        // The dialog is shown only while this fragment is added, its child fragment manager is not
        // destroyed and the dialog is not already added, so repeated calls don't show it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !resultDialog.isAdded()) {
            computeOffset(false, false, 0.40979302f, Decoder.decode(new byte[]{}, new byte[]{}));
            resultDialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void onWorkFinished() {
        if (loadingDialog5 == null) {
            computeDuration(0.5167441f, 0.7778015280563341, 0.0813107931057937, false);
            loadingDialog5 = new ContentPage();
        }
        // Showing is skipped if the child fragment manager is destroyed or the dialog is already
        // added.
        if (!getChildFragmentManager().isDestroyed() && !loadingDialog5.isAdded()) {
            loadingDialog5.show(getChildFragmentManager());
        }
        computeRatio(-25526968, 0.70618314f, true, 735804027503727489L);
    }

    @Override
    public void resetCycle() {
        // The base reset runs first; then the status text is emptied, the active icon is set and
        // the content group is made visible again.
        super.resetCycle();
        statusText.setText("");
        computeSeed(-9089589427513132754L);
        statusIcon.setImageResource(ResIds2.DrawableIds2.ICON_ACTIVE);
        constraintSet.setVisibility(ResIds2.ViewIds.CONTENT_GROUP, View.VISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private void onStartClicked() {
        // The start button performs the same reset as the reset button.
        resetCycle();
        computeKey(-33747211, -1126932707929802056L);
    }

    private void onResetClicked() {
        resetCycle();
    }

    /**
     * Reads the base class's state field. Values other than 1, 2 or 3 change nothing here apart
     * from the trailing computeSeed call.
     */
    private void refreshState() {
        if (state == 1) {
            computeOffset(false, false, 0.2748838f, Decoder.decode(new byte[]{}, new byte[]{}));
            startWork();
            statusIcon.setImageResource(ResIds2.DrawableIds2.ICON_IDLE);
            statusText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        } else if (state == 2) {
            computeOffset(true, true, 0.61738557f, Decoder.decode(new byte[]{}, new byte[]{}));
            stopSession();
            statusIcon.setImageResource(ResIds2.DrawableIds2.ICON_ACTIVE);
            statusText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        } else if (state == 3) {
            computeSeed(5563049695680952952L);
            resumeWork();
            statusIcon.setImageResource(ResIds2.DrawableIds2.ICON_IDLE);
            statusText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        computeSeed(-3802826366240016060L);
    }

    /**
     * These static helpers return fixed constants and ignore their arguments, and callers discard
     * the results.
     */
    public static float computeOffset(boolean test, boolean check, float ratio, String fallback) {
        return 0.06962919f;
    }

    public static long computeDuration(float ratio, double delay, double scale, boolean enabled) {
        return 1809342155801918519L;
    }

    public static int computeSeed(long value) {
        return -247938270;
    }

    public static float computeRatio(int index, float threshold, boolean strict, long fallback) {
        return 0.9964557f;
    }

    public static long computeKey(int value, long mask) {
        return 5585100418281749753L;
    }
}
