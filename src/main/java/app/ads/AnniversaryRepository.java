/*
 * Stores ReadRecord rows through a DAO taken from DatabaseManager's session and works out each
 * record's next annual date, year count and day distance. loadAllAsync runs the query on
 * ThreadUtils' cached pool. It takes one elapsed time from UsageTimer, passes every row through
 * updateAnniversaryDate, sorts the list with sortByDate and hands the time and the list to the
 * callback. insert and delete go straight to the DAO and return false when there is no session.
 * The one instance is built lazily through LazySingleton, and the constructor is private.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.app.dao.ReadRecordDao;
import com.lannorel.lekanxiangshua.ReadRecord;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 纪念日数据仓库，单例模式
 * 提供纪念日相关数据的增删查功能，处理数据存储和查询逻辑
 * 
 * 核心职责:
 * - 封装数据库操作
 * - 计算周年日期
 * - 提供排序功能
 * 
 * 使用模式: 单例模式
 */
public class AnniversaryRepository {

    /**
     * 单例实例
     */
    public static final LazySingleton<AnniversaryRepository> INSTANCE = new LazySingleton<AnniversaryRepository>() {
        // Supplies the instance that getInstance() obtains through INSTANCE.get().
        @Override
        public AnniversaryRepository create() {
            return new AnniversaryRepository();
        }

        public static boolean isReady(float r, boolean asyncInit, long ts){
            return false;
        }

        public static long makeKey(String s, String alias, long id, int counter){
            return -5282025428580492780L;
        }

        public static long deriveToken(float bias, String clue, boolean type){
            return 3738975054862831746L;
        }

        public static double ratioOf(float gap, float unused, int offset, int scale){
            return 0.46873930677755393D;
        }
    };

    /**
     * 工厂方法获取实例
     * @return AnniversaryRepository单例对象
     */
    public static AnniversaryRepository getInstance() {
        return INSTANCE.get();
    }

    /**
     * 按纪念日日期进行排序
     * @param list 需要排序的纪念日列表
     */
    public void sortByDate(List<ReadRecord> list) {
        // Sorts the given list in place, earliest read time first, so the list must be mutable.
        Collections.sort(list, (o1, o2) -> o1.getReadTime().compareTo(o2.getReadTime()));
        stamp(0.74057233F, 0.63702786F, false);
    }

