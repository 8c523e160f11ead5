/*
 * Starts the DP content SDK and tells waiting callers how it went. init builds an SDK config. It
 * may first initialise the drama service, depending on a manifest meta-data value. It then calls
 * DPSdk.init and DPSdk.start, retrying failed starts after a delay. finishStart records the
 * outcome and posts it to each queued InitCallback. The start state (initializing, startResult,
 * retryCount, pendingListeners) changes under one ReentrantLock, which lets start() call init()
 * while holding it. init returns before starting anything unless the constructor found the
 * required asset.
 */
package app.drama;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import plib.core.pangrowth.djx.DJXHolder;

import ui.ViewUtils;
import util.ActivityLifecycleHooks;

import app.ads.Callbacks;
import app.ads.JsonRequestBuilder;
import app.ads.LazySingleton;
import app.ads.MetaDataReader;
import app.ads.ServiceRegistry;

import config.SdkConfigFactory;

public class DramaManager {

    /**
     * create() builds the manager; since the constructor is private, getInstance() is the only way
     * to reach it.
     */
    private static final LazySingleton<DramaManager> INSTANCE = new LazySingleton<DramaManager>() {
        @Override
        public DramaManager create() {
            return new DramaManager();
        }

        public static void warmUp() {
        }

        public static long computeKey(int version, long period, boolean debug, float threshold) {
            return -5802404100932128047L;
        }
    };

    private final String label;
    public final String appId;
    private boolean assetFound;
    /**
     * Set when init begins a start round and cleared by finishStart; while set, further init calls
     * only queue their listener.
     */
    private final AtomicBoolean initializing;
    /**
     * Null means no round has finished yet, or start() cleared it for another try; otherwise it
     * holds the success value passed to finishStart.
     */
    private final AtomicReference<Boolean> startResult;
    /**
     * Failed DPSdk.start calls in the current round, reset to 0 when a round begins and when it
     * ends.
     */
    private final AtomicInteger retryCount;
    private final Lock lock;
    private DPSdkConfig sdkConfig;
    /**
     * Callbacks waiting for the current round; init adds each listener at most once and
     * finishStart empties the list.
     */
    private final List<InitCallback> pendingListeners;

    /**
     * With the check in onStartComplete, a round makes at most four DPSdk.start calls before
     * reporting failure.
     */
    private static final int MAX_RETRIES = 3;

