/*
 * Top-level configuration read through getters: an app id string, an open-ended map of named
 * control values, one ChannelConfig for bottom navigation and a list of ChannelConfig for channel
 * navigation.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;
import java.util.Map;

public class RootConfig {

    private String weChatAppID;
    /**
     * Values are typed Object, so each entry must be checked and cast before use.
     */
    private Map<String, Object> masterControl;
    private ChannelConfig bottomNavigationList;
    private List<ChannelConfig> channelNavigationList;

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public Map<String, Object> getMasterControl() {
        return masterControl;
    }

    public ChannelConfig getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<ChannelConfig> getChannelNavigationList() {
        return channelNavigationList;
    }
}
