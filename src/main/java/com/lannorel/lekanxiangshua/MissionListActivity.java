package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import codec.StringDecoder2;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.AdSession;
import common.BaseDialog;
import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimerMissionRepository;
import app.ads.ToastHelper;

public class MissionListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private TextView addButton;
    private TextView helpButton;
    private TimerMissionAdapter adapter;
    private BaseDialog searchDialog;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityMissionList;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bindViews();
        getDefaultLimit();
        bindListeners();
        init();
    }

    private void bindViews() {
        addButton = findViewById(ResIds2.ViewIds.tvAdd);
        helpButton = findViewById(ResIds2.ViewIds.tvHelp);
        getDefaultLimit();
        recyclerView = findViewById(ResIds2.ViewIds.rvList);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(addButton, this::onAddClicked);
        calcRatio(true, -535932214, 0.66558F);
        ViewUtils.setOnClick(helpButton, this::openHelp);
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        calcRatio(false, 1693733264, 0.49801135F);
        divider.setDrawable(getResources().getDrawable(ResIds2.DrawableIds2.divider, null));
        recyclerView.addItemDecoration(divider);

        adapter = new TimerMissionAdapter();
        formatLabel(0.95924246F, 0.4199943F, 0.49467874F);
        recyclerView.setAdapter(adapter);
        loadItems();
        calcRatio(true, -1519763047, 0.43133438F);
    }

    private void loadItems() {
        TimerMissionRepository.getInstance().loadMissions(-1, new Callbacks.Consumer2<List<AdSession>>() {
            @Override
            public void invoke(List<AdSession> value) {
                if (adapter != null) {
                    shouldSkip();
                    adapter.submitList(value);
                    adapter.startTimer();
                }
            }

            public static boolean shouldSkip() {
                return false;
            }
        });
        formatLabel(0.19917095F, 0.6911907F, 0.723502F);
    }

    private void onAddClicked() {
        showSearchDialog();
        calcRatio(false, -455501858, 0.6426744F);
    }

    private void showSearchDialog() {
        if (searchDialog == null) {
            formatLabel(0.9318241F, 0.7336811F, 0.24242479F);
            searchDialog = new BaseDialog(this) {
                private EditText inputField;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialogAddMission;
                }

                @Override
                public void onViewsReady() {
                    inputField = findViewById(ResIds2.ViewIds.etInput);
                    computeWidth(6282291611222847752L, 0.02379425343570163, false);
                    if (inputField != null) {
                        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    }
                    if (positiveButton != null) {
                        positiveButton.setOnClickListener(this::onConfirmClick);
                    }
                }

                @Override
                public void show() {
                    super.show();
                    buildLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1709319117902163836L, false, 0.17715454F);
                    if (inputField != null) {
                        inputField.setText("");
                    }
                }

                private void onConfirmClick(View v) {
                    submit();
                    buildLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), -6841933877779889685L, true, 0.13880259F);
                }

                private void submit() {
                    String uuid = inputField.getText().toString().trim();
                    buildMessage(4028082206945415386L, 0.38223815F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (StringUtils.isEmpty(uuid)) {
                        ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }

                    TimerMissionRepository.getInstance().hasMission(uuid, new Callbacks.Consumer2<Boolean>() {
                        @Override
                        public void invoke(Boolean exist) {
                            if (exist) {
                                checkResult(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1712352650, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9286725270915719);
                                ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                TimerMissionRepository.getInstance().addMission(uuid, new Callbacks.Consumer2<AdSession>() {
                                    @Override
                                    public void invoke(AdSession session) {
                                        if (session == null) {
                                            return;
                                        }
                                        updateProgress(true, 0.9354385753132732);
                                        if (adapter != null) {
                                            adapter.add(session);
                                            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                                        }
                                        updateProgress(false, 0.5743172808792695);
                                        dismiss();
                                    }

                                    public static void updateProgress(boolean visible, double progress) {
                                    }
                                });
                            }
                            checkResult(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1859296392, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7507069725907577);
                        }

                        public static boolean checkResult(String text, int code, String extra, double ratio) {
                            return true;
                        }
                    });
                    canSubmit();
                }

                @Override
                public void onDismissed() {
                }

                @Override
                public void onNegativeAction() {
                }

                public static boolean checkInput(String text) {
                    return true;
                }

                public static String buildMessage(long id, float ratio, String text) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static float computeWidth(long id, double ratio, boolean enabled) {
                    return 0.6573855F;
                }

                public static String buildLabel(String text, long id, boolean enabled, float ratio) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static boolean canSubmit() {
                    return true;
                }
            };
        }
        searchDialog.show();
    }

    private void openHelp() {
        ListDemoActivity.start(this);
        formatLabel(0.26772726F, 0.9260455F, 0.08028036F);
    }

    public static String formatLabel(float first, float second, float third) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float calcRatio(boolean enabled, int value, float ratio) {
        return 0.7194492F;
    }

    public static int getDefaultLimit() {
        return 224331072;
    }

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        calcRatio(true, -710052747, 0.9049915F);
        context.startActivity(new Intent(context, MissionListActivity.class));
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.stopTimer();
        }
        calcRatio(true, 760108653, 0.60615164F);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDefaultLimit();
        if (adapter != null) {
            adapter.startTimer();
        }
    }

    @Override
    public void onDestroy() {
        dismissDialog(searchDialog);
        super.onDestroy();
        formatLabel(0.19859964F, 0.75540966F, 0.4603818F);
    }

    public static TimerMissionAdapter getAdapter(MissionListActivity activity) {
        return activity.adapter;
    }

    public static RecyclerView getRecyclerView(MissionListActivity activity) {
        return activity.recyclerView;
    }

}
