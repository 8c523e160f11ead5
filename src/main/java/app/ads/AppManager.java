/*
 * Holds process-wide user state in one eagerly created instance shared by every caller of
 * getInstance(). It keeps the current member, the user info, LiveData for API responses and for
 * login state, and an AppConfig of settings. Observers added through observe() follow their
 * owner's lifecycle and receive values set on getLiveData().
 */
package app.ads;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lannorel.lekanxiangshua.ApiResponse;
import com.lannorel.lekanxiangshua.UserInfo2;

public class AppManager {

    public interface DialogCallback {
        void onResult(boolean result);
    }

    /**
     * Created when the class loads, so getInstance() never returns null and needs no locking.
     */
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
        // With no user info this returns an empty string instead of null; with user info it
        // returns whatever getUid() gives.
        return userInfo == null ? "" : userInfo.getUid();
    }

    private final MutableLiveData<ApiResponse> liveData = new MutableLiveData<>();
    /**
     * Public and mutable, so any caller can set the login state directly; unlike liveData it has
     * no getter.
     */
    public final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    public MutableLiveData<ApiResponse> getLiveData() {
        return liveData;
    }

    public void observe(LifecycleOwner owner, Observer<ApiResponse> observer) {
        // LiveData delivers to the observer only while owner is at least STARTED, and removes the
        // observer when owner is destroyed.
        liveData.observe(owner, observer);
    }

    public int getUserCount() {
        return userCount;
    }

    public void refresh() {
    }

    public void showDialog(int type, String key, DialogCallback callback) {
        if (callback != null) {
            // The callback runs synchronously on the caller's thread before showDialog returns.
            callback.onResult(false);
        }
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void logout(Activity activity, boolean clearAll) {
        // Only the two in-memory user fields are reset. activity and clearAll are unused here, and
        // both LiveData objects keep their last values.
        currentUser = null;
        userInfo = null;
    }

    /**
     * Every field here has only a getter in this class. The string fields start as empty strings
     * rather than null, and the flags start as false.
     */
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
