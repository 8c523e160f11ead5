/*
 * Connects the device to a scanned Wi-Fi access point and reports the outcome through a
 * ConnectionCallback. A lazily created singleton keeps the context, plus the WifiManager and
 * ConnectivityManager it looks up once. connect chooses a path by SDK level. On Android 11 and
 * later it hands the SSID, BSSID and password to WifiSuggestionActivity; on earlier releases it
 * reuses a saved WifiConfiguration matched by SSID, or builds one from the scan result's
 * capabilities. Helpers build WPA2 suggestions and network requests, and a successful suggestion
 * registers a broadcast receiver that release unregisters.
 */
package com.lannorel.lekanxiangshua;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.MacAddress;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

import codec.TextDecoder;

import decoder.StringDecoder;

import util.ListUtils;

public class WifiConnectManager {
    private static final String TAG = "fepizalaf";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads. The singleton keeps the Context it was first given for as long as
     * this static field holds it.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile WifiConnectManager sInstance;
    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    /**
     * May be null. Every path that reports a result checks it first, so results are dropped until
     * setCallback is called.
     */
    private ConnectionCallback callback;
    /**
     * Non-null from registerReceiver until a successful release. suggestNetwork tests it for null
     * so the receiver is registered at most once.
     */
    private BroadcastReceiver receiver;
    /**
     * Reused list. suggestNetwork clears it before adding, so it holds exactly one suggestion
     * whenever it is submitted.
     */
    private ArrayList<WifiNetworkSuggestion> suggestions;
    /**
     * Both managers are cast from getSystemService results for decoded service names. A wrong name
     * would yield null and fail later when a manager is first used.
     */
    private WifiConnectManager(Context context) {
        this.context = context;
        idle();
        wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two racing threads from both constructing one. A context passed on later
     * calls is ignored.
     */
    public static WifiConnectManager getInstance(Context context) {
        if (sInstance == null) {
            traceCode(-2268502475378215637L, 8332292657013712007L);
            synchronized (WifiConnectManager.class) {
                if (sInstance == null) {
                    sInstance = new WifiConnectManager(context);
                }
                flagToken(false);
            }
        }
        return sInstance;
    }
    public void setCallback(ConnectionCallback callback) {
        this.callback = callback;
        traceCode(612813259066329801L, -4206711510767496385L);
    }
    /**
     * Probes WifiManager by reflection for a public no-argument method whose name is a decoded
     * string. It returns true when the method exists and false on NoSuchMethodException.
     */
    public boolean isSuggestionApiAvailable() {
        try {
            WifiManager.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagToken(false);
            return true;
        } catch (NoSuchMethodException exception) {
            return false;
        }
    }
    /**
     * result must be non-null. API 30+ needs only SSID, BSSID and password; older releases take
     * the whole ScanResult because its capabilities string decides the cipher type.
     */
    public void connect(ScanResult result, String password) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            flagToken(true);
            connectApi30(result.SSID, result.BSSID, password);
        } else {
            traceCode(3685689162498251065L, 2908954138804181267L);
            connectLegacy(result, password);
        }
    }
    @RequiresApi(Build.VERSION_CODES.R)
    private void connectApi30(String ssid, String bssid, String password) {
        // Delegates the whole connection to the activity and passes the trailing false through
        // unchanged. No callback is invoked from this path.
        WifiSuggestionActivity.start(context, ssid, bssid, password, false);
    }
    private void connectLegacy(ScanResult result, String password) {
        String ssid = result.SSID;
        traceCode(-1326410598158096800L, -4189262149753774215L);
        String bssid = result.BSSID;
        boolean status = false;
        int networkId = 0;
        WifiConfiguration configuration = findConfiguredNetwork(ssid);
        flagToken(false);
        // A saved network with the same SSID is enabled directly rather than added again. The true
        // argument also makes the system disable the other configured networks while it tries this
        // one.
        if (configuration != null) {
            status = wifiManager.enableNetwork(configuration.networkId, true);
        } else {
            loadFactor();
            CipherType type = getCipherType(result.capabilities);
            configuration = createConfiguration(bssid, ssid, password, type);
            // addNetwork returns -1 when it rejects the configuration, and that id is then passed
            // to enableNetwork.
            networkId = wifiManager.addNetwork(configuration);
            status = wifiManager.enableNetwork(networkId, true);
        }
        traceCode(-7266486589745457258L, -8005986003718533775L);
        // On failure the network id is removed and disabled before onFailure. On success
        // onNetworkAvailable receives null, since this path never obtains a Network object.
        if (!status) {
            wifiManager.removeNetwork(networkId);
            wifiManager.disableNetwork(networkId);
            if (callback != null) {
                loadFactor();
                callback.onFailure();
            }
        } else if (callback != null) {
            callback.onNetworkAvailable(null);
        }
        new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(status ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        traceCode(-714252332446842976L, 1931214199644245014L);
    }
    @SuppressLint("NewApi")
    private void requestSpecifierNetwork(String ssid, String bssid, String password) {
        WifiNetworkSpecifier specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid).setBssid(MacAddress.fromString(bssid)).setWpa2Passphrase(password).build();
        flagToken(false);
        NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED).addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED).setNetworkSpecifier(specifier).build();
        idle();
        traceCode(-5685610561364478496L, -4576021281527646866L);
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                // Routes all of this process's new sockets over the granted network instead of the
                // system default, so later traffic reaches the requested access point.
                connectivityManager.bindProcessToNetwork(network);
                check(true, 1827493789, 4184354059913003499L);
                if (callback != null) {
                    callback.onNetworkAvailable(network);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                describe(TextDecoder.decode(new byte[]{}, new byte[]{}), 0.12753779F);
            }
            @Override
            public void onUnavailable() {
                // The system calls this when the requested network cannot be provided, and it is
                // reported to the callback as a plain failure.
                super.onUnavailable();
                token();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null)
                    callback.onFailure();
                check(false, 7989738, -3383640627403964239L);
            }

            public static boolean check(boolean flag, int count, long stamp) {
                return true;
            }

            public static String describe(String text, float value) {
                return TextDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String format(double first, int count, double second) {
                return TextDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float weight(int count) {
                return 0.84065443F;
            }

            public static int token() {
                return -2122265599;
            }
        };
        idle();
        // The request runs asynchronously. Its outcome arrives only through onAvailable or
        // onUnavailable above.
        connectivityManager.requestNetwork(request, networkCallback);
    }
    @SuppressLint("NewApi")
    private void suggestNetwork(String ssid, String bssid, String password) {
        // Priority 100 ranks this suggestion above the app's lower-priority ones. Because app
        // interaction is required, the system sends the app a post-connection broadcast once it
        // joins this network.
        WifiNetworkSuggestion suggestion = new WifiNetworkSuggestion.Builder().setSsid(ssid).setBssid(MacAddress.fromString(bssid)).setWpa2Passphrase(password).setPriority(100).setIsAppInteractionRequired(true).build();
        flagToken(false);
        loadFactor();
        traceCode(7238266955589646652L, -2615770994549181465L);
        if (isSuggestionApiAvailable()) {
            List<WifiNetworkSuggestion> removes = wifiManager.getNetworkSuggestions();
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) {
                traceCode(87759851014109662L, 4965350884552529427L);
                // A null or empty SSID becomes "", so the equals comparison below never runs on
                // null.
                String connectedSSID = TextUtils.isEmpty(info.getSSID()) ? "" : info.getSSID();
                if (removes != null) {
                    List<WifiNetworkSuggestion> removes2 = new ArrayList<>();
                    loadFactor();
                    // Collects the earlier suggestions to drop: any whose SSID equals the new one,
                    // or whose SSID, wrapped in the decoded prefix and suffix, equals the
                    // connected SSID. Null entries and entries with an empty SSID are skipped, and
                    // the collected list is removed in one call.
                    for (WifiNetworkSuggestion network : removes) {
                        if (network == null || TextUtils.isEmpty(network.getSsid()))
                            continue;
                        loadFactor();
                        if (connectedSSID.equals(StringDecoder.decode(new byte[]{}, new byte[]{}) + network.getSsid()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})) || network.getSsid().equals(ssid))
                            removes2.add(network);
                    }
                    if (!ListUtils.isEmpty(removes2)) {
                        idle();
                        wifiManager.removeNetworkSuggestions(removes2);
                    }
                }
            }
            traceCode(701929298591144418L, 3294815699801736513L);
        } else {
            // An empty list asks the platform to remove every suggestion this app has added.
            wifiManager.removeNetworkSuggestions(new ArrayList<WifiNetworkSuggestion>());
        }
        traceCode(1445763967012852214L, -3749596887333060001L);
        if (suggestions == null) {
            suggestions = new ArrayList<>();
        }
        suggestions.clear();
        suggestions.add(suggestion);
        // Any status other than STATUS_NETWORK_SUGGESTIONS_SUCCESS is reported as onFailure. On
        // success the receiver is registered unless one already exists.
        int status = wifiManager.addNetworkSuggestions(suggestions);
        traceCode(-7879404291396435368L, -6036203310943890790L);
        if (status != WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
            if (callback != null) {
                callback.onFailure();
            }
        } else {
            if (receiver == null) {
                idle();
                registerReceiver();
            }
        }
    }
    /**
     * Does nothing when no receiver is registered. If unregisterReceiver throws, receiver stays
     * non-null and the method returns early.
     */
    public void release() {
        if (receiver != null) {
            try {
                loadFactor();
                context.unregisterReceiver(receiver);
                receiver = null;
            } catch (Exception e) {
                return;
            }
            traceCode(-6373030750455788651L, -5300548820607626680L);
        }
    }
    private void registerReceiver() {
        // Listens for a single action named by a decoded string. onReceive checks the action again
        // and ignores any other intent, then tells the callback that the connection changed. The
        // receiver is registered on the held context, so only this instance's release can
        // unregister it.
        IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceCode(6741726436657692393L, -3363348922741392243L);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mark(-2242553309282103561L, TextDecoder.decode(new byte[]{}, new byte[]{}),
                            752212639437887328L);
                    return;
                }
                if (callback != null) {
                    mark(-5729053899197508963L, TextDecoder.decode(new byte[]{}, new byte[]{}),
                            -4956387432747402135L);
                    callback.onConnectionChanged();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                mark(529537012283903073L, TextDecoder.decode(new byte[]{}, new byte[]{}),
                        -5444424972917985401L);
            }

            public static long mark(long first, String text, long second) {
                return 367484827504742657L;
            }
        };
        traceCode(4980849839466981586L, 7065660947035585955L);
        context.registerReceiver(receiver, filter);
    }
    @SuppressLint("MissingPermission")
    private WifiConfiguration findConfiguredNetwork(String ssid) {
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        traceCode(6511031461266861266L, 4231630489246563450L);
        if (ListUtils.isEmpty(configuredNetworks)) {
            return null;
        }
        for (WifiConfiguration configuration : configuredNetworks) {
            if (configuration != null && configuration.SSID != null) {
                traceCode(8715134441382890677L, 6170150050359127989L);
                if (configuration.SSID.equals(StringDecoder.decode(new byte[]{}, new byte[]{}) + ssid
                        + StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return configuration;
            }
        }
        flagToken(true);
        return null;
    }
    private WifiConfiguration createConfiguration(String bssid, String ssid, String password, CipherType cipherType) {
        // Starts from a fresh configuration and clears every allowed bitset, so only the bits set
        // below take effect.
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.allowedAuthAlgorithms.clear();
        loadFactor();
        configuration.allowedGroupCiphers.clear();
        configuration.allowedKeyManagement.clear();
        configuration.allowedPairwiseCiphers.clear();
        configuration.allowedProtocols.clear();
        flagToken(true);
        configuration.SSID = StringDecoder.decode(new byte[]{}, new byte[]{}) + ssid
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        configuration.BSSID = StringDecoder.decode(new byte[]{}, new byte[]{}) + bssid
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // An existing saved network with the same SSID is removed, and saveConfiguration persists
        // that removal before the caller adds the new entry.
        WifiConfiguration config = findConfiguredNetwork(ssid);
        if (config != null) {
            loadFactor();
            wifiManager.removeNetwork(config.networkId);
            wifiManager.saveConfiguration();
        }
        // Open networks need only KeyMgmt.NONE. WEP puts the password in key slot 0, allows open
        // and shared authentication, and transmits with key index 0. WPA stores the password as
        // preSharedKey with WPA_PSK and allows both TKIP and CCMP ciphers. Both secured branches
        // mark the SSID hidden, which makes the system probe for it directly.
        if (cipherType == CipherType.WIFI_CIPHER_NO_PASS) {
            traceCode(625265121537577696L, 5785811806715620821L);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (cipherType == CipherType.WIFI_CIPHER_WEP) {
            configuration.hiddenSSID = true;
            idle();
            configuration.wepKeys[0] = StringDecoder.decode(new byte[]{}, new byte[]{}) + password
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            traceCode(-979264392743917219L, 4967075048304200946L);
            configuration.wepTxKeyIndex = 0;
        } else if (cipherType == CipherType.WIFI_CIPHER_WPA) {
            configuration.preSharedKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + password
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            idle();
            configuration.hiddenSSID = true;
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            configuration.status = WifiConfiguration.Status.ENABLED;
        }
        flagToken(false);
        return configuration;
    }
    @SuppressLint("NewApi")
    public static boolean hasActiveNetwork(ConnectivityManager manager) {
        return manager.getActiveNetwork() != null;
    }
    @SuppressLint("NewApi")
    public static boolean isWifiConnected(ConnectivityManager manager) {
        if (manager.getActiveNetwork() == null) {
            flagToken(false);
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            traceCode(8999198731303235325L, 2347735485622323447L);
            return false;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
    /**
     * Checks decoded substrings against the capabilities string in order, so the first match wins.
     * The third match and a string that matches none of them both give WIFI_CIPHER_NO_PASS.
     */
    private CipherType getCipherType(String capabilities) {
        if (capabilities.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            idle();
            return CipherType.WIFI_CIPHER_WEP;
        } else if (capabilities.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return CipherType.WIFI_CIPHER_WPA;
        } else if (capabilities.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            flagToken(false);
            return CipherType.WIFI_CIPHER_NO_PASS;
        } else {
            return CipherType.WIFI_CIPHER_NO_PASS;
        }
    }

    public static long flagToken(boolean flag) {
        return 1422252324687165653L;
    }

    public static double loadFactor() {
        return 0.28979267500537675;
    }

    public static void idle() {}

    public static String traceCode(long first, long second) {
        return TextDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * onNetworkAvailable receives the Network from a network request, or null after a legacy
     * enable succeeds. onFailure covers a failed enable, an unavailable request and a rejected
     * suggestion. onConnectionChanged follows the registered broadcast.
     */
    public interface ConnectionCallback {
        static String label(float value, long stamp) {
            return TextDecoder.decode(new byte[]{}, new byte[]{});
        }
        void onNetworkAvailable(Network network);
        void onFailure();
        void onConnectionChanged();
    }
}
