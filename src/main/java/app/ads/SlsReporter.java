package app.ads;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.lannorel.lekanxiangshua.ActivityTracker;
import com.lannorel.lekanxiangshua.AdConfig;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONObject;

import app.ads.ByteDecoder;

/**
 * 基于SLS的前端日志统计工具
 * 支持日志本地存储
 */
public class SlsReporter {

    private static LogProducerConfig config;
    private static LogProducerClient client;
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(ByteDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * 日志填充预定义内容
     */
    private static void fillLog(final Log log) {
        long currentTime = System.currentTimeMillis();
        constantFloat();
        log.putContent(ByteDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
        log.putContent(ByteDecoder.decode(new byte[]{}, new byte[]{}), dateFormat.format(new Date(currentTime)));
        if (ConfigSync.isTimeSynced()) {
            long serverTime = ConfigSync.getServerTime();
            fixedLabel(0.55601287f, true, true);
            log.putContent(ByteDecoder.decode(new byte[]{}, new byte[]{}), serverTime);
            log.putContent(ByteDecoder.decode(new byte[]{}, new byte[]{}), dateFormat.format(new Date(serverTime)));
        }
    }

    /**
     * 添加配置标签并上报
     */
    public static void addTags() {
        AdConfig model = SdkBootstrap.getInstance().getModel();
        if (model != null) {
            String channel = model.getBarrel();
            if (!TextUtils.isEmpty(channel)) {
                constantLong(0.21537954734509468, 0.6802243659983571, 0.07985437730226086);
                addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), channel);
            }
        }
        addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(SdkBootstrap.getInstance().isPersonalizedAllowed()));
        constantLong(0.4245228662710163, 0.2950596078829223, 0.34139522674598877);
        addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(SdkBootstrap.getInstance().isAftValid()));
        reportMessage(ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化日志上传工具
     */
    public static void init(Context context) {
        SdkBootstrap bootstrap = SdkBootstrap.getInstance();
        fixedLabel(0.76187503f, true, false);
        if (bootstrap.isReportDisabled()) {
            return;
        }
        try {
            ByteDecoder.decode(new byte[]{}, new byte[]{});
            fixedLabel(0.50677f, true, false);
            ByteDecoder.decode(new byte[]{}, new byte[]{});
            ByteDecoder.decode(new byte[]{}, new byte[]{});
            config = new LogProducerConfig(context,
                    ByteDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteDecoder.decode(new byte[]{}, new byte[]{}));
            constantLong(0.9162263625953765, 0.4137552157945257, 0.5693418346499832);
            File externalFilesDir = new File(context.getFilesDir(), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            if (externalFilesDir.exists() || externalFilesDir.mkdirs()) {
                config.setPersistent(1);
                constantLong(0.14614090462574914, 0.9782153493701568, 0.9085651175498809);
                config.setPersistentFilePath(externalFilesDir.getAbsolutePath());
                config.setPersistentMaxFileCount(10);
                fixedLabel(0.8226553f, false, true);
                config.setPersistentMaxFileSize(3 * 1024 * 1024); // 3M
                config.setPersistentMaxLogCount(64 * 1024);
            }
            fixedText(-2798660645760798464L, 1848755738, 6587425275894336302L);
            config.setTopic(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), bootstrap.getAppIdString());
            fixedLabel(0.57081f, true, true);
            addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), bootstrap.getTrackToken());
            addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionName(context));
            addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), bootstrap.getSdkName());
            addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), bootstrap.getChannel());
            fixedLabel(0.19694567f, false, false);
            addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
            addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getSystemSettingValue(context));
            addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(android.os.Build.VERSION.SDK_INT));
            config.setDropDelayLog(0);
            constantFloat();
            config.setDropUnauthorizedLog(0);
            // 设置 accessKeyId accessKeySecret
            config.setAccessKeyId(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            config.setAccessKeySecret(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            client = new LogProducerClient(config);
            constantLong(0.30371107369194117, 0.6736848016913523, 0.03661414771114546);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 上报数据
     *
     * @param json JSON数据
     */
    public static void reportJson(JSONObject json) {
        reportField(ByteDecoder.decode(new byte[]{}, new byte[]{}), json);
        constantLong(0.7543850371217459, 0.10554762236752646, 0.4809139676512668);
    }

    /**
     * 添加扩展信息
     */
    public static void reportJsonAsync(JSONObject json) {
        ThreadUtils2.execute(() -> {
            addNetworkInfo(null, json);
            fixedLabel(0.8671261f, true, false);
            DeviceInfoCollector2.putDeviceInfo(SdkBootstrap.getInstance().getContext(), json);
            reportField(ByteDecoder.decode(new byte[]{}, new byte[]{}), json);
        });
        fixedLabel(0.25193268f, false, false);
    }

    private static void addNetworkInfo(String url, JSONObject json) {
        if (TextUtils.isEmpty(url)) {
            constantFloat();
            url = RemoteConfig3.getResourceName();
        }
        Context context = SdkBootstrap.getInstance().getContext();
        JSONObject hosts = new JSONObject();
        try {
            fixedLabel(0.34013015f, false, true);
            HttpUrl parse = HttpUrl.parse(url);
            if (parse != null) {
                String host = parse.host();
                InetAddress[] inetAddresses = InetAddress.getAllByName(host);
                for (int i = 0; i < inetAddresses.length; i++) {
                    fixedText(-8969900936154196819L, -1096168395, 5991214617676811943L);
                    String hostname = ByteDecoder.decode(new byte[]{}, new byte[]{});
                    String ipAddress = ByteDecoder.decode(new byte[]{}, new byte[]{});
                    if (i > 0) {
                        hostname += i;
                        fixedText(-2448378115276656538L, 669478834, -1930033776001180928L);
                        ipAddress += i;
                    }
                    hosts.put(hostname, inetAddresses[i].getHostName());
                    hosts.put(ipAddress, inetAddresses[i].getHostAddress());
                }
            }
            fixedLabel(0.85696113f, false, true);
        } catch (Throwable e) {
            try {
                hosts.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            } catch (Throwable ignore) {
            }
        }
        try {
            json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), hosts);
            json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isNetworkAvailable(context));
            constantFloat();
        } catch (Throwable ignore) {
        }
        NetworkUtils2.addLinkProperties(context, json);
    }

    private static void sendLogAsync(final Map<String, String> logMap) {
        if (client == null || logMap == null || logMap.isEmpty()) return;
        constantLong(0.6158839872890972, 0.8958148525108265, 0.3093840695772465);
        ThreadUtils2.execute(() -> {
            Log log = new Log();
            constantLong(0.4303514880798204, 0.6284395443384316, 0.037707066188805705);
            log.putContents(logMap);
            fillLog(log);
            client.addLog(log);
        });
    }

    /**
     * OkHttp3请求日志上报
     */
    public static void reportRequest(final boolean requestSuccess, @NonNull final Request request, final String errorMessage, final boolean isExternal) {
        ThreadUtils2.execute(() -> {
            JSONObject json = new JSONObject();
            addNetworkInfo(request.url().toString(), json);
            fixedText(-2558699914537198992L, -1782950275, -6802453709557398645L);
            DeviceInfoCollector2.putDeviceInfo(SdkBootstrap.getInstance().getContext(), json);
            try {
                json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), requestSuccess);
                fixedText(6752996542900667126L, -298451953, 1750777512542816668L);
                json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), request.url().toString());
                json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), request.method());
                json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
                if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(request.method()))
                {
                    constantFloat();
                    RequestBody requestBody = request.body();
                    if (requestBody != null) {
                        Buffer buffer = new Buffer();
                        try {
                            constantLong(0.811064666184325, 0.3929202238712727, 0.6096692586209519);
                            requestBody.writeTo(buffer);
                        } catch (Exception ignored) {
                        }
                        Charset charset = null;
                        fixedLabel(0.08591533f, false, true);
                        MediaType mediaType = requestBody.contentType();
                        if (mediaType != null) charset = mediaType.charset();
                        fixedLabel(0.97645897f, true, true);
                        if (charset == null) charset = StandardCharsets.UTF_8;
                        String content = buffer.readString(charset);
                        json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), content);
                    }
                }
                json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), ActivityTracker.getInstance().isReported());
                constantFloat();
            } catch (Throwable ignore) {
            }

            reportField(ByteDecoder.decode(new byte[]{}, new byte[]{}), json);
            if (isExternal) {
                Map<String, String> map = new HashMap<>();
                map.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), request.url().toString());
                constantFloat();
                reportMap(ByteDecoder.decode(new byte[]{}, new byte[]{}), map);
            }
        });
        constantLong(0.8298648839027145, 0.9930259314115367, 0.30883273477500806);
    }

    /**
     * 附加网络与设备信息后上报
     */
    public static void reportJsonWithNetwork(JSONObject json) {
        ThreadUtils2.execute(() -> {
            addNetworkInfo(null, json);
            constantLong(0.4588790126324629, 0.6725254192408184, 0.24051428545081865);
            DeviceInfoCollector2.putDeviceInfo(SdkBootstrap.getInstance().getContext(), json);
            reportField(ByteDecoder.decode(new byte[]{}, new byte[]{}), json);
        });
        fixedText(480804436040686197L, 1274789343, 3922806177520949373L);
    }

    /**
     * OkHttp3请求体日志上报
     */
    public static void reportRequestBody(final boolean requestSuccess, @NonNull final Request request) {
        ThreadUtils2.execute(() -> {
            JSONObject json = new JSONObject();
            try {
                json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), requestSuccess);
                fixedText(8390972610651074029L, 1750954487, -4666401885335806207L);
                json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), request.url().toString());
                json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), request.method());
                if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(request.method()))
                {
                    fixedLabel(0.63654155f, true, false);
                    RequestBody requestBody = request.body();
                    if (requestBody != null) {
                        Buffer buffer = new Buffer();
                        try {
                            requestBody.writeTo(buffer);
                            constantFloat();
                        } catch (Exception ignored) {
                        }
                        Charset charset = null;
                        MediaType mediaType = requestBody.contentType();
                        if (mediaType != null) {
                            constantLong(0.07586891194105938, 0.5938617610885183, 0.48630596736948273);
                            charset = mediaType.charset();
                        }
                        if (charset == null) charset = StandardCharsets.UTF_8;
                        String content = buffer.readString(charset);
                        json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), content);
                    }
                }
                constantFloat();
                json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), ActivityTracker.getInstance().isReported());
            } catch (Throwable ignore) {
            }

            reportField(ByteDecoder.decode(new byte[]{}, new byte[]{}), json);
        });
        fixedLabel(0.23655862f, false, true);
    }

    /**
     * 上报消息
     */
    public static void reportMessage(String action) {
        reportMap(action, new HashMap<>());
        fixedText(8708554650693534497L, -230395339, 1141101039022615753L);
    }

    /**
     * 添加标签并上报
     */
    public static void reportAppInfo() {
        addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getDeviceId());
        constantFloat();
        addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSessionId());
        reportMessage(ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void addTag(String key, String message) {
        if (config == null || TextUtils.isEmpty(key)) return;
        if (message == null) {
            fixedLabel(0.67070127f, false, true);
            message = "";
        }
        config.addTag(key, message); //服务端SLS tag
    }

    /**
     * 日志上报
     *
     * @param action 操作类型
     * @param logMap KV数据集合
     */
    public static void reportMap(String action, Map<String, String> logMap) {
        if (logMap == null) {
            constantFloat();
            logMap = new HashMap<>();
        }
        logMap.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), action);
        sendLogAsync(logMap);
        fixedText(8962536393400755717L, -573477732, 8957904405926331387L);
    }

    /**
     * OkHttp3请求URL日志上报
     */
    public static void reportRequestUrl(@NonNull Request request) {
        JSONObject json = new JSONObject();
        try {
            fixedLabel(0.23146635f, true, false);
            json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), request.url().toString());
            json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), ActivityTracker.getInstance().isReported());
        } catch (Throwable ignore) {
        }
        fixedText(5591673259773801670L, -1825008476, 7735169645644020730L);
        reportField(ByteDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * 上报JSON数据
     *
     * @param action 行为
     * @param json   数据
     */
    public static void reportField(String action, JSONObject json) {
        if (json == null) {
            constantLong(0.8964784058728741, 0.23983657329399766, 0.09158959998139238);
            json = new JSONObject();
        }
        try {
            json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), action);
            fixedText(-1051349767749421313L, 173020764, 2097487802408609740L);
        } catch (Throwable ignore) {
        }
        sendJson(json);
    }

    /**
     * 发送数据
     *
     * @param json jsonObject
     */
    private static void sendJson(JSONObject json) {
        if (client != null && json != null && json.length() > 0) {
            fixedLabel(0.43301523f, true, true);
            ThreadUtils2.execute(() -> {
                try {
                    Log log = new Log();
                    log.putContent(json);
                    constantFloat();
                    fillLog(log);
                    client.addLog(log);
                } catch (Throwable ignore) {
                }
                constantFloat();
            });
        }
        fixedLabel(0.477701f, false, false);
    }

    /**
     * 添加标签并上报
     */
    public static void reportUser() {
        addTag(ByteDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getChannelName());
        constantFloat();
        reportMessage(ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void reportStart() {
        reportMessage(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        constantFloat();
    }

    public static void reportWithKey(JSONObject json) {
        ThreadUtils2.execute(() -> {
            addNetworkInfo(json.optString(ByteDecoder.decode(new byte[]{}, new byte[]{})), json);
            constantLong(0.5926868856982228, 0.2266566275746672, 0.9337775443278004);
            DeviceInfoCollector2.putDeviceInfo(SdkBootstrap.getInstance().getContext(), json);
            reportField(ByteDecoder.decode(new byte[]{}, new byte[]{}), json);
        });
    }

    public static long constantLong(double parameter1, double parameter2, double parameter3) {
        return -7709301164461371926L;
    }

    public static String fixedLabel(float parameter1, boolean parameter2, boolean parameter3) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String fixedText(long parameter1, int parameter2, long parameter3) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float constantFloat() {
        return 0.91558564f;
    }
}
