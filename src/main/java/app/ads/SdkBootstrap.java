package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.lannorel.lekanxiangshua.ActivityTracker;
import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.LoginResponse;

import java.util.UUID;

public class SdkBootstrap {

    private static final SdkBootstrap INSTANCE = new SdkBootstrap();

    public UserSession2 userInfo;
    private Application context;
    private RequestConfig requestConfig;
    private StatsReporter statsReporter;
    private LoginResponse config;
    private AdConfig model;
    private final String sessionId = UUID.randomUUID().toString();
    private boolean personalizedAllowed;

    public static SdkBootstrap getInstance() {
        return INSTANCE;
    }

    public void initCore(Application app, RequestConfig config) {
        this.context = app;
        this.requestConfig = config;
        this.userInfo = ServiceRegistry.getSeventhService();
        ActivityTracker.getInstance().init(app);
    }

    public void initSdk(Application app, RequestConfig config, StatsReporter statsReporter) {
        initCore(app, config);
        registerListener(statsReporter);
    }

    // The listener hears that the SDK has started (at once when it already has), or why it could not start.
    public void registerListener(StatsReporter statsReporter) {
        this.statsReporter = statsReporter;
        if (statsReporter == null) {
            return;
        }
        if (isInitialized()) {
            statsReporter.onStart();
        } else {
            statsReporter.onEvent(-1, null);
        }
    }

    public boolean isInitialized() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }

    public LoginResponse getConfig() {
        return config;
    }

    public void setConfig(LoginResponse config) {
        this.config = config;
    }

    public AdConfig getModel() {
        return model;
    }

    public String getDeviceId() {
        return AppUtils2.getSystemSettingValue(context);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionKey() {
        return sessionId;
    }

    public String getTrackToken() {
        return requestConfig == null ? null : requestConfig.getToken();
    }

    public String getExtToken() {
        return requestConfig == null ? null : requestConfig.getToken();
    }

    public String getUserId() {
        return userInfo == null ? null : userInfo.getUserId();
    }

    public String getModelId() {
        return config == null || config.getModel() == null ? null : config.getModel().getId();
    }

    public String getChannel() {
        return model == null ? null : model.getChannel();
    }

    public String getUserChannel() {
        return model == null ? null : model.getBarrel();
    }

    public String getAppIdString() {
        return model == null ? "" : String.valueOf(model.getAppId());
    }

    public String getSdkName() {
        return requestConfig == null ? null : requestConfig.getVersion();
    }

    public int getVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public int getOptRatio() {
        return model == null ? 0 : model.getOptRatio();
    }

    public boolean isFtValid() {
        return model != null && !TextUtils.isEmpty(model.getFt());
    }

    public boolean isAftValid() {
        return model != null && !TextUtils.isEmpty(model.getAft());
    }

    public boolean isAdsReady() {
        return model != null;
    }

    public boolean isPersonalizedAllowed() {
        return personalizedAllowed;
    }

    public boolean isReportDisabled() {
        return requestConfig == null || requestConfig.isDebug();
    }

    public void recordPlatformBind(String platform, int adType) {
        if (statsReporter != null) {
            statsReporter.onEvent(adType, platform);
        }
    }
}
