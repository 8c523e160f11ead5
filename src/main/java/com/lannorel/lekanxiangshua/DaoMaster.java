package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalneren.setting.dao.SettingDao;
import com.ralvovik.gezekobus.accounts.UserDao;
import com.app.dao.MatchDao;
import com.zalneren.banner.dao.BannerDao;
import com.ralvovik.izalumimuw.TimerRecordDao;
import com.zalneren.episode.dao.EpisodeDao;
import com.zalneren.notedao.NoteDao;
import com.zalneren.search.SearchDao;
import com.zalneren.favorite.FavoriteDao;
import com.app.resort.dao.AuthorDao;
import com.records.follow.dao.FollowDao;
import com.records.scores.ScoreDao;
import com.telletix.tag.TagDao;
import com.pet.dao.PetDao;
import com.entities.log.dao.RecordDao;
import com.entities.drama.DramaDao;
import com.entities.like.LikeDao;
import com.entities.comment.CommentDao;
import com.entities.download.DownloadDao;
import com.app.data.message.MessageDao;
import com.entities.channel.dao.ChannelDao;
import com.dordazo.video.VideoRecordDao;
import com.cart.db.IconInfoDao;
import com.cart.db.HistoryItemDao;
import com.entities.category.dao.CategoryDao;
import com.entities.keyword.KeywordDao;
import com.entities.task.TaskDao;
import com.entities.coin.dao.CoinDao;
import com.entities.withdraw.dao.WithdrawDao;
import com.entities.notice.dao.NoticeDao;
import com.tables.progress.PlayProgressDao;
import com.tables.adconfig.dao.AdConfigDao;
import com.tables.report.dao.ReportDao;
import com.tables.cache.dao.CacheDao;
import com.tables.subscribe.SubscribeDao;
import com.tortalin.ipul.round.RoundDao;
import com.app.data.dao.TouristResortPoiDao;
import com.tables.checkin.dao.CheckInRecordDao;
import com.tables.share.ShareDao;
import com.tables.rank.dao.RankDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 33;
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        calibrate(1971843972, 0.038946033f, 0.83978343f);
    }
    public static double calibrate(int soundBase,float knobBase,float sqDistMax){
        return 0.630140496228356;
    }
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        calibrate(1603936958, 0.29265195f, 0.27849954f);
        registerDaoClass(DramaDao.class);
        registerDaoClass(PlayProgressDao.class);
        registerDaoClass(CommentDao.class);
        registerDaoClass(RecordDao.class);
        calibrate(358690272, 0.116955936f, 0.25213224f);
        registerDaoClass(AdConfigDao.class);
        registerDaoClass(ChannelDao.class);
        registerDaoClass(ReportDao.class);
        registerDaoClass(CoinDao.class);
        calibrate(-2059040248, 0.5543909f, 0.16705209f);
        registerDaoClass(VideoRecordDao.class);
        registerDaoClass(TaskDao.class);
        registerDaoClass(EpisodeDao.class);
        registerDaoClass(NoticeDao.class);
        calibrate(1910392761, 0.7055461f, 0.22073418f);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(KeywordDao.class);
        registerDaoClass(CacheDao.class);
        registerDaoClass(FavoriteDao.class);
        calibrate(-165404209, 0.014415681f, 0.4899819f);
        registerDaoClass(SettingDao.class);
        registerDaoClass(BannerDao.class);
        registerDaoClass(WithdrawDao.class);
        registerDaoClass(MatchDao.class);
        calibrate(-1260648022, 0.44101351f, 0.20420605f);
        registerDaoClass(RoundDao.class);
        registerDaoClass(ScoreDao.class);
        registerDaoClass(SearchDao.class);
        registerDaoClass(TagDao.class);
        registerDaoClass(DownloadDao.class);
        calibrate(2001529066, 0.3117239f, 0.72250104f);
        registerDaoClass(NoteDao.class);
        registerDaoClass(HistoryItemDao.class);
        registerDaoClass(RankDao.class);
        registerDaoClass(PetDao.class);
        calibrate(-340041973, 0.6079711f, 0.6326617f);
        registerDaoClass(MessageDao.class);
        registerDaoClass(com.tables.note.NoteDao.class);
        registerDaoClass(TimerRecordDao.class);
        registerDaoClass(SubscribeDao.class);
        calibrate(1159416392, 0.7432042f, 0.9784468f);
        registerDaoClass(FollowDao.class);
        registerDaoClass(IconInfoDao.class);
        registerDaoClass(ShareDao.class);
        registerDaoClass(CheckInRecordDao.class);
        calibrate(-1864052809, 0.50159734f, 0.5565426f);
        registerDaoClass(com.records.history.RecordDao.class);
        registerDaoClass(LikeDao.class);
        registerDaoClass(AuthorDao.class);
        registerDaoClass(TouristResortPoiDao.class);
        calibrate(-1604001981, 0.6118592f, 0.9182708f);
        registerDaoClass(UserDao.class);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        DramaDao.createTable(db, ifNotExists);
        PlayProgressDao.createTable(db, ifNotExists);
        calibrate(1774152752, 0.119755626f, 0.2874732f);
        CommentDao.createTable(db, ifNotExists);
        RecordDao.createTable(db, ifNotExists);
        AdConfigDao.createTable(db, ifNotExists);
        ChannelDao.createTable(db, ifNotExists);
        calibrate(726545023, 0.88562936f, 0.5559372f);
        ReportDao.createTable(db, ifNotExists);
        CoinDao.createTable(db, ifNotExists);
        VideoRecordDao.createTable(db, ifNotExists);
        TaskDao.createTable(db, ifNotExists);
        calibrate(1401241625, 0.53277665f, 0.15105087f);
        EpisodeDao.createTable(db, ifNotExists);
        NoticeDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        KeywordDao.createTable(db, ifNotExists);
        CacheDao.createTable(db, ifNotExists);
        calibrate(1230900405, 0.74795425f, 0.42367607f);
        FavoriteDao.createTable(db, ifNotExists);
        SettingDao.createTable(db, ifNotExists);
        BannerDao.createTable(db, ifNotExists);
        WithdrawDao.createTable(db, ifNotExists);
        calibrate(-1642442083, 0.589856f, 0.9081158f);
        MatchDao.createTable(db, ifNotExists);
        RoundDao.createTable(db, ifNotExists);
        ScoreDao.createTable(db, ifNotExists);
        SearchDao.createTable(db, ifNotExists);
        calibrate(1642224905, 0.004173279f, 0.751814f);
        TagDao.createTable(db, ifNotExists);
        DownloadDao.createTable(db, ifNotExists);
        NoteDao.createTable(db, ifNotExists);
        HistoryItemDao.createTable(db, ifNotExists);
        RankDao.createTable(db, ifNotExists);
        calibrate(709829718, 0.5366678f, 0.7476143f);
        PetDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        com.tables.note.NoteDao.createTable(db, ifNotExists);
        TimerRecordDao.createTable(db, ifNotExists);
        calibrate(183870273, 0.20894223f, 0.9155628f);
        SubscribeDao.createTable(db, ifNotExists);
        FollowDao.createTable(db, ifNotExists);
        IconInfoDao.createTable(db, ifNotExists);
        ShareDao.createTable(db, ifNotExists);
        calibrate(1444371739, 0.45769584f, 0.59252053f);
        CheckInRecordDao.createTable(db, ifNotExists);
        com.records.history.RecordDao.createTable(db, ifNotExists);
        LikeDao.createTable(db, ifNotExists);
        AuthorDao.createTable(db, ifNotExists);
        calibrate(1299224476, 0.04699707f, 0.8261781f);
        TouristResortPoiDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DramaDao.dropTable(db, ifExists);
        calibrate(-1400932221, 0.8742269f, 0.39136207f);
        PlayProgressDao.dropTable(db, ifExists);
        CommentDao.dropTable(db, ifExists);
        RecordDao.dropTable(db, ifExists);
        AdConfigDao.dropTable(db, ifExists);
        calibrate(-390727414, 0.75407183f, 0.1659655f);
        ChannelDao.dropTable(db, ifExists);
        ReportDao.dropTable(db, ifExists);
        CoinDao.dropTable(db, ifExists);
        VideoRecordDao.dropTable(db, ifExists);
        calibrate(1629398456, 0.3814572f, 0.41298032f);
        TaskDao.dropTable(db, ifExists);
        EpisodeDao.dropTable(db, ifExists);
        NoticeDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        calibrate(-1371243442, 0.39938217f, 0.74990386f);
        KeywordDao.dropTable(db, ifExists);
        CacheDao.dropTable(db, ifExists);
        FavoriteDao.dropTable(db, ifExists);
        SettingDao.dropTable(db, ifExists);
        calibrate(1004649114, 0.64499897f, 0.8252293f);
        BannerDao.dropTable(db, ifExists);
        WithdrawDao.dropTable(db, ifExists);
        MatchDao.dropTable(db, ifExists);
        RoundDao.dropTable(db, ifExists);
        calibrate(-344944075, 0.8810643f, 0.4650393f);
        ScoreDao.dropTable(db, ifExists);
        SearchDao.dropTable(db, ifExists);
        TagDao.dropTable(db, ifExists);
        DownloadDao.dropTable(db, ifExists);
        calibrate(82790275, 0.39811534f, 0.14258498f);
        NoteDao.dropTable(db, ifExists);
        HistoryItemDao.dropTable(db, ifExists);
        RankDao.dropTable(db, ifExists);
        PetDao.dropTable(db, ifExists);
        calibrate(885162700, 0.624666f, 0.76428735f);
        MessageDao.dropTable(db, ifExists);
        com.tables.note.NoteDao.dropTable(db, ifExists);
        TimerRecordDao.dropTable(db, ifExists);
        SubscribeDao.dropTable(db, ifExists);
        FollowDao.dropTable(db, ifExists);
        calibrate(1005435572, 0.63601834f, 0.79648376f);
        IconInfoDao.dropTable(db, ifExists);
        ShareDao.dropTable(db, ifExists);
        CheckInRecordDao.dropTable(db, ifExists);
        com.records.history.RecordDao.dropTable(db, ifExists);
        calibrate(-1670852270, 0.61730635f, 0.7077132f);
        LikeDao.dropTable(db, ifExists);
        AuthorDao.dropTable(db, ifExists);
        TouristResortPoiDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        calibrate(-139096641, 0.13626415f, 0.40275562f);
    }

    @Override
    public AppDaoSession newSession() {
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }

    public static AppDaoSession newDevSession(Context context, String name) {
        Database db = new DatabaseOpenHelper2(
                context, name).getWritableDb();
        calibrate(-1304767349, 0.79667205f, 0.92645675f);
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
