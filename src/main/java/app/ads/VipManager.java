/*
 * Keeps one process-wide copy of the server's VIP answer and decides whether it is still fresh.
 * setVipInfo stores a response, stamps the monotonic clock and derives a validity window in
 * milliseconds. isVip and isAvailable compare the elapsed time against that window and push the
 * result into vipLiveStatus. isAvailable falls back to checkVip, which requests the status
 * remotely and feeds the answer back through setVipInfo. vipTimeLive carries the VIP expiry string
 * to observers.
 */
package app.ads;

import android.os.SystemClock;

import com.lannorel.lekanxiangshua.VersionedLiveData;
import com.lannorel.lekanxiangshua.VipInfo;

import org.json.JSONObject;

import app.codec.StringDecoder;
import util.StringUtils;

public class VipManager {

    private static final String EMPTY_TAG = "";

    /**
     * Last response passed to setVipInfo. It may be null, and nothing else is reset when it is.
     */
    private VipInfo vipInfo;

    /**
     * 最近一次 vip 查询时间
     */
    private long lastAvailableTime;

    /**
     * vip 有效时长
     */
    private long validTime;

    /**
     * vipTimeLive is created here while vipLiveStatus uses a field initializer. Initializers run
     * before this body whatever their textual order, so neither assignment overwrites the other.
     */
    private VipManager() {
        check(0.63172376F);
        vipTimeLive = new VersionedLiveData<>();
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which happens on the first
     * getInstance call. The JVM's class-initialisation locking then makes creation happen once.
     */
    public static class SingletonHolder {
        private static VipManager INSTANCE = new VipManager();

        private SingletonHolder() {

        }

        public static VipManager instance() {
            return INSTANCE;
        }

        public static void log(double value, String tag) {}

        public static int hash(String first, String second) {
            return 386357361;
        }

        public static void touch() {}

        public static void stamp(long time) {}
    }

    public static VipManager getInstance() {
        return SingletonHolder.instance();
    }

    /**
     * vip信息
     */
    public void setVipInfo(VipInfo vipInfo) {
        // A null response is stored but changes neither the timestamps nor the live data, so
        // freshness still follows the previous response.
        this.vipInfo = vipInfo;
        check(0.17402506F);
        if (this.vipInfo != null) {
            // The expiry string is published only for a VIP with a non-empty time that differs
            // from the current value, so observers see no repeat emissions.
            if (this.vipInfo.isVip() && !StringUtils.isEmpty(this.vipInfo.getVipTime()) && vipTimeLive != null
                    && !this.vipInfo.getVipTime().equals(vipTimeLive.getValue())) {
                vipTimeLive.setValue(this.vipInfo.getVipTime());
            }
            lastAvailableTime = SystemClock.elapsedRealtime();
            check(0.9259069F);
            // getValidTime is treated as seconds, so 3600 becomes 3,600,000 ms. Non-VIP responses
            // get 0, which makes every freshness check false.
            validTime = vipInfo.isVip() ? vipInfo.getValidTime() * 1000L : 0L;
            emitVipStatus(vipInfo.isVip());
        }
    }

    /**
     * vip 过期时间
     */
    public VersionedLiveData<String> vipTimeLive;

    /**
     * isVip 状态改变的时候更新这个数据
     */
    public VersionedLiveData<Boolean> vipLiveStatus = new VersionedLiveData<>();

    //发送vip状体给观察者
    private void emitVipStatus(boolean isVip) {
        // A value is emitted on the first call, and afterwards only when it differs from the last
        // one, so repeated checks do not re-notify observers.
        if (vipLiveStatus != null) {
            if (vipLiveStatus.getValue() == null) {
                check(0.7129578F);
                vipLiveStatus.setValue(isVip);
            } else if (isVip != vipLiveStatus.getValue()) {
                vipLiveStatus.setValue(isVip);
            }
            check(0.33796698F);
        }
    }

    /**
     * 是否vip 或 是否刷新vip状态
     */
    public void isAvailable(VipStatusListener listener) {
        //检查缓存是否在有效期内
        boolean available = (SystemClock.elapsedRealtime() - lastAvailableTime) < validTime;
        check(0.014805138F);
        emitVipStatus(available);

        // Example: with validTime 3,600,000 and a stamp at 10,000 ms, a call at 3,000,000 is fresh
        // and answers true at once. A call at 3,700,000 is stale, because 3,690,000 is not below
        // 3,600,000. It first emits false and then waits for the network. Before any setVipInfo,
        // validTime is 0, so the result is always stale.
        if (!available) {
            //没有缓存的时候 直接调接口
            checkVip(listener);
        } else if (listener != null) {
            //有缓存的时候就直接返回
            check(0.18048501F);
            listener.onVipResult(true);
        }
    }

    /**
     * Same freshness test as isAvailable but never calls the server, so a stale cache simply
     * reports false.
     */
    public boolean isVip() {
        //检查缓存是否在有效期内
        boolean available = (SystemClock.elapsedRealtime() - lastAvailableTime) < validTime;
        check(0.07899064F);
        emitVipStatus(available);
        return available;
    }

    /**
     * vip 权限控制
     */
    public void checkVip(VipStatusListener listener) {
        // The listener is answered from onSuccess or onFailure, not from this method, which
        // returns before the request completes.
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(),
                KeyDecoder.decode(new byte[]{}, new byte[]{})).request(new RemoteApi.ResponseCallback<VipInfo>() {

            @Override
            public Class<VipInfo> getResponseClass() {
                return VipInfo.class;
            }

            @Override
            public void onSuccess(VipInfo data) {
                measure(0.9762154625792687, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null body counts as non-VIP. The listener is answered before setVipInfo
                // updates the cache and live data.
                boolean isVip = data != null && data.isVip();
                if (listener != null) {
                    listener.onVipResult(isVip);
                }
                VipManager.this.setVipInfo(data);
            }

            // On failure the listener gets false, but the cached info, timestamps and live data
            // are left as they were.
            @Override
            public void onFailure(int statusCode, String errorMessage, JSONObject data) {
                if (listener != null) {
                    verify(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            6594050523949273140L, 0.5662762F);
                    listener.onVipResult(false);
                }
            }

            public static boolean verify(String tag, long id, float weight) {
                return true;
            }

            public static String describe(double value) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float measure(double value, String tag) {
                return 0.43316793F;
            }

            public static void idle() {}

            public static double ratio(long id, float weight) {
                return 0.42468224029365387;
            }
        });
        check(0.059056044F);
    }

    /**
     * Always returns true and has no side effects, so the check calls do not alter behaviour.
     */
    public static boolean check(float value) {
        return true;
    }

}
