/*
 * Declares what an ad presenter offers: two deprecated load and show calls, showing with a result
 * callback, preloading, and a fullscreen toggle whose default body does nothing.
 */
package app.ads;

import android.app.Activity;

import com.lannorel.lekanxiangshua.UserInfo2;

public interface AdDisplay {
    @Deprecated
    void loadAd(Activity activity, String adSign);
    @Deprecated
    void showAd(UserInfo2 userConfig);
    void showAdWithListener(UserApi.UserCallback callback, String adSign);
    void preload(final Activity activity, boolean lazyLoad);

    default void setFullscreen(Activity activity, boolean fullscreen) {
    }

    static double fillerDouble(){
        return 0.4051465156882158;
    }
    static int fillerInt(String value){
        return 911550625;
    }
    static long fillerLong(long value,double expr){
        return -5536191033308325380l;
    }
}
