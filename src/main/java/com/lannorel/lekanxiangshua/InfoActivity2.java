package com.lannorel.lekanxiangshua;
// The page that explains a named type from the server.

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import util.DensityUtils;

import app.ads.RemoteApi;
import app.ads.ToastHelper;
import app.ads.NamedType;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.PayRequest;
import app.ads.ResIds2;

public class InfoActivity2 extends TitleActivity {
    private RecyclerView recyclerView;
    private LinearLayout loadingLayout;
    private TextView nameText;
    private TextView explainText;

    private NamedTypeAdapter adapter;

    private int selectedType = -1;

    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, InfoActivity2.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_info;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViews();
        init();
    }

    private void findViews() {
        nameText = (TextView) findViewById(ResIds2.ViewIds.tv_name);
        explainText = (TextView) findViewById(ResIds2.ViewIds.tv_explain);
        recyclerView = (RecyclerView) findViewById(ResIds2.ViewIds.recycler_view);
        loadingLayout = (LinearLayout) findViewById(ResIds2.ViewIds.ll_loading);
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(18.0F), 1, false));
        adapter = new NamedTypeAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<NamedType>() {
            @Override
            public void onItemClick(BaseListAdapter<NamedType, ?> adapter, View view, int position) {
                NamedType namedType = InfoActivity2.this.adapter.getItem(position);
                if (namedType != null && selectedType != -1) {
                    if (namedType.getType() == selectedType) {
                        ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        loadInfo();
                    } else {
                        ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        loadingLayout.setVisibility(View.VISIBLE);
                        selectedType = -1;
                        handler.postDelayed(() -> loadInfo(), 3000);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        loadInfo();
    }

    private void loadInfo() {
        selectedType = -1;
        loadingLayout.setVisibility(View.INVISIBLE);
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<ResultWrapper>() {
                    @Override
                    public void onSuccess(ResultWrapper result) {
                        if (result != null && result.getResult() != null) {
                            String nameLabel = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), result.getResult().getName());
                            nameText.setText(nameLabel);
                            explainText.setText(result.getResult().getExplain());
                            selectedType = result.getResult().getType();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject rawJson) {
                        ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + code + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + msg);
                    }

                    @Override
                    public Class<ResultWrapper> getResponseClass() {
                        return ResultWrapper.class;
                    }
                });
    }

    @Override
    public String getTitleText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

}
