package com.lannorel.lekanxiangshua;

import com.zalneren.walking.steps.HealthyWalkingStepsRecordDao;
import com.ralvovik.gezekobus.accounts.UserDao;
import com.app.dao.MatchDao;
import com.zalneren.health.tips.HealthyWalkingTipsRecordDao;
import com.ralvovik.izalumimuw.TimerRecordDao;
import com.zalneren.water.time.DrinkingWaterTimeRecordDao;
import com.zalneren.notedao.NoteDao;
import com.zalneren.anniversary.MAAnniversaryRecordDao;
import com.zalneren.sleep.HealthySleepTipsRecordDao;
import com.app.resort.dao.AuthorDao;
import com.persistence.tomato.RecordDao;
import com.telletix.tag.TagDao;
import com.persistence.timer.mission.TimerAssistantMissionTypeDao;
import com.persistence.scores.GameScoreDetailDao;
import com.pet.dao.PetDao;
import com.database.anniversary.AnniversaryRecordDao;
import com.database.mind.MindHistoryDao;
import com.database.calendar.CalendarScheduleRecordDao;
import com.database.price.ProductPriceDao;
import com.app.data.message.MessageDao;
import com.database.search.history.WSSearchKeyHistoryBeanDao;
import com.dordazo.video.VideoRecordDao;
import com.cart.db.IconInfoDao;
import com.cart.db.HistoryItemDao;
import com.database.fuxi.mood.FuXiMoodTimeLineRecordDao;
import com.database.timemission.FuXiTimeMissionRecordDao;
import com.database.water.DrinkingWaterRecordDao;
import com.database.story.read.MissionStoryReadRecordDao;
import com.database.lucky.sign.ShakeLuckySignRecordDao;
import com.database.film.collect.FilmCollectBeanDao;
import com.dataaccess.reward.AnswerRewardHistoryBeanDao;
import com.dataaccess.scan.history.WSScanHistoryBeanDao;
import com.dataaccess.worry.wheel.WorryWheelRecordDao;
import com.dataaccess.gold.card.GoldCardRecordDao;
import com.dataaccess.timer.TimerAssistantMissionHistoryBeanDao;
import com.tortalin.ipul.round.RoundDao;
import com.app.data.dao.TouristResortPoiDao;
import com.dataaccess.checkin.record.CheckInRecordDao;
import com.dataaccess.icon.CheckInIconBeanDao;
import com.dataaccess.pet.diary.PetDiaryBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import decoder.StringDecoder2;

import app.ads.Record;
import entity.MindStat;
import entity.AnswerRecord;
import com.lannorel.lekanxiangshua.ArticleItem;
import entity.HistoryItem;
import entity.CacheEntry;
import entity.TagRecord;
import app.ads.DrinkingWaterTimeRecord;
import app.ads.HistoryRecord;
import app.ads.UploadRecord;
import app.ads.Record3;
import app.ads.RecordItem;
import app.ads.CacheRecord;
import app.ads.TextRecord;
import app.ads.RecordInfo2;
import app.ads.Note;
import entity.ShakeLuckySignRecord;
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
import entity.CheckInIcon;
import app.ads.LongTriple;
import app.ads.TimedRecord;
import app.ads.TouristResortModel;
import entity.TouristResortPromotionModel;
import entity.WifiPwdRecord;

public class AppDaoSession extends AbstractDaoSession {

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

