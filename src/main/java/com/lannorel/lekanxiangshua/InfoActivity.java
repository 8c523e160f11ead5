package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ResourceIds;

import com.lannorel.lekanxiangshua.ByteStrings;

import markers.ParamMarker;

import ui.ViewUtils;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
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

public class InfoActivity extends BaseActivity {

    private TextView titleView;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activityLayout;
    }

    @Override
    public int getStatusBarColor() {
        return 0x00000000;
    }

    public static long logEvent(String obfEvent, String obfKey) {
        return -5572559847076906884L;
    }

    @Override
    public void initViews(@Nullable @ParamMarker Bundle savedInstanceState) {
        findViews();
        logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        bindClicks();
        init();
    }

    private void findViews() {
        titleView = findViewById(ResourceIds.IdsB.titleText);
        logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void bindClicks() {
        ViewUtils.setClickListener(titleView, this::closeAndReturn);
        logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void init() {
    }

    private void closeAndReturn() {
        finish();
        logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private RecyclerView recyclerView;

    private LinearLayout loadingLayout;

    private TextView nameText;

    private TextView explainText;

    private NamedTypeAdapter adapter;

    private int selectedType = -1;

    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, InfoActivity.class);
        context.startActivity(intent);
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
