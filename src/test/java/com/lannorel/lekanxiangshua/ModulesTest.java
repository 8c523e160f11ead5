package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import app.ads.FragmentPage;
import app.ads.NavModuleManager;
import app.ads.ProfileTabFragment;
import app.ads.SdkFacade2;
import app.ads.StatsReporter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import plib.core.pangrowth.dp.ui.live.DrawLiveActivity;
import plib.core.pangrowth.dp.ui.live.DrawLiveFragment;
import plib.core.pangrowth.dp.ui.live.LivePreviewActivity;
import plib.core.pangrowth.dp.ui.live.LivePreviewFragment;
import plib.core.pangrowth.dp.ui.news.NewsFullScreenActivity;
import plib.core.pangrowth.dp.ui.news.NewsFullScreenFragment;
import plib.core.pangrowth.dp.ui.news.NewsOneTabFullScreenActivity;
import plib.core.pangrowth.dp.ui.news.NewsOneTabFullScreenFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/** After consent: the module initializers register the pages, and sign-in goes out and ends. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    @Before
    public void freshInstall() {
        IQfqModule.moduleMap.clear();
    }

    @After
    public void forgetConsent() {
        PrivacyManager.getInstance().setShowing(false);
        IQfqModule.splashWhiteList.clear();
        IQfqModule.moduleMap.clear();
    }

    private static PortraitActivity consent() {
        PortraitActivity splash = Robolectric.buildActivity(PortraitActivity.class).setup().get();
        ShadowActivity.IntentForResult gate = shadowOf(splash).getNextStartedActivityForResult();
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, gate.intent).get();
        page.finishWithResult(Activity.RESULT_OK);
        shadowOf(splash).receiveResult(gate.intent, shadowOf(page).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        return splash;
    }

    @Test
    public void consentRegistersTheModules() {
        assertTrue(IQfqModule.moduleMap.isEmpty());
        consent();
        // Every module name is a hidden string (empty here), so the registrations share one key.
        assertFalse(IQfqModule.moduleMap.isEmpty());
    }

    @Test
    public void deferredInitializerRunsItsTaskOnceTheConsentStartComes() {
        List<String> ran = new ArrayList<>();
        new DeferredInitializer<Void>() {
            @Override
            public boolean shouldDefer() {
                return true;
            }

            @Override
            public void initTask() {
                ran.add("initTask");
            }
        }.create(RuntimeEnvironment.getApplication());
        assertTrue(ran.isEmpty());
        consent();
        assertEquals(List.of("initTask"), ran);
    }

    @Test
    public void sdkReportsItsStartAndSignInThenEndsNotSignedIn() {
        // After consent LoginManager.refreshLogin stops at AppUtils.isMainProcess (a hidden service name, README):
        // the SDK is started here as refreshLogin starts it, and its start hands on to sign-in.
        consent();
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> heard = new ArrayList<>();
        LoginManager.getInstance().addListener(heard::add);
        SdkFacade2.initialize(app, LoginManager.getInstance().getAppConfig().build(app), new StatsReporter() {
            @Override
            public void onStart() {
                LoginManager.getInstance().login(app);
            }

            @Override
            public void onEvent(int code, String message) {
                fail();
            }
        });
        assertEquals(List.of(false), heard);
        assertFalse(LoginManager.getInstance().getLoggedIn());
    }

    @Test
    public void moduleScreenListsItsEntriesAndEachOpensItsScreen() {
        ModuleActivity activity = Robolectric.buildActivity(ModuleActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        EntryMenuListView list = activity.findViewById(R.id.entry_menu_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertEquals(FirstEntryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pangrowthPagesHostTheirFragments() {
        assertTrue(hosted(DrawLiveActivity.class) instanceof DrawLiveFragment);
        assertTrue(((DrawLiveFragment) hosted(DrawLiveActivity.class)).shouldHideClose());
        assertTrue(((LivePreviewFragment) hosted(LivePreviewActivity.class)).shouldHideClose());
        assertTrue(hosted(NewsFullScreenActivity.class) instanceof NewsFullScreenFragment);
        assertTrue(hosted(NewsOneTabFullScreenActivity.class) instanceof NewsOneTabFullScreenFragment);
    }

    @Test
    public void profileModulePageShowsItsSettingsWithTheirToggles() {
        ProfileTabFragment module = new ProfileTabFragment();
        module.init(RuntimeEnvironment.getApplication(), new QfqModuleConfig());
        View page = host(module.getFragment());
        assertTrue(module.getFragment() instanceof ProfileFragment);
        ImageView toggle = page.findViewById(R.id.toggle_id);
        assertNotNull(toggle.getDrawable());
    }

    @Test
    public void profileFormShowsEachFieldsIcon() {
        View page = host(ProfileInfoFragment.newInstance());
        ImageView icon = page.findViewById(R.id.icon);
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void navigationNamingTheSettingPageGetsItsAnnotatedModule() {
        ChannelConfig nav = new ChannelConfig(null);
        nav.setList(List.of(Map.of("name", "QFQ_SETTING")));
        NavModuleManager manager = NavModuleManager.getInstance();
        manager.setNavConfig(nav);
        manager.init(RuntimeEnvironment.getApplication());
        manager.setNavConfig(null);
        assertTrue(manager.getModules().get(0) instanceof FragmentPage);
        assertNotNull(host(manager.getModules().get(0).getFragment()));
    }

    private static View host(Fragment page) {
        FragmentHostActivity2 host = Robolectric.buildActivity(FragmentHostActivity2.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page.requireView();
    }

    private static Fragment hosted(Class<? extends FragmentActivity> page) {
        FragmentActivity activity = Robolectric.buildActivity(page).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(R.id.dp_fragment);
    }
}
