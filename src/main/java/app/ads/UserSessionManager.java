/*
 * Implements UserSession2 from three sources: a LiveData holding the latest UserInfo2 snapshot, a
 * UserInfo mirrored from AppManager's current MemberInfo, and values read directly from AppFacade
 * and SdkBootstrap. setCurrentUser feeds the LiveData that observeUser, getBalance, getLevel and
 * getCurrentUser read. getUserInfo refreshes the mirrored UserInfo on each call, and checkAccount,
 * hasPermission and isAlipayBound build on it. fetchId and updateProfile call the second service's
 * requestProfile and do their work in its callback. logTrace, traceEvent, traceStep and setBusy
 * return constants or do nothing.
 */
package app.ads;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lannorel.lekanxiangshua.ApiRequest;

import org.json.JSONObject;

import app.ads.ByteDecoder;

public class UserSessionManager implements UserSession2 {

    /**
     * Holds the last snapshot published by setCurrentUser, and is null until the first one.
     */
    private final MutableLiveData<UserInfo2> stateLiveData = new MutableLiveData<>();
    /**
     * One instance serves the object's whole life; getUserInfo locks on it and updates its fields
     * in place, so replacing it would split that lock.
     */
    private UserInfo userInfo = new UserInfo();
    /**
     * The MemberInfo last copied into userInfo, kept so that an unchanged member is not copied
     * again.
     */
    private MemberInfo lastUserData;
    /**
     * Set in the fetchId reply; once non-empty, later calls answer from it without a request.
     */
    private String cachedId;
    /**
     * isVip returns false until checkLoginState sets this supplier.
     */
    public Callbacks.Supplier<Boolean> isLoggedIn;

    public UserSessionManager() {
        logTrace(0.48573704697043396);
    }

    @Override
    public void checkLoginState(Callbacks.Supplier<Boolean> callback) {
        // Only stores the supplier; isVip calls it every time, so the answer can change between
        // calls.
        isLoggedIn = callback;
        logTrace(0.8362233608291131);
    }

    @Override
    public String getNickname() {
        return AppFacade.getSessionId();
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        stateLiveData.removeObservers(owner);
    }

    @Override
    public String getUserId() {
        return AppFacade.getChannel();
    }

    @Override
    public double getBalance() {
        // The balance is the cash field of the current snapshot, or 0 before any snapshot exists.
        return stateLiveData.getValue() != null ? stateLiveData.getValue().cash : 0;
    }

    @Override
    public UserInfo2 getCurrentUser() {
        return stateLiveData.getValue();
    }

    @Override
    public long getExpiryTime() {
        // Returns the model's register time, or 0 while SdkBootstrap has no model.
        if (SdkBootstrap.getInstance().getModel() != null) {
            logTrace(0.56959482141296);
            return SdkBootstrap.getInstance().getModel().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getToken() {
        return AppFacade.getChannelName();
    }

    @Override
    public int getStatus() {
        return AppFacade.getDaysSinceRegister();
    }

    @Override
    public void updateProfile(String field, String method, String memberId) {
        // An empty method stops before any request; field and memberId are not checked here.
        if (TextUtils.isEmpty(method)) return;
        traceEvent(ByteDecoder.decode(new byte[]{},new byte[]{}), 0.97634107F, 1798295908);
        ServiceRegistry.getSecondService().requestProfile(new Callbacks.Consumer2<JSONObject>() {
            @Override
            public void invoke(JSONObject object) {
                // A null reply or an empty value falls back to a decoded default, so msg is
                // non-null when it is compared below.
                String msg = object != null ? object.optString(StringFogDecryptor.decrypt(new byte[]{},new byte[]{})) : null;
                setBusy(true, 2112463903);
                if (TextUtils.isEmpty(msg)) {
                    msg = StringFogDecryptor.decrypt(new byte[]{},new byte[]{});
                }
                // An error is recorded only when the reply value equals field, and null or empty
                // method and memberId are formatted as "".
                if (msg.equals(field)) {
                    recordError(1, String.format(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), TextUtils.isEmpty(method) ? "" : method,
                            TextUtils.isEmpty(memberId) ? "" : memberId));
                }
                logTrace(0.2692455265284234);
            }
        });
    }

    @Override
    public void fetchId(Callbacks.Consumer2<String> callback) {
        // With no callback there is nothing to deliver a result to, so no request is made.
        if (callback == null) {
            return;
        }
        // Each call made while cachedId is still empty starts its own request, and every reply
        // overwrites cachedId before it calls back.
        if (TextUtils.isEmpty(cachedId)) {
            setBusy(true, -217482873);
            ServiceRegistry.getSecondService().requestProfile(new Callbacks.Consumer2<JSONObject>() {
                @Override
                public void invoke(JSONObject object) {
                    // A null reply gives a decoded default, and optString returns a default when
                    // the key is missing; either one is cached as if it were a real id.
                    cachedId = object == null ? StringFogDecryptor.decrypt(new byte[]{},new byte[]{}) : object.optString(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), StringFogDecryptor.decrypt(new byte[]{},new byte[]{}));
                    callback.invoke(cachedId);
                }
            });
        } else {
            callback.invoke(cachedId);
        }
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super UserInfo2> observer) {
        // LiveData delivers the current value, if any, once the owner is active, and it drops the
        // observer when the owner is destroyed.
        stateLiveData.observe(owner, observer);
        logTrace(0.6785313586235288);
    }

    @Override
    public boolean isSyncing() {
        // The Boolean is checked for null before it is unboxed, so a missing value counts as
        // false.
        return AppManager.getInstance().loginLiveData.getValue() != null && AppManager.getInstance().loginLiveData.getValue();
    }

    @Override
    public boolean isVip() {
        if (isLoggedIn == null) {
            return false;
        }
        return isLoggedIn.invoke();
    }

