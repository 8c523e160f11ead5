/*
 * Serves the app's travel data through greenDAO DAOs taken from DatabaseManager's session: resorts
 * with their POI rows, two flag-filtered POI lists, and schedule records. Resort loading goes
 * through runWhenSynced, which on first use imports an asset JSON into the resort and POI tables
 * on a background thread and queues callers until that import is done. Most reads run on
 * ThreadUtils cached threads and pass their result to the caller's callback, or null when the
 * session is missing or the query fails. The toggles and the schedule insert and delete run on the
 * calling thread and return success as a boolean. The class is one lazily created instance, so the
 * sync flags and the queue are shared by all callers.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.app.dao.AnnounceDao;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.DrawableItem;
import com.lannorel.lekanxiangshua.Announce;
import com.app.data.dao.TouristResortPoiDao;
import common.TouristResortPoi;
import com.app.resort.dao.AuthorDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONArray;

import util.JsonHelper;

import text.TextFormatter;

/**
 * 旅行数据仓库：景区列表、心愿单、足迹、日程日历相关的数据访问。
 */
public class TravelRepository {

    /**
     * True while the asset import runs; a caller that sees it true only queues its callback and
     * does not start a second import.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Becomes true in the import task's onDone; from then on runWhenSynced invokes callbacks at
     * once.
     */
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Callbacks waiting for the import; added in runWhenSynced, then run in insertion order and
     * cleared in onDone.
     */
    private final ArrayList<Callbacks.Action> pendingCallbacks = new ArrayList<>();

    /**
     * Holds the single repository, built by create() on the first get().
     */
    private static final LazySingleton<TravelRepository> instanceHolder = new LazySingleton<TravelRepository>() {
        @Override
        public TravelRepository create() {
            return new TravelRepository();
        }
    };

    /**
     * Every call returns the same instance, so all callers share the import flags and queue above.
     */
    public static TravelRepository getInstance() {
        return instanceHolder.get();
    }

    private TravelRepository() {
    }

    // ========== 景区列表 ==========

    public void loadResorts(Callbacks.Consumer2<List<TouristResortModel>> callback) {
        // The resort query runs only after the first-use import, so its results include rows that
        // import inserted.
        runWhenSynced(() -> loadResortsByIds(callback));
    }

    /**
     * Answers only once the second service's listener fires, choosing resorts by the id array in
     * that response; with no session it answers null at once.
     */
    private void loadResortsByIds(Callbacks.Consumer2<List<TouristResortModel>> callback) {
        final AuthorDao dao = resortDao();
        if (dao == null) {
            if (callback != null) callback.invoke(null);
            return;
        }
        // The callback is invoked from inside this listener, so it runs when, and on whatever
        // thread, the service delivers its response.
        ServiceRegistry.getSecondService().addListener(response -> {
            // A null response and a missing array under the decoded key both lead to the fallback
            // branch below.
            JSONArray ids = response == null
                    ? null
                    : response.optJSONArray(TextDecoder.decode(new byte[]{}, new byte[]{}));
            if (ids != null && ids.length() > 0) {
                List<Integer> keys = new ArrayList<>();
                for (int i = 0; i < ids.length(); i++) {
                    // optInt gives 0 for entries that are not numbers, so such entries become key
                    // 0 in the IN clause.
                    keys.add(ids.optInt(i));
                }
                // Resorts whose Id is in the list, sorted by ascending N_id; ids with no matching
                // row are simply absent from the result.
                callback.invoke(dao.queryBuilder()
                        .where(AuthorDao.Properties.Id.in(keys))
                        .orderAsc(AuthorDao.Properties.N_id)
                        .list());
            } else {
                // With no ids, the answer is the first five resorts by ascending N_id.
                callback.invoke(dao.queryBuilder().orderAsc(AuthorDao.Properties.N_id).limit(5).list());
            }
        });
    }

