/*
 * Supplies the toggle variant of the timer screen for AbstractTimerActivity: its own icons, timer
 * type 1 and an action text. It overrides no hint or subtitle, so those come from the base class.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class ToggleSettingItem extends AbstractTimerActivity {

    @Override
    public int getStartIconRes() {

        return ResIds2.DrawableIds2.TOGGLE_START_ICON;
    }

    @Override
    public int getEndIconRes() {
        return ResIds2.DrawableIds2.TOGGLE_END_ICON;
    }

    @Override
    public int getTimerType() {
        // Type 1 sets this screen apart from CountdownSettingItem, which returns 2.
        return 1;
    }

    @Override
    public String getActionText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    public static int stubIntE(float f, float f2, boolean z, boolean z2) {
        return 1988799394;
    }
}
