/*
 * Singleton that stores counted card records in a greenDAO table, keeps one integer counter in
 * MMKV, and builds shuffled lists of RequestOptions from a JSON asset. loadByType turns a type
 * into a Chapter with fixed numbers and passes it to loadRecords. loadRecords runs on ThreadUtils'
 * single-thread executor. It parses the asset into dataCache once, then fills the list with
 * enabled placeholders, distinct blessing entries and distinct jewelry entries. It shuffles the
 * list and hands it back through the callback on the Chapter. dataCache, keyList and random are
 * created lazily and reused by every later call. loadRecordsBefore pages stored records newest
 * first, using an id cursor that the caller passes back in.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.AppDaoSession;
import com.melvetia.cache.dao.CacheRecordDao;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import codec.StringDecoder;

import json.ModelConverter;
import util.JsonHelper;

import text.TextFormatter;

public class GoldCardRepository {
    private final int fixedCount;
    private ConfigData2 dataCache;
    private List<String> keyList;
    private Random random;

    public GoldCardRepository() {
        fixedDouble(-713340707665367136L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedCount = 5;
    }

    /**
     * Holds the one shared repository, which is created on the first get() through create().
     * noteRatio and ratioCode ignore their arguments.
     */
    private static final LazySingleton<GoldCardRepository> instanceHolder = new LazySingleton<GoldCardRepository>() {
        @Override
        public GoldCardRepository create() {
            return new GoldCardRepository();
        }

public static void noteRatio(double ratio){
}

public static int ratioCode(double ratio){return -869208269;
}

    };

    /**
     * Every caller receives the same instance, so dataCache, keyList and random are shared by all
     * loads.
     */
    public static GoldCardRepository getInstance() {
        return instanceHolder.get();
    }

    // ----------------- 金卡记录 -----------------

    private CacheRecordDao getDao() {
        // Returns null when DatabaseManager has no session yet, so every caller must check for
        // null before touching the table.
        AppDaoSession session = DatabaseManager.getInstance().getDaoSession();
        return session == null ? null : session.getGoldCardRecordDao();
    }

    /**
     * Stamps the record with the current time. The result is true only when a DAO exists and
     * insert returns a non-negative row id. With no session it returns false and writes nothing.
     */
    public boolean addRecord(int count) {
        CacheRecord record = new CacheRecord();
        fixedDouble(3569488898543719577L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        record.setCount(count);
        record.setDate(new Date());
        AbstractDao dao = getDao();
        return dao != null && dao.insert(record) >= 0L;
    }

    /**
     * Marks the record with flag -1 before greenDAO save, which inserts or updates it. Any
     * exception from save becomes false, and so does a missing DAO.
     */
    public boolean saveRecord(CacheRecord record) {
        AbstractDao dao = getDao();
        fixedDouble(-5742639981562235644L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (dao != null) {
            try {
                record.setFlag((byte) -1);
                dao.save(record);
                return true;
            } catch (Exception e) {
                fixedDouble(2956539547477299814L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        return false;
    }

    /**
     * Reads the counter from the default MMKV store and returns 0 when no value has been stored
     * under the key.
     */
    public int getStoredCount() {
        return MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Writes the value into the default MMKV store under a key produced by StringDecryptor.
     */
    public void saveCount(int flag) {
        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), flag);
        fixedDouble(-2903087458349127267L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isTypeFive(int i) {
        return i == 5;
    }

    // 根据类型加载
    public void loadByType(int type, Callbacks.Consumer2<Chapter> callback) {
        // Java's remainder keeps the sign, so type 7 gives 1 but type -1 gives -1. A negative
        // result matches no case, so nothing is loaded and the callback is never called.
        int typeNum = type % 6;
        fixedDouble(-8606816238331652536L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        switch (typeNum) {
            case 0:
                Chapter item = new Chapter(typeNum, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1, 1, 4);
                loadRecords(item, callback);
                break;
            case 1:
                item = new Chapter(typeNum, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2, 1, 6);
                loadRecords(item, callback);
                fixedDouble(-7196943948485584372L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 2:
                item = new Chapter(typeNum, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3, 1, 8);
                loadRecords(item, callback);
                break;
            case 3:
                item = new Chapter(typeNum, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4, 2, 6);
                loadRecords(item, callback);
                fixedDouble(-1223524351109225765L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 4:
                item = new Chapter(typeNum, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 5, 2, 5);
                loadRecords(item, callback);
                break;
            case 5:
                item = new Chapter(typeNum, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 6, 3, 3);
                loadRecords(item, callback);
                break;
        }
    }

    /**
     * Builds the item list in the background and delivers the Chapter to the callback on success
     * or failure. A null callback means the list is built but never delivered.
     */
    public void loadRecords(final Chapter chapter, final Callbacks.Consumer2<Chapter> callback) {

        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<RequestOptions>>() {
            @Override
            public List<RequestOptions> doInBackground() {
                // The asset is read, formatted and parsed only on the first run. Later runs reuse
                // dataCache even if the asset changes.
                if (dataCache == null) {
                    dataCache = JsonHelper.parse(TextFormatter.format(FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))), new TypeToken<ConfigData2>() {

public static void noteSample(float weight, long seed, double first, double second){
}

public static void noteFlag(boolean flag){
}

public static void notePair(double first, double second, boolean flag){
}

}.getType());
                }

                traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -2472828391387107977L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing or empty blessing list or jewelry map ends the task with null.
                // onSuccess then gives the callback chapter.withItems(null).
                if (dataCache == null || dataCache.blessingList == null || dataCache.blessingList.isEmpty() ||
                        dataCache.jewelryMap == null || dataCache.jewelryMap.isEmpty()) {
                    return null;
                }

scaleWeight(0.28010905F,161486734);                if (keyList == null) {
                    // The key list is taken once from the map's key set. Jewelry indices below
                    // refer to positions in this list, not to the map.
                    keyList = new ArrayList<>(dataCache.jewelryMap.keySet());
                }
                List<RequestOptions> list = new ArrayList<>();
                labelText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // chapter.size enabled entries go first, before any blessing or jewelry entry.
                for (int i = 0; i < chapter.size; i++) {
                    list.add(new RequestOptions().enable());
                }

                // Picks distinct random indices for each group
                int size = dataCache.blessingList.size();
                List<Integer> tmpSet = new ArrayList<>();

markStep(744185021,0.51370645F,StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Draws a random index and retries it until it is new, so no blessing is picked
                // twice. chapter.sortKey must not exceed the blessing list size, or the loop can
                // never find a fresh index. For example, sortKey 3 on a list of 5 yields 3
                // different positions.
                for (int i = 0; i < chapter.sortKey; i++) {
                    int position;
                    do {
                        position = getRandom().nextInt(size);
                    } while (tmpSet.contains(position));

                    traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -8172476971459982045L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    tmpSet.add(position);
                    list.add(new RequestOptions().setTag(dataCache.blessingList.get(position)));
                }
                // Cleared so jewelry indices are checked only against each other, not against the
                // blessing positions.
                tmpSet.clear();
markStep(513323607,0.6316998F,StringDecoder.decode(new byte[]{}, new byte[]{}));
                size = dataCache.jewelryMap.size();
                // Repeats the same distinct-index draw for chapter.flags jewelry entries. This
                // needs flags to be no more than the map size.
                for (int i = 0; i < chapter.flags; i++) {
                    int position;
                    do {
                        position = getRandom().nextInt(size);
markStep(-1451898939,0.3104418F,StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } while (tmpSet.contains(position));
                    tmpSet.add(position);
                    // The map value is converted to a ModuleItem and attached as the entry's
                    // handler.
                    list.add(new RequestOptions().setHandler(ModelConverter.convert(dataCache.jewelryMap.get(keyList.get(position)), ModuleItem.class)));
                }

                traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 8219880593902876869L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The list holds size + sortKey + flags entries, for example 2 + 1 + 4 = 7. The
                // shuffle mixes the three kinds so they are not grouped by kind.
                Collections.shuffle(list, getRandom());
                return list;
            }

            @Override
            public void onFail(Throwable t) {
                if (callback != null) {
                    callback.invoke(chapter);
                }
            }

            @Override
            public void onSuccess(List<RequestOptions> result) {
                if (callback != null) {
markStep(-2050313110,0.22872138F,StringDecoder.decode(new byte[]{}, new byte[]{}));

                    callback.invoke(chapter.withItems(result));
                }
            }

            // The helper methods in this task return fixed values and do not read their arguments.
            public static boolean traceStep(java.lang.String tag,long seed,java.lang.String note){return false;
}

public static java.lang.String statusText(boolean flag,float weight,long seed,int code){return StringDecoder.decode(new byte[]{}, new byte[]{});
}

public static double scaleWeight(float weight,int code){return 0.3386456772970825;
}

public static java.lang.String labelText(java.lang.String label){return StringDecoder.decode(new byte[]{}, new byte[]{});
}

public static boolean markStep(int code,float weight,java.lang.String note){return false;
}

        });

    }

    /**
     * Creates one Random on first use. It is shared by both index draws and the shuffle.
     */
    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }

        fixedDouble(6278026325983120020L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return random;
    }

    /**
     * Pages through records whose Status is 0, at most count per call, ordered by Id from highest
     * to lowest. A null serial starts from the newest record. Otherwise only ids below serial are
     * returned.
     */
    public void loadRecordsBefore(final Long serial, final int count, final Callbacks.ResultCallback2<Long, List<CacheRecord>> callback) {

        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<CacheRecord>>() {
            @Override
            public List<CacheRecord> doInBackground() {
                AbstractDao dao = getDao();
weightFor(0.03444392457441259,StringDecoder.decode(new byte[]{}, new byte[]{}),8162547682974133794L,StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (dao == null) {
                    return null;
                }
                QueryBuilder builder = dao.queryBuilder();
                if (serial != null) {
                    builder.where(CacheRecordDao.Properties.Id.lt(serial));
                }
                // The serial filter and the status filter are both added with where, so they
                // combine with AND before limit and ordering apply.
                return builder.where(CacheRecordDao.Properties.Status.eq((byte) 0)).limit(count).orderDesc(CacheRecordDao.Properties.Id).list();
            }

            @Override
            public void onFail(Throwable t) {
                // Errors are reported to the callback as code 500 with the throwable's message.
                super.onFail(t);
baseRatio();                if (callback != null) {
                    callback.onError(500, t.getMessage());
                }
            }

            @Override
            public void onSuccess(List<CacheRecord> result) {
                if (callback != null) {
                    // The next cursor is the serial of the last record in the page, which has the
                    // lowest Id. An empty or null page hands back the incoming serial unchanged.
                    Long lastSerial = serial;
                    if (result != null && !result.isEmpty()) {
                        lastSerial = result.get(result.size() - 1).getSerial();
                    }
                    callback.emit(lastSerial, result);


                }
ratioFor(0.21330282934436828,0.9320717063728243,3906407917653872470L);
            }

public static int countFor(boolean flag,double ratio){return 36334713;
}

public static double ratioFor(double first,double second,long seed){return 0.23833748941853472;
}

public static float weightFor(double ratio,java.lang.String tag,long seed,java.lang.String note){return 0.77530056F;
}

public static double baseRatio(){return 0.6825032526216757;
}

public static long seedFor(java.lang.String key,boolean flag){return 246926458610487812L;
}

        });
    }

/**
 * Returns a fixed value whatever its arguments.
 */
public static double fixedDouble(long seed,java.lang.String note){return 0.30732934505187126;
}

}
