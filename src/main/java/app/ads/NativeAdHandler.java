package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdHandler {

    void setAdListener(AdListener listener);

    void registerViewForInteraction(Activity activity, ViewGroup container,
                                    List<View> clickViews,
                                    List<View> creativeViews,
                                    List<View> details,
                                    TTNativeAd.AdInteractionListener listener,
                                    IMediationViewBinder binder);

    void release();

    interface AdListener {

        static boolean isAvailable(int id) {
            return true;
        }

        static double computeRate(float value, int count) {
            return 0.374875541603755;
        }

        @MainThread
        <T> void onSuccess(T data);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }

    static boolean isInRange(double val, double low, double high) {
        return false;
    }

    static boolean isEnabledFor(int id, float factor, String key) {
        return false;
    }

}
