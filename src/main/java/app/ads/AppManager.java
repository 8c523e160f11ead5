package app.ads;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lannorel.lekanxiangshua.ApiResponse;
import com.lannorel.lekanxiangshua.CheckinConfig;
import com.lannorel.lekanxiangshua.UserInfo2;

public class AppManager {

    public interface DialogCallback {
        void onResult(boolean result);
    }

    private static final AppManager INSTANCE = new AppManager();

    private MemberInfo currentUser;
    private UserInfo2 userInfo;
    private int userCount;
    private final AppConfig appConfig = new AppConfig();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public MemberInfo getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(MemberInfo user) {
        currentUser = user;
    }

    public UserInfo2 getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo2 info) {
        userInfo = info;
    }

    public String getUid() {
        return userInfo == null ? "" : userInfo.getUid();
    }

    private final MutableLiveData<ApiResponse> liveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    public MutableLiveData<ApiResponse> getLiveData() {
        return liveData;
    }

    public void observe(LifecycleOwner owner, Observer<ApiResponse> observer) {
        liveData.observe(owner, observer);
    }

    public int getUserCount() {
        return userCount;
    }

    public void refresh() {
    }

    public void showDialog(int type, String key, DialogCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    private StartupController checkinController;

    private synchronized StartupController getCheckinController() {
        if (checkinController == null) {
            checkinController = new StartupController();
        }
        return checkinController;
    }

    // Asks the server for the check-in config again; the answer lands in getCheckinLiveData()
    public void refreshCheckin(Activity activity, int requestCode) {
        getCheckinController().requestLaunch(activity, requestCode);
    }

    public MutableLiveData<CheckinConfig> getCheckinLiveData() {
        return getCheckinController().config;
    }

    public String getUserId() {
        UserSession2 session = ServiceRegistry.getSeventhService();
        return session == null ? "" : session.getUserId();
    }

    public double getBalance() {
        UserSession2 session = ServiceRegistry.getSeventhService();
        return session == null ? 0 : session.getBalance();
    }

    public void logout(Activity activity, boolean clearAll) {
        currentUser = null;
        userInfo = null;
    }

    // Clears the signed-in user and tells observers there is no user data
    public void reset() {
        currentUser = null;
        userInfo = null;
        liveData.postValue(null);
    }

    // Lets the host take over a click on a menu card entry; true means handled
    public interface ClickInterceptor {
        boolean intercept(int position, TemplateItem item);
    }

    private ClickInterceptor interceptor;

    public ClickInterceptor getInterceptor() {
        return interceptor;
    }

    // Menu card entries sent by the server
    private final MutableLiveData<java.util.List<TemplateItem>> itemsLiveData = new MutableLiveData<>();

    public MutableLiveData<java.util.List<TemplateItem>> getItemsLiveData() {
        return itemsLiveData;
    }

    public static class AppConfig {
        private boolean localIds;
        private boolean loginRequired;
        private boolean sandbox;
        private boolean debugBuild;
        private boolean releaseChannel;
        private String appId = "";
        private String appName = "";
        private String appKey = "";
        private String channel = "";
        private String sdkVersion = "";

        public boolean useLocalIds() {
            return localIds;
        }

        public boolean isLoginRequired() {
            return loginRequired;
        }

        public boolean isSandbox() {
            return sandbox;
        }

        public boolean isDebugBuild() {
            return debugBuild;
        }

        public boolean isReleaseChannel() {
            return releaseChannel;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getChannel() {
            return channel;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }
    }
}
