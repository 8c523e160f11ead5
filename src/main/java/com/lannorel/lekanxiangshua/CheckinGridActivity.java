package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONObject;

import util.DensityUtils;
import util.DateUtils2;

import ui.ViewUtils;
import text.TextFormatter;

import annotation.NotNull;

import app.ads.FlagStore;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import core.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;
import app.ads.ToastHelper;
import app.ads.VipManager;

/**
 * Check-in page: the days in a grid of three, a check-in button that counts down, a close button once checked in.
 */
@Deprecated
public class CheckinGridActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView checkinButton;
    private ImageView closeButton;
    private ConstraintLayout constraintLayout;
    private ConstraintSet constraintSet;
    private CheckinAdapter adapter;

    private boolean checkedIn = true;
    private int todayIndex = -1;
    private List<CheckinRecord> checkinList;
    private CountDownTimer countDownTimer;
    private long countdownMillis = 3000;
    private boolean submitting = false;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.checkinLayout;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        init();
    }

    private void bindViews() {
        recyclerView = findViewById(ResourceIds.IdsB.recyclerViewId);
        checkinButton = findViewById(ResourceIds.IdsB.checkinButtonId);
        closeButton = findViewById(ResourceIds.IdsB.closeButtonId);
        constraintLayout = findViewById(ResourceIds.IdsB.constraintLayoutId);
        constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
    }

    private void bindClickListeners() {
        ViewUtils.setOnClick(closeButton, () -> onCloseClicked());
        ViewUtils.setOnClick(checkinButton, () -> onCheckinClicked());
    }

    private void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp(10.0F), 3, false));
        adapter = new CheckinAdapter(this);
        recyclerView.setAdapter(adapter);
        loadCheckinInfo();
    }

    private void onCloseClicked() {
        finishWithResult();
    }

    private void onCheckinClicked() {
        if (checkedIn) {
            ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.alreadyCheckedIn)));
            return;
        }
        submitting = true;
        cancelCountdown();
        showUnavailableToast();
    }

    private void loadCheckinInfo() {
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(), StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<CheckinInfo>() {
                    @Override
                    public Class<CheckinInfo> getResponseClass() {
                        return CheckinInfo.class;
                    }

                    @Override
                    public void onSuccess(CheckinInfo checkinInfo) {
                        bindCheckinInfo(checkinInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject jsonObject) {
                        ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.loadFailed)));
                        finishWithResult();
                    }
                });
    }

    private void onCheckinResult(boolean success) {
        if (success) {
            requestCheckin();
        } else {
            releaseResources();
            ToastHelper.showToast(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void bindCheckinInfo(CheckinInfo checkinInfo) {
        if (checkinInfo == null) {
            return;
        }
        todayIndex = checkinInfo.getTodayindex();
        checkinList = checkinInfo.getCheckinList();
        if (checkinList == null || todayIndex < 0 || todayIndex >= checkinList.size()) {
            return;
        }
        long now = DateUtils2.nowMillis();
        for (int i = 0; i < checkinList.size(); i++) {
            CheckinRecord item = checkinList.get(i);
            String content;
            switch (i) {
                case 0:
                    content = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    break;
                case 1:
                    content = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    break;
                case 2:
                    content = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    content = null;
                    break;
            }
            item.setContent(content);
            if (i == todayIndex) {
                item.setDateMillis(now);
                checkedIn = item.isIscheckin();
            } else {
                item.setDateMillis(now + (i - todayIndex) * 86400000L);
            }
        }
        if (adapter != null) {
            adapter.setItems(checkinList);
        }
        if (checkedIn) {
            if (FlagStore.getInstance().visibleFlag.getValue() != null) {
                if (!FlagStore.getInstance().visibleFlag.getValue()) {
                    FlagStore.getInstance().visibleFlag.setValue(true);
                }
            }
            checkinButton.setText(TextFormatter.format(getString(ResourceIds.StringResourceIds.checkedInText)));
            checkinButton.setBackgroundResource(ResourceIds.Drawables.checkedInBg);
        } else {
            checkinButton.setText(TextFormatter.format(getString(ResourceIds.StringResourceIds.checkinPrompt)));
            checkinButton.setBackgroundResource(ResourceIds.Drawables.checkinBg);
            startCountdown();
        }
        constraintSet.setVisibility(closeButton.getId(), checkedIn ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(constraintLayout);
    }

    private void requestCheckin() {
        showEmptyDialog();
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<CoinResult>() {
                    @Override
                    public Class<CoinResult> getResponseClass() {
                        return CoinResult.class;
                    }

                    @Override
                    public void onSuccess(CoinResult response) {
                        releaseResources();
                        if (response != null && response.isResult()) {
                            ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.checkinSuccess)));
                            if (checkinList != null && todayIndex >= 0 && todayIndex < checkinList.size()) {
                                checkinList.get(todayIndex).setIscheckin(true);
                                if (adapter != null) {
                                    adapter.notifyItemChanged(todayIndex, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                                }
                                checkedIn = true;
                                checkinButton.setText(TextFormatter.format(getString(ResourceIds.StringResourceIds.checkedInText)));
                                if (todayIndex == checkinList.size() - 1) {
                                    FlagStore.getInstance().readyFlag.setValue(true);
                                    VipManager.getInstance().checkVip(null);
                                }
                                checkinButton.setBackgroundResource(ResourceIds.Drawables.checkedInBg);
                                constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
                                constraintSet.applyTo(constraintLayout);
                                FlagStore.getInstance().visibleFlag.setValue(true);
                            }
                        } else {
                            ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.checkinFailed)));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject jsonObject) {
                        releaseResources();
                        ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.checkinFailed)));
                    }
                });
    }

    private void showUnavailableToast() {
        ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.unavailable)));
    }

    private void finishWithResult() {
        setResult(30001);
        finish();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountdown() {
        if (countdownMillis <= 0) {
            return;
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countdownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    checkinButton.setText(String.format(TextFormatter.format(getString(ResourceIds.StringResourceIds.countdownFormat)), millisUntilFinished / 1000L));
                    countdownMillis = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    submitting = true;
                    showUnavailableToast();
                }
            };
        }
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && resultCode == 10001) {
            onCheckinResult(data != null && data.getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!checkedIn && !submitting) {
            startCountdown();
        }
    }
}
