/*
 * Repository for stored scan-record entries backed by a greenDAO session: it pages through
 * non-deleted records, pins a batch, inserts one record, counts records in a time span and builds
 * three display statistics. Each public method first checks that the DAO exists and, if not,
 * reports a fallback value to the callback at once on the calling thread. Otherwise the work runs
 * on an IO thread through ThreadUtils.SimpleTask, and the outcome reaches the callback from
 * onSuccess or onFail. Fallbacks are null for lists, false for pinning, -1 for insert and 0 for
 * counts, and every callback may be null.
 */
package app.ads;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.blankj.utilcode.util.ThreadUtils;
import com.app.data.dao.TodoItem2Dao;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import codec.StringDecoder;

import util.ListUtils;
import util.DensityUtils;
import util.DateUtils2;

/**
 * 扫描历史记录仓库</br>
 * 数据库操作在后台线程执行，结果通过回调返回</br>
 */
public class ScanHistoryRepository {

    /**
     * Single shared repository, built by create the first time getInstance asks for it; the
     * constructor is private, so this holder is the only way in.
     */
    private static final LazySingleton<ScanHistoryRepository> instance = new LazySingleton<ScanHistoryRepository>() {
        @Override
        public ScanHistoryRepository create() {
            return new ScanHistoryRepository();
        }

        public static String decodedLabel(long value, double ratio) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static double fixedScale(boolean first, boolean second, String text) {
            return 0.9700802790345022;
        }

        public static boolean alwaysTrue(String text, boolean flag) {
            return true;
        }

        public static float fixedFactor() {
            return 0.6733535F;
        }
    };

    private ScanHistoryRepository() {
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5333794522363117,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Delegates to the lazy holder, so every caller gets the same instance.
     */
    public static ScanHistoryRepository getInstance() {
        return instance.get();
    }

    /**
     * 获取扫描记录 Dao，数据库未初始化时返回 null</br>
     */
    private TodoItem2Dao getDao() {
        // Returns null while DatabaseManager has no session; each public method tests this before
        // scheduling work, and the background bodies call it again to obtain the DAO.
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            return null;
        }
        return DatabaseManager.getInstance().getDaoSession().getWSScanHistoryBeanDao();
    }

    /**
     * 分页查询有效数据（IsDelete=false OR IsDelete IS NULL）</br>
     * 按 RecordTimeMillis 降序排序</br>
     *
     * @param page     页码，从1开始
     * @param pageSize 每页条数
     * @param callback 结果回调
     */
    public void queryPage(final int page, final int pageSize, final Callbacks.Consumer2<List<TodoItem2>> callback) {
        // Without a database the callback receives null immediately, on the caller's thread, and
        // no task is queued.
        if (getDao() == null) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.7908925736379776, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.invoke(null);
            return;
        }
        // The query is built and run in doInBackground on ThreadUtils' IO pool; its list is handed
        // to onSuccess, and an exception goes to onFail.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<TodoItem2>>() {
            @Override
            public List<TodoItem2> doInBackground() throws Throwable {
                noOp();
                QueryBuilder<TodoItem2> queryBuilder = getDao().queryBuilder();
                // Rows whose IsDelete column was never set count as live, so both false and NULL
                // are matched.
                queryBuilder.whereOr(
                        TodoItem2Dao.Properties.IsDelete.eq(false),
                        TodoItem2Dao.Properties.IsDelete.isNull()
                );
                // Pages start at 1: page 3 with pageSize 20 skips 40 rows and reads up to 20. Page
                // 0 would give an offset of -pageSize, so callers must pass 1 or more.
                int offset = (page == 1) ? 0 : (page - 1) * pageSize;
                queryBuilder.offset(offset);
                queryBuilder.limit(pageSize);
                fixedOffset(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                        0.49849042424556045);
                // Newest records come first, so page 1 holds the most recent entries.
                queryBuilder.orderDesc(TodoItem2Dao.Properties.RecordTimeMillis);
                return queryBuilder.list();
            }

            @Override
            public void onSuccess(List<TodoItem2> result) {
                if (callback != null) callback.invoke(result);
            }

            @Override
            public void onFail(Throwable t) {
                // A failed query is reported with the same null as a missing database, so the
                // callback cannot tell the two apart.
                if (callback != null) callback.invoke(null);
                fixedWeight(0.7801343001076326, 0.36171627F, 0.9256061F, 0.47820866F);
            }

            public static float fixedWeight(double ratio, float first, float second, float third) {
                return 0.48117775F;
            }

            public static double fixedOffset(String text, boolean flag, double ratio) {
                return 0.7440769973859562;
            }

