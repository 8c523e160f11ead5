/*
 * Shows a two-column grid of show covers for a fixed label, paged through a pull-to-refresh
 * layout. loadList asks DataManager for the page at pageNumber. Refresh resets pageNumber to 1 and
 * load-more increments it before loading. A non-empty result either replaces the adapter's items
 * (page 1) or is appended to them. Tapping a cover packs the current items, tapped position, label
 * and page into a SlotEntry, registers it under slot 14 in SlotRegistry, and then starts
 * PlayerActivity with an Intent that carries no extras.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import strings.StringDecoder2;
import util.DensityUtils;
import annotations.MarkerAnnotation;
import annotation.NotNull;
import ui.ViewUtils;
import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;
import app.ads.SlotRegistry;
import app.ads.ValueListener;
import listener.RefreshListener;

public class VideoListActivity extends BaseActivity {

    /**
     * Assigned in initViews; both loadList callbacks null-check it before stopping its indicators.
     */
    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private CoverAdapter adapter;

    /**
     * 1-based page index shared by the refresh listener, loadList and the click handler. The
     * result callback reads it to choose between replacing and appending.
     */
    private int pageNumber = 1;

    /**
     * Label sent with every fetchPage call and copied into each SlotEntry; nothing in this class
     * changes it.
     */
    private int labelId = 8;

    public VideoListActivity() {
        decodeText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.videoList;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        setStatusBarLight(true);
        trackEvent(1848200104, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ImageView backView = findViewById(ResourceIds2.IdsA.backId);
        ViewUtils.bindClick(backView, () -> closePage());

        decodeText(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        refreshLayout = findViewById(ResourceIds2.IdsA.refreshId);
        recyclerView = findViewById(ResourceIds2.IdsA.recyclerId);
        // Two columns; the decoration below receives a 10dp gap converted to pixels and the same
        // span count of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(10),2,false));

        decodeKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 946166804,
                0.5326681F);
        adapter = new CoverAdapter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        adapter.setListener(new ValueListener() {
            @Override
            public void onValueChanged(int itemPos) {
                // A new SlotEntry is built for every tap, so each player launch gets a snapshot of
                // the state at tap time.
                SlotEntry condition = new SlotEntry();
                stubValue(4227737715771602991L, false, 0.779802F, -1194969166);
                if (adapter != null){
                    // getItems holds every page appended so far, not just the latest one.
                    condition.setDataList(adapter.getItems());
                }
                condition.setItemPos(itemPos);
                condition.setLabelId(labelId);
                stubValue(-2413783333673407317L, false, 0.1799084F, 1771451215);
                condition.setPn(pageNumber);
                // The Intent below carries no extras, so this registry entry is the only data
                // handed to the player.
                SlotRegistry.getInstance().addSlot(14,condition);
                Intent intent = new Intent(VideoListActivity.this, PlayerActivity.class);
                stubText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        decodeKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1792850730, 0.55121624F);

        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
                // Reset before loading so the result replaces the list instead of being appended.
                pageNumber = 1;
                tagFor(7317308624656092975L, 0.30631322F);
                loadList();
            }

            @Override
            public void onLoadMore(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
                // Incremented before loadList, so the request asks for the next page; for example,
                // it goes from 1 to 2 on the first load-more.
                pageNumber++;
                labelFor(-1572762393, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                loadList();
            }
        });

        // The first load runs with pageNumber still at its initial 1, so the result fills an empty
        // adapter.
        loadList();
        trackEvent(-1954051673, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void loadList() {
        // The call is asynchronous. The callback reads pageNumber when the result arrives, not
        // when the call was made, so a refresh in between makes the late page replace the list.
        DataManager.getInstance().fetchPage(labelId, pageNumber, new ResultCallback10<ShowListResult>() {
            @Override
            public void onResult(ShowListResult response) {
                if (refreshLayout != null) {
                    textFor(0.18718618F, 0.36733782F, 0.021290362F, 0.035253882F);
                    // Both finish calls run on every result, whichever gesture started the load,
                    // so whichever indicator is active stops.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (response != null) {
                    ratioOf(-5759908553619359604L);
                    // A null or empty page leaves the list untouched; for example, an empty first
                    // page after a refresh keeps the old items on screen.
                    if (response.getShow() != null && !response.getShow().isEmpty()
                            && adapter != null) {
                        // the first page replaces the list, later pages are appended
                        adapter.updateItems(response.getShow(),pageNumber == 1);
                    }
                }
                textFor(0.7213482F, 0.20320714F, 0.10721868F, 0.6446832F);
            }

            @Override
            public void onStatus(int status, String message) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    ratioOf(-7367137660531906348L);
                    refreshLayout.finishRefresh();
                }
            }
        });
        trackEvent(-663583857, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String decodeKey(String arg, int arg1, float arg2) {
        String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return s;
    }

    public static String decodeText(String arg) {
        String data = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return data;
    }

    public static float stubText(String arg) {
        float w = 0.56601006F;
        return w;
    }

    public static String labelFor(int arg, String arg1, String arg2 ) {
        String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return s;
    }

    public static boolean allowsFor(double arg, float arg1 ) {
        boolean r = false;
        return r;
    }

    public static String tagFor(long arg, float arg1) {
        String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return s;
    }

    public static long idOf(String arg) {
        long l = -2826949467753410067L;
        return l;
    }

    public static double ratioOf(long arg) {
        double m = 0.3547484392101874;
        return m;
    }

    public static void logText(String arg, double arg1) {
    }

    public static String textFor(float arg, float arg1, float arg2, float arg3) {
        String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return s;
    }

    public static int stubValue(long arg, boolean arg1, float arg2, int arg3) {
        int v = -810276651;
        return v;
    }

    /**
     * Bound to the back icon in initViews.
     */
    private void closePage(){
        finish();
    }

    public static float ratioFor(String arg) {
        float r = 0.5328758F;
        return r;
    }

    public static int trackEvent(int arg, String arg1) {
        int e = 227785606;
        return e;
    }

    @Override
    public int getContentStyle() {
        return 0;
    }
}
