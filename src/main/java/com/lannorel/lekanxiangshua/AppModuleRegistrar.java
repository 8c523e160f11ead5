/*
 * Registers a fixed list of module classes with IQfqModule during create, then wires services and
 * JS bridge actions during initTask. create pairs each class with a key from
 * StringDecryptor.decrypt and only calls super.create after every registration, so the modules
 * exist before the parent's creation step. initTask calls super.initTask first. It then adds a
 * PlayerCallback service only when a feature check passes, and registers two bridge actions that
 * each open an activity when triggered.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import codec.StringDecoder;

import util.ActivityNavigator;

import app.ads.FragmentProvider;
import app.ads.ModuleTab;
import app.ads.RouteFragmentProvider;
import app.ads.ModuleRouter;
import app.ads.ModuleFragmentProvider;
import app.ads.ConfigFragmentProvider;
import app.ads.CalendarFragmentPage;
import app.ads.LaunchModule;
import app.ads.RewardFragmentTab;
import app.ads.ModuleFragmentProvider2;
import app.ads.FragmentHolder;
import app.ads.ModuleSelectLauncher;
import app.ads.ModuleFragmentProvider3;
import app.ads.JsBridgeManager;
import app.ads.AdFragmentProvider;
import app.ads.ModuleTab2;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor;
import app.ads.FragmentTabPage;
import app.ads.FragmentLoader;
import app.ads.CachedUsageStore;
import app.ads.ContentFragmentPage;
import app.ads.PlayerCallback;
import app.ads.FragmentPage;
import app.ads.FragmentFactory2;
import app.ads.MainPage;
import app.ads.ModuleLauncher;
import app.ads.HomeTab;
import app.ads.ProxyFragmentTab;
import app.ads.ScanFragmentProvider;
import app.ads.HomeTabFragment;
import app.ads.ProfileTabFragment;
import app.ads.FlashPage;
import app.ads.AdFragmentProvider2;
import app.ads.FragmentAdPage;
import app.ads.MainFragmentFactory;
import app.ads.FragmentProvider2;
import app.ads.PageFragmentHolder;
import app.ads.ActivityModuleFragment;
import app.ads.LiveTabFragment;
import app.ads.PageFragment;
import app.ads.SearchTabPage;
import app.ads.FragmentFactory3;
import app.ads.HomePageFragment;
import app.ads.ProfilePageFragment;
import app.ads.SimpleFragmentProvider;

import app.media.AppConfig;

import vch.qqf.common.module.IQfqModule;

/**
 * Void is the result type of create, so the initializer returns no value of its own and does its
 * work through side effects on IQfqModule, ServiceRegistry and JsBridgeManager.
 */
public class AppModuleRegistrar extends DeferredInitializer<Void> {
    /**
     * Returning true asks the DeferredInitializer base class to defer this initializer; when
     * create and initTask then run is handled there.
     */
    @Override
    public boolean shouldDefer() {
        return true;
    }
    /**
     * The body is empty, so the AppConfig passed in is not stored and nothing below depends on it.
     */
    @Override
    public void attachConfig(AppConfig config) {
    }

    /**
     * Registrations run top to bottom in source order, and the value returned is whatever
     * super.create gives for the same context.
     */
    @Override
    public Void create(Context context) {
        // Each call passes a class literal rather than an instance, so creating the module is left
        // to IQfqModule.
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FragmentFactory2.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleFragmentProvider3.class);
        defaultRatio();
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ActivityModuleFragment.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ProfilePageFragment.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleLauncher.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MainFragmentFactory.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ConfigFragmentProvider.class);
        resolveLabel(0.4449414599707826, 2117189040);
        // ConfigFragmentProvider was already passed above; how a repeated class is handled is up
        // to IQfqModule.registerModule.
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ConfigFragmentProvider.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleTab2.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleTab.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), LaunchModule.class);
        scaleFactor(false, 0.17686884139828152);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), HomeTabFragment.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ScanFragmentProvider.class);
        // HomeTabFragment appears twice in this run, so its registration happens once per call,
        // each with its own decrypted key.
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), HomeTabFragment.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), RewardFragmentTab.class);
        defaultRatio();
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ContentFragmentPage.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), HomeTab.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FragmentLoader.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), CalendarFragmentPage.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FragmentProvider.class);
        scaleFactor(false, 0.1182091938813763);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FragmentAdPage.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), LiveTabFragment.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdFragmentProvider.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ProxyFragmentTab.class);
        defaultRatio();
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), RouteFragmentProvider.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleSelectLauncher.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ProfileTabFragment.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FragmentProvider2.class);
        resolveCode(0.09740454F);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PageFragment.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdFragmentProvider2.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FlashPage.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SimpleFragmentProvider.class);
        resolveLabel(0.8049672222957975, -1229199858);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleRouter.class);
        // ModuleRouter is passed on two consecutive lines; any effect of the repeat depends on
        // registerModule's handling of an existing entry.
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleRouter.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SearchTabPage.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FragmentHolder.class);
        resolveLabel(0.585696879468126, -637846658);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FragmentFactory3.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleFragmentProvider2.class);
        // ModuleFragmentProvider2 is likewise registered twice in a row.
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleFragmentProvider2.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), HomePageFragment.class);
        resolveLabel(0.8787218316988088, -1821513723);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FragmentPage.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MainPage.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleFragmentProvider.class);
        // ModuleFragmentProvider is passed three times in total here, twice before the scaleFactor
        // call and once after it.
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleFragmentProvider.class);
        scaleFactor(false, 0.3987609198024392);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleFragmentProvider.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FragmentTabPage.class);
        IQfqModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PageFragmentHolder.class);
        // Runs only after every registerModule call above has returned; an exception from any of
        // them would skip the parent's create.
        return super.create(context);
    }

    /**
     * The order matters: the base class's initTask completes before the service and bridge wiring
     * below.
     */
    @Override
    public void initTask() {
        super.initTask();
        resolveCode(0.22273141F);
        // The key checked is produced by decrypt at call time; when isEnabled returns false, no
        // PlayerCallback is registered by this method.
        if (ServiceRegistry.getNinthService().isEnabled(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            // A new CachedUsageStore is constructed each time this branch runs, and it is
            // registered under the PlayerCallback interface rather than its own class.
            ServiceRegistry.getInstance().registerService(PlayerCallback.class, new CachedUsageStore());
        }
        // The lambda is only stored here; LaunchActivity2 is started later, each time the bridge
        // action with this decrypted name is invoked.
        JsBridgeManager.getInstance().addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                () -> ActivityNavigator.startActivity(LaunchActivity2.class));
        // Same pattern as the previous action, opening SplashActivity8 instead.
        JsBridgeManager.getInstance().addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                () -> ActivityNavigator.startActivity(SplashActivity8.class));
    }

    /**
     * Returns a fixed value; neither enabled nor value is read.
     */
    public static double scaleFactor(boolean enabled, double value) {
        return 0.4875702870820364;
    }

    /**
     * Returns a fixed integer whatever weight is passed.
     */
    public static int resolveCode(float weight) {
        return 566713934;
    }

    /**
     * The result comes only from StringDecoder.decode on its byte arrays; value and seed are not
     * read.
     */
    public static String resolveLabel(double value, int seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fixed ratio with no inputs.
     */
    public static double defaultRatio() {
        return 0.6612647704895389;
    }
}
