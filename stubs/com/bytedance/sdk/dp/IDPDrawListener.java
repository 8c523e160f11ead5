// Stand-in for the Pangle content SDK (pangrowth dp, not served on Maven Central): starts, but serves no content or ad.
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public View onCreateQuizView(ViewGroup parent) {
        return null;
    }

    public void onQuizBindData(View view, List<String> options, int answer, int selected, IDPQuizHandler handler,
                               Map<String, Object> extra) {}

    public void onDPPageChange(int position, Map<String, Object> item) {}

    public void onDPRequestStart(Map<String, Object> extra) {}

    public void onDPRequestSuccess(List<Map<String, Object>> data) {}

    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {}

    public void onDPClickAvatar(Map<String, Object> item) {}

    public void onDPClickAuthorName(Map<String, Object> item) {}

    public void onDPClickComment(Map<String, Object> item) {}

    public void onDPClickLike(boolean isLike, Map<String, Object> item) {}

    public void onDPClickShare(Map<String, Object> item) {}

    public void onDPVideoPlay(Map<String, Object> item) {}

    public void onDPVideoPause(Map<String, Object> item) {}

    public void onDPVideoContinue(Map<String, Object> item) {}

    public void onDPVideoOver(Map<String, Object> item) {}

    public void onDPVideoCompletion(Map<String, Object> item) {}

    public void onDPClose() {}

    public void onDPPageStateChanged(DPPageState state) {}

    public void onDPRefreshFinish() {}

    public void onDPReportResult(boolean success, Map<String, Object> info) {}
}
