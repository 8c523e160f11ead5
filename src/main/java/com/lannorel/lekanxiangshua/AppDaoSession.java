/*
 * Builds one greenDAO session over a shared Database and exposes a fixed set of DAOs through
 * getters. The constructor runs in three passes: it clones each DAO class's DaoConfig from the
 * caller's map and gives each clone an identity scope of the requested type, then builds each DAO
 * on its clone, then registers each DAO under an entity class. That registration lets the base
 * session's generic methods, such as insert, update, delete or load, route an entity to its DAO by
 * class. Because the configs are clones, the entity caches belong to this session and are not
 * shared with other sessions built from the same map. clear() empties those caches without
 * touching stored rows.
 */
package com.lannorel.lekanxiangshua;

import com.ralvovik.gezekobus.accounts.UserDao;
import com.app.dao.MatchDao;
import com.ralvovik.izalumimuw.TimerRecordDao;
import com.ralvovik.notedao.NoteDao;
import com.app.resort.dao.AuthorDao;
import com.telletix.tag.TagDao;
import com.pet.dao.PetDao;
import com.drarovia.mind.PendingRequestDao;
import com.app.dao.AnnounceDao;
import com.app.data.message.MessageDao;
import com.app.storage.timerange.TimeRangeDao;
import com.dordazo.video.VideoRecordDao;
import com.cart.db.IconInfoDao;
import com.cart.db.HistoryItemDao;
import com.zalneren.cache.dao.CacheEntryDao;
import com.app.data.dao.TodoItem2Dao;
import com.melvetia.tag.dao.TagEntryDao;
import com.tortalin.ipul.round.RoundDao;
import com.app.data.dao.TouristResortPoiDao;
import com.data.dao.AnswerRecordDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import decoder.StringDecoder2;

import app.ads.Record;
import app.ads.PendingRequest;
import app.ads.AnswerRecord;
import app.ads.TodoItem2;
import app.ads.TimeRange;
import app.ads.CacheEntry;
import app.ads.UserSession;
import app.ads.DrinkingWaterTimeRecord;
import app.ads.HistoryRecord;
import app.ads.UploadRecord;
import app.ads.Record3;
import app.ads.RecordItem;
import app.ads.CacheRecord;
import app.ads.TextRecord;
import app.ads.RecordInfo2;
import app.ads.Note;
import app.ads.UserInfo;
import app.ads.Ticket;
import app.ads.SyncRecord;
import app.ads.TaskRecord;
import app.ads.UserProfile;
import app.ads.MediaItem;
import app.ads.Article;
import app.ads.ListRow;
import app.ads.TimeRecord;
import app.ads.AdSession;
import app.ads.HistoryRecord2;
import app.ads.ContentItem;
import app.ads.LongTriple;
import app.ads.TimedRecord;
import app.ads.TouristResortModel;
import common.TouristResortPoi;
import app.ads.PageRecord;

/**
 * Holds two parallel sets of final fields, one DaoConfig copy and one DAO per table, paired by
 * name. Every DAO field is assigned with new in the constructor and never reassigned, so once
 * construction returns, no getter yields null and each getter returns the same instance on every
 * call.
 */
public class AppDaoSession extends AbstractDaoSession {

    /**
     * Per-session DaoConfig copies, one per DAO class, each owning that table's identity scope.
     * clear() resets these, and the DAOs built on them read the scope through the same object, so
     * the scope must be set here before the matching DAO is created.
     */
    private final DaoConfig anniversaryRecordDaoConfig;
    private final DaoConfig answerRewardHistoryBeanDaoConfig;
    private final DaoConfig mindHistoryBeanDaoConfig;
    private final DaoConfig wSAnswerRecordBeanDaoConfig;
    private final DaoConfig wSScanHistoryBeanDaoConfig;
    private final DaoConfig wSSearchKeyHistoryBeanDaoConfig;
    private final DaoConfig worryWheelRecordDaoConfig;
    private final DaoConfig missionStoryReadRecordDaoConfig;
    private final DaoConfig missionVideoWatchRecordDaoConfig;
    private final DaoConfig drinkingWaterRecordDaoConfig;
    private final DaoConfig drinkingWaterTimeRecordDaoConfig;
    private final DaoConfig filmCollectBeanDaoConfig;
    private final DaoConfig fuXiMoodTimeLineRecordDaoConfig;
    private final DaoConfig fuXiTimeMissionRecordDaoConfig;
    private final DaoConfig goldCardRecordDaoConfig;
    private final DaoConfig healthySleepTipsRecordDaoConfig;
    private final DaoConfig healthyWalkingStepsRecordDaoConfig;
    private final DaoConfig healthyWalkingTipsRecordDaoConfig;
    private final DaoConfig shakeLuckySignRecordDaoConfig;
    private final DaoConfig gameRecordDaoConfig;
    private final DaoConfig gameRoundRecordDaoConfig;
    private final DaoConfig gameScoreDetailDaoConfig;
    private final DaoConfig mAAnniversaryRecordDaoConfig;
    private final DaoConfig productDaoConfig;
    private final DaoConfig productPriceDaoConfig;
    private final DaoConfig prompterRecordDaoConfig;
    private final DaoConfig boxRecordBeanDaoConfig;
    private final DaoConfig petDiaryBeanDaoConfig;
    private final DaoConfig petInfoBeanDaoConfig;
    private final DaoConfig privateMemoryRecordDaoConfig;
    private final DaoConfig snakeBlessingJokeRecordDaoConfig;
    private final DaoConfig sportRecordBeanDaoConfig;
    private final DaoConfig timerAssistantMissionHistoryBeanDaoConfig;
    private final DaoConfig timerAssistantMissionTypeBeanDaoConfig;
    private final DaoConfig checkInContentBeanDaoConfig;
    private final DaoConfig checkInIconBeanDaoConfig;
    private final DaoConfig checkInRecordBeanDaoConfig;
    private final DaoConfig tomatoClockHistoryBeanDaoConfig;
    private final DaoConfig calendarScheduleRecordDaoConfig;
    private final DaoConfig touristResortModelDaoConfig;
    private final DaoConfig touristResortPromotionModelDaoConfig;
    private final DaoConfig wifiPwdRecordBeanDaoConfig;

