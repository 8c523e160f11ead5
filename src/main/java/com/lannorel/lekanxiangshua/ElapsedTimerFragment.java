package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ThreadUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ConfigStore2;
import app.ads.DurationFormatter2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimedRecord;
import app.ads.TomatoHistoryRepository;

// The stopwatch page with the hours/minutes/seconds info panel, on the
// stopwatch half of TomatoTimerFragment (the work/break TimerFragment extends BaseTimerFragment).
public class ElapsedTimerFragment extends TomatoTimerFragment {

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private InfoPanelView infoView;

    private TextView nameView;
    private TextView sizeView;
    private TextView dateView;
    private TextView pathView;

    private TextInputDialog2 detailDialog;

    public static ElapsedTimerFragment newInstance() {
        Bundle args = new Bundle();
        ElapsedTimerFragment fragment = new ElapsedTimerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onElapsedUpdated(final long elapsed) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {
                return DurationFormatter2.formatDuration(elapsed);
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    String[] temp = result.split(StringFogDecryptor2.decrypt(new byte[]{-111}, new byte[]{-85, -27}));
                    if (temp != null && temp.length == 3) {
                        infoView.setData(temp[0], temp[1], temp[2]);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragmentTimer;
    }

    @Override
    public void initArguments(Bundle state) {
        bindViews();
        bindClicks();
        onResetClick();
    }

    private void bindClicks() {
        ViewUtils.setClick(nameView, () -> onNameClick());
        ViewUtils.setClick(sizeView, () -> showSecondaryLayout());
        ViewUtils.setClick(pathView, () -> onPathClick());
        ViewUtils.setClick(dateView, () -> onDateClick());
    }

    private void showSecondaryLayout() {
        pause();
        constraintSet.setVisibility(nameView.getId(), View.INVISIBLE);
        constraintSet.setVisibility(sizeView.getId(), View.INVISIBLE);
        constraintSet.setVisibility(dateView.getId(), View.VISIBLE);
        constraintSet.setVisibility(pathView.getId(), View.VISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private void onResetClick() {
        reset();
    }

    private void onPathClick() {
        finish();
    }

    @Override
    public void onRecordSaved(final TimedRecord record) {
        if (record == null) {
            return;
        }
        if (detailDialog == null) {
            detailDialog = new TextInputDialog2();
        }
        detailDialog.setCallback(new Callbacks.Consumer2<String>() {
            @Override
            public void invoke(String label) {
                if (!TextUtils.isEmpty(label) && record != null) {
                    record.setLabel(label);
                    TomatoHistoryRepository.getInstance().update2(record);
                }
            }
        });
        final long startTime = record.getEndTime();
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !detailDialog.isAdded()) {
            detailDialog.show(getChildFragmentManager(), startTime);
        }
    }

    @Override
    public void start() {
        super.start();
        constraintSet.setVisibility(nameView.getId(), View.INVISIBLE);
        constraintSet.setVisibility(dateView.getId(), View.INVISIBLE);
        constraintSet.setVisibility(sizeView.getId(), View.VISIBLE);
        constraintSet.setVisibility(pathView.getId(), View.VISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    @Override
    public void reset() {
        super.reset();
        constraintSet.setVisibility(nameView.getId(), View.VISIBLE);
        constraintSet.setVisibility(dateView.getId(), View.INVISIBLE);
        constraintSet.setVisibility(sizeView.getId(), View.INVISIBLE);
        constraintSet.setVisibility(pathView.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private void bindViews() {
        infoView = (InfoPanelView) findView(ResIds2.ViewIds.timerInfo);
        nameView = (TextView) findView(ResIds2.ViewIds.btnStart);
        sizeView = (TextView) findView(ResIds2.ViewIds.btnPause);
        pathView = (TextView) findView(ResIds2.ViewIds.btnFinish);
        dateView = (TextView) findView(ResIds2.ViewIds.btnResume);
        rootLayout = (ConstraintLayout) findView(ResIds2.ViewIds.rootLayout);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        ThemeSettings theme = ConfigStore2.getInstance().getCurrent();
        infoView.applyTheme(theme);
    }

    private void onNameClick() {
        restart();
    }

    private void onDateClick() {
        resume();
    }
}
