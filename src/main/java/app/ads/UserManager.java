/*
 * Implements UserApi on top of a login request. post, fetch and setCallback all build or pass a
 * JSON body to postLogin, which sends it with HttpClient.getLogger().sendBatch. An accepted
 * response is stored in SdkBootstrap as shared config, turned into a UserInfo for the callback,
 * and may trigger a repository refresh. getUser rebuilds a user from that stored config, and
 * logout clears it. Failures go to the callback and are also reported as JSON through SlsReporter.
 * storeValue forwards key and value pairs to a listener registered with setResultListener.
 */
package app.ads;

import com.lannorel.lekanxiangshua.LoginResponse;
import com.lannorel.lekanxiangshua.UserInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

public class UserManager implements UserApi {

    /**
     * Null until setResultListener is called. While null, storeValue drops values.
     */
    private ResultListener mListener;

    private void postLogin(JSONObject jsonObject, UserCallback callback) {
        SlsReporter.reportStart();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 1618026196);
        HttpClient.getLogger().sendBatch(jsonObject, new ResultCallback8() {
            @Override
            public void onSuccess(String rsp) {
                final LoginResponse userInfo = JsonUtils2.fromJson(rsp, LoginResponse.class);
                // Accepted only with a parsed response, a non-null model and status 0. For
                // example, status 1 with a model still takes the error branch and has its raw
                // response reported.
                if (userInfo != null && userInfo.getModel() != null && userInfo.getStatus() == 0) {
                    // The config is stored before the callback runs, so getUser inside onSuccess
                    // already sees the new user.
                    SdkBootstrap.getInstance().setConfig(userInfo);
                    log(2084088960925800540L);
                    SlsReporter.reportUser();
                    callback.onSuccess(UserManager.toUserInfo(UserManager.this, userInfo), rsp);
                    // If the repository is ready, nothing more happens. If hasFlag(true) is true,
                    // only pulse runs. Otherwise refresh is requested.
                    if (SdkFacade2.getRepository().isReady()) {
                        log(1273504576950641682L);
                    } else if (SdkFacade2.getRepository().hasFlag(true)){
                        pulse(0.8812216056083898, 0.2318088345901319, 0.7876376f, true);
                    }else {
                        SdkFacade2.getRepository().refresh();

                        pulse(0.1511061631976326, 0.43723208779103495, 0.38832486f, true);
                    }
                } else {
                    // The caller is told first. The raw response is then reported for diagnosis.
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject objects = new JSONObject();
                    try {
                        log(-3625330834967096691L);
                        objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rsp);
                    } catch (Throwable e) {

                    }
                    SlsReporter.reportJsonAsync(objects);
                    log(-528028808796838762L);
                }
            }

            @Override
            public void onError(int code, String msg, String message) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                log(3089931859818188955L);
                JSONObject objects = new JSONObject();
                try {
                    // The numeric error code is stored as a string next to both messages.
                    objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(code));
                    objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    log(8161323514873692660L);
                    objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                } catch (Throwable e) {

                }
                SlsReporter.reportJsonAsync(objects);
            }

            public static long log(long value) {
                return 4103928833698936696L;
            }

            public static float pulse(double first, double second, float ratio, boolean flag) {
                return 0.6270306f;
            }
        });
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), -934902349);
    }

    public static UserInfo toUserInfo(UserManager userManager, LoginResponse userInfo) {
        // Delegates to buildUser on the given instance.
        return userManager.buildUser(userInfo);
    }

    private UserInfo buildUser(LoginResponse userInfo) {
        UserInfo user = new UserInfo();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 2121729493);
        // Requires ext and model to be non-null. Coin comes from ext, while id, new-member flag
        // and time come from model.
        user.setCoin(userInfo.getExt().getCoin());
        user.setId(userInfo.getModel().getId());
        user.setNewMember(userInfo.getModel().isNewMember());
        // A new SimpleDateFormat with the default locale is built on every call. A ParseException
        // leaves registTime unset, but the user is still returned.
        DateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            mark(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4298884956980493, -2012113442);
            user.setRegistTime(simpleDateFormat.parse(userInfo.getModel().getTime()));
        } catch (ParseException e) {
        }
        return user;
    }

    @Override
    public UserInfo getUser() {
        // Returns null when nothing is stored or the stored model is null. Otherwise it builds a
        // fresh UserInfo on each call.
        if (SdkBootstrap.getInstance().getConfig() != null && SdkBootstrap.getInstance().getConfig().getModel() != null) {
            mark(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5415370079889625, 165619141);
            return buildUser(SdkBootstrap.getInstance().getConfig());
        }
        return null;
    }

    @Override
    public void setCallback(UserCallback callback) {
        // Starts a login request with a null body, and delivers the result to the callback.
        postLogin(null, callback);
    }

    @Override
    public void setResultListener(ResultListener listener) {
        this.mListener = listener;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 1311556469);
    }

    @Override
    public void logout() {
        // Clears the shared config, so getUser returns null until the next accepted login.
        SdkBootstrap.getInstance().setConfig(null);
        mark(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9445842852977032, 419845815);
    }

    @Override
    public void post(String key, JSONObject jsonObject, UserCallback callback) {
        // A null body fails at once through the callback, and no request is sent.
        if (jsonObject != null) {
            // The key is added only when it is non-empty. A null or empty key still posts the body
            // unchanged.
            if (!AppUtils2.isNullOrEmpty(key)) {
                try {
                    mark(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.035675957568794936, -1913471186);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // If the put fails, the caller gets an error and no request is sent.
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                mark(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7026866562152219, 225521195);
            }
            mark(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5801121053315746, 1366192581);
            postLogin(jsonObject, callback);
            return;
        }
        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void fetch(String userId, UserCallback callback) {
        // A null or empty userId is rejected before any request.
        if (AppUtils2.isNullOrEmpty(userId)) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 1408868548);
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A fresh body that carries only the user id.
        JSONObject jsonObject = new JSONObject();
        try {
            mark(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.10901828325586194, 1283913038);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 885022308);
        postLogin(jsonObject, callback);
    }

    @Override
    public void storeValue(String key, String value) {
        // With no listener registered, the value is silently dropped.
        if (mListener != null) {
            mark(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5674302685667683, 1402974471);
            mListener.onResult(key, value);
        }
    }

    public static String trace(String tag, int code) {
        // Callers discard the returned string. mark below has an empty body.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void mark(boolean flag, String tag, double value, int code) {
    }
}
