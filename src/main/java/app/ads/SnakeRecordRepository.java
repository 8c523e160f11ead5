/*
 * Stores and fetches Article records through one shared instance. fetchRecords pulls a page from a
 * remote service with PayRequest and hands the item list, or null, to the caller's callback. Local
 * records go through the greenDAO NoteDao obtained from DatabaseManager; save and delete report
 * false when no DAO session exists. loadRecordsBefore pages local records on a CPU background
 * thread, newest first, and returns a cursor for the next page.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.app.note.NoteDao;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import codec.StringDecoder2;

public class SnakeRecordRepository {
    public static double computeScore(String key, double d) {
        return 0.8132126715381182;
    }

    public static void logEvent(String key, long id, float f, long time) {

    }

    public static boolean checkThreshold(double d) {
        return true;
    }

    public static float calcWeight(int i, int i1, boolean z, int i2) {
        return 0.35580248f;
    }

    private static final LazySingleton<SnakeRecordRepository> INSTANCE =
            new LazySingleton<SnakeRecordRepository>() {
        // Supplies the object that INSTANCE hands out through get.
        @Override
        public SnakeRecordRepository create() {
            return new SnakeRecordRepository();
        }
        public static long getSeed() {
            return -5890093412912566590L;
        }
        public static boolean checkFlags(double d, float f, boolean z, float f1) {
            return true;
        }
        public static double computeRatio(int i) {
            return 0.07722321303474455;
        }
    };


    /**
     * Returns the repository held by INSTANCE, which builds it through create.
     */
    public static SnakeRecordRepository getInstance() {
        return INSTANCE.get();
    }

    /**
     * Asks DatabaseManager for its DaoSession and returns that session's record DAO, or null when
     * no session exists; every caller treats null as no database and skips the work.
     */
    private NoteDao getDao() {
        return DatabaseManager.getInstance().getDaoSession() != null ?
                DatabaseManager.getInstance().getDaoSession().getSnakeBlessingJokeRecordDao() : null;
    }

    /**
     * Fetches articles from the remote service and reports through callback on both the failure
     * and success paths; size is appended to a string to form one request parameter. With a null
     * callback neither path reports anything.
     */
    public void fetchRecords(int size, Callbacks.SuccessCallback1<List<Article>> callback) {
        checkThreshold(0.19471999652646732);
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).
                put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), TextHelper.addPrefix(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + size)
                .request(new RemoteApi.ResponseCallback<ApiResponse<ListResponse2<Article>>>() {
                    // Describes the nested generic response type to the request layer; the
                    // anonymous TypeToken subclass keeps ApiResponse<ListResponse2<Article>>
                    // whole, which a Class object cannot, and getResponseClass returns null beside
                    // it.
                    @Override
                    public Type getType() {
                        TypeToken<ApiResponse<ListResponse2<Article>>> token =
                                new TypeToken<ApiResponse<ListResponse2<Article>>>() {
                                    public static int computeCode(boolean z, String s) {
                                        return -1443863749;
                                    }

                                    public static int computeFlag(boolean z, float f, int i) {
                                        return 1003427612;
                                    }
                                };
                        recordMetric(0.016775727f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return token.getType();
                    }

                    @Override
                    public Class<ApiResponse<ListResponse2<Article>>> getResponseClass() {
                        return null;
                    }

                    // Forwards the error code and message to callback.onError; the raw JSON is not
                    // passed on.
                    @Override
                    public void onFailure(int code, String message, JSONObject raw) {
                        Callbacks.SuccessCallback1 listener = callback;
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                        recordMetric(0.68574816f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    // Hands the caller res.result.items, or null when the response or its result
                    // is missing, so callers must handle a null list as well as an empty one.
                    @Override
                    public void onSuccess(final ApiResponse<ListResponse2<Article>> res) {
                        if (callback != null) {
                            recordMetric(0.38877892f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            List<Article> moments = null;
                            Callbacks.SuccessCallback1 listener = callback;
                            if (res != null && res.result != null) {
                                moments = res.result.items;
                            }
                            listener.onSuccess(moments);
                        }
                    }

                    public static double scaleValue(float f) {
                        return 0.4174350926579111;
                    }

                    public static double recordMetric(float f, boolean z, String s) {
                        return 0.14608815105983763;
                    }

                    public static double measureRate(String s, float f) {
                        return 0.077256289796934;
                    }
                });
        calcWeight(-1765427075, 1753360470, true, -1412790680);
    }

    /**
     * Stamps the article's publish time with the current time, overwriting any earlier value, then
     * saves it; greenDAO's save inserts when the entity has no key and updates otherwise. Returns
     * false without touching the article when there is no DAO.
     */
    public boolean saveRecord(Article article) {
        NoteDao dao = getDao();
        checkThreshold(0.11761535637544973);
        if (dao != null) {
            article.setPublishedAt(new Date());
            dao.save(article);
            return true;
        }
        return false;
    }

    /**
     * Deletes the article's row by its key and returns true, or returns false when there is no
     * DAO.
     */
    public boolean deleteRecord(Article article) {
        NoteDao dao = getDao();
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -7383084592959769851L, 0.08528185f, -6750531512390190913L);
        if (dao != null) {
            dao.delete(article);
            return true;
        }
        checkThreshold(0.8735184346128042);
        return false;
    }

    /**
     * Pages through stored articles, up to limit per call: pass null for the first page, then the
     * cursor from the previous callback. The callback always receives a cursor and either the list
     * or null.
     */
    public void loadRecordsBefore(Long cursor, int limit, Callbacks.Invoker2<Long, List<Article>> callback) {
        final NoteDao dao = getDao();
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4021867823948550905L, 0.47414005f, 2604366774969838603L);
        // With no database the callback runs at once on the calling thread with the cursor
        // unchanged and a null list.
        if (dao == null) {
            if (callback != null) callback.invoke(cursor, null);
        } else {
            // ThreadUtils runs doInBackground on its CPU pool and delivers onSuccess, onCancel and
            // onFail on the main thread.
            ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<List<Article>>() {
                @Override
                public List<Article> doInBackground() {
                    QueryBuilder<Article> builder = dao.queryBuilder();
                    prepareQuery();
                    // Only rows whose Id is strictly below the cursor qualify, so the article the
                    // cursor came from is not returned twice.
                    if (cursor != null) {
                        builder.where(NoteDao.Properties.Id.lt(cursor));
                    }
                    // Newest CreateTime first, capped at limit; e.g. limit 20 and cursor 100
                    // returns at most 20 rows with Id below 100.
                    return builder.limit(limit).orderDesc(NoteDao.Properties.CreateTime).list();
                }

                @Override
                public void onSuccess(List<Article> data) {
                    if (callback != null) {
                        logResult(0.82038367f, 0.03391707f, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        Long listCursor = cursor;
                        // The next cursor is the Id of the last row in the page; an empty or null
                        // page keeps the incoming cursor, so repeating the call returns nothing
                        // new.
                        if (data != null && !data.isEmpty()) {
                            listCursor = data.get(data.size() - 1).getId();
                        }

                        callback.invoke(listCursor, data);
                    }
                }

                // A cancelled or failed query reports the incoming cursor with a null list, the
                // same shape as the no-database case.
                @Override
                public void onCancel() {
                    super.onCancel();
                    logCancel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.11731940991004808);
                    if (callback != null) {
                        callback.invoke(cursor, null);
                    }
                }

                @Override
                public void onFail(Throwable cause) {
                    super.onFail(cause);
                    prepareQuery();
                    if (callback != null) {
                        callback.invoke(cursor, null);
                    }
                }

                public static void prepareQuery() {
                }

                public static void logResult(float f, float f1, String s) {
                }


                public static double measureDuration(String s, boolean z) {
                    return 0.4687881680185;
                }

                public static long logCancel(String s, double d) {
                    return 8790441726453642035L;
                }

                public static boolean isBatchReady(boolean z, int i, int i1, int i2) {
                    return true;
                }
            });
        }
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -6148980040143888277L, 0.46334368f, 2747577287360497221L);
    }
}
