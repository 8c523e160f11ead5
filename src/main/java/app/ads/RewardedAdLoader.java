/*
 * A full-screen video ad adapter that reports platform 2 and ad type 3. In onResult it wraps the
 * given listener and passes the wrapper to onItemClicked. The wrapper forwards each ad event to
 * the listener when it is non-null. Click and exposure events also call reportStatus, which only
 * returns a fixed number.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdInfo5;

import StringCodec.StringDecoder;

public class RewardedAdLoader extends FullScreenVideoAdapter implements ResultListener3 {

    public RewardedAdLoader(AdRequest adSlot, AdInfo2 userConfig, Activity activity) {
        super(adSlot, userConfig, activity, false);
        fillerInt();
    }

    @Override
    public int getPlatformType() {
        return 2;
    }

    @Override
    public int getAdType() {
        return 3;
    }

    @Override
    public String getAdTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A null listener is allowed: the wrapper is still registered, and every event is then
     * dropped. Each call captures its own listener in a new wrapper.
     */
    @Override
    public void onResult(DrawAdListener listener) {
        onItemClicked(new DrawAdListener() {
            public static void recordFlag(long value,boolean condition){
            }
            @Override
            public void onAdRendered(@NonNull AdInfo5 adItem) {
                if (listener != null) {
                    recordFlag(8939120390305307755l,true);
                    listener.onAdRendered(adItem);
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 adItem) {
                if (listener != null) {
                    listener.onAdClicked(adItem);
                }
                // This runs even when the listener is null, so clicks reach reportStatus whether
                // or not anyone listens.
                reportStatus(false,0.9588702799330363,StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 adItem) {
                if (listener != null) {
                    listener.onAdExposed(adItem);
                }
                // Exposure passes true here where a click passes false, whether or not a listener
                // exists.
                reportStatus(true,0.12462577307026912,StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static int reportStatus(boolean value,double key,String code){
                return 1086190268;
            }

            @Override
            public void onRenderChanged(boolean willRender, @NonNull AdInfo5 adItem) {
                if(listener!=null){
                    listener.onRenderChanged(willRender, adItem);
                }
            }

            @Override
            public void onStateChanged(boolean isExpired, @NonNull AdInfo5 adItem) {
                if(listener!=null){
                    listener.onStateChanged(isExpired, adItem);
                }
                recordFlag(7210182854531088406l,false);
            }

            // Errors are forwarded with the code and message unchanged; nothing else happens when
            // the listener is null.
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    recordFlag(7157903225693821110l,true);
                    listener.onError(code, message);
                }
            }
        });
        fillerDouble(0.60866684f);
    }

    public static double fillerDouble(float code) {
        return 0.9649607582554593;
    }

    public static boolean fillerBoolean(int code, double key,int value,float str) {
        return true;
    }

    public static int fillerInt() {
        return -1796392425;
    }

    public static long fillerLong(double value,long data,int code) {
        return 8094623618587659543l;
    }

}
