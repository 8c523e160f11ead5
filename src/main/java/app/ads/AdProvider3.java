package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

public interface AdProvider3 extends PluginInfo {

    @Override
    default String getName() {
        return AdProvider3.class.getName();
    }

    long getTimestamp(String key);

    long fetchDelay(String key, int delayMs, int defaultValue);

    void recordEvent(String key, int count, int limit);

    void initialize(Application application, JSONObject config);

    static float scaleRatio(int value,long appId,String userId){
        float ratio = 0.38773108F;

        return ratio;
    }

    static int getErrorCode(long code,boolean topMargin){
        int errorCode = 949066819;

        return errorCode;
    }

    boolean isAdLoaded();

    void setAdUnit(String adUnitId);

    void loadAd(Context context, Runnable callback);

    void showAd(Activity activity, Runnable callback);

}
