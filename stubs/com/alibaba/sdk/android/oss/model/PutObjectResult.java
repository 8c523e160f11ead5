// Stands in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk): uploads nothing, each upload reports failure.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    public String getETag() {
        return null;
    }

    public String getRequestId() {
        return null;
    }
}
