// Stands in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk): uploads nothing, each upload reports failure.
package com.alibaba.sdk.android.oss.model;

public class PutObjectRequest {
    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
    }
}
