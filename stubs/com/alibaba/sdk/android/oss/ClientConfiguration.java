// Stands in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk): uploads nothing, each upload reports failure.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.signer.SignVersion;

public class ClientConfiguration {
    public void setSignVersion(SignVersion signVersion) {
    }
}
