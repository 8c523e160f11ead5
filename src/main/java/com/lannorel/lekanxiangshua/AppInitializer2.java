/*
 * Sets the app up in two stages: the ຈ hook registers an ActivityStarter as the Initializer
 * service in the ServiceRegistry singleton, and create registers ConfigurablePage under a decoded
 * module name before handing over to the base initializer's create. The helpers it calls ignore
 * their arguments, so the constants passed to them affect nothing.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import codec.StringDecoder2;

import app.ads.ActivityStarter;
import app.ads.ConfigurablePage;
import app.ads.Initializer;
import app.ads.ServiceRegistry;
import app.ads.StringHelper;

import app.media.AppConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;

public class AppInitializer2 extends QfqBaseInitializer<Void> {

    @Override
    public void ຈ(AppConfig appConfig) {
        // 注册 Initializer 实现
        ServiceRegistry serviceLocator = ServiceRegistry.getInstance();

        // prepareLogging has an empty body, so calling it before registerService does not change
        // what gets registered.
        Initializer initializer = new ActivityStarter();


        float something = 0.024267077f;

        int some = 813266525;

        long other = -2794201698506737151L;

        prepareLogging(something, some, other);

        serviceLocator.registerService(Initializer.class, initializer);
    }

    public static void prepareLogging(float confidence, int errorLevel, long timeout) {
    }

    @Override
    public Void create(Context context) {

        // The module is registered before super.create runs, so this registration comes before
        // anything the base create does.
        IQfqModule.registerModule(StringHelper.decryptString(new byte[]{ }, new byte[]{ }), ConfigurablePage.class);

        float something = 0.7510372f;
        long another = -6481747376186757376L;
        float yetAnother = 0.28016305f;

        String s = StringDecoder2.decodeBytes(new byte[]{ }, new byte[]{ });

        int result = getVersionCode(something, another, yetAnother, s);

        return super.create(context);
    }

    /**
     * Returns 1245110899 whatever its four arguments are.
     */
    public static int getVersionCode(float baseVersion, long buildTime, float coefficient, String variant) {
        return 1245110899;
    }

    /**
     * Ignores all four parameters and returns 0.016473055f.
     */
    public static float computeRatio(boolean numerator, boolean denominator, long total, long current) {
        float something = 0.016473055f;
        return something;
    }
}
