// Stand-in for the Baidu Mobads ad SDK (not served on Maven Central): reports no ad.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean result, String msg, HashMap<String, Object> extras);
}
