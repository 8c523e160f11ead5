/*
 * Keeps a per-day usage counter for each mind type in one table, reached through DatabaseManager's
 * shared session. Writes and the grouped history load run as tasks on ThreadUtils' single-thread
 * executor, so each read-modify-write of a counter finishes before the next such task starts.
 * getDailyCount instead reads synchronously on the caller's thread. Counters are keyed by a date
 * string produced by one formatting call, so the write and read paths match the same row.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.lannorel.lekanxiangshua.MindTypeCount;
import com.lannorel.lekanxiangshua.DailyContent;
import com.drarovia.mind.PendingRequestDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

import util.DateUtils2;

public class MindHistoryManager {
    private static final LazySingleton<MindHistoryManager> holder = new LazySingleton<MindHistoryManager>() {
        @Override
        public MindHistoryManager create() {
            return new MindHistoryManager();
        }
    };

    public static MindHistoryManager getInstance() {
        return holder.get();
    }

    /**
     * Returns null when DatabaseManager has no session, and each caller treats that as nothing to
     * do.
     */
    private PendingRequestDao getMindHistoryDao() {
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            return null;
        }
        return DatabaseManager.getInstance().getDaoSession().getMindHistoryBeanDao();
    }

    public void incrementDailyCount(int mindType) {
        // Looks up the row for this type and the current date string: it adds one to an existing
        // row, or inserts a new row otherwise. Results and failures are ignored.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (getMindHistoryDao() == null) {
                    return null;
                }
                // The same pattern and formatting call as in getDailyCount, so both build an
                // identical key for a given day.
                String dateStr = DateUtils2.format(new SimpleDateFormat(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                QueryBuilder<PendingRequest> builder = getMindHistoryDao().queryBuilder();
                builder.where(PendingRequestDao.Properties.MindType.eq(mindType));
                builder.where(PendingRequestDao.Properties.DateStr.eq(dateStr));
                // unique() throws if two rows share the type and date. Inside this task that ends
                // the task without any update.
                PendingRequest existing = builder.unique();
                if (existing != null) {
                    existing.setLengthMillis(existing.getLengthMillis() + 1);
                    getMindHistoryDao().update(existing);
                } else {
                    // A new row stores mindType via setRetries and the date via setLabel.
                    // loadHistoryGroups reads them back through getRetries and getLabel.
                    PendingRequest bean = new PendingRequest();
                    bean.setRetries(mindType);
                    bean.setLengthMillis(bean.getLengthMillis() + 1);
                    bean.setLabel(dateStr);
                    getMindHistoryDao().insert(bean);
                }
                return null;
            }

            @Override
            public void onSuccess(Object o) {
            }
        });
    }

    /**
     * Synchronous read of the current day's counter for one type. Any failure, or a missing DAO or
     * row, gives 0.
     */
    public long getDailyCount(int mindType) {
        try {
            if (getMindHistoryDao() != null) {
                String dateStr = DateUtils2.format(new SimpleDateFormat(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                QueryBuilder<PendingRequest> builder = getMindHistoryDao().queryBuilder();
                builder.where(PendingRequestDao.Properties.MindType.eq(mindType));
                builder.where(PendingRequestDao.Properties.DateStr.eq(dateStr));
                PendingRequest existing = builder.unique();
                return existing != null ? existing.getLengthMillis() : 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            return 0;
        }
        return 0;
    }

    /**
     * Loads every counter row and groups them by date string, one DailyContent per date holding
     * one MindTypeCount per stored row. It then passes the sum of all counts and the grouped list
     * to callback.
     */
    public void loadHistoryGroups(final Callbacks.Invoker2<Long, List<DailyContent>> callback) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Object>() {
            private List<DailyContent> result;
            private long totalLength;

            @Override
            public Object doInBackground() throws Throwable {
                if (getMindHistoryDao() == null) {
                    return null;
                }
                QueryBuilder<PendingRequest> builder = getMindHistoryDao().queryBuilder();
                // Descending order compares the stored date text as strings, and the LinkedHashMap
                // below keeps that order for the groups.
                builder.orderDesc(PendingRequestDao.Properties.DateStr);
                List<PendingRequest> historyBeans = builder.list();
                Map<String, DailyContent> dateMap = new LinkedHashMap<>();
                // If the DAO is missing, the task returns before this point, and the callback
                // receives 0 and a null list.
                totalLength = 0;
                for (PendingRequest bean : historyBeans) {
                    totalLength += bean.getLengthMillis();
                    DailyContent contentBean = dateMap.get(bean.getLabel());
                    if (contentBean == null) {
                        contentBean = new DailyContent();
                        dateMap.put(bean.getLabel(), contentBean);
                    }
                    contentBean.setDateStr(bean.getLabel());
                    List<MindTypeCount> timeList = contentBean.getContentBeanList();
                    if (timeList == null) {
                        timeList = new ArrayList<>();
                        contentBean.setContentBeanList(timeList);
                    }
                    // Worked example: rows (dayB, type 1, 3), (dayB, type 2, 1) and (dayA, type 1,
                    // 2) give a total of 6. They form a dayB group with two entries and a dayA
                    // group with one.
                    timeList.add(new MindTypeCount(bean.getRetries(), bean.getLengthMillis()));
                }
                result = new ArrayList<>();
                for (Map.Entry<String, DailyContent> entry : dateMap.entrySet()) {
                    result.add(entry.getValue());
                }
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.invoke(totalLength, result);
                }
            }
        });
    }

    // Private constructor to prevent instantiation
    private MindHistoryManager() {
    }
}
