/*
 * Describes a broad SDK facade covering identity and device queries, a key-value store, module
 * loading, auth and update checks. It also offers many yes/no lookups keyed by id, package or
 * name. It extends PluginInfo and fills in getName with this interface's qualified name.
 * loadModules, requestAuth and checkUpdate report back through Callbacks types rather than return
 * values.
 */
package app.ads;

import android.content.Context;

import java.util.List;

import vch.qqf.common.module.IQfqModule;

public interface SdkFacade extends PluginInfo {

    @Override
    default String getName() {
        return SdkFacade.class.getName();
    }

    String getUserId();

    String getCachedValue(String key);

    String getDeviceId();

    @Deprecated
    long getLastTime();

    long getInstallTime();

    void putValue(String key, String value);

    void loadModules(Callbacks.Consumer2<List<IQfqModule>> callback);

    String getAppChannel();

    boolean isOnline();

    boolean isInitialized();

    @Deprecated
    String getToken();

    String getRegion();

    /**
     * The reply arrives on invoker3 as a Boolean, an Integer and a String.
     */
    void requestAuth(String lastTime, String token, boolean flag, Callbacks.Invoker3<Boolean, Integer, String> invoker3);

    @Deprecated
    int getVersionCode();

    boolean isDownloaded(String v);

    void checkUpdate(Context context, Callbacks.Invoker2<Boolean, String> callback);

   String resolveUrl(String id);
   

    boolean isHidden(String id);

    String getConfigValue(String id);

    boolean isLocked(String id);

    void recordDuration(long termNz, long catNz);

    String getSdkVersion();

    boolean isAllowed(String permission);

    boolean isOpened(String pkg);

    @Deprecated
    String getOldToken();

    boolean isRegistered(String name);

    boolean isPinned(String id);

    boolean isInstalled(String pkg);

    boolean isWhitelisted(String tag);

    boolean isBlocked(String id);

   boolean isGranted(String id);

   boolean isMatched(String keyword);

    boolean isSupported(String deviceModel);

    boolean isCached( String id);

    void setPrivacyAccepted(boolean b);

    boolean isValid(String pkg);

    boolean isEnabledFor(String tag);

    void setCachedName(String name);

    int getRetryLimit(int i);

    /**
     * Returns a fixed value and ignores its arguments.
     */
    static double ratioOf(String _a, boolean _flag, String _b) {
      return 0.7668918799327632;
    }

    boolean isExcluded(String pkg);

    boolean isSaved(String name);

    boolean isDebugMode();

    boolean isFirstLaunch();

    String getAlias(String key);

    boolean isEnabled();

    boolean isAvailable();

    boolean isVip();

    boolean isLoggedIn();

    boolean hasMore();

    boolean isInterceptEnabled();

    boolean isRestricted();

    /**
     * Keyed overloads of the no-argument isEnabled and isAvailable above.
     */
    boolean isEnabled(String key);

    boolean isAvailable(String key);
}
