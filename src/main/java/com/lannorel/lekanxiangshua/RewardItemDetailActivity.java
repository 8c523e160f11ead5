package com.lannorel.lekanxiangshua;
// An item's page (name, type, what it means, what it holds, tips), given the item or
// looked up by a keyword. The reward item list and the keyword pictures open it.

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.ListUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.RemoteApi;
import app.ads.TextPair;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.PayRequest;
import app.ads.ApiResponse2;
import app.ads.ListResponse2;
import app.ads.ResIds2;

public class RewardItemDetailActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleView;
    private TextView typeView;
    private TextView nameView;
    private TextView headerView;
    private TextView descView;
    private RecyclerView recyclerView;
    private RewardItem2 item;
    private String keyword;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    public static void launch(Context context, RewardItem2 item) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RewardItemDetailActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item);
        context.startActivity(intent);
    }

    public static void launchByKeyword(Context context, String keyword) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RewardItemDetailActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), keyword);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_item_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            item = (RewardItem2) getIntent().getSerializableExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            keyword = getIntent().getStringExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }

        if (item == null && TextUtils.isEmpty(keyword)) {
            finish();
            return;
        }

        bindViews();
        setupListeners();
        init();

        if (!TextUtils.isEmpty(keyword)) {
            fetchDetail();
        }
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.cl_root);
        backButton = findViewById(ResIds2.ViewIds.iv_back);
        titleView = findViewById(ResIds2.ViewIds.tv_title);
        nameView = findViewById(ResIds2.ViewIds.tv_name);
        typeView = findViewById(ResIds2.ViewIds.tv_type);
        headerView = findViewById(ResIds2.ViewIds.tv_header);
        descView = findViewById(ResIds2.ViewIds.tv_desc);
        recyclerView = findViewById(ResIds2.ViewIds.rv_content);
        titleView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        constraintSet.setMargin(titleView.getId(), ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight() + DensityUtils.dp(18.0F));
        constraintSet.applyTo(rootLayout);
    }

    private void setupListeners() {
        ViewUtils.setOnClick(backButton, this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
    }

    private void fetchDetail() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(keyword).append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
            .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
            .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), sb.toString())
                .request(new RemoteApi.ResponseCallback<ApiResponse2<ListResponse2<RewardItem2>>>() {
                    @Override
                    public Type getType() {
                        return new TypeToken<ApiResponse2<ListResponse2<RewardItem2>>>() {}.getType();
                    }

                    @Override
                    public void onSuccess(ApiResponse2<ListResponse2<RewardItem2>> response) {
                        if (response != null && response.result != null &&
                                !ListUtils.isEmpty(response.result.items)) {
                            item = response.result.items.get(0);
                            init();
                        }
                    }

                    @Override
                    public Class<ApiResponse2<ListResponse2<RewardItem2>>> getResponseClass() {
                        return null;
                    }
                });
    }

    private void init() {
        if (item == null) {
            return;
        }
        nameView.setText(item.getName());

        String typeRes = null;
        String explain = null;
        switch (item.getType()) {
            case 0: explain = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    typeRes = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1: explain = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    typeRes = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2: explain = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    typeRes = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3: explain = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    typeRes = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        typeView.setText(typeRes);

        String headerText = String.format(
                Locale.getDefault(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                item.getName(),
                typeRes
        );
        headerView.setText(headerText);

        descView.setText(explain);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(
                DensityUtils.dp(26.0F),
                1,
                false
        ));

        TextPairAdapter adapter = new TextPairAdapter();
        recyclerView.setAdapter(adapter);

        List<TextPair> data = new ArrayList<>();
        data.add(new TextPair(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getExplain()));
        data.add(new TextPair(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getContain()));
        data.add(new TextPair(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getTip()));
        adapter.submitList(data);
    }
}
