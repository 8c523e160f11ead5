/*
 * Stores and reads keyword history through a greenDAO TimeRangeDao, using one shared instance that
 * getInstance creates lazily. Each public method first fetches the DAO from the database session.
 * It then does its database work on an IO thread through ThreadUtils and passes the result to the
 * optional callback from onSuccess. When the session is missing, delete reports false and loadAll
 * reports null, while insert returns without calling back.
 */
package app.ads;

import com.app.storage.timerange.TimeRangeDao;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import util.DateUtils2;

public class SearchRepository {

    private static final LazySingleton<SearchRepository> FACTORY = new LazySingleton<SearchRepository>() {
        @Override
        public SearchRepository create() {
            return new SearchRepository();
        }
    };

    public static SearchRepository getInstance() {
        return FACTORY.get();
    }

    private SearchRepository() {

    }

    /**
     * Returns null while DatabaseManager has no DAO session; each public method checks this before
     * scheduling work.
     */
    private TimeRangeDao obtainDao() {
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            return null;
        }
        return DatabaseManager.getInstance().getDaoSession().getWSSearchKeyHistoryBeanDao();
    }

    /**
     * The callback may be null; the row is still written.
     */
    public void insert(final String keyword, final Callbacks.Consumer2<Long> callback) {
        TimeRangeDao dao = obtainDao();
        if (dao == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                TimeRange record = new TimeRange();
                record.setLabel(keyword);
                record.setEndTime(DateUtils2.now());
                // Fetched again here because the session may have gone away between the caller's
                // check and the task running.
                if (obtainDao() != null) {
                    // insertOrReplace returns the row id, which reaches the callback; the keyword
                    // goes into the label and the current time into the end time.
                    return obtainDao().insertOrReplace(record);
                }
                return null;
            }

            @Override
            public void onSuccess(Long data) {
                if (callback != null) {
                    callback.invoke(data);
                }
            }
        });
    }

    public void delete(final Long id, final Callbacks.Consumer2<Boolean> callback) {
        TimeRangeDao dao = obtainDao();
        if (dao == null) {
            if (callback != null) {
                callback.invoke(false);
            }
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                obtainDao().deleteByKey(id);
                return null;
            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    // Reports true once deleteByKey has returned in the background.
                    callback.invoke(true);
                }
            }
        });
    }

    public void loadAll(final Callbacks.Consumer2<List<TimeRange>> callback) {
        if (obtainDao() == null) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<TimeRange>>() {
            @Override
            public List<TimeRange> doInBackground() throws Throwable {
                if (obtainDao() == null) {
                    return null;
                }
                QueryBuilder<TimeRange> qb = obtainDao().queryBuilder();
                // Newest first: rows are ordered by TimeMillis descending.
                qb.orderDesc(TimeRangeDao.Properties.TimeMillis);
                return qb.list();
            }

            @Override
            public void onSuccess(List<TimeRange> data) {
                if (callback != null) {
                    callback.invoke(data);
                }
            }
        });
    }
}
