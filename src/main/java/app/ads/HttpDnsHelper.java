/*
 * Configures and uses the Alibaba Cloud HTTPDNS SDK. initialize sets up the service with a cached
 * account setting. resolveHost resolves a domain synchronously and reports its timing and result
 * fields through SlsReporter. Both depend on values cached in RemoteConfig3: an empty account
 * makes initialize return without setting anything up, including logging, and makes resolveHost
 * return null.
 */
package app.ads;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.httpdns.InitConfig;
import com.alibaba.sdk.android.httpdns.Region;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import StringCodec.StringDecoder;

/**
 * Http dns帮助类
 */
public class HttpDnsHelper {

    /**
     * 初始化httpdns服务
     * @param debugMode 是否开启HttpDns日志
     */
    public static void initialize(boolean debugMode) {
        try {
            String accountId = RemoteConfig3.getCachedSetting();
            fillerLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(accountId)) {
                return;
            }
            HttpDnsLog.enable(debugMode);
            InitConfig.Builder builder = new InitConfig.Builder();
            Region region = Region.DEFAULT;
            fillerDouble();
            InitConfig.Builder builder1 = builder
                    // 服务区域
                    .setRegion(region)
                    // 使用https请求解析接口
                    .setEnableHttps(true)
                    // 超时时间，单位为毫秒
                    .setTimeoutMillis(2000);
            fillerBoolean(-6411340312095154467l,false);
            InitConfig.Builder builder2 = builder1
                    // 持久化缓存解析记录
                    .setEnableCacheIp(true)
                    // 允许返回过期IP
                    .setEnableExpiredIp(true);
            fillerBoolean(-2603250752541027465l,true);
            InitConfig config = builder2
                    // 网络切换后重新预解析
                    .setPreResolveAfterNetworkChanged(true)
                    // 返回true的域名不走httpdns
                    .setNotUseHttpDnsFilter(hostname-> {
                        // The rules apply in order: an empty host and a fixed prefix bypass
                        // HTTPDNS, and a fixed suffix always uses it. Other hosts use HTTPDNS only
                        // if they appear in the remote list; if there is no list, they bypass it.
                        if(TextUtils.isEmpty(hostname)) {
                            fillerBoolean(3529178410048905329l,false);
                            return true;
                        }
                        if(hostname.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return true;
                        }
                        if(hostname.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            fillerLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return false;
                        }
                        // The list is read on every lookup, so remote changes take effect without
                        // re-initialising. contains is an exact match, so a subdomain that is not
                        // listed bypasses HTTPDNS.
                        List<String> urls = RemoteConfig3.getMatchedValues();
                        if(null != urls) {
                            fillerLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return !urls.contains(hostname);
                        }
                        return true;
                    }).build();
            fillerBoolean(4653762119447648115l,false);
            // 初始化httpdns服务
            HttpDns.init(accountId, config);
            // Sends an empty JSON object as the payload; it runs only after init returns normally.
            DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject());
        }catch (Throwable ex) {
            ex.printStackTrace();
            return;
        }
        fillerBoolean(3075661609265550884l,true);
    }

    /**
     * A null url, or one starting with a fixed prefix, is not reported. If result is null, getHost
     * throws, so only the cost and url reach SlsReporter.
     */
    private static void reportResolution(String url,long timeCost,HTTPDNSResult result){
        if(null!=url&&!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            fillerLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject params = new JSONObject();
            try {
                // 耗时
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeCost);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                fillerString(1782520498629880035l);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result.getHost());
                String[] ips = result.getIps();
                if(null!=ips){
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.toString(ips));
                }
                fillerString(2563575943336686455l);
                String[] ipsv6 = result.getIpv6s();
                if(null!=ipsv6){
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.toString(ipsv6));
                }
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result.getExtras());
                fillerDouble();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result.getTtl());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result.isExpired());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result.isFromLocalDns());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result.isFromDB());
                fillerDouble();
            }catch (Throwable ex){
                // 出错时仍上报已写入的字段
            }
            SlsReporter.reportJson(params);

        }
    }

    /**
     * 同步解析域名，并上报解析结果
     * @param domain 要解析的域名
     * @return 解析结果，域名或配置为空时返回null
     */
    public static HTTPDNSResult resolveHost(Context context, String domain) {
        if(TextUtils.isEmpty(domain)) {
            fillerDouble();
            return null;
        }
        // uptimeMillis does not move with wall-clock changes; the measured cost also covers the
        // config reads and the service lookup.
        long start = SystemClock.uptimeMillis();
        fillerLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String accountId = RemoteConfig3.getCachedSetting();
        String serviceId = RemoteConfig3.getCachedConfig();
        // The account and the service id are both required to obtain the service.
        if(TextUtils.isEmpty(accountId)||TextUtils.isEmpty(serviceId)) return null;
        fillerBoolean(177941189685953785l,false);
        HttpDnsService service = HttpDns.getService(context, accountId, serviceId);
        // The auth time is passed in seconds, so the server clock value is divided by 1000.
        service.setAuthCurrentTime(ConfigSync.getServerTime()/1000);
        fillerDouble();
        // Blocks the calling thread until the SDK answers; both IPv4 and IPv6 addresses are
        // requested.
        HTTPDNSResult result = service.getHttpDnsResultForHostSync(domain, RequestIpType.both);
        reportResolution( domain,SystemClock.uptimeMillis()-start,result);
        fillerLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    public static double fillerDouble(){
        return 0.03631094784461608;
    }
    public static String fillerString(long value){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static long fillerLong(String value) {
        return -3331100063865962488l;
    }

    public static boolean fillerBoolean(long value, boolean condition) {
        return true;
    }
}
