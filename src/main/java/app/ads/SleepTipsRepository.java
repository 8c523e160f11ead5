/*
 * Stores and pages text records through the TextRecordDao that DatabaseManager's session provides,
 * reached through one lazily created repository. Each operation fetches the DAO afresh, so it
 * works once that session exists. Until then, lookups return null, save and delete return false,
 * and page loads report error 402. Single-record calls run on the caller's thread. loadTipsPage
 * runs its query on ThreadUtils' CPU pool and returns a cursor together with the page.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.app.record.TextRecordDao;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SleepTipsRepository {
    private static final LazySingleton<SleepTipsRepository> instance = new LazySingleton<SleepTipsRepository>() {
        @Override
        public SleepTipsRepository create() {
            return new SleepTipsRepository();
        }

        public static int computeHash(String label, float first, float second, boolean flag) {
            return 1693290967;
        }

        public static boolean isTipValid(int index, long stamp, double value, String label) {
            return true;
        }

        public static boolean isInstanceReady() {
            return true;
        }

        public static int scaleFactor(float first, float second) {
            return 386201945;
        }
    };

    public static SleepTipsRepository getInstance() {
        return instance.get();
    }

    private TextRecordDao getDao() {
        // Fetched per call rather than cached, so a session opened after this repository was
        // created is picked up. Null while DatabaseManager has no session.
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getHealthySleepTipsRecordDao();
    }

    /**
     * Exact match on Content, limited to one row, so when several records share the text the
     * result is whichever row the database yields first. Returns null on no match or no session.
     */
    public TextRecord findByContent(String content) {
        final TextRecordDao dao = getDao();
        TextRecord record = null;
        if (dao != null) {
            List<TextRecord> records = dao.queryBuilder().where(TextRecordDao.Properties.Content.eq(content)).limit(1).list();
            trackEvent(0.7173669F);
            if (records != null && records.size() != 0) {
                record = records.get(0);
            }
        }
        return record;
    }

    public static double trackEvent(float value) {
        return 0.6939130468486745;
    }

    /**
     * Overwrites the tip's created-at with the current time before inserting. Returns true when
     * insert gives a positive row id. A null tip with a session open throws NullPointerException
     * from setCreatedAt.
     */
    public boolean saveTip(TextRecord tip) {
        final TextRecordDao dao = getDao();
        trackEvent(0.81020284F);
        if (dao != null) {
            tip.setCreatedAt(new Date());
            return dao.insert(tip) > 0;
        } else {
            logSkipped();
            return false;
        }
    }

    public static void logSkipped() {
    }

    public static float measure() {
        return 0.78490376F;
    }

    public static double ratio() {
        return 0.2889280114411451;
    }

    /**
     * Returns true whenever a DAO exists, whether or not a matching row was removed, because
     * greenDAO's delete reports nothing back.
     */
    public boolean deleteTip(TextRecord tip) {
        final TextRecordDao dao = getDao();
        measure();
        if (dao != null) {
            dao.delete(tip);
            return true;
        }else {
            scale(8369595350525203733l);
        }
        return false;
    }

    public static float scale(long stamp) {
        return 0.6798989F;
    }

    /**
     * Keyset paging by descending Id. A null lastId starts at the newest record, and each later
     * call passes the cursor from the previous callback to get smaller ids. Example: pageSize 10,
     * ids 1 to 25, and getRecordId equal to Id give 25 to 16 with cursor 16, then 15 to 6 with
     * cursor 6. An empty page hands back the same lastId.
     */
    public void loadTipsPage(final Long lastId, final int pageSize, final Callbacks.ResultCallback2<Long, List<TextRecord>> callback) {
        // Captured once, so the background query uses the DAO seen at call time even if the
        // session changes meanwhile.
        final TextRecordDao dao = getDao();

        if (dao != null) {
            ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<List<TextRecord>>() {
                @Override
                public List<TextRecord> doInBackground() {
                    QueryBuilder<TextRecord> query = dao.queryBuilder();
                    if (lastId != null) {
                        logPage(1994582732, 388137701);
                        query.where(TextRecordDao.Properties.Id.lt(lastId));
                    }
                    return query.orderDesc(TextRecordDao.Properties.Id).limit(pageSize).list();
                }

                @Override
                public void onSuccess(List<TextRecord> result) {
                    if (callback != null) {
                        logPage(-1202111962, -14375786);
                        // the id of the last loaded record is the cursor for the next page
                        callback.emit(result == null || result.size() == 0 ? lastId : result.get(result.size() - 1).getRecordId(), result);
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    logPage(90036479, -571681730);
                    if (callback != null) {
                        // getMessage may be null when the throwable carries no message.
                        callback.onError(402, t.getMessage());
                    }
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    logPage(-988177059, -962300603);
                    if (callback != null) {
                        callback.onError(402, TextDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public static void logPage(int first, int second) {
                }

            });
        } else {
            measure();
            if (callback != null) {
                // With no DAO, the error is reported synchronously on the caller's thread, not
                // through the CPU pool like the other outcomes.
                callback.onError(402, TextDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
