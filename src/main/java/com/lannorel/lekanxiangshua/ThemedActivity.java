/*
 * Configures a permission-requesting page: it supplies the theme, title and description text, the
 * menu layout and the permission list, and starts the permission request from setupPage.
 */
package com.lannorel.lekanxiangshua;

import common.PathUtils;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.StringDecryptor2;
import app.ads.ResIds2;

public class ThemedActivity extends PermissionActivity {
    @Override
    public int getTheme() {
        return ResIds2.Themes.appTheme;
    }

    @Override
    public String getTitleText() {
        return StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void setupPage() {
        requestPermissions();
        getPageCode(Decoder.decode(new byte[]{}, new byte[]{}), -1589413229, 0.577283902964213) ; }

    public static void clearCache(){}
    public static void saveValue(String text, long mail){}

    public static int getPageCode(String dance, int gift, double safe){
        return -1614746086;
    }

    public static int getPriority(float pipe, String berry, double minutes){
        return 351963725;
    }

    public static String formatLabel(boolean character,
            double ratio, long stamp, double weight) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String[] getPermissions() {
        return PathUtils.resolvePaths(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getMenuId() {
        return ResIds2.LayoutIds.settingsMenu;
    }

    @Override
    public String getDescriptionText() {
        return StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }
}
