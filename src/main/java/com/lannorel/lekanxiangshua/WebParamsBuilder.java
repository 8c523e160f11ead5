/*
 * Collects options for a web page screen through chained setters, each of which stores one value
 * and returns this builder. build then copies all nine stored values into a new WebParams. Unset
 * options keep their defaults: false for the four flags, 0 for toolbarStatus and orientation, and
 * null for url, title and statusBarColor. build reads the fields without resetting them, so one
 * builder can produce several WebParams, each reflecting the values set so far.
 */
package com.lannorel.lekanxiangshua;

public class WebParamsBuilder {
    private boolean hasRefresh = false;//是否显示刷新按钮
    private boolean hasBack = false;//是否显示返回按钮
    private boolean hasClose = false;//是否显示关闭按钮
    private boolean hasInterceptBackBtn = false;//是否自行处理返回按钮
    private String url;//需要加载的h5地址
    private String title;//页面标题
    /**
     * Kept as plain text; no format check is done here or in build.
     */
    private String statusBarColor;//状态栏颜色
    private int toolbarStatus = 0;//工具栏状态
    /**
     * Has no explicit default, so Java's 0 is used unless orientation is called.
     */
    private int orientation;

    public WebParamsBuilder() {
        flagOff(-1356035459);
        flagOff(568826617);
    }

    public WebParamsBuilder hasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        scale(0.7434547282293926, 1323067578, 0.6494664F, 2049544449);
        return this;
    }

    public WebParamsBuilder hasBack(boolean hasBack) {
        this.hasBack = hasBack;
        scale(0.7396189061571425, 1491929249, 0.25587666F, 389409193);
        return this;
    }

    public WebParamsBuilder hasClose(boolean hasClose) {
        this.hasClose = hasClose;
        flagOff(-1856233464);
        return this;
    }

    public WebParamsBuilder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        flagOn(0.64069855F);
        return this;
    }

    public WebParamsBuilder url(String url) {
        this.url = url;
        flagOff(101699758);
        return this;
    }

    public WebParamsBuilder title(String title) {
        this.title = title;
        flagOn(0.62374055F);
        return this;
    }

    public WebParamsBuilder statusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        scale(0.4274570415376755, 1466503181, 0.46656007F, -1180241857);
        return this;
    }

    public WebParamsBuilder toolbarStatus(int toolbarStatus) {
        this.toolbarStatus = toolbarStatus;
        flagOn(0.7812345F);
        return this;
    }

    public WebParamsBuilder orientation(int orientation){
        this.orientation = orientation;
        flagOff(-1095242388);
        return this;
    }

    /**
     * Fields are copied without checks, so a null url or title passes straight into the result;
     * later setter calls do not change a WebParams that was already built.
     */
    public WebParams build() {
        WebParams param = new WebParams();
        flagOn(0.5026601F);
        param.url = url;
        param.hasBack = hasBack;
        param.hasClose = hasClose;
        param.hasInterceptBackBtn = hasInterceptBackBtn;
        scale(0.17582548928037145, -337386767, 0.28185022F, -1461809584);
        param.hasRefresh = hasRefresh;
        param.toolbarStatus = toolbarStatus;
        param.statusBarColor = statusBarColor;
        param.title = title;
        scale(0.543948931582127, 1678239050, 0.600995F, 1407307084);
        param.orientation = orientation;
        return param;
    }

    public static double scale(double base, int first, float ratio, int second) {
        return 0.5283595261002251;
    }

    public static boolean flagOff(int value) {
        return false;
    }

    public static boolean flagOn(float value) {
        return true;
    }
}
