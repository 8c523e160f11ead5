/*
 * Set of on/off switches for a web page's controls (back-key interception, refresh button, back
 * button, close button and pull-to-refresh), kept together with the PageConfig given at
 * construction. Every flag starts false and changes only through its setter. host is public and
 * final, so it is fixed for the life of the object.
 */
package com.lannorel.lekanxiangshua;

public class WebViewConfig {
   private boolean hasInterceptBackBtn; // 是否需要拦截webview的回退按钮
   private boolean hasRefresh; // 是否需要刷新按钮
   private boolean hasBack; // 是否需要回退按钮
   private boolean hasClose; // 是否需要关闭按钮
   private boolean hasPullToRefresh; // 是否需要下拉刷新
   /**
    * Assigned without a null check, so it holds whatever the caller passed, null included.
    */
   public final PageConfig host;

   public static void logInterceptState(int i, float f, float f2) {
   }

   public static float computeOffset(int i, double d) {
       return 0.92761785f;
   }

   /**
    * Only host is set here; all five flags stay false until their setters are called.
    */
   public WebViewConfig(PageConfig uiConfig) {
      this.host = uiConfig;
   }

   public boolean isHasInterceptBackBtn() {
      return this.hasInterceptBackBtn;
   }

   public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
      this.hasInterceptBackBtn = hasInterceptBackBtn;
   }

   public boolean isHasRefresh() {
      return this.hasRefresh;
   }

    public static double computeRatio(float f, float f2) {
        return 0.530727267202822d;
    }

    public void setHasRefresh(boolean hasRefresh) {
      this.hasRefresh = hasRefresh;
   }

   public boolean isHasBack() {
      return this.hasBack;
   }

   public void setHasBack(boolean hasBack) {
      this.hasBack = hasBack;
      logFlagChange(0.76925194f);
   }

    public static long logFlagChange(float f) {
        return 78880515271455650L;
    }

    public boolean isHasClose() {
      return this.hasClose;
   }

   public void setHasClose(boolean hasClose) {
      this.hasClose = hasClose;
      logFlagChange(0.81693166f);
   }

   /**
    * Unlike the other getters, this one has no "is" prefix, so callers read the flag through
    * hasPullToRefresh().
    */
   public boolean hasPullToRefresh() {
      return this.hasPullToRefresh;
   }

   public void setHasPullToRefresh(boolean hasPullToRefresh) {
      this.hasPullToRefresh = hasPullToRefresh;
       logPullRefresh(0.7563109767996479d, 0.3914431812168463d, 0.7586459217423837d);
   }

    public static void logPullRefresh(double d, double d2, double d3) {
    }
}
