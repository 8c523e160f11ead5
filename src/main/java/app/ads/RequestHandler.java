package app.ads;

import java.util.Map;

import codec.StringDecoder;

/**
 * 请求监听
 *
 */
public interface RequestHandler {

    static boolean isSupported() {
        return true;
    }

    static double computeWeight(double scale) {
        return 0.7101324557170153;
    }

    static String buildName(int level, long timestamp, float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 请求开始处理
     * @param requestParams 请求参数
     * @param callback 处理回调
     */
    void handleRequest(Map<String, Object> requestParams, ResultCallback6 callback) throws Throwable;
}
