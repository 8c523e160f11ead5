/*
 * Stores drinking-water day records and their history entries through greenDAO, using
 * DatabaseManager's current session. The two write methods run on the caller's thread and return
 * success as a boolean. The two queries run on ThreadUtils' single-thread executor and answer
 * through callbacks. Each path fetches its DAO first and treats a missing session as failure.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.app.now.history.HistoryRecordDao;
import com.zalneren.record.DrinkingWaterTimeRecordDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import util.DateUtils2;

public class DrinkingWaterStore {

    /**
     * Looked up on every call rather than cached, so a session that appears later is picked up;
     * null means there is no session.
     */
    private DrinkingWaterTimeRecordDao getWaterRecordDao() {
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getDrinkingWaterRecordDao();
    }

    private HistoryRecordDao getTimeRecordDao() {
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getDrinkingWaterTimeRecordDao();
    }

    private static final LazySingleton<DrinkingWaterStore> instanceHolder = new LazySingleton<DrinkingWaterStore>() {
        @Override
        public DrinkingWaterStore create() {
            return new DrinkingWaterStore();
        }
    };

    public static DrinkingWaterStore getInstance() {
        return instanceHolder.get();
    }

    public boolean saveRecord(DrinkingWaterTimeRecord record) {
        DrinkingWaterTimeRecordDao recordDao = getWaterRecordDao();
        if (recordDao != null) {
            try {
                // The type is set to -1 on every save, replacing whatever the caller set.
                record.setType((byte) -1);
                // greenDAO's save inserts when the key is null and updates otherwise; any
                // exception it throws becomes a false return.
                recordDao.save(record);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean addWaterRecord(DrinkingWaterTimeRecord timeRecord, HistoryRecord record) {
        DrinkingWaterTimeRecordDao recordDao = getWaterRecordDao();
        HistoryRecordDao timeDao = getTimeRecordDao();
        if (recordDao != null && timeDao != null) {
            try {
                // The history count is added to the day total before saving; for example, amount
                // 200 plus count 150 saves 350. The in-memory total stays raised even if a later
                // step throws.
                timeRecord.setAmount(timeRecord.getAmount() + record.getCount());
                recordDao.save(timeRecord);
                // The day record's id is copied into the history row only after the save above,
                // which links the two rows.
                record.setGroupId(timeRecord.getRecordId());
                // If this insert throws, the day record saved above stays written and false is
                // returned.
                timeDao.insert(record);
                timeRecord.resetTimeRecords();
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public void queryRecordAt(long time, final Callbacks.Consumer2<DrinkingWaterTimeRecord> callback) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<DrinkingWaterTimeRecord>() {

            @Override
            public DrinkingWaterTimeRecord doInBackground() {
                DrinkingWaterTimeRecordDao recordDao = getWaterRecordDao();
                if (recordDao != null) {
                    // Matches records whose creation time lies between DateUtils2's start and end
                    // bounds for the given time. Only the first match is returned, and no match or
                    // no DAO gives null.
                    List list = recordDao.queryBuilder().where(DrinkingWaterTimeRecordDao.Properties.CreateTime.between(DateUtils2.startOf(time), DateUtils2.endOf(time))).list();
                    if (list != null && !list.isEmpty()) {
                        return (DrinkingWaterTimeRecord) list.get(0);
                    }
                    return null;
                }
                return null;
            }

            @Override
            public void onSuccess(DrinkingWaterTimeRecord defaultRecord) {
                if (callback != null) {
                    callback.invoke(defaultRecord);
                }
            }

            @Override
            public void onFail(Throwable fail) {
                // A failed query also passes null to the callback, so the callback cannot tell a
                // failure from a missing record.
                super.onFail(fail);
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        });

    }

    /**
     * Pages backwards through records with status 0. A null lastId starts from the highest id;
     * otherwise only ids strictly below lastId are read, newest first, at most count rows. For
     * example, lastId 50 and count 3 give ids 49, 48 and 47.
     */
    public void queryRecords(final Long lastId, final int count, final Callbacks.ResultCallback2<Long, List<DrinkingWaterTimeRecord>> resultCallback) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<DrinkingWaterTimeRecord>>() {
            @Override
            public List<DrinkingWaterTimeRecord> doInBackground() {
                DrinkingWaterTimeRecordDao recordDao = getWaterRecordDao();
                if (recordDao == null) {
                    return null;
                } else {
                    QueryBuilder<DrinkingWaterTimeRecord> builder = recordDao.queryBuilder();
                    if (lastId != null) {
                        builder.where(DrinkingWaterTimeRecordDao.Properties.Id.lt(lastId));
                    }
                    return builder.where(DrinkingWaterTimeRecordDao.Properties.Status.eq((byte) 0)).limit(count).orderDesc(DrinkingWaterTimeRecordDao.Properties.Id).list();
                }
            }

            @Override
            public void onSuccess(List<DrinkingWaterTimeRecord> drinkingWaterTimeRecords) {
                if (resultCallback != null) {
                    // The emitted key is the record id of the first row, which has the highest id,
                    // or lastId unchanged when the page is null or empty.
                    resultCallback.emit(drinkingWaterTimeRecords != null && !drinkingWaterTimeRecords.isEmpty() ? drinkingWaterTimeRecords.get(0).getRecordId() : lastId, drinkingWaterTimeRecords);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (resultCallback != null) {
                    // Failures reach the callback as code 500 with the throwable's message.
                    resultCallback.onError(500, t.getMessage());
                }
            }
        });
    }
}
