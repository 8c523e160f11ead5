// Stands in for the maker's app framework (vch.qqf.common): the base of the start-up initializers.
package vch.qqf.common;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.media.AppConfig;

public abstract class QfqBaseInitializer<T> {
    /** Value of the manifest meta-data entries whose names are the initializer classes to run. */
    public static final String META_VALUE = "vch.qqf.common.initializer";
    private static final List<QfqBaseInitializer<?>> created = new ArrayList<>();
    private static AppConfig appConfig;
    private static Context initializedFor;
    protected Context appContext;

    public T create(Context context) {
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        registerModules();
        created.add(this);
        if (appConfig != null) {
            applyConfig(appConfig);
        }
        return null;
    }

    /** Creates, once for the application, every initializer the manifest names (meta-data value {@link #META_VALUE}). */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (initializedFor == app) {
            return;
        }
        initializedFor = app;
        created.clear();
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (metaData == null) {
            return;
        }
        for (String key : metaData.keySet()) {
            if (!META_VALUE.equals(metaData.get(key))) {
                continue;
            }
            try {
                ((QfqBaseInitializer<?>) Class.forName(key).newInstance()).create(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    /** Hands the app config to every initializer created so far and to those created later. */
    public static synchronized void 㷞(AppConfig config) {
        appConfig = config;
        for (QfqBaseInitializer<?> initializer : created) {
            initializer.applyConfig(config);
        }
    }

    /** The user agreed to the privacy terms: the initializers start. */
    public static void ɿ() {
        initialize(ActivityThread.currentApplication());
    }

    private void applyConfig(AppConfig config) {
        ຈ(config);
        onInitialize(config);
        configure(config);
        onConfigure(config);
        onConfig(config);
        registerModules(config);
        attachConfig(config);
        registerDependencies(config);
    }

    // The subclasses override the config hook under these names.
    public void ຈ(AppConfig config) {
    }

    public void onInitialize(AppConfig config) {
    }

    public void configure(AppConfig config) {
    }

    public void onConfigure(AppConfig config) {
    }

    public void onConfig(AppConfig config) {
    }

    public void registerModules(AppConfig config) {
    }

    public void attachConfig(AppConfig config) {
    }

    public void registerDependencies(AppConfig config) {
    }

    public void registerModules() {
    }
}
