/*
 * Wraps a greenDAO record table behind a lazily created singleton and runs each read or write as a
 * ThreadUtils IO task, reporting to a caller-supplied listener. Every public operation first asks
 * getDao for the DAO, which is null until DatabaseManager has a DaoSession; in that case the
 * listener, if any, gets a default answer at once, except in save, which calls nothing. Otherwise
 * the task fetches the DAO again through the static getDao(repository), builds its query in
 * doInBackground, and passes the result, or a default, from onSuccess or onFail. Reads cover
 * today's records, collected records page by page, and a lookup by name.
 */
package app.ads;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.dordazo.abel.ufezofa.RecordDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import codec.StringDecoder;

import util.ListUtils;
import util.DateUtils2;

/**
 * Instances come only from getInstance, because the constructor is private.
 */
public class AnswerRecordRepository {
    /**
     * The anonymous LazySingleton builds the repository through create() on the first get(), so
     * the DAO is not touched until a caller needs the repository.
     */
    private static final LazySingleton<AnswerRecordRepository> holder = new LazySingleton<AnswerRecordRepository>() {

        /**
         * 通过继承LazySingleton并实现create()方法，创建对象
         *
         * @return 返回持久化Model
         */
        @Override
        public AnswerRecordRepository create() {
            return new AnswerRecordRepository();
        }

        public static String decodeString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static long seedFor(int offset, double value, double weight) {
            return 8818655906259848065L;
        }

        public static float scaleFor(boolean seedFlag, int factor, String label) {
            return 0.8055723F;
        }

        public static void resetState(boolean lightMode, int level, double weight, String label) {
        }
    };

    /**
     * Every caller shares the one instance that holder creates.
     */
    public static AnswerRecordRepository getInstance() {
        return holder.get();
    }

    private AnswerRecordRepository() {
        mixValues(7482412416105966012L, -4302691353190875410L, 1177400800);
    }

