/*
 * Supplies the countdown variant of the timer screen by filling in the hooks of
 * AbstractTimerActivity: its own start and end icons, timer type 2, and hint, action and subtitle
 * strings produced by StringFogDecryptor2.decrypt, which the base class then displays.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class CountdownSettingItem extends AbstractTimerActivity {

    @Override
    public int getStartIconRes() {
        return ResIds2.DrawableIds2.START_ICON;
    }

    @Override
    public int getEndIconRes() {
        return ResIds2.DrawableIds2.END_ICON;
    }

    @Override
    public String getHint() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getTimerType() {
        // Type 2 sets this screen apart from ToggleSettingItem, which returns 1 from the same
        // hook.
        return 2;
    }

    @Override
    public String getActionText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSubtitle() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant whatever arguments are passed.
     */
    public static int stubIntD(long j, String str) {
        return -767155591;
    }

    public static double stubDoubleB(boolean z, int i) {
        return 0.2761137723032092d;
    }
}