    private final AnniversaryRecordDao anniversaryRecordDao;
    private final AnswerRewardHistoryBeanDao answerRewardHistoryBeanDao;
    private final MindHistoryDao mindHistoryBeanDao;
    private final com.database.ws.answer.RecordDao wSAnswerRecordBeanDao;
    private final WSScanHistoryBeanDao wSScanHistoryBeanDao;
    private final WSSearchKeyHistoryBeanDao wSSearchKeyHistoryBeanDao;
    private final WorryWheelRecordDao worryWheelRecordDao;
    private final MissionStoryReadRecordDao missionStoryReadRecordDao;
    private final VideoRecordDao missionVideoWatchRecordDao;
    private final DrinkingWaterRecordDao drinkingWaterRecordDao;
    private final DrinkingWaterTimeRecordDao drinkingWaterTimeRecordDao;
    private final FilmCollectBeanDao filmCollectBeanDao;
    private final FuXiMoodTimeLineRecordDao fuXiMoodTimeLineRecordDao;
    private final FuXiTimeMissionRecordDao fuXiTimeMissionRecordDao;
    private final GoldCardRecordDao goldCardRecordDao;
    private final HealthySleepTipsRecordDao healthySleepTipsRecordDao;
    private final HealthyWalkingStepsRecordDao healthyWalkingStepsRecordDao;
    private final HealthyWalkingTipsRecordDao healthyWalkingTipsRecordDao;
    private final ShakeLuckySignRecordDao shakeLuckySignRecordDao;
    private final MatchDao gameRecordDao;
    private final RoundDao gameRoundRecordDao;
    private final GameScoreDetailDao gameScoreDetailDao;
    private final MAAnniversaryRecordDao mAAnniversaryRecordDao;
    private final TagDao productDao;
    private final ProductPriceDao productPriceDao;
    private final NoteDao prompterRecordDao;
    private final HistoryItemDao boxRecordBeanDao;
    private final PetDiaryBeanDao petDiaryBeanDao;
    private final PetDao petInfoBeanDao;
    private final MessageDao privateMemoryRecordDao;
    private final com.dataaccess.joke.NoteDao snakeBlessingJokeRecordDao;
    private final TimerRecordDao sportRecordBeanDao;
    private final TimerAssistantMissionHistoryBeanDao timerAssistantMissionHistoryBeanDao;
    private final TimerAssistantMissionTypeDao timerAssistantMissionTypeBeanDao;
    private final IconInfoDao checkInContentBeanDao;
    private final CheckInIconBeanDao checkInIconBeanDao;
    private final CheckInRecordDao checkInRecordBeanDao;
    private final RecordDao tomatoClockHistoryBeanDao;
    private final CalendarScheduleRecordDao calendarScheduleRecordDao;
    private final AuthorDao touristResortModelDao;
    private final TouristResortPoiDao touristResortPromotionModelDao;
    private final UserDao wifiPwdRecordBeanDao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        constantInt(0.07988045620896289, 0.3209373177730457);

        anniversaryRecordDaoConfig = daoConfigMap.get(AnniversaryRecordDao.class).clone();
        anniversaryRecordDaoConfig.initIdentityScope(type);

        answerRewardHistoryBeanDaoConfig = daoConfigMap.get(AnswerRewardHistoryBeanDao.class).clone();
        textPlaceholder();
        answerRewardHistoryBeanDaoConfig.initIdentityScope(type);

        mindHistoryBeanDaoConfig = daoConfigMap.get(MindHistoryDao.class).clone();
        mindHistoryBeanDaoConfig.initIdentityScope(type);
        constantFloat(-1969415302, 471288487, true);

        wSAnswerRecordBeanDaoConfig = daoConfigMap.get(com.database.ws.answer.RecordDao.class).clone();
        wSAnswerRecordBeanDaoConfig.initIdentityScope(type);

