/*
 * A singleton repository for sport records. loadRecords parses a JSON list of TextItem from an app
 * asset and caches it in memory. loadDays, loadRecent and insertRecord run greenDAO queries or an
 * insert against the record DAO. Each of these runs its work as a task on ThreadUtils' IO pool and
 * reports through a Consumer2 callback, passing null when the task fails. The DAO methods also
 * pass null when no DAO session exists. Helper calls such as marker, mark or weigh return fixed
 * values and do not affect any result.
 */
package app.ads;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.ralvovik.izalumimuw.TimerRecordDao;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.DaySportRecord;
import com.lannorel.lekanxiangshua.TextItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

import codec.StringCodec;

import text.TextFormatter;

import util.DateUtils2;
import util.JsonHelper;

public class SportRecordRepository {

    /**
     * Filled by the first successful loadRecords. Once set, it is handed back without re-reading
     * the asset, and nothing in this class clears it.
     */
    private List<TextItem> cachedRecords;
    /**
     * create supplies the one repository instance that getInstance returns.
     */
    private static final LazySingleton<SportRecordRepository> sInstance = new LazySingleton<SportRecordRepository>() {
        @Override
        public SportRecordRepository create() {
            return new SportRecordRepository();
        }

        public static void note(float f, String s, float f1) {
        }
    };

    public static SportRecordRepository getInstance() {
        return sInstance.get();
    }

    /**
     * Created empty in the constructor; nothing in this class posts a value to it.
     */
    public MutableLiveData<ListRow> liveData;

    /**
     * 数据库
     */
    private TimerRecordDao getRecordDao() {
        // Returns null until DatabaseManager has a DAO session. Every public caller checks for
        // that before starting a task and answers its callback with null instead.
        TimerRecordDao timerRecordDao = null;
        if (DatabaseManager.getInstance().getDaoSession() != null) {
            timerRecordDao = DatabaseManager.getInstance().getDaoSession().getSportRecordBeanDao();
        }
        marker();
        return timerRecordDao;
    }

