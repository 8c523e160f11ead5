/*
 * A fixed menu row that only overrides the hooks through which the MenuItemView base class reads
 * its icon, title and jump target, with the target set to IntroActivity. All three constructors
 * chain down to the three-argument one, so the base class setup runs exactly once whichever
 * constructor is used.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class SettingsMenuEntry extends MenuItemView {

    public SettingsMenuEntry(@NonNull Context context) {
        this(context, null);
        logState(0.08131691281846576, 0.28055812049807827);
    }

    public SettingsMenuEntry(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logState(0.35569946608455494, 0.5448575891553042);
    }

    public SettingsMenuEntry(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logState(0.30384846186050096, 0.31353001324919927);
    }

    public static long logState(double d, double d2) {
		return -4157372532641338252L;
	}

	@Override
    public int getIconResId() {
        return ResIds2.DrawableIds2.ic_menu_entry;
    }

    @Override
    public String getTitle() {
        // The title is produced anew on each call rather than stored in a field.
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public Class<? extends Activity> getJumpClass() {
        return IntroActivity.class;
    }

}
