package network;

import org.json.JSONObject;

import java.lang.reflect.Type;

import app.ads.PluginInfo;

public interface StringDecoder extends PluginInfo {

    <T> void postJson(String url, String path, JSONObject params, ResultCallback<T> callback);

    <T> void getJson(String url, String path, JSONObject params, ResultCallback<T> callback);

    @Override
    default String getName() {
        return StringDecoder.class.getName();
    }

    interface ResultCallback<T> {
        // the type the response data is parsed into
        Type getPath();

        void onSuccess(T data);

        void onJson(JSONObject json);

        void onError(String message);

        void onFinish(boolean usedCache);
    }
}
