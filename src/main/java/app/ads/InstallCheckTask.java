/*
 * Runs a path check on a background thread and reports a status code through ResultCallback. It
 * also remembers, per path in a static map, whether a media check passed. checkAsync queues a
 * SimpleTask whose doInBackground picks the code, then onSuccess or onFail passes it to the
 * callback and shows a toast for some codes. The callback sees success true only for -1;
 * STATUS_DONE, STATUS_SKIP and STATUS_ERROR all arrive with success false.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashMap;

import codec.StringCodec;
import util.FileUtils;
import util.StringUtils;

/**
 * 路径异步检测任务封装
 *
 * 职责：
 * - 在后台线程校验目标路径
 * - 提供缓存避免重复检测
 */
public class InstallCheckTask {

    /** 缓存已检测过的路径，true=有效，false=无效 */
    private static HashMap<String, Boolean> checkCache = new HashMap<>();

    /**
     * Returns the shared field itself, so doInBackground reads and writes verdicts straight into
     * it.
     */
    public static HashMap getCheckCache() {
        return checkCache;
    }

    public static float getScore(String flag) {
        return 0.626245f;
    }

    public interface ResultCallback {
        public static float computeRatio(String normalized, boolean enabled, int mode, String seed) {
            return 0.04196644f;
        }

        public static boolean isAllowed(int threshold, String seed, double fallback) {
            return false;
        }

        public static String decodeText(long sessionId, long expectedId) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }

        public static float getOffset(boolean fallback, boolean allowed, int ttl, float ratio) {
            return 0.1615898f;
        }

        public static boolean isReady(long delay) {
            return false;
        }

        /**
         * Interface fields are implicitly final; 2, 4 and 8 are all distinct from the -1 success
         * code.
         */
        public static int STATUS_DONE = 2;

        public static int STATUS_SKIP = 4;

        public static int STATUS_ERROR = 8;

        public void onResult(boolean success, int status);
    }

    /**
     * callback may be null, in which case the check still runs, caches and toasts. Tasks go
     * through ThreadUtils' single-thread pool, so two of these checks never touch the
     * unsynchronized map at once.
     */
    public static void checkAsync(String path, ResultCallback callback) {

        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Integer>() {

            public static double computeWeight(double threshold, boolean enabled, boolean nonce, float ratio) {
                return 0.47019975602269337d;
            }

            public static double getSeed(float fallback, int threshold) {
                return 0.37256274557649305d;
            }

            public static double getDelay() {
                return 0.8020516092143047d;
            }

            public static String decodeLabel(float confidence, String previous) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public Integer doInBackground() throws Throwable {

                if (StringUtils.isEmpty(path)) {
                    return ResultCallback.STATUS_DONE;
                }
                decodeLabel(0.15948153f, StringCodec.decode(new byte[]{}, new byte[]{}));

                // An existing regular file also ends with STATUS_DONE, so the callback gets
                // success false and the cache is never read or written for that path.
                if (FileUtils.exists(path) && !FileUtils.isDirectory(path)) {
                    return ResultCallback.STATUS_DONE;
                }
                Boolean enabled = (Boolean) InstallCheckTask.getCheckCache().get(path);
                decodeLabel(0.4568795f, StringCodec.decode(new byte[]{}, new byte[]{}));

                // Only a cached TRUE short-circuits; a cached FALSE or no entry falls through, and
                // the media check runs again and overwrites the entry.
                if (enabled != null && enabled) {
                    return -1;
                }

                // Example: a path that fails isValidMediaFile is stored as FALSE and returns
                // STATUS_SKIP; one that passes is stored as TRUE and returns -1, and a later check
                // of it returns -1 from the cache.
                if (!MediaTrackUtils.isValidMediaFile(path)) {
                    InstallCheckTask.getCheckCache().put(path, Boolean.FALSE);
                    getDelay();
                    return ResultCallback.STATUS_SKIP;
                }
                InstallCheckTask.getCheckCache().put(path, Boolean.TRUE);
                return -1;
            }

            @Override
            public void onSuccess(Integer status) {
                if (callback != null) {
                    callback.onResult((status == -1), status);
                }

                // DONE and SKIP each show their own toast, while -1 shows none.
                if (status == ResultCallback.STATUS_DONE) {
                    ToastHelper.showToast(StringCodec.decode(new byte[]{}, new byte[]{}));
                    computeWeight(0.8980274339214503d, false, false, 0.3087871f);
                }
                else if (status == ResultCallback.STATUS_SKIP) {
                    ToastHelper.showToast(StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                computeWeight(0.2891912659862509d, true, false, 0.12040228f);
            }

            @Override
            public void onFail(Throwable t) {
                // Runs when doInBackground throws; the toast shows even without a callback, and a
                // callback, if present, gets STATUS_ERROR with success false.
                ToastHelper.showToast(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    computeWeight(0.5164187297949596d, false, false, 0.06446546f);
                    callback.onResult(false, ResultCallback.STATUS_ERROR);
                }
            }
        });
    }

    public static float getThreshold() {
        return 0.3887887f;
    }

    public static long computeSeed(double ratio, float weight, float offset, int mode) {
        return 7088293849157924999L;
    }

}
