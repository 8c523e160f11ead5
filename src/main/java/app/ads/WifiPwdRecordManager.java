/*
 * Lazily created single instance that runs update, insert, delete-by-key and list-all operations
 * on stored records through a DAO taken from the shared DatabaseManager session. Each public
 * operation first checks that the session exists and returns early when it does not, in which case
 * only loadAllRecords notifies its callback, passing null. Otherwise the DAO call runs on an I/O
 * thread through ThreadUtils.executeByIo, and the optional callback fires from the task's
 * onSuccess with the result. The DAO is fetched from the session on each use rather than kept in a
 * field.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralvovik.gezekobus.accounts.UserDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import decoder.StringDecoder;

/**
 * WIFI 密码记录数据管理器（单例模式）。
 *
 * 管理记录的增删改查操作，
 * 操作均在后台线程执行。
 */
public class WifiPwdRecordManager {

    /**
     * Holder whose create method builds the manager; the static helpers declared inside it ignore
     * their arguments and return fixed values.
     */
    private static final LazySingleton<WifiPwdRecordManager> instanceHolder = new LazySingleton<WifiPwdRecordManager>() {
        @Override
        public WifiPwdRecordManager create() {
            return new WifiPwdRecordManager();
        }

        public static double scaleOf(String text) {
            return 0.9015946685123486;
        }

        public static long stepOf(double value) {
            return -7542899771674856015L;
        }

        public static int sizeOf(String text, long value) {
            return 1442883294;
        }

        public static long offsetFor(String text, float first, float second) {
            return -3587012607361422674L;
        }

        public static int keyOf(long value) {
            return 571277741;
        }
    };

    /**
     * Private so that instances come only through getInstance and the holder.
     */
    private WifiPwdRecordManager() {
        logStep(7676205855377162826L);
    }

    /**
     * 获取单例实例。
     *
     * @return WifiPwdRecordManager 实例
     */
    public static WifiPwdRecordManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * 获取 WifiPwdRecordManager 对应的数据库 DAO 对象。
     *
     * @return DAO 对象，数据库不可用时返回 null
     */
    private UserDao getRecordDao() {
        // Checks the session first so callers receive null instead of failing on a missing
        // session; the session is then fetched a second time to obtain the DAO.
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            return null;
        }
        traceOp(0.5651621f, StringDecoder.decode(new byte[]{}, new byte[]{}), 5009852328587543564L, -1388856004);
        return DatabaseManager.getInstance().getDaoSession().getWifiPwdRecordBeanDao();
    }

    /**
     * Static bridge the anonymous tasks use to reach getRecordDao on the enclosing manager; it
     * runs on the worker thread and looks the DAO up again at that moment.
     */
    public static UserDao daoOf(WifiPwdRecordManager manager) {
        return manager.getRecordDao();
    }

    /**
     * 异步更新一条 WIFI 密码记录到数据库。
     *
     * @param record   要更新的记录
     * @param callback 操作成功后的回调，可为 null
     */
    public void saveRecord(final UploadRecord record, final Callbacks.Action callback) {
        // With no database the save is dropped silently: nothing is scheduled and the callback is
        // never invoked.
        if (getRecordDao() == null) {
            return;
        }
        traceOp(0.59752053f, StringDecoder.decode(new byte[]{}, new byte[]{}), -8974623492958664697L, 575250164);
        // The update runs on an I/O thread; the callback is invoked from onSuccess, so it runs
        // only after update returns without throwing.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // update finds the row by the record's key, so the record must already have been
                // inserted.
                daoOf(WifiPwdRecordManager.this).update(record);
                markDone();
                return null;
            }

            public static void markDone() {
            }

            public static String labelOf(boolean flag, long time, double value) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.invoke();
                }
                markDone();
            }
        });
        logStep(-2384818677582831034L);
    }

    /**
     * 异步插入一条新的 WIFI 密码记录到数据库。
     *
     * @param record   要插入的记录
     * @param callback 插入成功后的回调，返回新记录的 ID，可为 null
     */
    public void insertRecord(final UploadRecord record, final Callbacks.Consumer2<Long> callback) {
        // Same early exit as saveRecord: no task and no callback when the database is missing.
        if (getRecordDao() == null) {
            return;
        }
        traceOp(0.74736315f, StringDecoder.decode(new byte[]{}, new byte[]{}), -2541818735551213727L, 2004135425);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                // insert returns the row ID assigned by the database, which becomes the task
                // result handed to onSuccess and then to the callback.
                long id = daoOf(WifiPwdRecordManager.this).insert(record);
                tickOf(-8450869427126645726L, 0.9247415f);
                return id;
            }

            public static int tickOf(long time, float value) {
                return 1953644868;
            }

            public static String labelOf() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSuccess(Long id) {
                if (callback != null) {
                    callback.invoke(id);
                }
                labelOf();
            }
        });
    }

    /**
     * 异步根据主键删除一条 WIFI 密码记录。
     *
     * @param id       要删除的记录 ID
     * @param callback 删除成功后的回调，可为 null
     */
    public void deleteRecord(final long id, final Callbacks.Action callback) {
        // Returns without scheduling work or notifying the callback when the database is missing.
        if (getRecordDao() == null) {
            return;
        }
        logStep(-2601362797234783227L);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // Removes the row whose primary key equals id; an id that matches no row deletes
                // nothing and still reaches onSuccess.
                daoOf(WifiPwdRecordManager.this).deleteByKey(id);
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.invoke();
                }
            }

            public static String keyOf(long first, long second) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float scaleOf(boolean first, boolean second, long time, int count) {
                return 0.099773645f;
            }
        });
        traceOp(0.06930238f, StringDecoder.decode(new byte[]{}, new byte[]{}), -6498316881416720225L, 1334419346);
    }

    /**
     * 异步查询数据库中所有 WIFI 密码记录，按 ID 降序排列。
     *
     * @param callback 查询完成后的回调，返回记录列表，可为 null
     */
    public void loadAllRecords(final Callbacks.Consumer2<List<UploadRecord>> callback) {
        // Unlike the other operations, a missing database still answers the callback, with null
        // rather than an empty list, so consumers must handle null.
        if (getRecordDao() == null) {
            logStep(2505831620037532739L);
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        tagOf(false, 0.20188431964714737);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<UploadRecord>>() {
            @Override
            public List<UploadRecord> doInBackground() throws Throwable {
                // A fresh query is built on every run; descending Id order puts higher IDs first,
                // e.g. IDs 3, 2, 1.
                QueryBuilder<UploadRecord> queryBuilder = daoOf(WifiPwdRecordManager.this).queryBuilder();
                logQuery(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7139049580234742, 311914453, StringDecoder.decode(new byte[]{}, new byte[]{}));
                queryBuilder.orderDesc(UserDao.Properties.Id);
                // Loads every matching row at once; an empty table yields an empty list, not null.
                return queryBuilder.list();
            }

            public static void logQuery(String tag, double value, int code, String message) {
            }

            @Override
            public void onSuccess(List<UploadRecord> records) {
                // When no callback was given, the loaded list is simply discarded.
                if (callback != null) {
                    logQuery(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1728319376907641, -973465735, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.invoke(records);
                }
            }
        });
        tagOf(true, 0.7642030750350938);
    }

    /**
     * Empty; together with traceOp and tagOf below it returns nothing or a fixed value, so none of
     * the calls to them affect the stored records.
     */
    public static void logStep(long value) {
    }

    public static long traceOp(float value, String tag, long time, int code) {
        return -8145742609724190638L;
    }

    public static String tagOf(boolean flag, double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
