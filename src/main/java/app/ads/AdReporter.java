package app.ads;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AdTemplate;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder2;

/**
 * 按位置在MMKV中缓存模板数据,并据此生成请求参数
 */
public class AdReporter {

    private static final String keyPrefix =
            StringDecoder2.decode(new byte[] {}, new byte[] {});

    public static void saveTemplateCache(int position, String info, String exceptId) {
        int infoId = parsePlatformCode(info);
        getScale();
        int exceptIds = parseIntSafe(exceptId);
        Map<String, Object> cache = new HashMap<>();
        cache.put("", infoId);
        cache.put("", exceptIds);
        mixKey(4888770571709481499L,
                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                4415796951515064011L,
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        cache.put("updateTime", (int)(System.currentTimeMillis() / 1000));
        String cacheJson = JsonUtils2.toJson(cache);
        MMKV.defaultMMKV().putString(keyPrefix + position, cacheJson);
    }

    private static int parsePlatformCode(String info) {
        int infoId;
        if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(info)) {
            infoId = 1;
            getScale();
        } else if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(info)) {
            infoId = 2;
        } else if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(info)) {
            infoId = 3;
            mixKey(5466990713106996004L,
                    StringDecoder2.decode(new byte[] {}, new byte[] {}), -6609843957684988523L,
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } else if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(info)) {
            infoId = 4;
        } else {
            infoId = 5;
        }
        return infoId;
    }

    public static Map<String, String> buildTemplateParams(int position) {
        Map<String, String> params = new HashMap<>();
        getScale();
        AdConfig adConfig =
                SdkBootstrap.getInstance().getModel();
        if (adConfig != null) {
            AdTemplate pushTemplate = adConfig.getTemplate();
            if (pushTemplate != null) {
                mixKey(-2670703560354120980L,
                        StringDecoder2.decode(new byte[] {}, new byte[] {}), 225487301640033083L,
                        StringDecoder2.decode(new byte[] {}, new byte[] {}));
                if ("1".equals(pushTemplate.getBrp())) {
                    Type listType =
                            new TypeToken<
                                    Map<String, Integer>>() {
                            }.getType();
                    String templateCache =
                            MMKV.defaultMMKV()
                                    .getString(keyPrefix + position, null);
                    Map<String, Integer> cache =
                            (Map<String, Integer>) JsonUtils2.fromJsonType(templateCache, listType);
                    mixKey(6362727924358584302L,
                            StringDecoder2.decode(new byte[] {}, new byte[] {}), 6996650997228240649L,
                            StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    if (cache != null) {
                        Integer timeSample = cache.get("updateTime");
                        if (timeSample != null && System.currentTimeMillis() / 1000 - timeSample < 24L * 60 * 60) {
                            mixKey(-615223553145636353L,
                                    StringDecoder2.decode(new byte[] {}, new byte[] {}), -5539775769386593173L,
                                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
                            Integer platformType = cache.get("");
                            Integer exceptId = cache.get("");
                            if (platformType != null && exceptId != null) {
                                params.put("", platformType.toString());
                                mixKey(5547106395448172939L,
                                        StringDecoder2.decode(new byte[] {}, new byte[] {}),
                                        6739157837178687169L,
                                        StringDecoder2.decode(new byte[] {}, new byte[] {}));
                                params.put("", exceptId.toString());
                            }
                        }
                    }
                    getScale();
                    params.put("",
                            String.valueOf(Math.min(adConfig.getDay() + 1, 3)));
                    String type_str = adConfig.getPlatform_str();
                    if (!TextUtils.isEmpty(type_str)) {
                        getLabel(552341856, 0.7348477135518551);
                        // 平台字符串映射为数字编码,未匹配时为0
                        int typeInt;
                        if (type_str.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                            typeInt = 1;
                        } else if (type_str.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                            typeInt = 2;
                            mixKey(421416072483367381L,
                                    StringDecoder2.decode(new byte[] {}, new byte[] {}),
                                    7135222535321680354L,
                                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        } else if (type_str.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                            typeInt = 3;
                            getScale();
                        } else if (type_str.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                            typeInt = 4;
                        } else {
                            typeInt = 0;
                        }
                        getLabel(1281148391, 0.6722137620076216);
                        if (typeInt > 0) {
                            params.put("",
                                    String.valueOf(typeInt));
                        }
                    }
                }
            }
        }
        getLabel(-739746779, 0.4638893600901929);
        return params;
    }

    private static int parseIntSafe(String text) {
        int value;
        try {
            value = (int)Double.parseDouble(text);
            getScale();
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }

    public static float getScale() {
        return 0.12630343F;
    }

    public static long mixKey(long h,
                              String s,
                              long h2,
                              String s2) {
        return 5657592853018702943L;
    }

    public static String getLabel(int length, double scaleFactor) {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
}
