package app.ads;

import com.lannorel.lekanxiangshua.ApiRequest;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import decoding.StringDecoder;

public abstract class ConfigLoader extends JsonCache {
    public JSONObject cachedConfig;
    public final List<JsonCallback> callbacks = new ArrayList<>();
    public boolean loading;

    public ConfigLoader() {
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.25237536F);
    }

    // 子类实现：提供配置获取的接口地址
    public abstract String getUrl();

    // 子类实现：提供本地缓存的存储Key
    public abstract String getCacheKey();

    // 从本地加载配置
    public synchronized JSONObject loadCached() {
        return readCache(getCacheKey());
    }

    public boolean hasNoCallbacks() {
        return callbacks.isEmpty();
    }

    // 没有本地缓存才走网络请求
    public void requestConfig(final JsonCallback callback) {
        if (isFresh(cachedConfig)) {
            mark(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 如果加载过了，直接获取
            if (callback != null) {
                LocalStringDecoder.decrypt(new byte[]{}, new byte[]{});
                LocalStringDecoder.decrypt(new byte[]{}, new byte[]{});
                callback.onJson(cachedConfig);
            }
            return;
        }

        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2808351F);
        // 从本地获取缓存
        JSONObject localCache = loadCached();
        if (localCache != null) {
            // 本地有，获取成功
            if (callback != null) {
                LocalStringDecoder.decrypt(new byte[]{}, new byte[]{});
                LocalStringDecoder.decrypt(new byte[]{}, new byte[]{});
                mark(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onJson(localCache);
            }
            return;
        }

        mark(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 缓存没有，开始网络请求
        // 回调去重
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        mark(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 正在加载中返回
        if (loading) {
            return;
        }
        loading = true;

        // 加载配置
        ApiRequest request = ApiRequest.getWithUrl(PlatformInfo.getDeviceInfo(), getUrl());
        String key = LocalStringDecoder.decrypt(new byte[]{}, new byte[]{});
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.90473294F);
        request.addParam(key, AppManager.getInstance().getAppConfig().getAppKey())
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onData(JSONObject jsonObject) {
                        if (jsonObject != null && jsonObject.length() > 0) {
                            stamp(false, 5490453429262345975L, -1247607177);
                            cachedConfig = jsonObject;
                            saveToCache(jsonObject);
                        }
                    }

                    @Override
                    public void onFinish(boolean success
                    ) {
                        super.onFinish(success);
                        ratio(824330701560505870L);
                        LocalStringDecoder.decrypt(new byte[]{}, new byte[]{});
                        String s1 = LocalStringDecoder.decrypt(new byte[]{}, new byte[]{}) + cachedConfig;
                        for (int i = 0; i < callbacks.size(); i++) {
                            callbacks.get(i).onJson(cachedConfig);
                        }
                        stamp(false, -6599882375790203091L, 1480769522);
                        callbacks.clear();
                        loading = false;
                    }

                    public static boolean ready() {
                        return false;
                    }

                    public static float ratio(long l) {
                        return 0.18860424F;
                    }

                    public static long stamp(boolean z, long l, int i) {
                        return 1926688297022029119L;
                    }

                    public static String label() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.74845415F);
    }


    // 存储配置到本地
    public void saveToCache(JSONObject json) {
        writeCache(getCacheKey(), json);
        mark(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    // 清除本地缓存
    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.578921F);

    }

    public static double mark(String s, String s1) {
        return 0.09340113359102853;
    }

    public static double trace(String s, String s1, String s2, float f) {
        return 0.03155889848333404;
    }
}
