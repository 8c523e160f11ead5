package com.lannorel.lekanxiangshua;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private final AppConfig appConfig = new AppConfig();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public static class AppConfig {
        private boolean checkboxRequired;
        private boolean privacyLinkEnabled;
        private boolean firstLaunch;
        private String channel = "";

        public boolean isCheckboxRequired() {
            return checkboxRequired;
        }

        public boolean isPrivacyLinkEnabled() {
            return privacyLinkEnabled;
        }

        public boolean isFirstLaunch() {
            return firstLaunch;
        }

        public String getChannel() {
            return channel;
        }

        private String userFolder = "";

        public String getUserFolder() {
            return userFolder;
        }
    }
}
