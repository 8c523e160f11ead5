package com.lannorel.lekanxiangshua;

import java.util.HashMap;
import java.util.Map;

/**
 * Marks the start of a labelled request (label -> start time).
 */
public class RequestIndicator {

    private static final Map<String, Long> STARTED = new HashMap<>();

    public static void start(String label) {
        STARTED.put(label, System.currentTimeMillis());
    }
}
