package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import app.ads.AdCallback;
import app.ads.AdController4;
import app.ads.AdPresenter;
import app.ads.AppInfoProvider;
import app.ads.ServiceRegistry;
import app.ads.SdkFacade;
import app.ads.UserSession2;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import vch.qqf.common.module.IQfqModule;

/** The program's start: the Application, the privacy gate of the launcher, and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void forgetConsent() {
        // The gate and the white list are process-wide: each test starts from a fresh install.
        PrivacyManager.getInstance().setShowing(false);
        IQfqModule.splashWhiteList.clear();
    }

    /** Opens the launcher and answers its consent page. */
    private static PortraitActivity answerGate(boolean accept) {
        PortraitActivity splash = Robolectric.buildActivity(PortraitActivity.class).setup().get();
        ShadowActivity.IntentForResult gate = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(AgreementActivity.class.getName(), gate.intent.getComponent().getClassName());
        assertEquals(AgreementActivity.REQUEST_CODE, gate.requestCode);
        // The page's text is made of hidden strings, which decode to nothing here: its answer is given directly.
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, gate.intent).get();
        page.finishWithResult(accept ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        assertTrue(page.isFinishing());
        shadowOf(splash).receiveResult(gate.intent, shadowOf(page).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        return splash;
    }

    @Test
    public void applicationRegistersItsServicesAndWaitsForConsent() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SplashConfigProvider);
        ServiceRegistry registry = ServiceRegistry.getInstance();
        assertTrue(registry.getService(SdkFacade.class) instanceof AppInfoProvider);
        assertTrue(registry.getService(AdController4.class) instanceof AdPresenter);
        assertNotNull(registry.getService(UserSession2.class));
        assertNotNull(registry.getService(AdCallback.class));
        List<Boolean> heard = new ArrayList<>();
        PrivacyManager.getInstance().addListener(heard::add);
        assertTrue(heard.isEmpty());
        assertFalse(AgreementActivity.hasAgreed(app));
        assertFalse(IQfqModule.splashWhiteList.contains(SplashExemptActivity.class.getName()));
    }

    @Test
    public void acceptingConsentInitialisesAndReachesTheMainScreen() {
        List<Boolean> heard = new ArrayList<>();
        PrivacyManager.getInstance().addListener(heard::add);
        PortraitActivity splash = answerGate(true);
        assertTrue(AgreementActivity.hasAgreed(RuntimeEnvironment.getApplication()));
        assertEquals(List.of(true), heard);
        assertTrue(IQfqModule.splashWhiteList.contains(SplashExemptActivity.class.getName()));
        splash.onSplashFinished(0);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof UserProfileFragment);
    }

    @Test
    public void decliningConsentKeepsTheAppBehindTheGate() {
        List<Boolean> heard = new ArrayList<>();
        PrivacyManager.getInstance().addListener(heard::add);
        PortraitActivity splash = answerGate(false);
        assertFalse(AgreementActivity.hasAgreed(RuntimeEnvironment.getApplication()));
        assertTrue(heard.isEmpty());
        assertFalse(IQfqModule.splashWhiteList.contains(SplashExemptActivity.class.getName()));
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNotEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
