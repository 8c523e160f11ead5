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

/**
 * 记录页面Activity
 */
public class SportRecordListActivity extends BaseActivity {

    private SimpleListAdapter<TextItem, SimpleViewHolder> adapter;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityRecordList;
    }
    public static double scaleFor(int i) {
        return 0.16894423233433764d;
    }
    public static float logStart(long j, double d) {
        return 0.14139402f;
    }
    public static long computeOffset(float f, boolean z, float f2) {
        return -3161118544340700455L;
    }
    public static void logLayout(float f, float f2) {
    }

 
    @Override
    public boolean isDarkTheme() {
        return true;
    }
    @Override
    public int getStatusBarColor() {
        return 0;
    }
    
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(ResIds2.ViewIds.recordList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(4),
                1, false));
        adapter = new SimpleListAdapter<TextItem, SimpleViewHolder>(ResIds2.LayoutIds.itemRecord) {
            @Override
            public void convert(@NonNull SimpleViewHolder helper,
                                   int position, TextItem item) {
                if (item == null) return;
                helper.setText(ResIds2.ViewIds.recordText,
                        item.getTitle() + StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) + item.getContent());
            }
        };
        logLayout(0.82946426f, 0.41543013f);
        recyclerView.setAdapter(adapter);
        
        // 加载记录
        SportRecordRepository.getInstance().loadRecords(this, new Callbacks.Consumer2<List<TextItem>>() {
            @Override
            public void invoke(List<TextItem> records) {
                if (adapter != null) {
                    adapter.submitList(records);
                }
            }
        });
        logLayout(0.3163935f, 0.96594733f);
    }
}
