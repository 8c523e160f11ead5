package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import app.ads.CacheDirs;
import app.ads.CallbackDispatcher2;
import app.ads.DialogController;
import app.ads.RemoteConfig;
import app.ads.ResourceIds2;
import app.ads.SdkFacade;
import app.ads.ServiceRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The ad dialog's skip countdown, the full screen ad's cached controller, ad events and ad texts. */
@RunWith(RobolectricTestRunner.class)
public class AdCountdownCacheAndEventsTest {

    @Test
    public void tappingTheAdTwiceStillEndsTheCountdownOnce() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        int[] finished = {0};
        AdDialog dialog = new AdDialog(() -> finished[0]++);
        dialog.show(host.getSupportFragmentManager(), "ad");
        ShadowLooper.idleMainLooper();

        ServiceRegistry services = ServiceRegistry.getInstance();
        CallbackDispatcher2 appDispatcher = ServiceRegistry.getSecondService();
        SdkFacade appFacade = ServiceRegistry.getNinthService();
        services.registerService(CallbackDispatcher2.class, (CallbackDispatcher2) Proxy.newProxyInstance(CallbackDispatcher2.class.getClassLoader(),
                new Class<?>[] {CallbackDispatcher2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendMessage")) {
                        ((CallbackDispatcher2.ResultCallback) args[1]).onResult("");
                    }
                    return null;
                }));
        services.registerService(SdkFacade.class, (SdkFacade) Proxy.newProxyInstance(SdkFacade.class.getClassLoader(),
                new Class<?>[] {SdkFacade.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null));
        Field loaded = RemoteConfig.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        loaded.set(RemoteConfig.getInstance(), true);
        CacheDirs.debug = true;
        try {
            dialog.findViewById(ResourceIds2.IdsA.ad_click_area).performClick();
            dialog.findViewById(ResourceIds2.IdsA.ad_click_area).performClick();
            ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        } finally {
            CacheDirs.debug = false;
            loaded.set(RemoteConfig.getInstance(), false);
            services.registerService(CallbackDispatcher2.class, appDispatcher);
            services.registerService(SdkFacade.class, appFacade);
        }
        assertEquals("the countdown ends and calls back once", 1, finished[0]);
    }

    @Test
    public void fullScreenAdShownAgainFromTheSamePageReusesItsController() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Activity[] shownOn = {null};
        DialogController cached = (DialogController) Proxy.newProxyInstance(DialogController.class.getClassLoader(),
                new Class<?>[] {DialogController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showDialog")) {
                        shownOn[0] = (Activity) args[0];
                    }
                    return null;
                });
        // what the first show from this page left in the cache
        String key = activity.getClass().getName() + "wheel";
        AdHelper.getAdCache().put(key, cached);
        try {
            AdHelper.loadFullScreenAd(activity, "wheel", 1, "content", null);
        } finally {
            AdHelper.getAdCache().remove(key);
        }
        assertSame("the cached controller shows the ad", activity, shownOn[0]);
    }

    @Test
    public void clonedEventKeepsItsAdTypeAndStartTime() {
        AdEventBuilder event = AdEventBuilder.create(new AdRequestBuilder().adCode("c1").build(), 3,
                new AdInfo2("id1", "gdt", 1));
        AdEventBuilder copy = event.clone();
        assertEquals(3, copy.getType());
        assertEquals(event.getBeginTime(), copy.getBeginTime());
    }

    @Test
    public void adWithoutAppInfoCanBePrinted() {
        AdInfo3 ad = new AdInfo3();
        ad.title = "title";
        ad.toString();
    }

    @Test
    public void bannerExposedAfterItsCloseDoesNotCrash() {
        AdPageFragment page = new AdPageFragment();
        // a close message removed the banner, then its exposure comes in
        page.bannerView = null;
        page.new AbstractBannerListener(new app.ads.AdItem("banner")).onAdExposed(new AdInfo5());
    }
}