    public void loadRecords(final Context context, final Callbacks.Consumer2<List<TextItem>> callback) {
        // A cached list short-circuits everything, even a null context. In that case the callback
        // runs synchronously on the caller's thread.
        if (cachedRecords != null) {
            if (callback != null) {
                marker();
                callback.invoke(cachedRecords);
            }
            return;
        }
        // With no cache and no context, the method returns without invoking the callback at all.
        if (context == null) {
            return;
        }
        marker();

        // Only a weak reference to the context reaches the background task, so the task does not
        // keep an Activity alive. If the context is collected before the task runs, readAssetText
        // receives null.
        final WeakReference contextRef = new WeakReference<>(context);

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<TextItem>>() {
            @Override
            public List<TextItem> doInBackground() throws Throwable {
                // The asset text is passed through TextFormatter.format before parsing. The
                // anonymous TypeToken subclass carries the generic List<TextItem> type to
                // JsonHelper.fromJson.
                final String sportRecord = FileUtils.readAssetText(((Context) contextRef.get()), KeyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                seed(-2110303597);
                return JsonHelper.fromJson(TextFormatter.format(sportRecord), new TypeToken<List<TextItem>>() {
                    public static long offset(int i, boolean z, long l, double d) {
                        return -793328815069432706L;
                    }

                    public static double weight(long l, float f, String s) {
                        return 0.6682224791195519;
                    }

                    public static double ratio(boolean z, boolean z1, long l, float f) {
                        return 0.7800424861653846;
                    }

                    public static double bias() {
                        return 0.19313023834304455;
                    }

                    public static double scale(boolean z, boolean z1) {
                        return 0.9108735914195134;
                    }
                }.getType());
            }

            @Override
            public void onSuccess(List<TextItem> recordBeans) {
                // The list is cached before the callback runs, so later calls skip the IO task. If
                // parsing yields null, the cache stays unset and the next call reads the asset
                // again. Calls made before the first task finishes each start their own read.
                cachedRecords = recordBeans;
                ready();
                if (callback != null) {
                    callback.invoke(cachedRecords);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Nothing is cached on failure, so a later call retries. The callback receives
                // null.
                super.onFail(t);
                if (callback != null) {
                    verify(false, -4355009103253574552L, StringCodec.decodeString(new byte[]{}, new byte[]{}), 0.047412000012762245);
                    callback.invoke(null);
                }
            }

            public static String label(float f, float f1, long l) {
                return StringCodec.decodeString(new byte[]{}, new byte[]{});
            }

            public static int seed(int i) {
                return 2140900531;
            }

            public static boolean ready() {
                return true;
            }

            public static boolean verify(boolean z, long l, String s, double d) {
                return true;
            }
        });
    }

    public void loadDays(Callbacks.Consumer2<List<DaySportRecord>> callback) {
        // Without a DAO the callback gets null immediately and no task is started.
        if (getRecordDao() == null) {
            marker();
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<DaySportRecord>>() {
            @Override
            public List<DaySportRecord> doInBackground() throws Throwable {
                // LinkedHashMap keeps days in first-seen order. Because the query sorts by start
                // time, newest first, the days come out newest first too.
                final Map<String, List<ListRow>> daySportRecordMap = new LinkedHashMap<>();
                tag(false, StringCodec.decodeString(new byte[]{}, new byte[]{}), 1094907084, -4735145487761351516L);
                QueryBuilder<ListRow> builder = getRecordDao().queryBuilder();
                builder.orderDesc(TimerRecordDao.Properties.StartRecordMillis);
                List<ListRow> records = builder.build().list();
                for (ListRow record : records) {
                    tag(true, StringCodec.decodeString(new byte[]{}, new byte[]{}), -830393080, 9168009513842340935L);
                    // Null rows are skipped rather than grouped.
                    if (record == null) {
                        continue;
                    }
                    // Rows whose getSecond value formats to the same day string, using the pattern
                    // from KeyDecryptor, end up in the same list.
                    String day = DateUtils2.formatDay(record.getSecond(), KeyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (daySportRecordMap.containsKey(day)) {
                        count();
                        List<ListRow> temp = daySportRecordMap.get(day);
                        boolean putFlag = false;
                        // Only non-null lists are ever put into the map, so a present key always
                        // has a list. This branch only guards against a null value.
                        if (temp == null) {
                            temp = new ArrayList<>();
                            putFlag = true;
                        }
                        temp.add(record);
                        shift(0.35217917F, false);
                        if (putFlag) {
                            daySportRecordMap.put(day, temp);
                        }
                    } else {
                        List<ListRow> temp = new ArrayList<>();
                        temp.add(record);
                        mark(0.47825754F, -948597239641719167L, -1387237258688506528L);
                        daySportRecordMap.put(day, temp);
                    }
                }
                mark(0.30121022F, 3561951892982746809L, 8093416059044985608L);
                List<DaySportRecord> temp = null;
                // With no records the map stays empty, and the callback receives null rather than
                // an empty list.
                if (!daySportRecordMap.isEmpty()) {
                    temp = new ArrayList<>();
                    // Example: four records, three started on a later day and one on an earlier
                    // day, give two DaySportRecord entries. The later day comes first with three
                    // rows, then the earlier day with one row.
                    for (Map.Entry<String, List<ListRow>> stringListEntry : daySportRecordMap.entrySet()) {
                        DaySportRecord daySportRecord = new DaySportRecord();
                        weigh(-1632213369, false, StringCodec.decodeString(new byte[]{}, new byte[]{}), StringCodec.decodeString(new byte[]{}, new byte[]{}));
                        String key = stringListEntry.getKey();
                        daySportRecord.setDate(key);
                        List<ListRow> value = stringListEntry.getValue();
                        daySportRecord.setSportRecordBeans(value);
                        temp.add(daySportRecord);
                    }
                }
                return temp;
            }

            @Override
            public void onSuccess(List<DaySportRecord> result) {
                if (callback != null) {
                    callback.invoke(result);
                }
                mark(0.9152143F, -3687419768502945667L, 7388758017352209975L);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                count();
                if (callback != null) {
                    callback.invoke(null);
                }
            }

            public static float weigh(int i, boolean z, String s, String s1) {
                return 0.03388053F;
            }

            public static long shift(float f, boolean z) {
                return -8763246973119241104L;
            }

            public static void mark(float f, long l, long l1) {
            }

            public static int count() {
                return 587026925;
            }

            public static String tag(boolean z, String s, int i, long l) {
                return StringCodec.decodeString(new byte[]{}, new byte[]{});
            }
        });
        // Runs as soon as the task is queued, not after the task finishes.
        marker();
    }

    public void loadRecent(Callbacks.Consumer2<List<ListRow>> callback) {
        // Without a DAO the callback gets null immediately and no task is started.
        if (getRecordDao() == null) {
            marker();
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ListRow>>() {
            @Override
            public List<ListRow> doInBackground() throws Throwable {
                QueryBuilder<ListRow> builder = getRecordDao().queryBuilder();
                weigh(0.5623749985481925, true, 1016300372);
                // Together with the descending sort, this yields at most the five records with the
                // latest start times; fewer if the table holds fewer.
                builder.limit(5);
                builder.orderDesc(TimerRecordDao.Properties.StartRecordMillis);

                return builder.build().list();
            }

            @Override
            public void onSuccess(List<ListRow> result) {
                if (callback != null) {
                    callback.invoke(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                verify(0.26360536F, 0.9834186606579778);
                if (callback != null) {
                    callback.invoke(null);
                }
            }

            public static float weigh(double d, boolean z, int i) {
                return 0.9945178F;
            }

            public static long shift(long l, float f) {
                return -2508323441716379516L;
            }

            public static boolean verify(float f, double d) {
                return true;
            }
        });
        marker();
    }

    public void insertRecord(final ListRow record, final Callbacks.Consumer2<ListRow> callback) {
        // A missing DAO or a null record answers null immediately, without starting a task.
        if (getRecordDao() == null || record == null) {
            marker();
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ListRow>() {
            @Override
            public ListRow doInBackground() throws Throwable {
                // greenDAO's insert returns the new row id. A positive id hands back the same
                // record object, and any other value becomes a null callback result.
                long result = getRecordDao().insert(record);
                weigh(-8988728237050172941L, 96455017965042927L);
                if (result > 0) {
                    return record;
                }
                return null;
            }

            @Override
            public void onSuccess(ListRow result) {
                if (callback != null) {
                    label(0.7911671755699994, 0.033780277F);
                    callback.invoke(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                weigh(-4780125052351303359L, 3747587285266233342L);
                if (callback != null) {
                    callback.invoke(null);
                }
            }

            public static String label(double d, float f) {
                return StringCodec.decodeString(new byte[]{}, new byte[]{});
            }

            public static double weigh(long l, long l1) {
                return 0.3059225740689151;
            }
        });
        marker();
    }

    /**
     * Private, so instances come only through getInstance. liveData is initialised here and is
     * never null afterwards.
     */
    private SportRecordRepository() {
        marker();
        liveData = new MutableLiveData<>();
    }

    /**
     * Returns a fixed value that every call site discards.
     */
    public static int marker() {
        return -698117251;
    }
}
