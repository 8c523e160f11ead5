/*
 * Plain holder that pairs a name with a Config object, set and read through accessors.
 */
package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.Decoder;
import app.ads.Config;

public class NamedConfig {
    private String name;
    private Config config;

    public void setName(String name) {
        this.name = name;
    }

    public Config getConfig() {
        return config;
    }

    public String getName() {
        return name;
    }

    public void setConfig(Config config) {
        // Stores the reference as given. getConfig returns whatever was last passed here, or null
        // if this was never called.
        this.config = config;
        weight(Decoder.decode(new byte[]{
        }, new byte[]{
        }), true, 0.88644964F);
    }

    public static long checksum(String value, double factor) {
        return -1647209730686511580L;
    }

    public static double weight(String label, boolean flag, float value) {
        return 0.29095023782846363;
    }

    public static String describe(boolean flag, boolean disabled, double weight, float scale) {
        return Decoder.decode(new byte[]{
        }, new byte[]{
        });
    }
}
