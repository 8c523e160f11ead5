/*
 * Static read-only settings: two flags and two integers exposed through getters. Nothing in the
 * class assigns them, so they read false and 0.
 */
package app.ads;

public class SettingsFacade {

    private static boolean settingEnabled;
    private static boolean settingEnabledAlt;
    private static int settingInt;
    private static int settingIntAlt;

    public static boolean isSettingEnabled() {
        return settingEnabled;
    }

    public static boolean isSettingEnabledAlt() {
        return settingEnabledAlt;
    }

    public static int getSettingInt() {
        return settingInt;
    }

    public static int getSettingIntAlt() {
        return settingIntAlt;
    }
}
