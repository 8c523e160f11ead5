/*
 * Opens the app's greenDAO SQLite database once, through a lazily created singleton, and exposes
 * per-table helpers over the resulting AppDaoSession. The constructor opens a writable database
 * through DatabaseOpenHelper2, whose onUpgrade migrates every listed DAO table with
 * MigrationHelper. It then records the schema version and builds a DaoMaster and session on that
 * same connection. The two generic helpers, runAsyncQuery and loadAndCacheList, move DAO work and
 * JSON asset seeding onto ThreadUtils pools and report through callbacks, passing null on failure.
 * The remaining methods are thin synchronous reads and writes against individual DAOs from the
 * shared session.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.ThreadUtils;
import com.tortalin.acuxuy.RecordDao;
import com.app.checkin.dao.CheckInRecordDao;
import com.melvetia.cache.dao.CacheRecordDao;
import com.data.db.dao.QuizItemDao;
import com.database.dao.MediaItem3Dao;
import com.tortalin.ipul.round.RoundDao;
import com.melvetia.tag.dao.TagEntryDao;
import com.app.data.dao.TouristResortPoiDao;
import com.app.storage.timerange.TimeRangeDao;
import com.app.dao.RecordItemDao;
import com.pet.dao.PetDao;
import com.app.dao.ReadRecordDao;
import com.telletix.scores.ScoreDao;
import com.telletix.tag.TagDao;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.DaoMaster;
import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.DatabaseOpenHelper2;
import com.app.resort.dao.AuthorDao;
import com.app.data.dao.TodoItem2Dao;
import com.app.dao.CartItemDao;
import com.zalneren.record.dao.PageRecordDao;
import com.app.dao.MatchDao;
import com.ralvovik.notedao.NoteDao;
import com.app.dao.AnnounceDao;
import com.ralvovik.izalumimuw.TimerRecordDao;
import com.ralvovik.gezekobus.accounts.UserDao;
import com.zalneren.record.dao.Record3Dao;
import com.app.mission.dao.AdSessionDao;
import com.cart.db.HistoryItemDao;
import com.cart.db.IconInfoDao;
import com.app.dao.TimeRecordDao;
import com.zalneren.cache.dao.CacheEntryDao;
import com.app.data.message.MessageDao;
import com.drarovia.mind.PendingRequestDao;
import com.app.now.history.HistoryRecordDao;
import com.data.dao.AnswerRecordDao;
import com.app.record.TextRecordDao;
import com.core.records.steps.RecordInfo2Dao;
import com.zalneren.reading.dao.UserInfoDao;
import com.dordazo.video.VideoRecordDao;
import com.zalneren.record.DrinkingWaterTimeRecordDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import dbmigration.MigrationHelper;

import util.JsonHelper;
import util.ListUtils;
import util.DateUtils2;

import text.TextFormatter;

public class DatabaseManager {

    /**
     * Read once in the constructor, after the helper has finished any create or upgrade, so it
     * reflects the schema version the session runs against.
     */
    private final int dbVersion;
    /**
     * Every DAO getter and query below goes through this session; the greenDAO session caches one
     * DAO instance per entity type.
     */
    private AppDaoSession daoSession;

    public DatabaseManager() {
        // On a version bump, onUpgrade hands MigrationHelper every DAO class listed below. The
        // callbacks let it drop and recreate all tables through DaoMaster, so a table whose DAO is
        // left out of the list is not covered by the migration.
        SQLiteOpenHelper helper = new DatabaseOpenHelper2(ServiceRegistry.getInstance().getApplication(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
                    @Override
                    public void dropTables(Database db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                    }

                    @Override
                    public void createTables(Database db, boolean ifNotExists) {
                        DaoMaster.createAllTables(db, ifNotExists);
                    }
                }, UserInfoDao.class, VideoRecordDao.class, CacheEntryDao.class, HistoryItemDao.class, RecordDao.class, MessageDao.class, HistoryRecordDao.class, PageRecordDao.class, TimeRangeDao.class, ReadRecordDao.class, QuizItemDao.class, AdSessionDao.class, RecordInfo2Dao.class, TimerRecordDao.class, MediaItem3Dao.class, TextRecordDao.class, DrinkingWaterTimeRecordDao.class, Record3Dao.class, AnnounceDao.class, TodoItem2Dao.class, TagEntryDao.class, com.app.record.RecordDao.class, PendingRequestDao.class, PetDao.class, RecordItemDao.class, AuthorDao.class, TouristResortPoiDao.class, com.app.notes.dao.NoteDao.class, com.dordazo.abel.ufezofa.RecordDao.class, IconInfoDao.class, CheckInRecordDao.class, UserDao.class, AnswerRecordDao.class, CacheRecordDao.class, TimeRecordDao.class, MatchDao.class, RoundDao.class, ScoreDao.class, CartItemDao.class, NoteDao.class, TagDao.class, com.app.note.NoteDao.class);
            }
        };
        // getWritableDatabase triggers onCreate or onUpgrade if needed, so it must run before the
        // version is read and before DaoMaster wraps the connection.
        SQLiteDatabase db = helper.getWritableDatabase();
        dbVersion = db.getVersion();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * Built on first get(), so the database is opened on whichever thread first asks for the
     * instance.
     */
    public static final LazySingleton<DatabaseManager> instanceHolder = new LazySingleton<DatabaseManager>() {
        @Override
        public DatabaseManager create() {
            return new DatabaseManager();
        }
    };

    public static DatabaseManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * Runs mapper against dao on the cached thread pool and hands its result to callback. Success,
     * a thrown failure and a missing dao all end in one callback call, and the last two pass null,
     * so a null result cannot be told apart from an error.
     */
    public <K extends AbstractDao, T> void runAsyncQuery(final K dao, final Callbacks.Consumer2<T> callback, final Callbacks.Mapper<K, T> mapper) {
        // With no dao, the callback fires immediately on the calling thread instead of going
        // through the pool.
        if (dao == null) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<T>() {
            @Override
            public T doInBackground() {
                return mapper.invoke(dao);
            }

            @Override
            public void onSuccess(T result) {
                if (callback != null) {
                    callback.invoke(result);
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

    /**
     * Seeds a table from a bundled JSON asset holding an array of entityType objects. It parses on
     * the IO pool, bulk-inserts the list, then passes the parsed list, or null on cancel or
     * failure, to callback.
     */
    public <T, D extends AbstractDao<T, Long>> void loadAndCacheList(final String assetName, final D dao, final Class<T> entityType, final Callbacks.Consumer2<List<T>> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<T>>() {

            @Override
            public List<T> doInBackground() {
                String jsonText = FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), assetName);
                // TypeToken.getParameterized builds List<entityType> at runtime, because the
                // generic T is erased and Gson would otherwise produce untyped maps.
                return JsonHelper.fromJson(TextFormatter.wrap(jsonText), TypeToken.getParameterized(List.class, entityType).getType());
            }

            @Override
            public void onSuccess(List<T> beans) {
                // insertInTx writes every bean in one transaction. It is skipped for a null dao or
                // an empty or null list, but the callback below still receives the parsed list
                // either way.
                if (dao != null && !ListUtils.isEmpty(beans)) {
                    dao.insertInTx(beans);
                }
                if (callback != null) {
                    callback.invoke(beans);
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
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        });
    }

    public int getDbVersion() {
        return dbVersion;
    }

    /**
     * Each getter that checks daoSession for null lets its public caller return null, -1 or do
     * nothing instead of throwing.
     */
    private HistoryItemDao getBoxRecordDao() {
        if (daoSession == null) return null;
        return daoSession.getBoxRecordBeanDao();
    }

    public List<UserProfile> listBoxRecords() {
        if (getBoxRecordDao() == null) return null;
        // Newest first by the LatestTime column.
        return getBoxRecordDao().queryBuilder().orderDesc(HistoryItemDao.Properties.LatestTime).build().list();
    }

    public void updateBoxRecord(UserProfile u) {
        if (getBoxRecordDao() == null) return;
        getBoxRecordDao().update(u);
    }

    /**
     * Returns the row id assigned by greenDAO, or -1 when there is no DAO or no entity.
     */
    public long insertBoxRecord(UserProfile u) {
        if (getBoxRecordDao() == null || u == null) return -1;
        return getBoxRecordDao().insert(u);
    }

    public UserProfile findBoxRecord(int category, int itemId) {
        if (getBoxRecordDao() == null) return null;
        QueryBuilder<UserProfile> builder = getBoxRecordDao().queryBuilder();
        // Both conditions must match. greenDAO's unique() returns null for no row and throws if
        // more than one row has the same category and item id.
        return builder.where(builder.and(HistoryItemDao.Properties.CategoryId.eq(category), HistoryItemDao.Properties.ItemId.eq(itemId))).build().unique();
    }

    private VideoRecordDao getMissionVideoWatchDao() {
        return daoSession.getMissionVideoWatchRecordDao();
    }

    private CacheEntryDao getShakeLuckySignDao() {
        return daoSession.getShakeLuckySignRecordDao();
    }

    private UserInfoDao getMissionStoryReadDao() {
        return daoSession.getMissionStoryReadRecordDao();
    }

    private RecordDao getAnswerRewardDao() {
        if (daoSession == null) return null;
        return daoSession.getAnswerRewardHistoryBeanDao();
    }

    public void saveAnswerReward(Record b) {
        if (getAnswerRewardDao() == null) return;
        if (b == null) return;
        getAnswerRewardDao().insert(b);
    }
    /**
     * Ordered by descending id, so the most recently inserted rows come first.
     */
    public List<Record> listAnswerRewards() {
        if (getAnswerRewardDao() == null) return null;
        return getAnswerRewardDao().queryBuilder().orderDesc(RecordDao.Properties.Id).build().list();
    }

    /**
     * insertOrReplace overwrites any existing row with the same primary key and returns its row
     * id.
     */
    public long saveVideoWatch(UserSession b) {
        return getMissionVideoWatchDao().insertOrReplace(b);
    }

    public long saveStoryRead(UserInfo b) {
        return getMissionStoryReadDao().insertOrReplace(b);
    }

    /**
     * Stores only the banner's itemId, placed in the count column, and its createdAt time.
     * getRecordsForDate later rebuilds the full BannerItem from that id.
     */
    public void saveRecord(BannerItem c) {
        CacheEntry b = new CacheEntry();
        b.setCount(c.itemId);
        b.setTimestamp(c.createdAt);
        getShakeLuckySignDao().save(b);
    }

    public List<BannerItem> getRecordsForDate(Date date) {
        // Matches rows whose CreateTime falls between DateUtils2's start and end of the given day.
        // For example, a date taken at any time on one day selects every row saved during that
        // day.
        List<CacheEntry> list = getShakeLuckySignDao().queryBuilder().where(CacheEntryDao.Properties.CreateTime.between(DateUtils2.startOf(date.getTime()), DateUtils2.endOf(date.getTime()))).list();
        if (list == null || list.isEmpty()) return null;
        List<BannerItem> result = new ArrayList<>();
        for (CacheEntry b : list) {
            // A stored id that RandomItemCache no longer knows is dropped silently instead of
            // producing a null entry.
            BannerItem c = RandomItemCache.getInstance().getItem(b.getCount());
            if (c != null) {
                // The returned item's createdAt is set to the queried date, not to the timestamp
                // stored in the row.
                c.createdAt = date;
                result.add(c);
            }
        }
        // An empty list is never returned: no rows, or no ids resolvable through the cache, both
        // give null.
        return result.isEmpty() ? null : result;
    }

    public List<UserInfo> findStoryReads(String storyId, String chapterId) {
        // Multiple where() arguments are ANDed, so only rows matching both story and chapter are
        // returned.
        return getMissionStoryReadDao().queryBuilder().where(UserInfoDao.Properties.StoryId.eq(storyId), UserInfoDao.Properties.ChapterId.eq(chapterId)).list();
    }

    public List<UserSession> findVideoWatches(String videoId) {
        return getMissionVideoWatchDao().queryBuilder().where(VideoRecordDao.Properties.VideoId.eq(videoId)).list();
    }

    public AppDaoSession getDaoSession() {
        return daoSession;
    }
}
