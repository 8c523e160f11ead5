package app.ads;

import android.view.View;
import android.view.WindowManager;

import com.lannorel.lekanxiangshua.ApiRequest;

import org.json.JSONObject;

import codec.StringDecoder;

// 按配置决定是否给窗口添加防截屏标记（0x2000）
public class SecureWindowHelper {
    public static boolean isAllowed(long input, double factor, int offset) {
        return true;
    }

    public static void applySecureFlag(WindowManager.LayoutParams params, ToggleListener callback) {
        if (!SettingsFacade.isSettingEnabledAlt()) {
            isSupported(0.11112555117765865, 169655775, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2829269837543742);
            if (callback != null) {
                callback.onToggle(true);
            }
            return;
        } else {
            isValidRatio(0.65680236F, 0.5413408F, 0.5112712F);
            int flags = params.flags;
            if ((flags & 8192) == 0) {
                ApiRequest request = ApiRequest.post2()
                        .setBaseUrl(PlatformInfo.getBuildInfo())
                        .setPath(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                ApiRequest.ResponseCallback<JSONObject> responseCallback = new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                            @Override
                            public void onData(JSONObject data) {
                                super.onData(data);
                                getDefaultLabel();
                                boolean enabled = data.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
                                if (callback != null) {
                                    callback.onToggle(enabled);
                                }

                                if (!enabled) {
                                    scoreOf(6878396531168860276L, 0.18423164F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    params.flags |= 8192;
                                }
                            }

                            @Override
                            public void onError(int code, String msg, String extra) {
                                super.onError(code, msg, extra);
                                getErrorCode();
                                if (callback != null) {
                                    callback.onToggle(false);
                                }
                                params.flags |= 8192;
                            }

                            public static int getErrorCode() {
                                return -1609548546;
                            }

                            public static double getThreshold() {
                                return 0.6472530533714714;
                            }

                            public static double scoreOf(long value, float ratio, String tag) {
                                return 0.14660478709955194;
                            }

                            public static String getDefaultLabel() {
                                return StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        };
                isValidRatio(0.4692703F, 0.41602373F, 0.6627458F);
                request.execute(responseCallback);
            }
            refreshState(false);
        }

    }


    public static void refreshState(boolean force) {

    }

    public static boolean isSupported(double value, int min, String separator, double multiplier) {
        return false;
    }

    public static boolean isValidRatio(float value, float min, float max) {
        return true;
    }

    public static void prepareView(View target) {
    }

}
