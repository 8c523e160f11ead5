package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import util.DensityUtils;

import app.ads.Callbacks;
import common.BaseDialog;
import app.ads.TravelRepository;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public abstract class BaseScheduleView extends RecyclerView {
    private BaseListAdapter<Announce, SimpleViewHolder> adapter;
    private Callbacks.Invoker2<Boolean, String> resultCallback;
    private Callbacks.Consumer2<Announce> selectCallback;
    private Announce currentItem;
    private BaseDialog progressDialog;

    public BaseScheduleView(@NonNull Context context) {
        this(context, null);
    }

    public BaseScheduleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseScheduleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
        }

    }

    private void initView() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(new SpacingDecoration(DensityUtils.dp(15.0F), 1, false));
        setItemAnimator(null);
        adapter = createAdapter();
        setAdapter(adapter);

        // 设置header
        int headerHeight = 40;
        TextView headerView = new TextView(getContext());
        headerView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(0, DensityUtils.dp(headerHeight), 0, DensityUtils.dp(20.0F));
        headerView.setTextSize(16.0F);
        headerView.setTextColor(-9406332);
        adapter.addHeaderView(headerView);

        if (isInEditMode()) {
            ArrayList<Announce> list = new ArrayList<>();
            String[] strings = {};
            for (int i = 0; i < 10; i++) {
                Announce progress = new Announce();
                progress.setTitle(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                progress.setSubtitle(strings[i % 5]);
                progress.setContent(strings[(i + 2) % 5]);
                progress.setEndTime(new Date());
                progress.setStartTime(new Date());
                list.add(progress);
            }
            adapter.submitList(list);
        }
    }

    public abstract BaseListAdapter<Announce, SimpleViewHolder> createAdapter();

    public BaseListAdapter<Announce, SimpleViewHolder> getCustomAdapter() {
        return adapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            initView();
        }
    }

    public void setResultCallback(Callbacks.Invoker2<Boolean, String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void showDetail(Announce item) {
        currentItem = item;
        if (progressDialog == null) {
            progressDialog = new BaseDialog((Activity) getContext()) {
                @Override
                public void onViewsReady() {

                }

                @Override
                public void onNegativeAction() {
                }

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.PROGRESS_DIALOG;
                }

                @Override
                public void onDismissed() {
                    if (resultCallback != null) {
                        resultCallback.invoke(true, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if (TravelRepository.getInstance().deleteSchedule(currentItem)) {
                        adapter.remove(currentItem);
                        if (selectCallback != null) {
                            selectCallback.invoke(currentItem);
                        }
                    }

                    if (resultCallback != null) {
                        resultCallback.invoke(false, null);
                    }
                }
            };
        }
        progressDialog.messageView.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), currentItem.getTitle()));
        progressDialog.show();
    }

    public void setSelectCallback(Callbacks.Consumer2<Announce> selectCallback) {
        this.selectCallback = selectCallback;
    }
}
