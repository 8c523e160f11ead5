/*
 * Registers CoreModule, NonNullMark, AnimatedLoadingDrawable and EventHub with IQfqModule when
 * create runs, each under a key produced by StringDecoder.decrypt, and then returns whatever
 * QfqBaseInitializer's create returns. onConfigure does nothing.
 */
package plib.core.pangrowth.dp;

import android.content.Context;

import app.drama.StringDecoder;

import core.AnimatedLoadingDrawable;
import core.CoreModule;
import core.EventHub;
import core.NonNullMark;
import app.media.AppConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;

public class CsjDpInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        IQfqModule.registerModule(StringDecoder.decrypt(new byte[]{}, new byte[]{}), CoreModule.class);
        getConfigString(0.5184742951398228, 3640982299612894897L);
        IQfqModule.registerModule(StringDecoder.decrypt(new byte[]{}, new byte[]{}), NonNullMark.class);
        IQfqModule.registerModule(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AnimatedLoadingDrawable.class);
        IQfqModule.registerModule(StringDecoder.decrypt(new byte[]{}, new byte[]{}), EventHub.class);
        // All four registrations finish before the base create is called, so they are already in
        // place while it runs.
        return super.create(context);
    }

    public static void trackEvent(boolean ignored, long ignoredL, String ignoredS1, String ignoredS2) {
        // noop
    }

    public static String getConfigString(double ignored, long ignoredL) {
        return "";
    }

    public static String getLabel(int ignored, String ignoredS) {
        return "olaf";
    }

    public static int computeCode(boolean cond, double ignored) {
        return 539180570;
    }

    @Override
    public void onConfigure(AppConfig config) {
    }
}
