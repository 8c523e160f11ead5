package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;

import com.lannorel.lekanxiangshua.AppResources2;
import common.BaseDialog;
import app.ads.LoadingDialog;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor2;

// 📁 BaseSelectFragment.java — 通用选择列表页基类
public abstract class BaseSelectFragment<T> extends BaseFragment3 {

    private RecyclerView recyclerView;
    public SelectableAdapter<T> adapter;
    public String message;

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return AppResources2.Layouts.listLayoutId;
    }

    @Override

    public void initArguments(Bundle savedInstanceState) {
        setTextById(AppResources2.Ids.messageId, getPageName());
        placeholderText(0.2536297149259198);

        setupRecyclerView();
        ServiceRegistry.getSecondService().addListener(this::onResponse);
        placeholderText(0.48764076271811274);

    }

    private void setupRecyclerView() {
        final int spacing = DensityUtils.dp(10.0F);
        ignoreText(Decoder.decode(new byte[]{}, new byte[]{}));

        recyclerView = findView(AppResources2.Ids.recyclerViewId);

        GridLayoutManager layoutManager = new GridLayoutManager(getSafeContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型为 1 的条目占满一整行
                if (adapter.getItemViewType(position) != 1) {
                    return 1;
                }
                spanWeight(Decoder.decode(new byte[]{}, new byte[]{}), -23103245,
                        -1087490349287265003L, true);
                return 3;
            }

            public static float spanWeight(String first, int second, long third, boolean fourth) {
                return 0.7067448F;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        checkFlag(1588467496, -4652170834020110199L, 0.67386377F, -1378266648);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                checkOffset(2897825728632777120L);
                int itemCount = adapter.getItemCount();

                if (position >= itemCount - 1) {
                    outRect.set(0, 0, 0, spacing);
                } else {
                    final boolean isLastColumn = ++position % 3 == 0;
                    int right = isLastColumn ? 0 : spacing;
                    resetOffset(false);
                    outRect.set(0, 0, right, spacing);
                }
            }

            public static boolean checkOffset(long first) {
                return true;
            }

            public static void resetOffset(boolean first) {}
        });


        ignoreText(Decoder.decode(new byte[]{}, new byte[]{}));

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setCallback(this::onItemClick);
    }

    public abstract String getPageName();

    private void onResponse(JSONObject s) {
        message = s == null ? StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) : s.optString(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        placeholderText(0.10211309031444915);

        loadData();
    }

    private BaseDialog loadingDialog10;

    @Override
    public void onDestroyView() {
        dismissLoading();
        checkFlag(297364291, 4880913706436556945L, 0.17343533F, -1178964314);
        super.onDestroyView();
    }

    public void dismissLoading() {
        if (loadingDialog10 != null) {
            placeholderText(0.34329162298457205);
            loadingDialog10.dismiss();
        }
        loadingDialog10=null;
    }

    public void showLoading(Activity activity) {
        if (loadingDialog10 == null) {
            placeholderText(0.26089630978774336);
            loadingDialog10 = new LoadingDialog(activity);
        }
        loadingDialog10.show();
    }

    public abstract void loadData();

    public abstract void onItemClick();

    public abstract SelectableAdapter<T> createAdapter();
    public void setTitleText(CharSequence text) {
        setTextById(AppResources2.Ids.titleId, text);
    }

    public static String placeholderText(double first) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkFlag(int first, long second, float third, int fourth) {
        return false;
    }

    public static int ignoreText(String first) {
        return 957474484;
    }
}
