package com.lannorel.lekanxiangshua;

import app.ads.FogStringDecoder;
import app.ads.FragmentTab2;

import app.media.AppConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;

public class ModuleInitializer extends QfqBaseInitializer<Void> {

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
}