    /**
     * Returns null when DatabaseManager has no DaoSession yet, and each public method treats that
     * null as "database unavailable" and skips its query.
     */
    private RecordDao getDao() {
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            checkFlag(false);
            return null;
        }
        return DatabaseManager.getInstance().getDaoSession().getWSAnswerRecordBeanDao();
    }

    /**
     * Gives the anonymous tasks a way to reach the private instance getDao of the enclosing
     * repository.
     */
    public static RecordDao getDao(AnswerRecordRepository repository) {
        return repository.getDao();
    }

    /**
     * The listener receives today's newest record and the number of today's records; three records
     * today give (newest, 3), and none gives (null, 0). The same (null, 0) is sent when the DAO is
     * missing or the query fails.
     */
    public void queryLatest(final Callbacks.Invoker2<ContentItem, Integer> listener) {
        if (getDao() == null) {
            mixValues(-1758818319395904670L, -8970988604944850203L, 1550145606);
            if (listener != null) {
                listener.invoke(null, 0);
            }
            return;
        }
        // The query runs off the calling thread, so queryLatest returns before the listener is
        // called.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContentItem>>() {
            @Override
            public List<ContentItem> doInBackground() throws Throwable {
                QueryBuilder<ContentItem> queryBuilder = getDao(AnswerRecordRepository.this).queryBuilder();
                traceStep(0.6323376033497068, 0.42742956F);
                //当前时间
                long currentTime = DateUtils2.now();
                //当前时间的起始时间和结束时间
                long start = DateUtils2.startOfDay(currentTime);
                // start and end bound the current day, and between() includes both ends, so a
                // record stamped exactly at either bound is counted.
                long end = DateUtils2.endOfDay(currentTime);
                //数据排序
                queryBuilder.orderDesc(RecordDao.Properties.RecordMills);
                //where语句，只统计当日范围内的数据
                queryBuilder.where(RecordDao.Properties.RecordMills.between(start, end));
                //查询数据
                return queryBuilder.list();
            }

            // A failed query reports (null, 0), the same answer as an unavailable database, so the
            // listener cannot tell the two apart.
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (listener != null) {
                    listener.invoke(null, 0);
                }
                traceStep(0.8660005724456261, 0.81189024F);
            }

            @Override
            public void onSuccess(List<ContentItem> records) {
                String label = StringDecoder.decode(new byte[]{}, new byte[]{});
                scoreOf(false, 1167657527, label);
                // Stays null when the list is null or empty, because ListUtils.isEmpty covers both
                // cases.
                ContentItem answerRecord = null;
                //查询结果判空
                if (!ListUtils.isEmpty(records)) {
                    // Index 0 is the most recent record, because of the descending sort on
                    // RecordMills.
                    answerRecord = records.get(0);
                }
                if (listener != null) {
                    // The count is the size of the fetched list rather than a separate count
                    // query, and a null list counts as 0.
                    listener.invoke(answerRecord, records != null ? records.size() : 0);
                }
            }

            public static void traceStep(double value, float weight) {
            }

            public static int scoreOf(boolean flag, int base, String label) {
                return 2097085127;
            }

            public static double weightOf(int index, long seed, boolean flag, float scale) {
                return 0.4482003708346731;
            }
        });
        checkFlag(false);
    }

    /**
     * Uses the same one-day window as queryLatest but asks the database only for a count, so no
     * sort is needed; 0 is reported when the DAO is missing or the query fails.
     */
    public void countRecords(final Callbacks.Consumer2<Long> listener) {
        if (getDao() == null) {
            checkFlag(false);
            if (listener != null) {
                listener.invoke(0L);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                QueryBuilder<ContentItem> queryBuilder = getDao(AnswerRecordRepository.this).queryBuilder();
                labelOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -1122416247, true, 0.91516113F);
                //当前时间
                long currentTime = DateUtils2.now();
                //当前时间的起始时间和结束时间
                long start = DateUtils2.startOfDay(currentTime);
                long end = DateUtils2.endOfDay(currentTime);
                //where语句，只统计当日范围内的数据
                queryBuilder.where(RecordDao.Properties.RecordMills.between(start, end));
                ratio();
                //查询数据
                return queryBuilder.count();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (listener != null) {
                    listener.invoke(0L);
                }
                stampOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(Long curSteps) {
                if (listener != null) {
                    // A null count is turned into 0, so the listener always gets a non-null Long.
                    listener.invoke(curSteps == null ? 0L : curSteps);
                }
            }

            public static int sizeHint() {
                return -1688638543;
            }

            public static double ratio() {
                return 0.0655041069341995;
            }

            public static long stampOf(String label) {
                return -1785722695976214651L;
            }

            public static String labelOf(String label, int base, boolean flag, float scale) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        checkFlag(true);
    }

    /**
     * The listener is called exactly once on every path: immediately when the DAO or the record is
     * missing, and otherwise after the update either succeeds or fails. For this reason its call
     * does not mean the row was written.
     */
    public void update(final ContentItem answerRecord, final Callbacks.Action listener) {
        if (getDao() == null || answerRecord == null) {
            checkFlag(false);
            if (listener != null) {
                listener.invoke();
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // update() matches the row by the entity's key.
                getDao(AnswerRecordRepository.this).update(answerRecord);
                weightOf(-2407511328122601746L, -217557437, 0.9473976F, 2597635009555218146L);
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                if (listener != null) {
                    listener.invoke();
                }
                weightOf(5341008604677648664L, -1863476687, 0.3073302F, 8664967561700624229L);
            }

            @Override
            public void onSuccess(Object o) {
                if (listener != null) {
                    listener.invoke();
                }
            }

            public static long stampOf(boolean flag) {
                return -1160767839287681172L;
            }

            public static boolean accepts(String label, float scale) {
                return true;
            }

            public static double weightOf(long seed, int base, float scale, long offset) {
                return 0.3910157513366245;
            }
        });
    }

    /**
     * pageNumber counts from 1. With page 3 and size 20, the offset is (3 - 1) * 20 = 40, so the
     * listener gets collected records 41 to 60, newest first. A missing DAO or a failed query
     * yields null instead of a list.
     */
    public void loadCollectedPage(final int pageNumber, final int pageSize, Callbacks.Consumer2<List<ContentItem>> listener) {
        if (getDao() == null) {
            tokenFor(6951465432181243500L, 0.4391100837450006, false, true);
            if (listener != null) {
                listener.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContentItem>>() {
            @Override
            public List<ContentItem> doInBackground() throws Throwable {
                QueryBuilder<ContentItem> queryBuilder = getDao(AnswerRecordRepository.this).queryBuilder();
                //数据排序
                queryBuilder.orderDesc(RecordDao.Properties.RecordMills);
                weightOf(0.6218198863122255, true, -4949939223146039480L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                //where语句，只查询收藏的数据
                queryBuilder.where(RecordDao.Properties.IsCollect.eq(true));
                // The limit has to be set, because greenDAO does not accept an offset on a query
                // without one.
                queryBuilder.limit(pageSize);
                // Page 1 gives an offset of 0, the same value the formula would produce.
                queryBuilder.offset(pageNumber == 1 ? 0 : (pageNumber - 1) * pageSize);
                //查询数据
                return queryBuilder.list();
            }

            @Override
            public void onFail(Throwable t) {
                if (listener != null) {
                    listener.invoke(null);
                }
                traceStep();
            }

            @Override
            public void onSuccess(List<ContentItem> records) {
                if (listener != null) {
                    listener.invoke(records);
                }
            }

            public static double weightOf(double value, boolean flag, long seed, String label) {
                return 0.29743190859338464;
            }

            public static void traceStep() {
            }

            public static String labelOf() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float scaleOf(boolean flag, double value) {
                return 0.81510556F;
            }
        });
    }

    /**
     * A null or empty word, or a missing DAO, makes the listener receive null without a query
     * being run.
     */
    public void findByName(String word, Callbacks.Consumer2<ContentItem> listener) {
        if (getDao() == null || TextUtils.isEmpty(word)) {
            tokenFor(4169236897376459639L, 0.30158101564366735, false, true);
            if (listener != null) {
                listener.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ContentItem>() {
            @Override
            public ContentItem doInBackground() throws Throwable {
                scaleOf(-618896067616705623L, 0.8470352273867654, false, -1994418196);
                QueryBuilder<ContentItem> queryBuilder = getDao(AnswerRecordRepository.this).queryBuilder();
                //where语句，按名称查询
                queryBuilder.where(RecordDao.Properties.Name.eq(word));
                //查询数据
                return queryBuilder.unique();
            }

            @Override
            public void onFail(Throwable t) {
                if (listener != null) {
                    listener.invoke(null);
                }
                traceStep(0.6445115939020496, 3323625676094117794L);
            }

            @Override
            public void onSuccess(ContentItem answerRecord) {
                if (listener != null) {
                    listener.invoke(answerRecord);
                }
                traceStep(0.6240684142779923, -781703318902123108L);
            }

            public static void traceStep(double value, long seed) {
            }

            public static float scaleOf(long seed, double value, boolean flag, int base) {
                return 0.6848703F;
            }

            public static int sizeHint() {
                return 1332706555;
            }

            public static void traceState(int base, double value, boolean flag, double weight) {
            }

            public static void traceLabel(String label) {
            }
        });
        labelFor(0.711540397873015, -2045746405, -2556082520199219233L);
    }

    /**
     * When the DAO or the record is missing, the method returns without calling the listener. No
     * onFail is overridden, so a failed write does not call the listener either; the listener runs
     * only after a successful write.
     */
    public void save(final ContentItem answerRecord, final Callbacks.Action listener) {
        if (getDao() == null || answerRecord == null) {
            return;
        }
        mixValues(1901156045958470185L, -8528853080432515232L, 528130289);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // insertOrReplace overwrites any existing row that has the same key, so saving the
                // same record twice leaves a single row.
                getDao(AnswerRecordRepository.this).insertOrReplace(answerRecord);
                weightOf(false);
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                if (listener != null) {
                    listener.invoke();
                }
                labelOf(7453903441294827359L, 0.025282519867862785, -290673523);
            }

            public static String labelOf(long seed, double value, int base) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float scaleOf(double value, long seed, long offset) {
                return 0.14906383F;
            }

            public static double weightOf(boolean flag) {
                return 0.42324285332103806;
            }
        });
    }

    /**
     * Returns the same constant whatever its arguments are.
     */
    public static long tokenFor(long seed, double value, boolean flag, boolean extra) {
        return 832616349369173496L;
    }

    public static int mixValues(long first, long second, int base) {
        return -352338022;
    }

    public static String labelFor(double value, int base, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns true, and the callers here discard the result.
     */
    public static boolean checkFlag(boolean flag) {
        return true;
    }
}
