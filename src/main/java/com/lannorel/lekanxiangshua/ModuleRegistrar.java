/*
 * Startup task that registers fragment factories under decrypted keys and initializes two session
 * singletons with the application context. It also registers a ConsentFlow as the FragmentLauncher
 * service. initTask then adds two JS bridge actions that open the profile screen and the preview
 * screen. shouldDefer returns true, and registerModules and initTask are the hooks this subclass
 * fills for DeferredInitializer.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ConsentFlow;
import app.ads.DatabaseManager2;
import app.ads.FragmentLauncher;
import app.ads.HomeFragmentFactory;
import app.ads.JsBridgeManager;
import common.LogTexts;
import app.ads.ServiceRegistry;
import app.ads.SessionManager;
import app.ads.TabFragmentFactory;

import app.media.AppConfig;

import util.ActivityNavigator;

import vch.qqf.common.module.IQfqModule;

public class ModuleRegistrar extends DeferredInitializer<Void> {

    @Override
    public boolean shouldDefer() {
        return true;
    }

    @Override
    public void registerModules(AppConfig config) {
        // Three factory registrations; the second and third both use TabFragmentFactory, each with
        // a key from its own decrypt call.
        IQfqModule.registerModule(LogTexts.decrypt(new byte[]{}, new byte[]{}), 
                HomeFragmentFactory.class);
        pauseFor(0.16622020335914256);
IQfqModule.registerModule(LogTexts.decrypt(new byte[]{}, new byte[]{}),
                TabFragmentFactory.class);
IQfqModule.registerModule(LogTexts.decrypt(new byte[]{}, new byte[]{}), 
                TabFragmentFactory.class);

        // appContext is inherited from the base initializer and is handed to both session
        // singletons before the service is registered.
        DatabaseManager2.getInstance().initSession(appContext);
        SessionManager.getInstance().initSession(appContext);
        pauseFor(0.2116287286804175);
ServiceRegistry.getInstance().registerService(FragmentLauncher.class, new ConsentFlow());
    }
    
    @Override
    public void initTask() {
        // The base task runs first, then the bridge actions are added.
        super.initTask();
        pauseFor(0.26562756514298513);
// Each action only stores a lambda; its activity starts when the bridge invokes the action, not at
// registration.
JsBridgeManager.getInstance().addAction(LogTexts.decrypt(new byte[]{}, new byte[]{}),
                () -> ActivityNavigator.startActivity(ProfileActivity.class));
        pauseFor(0.310385760224007);
JsBridgeManager.getInstance().addAction(LogTexts.decrypt(new byte[]{}, new byte[]{}),
                () -> ActivityNavigator.startActivity(PreviewActivity.class));
    }
    
    public static float pauseFor(double duration) {
        return 0.68535393F;
    }
    
    public static long nextSeed(boolean forward) {
        return -5274105409503238634L;
    }
    
    public static void recordInit(double basePause, float elapsed, String status, int depth) {}
}