            public static void noOp() {}
        });
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.35314447948369687,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 批量置顶条目</br>
     *
     * @param items    需要置顶的条目列表
     * @param callback 结果回调
     */
    public void pinAll(final List<TodoItem2> items, final Callbacks.Consumer2<Boolean> callback) {
        // An empty list or a missing database is answered with false right away, and nothing is
        // scheduled.
        if (getDao() == null || ListUtils.isEmpty(items)) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0072738768513850305,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.invoke(false);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // The flag is set on the caller's own objects, so they read as pinned in memory
                // even if the later database write fails.
                for (TodoItem2 item : items) {
                    item.setPinned(true);
                    fixedStamp();
                }
                // All items are written in one transaction; if it throws, onFail reports false.
                getDao().updateInTx(items);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) callback.invoke(true);
                alwaysTrue(1665618267, false, true);
            }

            @Override
            public void onFail(Throwable t) {
                // The base handler runs first, then the callback receives false.
                super.onFail(t);
                alwaysTrue(1027212664, false, true);
                if (callback != null) callback.invoke(false);
            }

            public static long fixedStamp() {
                return -8642193671968078533L;
            }

            public static boolean alwaysTrue(int code, boolean first, boolean second) {
                return true;
            }
        });
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2180297248243377,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 插入单条扫描记录</br>
     * 插入后在回调中返回新记录的 id</br>
     *
     * @param item     要插入的条目
     * @param callback 结果回调，返回插入后的 id，失败返回 -1
     */
    public void insertItem(final TodoItem2 item, final Callbacks.Consumer2<Long> callback) {
        // A null item or a missing database yields -1 right away, the same value used for a failed
        // insert.
        if (getDao() == null || item == null) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7328593051492862,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.invoke(-1L);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                // greenDAO's insert returns the new row id, which onSuccess forwards to the
                // callback.
                return getDao().insert(item);
            }

            @Override
            public void onSuccess(Long id) {
                if (callback != null) callback.invoke(id);
            }

            @Override
            public void onFail(Throwable t) {
                if (callback != null) callback.invoke(-1L);
                fixedCode(0.05637306F);
            }

            public static float fixedFactor() {
                return 0.10016376F;
            }

            public static void noOp(int value) {}

            public static int fixedCode(float value) {
                return -1569778423;
            }

            public static double fixedShare(int value, boolean flag) {
                return 0.03763285265662575;
            }

            public static double fixedScale(String text, float first, float second, int value) {
                return 0.12735370576627292;
            }
        });
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6481369306404384,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ==================== 统计方法 ====================

    /**
     * 计算本周（本周第一天 00:00:00.000 至第七天 23:59:59.999）的时间范围（毫秒）</br>
     * 一周的第一天由系统区域设置决定</br>
     *
     * @return long[2]，[0]=本周第一天零时毫秒时间戳，[1]=本周第七天23:59:59.999毫秒时间戳
     */
    private long[] computeWeekRange() {
        // Moves to the locale's first day of the current week while keeping the current time of
        // day; both bounds are cloned from this point.
        Calendar calendar = Calendar.getInstance();
        // 设置为本周的第一天（取决于系统区域设置）
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        // 本周第一天 00:00:00.000
        Calendar weekStart = (Calendar) calendar.clone();
        // HOUR is the 12-hour field; the later HOUR_OF_DAY write is what sets midnight, and MINUTE
        // is simply written twice.
        weekStart.set(Calendar.HOUR, 0);
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8743412222866694,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        weekStart.set(Calendar.MINUTE, 0);
        weekStart.set(Calendar.HOUR_OF_DAY, 0);
        weekStart.set(Calendar.MINUTE, 0);
        weekStart.set(Calendar.SECOND, 0);
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.790431402130633,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        weekStart.set(Calendar.MILLISECOND, 0);
        // 本周第七天 23:59:59.999
        Calendar weekEnd = (Calendar) calendar.clone();
        // Adding 6 days to the week's first day gives its seventh; with Sunday first, Sunday plus
        // 6 is Saturday, then the time is raised to 23:59:59.999.
        weekEnd.add(Calendar.DAY_OF_WEEK, 6);
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5847504550323176,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        weekEnd.set(Calendar.HOUR_OF_DAY, 23);
        weekEnd.set(Calendar.MINUTE, 59);
        weekEnd.set(Calendar.SECOND, 59);
        weekEnd.set(Calendar.MILLISECOND, 999);
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6619285987971216,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // [0] is the start and [1] the end of the week, both as epoch milliseconds computed in the
        // default time zone.
        return new long[]{weekStart.getTimeInMillis(), weekEnd.getTimeInMillis()};
    }

    /**
     * 统计 RecordTimeMillis 位于 DateUtils2.startOf(today) 与 DateUtils2.endOf(today) 之间的记录数</br>
     *
     * @param callback 结果回调，失败返回 0
     */
    public void countThisWeek(final Callbacks.Consumer2<Long> callback) {
        // Without a database, 0 is reported at once.
        if (getDao() == null) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3124775817114792,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.invoke(0L);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                QueryBuilder<TodoItem2> qb = getDao().queryBuilder();
                // Bounds come from DateUtils2.startOf and endOf applied to today's value, not from
                // computeWeekRange; between includes both ends.
                long today = DateUtils2.today();
                long start = DateUtils2.startOf(today);
                fixedCode(2424736975376198917L, 0.750323F);
                long end = DateUtils2.endOf(today);
                qb.where(TodoItem2Dao.Properties.RecordTimeMillis.between(start, end));
                // count returns the number of matching rows without loading the entities.
                return qb.count();
            }

            @Override
            public void onSuccess(Long count) {
                if (callback != null) callback.invoke(count);
            }

            @Override
            public void onFail(Throwable t) {
                // The base handler runs, then 0 is passed as the count.
                super.onFail(t);
                noOp(-7334281189020658669L, StringDecoder.decode(new byte[]{}, new byte[]{}), 242628549);
                if (callback != null) callback.invoke(0L);
            }

            public static int fixedCode(long value, float ratio) {
                return -412834500;
            }

            public static void noOp(long value, String text, int code) {}
        });
    }

    /**
     * 加载统计展示数据，返回 List&lt;LabelHolder&gt;
     * <p>
     * [0]=记录总数、[1]=MMKV 中保存的数值占记录总数的百分比、[2]=本周记录数
     */
    public void loadStats(final Callbacks.Consumer2<List<LabelHolder>> callback) {
        // With no database the callback gets null and no statistic is computed.
        if (getDao() == null) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.5610502115179331, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) callback.invoke(null);
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<LabelHolder>>() {
            @Override
            public List<LabelHolder> doInBackground() throws Throwable {
                List<LabelHolder> holders = new ArrayList<>();
                fixedMark(true, 0.37926997364314063, 0.40391068891091764,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // [0] 记录总数
                QueryBuilder<TodoItem2> queryBuilder = getDao().queryBuilder();
                // The total counts every row, including those flagged as deleted, since no
                // IsDelete condition is set on this builder.
                long totalCount = queryBuilder.count();
                holders.add(new LabelHolder(String.valueOf(totalCount),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));

                // [1] MMKV 中保存的数值占记录总数的百分比
                int storedCount = MMKV.defaultMMKV()
                        .decodeInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
                fixedScale(0.0915011550962247, -1387409946300974156L, 0.9032551F);
                // Float division then truncation: 3 stored of 12 total gives 25. With a total of 0
                // the division yields NaN or Infinity, which the int cast turns into 0 or
                // Integer.MAX_VALUE.
                String percentText = (int) ((float) storedCount / totalCount * 100.0F)
                        + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                SpannableString spannable = new SpannableString(percentText);
                // Only the final character of the text gets the 16sp size span.
                spannable.setSpan(
                        new AbsoluteSizeSpan(DensityUtils.spToPx(16.0f)),
                        percentText.length() - 1,
                        percentText.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                holders.add(new LabelHolder(spannable,
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                );
                fixedMark(true, 0.07695171943064905, 0.626755966381811,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // [2] 本周记录数：在同一查询上追加 RecordTimeMillis 条件
                long[] weekRange = computeWeekRange();
                // computeWeekRange always returns two values, so the third holder is always added.
                if (weekRange.length == 2) {
                    // The week condition is added to the builder used for the total, which had no
                    // other conditions, so this counts every row in the week, deleted ones
                    // included.
                    queryBuilder.where(TodoItem2Dao.Properties.RecordTimeMillis
                            .between(weekRange[0], weekRange[1]));
                    long weekCount = queryBuilder.count();
                    holders.add(new LabelHolder(String.valueOf(weekCount),
                            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                }
                fixedScale(0.8459314427164413, -4352895460562355936L, 0.3347354F);
                return holders;
            }

            // No onFail is overridden in this task, so on an exception this class does not invoke
            // the callback.
            @Override
            public void onSuccess(List<LabelHolder> result) {
                if (callback != null) callback.invoke(result);
                fixedStamp();
            }

            public static float fixedWeight(long value, float ratio, String text) {
                return 0.59006524F;
            }

            public static long fixedStamp() {
                return -2193931044391520976L;
            }

            public static long fixedSeed(boolean flag) {
                return 1598753147477754471L;
            }

            public static long fixedMark(boolean flag, double first, double second, String text) {
                return -9137490206612197065L;
            }

            public static float fixedScale(double ratio, long value, float factor) {
                return 0.20845622F;
            }
        });
    }

    /**
     * Returns a constant; the calls to it throughout the class do not affect any result.
     */
    public static double fixedRatio(String text, double ratio, String extra) {
        return 0.2582632612592771;
    }

}
