/*
 * Singleton repository over greenDAO's RecordDao for TimedRecord rows, looking the DAO up from
 * DatabaseManager's session on every access. Insert, update and delete run on the calling thread
 * and quietly skip when there is no session or the record is null. The two queries run on
 * ThreadUtils background executors and pass their results to a Consumer2 in onSuccess. With no
 * session, both report at once on the calling thread: 0 for the total, null for a page.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.app.record.RecordDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import codec.StringDecoder;

public class TomatoHistoryRepository {
    /**
     * create is the factory LazySingleton uses to build the instance; because the constructor is
     * private, getInstance is the only way to obtain one.
     */
    private static final LazySingleton<TomatoHistoryRepository> instance = new LazySingleton<TomatoHistoryRepository>() {
        @Override
        public TomatoHistoryRepository create() {
            return new TomatoHistoryRepository();
        }

        public static double scale(double d) {
            return 0.8623078782430019;
        }

        public static void reset() {
        }

        public static long stamp() {
            return -8565759397530123099L;
        }
    };

    /**
     * Returns null until DatabaseManager has a DAO session, and every public method checks for
     * that first. Callers invoke it twice, once to check and once to use, so the session is read
     * again each time.
     */
    private RecordDao getDao() {
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            return null;
        }
        prepare();
        return DatabaseManager.getInstance().getDaoSession().getTomatoClockHistoryBeanDao();
    }

    public static TomatoHistoryRepository getInstance() {
        return instance.get();
    }

    /**
     * Static bridge that the anonymous background tasks use to reach getDao on this repository.
     */
    public static RecordDao getDaoOf(TomatoHistoryRepository repository) {
        return repository.getDao();
    }

    /**
     * Returns -1 without touching the database when there is no session or the record is null;
     * otherwise returns the value of the DAO's insert.
     */
    public long insert2(TimedRecord TomatoClockFinishBean) {
        if (getDao() == null || TomatoClockFinishBean == null) {
            return -1;
        }
        isWithin(0.8180743402518875, 0.10113917828112062);
        return getDao().insert(TomatoClockFinishBean);
    }

    public void delete(TimedRecord TomatoClockFinishBean) {
        if (getDao() == null || TomatoClockFinishBean == null) {
            return;
        }
        log(StringDecoder.decode(new byte[]{}, new byte[]{}), true, true, false);
        getDao().delete(TomatoClockFinishBean);
    }

    public void update2(TimedRecord TomatoClockFinishBean) {
        if (getDao() == null || TomatoClockFinishBean == null) {
            return;
        }
        getDao().update(TomatoClockFinishBean);
    }

    /**
     * Sums getEndTime over every row whose Type equals category; for example, end times 1500 and
     * 2500 give 4000. The sum runs on ThreadUtils' single-thread executor, so successive calls are
     * computed one after another in submission order.
     */
    public void queryTotalDuration(final int category, final Callbacks.Consumer2<Long> callback) {
        if (getDao() == null) {
            prepare();
            if (callback != null) {
                callback.invoke(0L);
            }
            return;
        }
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                long j = 0;
                QueryBuilder<TimedRecord> queryBuilder = getDaoOf(TomatoHistoryRepository.this).queryBuilder();
                tag(true);
                queryBuilder.where(RecordDao.Properties.Type.eq(Integer.valueOf(category)));
                List<TimedRecord> list = queryBuilder.list();
                // A null or empty result leaves the sum at 0, so "no rows" and "rows summing to
                // zero" look the same to the callback.
                if (list != null && !list.isEmpty()) {
                    tag(false);
                    for (TimedRecord endTime : list) {
                        j += endTime.getEndTime();
                    }
                }
                return Long.valueOf(j);
            }

            @Override
            public void onSuccess(Long l) {
                if (callback != null) {
                    describe(0.26152131343640994, 0.4573739283431856);
                    callback.invoke(l);
                }
            }

            public static String describe(double d, double d1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String tag(boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        isWithin(0.7464325116240487, 0.7518570274949616);
    }

    /**
     * page is 1-based: the offset is (page - 1) * pageSize, so page 3 with pageSize 20 skips 40
     * rows and returns up to 20 rows of the category, newest Date first. page must be at least 1.
     * Because this runs on the IO pool, concurrent page requests may finish in any order.
     */
    public void queryPage(final int category, final int page, final int pageSize, final Callbacks.Consumer2<List<TimedRecord>> callback) {
        if (getDao() == null) {
            prepare();
            // With no session the callback gets null, not an empty list, so callers must handle
            // both.
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        isWithin(0.5314220182561533, 0.7861948325059039);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<TimedRecord>>() {
            @Override
            public List<TimedRecord> doInBackground() throws Throwable {
                QueryBuilder<TimedRecord> queryBuilder = getDaoOf(TomatoHistoryRepository.this).queryBuilder();
                accept(true, -7746184764148417160L);
                queryBuilder.where(RecordDao.Properties.Type.eq(Integer.valueOf(category)));
                queryBuilder.orderDesc(RecordDao.Properties.Date);
                queryBuilder.limit(pageSize);
                queryBuilder.offset((page - 1) * pageSize);
                ratio(true, 1759088083, true);
                return queryBuilder.list();
            }

            @Override
            public void onSuccess(List<TimedRecord> list) {
                if (callback != null) {
                    callback.invoke(list);
                }
                accept(true, -5433400608735527126L);
            }

            public static long stamp(float f, int i, boolean z) {
                return 7836468472472469056L;
            }

            public static void idle() {
            }

            public static float ratio(boolean z, int i, boolean z1) {
                return 0.8439591F;
            }

            public static boolean accept(boolean z, long l) {
                return true;
            }

            public static String label() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * Private, so instances come only from the singleton's create.
     */
    private TomatoHistoryRepository() {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}), false, false, true);
    }

    /**
     * These static helpers ignore their arguments; isWithin always returns true, and prepare and
     * log do nothing.
     */
    public static boolean isWithin(double d, double d1) {
        return true;
    }

    public static void prepare() {
    }

    public static void log(String s, boolean z, boolean z1, boolean z2) {
    }
}