    /**
     * The field name does not decide the table; the DAO type and the entity class it is registered
     * for below do. For example, drinkingWaterTimeRecordDao is a HistoryRecordDao registered for
     * HistoryRecord, while drinkingWaterRecordDao is the one registered for
     * DrinkingWaterTimeRecord.
     */
    private final com.app.dao.ReadRecordDao anniversaryRecordDao;
    private final com.tortalin.acuxuy.RecordDao answerRewardHistoryBeanDao;
    private final PendingRequestDao mindHistoryBeanDao;
    private final com.dordazo.abel.ufezofa.RecordDao wSAnswerRecordBeanDao;
    private final TodoItem2Dao wSScanHistoryBeanDao;
    private final TimeRangeDao wSSearchKeyHistoryBeanDao;
    private final TagEntryDao worryWheelRecordDao;
    private final com.zalneren.reading.dao.UserInfoDao missionStoryReadRecordDao;
    private final VideoRecordDao missionVideoWatchRecordDao;
    private final com.zalneren.record.DrinkingWaterTimeRecordDao drinkingWaterRecordDao;
    private final com.app.now.history.HistoryRecordDao drinkingWaterTimeRecordDao;
    private final com.zalneren.record.dao.PageRecordDao filmCollectBeanDao;
    private final com.zalneren.record.dao.Record3Dao fuXiMoodTimeLineRecordDao;
    private final com.app.dao.RecordItemDao fuXiTimeMissionRecordDao;
    private final com.melvetia.cache.dao.CacheRecordDao goldCardRecordDao;
    private final com.app.record.TextRecordDao healthySleepTipsRecordDao;
    private final com.core.records.steps.RecordInfo2Dao healthyWalkingStepsRecordDao;
    private final com.app.notes.dao.NoteDao healthyWalkingTipsRecordDao;
    private final com.zalneren.cache.dao.CacheEntryDao shakeLuckySignRecordDao;
    private final MatchDao gameRecordDao;
    private final RoundDao gameRoundRecordDao;
    private final com.telletix.scores.ScoreDao gameScoreDetailDao;
    private final com.database.dao.MediaItem3Dao mAAnniversaryRecordDao;
    private final TagDao productDao;
    private final com.app.dao.CartItemDao productPriceDao;
    private final NoteDao prompterRecordDao;
    private final HistoryItemDao boxRecordBeanDao;
    private final com.data.db.dao.QuizItemDao petDiaryBeanDao;
    private final PetDao petInfoBeanDao;
    private final MessageDao privateMemoryRecordDao;
    private final com.app.note.NoteDao snakeBlessingJokeRecordDao;
    private final TimerRecordDao sportRecordBeanDao;
    private final com.app.dao.TimeRecordDao timerAssistantMissionHistoryBeanDao;
    private final com.app.mission.dao.AdSessionDao timerAssistantMissionTypeBeanDao;
    private final IconInfoDao checkInContentBeanDao;
    private final com.data.dao.AnswerRecordDao checkInIconBeanDao;
    private final com.app.checkin.dao.CheckInRecordDao checkInRecordBeanDao;
    private final com.app.record.RecordDao tomatoClockHistoryBeanDao;
    private final AnnounceDao calendarScheduleRecordDao;
    private final AuthorDao touristResortModelDao;
    private final TouristResortPoiDao touristResortPromotionModelDao;
    private final UserDao wifiPwdRecordBeanDao;

    /**
     * The map must hold an entry for every DAO class looked up below; for a missing key Map.get
     * returns null and the clone call throws NullPointerException, aborting construction. The same
     * type is applied to every table, so all tables either cache entities per session or none do.
     */
    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db for its transaction helpers such as runInTx and owns the
        // entity-to-DAO map that registerDao fills later in this constructor.
        super(db);
        constantInt(0.07988045620896289, 0.3209373177730457);

        // Cloning matters because the map is usually shared by every session made from one
        // DaoMaster; scoping the shared config directly would let two sessions hand out the same
        // cached entity objects. The clone copies table metadata but starts with no identity scope
        // of its own.
        anniversaryRecordDaoConfig = daoConfigMap.get(com.app.dao.ReadRecordDao.class).clone();
        // With IdentityScopeType.Session, greenDAO picks a long-keyed scope when the primary key
        // is numeric and an object-keyed one otherwise, so loading key 5 twice returns one
        // instance. With None the scope stays null and each load builds a fresh object.
        anniversaryRecordDaoConfig.initIdentityScope(type);

        answerRewardHistoryBeanDaoConfig = daoConfigMap.get(com.tortalin.acuxuy.RecordDao.class).clone();
        textPlaceholder();
        answerRewardHistoryBeanDaoConfig.initIdentityScope(type);

