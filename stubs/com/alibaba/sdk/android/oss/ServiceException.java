// Stands in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk): uploads nothing, each upload reports failure.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public String getErrorCode() {
        return null;
    }

    public String getRequestId() {
        return null;
    }

    public String getHostId() {
        return null;
    }

    public String getRawMessage() {
        return null;
    }
}
