// Stand-in for the Pangle content SDK (pangrowth dp, not served on Maven Central): starts, but serves no content or ad.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRequestStart(Map<String, Object> extra) {}

    public void onDPRequestSuccess(List<Map<String, Object>> data) {}

    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {}

    public void onDPNewsFavor(Map<String, Object> extra, IDPNativeData data) {}

    public void onDPNewsLike(Map<String, Object> extra, IDPNativeData data) {}

    public void onDPNewsItemClick(Map<String, Object> item) {}

    public void onDPNewsDetailEnter(Map<String, Object> item) {}

    public void onDPNewsDetailExit(Map<String, Object> item) {}

    public void onDPRefreshFinish() {}

    public void onDPVideoPlay(Map<String, Object> item) {}

    public void onDPVideoPause(Map<String, Object> item) {}

    public void onDPVideoContinue(Map<String, Object> item) {}

    public void onDPVideoOver(Map<String, Object> item) {}

    public void onDPReportResult(boolean success, Map<String, Object> info) {}
}
