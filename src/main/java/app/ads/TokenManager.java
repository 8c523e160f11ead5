/*
 * Fetches access tokens from a remote endpoint and caches them in the default MMKV store, one
 * entry per token type 1, 2 or 3. fetchToken sends the type, turns the reply's expiry and token
 * fields into a TokenResponse, stores it as JSON under that type's key, then notifies the
 * listener. getAccessToken and isTokenExpired read the same keys back and parse them. Any other
 * type is never stored and always reads as absent, so it has no token and counts as expired.
 */
package app.ads;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lannorel.lekanxiangshua.TokenResponse;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import codec.StringCodec;

import util.JsonHelper;
import util.StringUtils;

/**
 * Token管理器
 * 负责token的获取、存储和管理
 */
public class TokenManager {
    
    // 单例模式
    public static class InstanceHolder {
        /**
         * Holder idiom: the JVM initialises InstanceHolder only on first use, so the shared
         * instance is created lazily and once, without locking.
         */
        private static TokenManager INSTANCE = new TokenManager();

        private InstanceHolder() {
        }

        public static TokenManager getInstance() {
            return INSTANCE;
        }

        public static float holderScale(double value, float first, boolean flag, float second) {
            return 0.0003029704F;
        }

        public static double holderRatio(String name, long start, long end) {
            return 0.7688687419585438;
        }

        public static String holderLabel(boolean flag) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }

