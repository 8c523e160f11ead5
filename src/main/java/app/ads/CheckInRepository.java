/*
 * Stores and reads check-in content rows, their per-content record rows and icon rows through
 * greenDAO. Every database call runs on an IO thread through ThreadUtils, and its result goes to a
 * Callbacks.Consumer2. Each method first fetches its DAO from the shared DaoSession. When there is
 * no session, it answers the callback at once with a failure value (-1, false or null) and queues
 * no work. Content rows are the parent side: records point at a content id, deleteContent removes
 * both, and queryContents adds to each loaded content its record count, latest record time and
 * whether any record falls in the window DateUtils2 derives from the current time.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.cart.db.IconInfoDao;
import com.app.checkin.dao.CheckInRecordDao;
import com.data.dao.AnswerRecordDao;

import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import util.DateUtils2;
import util.ListUtils;

public class CheckInRepository {

    /**
     * Built lazily on the first getInstance call; the private constructor leaves getInstance as
     * the only way to get an instance.
     */
    private static final LazySingleton<CheckInRepository> instanceHolder = new LazySingleton<CheckInRepository>() {
        @Override
        public CheckInRepository create() {
            return new CheckInRepository();
        }
    };

    public static CheckInRepository getInstance() {
        return instanceHolder.get();
    }

    /**
     * The DAO getters read the session again on every call instead of caching it, so a session
     * that appears later is picked up; they return null whenever DatabaseManager reports no
     * session.
     */
    private IconInfoDao contentDao() {
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            return null;
        }
        return DatabaseManager.getInstance().getDaoSession().getCheckInContentBeanDao();
    }

    private CheckInRecordDao recordDao() {
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            return null;
        }
        return DatabaseManager.getInstance().getDaoSession().getCheckInRecordBeanDao();
    }

    private AnswerRecordDao iconDao() {
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            return null;
        }
        return DatabaseManager.getInstance().getDaoSession().getCheckInIconBeanDao();
    }

    public void saveContent(final HistoryRecord2 content, final Callbacks.Consumer2<Long> callback) {
        if (contentDao() == null || content == null) {
            if (callback != null) {
                callback.invoke(-1L);
            }
            return;
        }
        // The insert runs off the main thread, and onSuccess passes on the row id returned by
        // greenDAO's insert; only a successful insert reaches the callback.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                return contentDao().insert(content);
            }

            @Override
            public void onSuccess(Long aLong) {
                if (callback != null) {
                    callback.invoke(aLong);
                }
            }
        });
    }

    /**
     * -1 is the one sentinel for a missing DAO, a null id and a failed insert, so callers can test
     * a single value.
     */
    public void saveRecord(final Long checkInId, final long recordMillis, final Callbacks.Consumer2<Long> callback) {
        if (recordDao() == null || checkInId == null) {
            if (callback != null) {
                callback.invoke(-1L);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                LongTriple contentBean = new LongTriple();
                // The record links to its content through third (the check-in id) and stores its
                // time in second, which queryContents later reads back as the latest record time.
                contentBean.setThird(checkInId);
                contentBean.setSecond(recordMillis);
                return recordDao().insert(contentBean);
            }

            @Override
            public void onSuccess(Long aLong) {
                if (callback != null) {
                    callback.invoke(aLong);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (callback != null) {
                    callback.invoke(-1L);
                }
            }
        });
    }

    public void deleteContent(final long checkInId, final Callbacks.Consumer2<Boolean> callback) {
        if (contentDao() == null) {
            if (callback != null) {
                callback.invoke(false);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // The content row is deleted first, and its records are then found by CheckInId
                // and removed in one transaction. The two deletes are separate, and without a
                // record DAO only the content row goes.
                contentDao().deleteByKey(checkInId);
                if (recordDao() != null) {
                    QueryBuilder<LongTriple> builder = recordDao().queryBuilder();
                    builder.where(CheckInRecordDao.Properties.CheckInId.eq(checkInId));
                    List<LongTriple> list = builder.list();
                    if (!ListUtils.isEmpty(list)) {
                        recordDao().deleteInTx(list);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    // true means the task finished without throwing, even when there were no
                    // records to delete.
                    callback.invoke(true);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (callback != null) {
                    callback.invoke(false);
                }
            }
        });
    }

    public void loadIcons(final Callbacks.Consumer2<List<AnswerRecord>> callback) {
        if (iconDao() == null) {
            if (callback != null) {
                // null, not an empty list, signals that there is no DAO, so callers can tell it
                // apart from an empty table.
                callback.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AnswerRecord>>() {
            @Override
            public List<AnswerRecord> doInBackground() throws Throwable {
                // Returns every icon row, with no filter and no ordering.
                QueryBuilder<AnswerRecord> builder = iconDao().queryBuilder();
                return builder.list();
            }

            @Override
            public void onSuccess(List<AnswerRecord> checkInIcons) {
                if (callback != null) {
                    callback.invoke(checkInIcons);
                }
            }
        });
    }

    public void saveIcon(final AnswerRecord icon, final Callbacks.Consumer2<Long> callback) {
        if (iconDao() == null || icon == null) {
            if (callback != null) {
                callback.invoke(-1L);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                // As in saveContent, only a successful insert reaches the callback with the new
                // row id.
                return iconDao().insert(icon);
            }

            @Override
            public void onSuccess(Long aLong) {
                if (callback != null) {
                    callback.invoke(aLong);
                }
            }
        });
    }

    public void loadContents(long mills, long millsEnd, Callbacks.Consumer2<List<HistoryRecord2>> callback) {
        queryContents(mills, millsEnd, callback);
    }

    public void loadAllContents(Callbacks.Consumer2<List<HistoryRecord2>> callback) {
        // -1 fails the positive-bounds test in queryContents, so no time filter is applied and
        // every content row is loaded.
        queryContents(-1L, -1L, callback);
    }

    private CheckInRepository() {

    }

    /**
     * Loads content rows with the highest id first, optionally limited by CreateTimeMills, then
     * runs three record queries per row to fill in derived fields.
     */
    private void queryContents(long mills, long endTime, Callbacks.Consumer2<List<HistoryRecord2>> callback) {
        if (contentDao() == null) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryRecord2>>() {
            @Override
            public List<HistoryRecord2> doInBackground() throws Throwable {
                QueryBuilder<HistoryRecord2> builder = contentDao().queryBuilder();
                builder.orderDesc(IconInfoDao.Properties.Id);
                // The filter applies only when both bounds are positive and the end is strictly
                // later. For example, (1000, 2000) keeps rows created in [1000, 2000] inclusive,
                // while (2000, 1000) or (0, 2000) return all rows unfiltered.
                if (mills > 0 && endTime > 0 && endTime > mills) {
                    builder.where(IconInfoDao.Properties.CreateTimeMills.between(mills, endTime));
                }
                List<HistoryRecord2> resultList = builder.list();
                // With no record DAO or no rows, the content comes back without counts or flags
                // set.
                if (recordDao() == null || ListUtils.isEmpty(resultList)) {
                    return resultList;
                }

                for(HistoryRecord2 checkInContentBean: resultList){
                        // One builder serves three queries, each adding to the last. The count
                        // comes first, before any ordering or limit; then the newest record; then
                        // the newest record inside the time window.
                        QueryBuilder<LongTriple> recordQuery = recordDao().queryBuilder();
                        recordQuery.where(CheckInRecordDao.Properties.CheckInId.eq(checkInContentBean.getId()));
                        long totalRecord = recordQuery.count();
                        // setStartTime receives the record count here, not a timestamp.
                        checkInContentBean.setStartTime(totalRecord);

                        Property findLastRecord = CheckInRecordDao.Properties.RecordMillis;
                        recordQuery.orderDesc(findLastRecord);
                        recordQuery.limit(1);
                        List<LongTriple> lastRecords = recordQuery.list();

                        // lastUpdate stays as loaded when the content has no records.
                        if(!ListUtils.isEmpty(lastRecords)){
                            checkInContentBean.setLastUpdate(lastRecords.get(0).getSecond());
                        }

                        long now = DateUtils2.now();
                        long todayStart = DateUtils2.startOf(now);
                        long todayEnd = DateUtils2.endOf(now);
                        // This condition is added on top of the CheckInId condition and the
                        // descending order already on the builder, so it finds any record of this
                        // content between the two bounds.
                        recordQuery.where(findLastRecord.between(todayStart, todayEnd));
                        recordQuery.limit(1);
                        List<LongTriple> todayRecord = recordQuery.list();
                        // synced is set in both branches, so it reflects only whether such a
                        // record exists.
                        if(ListUtils.isEmpty(todayRecord)){
                            checkInContentBean.setSynced(false);
                        }else{
                            checkInContentBean.setSynced(true);
                        }

                    }

                return resultList;
            }

            @Override
            public void onSuccess(List<HistoryRecord2> checkInContentBeans) {
                if (callback != null) {
                    // ThreadUtils delivers onSuccess on the main thread, so the callback can touch
                    // UI directly.
                    callback.invoke(checkInContentBeans);
                }
            }
        });
    }
}
