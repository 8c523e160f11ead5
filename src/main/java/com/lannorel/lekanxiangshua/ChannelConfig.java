/*
 * Holds one channel configuration for its owning RootConfig: a list of channel names, two default
 * indices and a list of string-keyed maps. Values are stored and read through plain accessors, and
 * some setters also call static helpers after storing.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;
import java.util.Map;

import strings.StringDecoder;

public class ChannelConfig {
    private List<String> channel;
    /**
     * Neither index is checked against the size of channel, so a reader must bound it before
     * indexing the list.
     */
    private int defaultIndex;
    private int defaultIndexV2;
    private List<Map<String, Object>> list;
    /**
     * Final and set only in the constructor, so each instance stays tied to the RootConfig it was
     * created with.
     */
    public final RootConfig outer;

    public ChannelConfig(RootConfig outer) {
        this.outer = outer;
    }

    public List<String> getChannel() {
        return this.channel;
    }

    public int getDefaultIndex() {
        return this.defaultIndex;
    }

    public int getDefaultIndexV2() {
        return this.defaultIndexV2;
    }

    public List<Map<String, Object>> getList() {
        return this.list;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
        refresh(StringDecoder.decode(new byte[0], new byte[0]), false, StringDecoder.decode(new byte[0], new byte[0]));
    }

    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
        refresh(StringDecoder.decode(new byte[0], new byte[0]), false, StringDecoder.decode(new byte[0], new byte[0]));
    }

    public void setDefaultIndexV2(int defaultIndexV2) {
        this.defaultIndexV2 = defaultIndexV2;
    }

    public void setList(List<Map<String, Object>> list) {
        this.list = list;
        onListUpdated(179751750, 0.25242954f, -1777919806590909126L);
    }

    public static int refresh(String s, boolean z, String s1) {
        return -1989067443;
    }

    public static void onListUpdated(int i, float f, long j) {
    }

    public static boolean isReady(boolean z, float f, long j) {
        return false;
    }
}
