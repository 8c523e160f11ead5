package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The search screen's pages, the card list's rows and the Baidu feed ad's load report. */
@RunWith(RobolectricTestRunner.class)
public class SearchPagingAndMediationAdsTest {

    private static void search(BaseSearchActivity screen, int found) {
        // what VideoSearchActivity's loader hands on when a search ends
        screen.items.clear();
        for (int i = 0; i < found; i++) {
            FileItem item = new FileItem();
            item.setPath("f" + i);
            screen.items.add(item);
        }
        screen.loadPage(1);
    }

    @Test
    public void searchPagesShowEachResultOnceAndASmallerSecondSearchReplacesThem() {
        VideoSearchActivity screen = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        search(screen, 25);
        screen.loadPage(2);
        screen.loadPage(3);
        assertEquals(25, screen.items.size());
        assertEquals(25, screen.resultList.getDefItemCount());

        search(screen, 3);
        assertEquals(3, screen.resultList.getDefItemCount());
    }

    @Test
    public void recycledCardRowShowsNoPriceOrIconOfTheItemBefore() {
        CardAdapter adapter = new CardAdapter();
        AdItem priced = new AdItem();
        priced.setContent("12.50");
        priced.setLogo("title_icon");
        AdItem bare = new AdItem();
        List<AdItem> items = new ArrayList<>(List.of(priced, bare));
        adapter.setItems(items);
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        CardViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("12.50", CardViewHolder.getPriceText(row).getText().toString());
        assertNotNull(CardViewHolder.getIcon(row).getDrawable());

        adapter.onBindViewHolder(row, 1);
        assertEquals("", CardViewHolder.getPriceText(row).getText().toString());
        assertNull(CardViewHolder.getIcon(row).getDrawable());
    }

    /** Hands the loader one feed ad whose eCPM level is empty, as the SDK may. */
    @Implements(BaiduNativeManager.class)
    public static class ShadowFeedManager {
        @Implementation
        protected void loadFeedAd(RequestParameters parameters, BaiduNativeManager.FeedAdListener listener) {
            NativeResponse ad = (NativeResponse) Proxy.newProxyInstance(NativeResponse.class.getClassLoader(),
                    new Class<?>[]{NativeResponse.class}, (proxy, method, args) -> {
                        Class<?> type = method.getReturnType();
                        if (type == String.class) return "";
                        if (type == int.class) return 0;
                        if (type == long.class) return 0L;
                        if (type == boolean.class) return false;
                        return null;
                    });
            listener.onNativeLoad(List.of(ad));
        }
    }

    @Test
    @Config(shadows = ShadowFeedManager.class)
    public void feedAdWithoutAnEcpmLevelStillReportsItsLoad() throws Exception {
        CountDownLatch reported = new CountDownLatch(1);
        List<Object> loaded = new ArrayList<>();
        BdlekanxiangshuaNative loader = new BdlekanxiangshuaNative() {
            @Override
            public void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
                loaded.addAll(ads);
                reported.countDown();
            }

            @Override
            public void callLoadFail(int code, String message) {
                reported.countDown();
            }
        };
        loader.load(RuntimeEnvironment.getApplication(), new AdSlot.Builder()
                .setMediationAdSlot(new MediationAdSlot.Builder().build()).build(), new MediationCustomServiceConfig());
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        assertEquals(1, loaded.size());
    }
}
