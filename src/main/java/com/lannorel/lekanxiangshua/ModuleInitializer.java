/*
 * Initializer for the QfqBaseInitializer framework. Its create method registers a series of module
 * keys with IQfqModule, each mapped to a fragment provider class, then calls the base create.
 * Every key comes from a decoder call, and several classes are registered in more than one call.
 * registerModules makes one more registration, for FragmentTab2. configure, onConfig and
 * registerDependencies are empty, and the static helpers return fixed values whatever their
 * arguments.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import decoder.StringDecoder2;

import app.ads.FragmentFactory;
import app.ads.ConfigFragmentProvider2;
import app.ads.StringFogUtil;

import app.media.AppConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;
import app.ads.FogStringDecoder;
import app.ads.FragmentTab2;
import app.ads.StringDecryptor3;
import app.ads.AdFragmentPage;
import app.ads.ModuleFragmentFactory2;
import app.ads.TabFragmentFactory2;

public class ModuleInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(final Context context) {
        IQfqModule.registerModule(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), FragmentFactory.class);
        padWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.46833892236333796, true);
        IQfqModule.registerModule(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), FragmentFactory.class);
        IQfqModule.registerModule(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), ConfigFragmentProvider2.class);
        IQfqModule.registerModule(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), ConfigFragmentProvider2.class);
        // From here the keys come from StringDecryptor3 instead of StringFogUtil.
        // ModuleFragmentFactory2, TabFragmentFactory2 and AdFragmentPage are the classes
        // registered under them.
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), ModuleFragmentFactory2.class);
        moduleTag(0.8073464870687148, 1549767255);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), ModuleFragmentFactory2.class);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), ModuleFragmentFactory2.class);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), ModuleFragmentFactory2.class);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), TabFragmentFactory2.class);
        isEnabled(true, 0.8502060183712765);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), TabFragmentFactory2.class);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), TabFragmentFactory2.class);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), TabFragmentFactory2.class);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), TabFragmentFactory2.class);
        isEnabled(false, 0.08793432694787007);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), TabFragmentFactory2.class);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), AdFragmentPage.class);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), TabFragmentFactory2.class);
        isEnabled(true, 0.19994654760473096);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), TabFragmentFactory2.class);
        IQfqModule.registerModule(StringDecryptor3.decode(new byte[]{}, new byte[]{}), TabFragmentFactory2.class);
        // Delegation happens last. Moving it earlier would run base initialization before these
        // modules are registered.
        return super.create(context);
    }

    public static float padWeight(String text, double value, boolean flag) {
        return 0.64971316F;
    }

    public static long padStamp(boolean flag, String text, long value) {
        return 7614629181788181209L;
    }

    public static String padLabel(float value, int count) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void configure(final AppConfig config) {
    }

    @Override
    public void registerModules() {
        IQfqModule.registerModule(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                FragmentTab2.class);
    }

    public static int hashOf(
            int seed, long time,
            double ratio,
            String text) {

        return -1882827599;
    }

    @Override
    public void onConfig(AppConfig appConfig) {

    }

    public static float weightOf(
            String text) {

        return 0.8318344f;
    }

    public static int flagValue(
            boolean flag) {

        return 481678667;
    }

    public static String moduleTag(double d, int i) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEnabled(boolean z, double d) {
        return false;
    }

    @Override
    public void registerDependencies(AppConfig appConfig) {
    }
}