        mindHistoryBeanDaoConfig = daoConfigMap.get(PendingRequestDao.class).clone();
        mindHistoryBeanDaoConfig.initIdentityScope(type);
        constantFloat(-1969415302, 471288487, true);

        wSAnswerRecordBeanDaoConfig = daoConfigMap.get(com.dordazo.abel.ufezofa.RecordDao.class).clone();
        wSAnswerRecordBeanDaoConfig.initIdentityScope(type);

        wSScanHistoryBeanDaoConfig = daoConfigMap.get(TodoItem2Dao.class).clone();
        placeholderLog(7092302247064659584L, 0.3813796007316488,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        wSScanHistoryBeanDaoConfig.initIdentityScope(type);

        wSSearchKeyHistoryBeanDaoConfig = daoConfigMap.get(TimeRangeDao.class).clone();
        wSSearchKeyHistoryBeanDaoConfig.initIdentityScope(type);
        constantFloat(-900657878, 1108057863, true);

        worryWheelRecordDaoConfig = daoConfigMap.get(TagEntryDao.class).clone();
        worryWheelRecordDaoConfig.initIdentityScope(type);

        missionStoryReadRecordDaoConfig = daoConfigMap.get(com.zalneren.reading.dao.UserInfoDao.class).clone();
        missionStoryReadRecordDaoConfig.initIdentityScope(type);
        constantInt(0.796423873667961, 0.42271752064418167);

        missionVideoWatchRecordDaoConfig = daoConfigMap.get(VideoRecordDao.class).clone();
        missionVideoWatchRecordDaoConfig.initIdentityScope(type);

        drinkingWaterRecordDaoConfig = daoConfigMap.get(com.zalneren.record.DrinkingWaterTimeRecordDao.class).clone();
        placeholderLog(-1719517636385905414L, 0.24300756747633212,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        drinkingWaterRecordDaoConfig.initIdentityScope(type);

        drinkingWaterTimeRecordDaoConfig = daoConfigMap.get(com.app.now.history.HistoryRecordDao.class).clone();
        drinkingWaterTimeRecordDaoConfig.initIdentityScope(type);
        constantFloat(2085452671, -1912418825, true);

        filmCollectBeanDaoConfig = daoConfigMap.get(com.zalneren.record.dao.PageRecordDao.class).clone();
        filmCollectBeanDaoConfig.initIdentityScope(type);

        fuXiMoodTimeLineRecordDaoConfig = daoConfigMap.get(com.zalneren.record.dao.Record3Dao.class).clone();
        textPlaceholder();
        fuXiMoodTimeLineRecordDaoConfig.initIdentityScope(type);

        fuXiTimeMissionRecordDaoConfig = daoConfigMap.get(com.app.dao.RecordItemDao.class).clone();
        fuXiTimeMissionRecordDaoConfig.initIdentityScope(type);
        constantFloat(-237450453, 699232279, true);

        goldCardRecordDaoConfig = daoConfigMap.get(com.melvetia.cache.dao.CacheRecordDao.class).clone();
        goldCardRecordDaoConfig.initIdentityScope(type);

        healthySleepTipsRecordDaoConfig = daoConfigMap.get(com.app.record.TextRecordDao.class).clone();
        constantFloat(1442908558, -1216066226, true);
        healthySleepTipsRecordDaoConfig.initIdentityScope(type);

        healthyWalkingStepsRecordDaoConfig = daoConfigMap.get(com.core.records.steps.RecordInfo2Dao.class).clone();
        healthyWalkingStepsRecordDaoConfig.initIdentityScope(type);

        healthyWalkingTipsRecordDaoConfig = daoConfigMap.get(com.app.notes.dao.NoteDao.class).clone();
        placeholderLog(2515291184793718777L, 0.3729096464307138,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        healthyWalkingTipsRecordDaoConfig.initIdentityScope(type);

        shakeLuckySignRecordDaoConfig = daoConfigMap.get(com.zalneren.cache.dao.CacheEntryDao.class).clone();
        shakeLuckySignRecordDaoConfig.initIdentityScope(type);
        constantInt(0.5163575880904123, 0.6428447873970082);

        gameRecordDaoConfig = daoConfigMap.get(MatchDao.class).clone();
        gameRecordDaoConfig.initIdentityScope(type);

        gameRoundRecordDaoConfig = daoConfigMap.get(RoundDao.class).clone();
        constantFloat(303818852, 412933905, true);
        gameRoundRecordDaoConfig.initIdentityScope(type);

        gameScoreDetailDaoConfig = daoConfigMap.get(com.telletix.scores.ScoreDao.class).clone();
        gameScoreDetailDaoConfig.initIdentityScope(type);
        textPlaceholder();

        mAAnniversaryRecordDaoConfig = daoConfigMap.get(com.database.dao.MediaItem3Dao.class).clone();
        mAAnniversaryRecordDaoConfig.initIdentityScope(type);

        productDaoConfig = daoConfigMap.get(TagDao.class).clone();
        productDaoConfig.initIdentityScope(type);
        textPlaceholder();

        productPriceDaoConfig = daoConfigMap.get(com.app.dao.CartItemDao.class).clone();
        productPriceDaoConfig.initIdentityScope(type);

        prompterRecordDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        prompterRecordDaoConfig.initIdentityScope(type);
        constantInt(0.8279517284470231, 0.7088396714875898);

        boxRecordBeanDaoConfig = daoConfigMap.get(HistoryItemDao.class).clone();
        boxRecordBeanDaoConfig.initIdentityScope(type);

        petDiaryBeanDaoConfig = daoConfigMap.get(com.data.db.dao.QuizItemDao.class).clone();
        placeholderLog(-7154459624968162581L, 0.42792578757668365,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        petDiaryBeanDaoConfig.initIdentityScope(type);

        petInfoBeanDaoConfig = daoConfigMap.get(PetDao.class).clone();
        petInfoBeanDaoConfig.initIdentityScope(type);
        constantFloat(1532497898, -395313380, false);

        privateMemoryRecordDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        privateMemoryRecordDaoConfig.initIdentityScope(type);

        snakeBlessingJokeRecordDaoConfig = daoConfigMap.get(com.app.note.NoteDao.class).clone();
        constantFloat(553236604, 952921517, false);
        snakeBlessingJokeRecordDaoConfig.initIdentityScope(type);

        sportRecordBeanDaoConfig = daoConfigMap.get(TimerRecordDao.class).clone();
        sportRecordBeanDaoConfig.initIdentityScope(type);
        textPlaceholder();

        timerAssistantMissionHistoryBeanDaoConfig = daoConfigMap.get(com.app.dao.TimeRecordDao.class).clone();
        timerAssistantMissionHistoryBeanDaoConfig.initIdentityScope(type);

        timerAssistantMissionTypeBeanDaoConfig = daoConfigMap.get(com.app.mission.dao.AdSessionDao.class).clone();
        constantInt(0.47013806059121654, 0.41990675399756705);
        timerAssistantMissionTypeBeanDaoConfig.initIdentityScope(type);

        checkInContentBeanDaoConfig = daoConfigMap.get(IconInfoDao.class).clone();
        checkInContentBeanDaoConfig.initIdentityScope(type);
        textPlaceholder();

        checkInIconBeanDaoConfig = daoConfigMap.get(com.data.dao.AnswerRecordDao.class).clone();
        checkInIconBeanDaoConfig.initIdentityScope(type);

        checkInRecordBeanDaoConfig = daoConfigMap.get(com.app.checkin.dao.CheckInRecordDao.class).clone();
        constantInt(0.8925633952345926, 0.08425301713206446);
        checkInRecordBeanDaoConfig.initIdentityScope(type);

        tomatoClockHistoryBeanDaoConfig = daoConfigMap.get(com.app.record.RecordDao.class).clone();
        tomatoClockHistoryBeanDaoConfig.initIdentityScope(type);
        textPlaceholder();

        calendarScheduleRecordDaoConfig = daoConfigMap.get(AnnounceDao.class).clone();
        calendarScheduleRecordDaoConfig.initIdentityScope(type);

        touristResortModelDaoConfig = daoConfigMap.get(AuthorDao.class).clone();
        textPlaceholder();
        touristResortModelDaoConfig.initIdentityScope(type);

        touristResortPromotionModelDaoConfig = daoConfigMap.get(TouristResortPoiDao.class).clone();
        touristResortPromotionModelDaoConfig.initIdentityScope(type);
        placeholderLog(-5393623617640395827L, 0.06723213192796007,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        wifiPwdRecordBeanDaoConfig = daoConfigMap.get(UserDao.class).clone();
        wifiPwdRecordBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because the greenDAO DAO
        // constructor reads the identity scope from its config once and keeps it; a DAO built
        // before initIdentityScope would run without a cache. Passing this gives each DAO a handle
        // back to the session.
        anniversaryRecordDao = new com.app.dao.ReadRecordDao(anniversaryRecordDaoConfig, this);
        textPlaceholder();
        answerRewardHistoryBeanDao = new com.tortalin.acuxuy.RecordDao(answerRewardHistoryBeanDaoConfig, this);
        mindHistoryBeanDao = new PendingRequestDao(mindHistoryBeanDaoConfig, this);
        wSAnswerRecordBeanDao = new com.dordazo.abel.ufezofa.RecordDao(wSAnswerRecordBeanDaoConfig, this);
        wSScanHistoryBeanDao = new TodoItem2Dao(wSScanHistoryBeanDaoConfig, this);
        wSSearchKeyHistoryBeanDao = new TimeRangeDao(wSSearchKeyHistoryBeanDaoConfig, this);
        constantFloat(731294353, 2006966995, false);
        worryWheelRecordDao = new TagEntryDao(worryWheelRecordDaoConfig, this);
        missionStoryReadRecordDao = new com.zalneren.reading.dao.UserInfoDao(missionStoryReadRecordDaoConfig, this);
        missionVideoWatchRecordDao = new VideoRecordDao(missionVideoWatchRecordDaoConfig, this);
        drinkingWaterRecordDao = new com.zalneren.record.DrinkingWaterTimeRecordDao(drinkingWaterRecordDaoConfig, this);
        drinkingWaterTimeRecordDao = new com.app.now.history.HistoryRecordDao(drinkingWaterTimeRecordDaoConfig, this);
        filmCollectBeanDao = new com.zalneren.record.dao.PageRecordDao(filmCollectBeanDaoConfig, this);
        textPlaceholder();
        fuXiMoodTimeLineRecordDao = new com.zalneren.record.dao.Record3Dao(fuXiMoodTimeLineRecordDaoConfig, this);
        fuXiTimeMissionRecordDao = new com.app.dao.RecordItemDao(fuXiTimeMissionRecordDaoConfig, this);
        goldCardRecordDao = new com.melvetia.cache.dao.CacheRecordDao(goldCardRecordDaoConfig, this);
        healthySleepTipsRecordDao = new com.app.record.TextRecordDao(healthySleepTipsRecordDaoConfig, this);
        healthyWalkingStepsRecordDao = new com.core.records.steps.RecordInfo2Dao(healthyWalkingStepsRecordDaoConfig, this);
        constantFloat(880820349, -1048902247, true);
        healthyWalkingTipsRecordDao = new com.app.notes.dao.NoteDao(healthyWalkingTipsRecordDaoConfig, this);
        shakeLuckySignRecordDao = new com.zalneren.cache.dao.CacheEntryDao(shakeLuckySignRecordDaoConfig, this);
        gameRecordDao = new MatchDao(gameRecordDaoConfig, this);
        gameRoundRecordDao = new RoundDao(gameRoundRecordDaoConfig, this);
        gameScoreDetailDao = new com.telletix.scores.ScoreDao(gameScoreDetailDaoConfig, this);
        placeholderLog(382869975439217266L, 0.12623129476339268,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        mAAnniversaryRecordDao = new com.database.dao.MediaItem3Dao(mAAnniversaryRecordDaoConfig, this);
        productDao = new TagDao(productDaoConfig, this);
        productPriceDao = new com.app.dao.CartItemDao(productPriceDaoConfig, this);
        prompterRecordDao = new NoteDao(prompterRecordDaoConfig, this);
        placeholderLog(7609102801894551789L, 0.8765761725415968,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boxRecordBeanDao = new HistoryItemDao(boxRecordBeanDaoConfig, this);
        petDiaryBeanDao = new com.data.db.dao.QuizItemDao(petDiaryBeanDaoConfig, this);
        petInfoBeanDao = new PetDao(petInfoBeanDaoConfig, this);
        privateMemoryRecordDao = new MessageDao(privateMemoryRecordDaoConfig, this);
        snakeBlessingJokeRecordDao = new com.app.note.NoteDao(snakeBlessingJokeRecordDaoConfig, this);
        sportRecordBeanDao = new TimerRecordDao(sportRecordBeanDaoConfig, this);
        constantFloat(-126410821, -2028175507, true);
        timerAssistantMissionHistoryBeanDao = new com.app.dao.TimeRecordDao(timerAssistantMissionHistoryBeanDaoConfig, this);
        timerAssistantMissionTypeBeanDao = new com.app.mission.dao.AdSessionDao(timerAssistantMissionTypeBeanDaoConfig, this);
        checkInContentBeanDao = new IconInfoDao(checkInContentBeanDaoConfig, this);
        checkInIconBeanDao = new com.data.dao.AnswerRecordDao(checkInIconBeanDaoConfig, this);
        checkInRecordBeanDao = new com.app.checkin.dao.CheckInRecordDao(checkInRecordBeanDaoConfig, this);
        constantInt(0.11169128753764945, 0.05778606044462431);
        tomatoClockHistoryBeanDao = new com.app.record.RecordDao(tomatoClockHistoryBeanDaoConfig, this);
        calendarScheduleRecordDao = new AnnounceDao(calendarScheduleRecordDaoConfig, this);
        touristResortModelDao = new AuthorDao(touristResortModelDaoConfig, this);
        touristResortPromotionModelDao = new TouristResortPoiDao(touristResortPromotionModelDaoConfig, this);
        constantInt(0.5948223702321681, 0.15871142603610366);
        wifiPwdRecordBeanDao = new UserDao(wifiPwdRecordBeanDaoConfig, this);

        // Registration maps an entity class to its DAO for the base session's generic calls. For
        // example, session.insert(someReadRecord) looks up ReadRecord.class, finds
        // anniversaryRecordDao and delegates to it; a call with an entity class that is never
        // registered here fails in greenDAO with a DaoException naming that class.
        registerDao(ReadRecord.class, anniversaryRecordDao);
        registerDao(Record.class, answerRewardHistoryBeanDao);
        constantFloat(1792672056, -2134559708, true);
        registerDao(PendingRequest.class, mindHistoryBeanDao);
        registerDao(ContentItem.class, wSAnswerRecordBeanDao);
        registerDao(TodoItem2.class, wSScanHistoryBeanDao);
        registerDao(TimeRange.class, wSSearchKeyHistoryBeanDao);
        placeholderLog(2367222985665768383L, 0.008876065569566105,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        registerDao(WheelRecord.class, worryWheelRecordDao);
        registerDao(UserInfo.class, missionStoryReadRecordDao);
        registerDao(UserSession.class, missionVideoWatchRecordDao);
        registerDao(DrinkingWaterTimeRecord.class, drinkingWaterRecordDao);
        constantInt(0.027193845275148898, 0.5296493779529694);
        registerDao(HistoryRecord.class, drinkingWaterTimeRecordDao);
        registerDao(PageRecord.class, filmCollectBeanDao);
        registerDao(Record3.class, fuXiMoodTimeLineRecordDao);
        registerDao(RecordItem.class, fuXiTimeMissionRecordDao);
        constantInt(0.4359080612503553, 0.2704137081035529);
        registerDao(CacheRecord.class, goldCardRecordDao);
        registerDao(TextRecord.class, healthySleepTipsRecordDao);
        registerDao(RecordInfo2.class, healthyWalkingStepsRecordDao);
        registerDao(Note.class, healthyWalkingTipsRecordDao);
        constantFloat(-619936150, 2016459442, false);
        registerDao(CacheEntry.class, shakeLuckySignRecordDao);
        registerDao(Ticket.class, gameRecordDao);
        registerDao(SyncRecord.class, gameRoundRecordDao);
        registerDao(TaskRecord.class, gameScoreDetailDao);
        textPlaceholder();
        registerDao(MediaItem3.class, mAAnniversaryRecordDao);
        registerDao(ProductEntity.class, productDao);
        registerDao(CartItem.class, productPriceDao);
        // Fully qualified because app.ads.Note is imported and already registered for
        // healthyWalkingTipsRecordDao above; this line keys prompterRecordDao to the Note class of
        // this file's own package, so the two registrations use distinct keys and neither replaces
        // the other.
        registerDao(com.lannorel.lekanxiangshua.Note.class, prompterRecordDao);
        constantFloat(-9268527, -633506040, false);
        registerDao(UserProfile.class, boxRecordBeanDao);
        registerDao(QuizItem.class, petDiaryBeanDao);
        registerDao(MediaItem.class, petInfoBeanDao);
        registerDao(Message.class, privateMemoryRecordDao);
        constantFloat(1817726420, 608332199, false);
        registerDao(Article.class, snakeBlessingJokeRecordDao);
        registerDao(ListRow.class, sportRecordBeanDao);
        registerDao(TimeRecord.class, timerAssistantMissionHistoryBeanDao);
        registerDao(AdSession.class, timerAssistantMissionTypeBeanDao);
        textPlaceholder();
        registerDao(HistoryRecord2.class, checkInContentBeanDao);
        registerDao(AnswerRecord.class, checkInIconBeanDao);
        registerDao(LongTriple.class, checkInRecordBeanDao);
        registerDao(TimedRecord.class, tomatoClockHistoryBeanDao);
        registerDao(Announce.class, calendarScheduleRecordDao);
        placeholderLog(-2223964584002535306L, 0.8005241121627413,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        registerDao(TouristResortModel.class, touristResortModelDao);
        registerDao(TouristResortPoi.class, touristResortPromotionModelDao);
        // Last registration; from here on, every entity class listed in this constructor resolves
        // to exactly one DAO of this session, and the DAOs share this session's database.
        registerDao(UploadRecord.class, wifiPwdRecordBeanDao);
    }
    
    /**
     * Empties the identity scope of every config field, which the matching DAO shares, so cached
     * entities are dropped but database rows stay as they are. Example with Session scope: load
     * key 5 twice and get one object; after clear(), the next load of key 5 reads the row and
     * builds a new object, while old references stay usable but are no longer the cached instance.
     * With None scopes there is nothing to clear and each call has no effect. The DAOs themselves
     * stay usable afterwards.
     */
    public void clear() {
        anniversaryRecordDaoConfig.clearIdentityScope();
        constantFloat(-1154973895, -96759055, true);
        answerRewardHistoryBeanDaoConfig.clearIdentityScope();
        mindHistoryBeanDaoConfig.clearIdentityScope();
        wSAnswerRecordBeanDaoConfig.clearIdentityScope();
        wSScanHistoryBeanDaoConfig.clearIdentityScope();
        wSSearchKeyHistoryBeanDaoConfig.clearIdentityScope();
        placeholderLog(8501551087262725977L, 0.18724083718158735,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        worryWheelRecordDaoConfig.clearIdentityScope();
        missionStoryReadRecordDaoConfig.clearIdentityScope();
        missionVideoWatchRecordDaoConfig.clearIdentityScope();
        drinkingWaterRecordDaoConfig.clearIdentityScope();
        constantFloat(977218779, 648102145, false);
        drinkingWaterTimeRecordDaoConfig.clearIdentityScope();
        filmCollectBeanDaoConfig.clearIdentityScope();
        fuXiMoodTimeLineRecordDaoConfig.clearIdentityScope();
        fuXiTimeMissionRecordDaoConfig.clearIdentityScope();
        placeholderLog(5870427775135455186L, 0.15994700158660546,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        goldCardRecordDaoConfig.clearIdentityScope();
        healthySleepTipsRecordDaoConfig.clearIdentityScope();
        healthyWalkingStepsRecordDaoConfig.clearIdentityScope();
        healthyWalkingTipsRecordDaoConfig.clearIdentityScope();
        constantInt(0.6412920275150691, 0.2356380952235122);
        shakeLuckySignRecordDaoConfig.clearIdentityScope();
        gameRecordDaoConfig.clearIdentityScope();
        gameRoundRecordDaoConfig.clearIdentityScope();
        gameScoreDetailDaoConfig.clearIdentityScope();
        mAAnniversaryRecordDaoConfig.clearIdentityScope();
        textPlaceholder();
        productDaoConfig.clearIdentityScope();
        productPriceDaoConfig.clearIdentityScope();
        prompterRecordDaoConfig.clearIdentityScope();
        boxRecordBeanDaoConfig.clearIdentityScope();
        petDiaryBeanDaoConfig.clearIdentityScope();
        constantInt(0.5095807831722401, 0.4805348991556261);
        petInfoBeanDaoConfig.clearIdentityScope();
        privateMemoryRecordDaoConfig.clearIdentityScope();
        snakeBlessingJokeRecordDaoConfig.clearIdentityScope();
        sportRecordBeanDaoConfig.clearIdentityScope();
        constantInt(0.9372884154530393, 0.6925775664017678);
        timerAssistantMissionHistoryBeanDaoConfig.clearIdentityScope();
        timerAssistantMissionTypeBeanDaoConfig.clearIdentityScope();
        checkInContentBeanDaoConfig.clearIdentityScope();
        checkInIconBeanDaoConfig.clearIdentityScope();
        constantFloat(-1748410026, 137176241, false);
        checkInRecordBeanDaoConfig.clearIdentityScope();
        tomatoClockHistoryBeanDaoConfig.clearIdentityScope();
        calendarScheduleRecordDaoConfig.clearIdentityScope();
        touristResortModelDaoConfig.clearIdentityScope();
        placeholderLog(83673622188808649L, 0.03730722765789651,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        touristResortPromotionModelDaoConfig.clearIdentityScope();
        wifiPwdRecordBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built on anniversaryRecordDaoConfig and registered for ReadRecord, so this
     * getter and session calls with a ReadRecord entity reach the same object.
     */
    public com.app.dao.ReadRecordDao getAnniversaryRecordDao() {
        return anniversaryRecordDao;
    }

    /**
     * Returns the RecordDao registered for app.ads.Record; it shares
     * answerRewardHistoryBeanDaoConfig and therefore its cache with nothing outside this session.
     */
    public com.tortalin.acuxuy.RecordDao getAnswerRewardHistoryBeanDao() {
        return answerRewardHistoryBeanDao;
    }

    /**
     * Returns the HistoryItemDao that the constructor registered for UserProfile, not for a class
     * named after the field.
     */
    public HistoryItemDao getBoxRecordBeanDao() {
        return boxRecordBeanDao;
    }

    /**
     * Returns the AnnounceDao registered for Announce; its cache is emptied by clear() through
     * calendarScheduleRecordDaoConfig.
     */
    public AnnounceDao getCalendarScheduleRecordDao() {
        return calendarScheduleRecordDao;
    }

    /**
     * Returns the IconInfoDao registered for HistoryRecord2, so generic session calls with a
     * HistoryRecord2 entity route here.
     */
    public IconInfoDao getCheckInContentBeanDao() {
        return checkInContentBeanDao;
    }

    /**
     * Returns the AnswerRecordDao from com.data.dao, registered for AnswerRecord and scoped
     * through checkInIconBeanDaoConfig.
     */
    public com.data.dao.AnswerRecordDao getCheckInIconBeanDao() {
        return checkInIconBeanDao;
    }

    /**
     * Returns the CheckInRecordDao, which the constructor registered for LongTriple.
     */
    public com.app.checkin.dao.CheckInRecordDao getCheckInRecordBeanDao() {
        return checkInRecordBeanDao;
    }

    /**
     * Returns the DrinkingWaterTimeRecordDao registered for DrinkingWaterTimeRecord; note that
     * getDrinkingWaterTimeRecordDao returns a different DAO.
     */
    public com.zalneren.record.DrinkingWaterTimeRecordDao getDrinkingWaterRecordDao() {
        return drinkingWaterRecordDao;
    }

    /**
     * Returns the HistoryRecordDao registered for HistoryRecord, not the DAO handling
     * DrinkingWaterTimeRecord entities.
     */
    public com.app.now.history.HistoryRecordDao getDrinkingWaterTimeRecordDao() {
        return drinkingWaterTimeRecordDao;
    }

    /**
     * Returns the PageRecordDao registered for PageRecord, built on filmCollectBeanDaoConfig.
     */
    public com.zalneren.record.dao.PageRecordDao getFilmCollectBeanDao() {
        return filmCollectBeanDao;
    }

    /**
     * Returns the Record3Dao registered for Record3.
     */
    public com.zalneren.record.dao.Record3Dao getFuXiMoodTimeLineRecordDao() {
        return fuXiMoodTimeLineRecordDao;
    }

    /**
     * Returns the RecordItemDao registered for RecordItem, scoped through
     * fuXiTimeMissionRecordDaoConfig.
     */
    public com.app.dao.RecordItemDao getFuXiTimeMissionRecordDao() {
        return fuXiTimeMissionRecordDao;
    }

    /**
     * Returns the MatchDao, which is registered for Ticket.
     */
    public MatchDao getGameRecordDao() {
        return gameRecordDao;
    }

    /**
     * Returns the RoundDao, which is registered for SyncRecord.
     */
    public RoundDao getGameRoundRecordDao() {
        return gameRoundRecordDao;
    }

    /**
     * Returns the ScoreDao, which is registered for TaskRecord.
     */
    public com.telletix.scores.ScoreDao getGameScoreDetailDao() {
        return gameScoreDetailDao;
    }

    /**
     * Returns the CacheRecordDao registered for CacheRecord; its cached entities live in
     * goldCardRecordDaoConfig's scope.
     */
    public com.melvetia.cache.dao.CacheRecordDao getGoldCardRecordDao() {
        return goldCardRecordDao;
    }

    /**
     * Returns the TextRecordDao registered for TextRecord.
     */
    public com.app.record.TextRecordDao getHealthySleepTipsRecordDao() {
        return healthySleepTipsRecordDao;
    }

    /**
     * Returns the RecordInfo2Dao registered for RecordInfo2.
     */
    public com.core.records.steps.RecordInfo2Dao getHealthyWalkingStepsRecordDao() {
        return healthyWalkingStepsRecordDao;
    }

    /**
     * Returns the NoteDao from com.app.notes.dao, the one registered for app.ads.Note;
     * getPrompterRecordDao returns a different NoteDao keyed to this package's Note.
     */
    public com.app.notes.dao.NoteDao getHealthyWalkingTipsRecordDao() {
        return healthyWalkingTipsRecordDao;
    }

    /**
     * Returns the MediaItem3Dao registered for MediaItem3.
     */
    public com.database.dao.MediaItem3Dao getMAAnniversaryRecordDao() {
        return mAAnniversaryRecordDao;
    }

    /**
     * Returns the PendingRequestDao registered for PendingRequest.
     */
    public PendingRequestDao getMindHistoryBeanDao() {
        return mindHistoryBeanDao;
    }

    /**
     * Returns the UserInfoDao from com.zalneren.reading.dao, registered for UserInfo.
     */
    public com.zalneren.reading.dao.UserInfoDao getMissionStoryReadRecordDao() {
        return missionStoryReadRecordDao;
    }

    /**
     * Returns the VideoRecordDao, which is registered for UserSession.
     */
    public VideoRecordDao getMissionVideoWatchRecordDao() {
        return missionVideoWatchRecordDao;
    }

    /**
     * Returns the QuizItemDao registered for QuizItem.
     */
    public com.data.db.dao.QuizItemDao getPetDiaryBeanDao() {
        return petDiaryBeanDao;
    }

    /**
     * Returns the PetDao, which is registered for MediaItem rather than for MediaItem3.
     */
    public PetDao getPetInfoBeanDao() {
        return petInfoBeanDao;
    }

    /**
     * Returns the MessageDao registered for Message.
     */
    public MessageDao getPrivateMemoryRecordDao() {
        return privateMemoryRecordDao;
    }

    /**
     * Returns the TagDao, which is registered for ProductEntity.
     */
    public TagDao getProductDao() {
        return productDao;
    }

    /**
     * Returns the CartItemDao registered for CartItem.
     */
    public com.app.dao.CartItemDao getProductPriceDao() {
        return productPriceDao;
    }

    /**
     * Returns the NoteDao imported from com.ralvovik.notedao, registered for
     * com.lannorel.lekanxiangshua.Note.
     */
    public NoteDao getPrompterRecordDao() {
        return prompterRecordDao;
    }

    /**
     * Returns the CacheEntryDao registered for CacheEntry.
     */
    public com.zalneren.cache.dao.CacheEntryDao getShakeLuckySignRecordDao() {
        return shakeLuckySignRecordDao;
    }

    /**
     * Returns the NoteDao from com.app.note, which is registered for Article.
     */
    public com.app.note.NoteDao getSnakeBlessingJokeRecordDao() {
        return snakeBlessingJokeRecordDao;
    }

    /**
     * Returns the TimerRecordDao, which is registered for ListRow.
     */
    public TimerRecordDao getSportRecordBeanDao() {
        return sportRecordBeanDao;
    }

    /**
     * Returns the TimeRecordDao registered for TimeRecord.
     */
    public com.app.dao.TimeRecordDao getTimerAssistantMissionHistoryBeanDao() {
        return timerAssistantMissionHistoryBeanDao;
    }

    /**
     * Returns the AdSessionDao registered for AdSession.
     */
    public com.app.mission.dao.AdSessionDao getTimerAssistantMissionTypeBeanDao() {
        return timerAssistantMissionTypeBeanDao;
    }

    /**
     * Returns the RecordDao from com.app.record, registered for TimedRecord; it is distinct from
     * the other two RecordDao types held by this session.
     */
    public com.app.record.RecordDao getTomatoClockHistoryBeanDao() {
        return tomatoClockHistoryBeanDao;
    }

    /**
     * Returns the AuthorDao, which is registered for TouristResortModel.
     */
    public AuthorDao getTouristResortModelDao() {
        return touristResortModelDao;
    }

    /**
     * Returns the TouristResortPoiDao registered for TouristResortPoi.
     */
    public TouristResortPoiDao getTouristResortPromotionModelDao() {
        return touristResortPromotionModelDao;
    }

    /**
     * Returns the RecordDao from com.dordazo.abel.ufezofa, which is registered for ContentItem.
     */
    public com.dordazo.abel.ufezofa.RecordDao getWSAnswerRecordBeanDao() {
        return wSAnswerRecordBeanDao;
    }

    public TodoItem2Dao getWSScanHistoryBeanDao() {
        return wSScanHistoryBeanDao;
    }

    /**
     * Returns the TimeRangeDao registered for TimeRange.
     */
    public TimeRangeDao getWSSearchKeyHistoryBeanDao() {
        return wSSearchKeyHistoryBeanDao;
    }

    /**
     * Returns the UserDao, which is registered for UploadRecord.
     */
    public UserDao getWifiPwdRecordBeanDao() {
        return wifiPwdRecordBeanDao;
    }

    /**
     * Returns the TagEntryDao, which is registered for WheelRecord.
     */
    public TagEntryDao getWorryWheelRecordDao() {
        return worryWheelRecordDao;
    }

    // Ignores its arguments and always returns the same value.
    public static float constantFloat(int first, int second, boolean flag) {
        return 0.5475217F;
    }

    public static String textPlaceholder() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    // Does nothing with its arguments.
    public static void placeholderLog(long offsetMs, double version, String type, String deviceLabel) {}

    // Ignores its arguments and always returns the same value.
    public static int constantInt(double v1, double v2) {
        return 842273216;
    }
}
