// Stands in for Alibaba Cloud Log Service producer (com.aliyun.sls.android.producer): logs are dropped, nothing is sent.
package com.aliyun.sls.android.producer;

public class LogProducerClient {
    public LogProducerClient(LogProducerConfig config) {
    }

    public void addLog(Log log) {
    }
}
