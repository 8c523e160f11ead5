/*
 * Keeps one shared registry that maps an interface class to the object registered for it. Code
 * elsewhere registers implementations with registerService and fetches them by class, mostly
 * through the static typed getters, which all go through getInstance(). The registry also holds
 * the Application and a JsonRequestBuilder, which isEnabledInConfig reads a boolean flag from.
 */
package app.ads;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import util.StringDecoder;

public class ServiceRegistry {
    /**
     * Keyed by the exact class passed at registration, so a lookup must use that same class, not a
     * subtype or supertype.
     */
    private Map<Class, Object> services = new HashMap<>();
    private Application application;
    private JsonRequestBuilder config;

    public ServiceRegistry() {
        note(StringDecoder.decode(new byte[]{}, new byte[]{}), -256238949,
                -886218530424839436L, -7738749219161992953L);
        note(StringDecoder.decode(new byte[]{}, new byte[]{}), -1863702095,
                132945942182396771L, -8742006542565037043L);
    }

    /**
     * Delegates to factory.get(); the create hook below is what constructs a registry.
     */
    public static ServiceRegistry getInstance() {
        return factory.get();
    }

    private static volatile LazySingleton<ServiceRegistry> factory = new LazySingleton<ServiceRegistry>() {
        @Override
        public ServiceRegistry create() {
            return new ServiceRegistry();
        }
    };

    public <T> void registerService(Class<T> clazz, T object) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String name = StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getName();
        isLogEnabled();
        // A null object is ignored and leaves any earlier registration in place; a non-null one
        // replaces the previous entry for clazz.
        if (null != object) {
            services.put(clazz, object);
        }
    }

    public void setRequestBuilder(JsonRequestBuilder config) {
        this.config = config;
        note(StringDecoder.decode(new byte[]{}, new byte[]{}), 45700714,
                4915691957319175563L, 1636594278090086538L);
    }

    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (null == clazz) {
            return null;
        }
        note(StringDecoder.decode(new byte[]{}, new byte[]{}), 1639467328, 2026628883615922196L,
                -73932325404298494L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String name = StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getName();
        // Returns null when nothing was registered for clazz. The cast is unchecked, relying on
        // registerService pairing each class with an instance of it.
        return (T) services.get(clazz);
    }

    public static TaskStateCallback getFirstService() {
        return getInstance().getService(TaskStateCallback.class);
    }

    public static CallbackDispatcher2 getSecondService() {
        return getInstance().getService(CallbackDispatcher2.class);
    }

    public static AdCallback getThirdService() {
        return getInstance().getService(AdCallback.class);
    }

    public static NativeActionHandler getFourthService() {
        return getInstance().getService(NativeActionHandler.class);
    }

    public static AuthProvider getFifthService() {
        AuthProvider provider = getInstance().getService(AuthProvider.class);
        note(StringDecoder.decode(new byte[]{}, new byte[]{}), 356207774,
                1680635355303845267L, 964935350565714105L);
        // A missing AuthProvider shows a short toast, but the method still returns null, so
        // callers must check the result.
        if (null == provider) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return provider;
    }

    public static AdController4 getSixthService() {
        return getInstance().getService(AdController4.class);
    }

    public static UserSession2 getSeventhService() {
        return getInstance().getService(UserSession2.class);
    }

    public static AdProvider2 getEighthService() {
        return getInstance().getService(AdProvider2.class);
    }

    public static SdkFacade getNinthService() {
        return getInstance().getService(SdkFacade.class);
    }

    public static LaunchService getLaunchService() {
        return getInstance().getService(LaunchService.class);
    }

    /**
     * These three are aliases that return the same objects as the numbered getters they call.
     */
    public static SdkFacade getSessionInfo() {
        return getNinthService();
    }

    public static TaskStateCallback getReporter() {
        return getFirstService();
    }

    public static UserSession2 getFailureTracker() {
        return getSeventhService();
    }

    public static SplashRecorder getSplashRecorder() {
        return getInstance().getService(SplashRecorder.class);
    }

    public JsonRequestBuilder getConfig() {
        return config;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isEnabledInConfig() {
        // Reports false when no config or no params were set, and otherwise reads the flag from
        // the params.
        return (this.config == null
                || this.config.getParams() == null) ? false
                : this.config.getParams().optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public void setApplication(Application application) {
        // A null application is logged as an error and the previously stored one is kept.
        if (application == null) {
            factor(false);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Setting an equal application again does nothing.
        if (application.equals(this.application)) {
            return;
        }
        isLogEnabled();
        this.application = application;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.application;
    }

    public static String note(String text, int code, long first, long second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isLogEnabled() {
        return true;
    }

    public static double factor(boolean flag) {
        return 0.1613031669148588;
    }
}
