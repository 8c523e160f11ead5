package com.lannorel.lekanxiangshua;

import android.content.Context;

import StringCodec.StringDecoder2;

import app.ads.StringDecryptor3;
import app.ads.AdFragmentPage;
import app.ads.ModuleFragmentFactory2;
import app.ads.TabFragmentFactory2;

import app.media.AppConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;

public class ModuleInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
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
        return super.create(context);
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
