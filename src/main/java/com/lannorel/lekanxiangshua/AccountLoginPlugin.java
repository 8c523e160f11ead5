/*
 * Implements AuthProvider's payment, login, bind, cancel and share entry points by routing each
 * request to PaymentManager, ViewUtils code flows, WeChatAuthHelper authorization or mini-program
 * launch, or WeChatShareHelper. Platform strings are mapped to a flow by a hash-then-equals
 * switch, and every outcome is reported through the caller's AuthListener or AuthCallback. Flows
 * that finish in another screen first attach a one-shot observer on BooleanState through
 * bindLifecycle, so the result reaches the callback. Share results arrive as a local broadcast
 * handled by a receiver kept in the receivers map. That receiver is removed either when the result
 * arrives or when the activity is destroyed.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import net.HttpRequest;

import utils.ViewUtils;

import util.ActivityLifecycleHooks;
import util.ActivityNavigator;

import app.ads.AppManager;
import app.ads.ConfigKeys;
import app.ads.RemoteApi;
import app.ads.Callbacks;
import app.ads.StringFogDecryptor;
import app.ads.ToastHelper;
import app.ads.BooleanState;
import app.ads.WeChatShareHelper;
import app.ads.WeChatAuthHelper;
import app.ads.ServiceRegistry;
import app.ads.ShareParams;
import app.ads.PaymentManager;
import app.ads.PayRequest;
import app.ads.AuthProvider;

public class AccountLoginPlugin implements AuthProvider {

    /**
     * Pending share-result receivers, keyed by the share params' hashCode followed by the current
     * time in milliseconds. Entries are added in checkInstalled and removed only through
     * unregisterShareReceiver.
     */
    private Map<String, BroadcastReceiver> receivers;

    public AccountLoginPlugin() {
        markTime(1894656123);
        receivers = new HashMap<>();
    }

    /**
     * Merges the extra JSON into params and starts a payment through PaymentManager.handlePay. The
     * result comes back through a callback that rewrites the message for a set of known failure
     * codes before forwarding it. When the caller passes a non-null map, that map is modified in
     * place.
     */
    @Override
    public void authorize(Activity activity, String id, JSONObject extra, Map<String, String> params, AuthCallback callback) {
        // Without this, a null params map would make the put below throw as soon as extra has a
        // key.
        if (params == null) {
            params = new HashMap<>();
        }
        recordState(1718792652, true);
        if (extra != null) {
            Iterator<String> keys = extra.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                markTime(1031671820);
                // optString turns any JSON value into text, and a key already present in params is
                // overwritten by the extra's value.
                params.put(key, extra.optString(key));
            }
        }
        PaymentManager paymentManager = PaymentManager.getInstance();
        // Maps known failure codes to readable messages before reporting back
        ConfigKeys resultCallback = (success, code, msg) -> {
            // Only failures have their message replaced; a successful result keeps the code and
            // message it arrived with.
            if (!success) {
                trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.916105489491817, 0.39457482F, 1975257080);
                // The first code that matches decides the message. A code matching none of the
                // branches keeps the message supplied by the payment layer.
                if (TextUtils.equals(code, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    msg = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(code, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    msg = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    recordState(-1627219908, false);
                    if (TextUtils.equals(code, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        msg = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(code, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        msg = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.3411484888783046, 0.16104245F, -1427856835);
                        if (TextUtils.equals(code, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            msg = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(code, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            msg = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                        } else {
                            trackStep(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                            if (TextUtils.equals(code, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                msg = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                }
            }
            // With a null callback the payment still runs, but its result is dropped after the
            // message mapping.
            if (callback != null) {
                trackStep(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                callback.onAuthResult(success, code, msg);
            }
        };
        verifySession(4416278405230138943L, 2625484982973052065L, 1169142755);
        paymentManager.handlePay(activity, id, params, resultCallback);
        markTime(-2129095206);
    }

    /**
     * Chooses a flow from the platform string and reports through callback. Nothing happens when
     * callback is null. platform must be non-null, because hashCode is called on it before any
     * check.
     */
    @Override
    public void login(final Activity activity, String id, String platform, final AuthListener callback) {
        if (callback == null) {
            return;
        }
        int index = -1;
        // The hash only narrows the candidates, and the equals check confirms the match, so a
        // different string with a colliding hash falls through with index -1.
        switch (platform.hashCode()) {
            case -1414960566:
                if (platform.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case -791770330:
                if (platform.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 118509:
                if (platform.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
        }
        if (index == 0) {
            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.6362608210805016, 0.8212015F, -1216766946);
            // The verification result is passed straight to the listener, unchanged.
            ViewUtils.getInstance().verifyCode(activity, id, 2, (success, s) -> {
                callback.onComplete(success, s);
                recordState(-1573457675, true);
            });
        } else if (index == 1 || index == 2) {
            verifySession(-8746230960182073876L, 2156123722612106655L, -1072340176);
            String appId = LoginManager.getInstance().getAppId(activity);
            if (TextUtils.isEmpty(appId)) {
                callback.onComplete(false, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                markTime(-1739697833);
                callback.onComplete(true, appId);
            }
        } else {
            // An unrecognised platform, or a hash match whose equals check failed, ends here with
            // a failure report.
            notifyFailure(callback);
        }
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.44090730950099655, 0.14444989F, 1716705855);
    }

    /**
     * Gate used before any flow that needs the WeChatAuthHelper API. It returns false after
     * sending a request and notifying the optional callback, and returns true when both checks
     * pass. Callers rely on the return value and do not report a second time.
     */
    public boolean checkLoginPrerequisites(Context context, String id, AuthListener callback) {
        // The empty-id check runs first, so getOrCreateApi is never called with an empty id.
        if (TextUtils.isEmpty(id)) {
            // The request is sent before the callback is told of the failure.
            HttpRequest.newRequest(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).addParam(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).execute();
            trackStep(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onComplete(false, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (WeChatAuthHelper.getOrCreateApi(context, id) == null) {
            HttpRequest.newRequest(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).addParam(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).execute();
            markTime(1094701568);
            if (callback != null) {
                callback.onComplete(false, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        return true;
    }

    /**
     * The type i selects the flow. Types 1, 10 and 3 need a usable app id, 2 uses quick auth, and
     * every other value is passed as-is to ViewUtils.sendCodeWithType.
     */
    @Override
    public void shareWith(final Activity activity, int i, final AuthListener callback) {
        switch (i) {
            case 1:
            case 10:
            case 3:
                String id = LoginManager.getInstance().getAppId(activity);
                trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.22140575484238878, 0.18685079F, 2056837189);
                // When this check fails it has already notified callback, so there is no else
                // branch here.
                if (checkLoginPrerequisites(activity, id, callback)) {
                    // Types 10 and 3 launch the mini-program flow, while type 1 uses direct app
                    // authorization.
                    if (i == 10 || i == 3) {
                        loginWithToken(activity, id, callback);
                    } else {
                        verifySession(2141108186978042738L, -8327706653475206235L, -568189882);
                        startLogin(activity, id, callback);
                    }
                }
                break;
            case 2:
                trackStep(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                loginByQuickAuth(activity, callback);
                break;
            default:
                ViewUtils viewUtils = ViewUtils.getInstance();
                verifySession(1409318441464135996L, -7398661462168588224L, 206195066);
                // The original type i is passed on to onResult, which only clears the session for
                // type 2.
                viewUtils.sendCodeWithType(activity, ServiceRegistry.getInstance().getConfig().getTag(), i, (status, msg) -> {
                    onResult(i, callback, status, msg);
                });
                break;
        }
        markTime(-1436878570);
    }

    /**
     * Returns 2 only when type equals the string whose hash is -1414960566, the same value login
     * treats as index 0, and returns 1 for anything else. A null type throws.
     */
    @Override
    public int getLoginMode(String type) {
        // Comparing the hash first skips the equals call for most non-matching strings.
        int index = type.hashCode() != -1414960566 || !type.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) ? -1 : 0;
        if (index != 0) {
            trackStep(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            return 1;
        }
        return 2;
    }

    /**
     * Performs a share and, when a consumer is given, reports whether it succeeded. A null or
     * invalid param does nothing at all, and the consumer is then never invoked.
     */
    @Override
    public void checkInstalled(final ShareParams param, Callbacks.Consumer2<Boolean> consumer) {
        if (param != null && !param.isInvalid()) {
            recordState(-1028668928, false);
            Activity activity = param.getActivity();
            // A bitmap takes priority; the link fields are used only when no bitmap is set.
            if (param.getBitmap() != null) {
                WeChatShareHelper.getInstance().shareImage(activity, param.getBitmap(), param.getShareType());
            } else {
                trackStep(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                WeChatShareHelper.getInstance().shareLink(activity, LoginManager.getInstance().getAppId(activity), param.getShareType(), param.getTitle(), param.getLink(), param.getText(), param.getImageUrl());
            }
            if (consumer != null) {
                // The timestamp suffix separates repeated shares of the same params object, so
                // each share gets its own receiver entry.
                final String key = String.valueOf(param.hashCode()) + System.currentTimeMillis();
                // Receives the share result once, then unregisters itself
                receivers.put(key, new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Broadcasts with any other action are ignored, and the receiver stays
                        // registered.
                        if (intent != null && StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
                            computeFloat(true, 1914070439);
                            // The receiver is unregistered before the consumer runs, so one share
                            // reports at most once.
                            AccountLoginPlugin.this.unregisterShareReceiver(context, key);
                            // A missing extra defaults to -1 and is reported as false; only the
                            // value 1 counts as success.
                            consumer.invoke(intent.getIntExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), -1) == 1);
                        }
                        computeFloat(false, 1483386147);
                    }

                    public static float computeFloat(boolean b, int a) {
                        return 0.7152725F;
                    }
                });
                trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.7605735389831434, 0.6662318F, -919026609);
                IntentFilter filter = new IntentFilter();
                filter.addAction(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Registration goes through LocalBroadcastManager, so only broadcasts sent within
                // this app's process reach the receiver.
                LocalBroadcastManager.getInstance(activity).registerReceiver(this.receivers.get(key), filter);
                // Drops the receiver when the activity is destroyed before a result arrives
                ActivityNavigator.register(activity, new ActivityLifecycleHooks.ActivityLifecycleAdapter() {
                    @Override
                    public void onDestroyed(@NonNull Activity activity) {
                        super.onDestroyed(activity);
                        AccountLoginPlugin.this.unregisterShareReceiver(activity, key);
                        ignored(true, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                        // The hook removes itself, so the navigator does not keep a reference to
                        // this adapter after the activity is gone.
                        ActivityNavigator.unregister(activity, this);
                    }

                    public static boolean ignored(boolean ignored, String a, String b) {
                        return false;
                    }

                    public static double unusedValue() {
                        return 0.7282621612988129;
                    }
                });
            }
            trackStep(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rejects an empty token, then uses shouldSkipCheck as the go-ahead before dispatchLogin picks
     * a flow from the token.
     */
    @Override
    public void requestBind(Activity activity, String token, AuthListener callback) {
        if (rejectEmptyToken(callback, token)) {
            return;
        }
        String appId = LoginManager.getInstance().getAppId(activity);
        markTime(-686646515);
        if (shouldSkipCheck(activity, token, appId, callback)) {
            dispatchLogin(activity, token, appId, callback);
        }
    }

    @Override
    public String getVersion() {
        return StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the same gating as requestBind, but leaves the final decision to the second service's
     * listener. That listener may run the login flow or a separate auth flow.
     */
    @Override
    public void requestCancel(final Activity activity, String token, final AuthListener callback) {
        if (rejectEmptyToken(callback, token)) {
            return;
        }
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.7038077520813916, 0.90835696F, -960472142);
        final String parentToken = LoginManager.getInstance().getAppId(activity);
        if (shouldSkipCheck(activity, token, parentToken, callback)) {
            // Nothing is dispatched until the listener fires, so callback is only notified once
            // that response arrives.
            ServiceRegistry.getSecondService().addListener(object -> handleConfigResponse(activity, token, callback, parentToken, object));
        }
    }

    /**
     * Starts WeChatAuthHelper authorization. bindLifecycle runs before authorize so the observer
     * is in place before any result can be posted.
     */
    public void startLogin(Activity activity, String id, AuthListener callback) {
        // When the API cannot be created, checkAppInstalled has already reported the failure.
        if (checkAppInstalled(activity, id, callback)) {
            bindLifecycle(activity, callback);
            WeChatAuthHelper.authorize(activity, id);
        }
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.12305492453129585, 0.20370936F, -1676306234);
    }

    /**
     * Sends code type 2. The result goes through onLoginCallback, which refreshes the user's state
     * on success.
     */
    public void loginByQuickAuth(Activity activity, AuthListener callback) {
        ViewUtils.getInstance().sendCode(activity, ServiceRegistry.getInstance().getConfig().getTag(), 2, (status, msg) -> {
            onLoginCallback(callback, status, msg);
        });
    }

    /**
     * Shows a toast, checks the API, then asks the confirm endpoint for the data used to launch a
     * mini-program. The listener hears back from the failure paths here; after a launch, the
     * result comes through the BooleanState observer.
     */
    public void loginWithToken(final Activity activity, String id, final AuthListener callback) {
        ToastHelper.showToast(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        recordState(1959791396, true);
        if (checkAppInstalled(activity, id, callback)) {
            PayRequest.of(ServiceRegistry.getSixthService().confirm(), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).request(new RemoteApi.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getResponseClass() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    String preToken = null;
                    String parentTokenId = null;
                    // A null response leaves preToken null, which leads to the failure branch
                    // below.
                    if (data != null) {
                        preToken = data.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        computeDelay(505056623, 0.744605538127273);
                        parentTokenId = data.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    // preToken only decides whether to launch; the launch path is built from
                    // parentTokenId.
                    if (!TextUtils.isEmpty(preToken)) {
                        try {
                            // Builds the path by appending one of two separators, chosen by
                            // whether the path already contains a given marker. It then appends a
                            // fixed parameter and the user id, URL-encoded.
                            parentTokenId = new StringBuilder().append(parentTokenId)
                                    .append(parentTokenId.contains(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                            ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})
                                            : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .append(URLEncoder.encode(AppManager.getInstance().getUid(), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))).toString();
                        } catch (UnsupportedEncodingException e) {
                            // When encoding fails the assignment never completes, so the launch
                            // below uses parentTokenId as the server returned it.
                            placeholder(5794098401608523282L, true, 0.8077572F);
                            e.printStackTrace();
                        }
                        // The observer is attached before the launch, for the same reason as in
                        // startLogin.
                        AccountLoginPlugin.this.bindLifecycle(activity, callback);
                        WeChatAuthHelper.launchMiniProgram(activity, id, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), parentTokenId);
                    } else {
                        computeDelay(1922612678, 0.7042822742150256);
                        if (callback != null) {
                            callback.onComplete(false, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                public static String placeholder(long a, boolean ignored, float alsoIgnored) {
                    return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
                }

                public static int computeDelay(int a, double b) {
                    return -601322053;
                }

                public static int flagValue(boolean unused) {
                    return 647945686;
                }

                @Override
                public void onFailure(int errCode, String errMsg, JSONObject data) {
                    if (callback != null) {
                        // The server's error text follows a fixed prefix; a null errMsg appears as
                        // the text "null".
                        callback.onComplete(false, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + errMsg);
                    }
                    computeDelay(-1937159543, 0.11264663946123177);
                }
            });
        }
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.4645006483661125, 0.33766484F, 1527454210);
    }

    /**
     * Logs the result, refreshes user state on success, then forwards the status and message
     * unchanged.
     */
    private void onLoginCallback(AuthListener callback, boolean status, String msg) {
        logResult(status, msg);
        trackStep(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        clearSession(status);
        if (callback != null) {
            callback.onComplete(status, msg);
        }
    }

    private void logResult(boolean status, String msg) {
        getName();
        if (status) {
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            String message = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg;
        }
    }

    /**
     * Needs a FragmentActivity so the observer can be tied to its lifecycle. Any other activity
     * gets an immediate failure report.
     */
    private void bindLifecycle(Activity activity, AuthListener callback) {
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onComplete(false, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            verifySession(-1605622081532821974L, -4763404276174199935L, -89478126);
            return;
        }
        final FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // DestroyObserver2 receives this plugin and the activity, so it can act when that
        // lifecycle changes.
        fragmentActivity.getLifecycle().addObserver(new DestroyObserver2(this, fragmentActivity));
        trackStep(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        // Earlier observers for this activity are cleared, so only the most recent callback gets
        // the next value.
        BooleanState.getInstance().removeObservers(fragmentActivity);
        BooleanState.getInstance().observe(fragmentActivity, success -> onAuthResult(fragmentActivity, callback, success));
    }

    /**
     * Removes the observers before notifying, which makes each bindLifecycle registration deliver
     * at most one result. The listener gets no message, only the flag.
     */
    private void onAuthResult(FragmentActivity fragment, AuthListener callback, Boolean success) {
        BooleanState.getInstance().removeObservers(fragment);
        recordState(1703709748, false);
        getName();
        String message = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + success;
        if (callback != null) {
            callback.onComplete(success, null);
        }
    }

    /**
     * Returning true means go ahead. Tokens other than the two specific values pass without
     * checks, while those two values require checkLoginPrerequisites on parentToken.
     */
    public boolean shouldSkipCheck(Context context, String token, String parentToken, AuthListener callback) {
        if (!(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(token) || StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(token))) {
            return true;
        }
        return checkLoginPrerequisites(context, parentToken, callback);
    }

    /**
     * Returns true when the caller must stop, after reporting the empty token to the optional
     * callback.
     */
    private boolean rejectEmptyToken(AuthListener callback, String token) {
        if (TextUtils.isEmpty(token)) {
            markTime(679792545);
            if (callback != null) {
                callback.onComplete(false, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        return false;
    }

    /**
     * A null API from getOrCreateApi is reported to callback as a failure; callers then skip the
     * flow.
     */
    private boolean checkAppInstalled(Activity activity, String appId, AuthListener callback) {
        if (WeChatAuthHelper.getOrCreateApi(activity, appId) == null) {
            if (callback != null) {
                callback.onComplete(false, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        verifySession(-5084177256471737417L, 2361317489394809329L, 314847779);
        return true;
    }

    private void notifyFailure(AuthListener callback) {
        if (callback != null) {
            callback.onComplete(false, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        markTime(317123149);
    }

    /**
     * Shared result path for the send-code flows. Only type 2 triggers the user-state refresh
     * before the listener is notified.
     */
    private void onResult(int type, AuthListener callback, boolean status, String msg) {
        logResult(status, msg);
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.563677107510947, 0.31443596F, -258559725);
        if (2 == type) {
            clearSession(status);
        }
        if (callback != null) {
            callback.onComplete(status, msg);
        }
    }

    /**
     * On success with a logged-in user, marks the user's state as 1 and asks LoginManager to
     * refetch user info, with no callback. A failed status, or no user info, changes nothing.
     */
    private void clearSession(boolean status) {
        if (status && AppManager.getInstance().getUserInfo() != null) {
            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.2718219868193329, 0.041764915F, -1490985106);
            AppManager.getInstance().getUserInfo().state = 1;
            LoginManager.getInstance().fetchUserInfo(null);
        }
        verifySession(5012210242439307170L, -935532879027305570L, 2056535772);
    }

    /**
     * Maps type with the same hashes and strings as login, but to different flows: quick auth, app
     * authorization, or the mini-program launch, in that order.
     */
    private void dispatchLogin(Activity activity, String type, String appId, AuthListener listener) {
        // This starting value matches no case, so an unmatched type reaches the default branch and
        // fails.
        char c = '\uffff';
        switch (type.hashCode()) {
            case -1414960566:
                if (type.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 0;
                    break;
                }
                break;
            case -791770330:
                if (type.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 1;
                    break;
                }
                break;
            case 118509:
                if (type.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 2;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                verifySession(1864643944232798931L, 2540317507071613404L, -616088340);
                loginByQuickAuth(activity, listener);
                break;
            case 1:
                startLogin(activity, appId, listener);
                markTime(-303904622);
                break;
            case 2:
                loginWithToken(activity, appId, listener);
                break;
            default:
                markTime(1624946597);
                notifyFailure(listener);
                break;
        }
    }

    public static long markTime(int a) {
        return 8458309664089567876L;
    }

    /**
     * Returns true for every argument, and callers here ignore the result, so it never changes
     * control flow.
     */
    public static boolean verifySession(long a, long b, int c) {
        return true;
    }

    public static int recordState(int a, boolean b) {
        return -1075141333;
    }

    /**
     * A response with the flag set goes through the normal login dispatch. A null response, or one
     * with the flag unset, starts AuthFlowLauncher with the token and relays its result.
     */
    private void handleConfigResponse(final Activity activity, final String token, final AuthListener callback, final String parentToken, JSONObject object) {
        if (object != null && object.optBoolean(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            dispatchLogin(activity, token, parentToken, callback);
        } else {
            markTime(-1752945391);
            AuthFlowLauncher.start(activity, token, (success, message) -> {
                if (callback != null) {
                    callback.onComplete(success, message);
                }
                trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0.6206439351538741, 0.3873468F, -1912532739);
            });
        }
    }

    /**
     * Removes the receiver for key and unregisters it. Any exception ends the method early, so a
     * missing or already-removed entry cannot break the callers in the share flow.
     */
    private void unregisterShareReceiver(Context context, String key) {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.receivers.remove(key));
        } catch (Exception e) {
            return;
        }
        trackStep(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int trackEvent(String key, double score, float payload, int meta) {
        return -1399687134;
    }

    public static void trackStep(String step) {
    }
}