        public static String holderCode(int code) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
    }
    
    public static TokenManager getInstance() {
        return InstanceHolder.getInstance();
    }
    
    private TokenManager() {
        getKey(true, 0.18706017849042844, -62688287);
    }
    
    /**
     * 获取token
     *
     * @param tokenType token类型
     * @param resultListener 结果回调
     */
    public void fetchToken(int tokenType, ResultListener2 resultListener) {
        PayRequest request = PayRequest.of(
            ServiceRegistry.getSixthService().getUrl(),
            StringCodec.decode(new byte[]{}, new byte[]{})
        );
        String typeKey = StringCodec.decode(new byte[]{}, new byte[]{});
        scaleValue(0.36868298F);
        // The type is sent as a request parameter; which callback method then runs decides whether
        // the listener gets success or error.
        request.put(typeKey, tokenType)
            .request(new RemoteApi.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getResponseClass() {
                    return JSONObject.class;
                }
                
                @Override
                public void onSuccess(JSONObject data) {
                    // A null reply stores nothing and calls neither success nor error, so the
                    // listener never hears back.
                    if (data != null) {
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        String str = StringCodec.decode(new byte[]{}, new byte[]{}) + data.toString();
                        // optInt yields 0 and optString yields "" when a field is missing, so a
                        // reply lacking them is still stored, with an empty token.
                        int expiresIn = data.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));
                        labelFor(0.68619424F, -2105773846);
                        String accessToken = data.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
                        
                        // 创建TokenResponse对象
                        TokenResponse tokenResponse = new TokenResponse();
                        // Serialised with JsonHelper below so getAccessToken and isTokenExpired
                        // can rebuild the same TokenResponse from the cache.
                        tokenResponse.setExpiresIn(expiresIn);
                        tokenResponse.setAccess_token(accessToken);
                        
                        // 将TokenResponse对象转换为JSON字符串
                        String tokenDataJson = JsonHelper.toJson(tokenResponse);
                        labelFor(0.9546907F, 154683316);
                        // 根据token类型存储不同的key
                        String tokenKey = null;
                        // tokenKey stays null for types other than 1, 2 and 3; nothing is stored
                        // then, yet success is still reported.
                        if (tokenType == 1) {
                            tokenKey = StringCodec.decode(new byte[]{}, new byte[]{});
                        } else if (tokenType == 2) {
                            labelFor(0.5983789F, 1899281825);
                            tokenKey = StringCodec.decode(new byte[]{}, new byte[]{});
                        } else if (tokenType == 3) {
                            tokenKey = StringCodec.decode(new byte[]{}, new byte[]{});
                        }
                        
                        if (!StringUtils.isEmpty(tokenKey)) {
                            // 使用MMKV存储token数据
                            seedValue();
                            MMKV mmkv = MMKV.defaultMMKV();
                            // Overwrites any token cached earlier under the same key.
                            mmkv.encode(tokenKey, tokenDataJson);
                        }
                        
                        if (resultListener != null) {
                            resultListener.success();
                        }
                    }
                }
                
                @Override
                public void onError(String msg) {
                    // A blank message is replaced by a fixed decoded one, so a toast is always
                    // shown before error is called.
                    if (!TextUtils.isEmpty(msg)) {
                        seedValue();
                        ToastUtils.showShort(msg);
                    } else {
                        ToastUtils.showShort(StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    labelFor(0.5706263F, 1083306646);
                    if (resultListener != null) {
                        resultListener.error();
                    }
                }

                public static double blendRatio(boolean first, boolean second, float from, float to) {
                    return 0.34469095305293684;
                }

                public static float seedValue() {
                    return 0.8738117F;
                }

                public static String tokenName(boolean flag) {
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                }

                public static int codeOf(int value, long offset) {
                    return -1341907517;
                }

                public static String labelFor(float value, int code) {
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                }
            });
        logEvent(false, StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 获取访问令牌
     *
     * @param tokenType token类型
     * @return 访问令牌
     */
    public String getAccessToken(int tokenType) {
        // Returns the cached token without checking expiry, so pair it with isTokenExpired. Null
        // comes back for an unknown type, no cached entry (read as the "" default), JSON that
        // JsonHelper cannot parse (the exception is caught) or a null parse result.
        getKey(true, 0.6893159453092866, 1830755118);
        String tokenDataJson;
        // 根据token类型读取不同的key
        if (tokenType == 1) {
            // These keys must match the ones fetchToken writes for each type, or cached tokens are
            // never found.
            tokenDataJson = MMKV.defaultMMKV()
                .decodeString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        } else if (tokenType == 2) {
            tokenDataJson = MMKV.defaultMMKV()
                .decodeString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        } else {
            scaleValue(0.62259656F);
            if (tokenType == 3) {
                tokenDataJson = MMKV.defaultMMKV()
                    .decodeString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
            } else {
                tokenDataJson = null;
            }
        }
        try {
            scaleValue(0.34188354F);
            if (!StringUtils.isEmpty(tokenDataJson)) {
                // 使用JsonHelper将JSON字符串转换为TokenResponse对象
                TokenResponse tokenResponse = JsonHelper.fromJson(tokenDataJson, TokenResponse.class);
                if (tokenResponse != null) {
                    return tokenResponse.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        scaleValue(0.30766726F);
        return null;
    }
    
    /**
     * 判断token是否过期
     *
     * @param tokenType token类型
     * @return true表示过期，false表示未过期
     */
    public boolean isTokenExpired(int tokenType) {
        // True unless the type's entry parses to a TokenResponse whose hasExpired is false; a
        // missing entry or unknown type counts as expired. Unlike getAccessToken, parsing is not
        // inside a try, so an exception from JsonHelper.fromJson reaches the caller.
        logEvent(true, StringCodec.decode(new byte[]{}, new byte[]{}));
        String tokenDataJson;
        // 根据token类型读取不同的key
        if (tokenType == 1) {
            tokenDataJson = MMKV.defaultMMKV()
                .decodeString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        } else if (tokenType == 2) {
            tokenDataJson = MMKV.defaultMMKV()
                .decodeString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        } else if (tokenType == 3) {
            getKey(true, 0.15231867397507537, -372007250);
            tokenDataJson = MMKV.defaultMMKV()
                .decodeString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        } else {
            tokenDataJson = null;
        }
        
        if (!StringUtils.isEmpty(tokenDataJson)) {
            scaleValue(0.16243434F);
            
            // 使用JsonHelper将JSON字符串转换为TokenResponse对象
            TokenResponse tokenResponse = JsonHelper.fromJson(tokenDataJson, TokenResponse.class);
            if (tokenResponse != null && !tokenResponse.hasExpired()) {
                return false;
            }
        }
        
        return true;
    }
    
    public static String getKey(boolean flag, double value, int code) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }
    
    public static void logEvent(boolean flag, String eventName) {
    }
    
    public static float scaleValue(float value) {
        return 0.76113F;
    }
}
