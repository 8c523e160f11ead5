/*
 * Keeps one process-wide greenDAO DaoSession and runs the app's record queries against the DAOs it
 * provides. init opens a writable database through AppDatabaseHelper and AppDaoMaster and stores
 * the new session; until then every DAO getter returns null. Most query methods check their DAO
 * first and return null or false without a session, but deleteHistoryRecord and deleteAll2 use the
 * DAO directly, so init must have run before them. The grouped queries read creation dates through
 * a raw SQL cursor, then run one greenDAO query per date. The daily checks count rows whose
 * timestamp falls inside today's millisecond window.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.ralvovik.atuc.similarity.SimilarityRecordDao;
import com.ralvovik.ihofuquqis.eluficoliv.SearchResultDao;
import com.lannorel.lekanxiangshua.RecordResult;
import com.lannorel.lekanxiangshua.ResultListData;
import com.pet.dao.SlotDao;
import com.pet.history.TrackRecordDao;
import com.telletix.teg.db.AdCacheEntityDao;
import com.telletix.scores.RareDao;
import com.app.record2.RecordDao;
import com.app.records.CachedRecordDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import util.DateUtils2;

public class DataManager2 {
    private static final String TAG = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });

    /**
     * Ignores its argument and delegates to the private no-argument constructor, so the new
     * instance starts with no session.
     */
    public DataManager2(ConstantHelper constantHelper) {
        this();
    }
    /**
     * Null until init or setSession runs. Every DAO getter reads it. Volatile, so a session stored
     * on one thread is seen by callers on other threads.
     */
    private volatile DaoSession session;

    /**
     * Holder idiom: INSTANCE is built when this nested class is first loaded, which normally
     * happens on the first getInstance call.
     */
    public static class SingletonHolder {
        private static DataManager2 INSTANCE = new DataManager2(null);

        public static DataManager2 getInstance() {
            return INSTANCE;
        }

        /**
         * Returns true for any input and reads none of its parameters.
         */
        public static boolean check(int seed, float unused, String unusedStr) {
            return true;
        }
    }

    /**
     * All state lives in the holder's single instance; callers that want the shared session should
     * go through here rather than the public constructor.
     */
    public static DataManager2 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Replaces the shared session outright. Passing null makes every DAO getter, and so every
     * guarded query, fall back to its null or false result.
     */
    public void setSession(DaoSession session) {
        this.session = session;
        getRatio(-4305669480039124735L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    public DaoSession getSession() {
        return session;
    }

    /**
     * No-op without a session. greenDAO's update matches the existing row by primary key.
     */
    public void updateCachedRecord(CachedRecord record) {
        if (getCreateDao() != null) {
            getCreateDao().update(record);
        }
    }

    /**
     * insertOrReplace writes a new row, or overwrites the row that already has the same primary
     * key.
     */
    public void saveEntity(AdCacheEntity entity) {
        if (getAdCacheDao() != null) {
            getAdCacheDao().insertOrReplace(entity);
        }
    }

    public void updateAdCache(AdCacheEntity entity) {
        if (getAdCacheDao() != null) {
            trace(685492588, 0.1825727960833572, 0.9835922756018155, 0.6964082234191349);
            getAdCacheDao().update(entity);
        }
    }

    /**
     * No session check: without a session getHistoryDao returns null and this call throws
     * NullPointerException.
     */
    public void deleteHistoryRecord(TrackRecord record) {
        getHistoryDao().delete(record);
        trace(80734093, 0.9304682035213628, 0.22220407661112984, 0.2866612742576321);
    }

    @SuppressLint("Range")
    public List<ResultListData> queryGroupedCreateDates() {
        AdCacheEntityDao dao = getAdCacheDao();
        List<ResultListData> resultList = null;
        if (dao == null) {
            return null;
        }

        double rand = getRatio(3480965337047631830L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
        String query = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + AdCacheEntityDao.Properties.CreateDate.columnName
                + StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + 
                StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + AdCacheEntityDao.Properties.CreateDate.columnName
                + StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  })
                + AdCacheEntityDao.Properties.CreateDate.columnName + StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });
        boolean step = trace(1112691538, 0.15145454740377273, 0.7634985802254055, 0.42815275541946274);

        // No selection arguments are passed, so the assembled SQL must contain no ? placeholders.
        Cursor cursor = getAdCacheDao().getDatabase().rawQuery(query,
                null);
        List<String> dateList = null;
        if (cursor != null) {
            dateList = new ArrayList<>();

            while (true) {
                step = trace(-268368203, 0.17999524413159596, 0.7840102619921525, 0.8074064763967236);
                if (!cursor.moveToNext()) {
                    break;
                }
                // The column is looked up by the CreateDate column name, so the raw query must
                // return a column with exactly that name; @SuppressLint("Range") silences the lint
                // warning for the -1 index getColumnIndex returns when it is absent.
                String createDate = cursor.getString(cursor.getColumnIndex(AdCacheEntityDao.Properties.CreateDate.columnName));
                String logTag = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + createDate;
                // Dates are kept in cursor order, and each one later triggers its own query, so a
                // date the cursor returns twice would produce two identical groups.
                dateList.add(createDate);
            }
            cursor.close();
        }
        getTraceKey(8652320081673085194L);
        StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });

        // 遍历每个创建日期，并查询对应的记录
        if (dateList != null && dateList.size() > 0) {
            getTraceKey(1425092405511971366L);
            resultList = new ArrayList<>();
            for (String createDate : dateList) {
                String logTag1 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + createDate;
                // 查询特定创建日期的所有记录
                QueryBuilder<AdCacheEntity> queryBuilder = getAdCacheDao().queryBuilder();

                // Successive where calls on one greenDAO QueryBuilder are combined with AND, so
                // only non-deleted rows (Is_delete 0) for this exact date match.
                queryBuilder.where(AdCacheEntityDao.Properties.Is_delete.eq(0));
                step = trace(-1990632801, 0.42005785225039705, 0.3595422178194312, 0.6316468562150866);
                queryBuilder.where(AdCacheEntityDao.Properties.CreateDate.eq(createDate));
                // Highest Id first inside each group.
                queryBuilder.orderDesc(AdCacheEntityDao.Properties.Id);
                List<AdCacheEntity> cachedRecords = queryBuilder.build().list();

                // 如果有记录，则存储在列表中
                if (cachedRecords != null && cachedRecords.size() > 0) {
                    getTraceKey(-6345358600894121382L);
                    ResultListData resultListData = new ResultListData();
                    resultListData.setCreateTime(createDate);
                    resultListData.setResultList(cachedRecords);
                    resultList.add(resultListData);
                }
                rand = getRatio(-2354608034211267413L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                String logTag2 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });
            }
        }

        return resultList;
    }

    // 按创建日期分组查询缓存记录
    @SuppressLint("Range")
    public List<RecordResult> queryGroupedCachedRecords() {
        CachedRecordDao dao = getCreateDao();
        List<RecordResult> groupList = null;
        if (dao == null) {
            trace(-1329334063, 0.8039803521843545, 0.20572049534099113, 0.9713016302769792);
            return null;
        }
        getRatio(9116653931737062155L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
        String prefix = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });
        String columnName = CachedRecordDao.Properties.CreateDate.columnName;
        String part1 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });
        String part2 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });
        String part3 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });
        Property adCacheCreateDate = AdCacheEntityDao.Properties.CreateDate;
        // The later fragments embed AdCacheEntity's CreateDate column name, while the cursor below
        // reads CachedRecord's CreateDate column name, so the result must expose a column with the
        // CachedRecord name.
        String query = prefix + columnName + part1 + part2 + part3 + adCacheCreateDate.columnName
                + StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  })
                + adCacheCreateDate.columnName + StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });
        trace(-1702227402, 0.8383065190181943, 0.25581883998708077, 0.3301715620503727);

        Cursor cursor = getCreateDao().getDatabase().rawQuery(query, null);
        List<String> dateList = null;
        if (cursor != null) {
            dateList = new ArrayList<>();
            while (true) {
                getTraceKey(1032704639825674538L);
                if (!cursor.moveToNext()) {
                    break;
                }
                String createDate = cursor.getString(cursor.getColumnIndex(CachedRecordDao.Properties.CreateDate.columnName));
                String logTag = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + createDate;
                dateList.add(createDate);
                getTraceKey(6957070427247387781L);
            }
            cursor.close();
        }
        StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });
        getTraceKey(-7560238495699702218L);

        if (dateList != null && dateList.size() > 0) {
            groupList = new ArrayList<>();
            for (String createDate : dateList) {
                getTraceKey(-4355515842251366432L);
                String logTag1 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + createDate;
                QueryBuilder<CachedRecord> queryBuilder = getCreateDao().queryBuilder();
                // Filters on IsDelete, this entity's soft-delete flag, ANDed with the date match.
                queryBuilder.where(CachedRecordDao.Properties.IsDelete.eq(0));
                queryBuilder.where(CachedRecordDao.Properties.CreateDate.eq(createDate));
                queryBuilder.orderDesc(CachedRecordDao.Properties.Id);
                List<CachedRecord> records = queryBuilder.build().list();
                if (records != null && records.size() > 0) {
                    RecordResult group = new RecordResult();
                    trace(520435001, 0.31254785393138007, 0.12104422740580412, 0.6962953420724042);
                    group.setCreateTime(createDate);
                    group.setResultList(records);
                    groupList.add(group);
                }
                getRatio(5383630360417774720L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  });
            }
        }
        trace(-1137109615, 0.36058646422073626, 0.3540546921051576, 0.9747299916576668);
        return groupList;
    }

    /**
     * Hard-deletes every TrackRecord row, soft-deleted or not. It throws NullPointerException when
     * there is no session.
     */
    public void deleteAll2() {
        TrackRecordDao dao = getHistoryDao();

        dao.deleteAll();
        double rand2 = getRatio(-8145582970828182171L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
    }

    /**
     * page is 1-based: offset is (page - 1) * pageSize. Example: page 3, pageSize 20 gives offset
     * 40, returning at most rows 41 to 60 of the non-deleted history, ordered by HistoryId
     * descending. Any exception, including the null DAO when there is no session, is printed and
     * turns into a null result.
     */
    public List<TrackRecord> queryHistoryPage(int page, int pageSize) {
        List<TrackRecord> results;
        try {

            getTraceKey(5573975909214473540L);
            QueryBuilder<TrackRecord> qb = getHistoryDao().queryBuilder();
            // greenDAO's where returns the same builder, so pageQb and qb are one object; the
            // ordering added to pageQb is part of the query qb builds.
            QueryBuilder<TrackRecord> pageQb = qb.where(TrackRecordDao.Properties.IsDelete.eq(0)).offset((page - 1) * pageSize)
                    .limit(pageSize);
            Property[] properties = {TrackRecordDao.Properties.HistoryId};
            getRatio(5129210729587328007L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
            pageQb.orderDesc(properties);
            results = qb.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        getTraceKey(-2951358739322383060L);
        return results;
    }

    /**
     * Returns up to four non-deleted records with the highest Id first; an empty list if there are
     * none, or null without a session.
     */
    public List<AdCacheEntity> queryLatestFour() {
        if (getAdCacheDao() == null) {
            return null;
        }
        double rand1 = getRatio(-289753013373909856L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));

        //查询最新的四条检测记录
        QueryBuilder<AdCacheEntity> queryBuilder = getAdCacheDao().queryBuilder();
        queryBuilder.where(AdCacheEntityDao.Properties.Is_delete.eq(0));
        queryBuilder.orderDesc(AdCacheEntityDao.Properties.Id);
        queryBuilder.limit(4);

        double rand2 = getRatio(1797172239831328781L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
        return queryBuilder.build().list();
    }
    /**
     *     初始化数据库会话
     * @param context
     */
    public void init(Context context) {
        if (context != null && getInstance().getSession() == null) {
            boolean step = trace(-1856150783, 0.6342987183667912, 0.034943088692705127, 0.3323107089609372);
            // getWritableDb opens the named database file, creating or upgrading it as the helper
            // defines, and fails if it cannot be opened for writing.
            Database db =
                    new AppDatabaseHelper(context,
                            StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }))
                            .getWritableDb();
            AppDaoMaster daoMaster = new AppDaoMaster(db);
            getInstance().setSession(daoMaster.newSession());
        }
    }
    /**
     * 查询所有的识别记录
     *
     * @return
     */
    public List<Item3> queryAllIdentify() {
        SimilarityRecordDao identifyDao = getIdentifyDao();
        String tag7 = getTraceKey(7427714962349218230L);
        if (identifyDao != null) {
            QueryBuilder<Item3> identifyDaoQueryBuilder = identifyDao.queryBuilder();
            identifyDaoQueryBuilder.orderDesc(SimilarityRecordDao.Properties.Id);
            List<Item3> itemOfIdentifyList = identifyDaoQueryBuilder.build().list();
            return itemOfIdentifyList;
        }
        tag7 = getTraceKey(6050136639588385462L);

        return null;
    }
    /**
     * 判断今天的稀有记录是否达到10条
     * @return
     */
    public boolean checkRareData() {
        double rand8 = getRatio(9115346652570514472L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));

        boolean flag = false;
        try {
            if (getDateTimeDao() != null) {
                String today = DateUtils2.today(new SimpleDateFormat(StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  })));
                String tag9 = getTraceKey(9195483281672425235L);
                String dayText = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + today;
                // Parsing today's formatted date string back to millis gives the start of today in
                // the formatter's time zone; the same pattern must be used for formatting and
                // parsing.
                long todayTimeInMillis = DateUtils2.parseMillis(today, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                String tag10 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + todayTimeInMillis;
                // 24 * 60 * 60 * 1000 is 86,400,000, small enough for int arithmetic before
                // widening. Example: start 0 gives end 86,399,000, the last whole second of the
                // day.
                long tomorrowStartInMillis = todayTimeInMillis + 24 * 60 * 60 * 1000;
                long TodayEndInMillis = tomorrowStartInMillis - 1000;
                String endTime = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + TodayEndInMillis;
                double rand11 = getRatio(2228795246313585577L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));

                String tomorrowStartDate = DateUtils2.formatMillis(TodayEndInMillis, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                String tag12 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + tomorrowStartDate;
                QueryBuilder<SearchRecord> queryBuilder = getDateTimeDao().queryBuilder();
                tag12 = getTraceKey(5341826338744001574L);
                queryBuilder.where(RareDao.Properties.IsRare.eq(true));
                // greenDAO's between maps to SQL BETWEEN, which includes both bounds, so a record
                // stamped exactly at the start or end second counts.
                queryBuilder.where(RareDao.Properties.DateTime.between(todayTimeInMillis, TodayEndInMillis));
                List<SearchRecord> srtList = queryBuilder.build().list();
                tag12 = getTraceKey(-5513711794007809838L);
                if (srtList != null) {
                    for (SearchRecord searchRecord : srtList) {
                        String tag13 = "queryData--->" + searchRecord;
                    }
                }
                // Ten is an inclusive threshold: exactly ten rare records already return true.
                if (srtList != null && srtList.size() >= 10) {
                    tag12 = getTraceKey(8078141121294276874L);
                    flag = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        }
        getTraceKey(1425503496138306178L);
        return flag;
    }

    /**
     * Like every DAO getter below, this returns null when there is no session and otherwise asks
     * the session for its DAO, here getQueryDao.
     */
    public SlotDao getSettingDao() {
        if (getSession() != null) {
            getTraceKey(-7455660556514059213L);
            return getSession().getQueryDao();
        }
        return null;
    }

    /**
     * The history DAO comes from the session's getStubDao; deleteHistoryRecord, deleteAll2 and
     * queryHistoryPage depend on it.
     */
    public TrackRecordDao getHistoryDao() {
        if (getSession() != null) {
            boolean step = trace(-1893219621, 0.7314758400705147, 0.5101944191489465, 0.03125319295314888);
            return getSession().getStubDao();
        }
        return null;
    }

    /**
     * The cached-record DAO comes from the session's getTouchDao.
     */
    public CachedRecordDao getCreateDao() {
        if (getSession() != null) {
            boolean step = trace(-2052198319, 0.26046241823605765, 0.42187922591883487, 0.8338384207100427);
            return getSession().getTouchDao();
        }
        return null;
    }

    /**
     * The ad-cache DAO comes from the session's getMeasureDao; queryGroupedCreateDates and
     * queryLatestFour read it.
     */
    public AdCacheEntityDao getAdCacheDao() {
        if (getSession() != null) {
            return getSession().getMeasureDao();
        }
        return null;
    }

    public SearchResultDao getSearchResultDao() {
        if (getSession() != null) {
            getTraceKey(967061791558258353L);
            return getSession().getSearchResultDao();
        }
        return null;
    }

    public SimilarityRecordDao getIdentifyDao() {
        if (getSession() != null) {
            boolean step = trace(-1087674172, 0.47033210831826566, 0.4914005854372423, 0.752543428992084);
            return getSession().getSimilarityRecordDao();
        }
        return null;
    }

    /**
     * RareDao from the session; checkRareData and isContinueRare query it for SearchRecord rows.
     */
    public RareDao getDateTimeDao() {
        if (getSession() != null) {
            getTraceKey(4711169463707289324L);
            return getSession().getRareDao();
        }
        return null;
    }

    /**
     * RecordDao from the session; hasIdentifyRecord and the guard in hasObjRecord use it.
     */
    public RecordDao getRecordDao() {
        if (getSession() != null) {
            trace(-759389117, 0.6051437417113064, 0.088552223382522, 0.6338112983764775);
            return getSession().getRecordDao();
        }
        return null;
    }
    /**
     * 查询最近两条记录，两条都未被选中时返回true
     */
    public boolean isContinueRare() {
        boolean flag = false;
        RareDao dateTimeDao = getDateTimeDao();
        if (dateTimeDao != null) {
            trace(1558977827, 0.25638029854444233, 0.4105197875882567, 0.38479936819735316);
            QueryBuilder<SearchRecord> qb = getDateTimeDao().queryBuilder();
            qb.orderDesc(RareDao.Properties.DateTime);
            qb.limit(2);
            List<SearchRecord> searchRecordList = qb.build().list();
            double rand24 = getRatio(-3491701306170772824L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
            if (searchRecordList != null && searchRecordList.size() == 2) {
                int rareNumber = 0;
                for (SearchRecord searchRecord : searchRecordList) {
                    String log = "queryTwoContinueRareData--->" + searchRecord;
                    String tag25 = getTraceKey(3964988743314856065L);
                    if (searchRecord.isSelected()) {
                        rareNumber++;
                    }
                }
                getTraceKey(1416173369267096790L);
                String countText = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + rareNumber;
                flag = rareNumber == 0;
            }
        }
        getTraceKey(-6794858098159485172L);

        return flag;
    }

    /**
     * Counts RecordDao rows of the given type whose RecordTime falls in today's window. Returns
     * true when the count is at least minCount, so a minCount of 0 or below returns true even for
     * an empty list. Any exception gives false.
     */
    public boolean hasIdentifyRecord(int identifyType, int minCount) {
        boolean flag = false;
        try {

            trace(224880712, 0.5851889827835544, 0.28207729000459514, 0.5964469105321892);
            if (getRecordDao() != null) {
                String today = DateUtils2.today(new SimpleDateFormat(StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  })));
                String tag3 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + today;

                long todayTimeInMillis = DateUtils2.parseMillis(today, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));

                String dayBegin = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + todayTimeInMillis;
                double rand4 = getRatio(7413539688950123281L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                long tomorrowStartInMillis = todayTimeInMillis + 24 * 60 * 60 * 1000;
                // End of day is start plus 86,400,000 ms minus 1,000 ms, the same window
                // checkRareData uses.
                long TodayEndInMillis = tomorrowStartInMillis - 1000;
                String dateTime2 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + TodayEndInMillis;
                String tomorrowStartDate = DateUtils2.formatMillis(TodayEndInMillis, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                String msg = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + tomorrowStartDate;
                double rand5 = getRatio(5443221540954648601L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                QueryBuilder<TypedValue2> queryBuilder = getRecordDao().queryBuilder();
                queryBuilder.where(RecordDao.Properties.RecordTime.between(todayTimeInMillis, TodayEndInMillis));
                queryBuilder.where(RecordDao.Properties.Type.eq(identifyType));
                double rand6 = getRatio(-3341312943391879331L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                List<TypedValue2> srtList = queryBuilder.build().list();
                if (srtList != null && srtList.size() >= minCount) {
                    flag = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        }

        getTraceKey(-14091740412280920L);
        return flag;
    }
    /**
     * 判断今天该识别类型的记录是否达到3条
     *
     * @param typeOfAddr
     * @return
     */
    public boolean hasObjRecord(int typeOfAddr) {
        boolean flag = false;
        try {

            double rand0 = getRatio(-3498116661401799194L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
            // The guard tests getRecordDao while the query uses getIdentifyDao; both getters
            // return null when there is no session.
            if (getRecordDao() != null) {
                String today = DateUtils2.today(new SimpleDateFormat(StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  })));
                String todayText = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + today;
                long todayTimeInMillis = DateUtils2.parseMillis(today, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                String tag3 = getTraceKey(-8916005310157658704L);
                String dayBegin = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + todayTimeInMillis;
                // Same end-of-day value as the other checks, written as 86,400,000 plus start
                // minus 1,000.
                long TodayEndInMillis = 86400000L + todayTimeInMillis - 1000L;
                String dateTime2 = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + TodayEndInMillis;
                String tomorrowStartDate = DateUtils2.formatMillis(TodayEndInMillis, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                double rand1 = getRatio(8763317895773187865L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                String msg = StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }) + tomorrowStartDate;
                QueryBuilder<Item3> queryBuilder = getIdentifyDao().queryBuilder();
                queryBuilder.where(SimilarityRecordDao.Properties.Time.between(todayTimeInMillis, TodayEndInMillis));
                trace(2014980394, 0.387686351238979, 0.9658480703941784, 0.7648250305608937);
                queryBuilder.where(SimilarityRecordDao.Properties.IdentifyType.eq(typeOfAddr));
                List<Item3> srtList = queryBuilder.build().list();
                double rand2 = getRatio(5076546781195937882L, StringDecoder2.ByteDecoder.decode(new byte[] {  }, new byte[] {  }));
                if (srtList != null && srtList.size() >= 3) {
                    flag = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        }
        getTraceKey(8373848273447501867L);
        return flag;
    }

    /**
     * Instances are made by the holder's INSTANCE field or by the public constructor.
     */
    private DataManager2() {
    }

    /**
     * Returns the same float for any arguments.
     */
    public static float getRatio(long A, String B) {
        return 0.27113867F;
    }

    /**
     * Returns true for any arguments and has no side effects.
     */
    public static boolean trace(int A, double B, double C, double D){
        return true;
    }

    public static String getTraceKey(long j) {
        return StringDecoder2.ByteDecoder.decode(new byte[] { }, new byte[] { });
    }
}
