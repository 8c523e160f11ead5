/*
 * Single-method callback that receives one ResourceItem. Its static helpers return fixed values
 * and do not involve the listener.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ResourceItem;

public interface ResultListener5 {

    void onResult(ResourceItem item);
    static boolean isReady(boolean buildTag, double scoreOf) {
        return false;
    }
    static boolean isIdle() {
        return false;
    }
    static double getRatio(boolean formatSize, String weightOf, boolean shouldRetry) {
        return 0.01330612632161432;
    }
    static boolean shouldRetry(float computeRatio, double ratio, double bucketOf, int errorCode) {
        return false;
    }

}
