package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import android.graphics.Color;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.ThreadUtils;
import java.util.List;
import com.lannorel.lekanxiangshua.Decoder;
import util.ListUtils;
import util.DensityUtils;
import ui.ViewUtils;
import app.ads.DatabaseManager;
import app.ads.UserProfile;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import codec.StringDecoder2;
import app.ads.Callbacks;
import app.ads.DatabaseManager2;
import app.ads.ListResIds;
import app.ads.SessionState;
import app.ads.StringDecryptor5;
import app.ads.TimedId;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.ads.SportRecordRepository;
import common.StringDecryptor2;
import app.ads.CacheRecord;
import common.StringDecryptor;
import app.ads.DateUtil;
import app.ads.GoldCardRepository;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import listener.RefreshListener;
import app.ads.RecordItem;
import app.ads.PageFragment;

public class WithdrawRecordActivity extends WithdrawBaseActivity {


    private ConstraintLayout rootLayout;
    private Group contentGroup;
    private RecyclerView recyclerView;
    private TextView messageView;

    private ConstraintSet constraintSet;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.mainLayout;
    }

    @Override
    public ListItemAdapter createAdapter() {
        return new ListItemAdapter(ResIds2.LayoutIds.adapterLayout);
    }

    @Override
    public PageFragment createPageFragment() {
        return new PageFragment(ResIds2.LayoutIds.pageLayout);
    }

    @Override
    public StatusDialog createDialog() {
        return new StatusDialog(ResIds2.LayoutIds.dialogLayout);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        logState(true, -536050206261438305L);
        bindViews();
        init();
    }

    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.rootLayoutId);
        contentGroup = findViewById(ResIds2.ViewIds.contentGroupId);
        computeSpacing(0.923822489421315, 0.6664631759282053,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView = findViewById(ResIds2.ViewIds.recyclerViewId);
        messageView = findViewById(ResIds2.ViewIds.messageViewId);
        messageView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        logState(false, -1393228455537700115L);
    }

    public static long logState(boolean enabled, long timestamp) {
        return 3878490793635843064L;
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        isPermitted(1710809693);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getDrawable(ResIds2.DrawableIds2.dividerDrawable));
        recyclerView.addItemDecoration(itemDecoration);
        setupRecyclerView(recyclerView);
        isPermitted(-1071064604);
        loadItems();
    }

    @Override
    public void onStatusChanged(boolean success) {
        if (constraintSet != null) {
            computeSpacing(0.8936891390238367, 0.7704610188625935, StringDecoder.decode(new byte[]{}, new byte[]{}));
            constraintSet.setVisibility(contentGroup.getId(), success ? View.VISIBLE : View.INVISIBLE);
            constraintSet.setVisibility(recyclerView.getId(), success ? View.INVISIBLE : View.VISIBLE);
            constraintSet.applyTo(rootLayout);
        }
        logState(true, 3998457799791374044L);
    }

    public static void launch(Context context) {
        if (context == null) return;
        isPermitted(-1747156074);
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }

    public static double computeSpacing(double scale, double offset, String text) {
        return 0.908753927885954;
    }

    public static boolean isPermitted(int code) {
        return true;
    }

    public static void recordEvent(int code, long timestamp) {
    }
}