        wSScanHistoryBeanDaoConfig = daoConfigMap.get(WSScanHistoryBeanDao.class).clone();
        placeholderLog(7092302247064659584L, 0.3813796007316488,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        wSScanHistoryBeanDaoConfig.initIdentityScope(type);

        wSSearchKeyHistoryBeanDaoConfig = daoConfigMap.get(WSSearchKeyHistoryBeanDao.class).clone();
        wSSearchKeyHistoryBeanDaoConfig.initIdentityScope(type);
        constantFloat(-900657878, 1108057863, true);

        worryWheelRecordDaoConfig = daoConfigMap.get(WorryWheelRecordDao.class).clone();
        worryWheelRecordDaoConfig.initIdentityScope(type);

        missionStoryReadRecordDaoConfig = daoConfigMap.get(MissionStoryReadRecordDao.class).clone();
        missionStoryReadRecordDaoConfig.initIdentityScope(type);
        constantInt(0.796423873667961, 0.42271752064418167);

        missionVideoWatchRecordDaoConfig = daoConfigMap.get(VideoRecordDao.class).clone();
        missionVideoWatchRecordDaoConfig.initIdentityScope(type);

        drinkingWaterRecordDaoConfig = daoConfigMap.get(DrinkingWaterRecordDao.class).clone();
        placeholderLog(-1719517636385905414L, 0.24300756747633212,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        drinkingWaterRecordDaoConfig.initIdentityScope(type);

        drinkingWaterTimeRecordDaoConfig = daoConfigMap.get(DrinkingWaterTimeRecordDao.class).clone();
        drinkingWaterTimeRecordDaoConfig.initIdentityScope(type);
        constantFloat(2085452671, -1912418825, true);

        filmCollectBeanDaoConfig = daoConfigMap.get(FilmCollectBeanDao.class).clone();
        filmCollectBeanDaoConfig.initIdentityScope(type);

        fuXiMoodTimeLineRecordDaoConfig = daoConfigMap.get(FuXiMoodTimeLineRecordDao.class).clone();
        textPlaceholder();
        fuXiMoodTimeLineRecordDaoConfig.initIdentityScope(type);

        fuXiTimeMissionRecordDaoConfig = daoConfigMap.get(FuXiTimeMissionRecordDao.class).clone();
        fuXiTimeMissionRecordDaoConfig.initIdentityScope(type);
        constantFloat(-237450453, 699232279, true);

        goldCardRecordDaoConfig = daoConfigMap.get(GoldCardRecordDao.class).clone();
        goldCardRecordDaoConfig.initIdentityScope(type);

        healthySleepTipsRecordDaoConfig = daoConfigMap.get(HealthySleepTipsRecordDao.class).clone();
        constantFloat(1442908558, -1216066226, true);
        healthySleepTipsRecordDaoConfig.initIdentityScope(type);

        healthyWalkingStepsRecordDaoConfig = daoConfigMap.get(HealthyWalkingStepsRecordDao.class).clone();
        healthyWalkingStepsRecordDaoConfig.initIdentityScope(type);

        healthyWalkingTipsRecordDaoConfig = daoConfigMap.get(HealthyWalkingTipsRecordDao.class).clone();
        placeholderLog(2515291184793718777L, 0.3729096464307138,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        healthyWalkingTipsRecordDaoConfig.initIdentityScope(type);

        shakeLuckySignRecordDaoConfig = daoConfigMap.get(ShakeLuckySignRecordDao.class).clone();
        shakeLuckySignRecordDaoConfig.initIdentityScope(type);
        constantInt(0.5163575880904123, 0.6428447873970082);

        gameRecordDaoConfig = daoConfigMap.get(MatchDao.class).clone();
        gameRecordDaoConfig.initIdentityScope(type);

        gameRoundRecordDaoConfig = daoConfigMap.get(RoundDao.class).clone();
        constantFloat(303818852, 412933905, true);
        gameRoundRecordDaoConfig.initIdentityScope(type);

        gameScoreDetailDaoConfig = daoConfigMap.get(GameScoreDetailDao.class).clone();
        gameScoreDetailDaoConfig.initIdentityScope(type);
        textPlaceholder();

        mAAnniversaryRecordDaoConfig = daoConfigMap.get(MAAnniversaryRecordDao.class).clone();
        mAAnniversaryRecordDaoConfig.initIdentityScope(type);

        productDaoConfig = daoConfigMap.get(TagDao.class).clone();
        productDaoConfig.initIdentityScope(type);
        textPlaceholder();

        productPriceDaoConfig = daoConfigMap.get(ProductPriceDao.class).clone();
        productPriceDaoConfig.initIdentityScope(type);

        prompterRecordDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        prompterRecordDaoConfig.initIdentityScope(type);
        constantInt(0.8279517284470231, 0.7088396714875898);

        boxRecordBeanDaoConfig = daoConfigMap.get(HistoryItemDao.class).clone();
        boxRecordBeanDaoConfig.initIdentityScope(type);

        petDiaryBeanDaoConfig = daoConfigMap.get(PetDiaryBeanDao.class).clone();
        placeholderLog(-7154459624968162581L, 0.42792578757668365,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        petDiaryBeanDaoConfig.initIdentityScope(type);

        petInfoBeanDaoConfig = daoConfigMap.get(PetDao.class).clone();
        petInfoBeanDaoConfig.initIdentityScope(type);
        constantFloat(1532497898, -395313380, false);

        privateMemoryRecordDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        privateMemoryRecordDaoConfig.initIdentityScope(type);

        snakeBlessingJokeRecordDaoConfig = daoConfigMap.get(com.dataaccess.joke.NoteDao.class).clone();
        constantFloat(553236604, 952921517, false);
        snakeBlessingJokeRecordDaoConfig.initIdentityScope(type);

        sportRecordBeanDaoConfig = daoConfigMap.get(TimerRecordDao.class).clone();
        sportRecordBeanDaoConfig.initIdentityScope(type);
        textPlaceholder();

        timerAssistantMissionHistoryBeanDaoConfig = daoConfigMap.get(TimerAssistantMissionHistoryBeanDao.class).clone();
        timerAssistantMissionHistoryBeanDaoConfig.initIdentityScope(type);

        timerAssistantMissionTypeBeanDaoConfig = daoConfigMap.get(TimerAssistantMissionTypeDao.class).clone();
        constantInt(0.47013806059121654, 0.41990675399756705);
        timerAssistantMissionTypeBeanDaoConfig.initIdentityScope(type);

        checkInContentBeanDaoConfig = daoConfigMap.get(IconInfoDao.class).clone();
        checkInContentBeanDaoConfig.initIdentityScope(type);
        textPlaceholder();

        checkInIconBeanDaoConfig = daoConfigMap.get(CheckInIconBeanDao.class).clone();
        checkInIconBeanDaoConfig.initIdentityScope(type);

        checkInRecordBeanDaoConfig = daoConfigMap.get(CheckInRecordDao.class).clone();
        constantInt(0.8925633952345926, 0.08425301713206446);
        checkInRecordBeanDaoConfig.initIdentityScope(type);

        tomatoClockHistoryBeanDaoConfig = daoConfigMap.get(RecordDao.class).clone();
        tomatoClockHistoryBeanDaoConfig.initIdentityScope(type);
        textPlaceholder();

        calendarScheduleRecordDaoConfig = daoConfigMap.get(CalendarScheduleRecordDao.class).clone();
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

        anniversaryRecordDao = new AnniversaryRecordDao(anniversaryRecordDaoConfig, this);
        textPlaceholder();
        answerRewardHistoryBeanDao = new AnswerRewardHistoryBeanDao(answerRewardHistoryBeanDaoConfig, this);
        mindHistoryBeanDao = new MindHistoryDao(mindHistoryBeanDaoConfig, this);
        wSAnswerRecordBeanDao = new com.database.ws.answer.RecordDao(wSAnswerRecordBeanDaoConfig, this);
        wSScanHistoryBeanDao = new WSScanHistoryBeanDao(wSScanHistoryBeanDaoConfig, this);
        wSSearchKeyHistoryBeanDao = new WSSearchKeyHistoryBeanDao(wSSearchKeyHistoryBeanDaoConfig, this);
        constantFloat(731294353, 2006966995, false);
        worryWheelRecordDao = new WorryWheelRecordDao(worryWheelRecordDaoConfig, this);
        missionStoryReadRecordDao = new MissionStoryReadRecordDao(missionStoryReadRecordDaoConfig, this);
        missionVideoWatchRecordDao = new VideoRecordDao(missionVideoWatchRecordDaoConfig, this);
        drinkingWaterRecordDao = new DrinkingWaterRecordDao(drinkingWaterRecordDaoConfig, this);
        drinkingWaterTimeRecordDao = new DrinkingWaterTimeRecordDao(drinkingWaterTimeRecordDaoConfig, this);
        filmCollectBeanDao = new FilmCollectBeanDao(filmCollectBeanDaoConfig, this);
        textPlaceholder();
        fuXiMoodTimeLineRecordDao = new FuXiMoodTimeLineRecordDao(fuXiMoodTimeLineRecordDaoConfig, this);
        fuXiTimeMissionRecordDao = new FuXiTimeMissionRecordDao(fuXiTimeMissionRecordDaoConfig, this);
        goldCardRecordDao = new GoldCardRecordDao(goldCardRecordDaoConfig, this);
        healthySleepTipsRecordDao = new HealthySleepTipsRecordDao(healthySleepTipsRecordDaoConfig, this);
        healthyWalkingStepsRecordDao = new HealthyWalkingStepsRecordDao(healthyWalkingStepsRecordDaoConfig, this);
        constantFloat(880820349, -1048902247, true);
        healthyWalkingTipsRecordDao = new HealthyWalkingTipsRecordDao(healthyWalkingTipsRecordDaoConfig, this);
        shakeLuckySignRecordDao = new ShakeLuckySignRecordDao(shakeLuckySignRecordDaoConfig, this);
        gameRecordDao = new MatchDao(gameRecordDaoConfig, this);
        gameRoundRecordDao = new RoundDao(gameRoundRecordDaoConfig, this);
        gameScoreDetailDao = new GameScoreDetailDao(gameScoreDetailDaoConfig, this);
        placeholderLog(382869975439217266L, 0.12623129476339268,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        mAAnniversaryRecordDao = new MAAnniversaryRecordDao(mAAnniversaryRecordDaoConfig, this);
        productDao = new TagDao(productDaoConfig, this);
        productPriceDao = new ProductPriceDao(productPriceDaoConfig, this);
        prompterRecordDao = new NoteDao(prompterRecordDaoConfig, this);
        placeholderLog(7609102801894551789L, 0.8765761725415968,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boxRecordBeanDao = new HistoryItemDao(boxRecordBeanDaoConfig, this);
        petDiaryBeanDao = new PetDiaryBeanDao(petDiaryBeanDaoConfig, this);
        petInfoBeanDao = new PetDao(petInfoBeanDaoConfig, this);
        privateMemoryRecordDao = new MessageDao(privateMemoryRecordDaoConfig, this);
        snakeBlessingJokeRecordDao = new com.dataaccess.joke.NoteDao(snakeBlessingJokeRecordDaoConfig, this);
        sportRecordBeanDao = new TimerRecordDao(sportRecordBeanDaoConfig, this);
        constantFloat(-126410821, -2028175507, true);
        timerAssistantMissionHistoryBeanDao = new TimerAssistantMissionHistoryBeanDao(timerAssistantMissionHistoryBeanDaoConfig, this);
        timerAssistantMissionTypeBeanDao = new TimerAssistantMissionTypeDao(timerAssistantMissionTypeBeanDaoConfig, this);
        checkInContentBeanDao = new IconInfoDao(checkInContentBeanDaoConfig, this);
        checkInIconBeanDao = new CheckInIconBeanDao(checkInIconBeanDaoConfig, this);
        checkInRecordBeanDao = new CheckInRecordDao(checkInRecordBeanDaoConfig, this);
        constantInt(0.11169128753764945, 0.05778606044462431);
        tomatoClockHistoryBeanDao = new RecordDao(tomatoClockHistoryBeanDaoConfig, this);
        calendarScheduleRecordDao = new CalendarScheduleRecordDao(calendarScheduleRecordDaoConfig, this);
        touristResortModelDao = new AuthorDao(touristResortModelDaoConfig, this);
        touristResortPromotionModelDao = new TouristResortPoiDao(touristResortPromotionModelDaoConfig, this);
        constantInt(0.5948223702321681, 0.15871142603610366);
        wifiPwdRecordBeanDao = new UserDao(wifiPwdRecordBeanDaoConfig, this);

        registerDao(ReadRecord.class, anniversaryRecordDao);
        registerDao(Record.class, answerRewardHistoryBeanDao);
        constantFloat(1792672056, -2134559708, true);
        registerDao(MindStat.class, mindHistoryBeanDao);
        registerDao(AnswerRecord.class, wSAnswerRecordBeanDao);
        registerDao(ArticleItem.class, wSScanHistoryBeanDao);
        registerDao(HistoryItem.class, wSSearchKeyHistoryBeanDao);
        placeholderLog(2367222985665768383L, 0.008876065569566105,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        registerDao(TagListItem.class, worryWheelRecordDao);
        registerDao(CacheEntry.class, missionStoryReadRecordDao);
        registerDao(TagRecord.class, missionVideoWatchRecordDao);
        registerDao(DrinkingWaterTimeRecord.class, drinkingWaterRecordDao);
        constantInt(0.027193845275148898, 0.5296493779529694);
        registerDao(HistoryRecord.class, drinkingWaterTimeRecordDao);
        registerDao(UploadRecord.class, filmCollectBeanDao);
        registerDao(Record3.class, fuXiMoodTimeLineRecordDao);
        registerDao(RecordItem.class, fuXiTimeMissionRecordDao);
        constantInt(0.4359080612503553, 0.2704137081035529);
        registerDao(CacheRecord.class, goldCardRecordDao);
        registerDao(TextRecord.class, healthySleepTipsRecordDao);
        registerDao(RecordInfo2.class, healthyWalkingStepsRecordDao);
        registerDao(Note.class, healthyWalkingTipsRecordDao);
        constantFloat(-619936150, 2016459442, false);
        registerDao(ShakeLuckySignRecord.class, shakeLuckySignRecordDao);
        registerDao(Ticket.class, gameRecordDao);
        registerDao(SyncRecord.class, gameRoundRecordDao);
        registerDao(TaskRecord.class, gameScoreDetailDao);
        textPlaceholder();
        registerDao(MediaItem3.class, mAAnniversaryRecordDao);
        registerDao(ProductEntity.class, productDao);
        registerDao(CartItem.class, productPriceDao);
        registerDao(NoteEntity.class, prompterRecordDao);
        constantFloat(-9268527, -633506040, false);
        registerDao(UserProfile.class, boxRecordBeanDao);
        registerDao(QuizItem.class, petDiaryBeanDao);
        registerDao(MediaItem.class, petInfoBeanDao);
        registerDao(VersionRecord.class, privateMemoryRecordDao);
        constantFloat(1817726420, 608332199, false);
        registerDao(Article.class, snakeBlessingJokeRecordDao);
        registerDao(ListRow.class, sportRecordBeanDao);
        registerDao(TimeRecord.class, timerAssistantMissionHistoryBeanDao);
        registerDao(AdSession.class, timerAssistantMissionTypeBeanDao);
        textPlaceholder();
        registerDao(HistoryRecord2.class, checkInContentBeanDao);
        registerDao(CheckInIcon.class, checkInIconBeanDao);
        registerDao(LongTriple.class, checkInRecordBeanDao);
        registerDao(TimedRecord.class, tomatoClockHistoryBeanDao);
        registerDao(TimeWindow.class, calendarScheduleRecordDao);
        placeholderLog(-2223964584002535306L, 0.8005241121627413,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        registerDao(TouristResortModel.class, touristResortModelDao);
        registerDao(TouristResortPromotionModel.class, touristResortPromotionModelDao);
        registerDao(WifiPwdRecord.class, wifiPwdRecordBeanDao);
    }
    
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

    public AnniversaryRecordDao getAnniversaryRecordDao() {
        return anniversaryRecordDao;
    }

    public AnswerRewardHistoryBeanDao getAnswerRewardHistoryBeanDao() {
        return answerRewardHistoryBeanDao;
    }

    public HistoryItemDao getBoxRecordBeanDao() {
        return boxRecordBeanDao;
    }

    public CalendarScheduleRecordDao getCalendarScheduleRecordDao() {
        return calendarScheduleRecordDao;
    }

    public IconInfoDao getCheckInContentBeanDao() {
        return checkInContentBeanDao;
    }

    public CheckInIconBeanDao getCheckInIconBeanDao() {
        return checkInIconBeanDao;
    }

    public CheckInRecordDao getCheckInRecordBeanDao() {
        return checkInRecordBeanDao;
    }

    public DrinkingWaterRecordDao getDrinkingWaterRecordDao() {
        return drinkingWaterRecordDao;
    }

    public DrinkingWaterTimeRecordDao getDrinkingWaterTimeRecordDao() {
        return drinkingWaterTimeRecordDao;
    }

    public FilmCollectBeanDao getFilmCollectBeanDao() {
        return filmCollectBeanDao;
    }

    public FuXiMoodTimeLineRecordDao getFuXiMoodTimeLineRecordDao() {
        return fuXiMoodTimeLineRecordDao;
    }

    public FuXiTimeMissionRecordDao getFuXiTimeMissionRecordDao() {
        return fuXiTimeMissionRecordDao;
    }

    public MatchDao getGameRecordDao() {
        return gameRecordDao;
    }

    public RoundDao getGameRoundRecordDao() {
        return gameRoundRecordDao;
    }

    public GameScoreDetailDao getGameScoreDetailDao() {
        return gameScoreDetailDao;
    }

    public GoldCardRecordDao getGoldCardRecordDao() {
        return goldCardRecordDao;
    }

    public HealthySleepTipsRecordDao getHealthySleepTipsRecordDao() {
        return healthySleepTipsRecordDao;
    }

    public HealthyWalkingStepsRecordDao getHealthyWalkingStepsRecordDao() {
        return healthyWalkingStepsRecordDao;
    }

    public HealthyWalkingTipsRecordDao getHealthyWalkingTipsRecordDao() {
        return healthyWalkingTipsRecordDao;
    }

    public MAAnniversaryRecordDao getMAAnniversaryRecordDao() {
        return mAAnniversaryRecordDao;
    }

    public MindHistoryDao getMindHistoryBeanDao() {
        return mindHistoryBeanDao;
    }

    public MissionStoryReadRecordDao getMissionStoryReadRecordDao() {
        return missionStoryReadRecordDao;
    }

    public VideoRecordDao getMissionVideoWatchRecordDao() {
        return missionVideoWatchRecordDao;
    }

    public PetDiaryBeanDao getPetDiaryBeanDao() {
        return petDiaryBeanDao;
    }

    public PetDao getPetInfoBeanDao() {
        return petInfoBeanDao;
    }

    public MessageDao getPrivateMemoryRecordDao() {
        return privateMemoryRecordDao;
    }

    public TagDao getProductDao() {
        return productDao;
    }

    public ProductPriceDao getProductPriceDao() {
        return productPriceDao;
    }

    public NoteDao getPrompterRecordDao() {
        return prompterRecordDao;
    }

    public ShakeLuckySignRecordDao getShakeLuckySignRecordDao() {
        return shakeLuckySignRecordDao;
    }

    public com.dataaccess.joke.NoteDao getSnakeBlessingJokeRecordDao() {
        return snakeBlessingJokeRecordDao;
    }

    public TimerRecordDao getSportRecordBeanDao() {
        return sportRecordBeanDao;
    }

    public TimerAssistantMissionHistoryBeanDao getTimerAssistantMissionHistoryBeanDao() {
        return timerAssistantMissionHistoryBeanDao;
    }

    public TimerAssistantMissionTypeDao getTimerAssistantMissionTypeBeanDao() {
        return timerAssistantMissionTypeBeanDao;
    }

    public RecordDao getTomatoClockHistoryBeanDao() {
        return tomatoClockHistoryBeanDao;
    }

    public AuthorDao getTouristResortModelDao() {
        return touristResortModelDao;
    }

    public TouristResortPoiDao getTouristResortPromotionModelDao() {
        return touristResortPromotionModelDao;
    }

    public com.database.ws.answer.RecordDao getWSAnswerRecordBeanDao() {
        return wSAnswerRecordBeanDao;
    }

    public WSScanHistoryBeanDao getWSScanHistoryBeanDao() {
        return wSScanHistoryBeanDao;
    }

    public WSSearchKeyHistoryBeanDao getWSSearchKeyHistoryBeanDao() {
        return wSSearchKeyHistoryBeanDao;
    }

    public UserDao getWifiPwdRecordBeanDao() {
        return wifiPwdRecordBeanDao;
    }

    public WorryWheelRecordDao getWorryWheelRecordDao() {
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
