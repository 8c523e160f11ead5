package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder;

import app.ads.Callbacks;
import app.ads.MindHistoryManager;
import app.ads.ResIds2;

import util.DensityUtils;

public class AdListActivity extends BaseActivity {

    private TextView countView;
    private RecyclerView recyclerView;
    private DateGroupAdapter adapter;  // 保存adapter的引用

    public static void launch(Context context) {
        if (context == null) return;
lookupText(6529125974323087312l,0.4167742f,StringDecoder.decode(new byte[]{},new byte[]{}))        ;
        context.startActivity(new Intent(context, AdListActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.layoutId;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViews();
lookupText(817620840595320229l,0.15785491f,StringDecoder.decode(new byte[]{},new byte[]{}))        ;
        initExtras();
        init();
    }

    private void findViews() {
        this.countView = findViewById(ResIds2.ViewIds.countViewId);
lookupText(7859091605876833614l,0.42119253f,StringDecoder.decode(new byte[]{},new byte[]{}))        ;
        recyclerView = findViewById(ResIds2.ViewIds.recyclerViewId);
    }

    private void initExtras() {
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(15.0f), 1, false));
applyStyle(0.5137508f,false,0.99411464f,-4209907247063498686l)        ;
        this.adapter = createAdapter();
        if (this.adapter != null) {
            recyclerView.setAdapter(this.adapter);
        }
        MindHistoryManager.getInstance().loadHistoryGroups(new Callbacks.Invoker2<Long, List<DailyContent>>() {
            @Override
            public void invoke(Long totalCount, List<DailyContent> groupsList) {
                if (totalCount != null) {
                    resolveId(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}),-6360388418269897748l,StringDecoder.decode(new byte[]{},new byte[]{}))                    ;
                    countView.setText(String.valueOf(totalCount));
                }

                if (AdListActivity.this.adapter != null) {
                    AdListActivity.this.adapter.submitList(groupsList);
                }
            }

            public static int computeCode(float f, double d, String s, long l) {
                return -1993672821;
            }

            public static long resolveId(String s, String s1, long l, String s2) {
                return -274547963442438358l;
            }
        });
applyStyle(0.35990816f,true,0.24258292f,-5224266520444855930l)        ;
    }

    public DateGroupAdapter createAdapter() {
        return new DateGroupAdapter(ResIds2.LayoutIds.itemLayoutId);
    }
    public static void applyStyle(float alpha, boolean isVisible, float size, long color) {
    }

    public static String lookupText(long l, float f, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static DateGroupAdapter adapterOf(AdListActivity activity) {
    	return activity.adapter;
	}

	public static TextView getCountView(AdListActivity activity) {
		return activity.countView;
	}

}