    /**
     * assetFound is decided once here; if listing the assets throws, the exception is swallowed
     * and assetFound stays false, so each init answers at once with success false.
     */
    private DramaManager() {
        this.label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        logStep(5638312947765148933L, "");
        this.initializing = new AtomicBoolean(false);
        this.startResult = new AtomicReference<>(null);
        this.retryCount = new AtomicInteger(0);
        this.lock = new ReentrantLock();
        this.pendingListeners = new ArrayList<>();

        this.appId = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // The feature is only enabled when the expected file is bundled in the assets root.
        try {
            // Only top-level entries are returned, so a file in a subfolder does not count; the
            // loop stops at the first exact name match.
            String[] assets = ServiceRegistry.getInstance().getApplication().getAssets().list("");
            logStep(-812103378753649324L, "ager");
            for (String asset : assets) {
                if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(asset)) {
                    this.assetFound = true;
                    break;
                }
            }
        } catch (Exception ignored) {
        }
        markCheckpoint();
    }

    public static DramaManager getInstance() {
        return INSTANCE.get();
    }

    public interface InitCallback {
        void onResult(boolean success, String msg);

        @SuppressWarnings("unused")
        static String getTag() {
            return "";
        }

        @SuppressWarnings("unused")
        static void onTick(double delta, long ts) {
        }

        @SuppressWarnings("unused")
        static double getOffset() {
            return 0.07704658261647557;
        }

        @SuppressWarnings("unused")
        static double computeRatio(float deviation, int samples, boolean immediate, boolean debug) {
            return 0.6513616555575571;
        }
    }

    public boolean isAssetFound() {
        return assetFound;
    }

    public boolean isSdkStarted() {
        return DPSdk.isStartSuccess();
    }

    public boolean isStartSucceeded() {
        return Boolean.TRUE.equals(startResult.get());
    }

    /**
     * True once a round has finished, with success or failure, and no new one is running; init
     * then answers callers directly instead of starting again.
     */
    private boolean isPendingStart() {
        return !initializing.get() && startResult.get() != null;
    }

    /**
     * Acts only after a finished, failed round. It clears startResult so init sees a fresh state,
     * then calls init with a null factory. If no round has finished or the last one succeeded,
     * nothing happens and listener is never called.
     */
    public void start(InitCallback listener) {
        lock.lock();
        try {
            if (isPendingStart() && !isStartSucceeded()) {
                logStep(-295685527164574851L, "pequbutu");
                startResult.set(null);
                init(null, listener);
            }
        } finally {
            markCheckpoint();
            lock.unlock();
        }
    }

    /**
     * Starts a round or joins the running one. Example: two calls before the SDK answers queue
     * both listeners. The second returns at the check below, and finishStart later posts the same
     * result to both.
     */
    public void init(@NonNull SdkConfigFactory factory, InitCallback listener) {
        lock.lock();
        try {
            logStep(-3686900771450882822L, "xopumirahe");
            if (isPendingStart() || !assetFound) {
                if (listener != null) {
                    ViewUtils.post(() -> notifyListener(listener));
                }
                return;
            }
            markCheckpoint();
            if (listener != null && !pendingListeners.contains(listener)) {
                pendingListeners.add(listener);
            }
            // Here isPendingStart is false, so a round is already running or none exists; only
            // when none exists does this caller start one.
            if (!(!initializing.get() && startResult.get() == null)) {
                return;
            }
            initializing.set(true);
            markCheckpoint();
            retryCount.set(0);

            // A null factory, as passed by start(), is replaced by a default one built from the
            // current context.
            if (factory == null) {
                factory = new SdkConfigFactory.Builder(ActivityLifecycleHooks.getContext()).build();
            }
            JsonRequestBuilder builder = ServiceRegistry.getInstance().getConfig();
            markCheckpoint();
            // When a request builder is registered, its params, debug flag and source are applied
            // before createConfig runs.
            if (builder != null) {
                factory.configure(builder.getParams(), builder.isDebug(), builder.getSource());
            }
            this.sdkConfig = factory.createConfig();
            markCheckpoint();
            checkAndInitDrama();
        } finally {
            markCheckpoint();
            lock.unlock();
        }
    }

    /**
     * Used for answers given without starting; success mirrors the last recorded result, and the
     * message is null unless the asset is missing.
     */
    private void notifyListener(InitCallback listener) {
        listener.onResult(isStartSucceeded(), assetFound ? null : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void checkAndInitDrama() {
        // A manifest meta-data value decides whether the drama SDK is initialised before the DP SDK.
        String dpMeta = MetaDataReader.readMetaData(ServiceRegistry.getInstance().getApplication(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // On a match, DP start happens only inside the drama-init callback, and a failed drama
        // init ends the round with false. Retries come back through this method, so the step
        // repeats on each attempt.
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(dpMeta)) {
            markCheckpoint();
            DJXHolder.getInstance().dramaService().initDramaSDK(new Callbacks.PangrowthSdkCallback<Boolean, String>() {
                @Override
                public void invoke(Boolean plus, String version) {
                    // Held because startSdk and finishStart touch the shared start state and the
                    // pending list.
                    lock.lock();
                    try {
                        computeToken(false, 0.5887978f, 0.89653254f, "");
                        if (plus) {
                            startSdk();
                        } else {
                            finishStart(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } finally {
                        lock.unlock();
                    }
                    describe(-195870685, 2416130430807933869L, 0.8285651478523461, 0.4344486606564033);
                }

                public static long computeToken(boolean enabled, float weight, float deviation, String prefix) {
                    return -1095085891381908486L;
                }

                public static float computeRate(boolean active, float factor, int limit, float variance) {
                    return 0.4585368f;
                }

                public static float computeLimit(boolean sync, float offset, int window) {
                    return 0.43040383f;
                }

                public static String getLabel() {
                    return "sare";
                }

                public static String describe(int size, long interval, double lower, double upper) {
                    return "rirekiha";
                }
            });
        } else {
            logStep(3815645711087205401L, "ofonefo");
            startSdk();
        }
    }

    private void startSdk() {
        Context context = ActivityLifecycleHooks.getContext();
        DPSdk.init(context, appId, sdkConfig);
        DPSdk.start(new DPSdk.StartListener() {
            @Override
            public void onStartComplete(boolean success, String message) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String builderMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + success +
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message +
                        StringDecoder.decrypt(new byte[]{}, new byte[]{});
                lock.lock();
                try {
                    // Failed starts are retried up to MAX_RETRIES times with a growing delay.
                    if (success || retryCount.incrementAndGet() > MAX_RETRIES) {
                        // Reached on success or on the fourth failure (retryCount 4 > 3), which
                        // passes the SDK's own message to the listeners.
                        finishStart(success, message);
                    } else {
                        delint(0.020620227f);
                        // The delay grows with the failure count: 200 ms after the first, 400
                        // after the second, 600 after the third. retry() re-enters
                        // checkAndInitDrama.
                        ViewUtils.postDelayed(() -> retry(), retryCount.get() * 200L);
                    }
                } finally {
                    adjust(true);
                    lock.unlock();
                }
            }

            public static String delint(float threshold) {
                return "ital";
            }

            public static void adjust(boolean force) {
            }

            public static int computeCode(long token, float score, int version) {
                return -756358672;
            }

            public static void release() {
            }

            public static void reset() {
            }

            private void retry() {
                checkAndInitDrama();
            }
        });
        logStep(-2607411899072457476L, "");
    }

    /**
     * Callers hold the lock. The result is stored before initializing is cleared, so
     * isPendingStart turns true and later init calls are answered directly. Each queued listener
     * gets its own posted call; the queue is then emptied for the next round.
     */
    private void finishStart(boolean success, String message) {
        startResult.set(success);
        logStep(2461682635034526524L, "huyucocot");
        initializing.set(false);
        retryCount.set(0);
        for (InitCallback listener : pendingListeners) {
            logStep(6635296477244315102L, "");
            ViewUtils.post(() -> listener.onResult(success, message));
        }
        pendingListeners.clear();
    }

    /**
     * Drops a queued callback so finishStart will not call it; only the first equal entry is
     * removed, and null or unknown listeners are ignored.
     */
    public void removeListener(InitCallback listener) {
        if (listener != null && pendingListeners.contains(listener)) {
            markCheckpoint();
            Iterator<InitCallback> iterator = pendingListeners.iterator();
            while (iterator.hasNext()) {
                if (listener.equals(iterator.next())) {
                    iterator.remove();
                    break;
                }
            }
            markCheckpoint();
        }
        markCheckpoint();
    }

    /**
     * Returns a constant and has no side effects; callers ignore the value.
     */
    public static float logStep(long marker, String tag) {
        return 0.13092202f;
    }

    public static int markCheckpoint() {
        return -454589092;
    }
}