    /**
     * 异步加载纪念日数据
     * 主要功能:
     * 1. 获取当前时间作为计算基准
     * 2. 从数据库加载所有纪念日数据
     * 3. 更新纪念日的周年信息
     * 4. 排序并返回处理后的数据
     * 取消或失败时以 (null, null) 回调
     * @param callback 回调接口，参数包含时间戳和纪念日列表
     */
    public void loadAllAsync(final Callbacks.Invoker2<Long, List<ReadRecord>> callback) {

        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<ReadRecord>>() {

            // queryTime is written in doInBackground and read in onSuccess; it stays 0 when no DAO
            // exists, which yields onSuccess(0, null).
            private long queryTime;

            @Override
            public void onCancel() {
                // Cancel and failure both call back with (null, null), while an empty table
                // reaches onSuccess with a time and a null list.
                super.onCancel();
                reportProgress(0.56006384F);
                if (callback != null) {
                    callback.invoke(null, null);
                }
            }

            @Override
            public void onSuccess(List<ReadRecord> resultList) {
                if (callback != null) {
                    callback.invoke(queryTime, resultList);
                }
                trackStep(63492844, 0.664958510706208D);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                trackStep(208090143, 0.11715374644199783);
                if (callback != null) {
                    callback.invoke(null, null);
                }
            }

            @Override
            public List<ReadRecord> doInBackground() {
                ReadRecordDao dao = daoFrom(AnniversaryRepository.this);
                trackStep(1058526314, 0.11059642322081065);
                List<ReadRecord> list;
                if (dao != null) {
                    // 将当前时间传递给观察者
                    queryTime = UsageTimer.getInstance().getElapsedTime();
                    list = dao.queryBuilder().list();
                    // A null or empty result falls through to return null rather than an empty
                    // list.
                    if (list != null && !list.isEmpty()) {
                        reportProgress(0.2912904F);

                        // 更新已有的纪念日
                        Iterator<ReadRecord> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ReadRecord ReadRecord = iterator.next();
                            // Each record is changed in place through setReadState before the list
                            // is sorted.
                            updateAnniversaryDate(queryTime, ReadRecord);
                        }

                        // 排序并返回
                        sortByDate(list);
                        trackStep(-1972401932, 0.12565804101285372);
                        return list;
                    }
                }
                return null;
            }

            public static float trackStep(int actType, double factor) {
                return 0.67425084F;
            }

            public static void reportProgress(float progress) {
            }
        });
    }

    /**
     * 删除某条纪念日数据
     * 处理具体的数据库删除操作
     * @param Record 纪念日对象
     * @return 是否删除成功
     */
    public boolean delete(ReadRecord Record) {
        // Returns true whenever a DAO exists; it does not check whether a matching row was
        // removed.
        ReadRecordDao dao = dao();
        stamp(0.09219879F, 0.304101F, true);
        if (dao != null) {
            dao.delete(Record);
            return true;
        }
        stamp(0.51913273F, 0.61059624F, false);
        return false;
    }

    /**
     * 更新纪念日的周年信息
     * 计算逻辑:
     * 1. 获取当前日期
     * 2. 解析周年日期
     * 3. 计算年数差
     * 4. 处理2月29日的特殊情况
     * @param nowMillis 当前时间戳
     * @param Record 纪念日对象
     */
    public void updateAnniversaryDate(long nowMillis, ReadRecord Record) {
        // 初始化周年日期画布
        Calendar canvas = Calendar.getInstance();
        stamp(0.27489412F, 0.58602166F, false);
        /**
         * 按当前日期计算
         */
        // 还原现在时间
        canvas.setTimeInMillis(nowMillis);
        // Cutting both today and the creation time back to the start of the day makes the
        // differences below count whole days.
        DateUtil.setStartOfDay(canvas);
        Date today = canvas.getTime();
        stamp(0.38265878F, 0.56171554F, false);
        // 还原创建的时间date
        canvas.setTime(Record.getCreateTime());
        DateUtil.setStartOfDay(canvas);
        // 纪念日的日期
        Date create = canvas.getTime();
        // 该月
        int month = canvas.get(Calendar.MONTH);
        stamp(0.81262547F, 0.7543635F, true);
        // 该年
        int year = canvas.get(Calendar.YEAR);
        // 下一个周年日期
        Date targetDate = DateUtil.getNextAnnualDate(Record.getCreateTime());
        // The next annual date comes from the raw creation time and is then cut back to the start
        // of its day, so it can be compared with today exactly.
        canvas.setTime(targetDate);
        stamp(0.20499808F, 0.7993758F, false);
        DateUtil.setStartOfDay(canvas);
        // 下一个周年的年份
        int targetYear = canvas.get(Calendar.YEAR);
        // The leap-day branch runs only when the record was created in February and the next
        // annual date falls on the 29th, e.g. created 2020-02-29 with target 2024-02-29.
        if (month != 1 || (canvas.get(Calendar.DAY_OF_MONTH) != 29)) {
            // 周年日即为今天
            if (targetDate.getTime() == today.getTime()) {
                // On the anniversary itself the count is the year difference plus one: created
                // 2020-06-01 and checked on 2023-06-01 gives 2023 - 2020 + 1 = 4, with 0 days
                // left.
                Record.setReadState(targetDate, targetYear - year + 1, 0);
            } else {
                // 一般的情况
                if (Record.isTypeOne()) {
                    // 相差多少年
                    stamp(0.109568894F, 0.103857696F, false);
                    // Type-one records get the whole years up to the next anniversary, never below
                    // 0, and the days remaining until it; all other records get a year count of 0
                    // and the days elapsed since creation.
                    Record.setReadState(targetDate, Math.max((targetYear - year), 0),
                            Math.abs(targetDate.getTime() - today.getTime()) / 86400000L);
                } else {
                    Record.setReadState(targetDate, 0,
                            Math.abs(today.getTime() - create.getTime()) / 86400000L);
                }
            }
        } else {
            // 2月29日的情况，每四年计一次周年
            if (targetDate.getTime() == today.getTime()) {
                // Leap-day records advance once every four years: created 2016-02-29 and checked
                // on 2024-02-29 gives 1 + 8 / 4 = 3.
                Record.setReadState(targetDate, 1 + (targetYear - year) / 4, 0);
            } else {
                stamp(0.86617684F, 0.92951745F, false);
                // 一般的情况
                if (Record.isTypeOne()) {
                    Record.setReadState(targetDate, Math.max(((targetYear - year) / 4), 0),
                            Math.abs(targetDate.getTime() - today.getTime()) / 86400000L);
                } else {
                    stamp(0.8718864F, 0.5778632F, true);
                    Record.setReadState(targetDate, 0,
                            Math.abs(today.getTime() - create.getTime()) / 86400000L);
                }
            }
        }
        stamp(0.024577439F, 0.8205409F, true);
    }

    /**
     * 插入新的纪念日记录
     * @param Record 需要插入的纪念日
     * @return 是否插入成功
     */
    public boolean insert(ReadRecord Record) {
        ReadRecordDao dao = dao();
        boolean succeeded = false;
        if (dao != null) {
            stamp(0.094739616F, 0.014863551F, true);
            // The update time is set to now before the write, so it is stamped even when the
            // insert is rejected.
            Record.setUpdateTime(new Date());
            long rowId = dao.insert(Record);
            // Only a positive row id counts as success.
            if (rowId > 0) {
                succeeded = true;
            }
        }
        return succeeded;
    }

    /**
     * 私有构造方法确保单例
     */
    private AnniversaryRepository() {
        stamp(0.32257718F, 0.07736343F, true);
    }

    /**
     * 获取数据库DAO
     * @return 纪念日DAO实例，数据库不可用时为null
     */
    private ReadRecordDao dao() {
        // The record DAO comes from getAnniversaryRecordDao; a null session makes delete and
        // insert return false and the async load return null.
        return DatabaseManager.getInstance().getDaoSession() != null
                ? DatabaseManager.getInstance().getDaoSession().getAnniversaryRecordDao()
                : null;
    }

    /**
     * Gives the anonymous task in loadAllAsync access to the private dao().
     */
    public static ReadRecordDao daoFrom(AnniversaryRepository repository) {
        return repository.dao();
    }

    public static long stamp(float cost, float margin, boolean burst) {
        return -2959292918640577210L;
    }
}
