package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

import util.StringUtils;

public class FallbackUrlLoader {

    public static String getValuesKey(FallbackUrlLoader a) {
        return a.valuesKey;
    }

    public static int[] setTypes(FallbackUrlLoader a, int[] b) {
        a.types = b;
        return b;
    }

    public static int setState(FallbackUrlLoader a, int b) {
        a.state = b;
        return b;
    }

    public static void notifyResult(FallbackUrlLoader a, boolean b) {
        a.finish(b);
    }

    public static String getTypeKey(FallbackUrlLoader a) {
        return a.typeKey;
    }

    public static String getUrlArrayKey(FallbackUrlLoader a) {
        return a.urlArrayKey;
    }

    public static int getIndex(FallbackUrlLoader a) {
        return a.index;
    }

    public static int[] setValues(FallbackUrlLoader a, int[] b) {
        a.values = b;
        return b;
    }

    public static int[] getValues(FallbackUrlLoader a) {
        return a.values;
    }

    public static int getState(FallbackUrlLoader a) {
        return a.state;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static int setRetryLimit(FallbackUrlLoader a, int b) {
        a.retryLimit = b;
        return b;
    }

    public static void advanceUrl(FallbackUrlLoader a) {
        a.tryNextUrl();
    }

    public static int[] getTypes(FallbackUrlLoader a) {
        return a.types;
    }

    public static int getRetryLimit(FallbackUrlLoader a) {
        return a.retryLimit;
    }

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private final WeakReference<Activity> activityRef;

    private final String primaryUrl;
    private final String secondaryUrl;
    private final String tertiaryUrl;
    private final String fallbackUrl;
    private final String paramName;
    private final String paramValue;
    private final Callbacks.Consumer2<Boolean> resultCallback;

    private final String typeKey;
    private final String urlArrayKey;
    private final String valuesKey;

    private final int modeDouble = 2;
    private final int defaultValue = -1;

    private final int modeSingle = 1;
    private final int[] emptyValues = new int[]{};
    private final int[] emptyTypes = new int[]{};
    private final int stepCount = 3;

    // state fields
    private int[] types = emptyTypes;
    private int[] values = emptyValues;
    private int state = 1;
    private int retryLimit;
    private int index = 0;

    public FallbackUrlLoader(Activity activity, String key1, String key2, String key3,
                             String pri, String sec, String ter, String fb,
                             String pName, String pValue, Callbacks.Consumer2<Boolean> callback) {
        this.activityRef = new WeakReference<>(activity);

        this.typeKey = key1;
        this.urlArrayKey = key2;
        this.valuesKey = key3;

        this.primaryUrl = pri;
        this.secondaryUrl = sec;
        this.tertiaryUrl = ter;
        this.fallbackUrl = fb;

        this.paramName = pName;
        this.paramValue = pValue;

        this.resultCallback = callback;
    }

    public void start() {
        ServiceRegistry.getSecondService().addListener(this::parseConfig);
    }

    private void parseConfig(JSONObject data) {
        if(data != null) {
            int type = data.optInt(typeKey, modeSingle);
            if(type == modeSingle) {
                ServiceRegistry.getFourthService().shareWithTitle(getActivity(), paramName, paramValue);
            } else if(type == modeDouble) {
                JSONArray urlCodes = data.optJSONArray(urlArrayKey);
                if(urlCodes != null) {
                    for(int i = 0; i < urlCodes.length(); i++) {
                        int code = urlCodes.optInt(i);
                        switch(code) {
                            case 0: {
                                ServiceRegistry.getFourthService().sendSms(getActivity(), primaryUrl);
                                break;
                            }
                            case 1: {
                                ServiceRegistry.getFourthService().pickFile(getActivity(), secondaryUrl);
                                break;
                            }
                            case 2: {
                                ServiceRegistry.getFourthService().openCamera(getActivity(), tertiaryUrl);
                                break;
                            }
                            case 3: {
                                ServiceRegistry.getFourthService().launchApp(getActivity(), fallbackUrl);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public void reload() {
        index = 0;

        ServiceRegistry.getSecondService().addListener(new CallbackDispatcher2.JsonCallback() {
            @Override
            public void onJson(JSONObject data) {
                if(data != null) {
                    state = data.optInt(typeKey, modeSingle);

                    if(state == modeDouble) {
                        JSONArray urls = data.optJSONArray(urlArrayKey);
                        JSONArray nums = data.optJSONArray(valuesKey);

                        if(urls != null) {
                            retryLimit = urls.length();
                            types = new int[retryLimit];
                            for(int i = 0; i < urls.length(); i++) {
                                types[i] = urls.optInt(i);
                            }
                        }

                        if(nums != null) {
                            values = new int[nums.length()];
                            for(int i = 0; i < nums.length(); i++) {
                                values[i] = nums.optInt(i, 3);
                            }
                        }
                    }
                }
                tryNextUrl();
            }
        });
    }

    private Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    private void requestConfig() {
        AdConfigBuilder config = new AdConfigBuilder(getActivity());
        config.setTitleAndSubtitle(paramName, paramValue);

        ServiceRegistry.getThirdService().onAdCompleted(config, new AdListeners.RewardVideoListener() {
            @Override
            public void onRewardResult(boolean success, String message) {
                notifyResult(FallbackUrlLoader.this, success);
            }
        });
    }

    private void fetchUrl(String url, int nodeOffset, int depthHint) {
        AdConfigBuilder config = new AdConfigBuilder(getActivity());
        config.setHeadline(url);
        config.setTimeout(nodeOffset);
        config.setGravity(depthHint);

        ServiceRegistry.getThirdService().handleRewardRequest(config, new AdListeners.AdEventListener() {
            @Override
            public void onAdStatus(int status, int code) {
                // Step to the next entry on the main thread while any remain
                if(index < retryLimit && getMainHandler() != null) {
                    getMainHandler().post(() -> retry());
                } else {
                    notifyResult(FallbackUrlLoader.this, status != 2);
                }
            }

            private void retry() {
                advanceUrl(FallbackUrlLoader.this);
            }


        });
    }

    private void tryNextUrl() {
        if(state == modeDouble) {
            if(retryLimit == 0 || index >= retryLimit) {
                finish(true);
                return;
            }

            int urlType = 1;
            int validationCode = defaultValue;

            try {
                urlType = types[index];
                validationCode = values[index];
            } catch(Exception e) {
                e.printStackTrace();
                validationCode = 3;
            }

            String currentUrl = null;
            int depthOffset = 3;

            switch(urlType) {
                case 0: {
                    currentUrl = primaryUrl;
                    depthOffset = 1;
                    break;
                }
                case 1: {
                    currentUrl = secondaryUrl;
                    depthOffset = 4;
                    break;
                }
                case 2: {
                    currentUrl = tertiaryUrl;
                    depthOffset = 5;
                    break;
                }
                case 3: {
                    currentUrl = fallbackUrl;
                    depthOffset = 3;
                    break;
                }
                default: {
                    depthOffset = 4;
                    break;
                }
            }

            index++;

            if(!StringUtils.isEmpty(currentUrl)) {
                fetchUrl(currentUrl, validationCode, depthOffset);
            } else {
                tryNextUrl();
            }

        } else if(state == modeSingle) {
            requestConfig();
        } else {
            finish(true);
        }
    }

    private void finish(boolean success) {
        if(resultCallback != null) {
            resultCallback.invoke(success);
        }
    }
}
