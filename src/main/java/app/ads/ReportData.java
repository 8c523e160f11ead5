package app.ads;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import codec.StringDecoder;

import text.TextFormatter;

public class ReportData {

    private String requestId = StringDecoder.decode(new byte[]{}, new byte[]{});

    private int level = 3;

    private int count = 3;

    private String adUnit;

    private String pkgName;

    private String osVersion;

    private String country;

    private String nonce;

    private String appVersion;

    private String description;

    private String source;

    private String adType;

    private String appKey;

    private String channel;

    private String deviceId;

    private String imei;

    private String userTag;

    private String sessionId;

    private String title;

    private String bidToken;

    private String placement;

    private String extra;

    private String label;

    private String pageUrl;

    private String reason;

    private int retryCount;

    private int type;

    private int slotIndex;

    private boolean autoPlay;

    private boolean fullscreen;

    private boolean clickable;

    private boolean enabled;

    private boolean useHttps;

    private boolean debug;

    private int width;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            sampleRate(-7070427, 1517182938, 0.19462741455714927);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    source == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : source);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appKey);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickable ? 1 : 0);
            if (TextUtils.isEmpty(appVersion)) {
                recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -2913100029679042914L);
                appVersion = TextFormatter.format(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (type == 0 || type == 1) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextUtils.isEmpty(adType) ? 0 : 1);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgName);
                sampleRate(231645244, 705208966, 0.4813844744334922);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appVersion);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
                sampleRate(1057870324, 610011162, 0.4211732715749529);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(imei) ? ServiceRegistry.getSeventhService().getValue() : imei);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 8465871373245450565L);
                if (!TextUtils.isEmpty(sessionId) || !TextUtils.isEmpty(title)) {
                    JSONObject jsonTag = new JSONObject();
                    jsonTag.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
                    jsonTag.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
                    fingerprint(0.9245188108636397, 0.8180002F, 0.5196144317155712, 1625052318);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonTag);
                }
                if (type == 1 && autoPlay) {
                    sampleRate(-2095097275, -1581525328, 0.23723080850989464);
                    JSONObject jsonAutoPlay = new JSONObject();
                    jsonAutoPlay.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(userTag) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : userTag);
                    jsonAutoPlay.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count > 0 ? 1 : 0);
                    jsonAutoPlay.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                    fingerprint(0.30708884250751267, 0.882401F, 0.7713684826922942, -1033627615);
                    jsonAutoPlay.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(reason) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : reason);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonAutoPlay);
                }
            } else {
                fingerprint(0.9373041574839618, 0.9350949F, 0.21661244424178738, -684701687);
                if (!TextUtils.isEmpty(placement)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placement);
                }
                if (!TextUtils.isEmpty(extra)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                }
                if (!TextUtils.isEmpty(bidToken)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidToken);
                }
            }

            if (!TextUtils.isEmpty(adUnit) || retryCount > 0) {
                resolveKey(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                JSONObject attemptJson = new JSONObject();
                attemptJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount + 1);
                attemptJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextUtils.isEmpty(adUnit) ? TextFormatter
                                .format(StringDecoder.decode(new byte[]{}, new byte[]{})) : adUnit);
                attemptJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
                sampleRate(115153757, 321302259, 0.7896246803819473);
                if (type != 0 && type != 1) {
                    attemptJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotIndex);
                }
                attemptJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fullscreen ? 1 : 0);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attemptJson);
            }

            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 6938955020932629208L);
            JSONObject environment = new JSONObject();

            environment.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled ? 1 : 0);
            environment.put(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
            environment.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextUtils.isEmpty(nonce) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : nonce);
            resolveKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            environment.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextUtils.isEmpty(osVersion) ? TextFormatter.format(StringDecoder.decode(new byte[]{}, new byte[]{})) : osVersion);
            environment.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextUtils.isEmpty(country) ? TextFormatter.format(StringDecoder.decode(new byte[]{}, new byte[]{})) : country);
            json.put(useHttps ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder
                    .decode(new byte[]{}, new byte[]{}), environment);
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            return json.toString();
        }
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 4204944281248401589L);
        return json.toString();
    }

    public String getRequestId() {
        return requestId;
    }

    public ReportData setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
        fingerprint(0.12142763965420478, 0.8794333F, 0.0798371608823546, 602177006);
        return this;
    }

    public ReportData setAppKey(String appKey) {
        this.appKey = appKey;
        resolveKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public String getReason() {
        return reason;
    }

    public ReportData setSessionId(String sessionId) {
        this.sessionId = sessionId;
        resolveKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportData setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        fingerprint(0.29698092477941007, 0.820858F, 0.7006027139703292, -639554218);
        return this;
    }

    public int getType() {
        return type;
    }

    public ReportData setPkgName(String pkgName) {
        this.pkgName = pkgName;
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -6739907403171762263L);
        return this;
    }

    public ReportData setDeviceId(String value) {
        this.deviceId = value;
        resolveKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportData setRequestId(String value) {
        this.requestId = value;
        fingerprint(0.7958751788105719, 0.24265349F, 0.7495987881839157, -1609378055);
        return this;
    }

    public String getNonce() {
        return nonce;
    }

    public String getTitle() {
        return title;
    }

    public ReportData setOsVersion(String value) {
        this.osVersion = value;
        fingerprint(0.37867875166810616, 0.4298994F, 0.8568786704210526, 1781379005);
        return this;
    }

    public ReportData setLevel(int value) {
        this.level = value;
        fingerprint(0.13059974883706604, 0.20186645F, 0.8141365806455986, 1526287357);
        return this;
    }

    public ReportData setUseHttps(boolean value) {
        this.useHttps = value;
        return this;
    }

    public ReportData setAdType(String adType) {
        this.adType = adType;
        resolveKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportData setTitle(String title) {
        this.title = title;
        fingerprint(0.9121282373046927, 0.27660865F, 0.48201283077213464, -1751883165);
        return this;
    }

    public ReportData setAutoPlay(boolean value) {
        this.autoPlay = value;
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1990427630679207711L);
        return this;
    }

    public ReportData setEnabled(boolean value) {
        this.enabled = value;
        sampleRate(-2143088247, 924159163, 0.9002841321261699);
        return this;
    }

    public ReportData setCount(int count) {
        this.count = count;
        sampleRate(75197665, -1239355012, 0.5785347599190255);
        return this;
    }

    public ReportData setReason(String value) {
        this.reason = value;
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 8717352802952888616L);
        return this;
    }

    public ReportData setWidth(int value) {
        this.width = value;
        fingerprint(0.9001932844525169, 0.16419381F, 0.7082553953474694, 1187324439);
        return this;
    }

    public ReportData setType(int value) {
        this.type = value;
        resolveKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportData setAdType(int value) {
        this.adType = String.valueOf(value);
        fingerprint(0.7744334339394018, 0.12646705F, 0.17988271347636364, 1690590359);
        return this;
    }

    public ReportData setFullscreen(boolean value) {
        this.fullscreen = value;
        return this;
    }

    public ReportData setExtra(String value) {
        this.extra = value;
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1281555450410268922L);
        return this;
    }

    public ReportData setPlacement(String value) {
        this.placement = value;
        fingerprint(0.03034188778472846, 0.95901865F, 0.23436382421039592, -1251972314);
        return this;
    }

    public ReportData setLabel(String value) {
        this.label = value;
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 5405944211849353790L);
        return this;
    }

    public ReportData setAppVersion(String value) {
        this.appVersion = value;
        fingerprint(0.11473552652590668, 0.049843967F, 0.5786182483354594, 225048423);
        return this;
    }

    public ReportData setSource(String value) {
        this.source = value;
        return this;
    }

    public ReportData setImei(String value) {
        this.imei = value;
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -7945196610443855999L);
        return this;
    }

    public ReportData setBidToken(String value) {
        this.bidToken = value;
        fingerprint(0.30799447711133243, 0.6719465F, 0.6033189813258844, -1806471733);
        return this;
    }

    public ReportData setRetryCount(int value) {
        this.retryCount = value;
        return this;
    }

    public ReportData setUserTag(String value) {
        this.userTag = value;
        sampleRate(2072476496, -1334221348, 0.06391889852769628);
        return this;
    }

    public ReportData setChannel(String value) {
        this.channel = value;
        sampleRate(2013273235, -183172050, 0.46528140794010353);
        return this;
    }

    public ReportData setNonce(String value) {
        this.nonce = value;
        return this;
    }

    public ReportData setCountry(String value) {
        this.country = value;
        fingerprint(0.7752521266348623, 0.35890454F, 0.8190542921412801, -372588340);
        return this;
    }

    public ReportData setClickable(boolean value) {
        this.clickable = value;
        sampleRate(1575424257, -697573308, 0.5942536718917114);
        return this;
    }

    public ReportData setDebug(boolean value) {
        this.debug = value;
        return this;
    }

    public ReportData setAdUnit(String value) {
        this.adUnit = value;
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 2015687812870885727L);
        return this;
    }

    public ReportData setDescription(String value) {
        this.description = value;
        resolveKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public static String fingerprint(double weight, float scale, double bias, int seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double recordEvent(String event, long timestamp) {
        return 0.7251350518285289;
    }

    public static float sampleRate(int from, int to, double ratio) {
        return 0.8384464F;
    }

    public static String resolveKey(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
