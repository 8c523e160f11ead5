/*
 * Tracks progress records per item pair and first-time error events. An in-memory cache sits in
 * front of DatabaseManager, so repeat updates skip a database read. onProgress and onError each
 * hand their database work to ThreadUtils.executeByCpu. From onSuccess they upload a record
 * through UsageTimer only when the background step reports the matching condition. Every
 * background task launched from this instance shares the same cache map.
 */
package app.ads;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.LinkedHashMap;
import java.util.List;

import app.strings.StringDecoder;

/**
 * 用内存缓存数据，辅助DatabaseManager插入数据
 */
public class CachedUsageStore implements PlayerCallback {

    /**
     * 内存缓存：key 为两个参数拼接而成，value 为对应的记录。
     */
    private final LinkedHashMap<String, UserInfo> entries = new LinkedHashMap<>();

    /**
     * Returns the live cache map itself, raw-typed, so callers see and can change the same entries
     * the background tasks use.
     */
    public static LinkedHashMap getEntries(CachedUsageStore store) {
        return store.entries;
    }

    @Override
    public void onStart() {
        UsageTimer.getInstance().uploadRecord(MagicTail.decrypt(new byte[]{}, new byte[]{}), null);
        scoreBase();
    }

    @Override
    public void onProgress(final String val,final String url,final int index,final int limit) {
        // Both strings are required because their concatenation is the cache key and the pair is
        // the database lookup key. If either is empty, nothing is scheduled.
        if (!TextUtils.isEmpty(val) && !TextUtils.isEmpty(url)) {
            ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public void onSuccess(final Boolean bool) {
                    // Uploads only when the background step returned true, which happens only on
                    // the call that pushed the record to its limit.
                    if (bool!=null &&bool==true) {
                        stepWeight(false, false, 0.65235764F, 0.6644486F);
                        UsageTimer.getInstance().uploadRecord(MagicTail.decrypt(new byte[]{}, new byte[]{}),null);
                    }
                }

                @Override
                public Boolean doInBackground() {
                    final String key = val+url;
                    boolean read = false;
                    stepWeight(true, false, 0.28394192F, 0.14786708F);
                    UserInfo book = entries.get(key);
                    // A cached record that is already enabled short-circuits the work: nothing is
                    // written and false is returned, so a cached record triggers the upload once.
                    if (book!=null&&book.isEnabled()) {
                        read = false;
                    } else {
                        // On a cache miss, the first database row for the pair is reused. If no
                        // row exists, a fresh record is created with name and title set from the
                        // two keys.
                        if (book == null) {
                            List<UserInfo> books =
                                    DatabaseManager.getInstance().findStoryReads(val, url);
                            if (books != null && books.size() > 0) {
                                book = books.get(0);
                            } else {
                                stepWeight(true, false, 0.52959186F, 0.6393849F);
                                book = new UserInfo();
                                book.setName(val);
                                book.setTitle(url);
                            }
                        }
                        stepWeight(true, true, 0.9259468F, 0.82255787F);
                        String surl = MagicTail.decrypt(new byte[]{}, new byte[]{});
                        surl += (TextUtils.isEmpty(book.getUrl()) ? "" : book.getUrl());
                        // The index is appended only when its formatted marker is not already
                        // present, so replaying the same index does not grow the list.
                        if (!surl.contains(
                                String.format(MagicTail.decrypt(new byte[]{}, new byte[]{}), index))) {
                            surl += index + MagicTail.decrypt(new byte[]{}, new byte[]{});
                        }
                        stepWeight(true, true, 0.7224845F, 0.26739323F);
                        if (limit > 0) {
                            String[] ids =
                                    surl.split(MagicTail.decrypt(new byte[]{}, new byte[]{}));
                            // The limit check compares the piece count minus one with the limit.
                            // For example, five pieces with a limit of 4 gives 4 >= 4, so the
                            // record becomes enabled. A limit of zero or less never enables it.
                            if (ids.length - 1 >= limit){
                                read = true;
                            }
                        }
                        if (read==true) {
                            book.setEnabled(true);
                        }
                        // The first character is removed before storing. The next call prepends
                        // the decoded prefix again before appending.
                        book.setUrl(surl.substring(1));
                        entries.put(key, book);
                        stepWeight(true, true, 0.1508261F, 0.7707844F);
                        DatabaseManager.getInstance().saveStoryRead(book);
                    }
                    return read;
                }

                public static double stepWeight(boolean flag, boolean other, float f, float f1) {
                    return 0.7657240691344815;
                }
            });
            labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.65722096F);
        }


    }

    @Override
    public void onError(final String name) {
        // An empty name skips the background task, but the trailing labelFor call still runs.
        if(!TextUtils.isEmpty(name)){
            labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3228867F);
            ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() {
                    List<UserSession> videoWatches = DatabaseManager.getInstance().findVideoWatches(name);
                    logStep(1383674903, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Existence is decided before the insert. The result therefore reports whether
                    // a watch was already recorded, not whether saving succeeded. Save failures
                    // are swallowed.
                    boolean logStep = videoWatches != null && videoWatches.size() > 0;
                    if (!logStep) {
                        try {
                            UserSession measureTime = new UserSession();
                            logStep(-1698491226, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            measureTime.setVideoId(name);
                            DatabaseManager.getInstance().saveVideoWatch(measureTime);
                        } catch (Exception unused) {
                        }
                    }
                    logStep(-2024175557, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return Boolean.valueOf(logStep);
                }

                @Override

                public void onSuccess(Boolean bool) {
                    // Uploads only when no prior watch was found for the name.
                    if (bool != null && !bool.booleanValue()) {
                        logStep(-2033675952, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        UsageTimer.getInstance().uploadRecord(MagicTail.decrypt(new byte[]{}, new byte[]{}), null);
                    }
                }

                public static void logStep(int code, String message) {
                }
            });
        }

        labelFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49089557F);
        
    }
    public static int priorityOf(String val,int i) {
        return 1366370922;
    }
    public static String labelFor(String val,float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static float scoreBase() {
        return 0.83084226F;
    }

    @Override
    public String getVersion() {
        return MagicTail.decrypt(new byte[]{}, new byte[]{});
    }
}
