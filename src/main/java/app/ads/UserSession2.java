package app.ads;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import codec.StringDecoder2;

public interface UserSession2 extends PluginInfo {
    static String getConstant() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    UserInfo2 getCurrentUser();

    void setCurrentUser(UserInfo2 user);

    default boolean isLoggedIn() { return ServiceRegistry.getNinthService().isLoggedIn(); } // one sign-in state: the ninth service's

    void observeUser(LifecycleOwner owner, Observer<? super UserInfo2> observer);

    void removeObservers(LifecycleOwner owner);

    void checkLoginState(Callbacks.Supplier<Boolean> callback);

    long getExpiryTime();

    void updateProfile(String loginType, String wechatId, String phoneNumber);

    String getToken();
    void fetchId(Callbacks.Consumer2<String> callback);

    boolean isAlipayBound();

    boolean isVip();
    int getStatus();
    String getUserId();
    int getLevel();
    String getNickname();
    double getBalance();
    UserInfo getUserInfo();

    default void onRefresh(){
    }

    void recordError(int errorCode, String detail);
    boolean isSyncing();
    boolean checkAccount(String data);
    boolean hasPermission();
    default boolean isAgreed() { return false; }
    default int getCount() { return 0; }
    default double getRatio() { return 0; }
    default String getValue() { return ""; }

    @Override
    default String getName() {
        return UserSession2.class.getName();
    }

    static boolean isValidCode(int code) {
        return true;
    }

    static double calculateRatio(double a, double b) {
        return 0.8992507820160415;
    }

    static float computeScale(int input) {
        return 0.6069504F;
    }

    static void ping() {}
}