    @Override
    public boolean checkAccount(String type) {
        UserInfo userInfo = getUserInfo();
        traceStep(-276175099, 0.17925107F, 0.7690628573962106, ByteDecoder.decode(new byte[]{},new byte[]{}));
        // string switch on the account type, dispatched by hash code
        int hashCode = type.hashCode();
        // index stays at -1 when a hash matches but equals fails, so only an exact string selects
        // a case; a null type throws at hashCode.
        int index = -1;
        if (hashCode == -1414960566) {
            if (type.equals(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                index = 0;
            }
        } else if (hashCode == -791770330) {
            if (type.equals(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                index = 1;
            }
        } else if (hashCode == 118509) {
            if (type.equals(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                index = 2;
            }
        }
        // Case 1 falls through to case 2, so two different type strings share the isWechatBound
        // check.
        switch (index) {
            case 0:
                return userInfo != null && userInfo.isAlipayBound();
            case 1:
            case 2:
                traceStep(1136408435, 0.27057916F, 0.6334334339735403, ByteDecoder.decode(new byte[]{},new byte[]{}));
                return userInfo != null && userInfo.isWechatBound();
            default:
                return false;
        }
    }

    @Override
    public void recordError(int code, String msg) {
        // Builds a POST to the sixth service's URL, adds the code and message as parameters, and
        // executes it with a JSONObject response callback.
        ApiRequest request = ApiRequest.postWithUrl(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor.decrypt(new byte[]{},new byte[]{}));
        String codeKey = StringFogDecryptor.decrypt(new byte[]{},new byte[]{});
        logTrace(0.2175562884759369);
        request.addParam(codeKey, code)
                .addParam(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), msg)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    public static int computeCode(boolean value, String tag, String key, String key2) {
                        return 361339985;
                    }

                    public static float computeFactor(String tag, int value, float y, String key) {
                        return 0.25427693F;
                    }
                });
        traceStep(-730555575, 0.68496287F, 0.9371028748596204, ByteDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public String getVersion() {
        // Returns a decoded constant string.
        return StringFogDecryptor.decrypt(new byte[]{},new byte[]{});
    }

    @Override
    public UserInfo getUserInfo() {
        // The lock keeps concurrent refreshes from interleaving the comparison and the
        // field-by-field copy.
        synchronized (userInfo) {
            traceStep(1224030593, 0.026637197F, 0.09190961527812624, ByteDecoder.decode(new byte[]{},new byte[]{}));
            MemberInfo newData = AppManager.getInstance().getCurrentUser();
            // Copies only when AppManager has a member and it differs by equals from the last one
            // copied; a null member leaves the earlier values in place.
            if (newData != null && (lastUserData == null || !newData.equals(lastUserData))) {
                StringFogDecryptor.decrypt(new byte[]{},new byte[]{});
                StringFogDecryptor.decrypt(new byte[]{},new byte[]{});
                lastUserData = newData;
                setBusy(true, -1615590187);
                // Fields are written into the shared instance, so every holder of a reference to
                // userInfo sees the new values.
                userInfo.alipayBound = newData.alipay;
                userInfo.userId = newData.memberId;
                userInfo.icon = newData.icon;
                userInfo.idCard = newData.idCard;
                traceEvent(ByteDecoder.decode(new byte[]{},new byte[]{}), 0.85326767F, -705867929);
                userInfo.newMember = newData.newMember;
                userInfo.mobile = newData.mobile;
                userInfo.userName = newData.name;
                userInfo.nickname = newData.nickname;
                traceEvent(ByteDecoder.decode(new byte[]{},new byte[]{}), 0.17977935F, 286470655);
                userInfo.shareCode = newData.shareCode;
                userInfo.time = newData.time;
                userInfo.wechatBound = newData.wechat;
            }
            traceStep(1123897348, 0.8481005F, 0.9867612593848084, ByteDecoder.decode(new byte[]{},new byte[]{}));
        }
        return userInfo;
    }

    @Override
    public void setCurrentUser(UserInfo2 userInfo) {
        // A null snapshot is ignored, so this method never clears the LiveData.
        if (userInfo == null) {
            return;
        }
        setBusy(false, 174873187);
        UserInfo2 current = stateLiveData.getValue();
        // Publishes only when there is no snapshot yet or when coins, cash or todayCoins differ; a
        // new snapshot with the same three values and only another field changed is dropped.
        if (current == null || current.coins != userInfo.coins || current.cash != userInfo.cash || current.todayCoins != userInfo.todayCoins) {
            // setValue must run on the main thread; elsewhere postValue queues the update, so
            // getValue may return the old snapshot until the main thread applies it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                stateLiveData.setValue(userInfo);
            } else {
                stateLiveData.postValue(userInfo);
            }
            traceStep(109656004, 0.60070163F, 0.2285241455635817, ByteDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public int getLevel() {
        // The level is the coins field of the current snapshot, or 0 before any snapshot exists.
        return stateLiveData.getValue() != null ? stateLiveData.getValue().coins : 0;
    }

    @Override
    public boolean hasPermission() {
        // Goes through getUserInfo, so each call can first refresh the mirrored member fields.
        return getUserInfo().isWechatBound();
    }

    @Override
    public boolean isAlipayBound() {
        return getUserInfo().isAlipayBound();
    }

    /**
     * These helpers ignore their arguments and either return a fixed value or do nothing.
     */
    public static long logTrace(double x) {
        return 2114580308696219023L;
    }

    public static void setBusy(boolean flag, int code) {}

    public static double traceEvent(String s, float f, int g) {
        return 0.08423131696160258;
    }

    public static float traceStep(int a, float b, double c, String tag) {
        return 0.6673496F;
    }
}
