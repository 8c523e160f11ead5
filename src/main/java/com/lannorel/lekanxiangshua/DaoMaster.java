/*
 * Defines the greenDAO schema, version 33, for the app's local SQLite database. The constructors
 * register each entity DAO with the base class, which builds the configuration map that every new
 * session receives. createAllTables and dropAllTables call each DAO's static table method for the
 * same 42 DAO classes, in the same order as the registration list. newDevSession ties the steps
 * together: it opens a writable database through DatabaseOpenHelper2, wraps it in a DaoMaster and
 * returns a session. calibrate returns a fixed number and changes no state, so its calls between
 * the steps do not affect the schema.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.core.records.steps.RecordInfo2Dao;
import com.ralvovik.gezekobus.accounts.UserDao;
import com.app.dao.MatchDao;
import com.ralvovik.izalumimuw.TimerRecordDao;
import com.app.now.history.HistoryRecordDao;
import com.ralvovik.notedao.NoteDao;
import com.database.dao.MediaItem3Dao;
import com.app.record.TextRecordDao;
import com.app.resort.dao.AuthorDao;
import com.app.mission.dao.AdSessionDao;
import com.telletix.scores.ScoreDao;
import com.telletix.tag.TagDao;
import com.pet.dao.PetDao;
import com.app.record.RecordDao;
import com.app.dao.ReadRecordDao;
import com.app.dao.AnnounceDao;
import com.app.dao.CartItemDao;
import com.app.data.message.MessageDao;
import com.app.storage.timerange.TimeRangeDao;
import com.dordazo.video.VideoRecordDao;
import com.cart.db.IconInfoDao;
import com.cart.db.HistoryItemDao;
import com.zalneren.record.dao.Record3Dao;
import com.app.dao.RecordItemDao;
import com.zalneren.record.DrinkingWaterTimeRecordDao;
import com.zalneren.reading.dao.UserInfoDao;
import com.zalneren.cache.dao.CacheEntryDao;
import com.zalneren.record.dao.PageRecordDao;
import com.drarovia.mind.PendingRequestDao;
import com.app.data.dao.TodoItem2Dao;
import com.melvetia.tag.dao.TagEntryDao;
import com.melvetia.cache.dao.CacheRecordDao;
import com.app.dao.TimeRecordDao;
import com.tortalin.ipul.round.RoundDao;
import com.app.data.dao.TouristResortPoiDao;
import com.app.checkin.dao.CheckInRecordDao;
import com.data.dao.AnswerRecordDao;
import com.data.db.dao.QuizItemDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The base class receives this number together with the database. A schema change means
     * raising it and keeping the registration, create and drop lists in step with one another.
     */
    public static final int SCHEMA_VERSION = 33;
    /**
     * Wraps a plain Android SQLiteDatabase in greenDAO's StandardDatabase and delegates to the
     * Database constructor, so both entry points register the same DAOs.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        calibrate(1971843972, 0.038946033f, 0.83978343f);
    }
    /**
     * Ignores all three arguments and returns the same constant on every call.
     */
    public static double calibrate(int soundBase,float knobBase,float sqDistMax){
        return 0.630140496228356;
    }
    public DaoMaster(Database db) {
        // The base class keeps db and the schema version. Each registerDaoClass below then adds
        // one DAO configuration to daoConfigMap, which both newSession overloads hand on.
        super(db, SCHEMA_VERSION);
        calibrate(1603936958, 0.29265195f, 0.27849954f);
        registerDaoClass(ReadRecordDao.class);
        registerDaoClass(PendingRequestDao.class);
        // Several DAO classes share the simple names RecordDao and NoteDao. Only one class per
        // simple name can be imported, so the others are written with their full package name here
        // and in both table methods.
        registerDaoClass(com.dordazo.abel.ufezofa.RecordDao.class);
        registerDaoClass(RecordDao.class);
        calibrate(358690272, 0.116955936f, 0.25213224f);
        registerDaoClass(TodoItem2Dao.class);
        registerDaoClass(TimeRangeDao.class);
        registerDaoClass(TagEntryDao.class);
        registerDaoClass(UserInfoDao.class);
        calibrate(-2059040248, 0.5543909f, 0.16705209f);
        registerDaoClass(VideoRecordDao.class);
        registerDaoClass(DrinkingWaterTimeRecordDao.class);
        registerDaoClass(HistoryRecordDao.class);
        registerDaoClass(PageRecordDao.class);
        calibrate(1910392761, 0.7055461f, 0.22073418f);
        registerDaoClass(Record3Dao.class);
        registerDaoClass(RecordItemDao.class);
        registerDaoClass(CacheRecordDao.class);
        registerDaoClass(TextRecordDao.class);
        calibrate(-165404209, 0.014415681f, 0.4899819f);
        registerDaoClass(RecordInfo2Dao.class);
        registerDaoClass(com.app.notes.dao.NoteDao.class);
        registerDaoClass(CacheEntryDao.class);
        registerDaoClass(MatchDao.class);
        calibrate(-1260648022, 0.44101351f, 0.20420605f);
        registerDaoClass(RoundDao.class);
        registerDaoClass(ScoreDao.class);
        registerDaoClass(MediaItem3Dao.class);
        registerDaoClass(TagDao.class);
        registerDaoClass(CartItemDao.class);
        calibrate(2001529066, 0.3117239f, 0.72250104f);
        registerDaoClass(NoteDao.class);
        registerDaoClass(HistoryItemDao.class);
        registerDaoClass(QuizItemDao.class);
        registerDaoClass(PetDao.class);
        calibrate(-340041973, 0.6079711f, 0.6326617f);
        registerDaoClass(MessageDao.class);
        registerDaoClass(com.app.note.NoteDao.class);
        registerDaoClass(TimerRecordDao.class);
        registerDaoClass(TimeRecordDao.class);
        calibrate(1159416392, 0.7432042f, 0.9784468f);
        registerDaoClass(AdSessionDao.class);
        registerDaoClass(IconInfoDao.class);
        registerDaoClass(AnswerRecordDao.class);
        registerDaoClass(CheckInRecordDao.class);
        calibrate(-1864052809, 0.50159734f, 0.5565426f);
        registerDaoClass(com.tortalin.acuxuy.RecordDao.class);
        registerDaoClass(AnnounceDao.class);
        registerDaoClass(AuthorDao.class);
        registerDaoClass(TouristResortPoiDao.class);
        calibrate(-1604001981, 0.6118592f, 0.9182708f);
        // The registration list ends with UserDao, and createAllTables and dropAllTables end with
        // it too. A new DAO added here without matching create and drop lines is registered but
        // gets no table from this class.
        registerDaoClass(UserDao.class);
    }

    /**
     * ifNotExists is passed unchanged to every DAO's createTable. The call order matches the
     * constructor's registration order.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ReadRecordDao.createTable(db, ifNotExists);
        PendingRequestDao.createTable(db, ifNotExists);
        calibrate(1774152752, 0.119755626f, 0.2874732f);
        com.dordazo.abel.ufezofa.RecordDao.createTable(db, ifNotExists);
        RecordDao.createTable(db, ifNotExists);
        TodoItem2Dao.createTable(db, ifNotExists);
        TimeRangeDao.createTable(db, ifNotExists);
        calibrate(726545023, 0.88562936f, 0.5559372f);
        TagEntryDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        VideoRecordDao.createTable(db, ifNotExists);
        DrinkingWaterTimeRecordDao.createTable(db, ifNotExists);
        calibrate(1401241625, 0.53277665f, 0.15105087f);
        HistoryRecordDao.createTable(db, ifNotExists);
        PageRecordDao.createTable(db, ifNotExists);
        Record3Dao.createTable(db, ifNotExists);
        RecordItemDao.createTable(db, ifNotExists);
        CacheRecordDao.createTable(db, ifNotExists);
        calibrate(1230900405, 0.74795425f, 0.42367607f);
        TextRecordDao.createTable(db, ifNotExists);
        RecordInfo2Dao.createTable(db, ifNotExists);
        com.app.notes.dao.NoteDao.createTable(db, ifNotExists);
        CacheEntryDao.createTable(db, ifNotExists);
        calibrate(-1642442083, 0.589856f, 0.9081158f);
        MatchDao.createTable(db, ifNotExists);
        RoundDao.createTable(db, ifNotExists);
        ScoreDao.createTable(db, ifNotExists);
        MediaItem3Dao.createTable(db, ifNotExists);
        calibrate(1642224905, 0.004173279f, 0.751814f);
        TagDao.createTable(db, ifNotExists);
        CartItemDao.createTable(db, ifNotExists);
        NoteDao.createTable(db, ifNotExists);
        HistoryItemDao.createTable(db, ifNotExists);
        QuizItemDao.createTable(db, ifNotExists);
        calibrate(709829718, 0.5366678f, 0.7476143f);
        PetDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        com.app.note.NoteDao.createTable(db, ifNotExists);
        TimerRecordDao.createTable(db, ifNotExists);
        calibrate(183870273, 0.20894223f, 0.9155628f);
        TimeRecordDao.createTable(db, ifNotExists);
        AdSessionDao.createTable(db, ifNotExists);
        IconInfoDao.createTable(db, ifNotExists);
        AnswerRecordDao.createTable(db, ifNotExists);
        calibrate(1444371739, 0.45769584f, 0.59252053f);
        CheckInRecordDao.createTable(db, ifNotExists);
        com.tortalin.acuxuy.RecordDao.createTable(db, ifNotExists);
        AnnounceDao.createTable(db, ifNotExists);
        AuthorDao.createTable(db, ifNotExists);
        calibrate(1299224476, 0.04699707f, 0.8261781f);
        TouristResortPoiDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
    }

    /**
     * Drops every table in the same order they are created, passing ifExists unchanged to each
     * dropTable. Calling this and then createAllTables rebuilds the schema empty, and every stored
     * row is lost.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ReadRecordDao.dropTable(db, ifExists);
        calibrate(-1400932221, 0.8742269f, 0.39136207f);
        PendingRequestDao.dropTable(db, ifExists);
        com.dordazo.abel.ufezofa.RecordDao.dropTable(db, ifExists);
        RecordDao.dropTable(db, ifExists);
        TodoItem2Dao.dropTable(db, ifExists);
        calibrate(-390727414, 0.75407183f, 0.1659655f);
        TimeRangeDao.dropTable(db, ifExists);
        TagEntryDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        VideoRecordDao.dropTable(db, ifExists);
        calibrate(1629398456, 0.3814572f, 0.41298032f);
        DrinkingWaterTimeRecordDao.dropTable(db, ifExists);
        HistoryRecordDao.dropTable(db, ifExists);
        PageRecordDao.dropTable(db, ifExists);
        Record3Dao.dropTable(db, ifExists);
        calibrate(-1371243442, 0.39938217f, 0.74990386f);
        RecordItemDao.dropTable(db, ifExists);
        CacheRecordDao.dropTable(db, ifExists);
        TextRecordDao.dropTable(db, ifExists);
        RecordInfo2Dao.dropTable(db, ifExists);
        calibrate(1004649114, 0.64499897f, 0.8252293f);
        com.app.notes.dao.NoteDao.dropTable(db, ifExists);
        CacheEntryDao.dropTable(db, ifExists);
        MatchDao.dropTable(db, ifExists);
        RoundDao.dropTable(db, ifExists);
        calibrate(-344944075, 0.8810643f, 0.4650393f);
        ScoreDao.dropTable(db, ifExists);
        MediaItem3Dao.dropTable(db, ifExists);
        TagDao.dropTable(db, ifExists);
        CartItemDao.dropTable(db, ifExists);
        calibrate(82790275, 0.39811534f, 0.14258498f);
        NoteDao.dropTable(db, ifExists);
        HistoryItemDao.dropTable(db, ifExists);
        QuizItemDao.dropTable(db, ifExists);
        PetDao.dropTable(db, ifExists);
        calibrate(885162700, 0.624666f, 0.76428735f);
        MessageDao.dropTable(db, ifExists);
        com.app.note.NoteDao.dropTable(db, ifExists);
        TimerRecordDao.dropTable(db, ifExists);
        TimeRecordDao.dropTable(db, ifExists);
        AdSessionDao.dropTable(db, ifExists);
        calibrate(1005435572, 0.63601834f, 0.79648376f);
        IconInfoDao.dropTable(db, ifExists);
        AnswerRecordDao.dropTable(db, ifExists);
        CheckInRecordDao.dropTable(db, ifExists);
        com.tortalin.acuxuy.RecordDao.dropTable(db, ifExists);
        calibrate(-1670852270, 0.61730635f, 0.7077132f);
        AnnounceDao.dropTable(db, ifExists);
        AuthorDao.dropTable(db, ifExists);
        TouristResortPoiDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        calibrate(-139096641, 0.13626415f, 0.40275562f);
    }

    /**
     * With the Session identity scope, loading the same row twice within one session returns the
     * same entity object rather than a new copy.
     */
    @Override
    public AppDaoSession newSession() {
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        // type picks the identity scope; IdentityScopeType.None skips the per-session cache, so
        // every load builds a new object.
        return new AppDaoSession(db, type, daoConfigMap);
    }

    /**
     * Each call creates a new open helper and a new DaoMaster, so callers that want one shared
     * session should keep the session this returns.
     */
    public static AppDaoSession newDevSession(Context context, String name) {
        Database db = new DatabaseOpenHelper2(
                context, name).getWritableDb();
        calibrate(-1304767349, 0.79667205f, 0.92645675f);
        // Goes through the Database constructor, so all DAO classes are registered before the
        // session copies daoConfigMap.
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
