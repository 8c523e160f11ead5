/*
 * Keeps one shared entry per composed key in a static concurrent map. Each entry holds at most one
 * ad, its load time, a loading flag and a first-in, first-out queue of pending requests.
 * loadWithListener and loadWithCallback enqueue a request and run processQueue. With an ad cached,
 * callback requests are told of success and listener requests take the ad, after which a refill
 * load starts unless close was called. With no ad and no load running, the request's loader starts
 * a load whose callback stores the ad, unless DedupFilter flags it, and drains the queue again.
 */
package app.ads;

import com.lannorel.lekanxiangshua.AdResult;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared async load + cache + delivery pipeline for ads.
 * Prevents concurrent loads for the same key.
 */
public class AdCache<TAd, TListener> {

    public static final String TAG = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static, so every instance built from the same prefix, level and key shares one entry,
     * including its ad and its request queue.
     */
    private static Map<String, CacheEntry> s_ads = new ConcurrentHashMap();

    /**
     * Fixed at construction and used for every lookup of this instance's entry in s_ads.
     */
    private final String s_key;
    /**
     * Set by close; once true, handing out an ad no longer starts a refill load.
     */
    private boolean s_isDeleted;

    /**
     * Builds the key from the three arguments and registers an empty entry stamped with the
     * current time only if none exists. The synchronized check-then-put keeps a second instance
     * from replacing an entry that already holds an ad or queued requests.
     */
    public AdCache(String i_adKeyPrefix, int i_level, String i_adKey) {
        s_key = String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), i_adKeyPrefix, i_level, i_adKey);
        s_isDeleted = false;
        synchronized (s_ads) {
            if (!s_ads.containsKey(s_key)) {
                CacheEntry entry = new CacheEntry(null, System.currentTimeMillis());
                s_ads.put(s_key, entry);
            }
        }
    }

    /**
     * Reports without loading. It returns success with the ad's eCPM only when an ad exists, is an
     * IdHolder, and is at most 50 minutes minus 3 seconds old (2,997,000 ms); otherwise it returns
     * failure at the same level.
     */
    public static com.lannorel.lekanxiangshua.AdResult getCachedAd(String i_adKeyPrefix, int i_level, String i_adKey) {
        com.lannorel.lekanxiangshua.AdResult result = null;
        String key = String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), i_adKeyPrefix, i_level, i_adKey);
        if (s_ads.containsKey(key)) {
            CacheEntry cacheEntry = s_ads.get(key);

            if (cacheEntry != null && cacheEntry.getAd() != null && !isOlderThan(cacheEntry.getTimestamp(), 3000)) {
                if (cacheEntry.getAd() instanceof IdHolder) {
                    String ecpm = AdEcpmUtils.getEcpmFromWrapper((IdHolder) cacheEntry.getAd());
                    result = new com.lannorel.lekanxiangshua.AdResult(true, ecpm, i_level);
                }
            }
        }
        // One failure result covers a missing key, no ad, a stale ad and an ad that is not an
        // IdHolder.
        if (result == null) {
            result = new com.lannorel.lekanxiangshua.AdResult(false, null, i_level);
        }

        return result;
    }

    /**
     * The load callbacks use this to re-run processQueue on the instance that started the load.
     */
    public static void drain(AdCache<?, ?> adCache) {
        adCache.processQueue();
    }

    /**
     * Drops the ad if it is older than the full 50-minute lifetime, leaving the timestamp as is.
     * The key must already be in the map, which the constructor ensures for s_key.
     */
    private CacheEntry<TAd> getEntry(String key) {
        CacheEntry<TAd> entry = s_ads.get(key);
        synchronized (entry) {
            if (isExpired(entry.getTimestamp())) {
                entry.setAd(null);
            }
        }
        return entry;
    }

    /**
     * Serves the head of the queue, then repeats by recursion or through drain until the queue is
     * empty or a load is pending. The entry lock guards only the ad swap and the loading check;
     * queue changes happen outside it.
     */
    private void processQueue() {
        CacheEntry<TAd> entry = getEntry(s_key);
        Logger2.logInfo(TAG, String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), s_key, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{})));
        if (entry.getRequests().size() == 0) {
            Logger2.logInfo(TAG, String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), s_key, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{})));return;
        }
        // removeFirst throws on an empty list, which the size check above rules out.
        LoadRequest loadRequest = (LoadRequest) entry.getRequests().removeFirst();
        if (loadRequest == null) {
            return;
        }

        // A cached ad exists: callback requests only learn that fact, while listener requests
        // consume the ad.
        if (entry.getAd() != null) {
            if (loadRequest.getListener() instanceof ResultCallback) {
                ResultCallback callback = (ResultCallback) loadRequest.getListener();
                Logger2.logInfo(TAG, String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), this.s_key, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{})));
                // The ad stays in the entry, so the next queued request is served from the same ad
                // at once.
                callback.onSuccess();
                processQueue();
            } else {
                Logger2.logInfo(TAG, String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), s_key, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{})));
                // Taking and clearing the ad under the entry lock makes the two steps one with
                // respect to other code locking the entry. If the slot is already empty, the
                // request goes back to the front to wait.
                TAd ad;
                synchronized (entry) {
                    ad = entry.getAd();
                    entry.setAd(null);
                }
                if (ad == null) {
                    entry.getRequests().addFirst(loadRequest);
                    return;
                }
                loadRequest.getLoader().deliver(ad, loadRequest.getListener());
                Logger2.logInfo(TAG, String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), this.s_key, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{})));
                // After close there is no refill, and the queue keeps being served. The next
                // listener request finds no ad and starts its own load.
                if (this.s_isDeleted) {
                    processQueue();
                    return;
                } else {
                    // Refill the cache after handing out the ad
                    entry.setLoading(true);
                    // The refill uses the loader of the request just served. While it runs the ad
                    // slot is empty, so later requests are put back at the head and wait for this
                    // callback's drain.
                    loadRequest.getLoader().load(new AdLoadCallback<TAd>() {
                        @Override
                        public void onLoaded(String source, TAd ad) {
                            entry.setLoading(false);
                            // A duplicate ad is dropped and not cached, but the queue is still
                            // drained, so a waiting request starts a fresh load.
                            if (DedupFilter.isDuplicate(ad)) {
                                Logger2.logInfo(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdCache.this), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{})));
                                drain(AdCache.this);
                                return;
                            }
                            entry.setAd(ad);
                            // The fresh timestamp restarts the 50-minute lifetime checked by
                            // getEntry and the 3-second margin used by the static queries.
                            entry.setTimestamp(System.currentTimeMillis());
                            Logger2.logInfo(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdCache.this), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{})));
                            drain(AdCache.this);
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            entry.setLoading(false);
                            Logger2.logInfo(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}),
                                    String.format(
                                            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}),
                                            getKey(AdCache.this),
                                            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}),
                                            message
                                    )
                            );
                            drain(AdCache.this);
                        }
                    });
                }
            }

        } else {
            // No ad: the loading flag is checked and set under the lock so one load per entry
            // runs. A request that arrives meanwhile is put back at the front and served when the
            // pending load's callback drains the queue.
            synchronized (entry) {
                if (entry.isLoading()) {
                    entry.getRequests().addFirst(loadRequest);
                    Logger2.logInfo(TAG, String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), s_key, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                entry.setLoading(true);
            }
            Logger2.logInfo(TAG, String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), s_key, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{})));
            // Unlike the refill callbacks above, whose request was already served, these callbacks
            // must answer the request that triggered the load.
            loadRequest.getLoader().load(new AdLoadCallback<TAd>() {
                @Override
                public void onLoaded(String data, TAd ad) {
                    entry.setLoading(false);
                    // A duplicate ad fails the triggering request with code -1 through whichever
                    // channel it uses.
                    if (DedupFilter.isDuplicate(ad)) {
                        String errorMessage = String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdCache.this), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                        if (loadRequest.getListener() instanceof ResultCallback) {
                            ResultCallback callback = (ResultCallback) loadRequest.getListener();
                            callback.onError(-1, errorMessage);
                        } else {
                            loadRequest.getLoader().reportError(-1, errorMessage, loadRequest.getListener());
                        }
                        Logger2.logInfo(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
                        drain(AdCache.this);
                        return;
                    }
                    entry.setAd(ad);
                    entry.setTimestamp(System.currentTimeMillis());
                    // Callback requests are answered now and leave the ad cached. Listener
                    // requests go back to the head, so the drain below finds the ad and delivers
                    // it through the cached-ad branch.
                    if (loadRequest.getListener() instanceof ResultCallback) {
                        ResultCallback callback2 = (ResultCallback) loadRequest.getListener();
                        callback2.onSuccess();
                    } else {
                        entry.getRequests().addFirst(loadRequest);
                    }
                    Logger2.logInfo(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdCache.this), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{})));
                    drain(AdCache.this);
                }

                @Override
                public void onError(int message, String errorMessage) {
                    entry.setLoading(false);

                    // The failure goes only to the triggering request; the drain then starts
                    // another load for the next queued request, if any.
                    if (loadRequest.getListener() instanceof ResultCallback) {
                        ResultCallback callback = (ResultCallback) loadRequest.getListener();
                        callback.onError(message, errorMessage);
                    } else {
                        loadRequest.getLoader().reportError(message, errorMessage, loadRequest.getListener());
                    }
                    Logger2.logInfo(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdCache.this), StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), errorMessage));
                    drain(AdCache.this);
                }
            });
        }
    }

    public static String getKey(AdCache<?, ?> adCache) {
        return adCache.s_key;
    }

    /**
     * Expired means older than the full 50-minute lifetime, with no margin.
     */
    private static boolean isExpired(long timestamp) {
        return isOlderThan(timestamp, 0);
    }

    /**
     * True when the timestamp lies more than the cache lifetime (minus the buffer) in the past.
     */
    private static boolean isOlderThan(long x, int buffer) {
        // Example: with buffer 3000 the cutoff is 3,000,000 - 3,000 = 2,997,000 ms. An ad stored
        // 2,998,000 ms ago is therefore old for the static queries but still kept by getEntry.
        long now = System.currentTimeMillis();
        long elapsed = now - x;
        return elapsed > 50 * 60 * 1000 - buffer;

    }

    /**
     * Same test as getCachedAd without the IdHolder requirement, so this can return true where
     * getCachedAd reports failure.
     */
    public static boolean hasCachedAd(String i_adKeyPrefix, int i_level, String i_adKey) {
        String key = String.format(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), i_adKeyPrefix, i_level, i_adKey);
        if (s_ads.containsKey(key)) {
            CacheEntry cacheEntry = s_ads.get(key);
            if (cacheEntry != null && cacheEntry.getAd() != null && !isOlderThan(cacheEntry.getTimestamp(), 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only stops refill loads after delivery; the entry and its queue stay in the shared map.
     */
    public void close() {
        s_isDeleted = true;
    }

    /**
     * Appends at the tail so requests are served in arrival order, then tries to serve the head at
     * once. Requests that processQueue re-queues go to the head and so keep their place.
     */
    public void loadWithListener(AdLoader<TAd, TListener> loader, TListener listener) {
        LoadRequest request = new LoadRequest(loader, listener);
        getEntry(s_key).getRequests().addLast(request);
        processQueue();
    }

    /**
     * The callback is stored in the listener slot. processQueue tells it apart with instanceof
     * ResultCallback and only reports success or failure to it, never the ad.
     */
    public void loadWithCallback(AdLoader<TAd, TListener> loader, ResultCallback callback) {
        LoadRequest request = new LoadRequest(loader, callback);
        getEntry(s_key).getRequests().addLast(request);
        processQueue();
    }

    /**
     * Pairs a loader with the party waiting on it; the listener is untyped so it can hold either a
     * TListener or a ResultCallback.
     */
    public static class LoadRequest {

        private final Object listener;
        private final AdLoader loader;

        public LoadRequest(AdLoader loader, Object listener) {
            this.listener = listener;
            this.loader = loader;
        }

        public AdLoader getLoader() {
            return loader;
        }

        public Object getListener() {
            return listener;
        }
    }

    /**
     * Passed to AdLoader.load. Each method clears the loading flag and drains the queue, so
     * processQueue relies on one of them being called per load.
     */
    public static interface AdLoadCallback<TAd> {
        void onLoaded(String id, TAd view);

        void onError(int code, String errmsg);
    }

    /**
     * Supplied per request: load fetches an ad, deliver hands a cached ad to a listener, and
     * reportError passes a load failure to one.
     */
    public static interface AdLoader<TAd, TListener> {
        public void load(AdLoadCallback<TAd> loadCallback);

        public void reportError(int code, String errmsg, TListener listener);

        public void deliver(TAd ad, TListener listener);
    }

    /**
     * Per-key state shared by all instances with that key. Ad and timestamp are set together on a
     * successful load, and loading is true while a load started by processQueue is pending.
     */
    public static class CacheEntry<TAd> {

        private TAd ad;
        private long timestamp;
        private boolean loading;
        /**
         * Pending requests, served from the head; requests are also put back at the head.
         */
        private final LinkedList<LoadRequest> requests;

        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.requests = new LinkedList<>();
        }

        public boolean isLoading() {
            return loading;
        }

        public TAd getAd() {
            return ad;
        }

        public void setAd(TAd ad) {
            this.ad = ad;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public LinkedList getRequests() {
            return requests;
        }
    }
}
