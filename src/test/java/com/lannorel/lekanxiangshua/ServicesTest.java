package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.ads.ConfigSync;
import app.ads.JsBridge5;
import app.ads.PaymentHelper;
import app.ads.PaymentManager;
import app.ads.ItemStore;
import app.ads.ServiceRegistry;
import app.ads.TimePickerDialog;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebView;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The ninth service's state, list filtering, the synced server time, the share bridge and the dialogs' confirm. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /** Opens the photo review, presses confirm and tells whether the save began (its progress dialog shows). */
    private static boolean pressConfirmOnReview() {
        ItemStore.getInstance().setItems(new ArrayList<>(List.of(new PhotoItem("/sdcard/a.jpg", true))));
        ActivityController<PhotoReviewActivity> controller = Robolectric.buildActivity(PhotoReviewActivity.class).setup();
        controller.get().findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        boolean saving = false;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            saving |= f instanceof DefaultLoadingDialog;
        }
        controller.pause().stop().destroy();
        return saving;
    }

    @Test
    public void purchaseCheckLimitsASignedInUnpaidUserOnly() {
        MMKV.defaultMMKV().encode("", 0); // the count of free uses (its key is a hidden string, "" here): none left
        LoginManager.getInstance().onLoginResult(false, null);
        assertFalse(ServiceRegistry.getNinthService().isLoggedIn());
        assertTrue("not signed in: the save goes on", pressConfirmOnReview());
        LoginManager.getInstance().onLoginResult(true, null);
        assertTrue(ServiceRegistry.getNinthService().isLoggedIn());
        assertFalse(ServiceRegistry.getNinthService().isVip());
        assertFalse("signed in, unpaid, no uses left: the tip stops the save", pressConfirmOnReview());
        LoginManager.getInstance().onLoginResult(false, null);
    }

    @Test
    public void vipProductsKeepTheChannelsThatResolve() {
        ChannelInfo wechat = new ChannelInfo();
        wechat.setPlatform("wechat");
        wechat.setChannel("wx");
        PaymentManager.getInstance().getProducts().add(wechat);
        VipProduct usable = new VipProduct();
        usable.channels = new ArrayList<>(List.of("wechat", "unknown"));
        VipProduct unusable = new VipProduct();
        unusable.channels = new ArrayList<>(List.of("unknown"));
        List<VipProduct> products = new ArrayList<>(List.of(usable, unusable));
        PaymentHelper.getInstance().filterChannels(products);
        assertEquals(List.of(usable), products);
        assertEquals(List.of("wechat"), usable.channels);
    }

    @Test
    public void aServerAnswerSetsTheServerTime() throws Exception {
        long serverTime = System.currentTimeMillis() + 3_600_000L;
        // An answer as the app's requests hand it on; its field names are hidden strings, which decode to "" here.
        String answer = new JSONObject().put("", new JSONObject().put("systime", String.valueOf(serverTime / 1000)))
                .toString();
        new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {}.onSuccess(answer);
        assertTrue(ConfigSync.isTimeSynced());
        assertEquals(serverTime, ConfigSync.getServerTime(), 2_000);
    }

    @Test
    public void pageShareHandsTheResultToItsCallback() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(page);
        JsBridge5 bridge = new JsBridge5(page);
        ActionReceiver receiver = new ActionReceiver(new WebLoader(webView, bridge));
        bridge.share("https://example.com/s", 100, "onShared");
        receiver.onReceive(page, new Intent().putExtra("", 1));
        android.webkit.WebView inner = (android.webkit.WebView) webView.getView();
        assertEquals("onShared(1)", shadowOf(inner).getLastLoadedUrl());
    }

    @Test
    public void timePickerAppliesItsRangeOnConfirmOnly() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> applied = new ArrayList<>();
        TimePickerDialog dialog = new TimePickerDialog(screen) {
            @Override
            public void onDismissed() {
                applied.add(getStartTime() + "-" + getEndTime());
            }
        };
        dialog.show();
        dialog.setMaxTime(10_000);
        dialog.setTimeRange(1_000, 5_000, true);
        dialog.findViewById(R.id.negative_button_id).performClick();
        assertFalse(dialog.isShowing());
        assertTrue("cancel applies nothing", applied.isEmpty());
        dialog.show();
        dialog.findViewById(R.id.confirm_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("1000-5000"), applied);
        dialog.show();
        dialog.dismiss();
        assertEquals("leaving the dialog applies nothing", 1, applied.size());
    }
}
