package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import app.ads.PhoneAuthCallback;
import app.ads.ProgressListener;
import app.ads.ReportCallback;
import app.ads.RequestConfig;
import app.ads.RequestConfig2;
import app.ads.SdkBootstrap;
import app.ads.StatsReporter;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Phone sign-in failures, event reports and the request client's region. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndReportsTest {

    @Test
    public void rejectedSdkTokenIsReportedAsAnErrorWithoutTouchingTheDestroyedSdk() {
        List<String> calls = new ArrayList<>();
        AlicomFusionBusiness business = new AlicomFusionBusiness() {
            @Override
            public void continueSceneWithTemplateId(String templateId, boolean isSuccess) {
                calls.add("continue");
            }

            @Override
            public void destory() {
                calls.add("destroy");
            }
        };
        ProgressListener listener = new ProgressListener() {
            public void onProgress(String message) { calls.add("progress"); }
            public void onStart(String message) { calls.add("start"); }
            public boolean isRunning() { return true; }
            public boolean onCancel() { return false; }
            public void onError(String error) { calls.add("error"); }
        };
        business.setAlicomFusionAuthCallBack(new PhoneAuthCallback(business, null, "scene", null, listener));
        assertEquals(List.of("destroy", "error"), calls);
    }

    @Test
    public void shortEventReportsItsOwnCategory() {
        String[] platform = {null};
        SdkBootstrap.getInstance().registerListener(new StatsReporter() {
            public void onStart() {}
            public void onEvent(int code, String payload) { platform[0] = payload; }
        });
        try {
            new ReportCallback().onEventShort("share", "click", "home", "7");
            assertEquals("share", platform[0]);
        } finally {
            SdkBootstrap.getInstance().registerListener(null);
        }
    }

    @Test
    public void requestRegionFallsBackToTheConfiguredLocaleNotTheToken() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("zh"));
        try {
            RequestConfig2 config = new RequestConfig2.Builder().setToken("secret-token").setLocale("CN").build();
            RequestConfig client = config.build(RuntimeEnvironment.getApplication());
            assertEquals("CN", client.getRegion());
        } finally {
            Locale.setDefault(before);
        }
    }
}
