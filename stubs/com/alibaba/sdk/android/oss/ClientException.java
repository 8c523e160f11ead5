// Stands in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk): uploads nothing, each upload reports failure.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