    /** 首次使用时从资源文件导入景区数据；导入完成前的回调排队，完成后依次执行。 */
    private void runWhenSynced(Callbacks.Action callback) {
        // Fast path after the import: nothing is queued.
        if (loaded.get()) {
            if (callback != null) callback.invoke();
            return;
        }
        if (loading.get()) {
            if (callback != null && !pendingCallbacks.contains(callback)) {
                pendingCallbacks.add(callback);
            }
            return;
        }
        // Later calls now take the loading branch above and only queue, so this call is the one
        // that launches the import task.
        loading.set(true);
        if (callback != null && !pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        // The import runs on a cached pool thread; its result is ignored and it only matters
        // through onDone.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // Reads an asset file through the application context and passes its text through
                // TextFormatter before parsing.
                String json = TextFormatter.format(FileUtils.readAssetText(
                        ServiceRegistry.getInstance().getApplication(),
                        TextDecoder.decode(new byte[]{}, new byte[]{}))
                );
                // A null or empty parse result skips all database work, but the task still reaches
                // onDone and releases the queue.
                List<TouristResortModel> rows = JsonHelper.fromJson(json, new TypeToken<ArrayList<TouristResortModel>>(){}.getType());
                if (rows != null && rows.size() > 0) {
                    AuthorDao main = resortDao();
                    TouristResortPoiDao poiDb = promotionDao();
                    // If either DAO is missing, nothing is written.
                    if (!(main == null || poiDb == null)) {
                        for (TouristResortModel resort : rows) {
                            List<TouristResortPoi> pois = resort.pois;
                            // Resorts whose pois list is null or empty are skipped entirely and
                            // never inserted.
                            if (pois != null && !pois.isEmpty()) {
                                // Whether a row with this Id already exists decides between
                                // reusing it and inserting the resort.
                                List<TouristResortModel> exists = main.queryBuilder()
                                        .where(AuthorDao.Properties.Id.eq(resort.getId()))
                                        .list();
                                long resortId;
                                if (exists != null && !exists.isEmpty()) {
                                    // Reusing the stored resortId lets the new POIs attach to the
                                    // row already saved.
                                    resortId = exists.get(0).getResortId();
                                } else {
                                    main.insert(resort);
                                    // greenDAO's insert writes the generated key back into the
                                    // entity, so getResortId is read from the same object
                                    // afterwards.
                                    resortId = resort.getResortId();
                                }
                                // The stored POIs for this resort are counted to find how many of
                                // the asset's entries were already imported.
                                List<TouristResortPoi> st = poiDb.queryBuilder()
                                        .where(TouristResortPoiDao.Properties.ResortId.eq(resortId))
                                        .list();
                                // 只补入尚未保存的条目
                                if (st != null && st.size() < resort.pois.size()) {
                                    // Example: 3 stored and 5 in the asset inserts indexes 3 and 4
                                    // only; rows are matched by count, not content, so the asset
                                    // must keep its order.
                                    for (int i = st.size(); i < resort.pois.size(); i++) {
                                        TouristResortPoi poi = resort.pois.get(i);
                                        // Each new POI gets resortId through setUpdatedTime before
                                        // it is inserted.
                                        poi.setUpdatedTime(resortId);
                                        poiDb.insert(poi);
                                    }
                                }
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onDone() {
                // Flags are set before callbacks run, so a callback that calls runWhenSynced again
                // runs at once rather than adding to the list being iterated.
                super.onDone();
                loaded.set(true);
                loading.set(false);
                if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
                    for (Callbacks.Action action : pendingCallbacks) action.invoke();
                }
                // Clearing after the loop makes each queued callback run exactly once.
                pendingCallbacks.clear();
            }
        });
    }

    /**
     * Returns null when DatabaseManager has no session; every caller checks for that.
     */
    private AuthorDao resortDao() {
        AppDaoSession session = DatabaseManager.getInstance().getDaoSession();
        return session == null ? null : session.getTouristResortModelDao();
    }

    // ========== 推广记录 ==========

    private TouristResortPoiDao promotionDao() {
        // Same null-on-missing-session rule as resortDao, for the POI table.
        AppDaoSession session = DatabaseManager.getInstance().getDaoSession();
        return session == null ? null : session.getTouristResortPromotionModelDao();
    }

    /**
     * Loads POIs whose WantTo column equals 1; the callback gets null when there is no session or
     * the query fails.
     */
    public void loadWantToList(Callbacks.Consumer2<List<TouristResortPoi>> callback) {
        final TouristResortPoiDao dao = promotionDao();
        if (dao == null) {
            callback.invoke(null);
            return;
        }
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<TouristResortPoi>>() {
            @Override
            public List<TouristResortPoi> doInBackground() {
                return dao.queryBuilder().where(TouristResortPoiDao.Properties.WantTo.eq((short) 1)).list();
            }

            @Override
            public void onSuccess(List<TouristResortPoi> result) {
                callback.invoke(result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                callback.invoke(null);
            }
        });
    }

    /**
     * Loads POIs whose BeenTo column equals 1, with the same null rules as loadWantToList.
     */
    public void loadBeenToList(Callbacks.Consumer2<List<TouristResortPoi>> callback) {
        final TouristResortPoiDao dao = promotionDao();
        if (dao == null) {
            callback.invoke(null);
            return;
        }
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<TouristResortPoi>>() {
            @Override
            public List<TouristResortPoi> doInBackground() {
                return dao.queryBuilder().where(TouristResortPoiDao.Properties.BeenTo.eq((short) 1)).list();
            }

            @Override
            public void onSuccess(List<TouristResortPoi> result) {
                callback.invoke(result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                callback.invoke(null);
            }
        });
    }

    /**
     * Flips the model's type between 1 and 0 (active becomes 0) and saves it as an insert or an
     * update; on an exception it flips the value back and returns false.
     */
    public boolean toggleWantTo(TouristResortPoi model) {
        TouristResortPoiDao dao = promotionDao();
        if (dao == null) return false;
        try {
            model.setType((short) (model.isTypeActive() ? 0 : 1));
            dao.save(model);
            return true;
        } catch (Exception e) {
            model.setType((short) (model.isTypeActive() ? 0 : 1));
            return false;
        }
    }

    /**
     * Same flip, save and restore pattern as toggleWantTo, applied to the model's state value.
     */
    public boolean toggleBeenTo(TouristResortPoi model) {
        TouristResortPoiDao dao = promotionDao();
        if (dao == null) return false;
        try {
            model.setState((short) (model.isStateActive() ? 0 : 1));
            dao.save(model);
            return true;
        } catch (Exception e) {
            model.setState((short) (model.isStateActive() ? 0 : 1));
            return false;
        }
    }

    // ========== 日程日历 ==========

    public AnnounceDao scheduleDao() {
        // Null when there is no session; the session is fetched twice, once for the check and once
        // for the DAO.
        return DatabaseManager.getInstance().getDaoSession() == null
                ? null
                : DatabaseManager.getInstance().getDaoSession().getCalendarScheduleRecordDao();
    }

    /**
     * Overwrites any start time the caller set with the current moment; returns true when insert
     * returns a row id above 0, and false on any exception.
     */
    public boolean insertSchedule(Announce schedule) {
        AbstractDao<Announce, ?> dao = scheduleDao();
        if (dao == null) {
            return false;
        }
        try {
            schedule.setStartTime(new Date());
            return dao.insert(schedule) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Any exception from delete is reported as false instead of being thrown.
     */
    public boolean deleteSchedule(Announce schedule) {
        AbstractDao<Announce, ?> dao = scheduleDao();
        if (dao == null) {
            return false;
        }
        try {
            dao.delete(schedule);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Looks up the resort table, not the schedule table, matching N_id against id; the callback
     * gets the first match, or null for no match or failure.
     */
    public void loadScheduleById(long id, Callbacks.Consumer2<TouristResortModel> callback) {
        final AuthorDao dao = resortDao();
        if (dao == null) {
            callback.invoke(null);
            return;
        }
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<TouristResortModel>() {
            @Override
            public TouristResortModel doInBackground() {
                List<TouristResortModel> rows = dao.queryBuilder()
                        .where(AuthorDao.Properties.N_id.eq(id))
                        .list();
                if (rows == null || rows.isEmpty()) {
                    return null;
                }
                return rows.get(0);
            }

            @Override
            public void onSuccess(TouristResortModel result) {
                callback.invoke(result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                callback.invoke(null);
            }
        });
    }

    /** 按月加载日程（按出发时间筛选），按日期字符串分组 */
    public void loadMonthlySchedules(final int year, final int month, final Callbacks.Consumer2<HashMap<String, ArrayList<Announce>>> callback) {
        final AnnounceDao dao = scheduleDao();
        if (dao == null) {
            if (callback != null) callback.invoke(null);
            return;
        }
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<HashMap<String, ArrayList<Announce>>>() {
            @Override
            public HashMap<String, ArrayList<Announce>> doInBackground() {
                Calendar calendar = Calendar.getInstance();
                // Calendar months are 0-based, so the 1-based month is shifted: month 12 becomes
                // index 11, set to day 1.
                calendar.set(year, month - 1, 1);
                DateUtil.setStartOfDay(calendar);
                Date from = calendar.getTime();
                // getActualMaximum gives the last day of that month, for example 31 for index 11,
                // so the range covers the whole month.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                DateUtil.setEndOfDay(calendar);
                Date to = calendar.getTime();
                // Rows whose DepartureTime falls within the month, oldest first.
                List<Announce> rows = dao.queryBuilder()
                        .where(AnnounceDao.Properties.DepartureTime.between(from, to))
                        .orderAsc(AnnounceDao.Properties.DepartureTime)
                        .list();
                if (rows == null || rows.isEmpty()) {
                    // No rows yields null rather than an empty map.
                    return null;
                }
                HashMap<String, ArrayList<Announce>> indexed = new HashMap<>();
                // Grouping keys come from getStartTime formatted with this pattern, not from the
                // DepartureTime the filter used.
                SimpleDateFormat format = new SimpleDateFormat(TextDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
                for (Announce item : rows) {
                    String key = format.format(item.getStartTime());
                    ArrayList<Announce> bucket = indexed.get(key);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                    }
                    bucket.add(item);
                    // Putting the bucket back each time stores newly created buckets; for an
                    // existing one it just replaces the same list.
                    indexed.put(key, bucket);
                }
                return indexed;
            }

            // onCancel and onFail also pass null, so a caller cannot tell no rows, cancellation
            // and failure apart.
            @Override
            public void onSuccess(HashMap<String, ArrayList<Announce>> result) {
                if (callback != null) {
                    callback.invoke(result);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (callback != null) {
                    callback.invoke(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        });
    }

    /** 默认的 6 个条目 */
    public ArrayList<DrawableItem> defaultItems() {
        // Builds six fixed items, each from decoded strings, three drawable ids and a number given
        // as a product, such as 1810 * 100 = 181000.
        ArrayList<DrawableItem> items = new ArrayList<>();
        items.add(new DrawableItem(TextDecoder.decode(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.ITEM1_A, ResIds2.DrawableIds.ITEM1_B, ResIds2.DrawableIds.ITEM1_C, TextDecoder.decode(new byte[]{}, new byte[]{}), 1810 * 100));
        items.add(new DrawableItem(TextDecoder.decode(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.ITEM2_A, ResIds2.DrawableIds.ITEM2_B, ResIds2.DrawableIds.ITEM2_C, TextDecoder.decode(new byte[]{}, new byte[]{}), 2390 * 100));
        items.add(new DrawableItem(TextDecoder.decode(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.ITEM3_A, ResIds2.DrawableIds.ITEM3_B, ResIds2.DrawableIds.ITEM3_C, TextDecoder.decode(new byte[]{}, new byte[]{}), 1670 * 100));
        items.add(new DrawableItem(TextDecoder.decode(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.ITEM4_A, ResIds2.DrawableIds.ITEM4_B, ResIds2.DrawableIds.ITEM4_C, TextDecoder.decode(new byte[]{}, new byte[]{}), 1980 * 100));
        items.add(new DrawableItem(TextDecoder.decode(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.ITEM5_A, ResIds2.DrawableIds.ITEM5_B, ResIds2.DrawableIds.ITEM5_C, TextDecoder.decode(new byte[]{}, new byte[]{}), 2070 * 100));
        items.add(new DrawableItem(TextDecoder.decode(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.ITEM6_A, ResIds2.DrawableIds.ITEM6_B, ResIds2.DrawableIds.ITEM6_C, TextDecoder.decode(new byte[]{}, new byte[]{}), 1960 * 100));
        return items;
    }
}
