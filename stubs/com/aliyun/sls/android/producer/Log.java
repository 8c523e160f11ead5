// Stands in for Alibaba Cloud Log Service producer (com.aliyun.sls.android.producer): logs are dropped, nothing is sent.
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.util.Map;

public class Log {
    public void putContent(String key, String value) {
    }

    public void putContent(String key, long value) {
    }

    public void putContent(JSONObject json) {
    }

    public void putContents(Map<String, String> contents) {
    }
}
