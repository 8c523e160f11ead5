// Stands in for Alibaba Cloud Log Service producer (com.aliyun.sls.android.producer): logs are dropped, nothing is sent.
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
    /**
     * This stub ignores the endpoint, project, logstore and every later setting, which the real
     * config keeps for sending logs.
     */
    public LogProducerConfig(Context context, String endpoint, String project, String logstore) {
    }

    public void setPersistent(int persistent) {
    }

    public void setPersistentFilePath(String path) {
    }

    public void setPersistentMaxFileCount(int count) {
    }

    public void setPersistentMaxFileSize(int size) {
    }

    public void setPersistentMaxLogCount(int count) {
    }

    public void setTopic(String topic) {
    }

    public void setDropDelayLog(int drop) {
    }

    public void setDropUnauthorizedLog(int drop) {
    }

    public void setAccessKeyId(String accessKeyId) {
    }

    public void setAccessKeySecret(String accessKeySecret) {
    }

    public void addTag(String key, String value) {
    }
}
