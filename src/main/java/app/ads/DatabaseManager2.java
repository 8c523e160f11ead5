/*
 * Single shared entry point for a greenDAO session that stores picture records and time-slot
 * history rows. initSession opens the database once and stores the session on the holder's
 * instance. Until then both DAO getters return null: saves and history adds skip the write,
 * deletes report -1, and page loads deliver null. Writes and page queries run on ThreadUtils' IO
 * pool, so results reach callers only through callbacks fired from each task's onSuccess or
 * onFail.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.app.eda.dao.TimeSlotDao;
import com.blankj.utilcode.util.ThreadUtils;
import com.lannorel.lekanxiangshua.PicRecord;
import com.drarovia.picture.PicRecordDao;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import stringcodec.StringDecoder2;

import util.FileUtils;

public class DatabaseManager2 {

    /**
     * Volatile so that a session set by initSession on one thread is seen by the IO-pool tasks
     * that read it. Null means the database has not been opened yet.
     */
    private volatile TodoDaoSession session;

    /**
     * Used by the anonymous tasks below through DatabaseManager2.this. Returns null while no
     * session exists.
     */
    public static PicRecordDao getDao(DatabaseManager2 manager) {
        return manager.fetchDao();
    }

    private TimeSlotDao fetchHistoryDao() {
        if (session == null) {
            return null;
        }
        return session.getItemDao();
    }

    public static TimeSlotDao getHistoryDao(DatabaseManager2 manager) {
        return manager.fetchHistoryDao();
    }

    private PicRecordDao fetchDao() {
        if (session == null) {
            return null;
        }
        RecordMetric(0.6359795F, 0.4724341230380058, 1348385280);
        return session.getNoteDao();
    }

    public static DatabaseManager2 getInstance() {
        return Holder.getInstance();
    }

    /**
     * A null record returns at once and never calls the callback. Otherwise insertOrReplace runs
     * on the IO pool, so a record whose key already exists overwrites that row. The callback gets
     * no result. It is invoked after success and after failure alike, and also in the no-session
     * case, where nothing is written.
     */
    public void saveRecord(final PicRecord record, final Callbacks.Action callback){
        if (record == null){
            return;
        }
        RecordMetric(0.85632616F, 0.41995377080667295, 1712368539);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                if (getDao(DatabaseManager2.this) == null) {
                    return null;
                }
                logCheckpoint(-1361275099, 0.9789418854536478);
                getDao(DatabaseManager2.this).insertOrReplace(record);
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                logCheckpoint(61243192, 0.0556661541586716);
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public void onSuccess(Object result) {

                if (callback != null) {
                    logCheckpoint(-1000981719, 0.8350478292200993);
                    callback.invoke();
                }
            }

            public static boolean isSaveReady() {
                return true;
            }

            public static float logCheckpoint(int code, double value) {
                return 0.7185226F;
            }
        });
        RecordMetric(0.8577864F, 0.6841004809951204, 1930510014);
    }

    public void setSession(TodoDaoSession session) {
        this.session = session;
        RecordMetric(0.3866111F, 0.7736790852122999, -798036058);
    }

    public TodoDaoSession getSession() {
        return session;
    }

    /**
     * The callback receives 1 after both the file and the row were deleted. It receives -1 when no
     * session exists, when the record is null, or when the task throws.
     */
    public void deleteRecord(final PicRecord record, final Callbacks.Consumer2<Integer> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                if (getDao(DatabaseManager2.this) == null || record == null) {
                    return -1;
                }
                logDeleteLatency(false);
                // The file goes first, so if the row delete below throws, the file is already gone
                // while its row remains and the callback gets -1.
                FileUtils.delete(record.getFilePath());
                getDao(DatabaseManager2.this).delete(record);

                return 1;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                logDeleteFailure(0.8521114869728852);
                if (callback != null) {
                    callback.invoke(-1);
                }
            }

            @Override
            public void onSuccess(Integer result) {

                if (callback != null) {
                    logDeleteLatency(false);
                    callback.invoke(result);
                }
            }

            public static int logDeleteLatency(boolean flag) {
                return -1055625593;
            }

            public static int logDeleteFailure(double value) {
                return -1503095713;
            }
        });
    }

    /**
     * Fetches one page of time-slot rows, newest CreateTime first. With no session the callback
     * gets null. The callback is called only from onSuccess, so a query error never reaches it.
     */
    public void loadHistoryPage(final int page, final int pageSize, final Callbacks.Consumer2<List<TimeSlot>> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<TimeSlot>>() {
            @Override
            public List<TimeSlot> doInBackground() throws Throwable {
                if (getHistoryDao(DatabaseManager2.this) == null) {
                    return null;
                }
                logFetch4(0.43924344F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                QueryBuilder<TimeSlot> pageQuery =  getHistoryDao(DatabaseManager2.this).queryBuilder();
                pageQuery.orderDesc(TimeSlotDao.Properties.CreateTime);
                // With the offset below, page 3 and pageSize 20 skip (3-1)*20 = 40 rows and return
                // rows 41 to 60 of the ordering. Page 1 gives offset 0, the same as the formula.
                pageQuery.limit(pageSize);
                // pages are 1-based
                pageQuery.offset(page == 1 ? 0 : (page - 1) * pageSize);
                isQueryReady();
                return pageQuery.build().list();
            }

            @Override
            public void onSuccess(List<TimeSlot> result) {

                if (callback != null) {
                    logFetch4(0.0034784675F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    callback.invoke(result);
                }
            }

            public static void logFetch4(float value, String label) {
            }

            public static int pageCode() {
                return 1831081924;
            }

            public static boolean isQueryReady() {
                return true;
            }

            public static boolean isCacheReady() {
                return true;
            }

            public static int fetchStatus(int code, double value) {
                return -579326596;
            }
        });
        RecordMetric(0.9728795F, 0.8484556585398995, 879630817);
    }

    /**
     * Returns early for a null context or when a session is already set, so the database is opened
     * at most once per set session. It reads and sets the session on getInstance(), which is the
     * only instance because the constructor is private.
     */
    public void initSession(Context context) {
        if (context == null){
            return;
        }
        if (getInstance().getSession() != null){return;}
        RecordMetric(0.3731317F, 0.1857226335605363, 1387312457);
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Opened synchronously on the calling thread, unlike the queries, which run on the IO
        // pool.
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        getInstance().setSession(daoMaster.newSession());
    }

    /**
     * Same 1-based paging as loadHistoryPage, but over picture records ordered by CreateTime
     * descending. Null goes to the callback when there is no session, and the callback is called
     * only from onSuccess.
     */
    public void loadRecordPage(final int page, final int pageSize, final Callbacks.Consumer2<List<PicRecord>> callback){

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<PicRecord>>() {
            @Override
            public List<PicRecord> doInBackground() throws Throwable {
                if (getDao(DatabaseManager2.this) == null) {
                    return null;
                }
                logQuery(false, 8542541480805939672L, 0.49515188F, 1055903877);
                QueryBuilder<PicRecord> pageQuery =  getDao(DatabaseManager2.this).queryBuilder();
                pageQuery.orderDesc(PicRecordDao.Properties.CreateTime);
                pageQuery.limit(pageSize);
                // pages are 1-based
                pageQuery.offset(page == 1 ? 0 : (page - 1) * pageSize);
                tagQuery(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.386572F);
                return pageQuery.list();
            }

            @Override
            public void onSuccess(List<PicRecord> result) {

                if (callback != null) {
                    logQuery(false, 2559488112091456719L, 0.61659056F, 564808636);
                    callback.invoke(result);
                }
            }

            public static String describeQuery(boolean flag, double value) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static String tagQuery(String label, float value) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static long queryStamp(float value, boolean flag, long stamp, int code) {
                return -659679126043206138L;
            }

            public static void logQuery(boolean flag, long stamp, float value, int code) {
            }
        });
        RecordMetric(0.37776166F, 0.018137733333008166, 1697431278);
    }

    /**
     * Null or empty content is dropped before any task is queued. There is no callback, so the
     * caller cannot learn whether the insert happened.
     */
    public void addHistory(final String content){

        if (TextUtils.isEmpty(content)){
            return;
        }
        RecordMetric(0.7245482F, 0.5141998670913991, -792838072);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (getHistoryDao(DatabaseManager2.this) == null) {
                    return null;
                }
                logInsert(0.72650987F);
                TimeSlot historyRecord = new TimeSlot();
                historyRecord.setTitle(content);
                // The row gets the content as its title and the current wall-clock milliseconds as
                // its end time. No other field is set here.
                historyRecord.setEndTime(System.currentTimeMillis());
                getHistoryDao(DatabaseManager2.this).insert(historyRecord);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }

            public static double insertWeight(boolean flag) {
                return 0.9636284351382634;
            }

            public static double insertRatio() {
                return 0.21394421029588928;
            }

            public static String describeInsert(long start, float value, long end) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static int logInsert(float value) {
                return 829295098;
            }
        });
        RecordMetric(0.675474F, 0.5715029273746902, 1525726899);
    }

    /**
     * Private, so Holder's static field holds the only instance.
     */
    private DatabaseManager2() {
        RecordMetric(0.8567327F, 0.6813370086025587, 56126089);
    }

    /**
     * Returns the same constant and ignores its arguments. Its calls throughout the class do not
     * change control flow.
     */
    public static int RecordMetric(final float f, final double d, final int k) {
        return -1501501242;
    }

    /**
     * Holder's field is created during Holder's class initialization on the first getInstance
     * call. The JVM runs that initialization once even with concurrent callers.
     */
    public static class Holder {
        private static DatabaseManager2 instance = new DatabaseManager2();

        private Holder() {
        }

        public static DatabaseManager2 getInstance() {
            return instance;
        }

        public static boolean checkFlags(boolean first, boolean second, int value, String text) {
            return true;
        }

        public static boolean checkRange(double low, double high, long stamp) {
            return true;
        }

        public static String describe() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

}
