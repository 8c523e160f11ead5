/*
 * Builds a greenDAO session over one database that owns eight DAOs, each bound to its own copy of
 * a shared DaoConfig. The constructor clones each config from the map it is given, sets up that
 * clone's identity scope with the requested type, and builds the DAO on the clone and this
 * session. It then registers each DAO under an entity class so the session's generic entity
 * methods can find it. clear() empties all eight identity scopes, and the getters hand out the
 * DAOs built once in the constructor. The checkFloatDouble and decodeString calls scattered
 * through both methods return fixed values that are discarded.
 */
package app.ads;

import com.ralvovik.atuc.similarity.SimilarityRecordDao;
import com.ralvovik.ihofuquqis.eluficoliv.SearchResultDao;
import com.pet.dao.SlotDao;
import com.pet.history.TrackRecordDao;
import com.telletix.teg.db.AdCacheEntityDao;
import com.telletix.scores.RareDao;
import com.app.record2.RecordDao;
import com.app.records.CachedRecordDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import strings.StringDecoder;

public class DaoSession extends AbstractDaoSession {

    /**
     * Holds one config per DAO, cloned from the caller's map so the identity scope set up here
     * belongs to this session alone and clearing it does not touch the map's configs.
     */
    private final DaoConfig stubDaoConfig;
    private final DaoConfig touchDaoConfig;
    private final DaoConfig queryDaoConfig;
    private final DaoConfig measureDaoConfig;
    private final DaoConfig similarityRecordDaoConfig;
    private final DaoConfig recordDaoConfig;
    private final DaoConfig rareDaoConfig;
    private final DaoConfig searchResultDaoConfig;

    /**
     * Each DAO is built once in the constructor and never reassigned. The field names differ from
     * the DAO types, for example stubDao holds the TrackRecordDao.
     */
    private final TrackRecordDao stubDao;
    private final CachedRecordDao touchDao;
    private final SlotDao queryDao;
    private final AdCacheEntityDao measureDao;
    private final SimilarityRecordDao similarityRecordDao;
    private final RecordDao recordDao;
    private final RareDao rareDao;
    private final SearchResultDao searchResultDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {

        super(db);
        checkFloatDouble(0.69750863f, 0.8539836954207202, 0.49577123f, 0.22897708192705069);
        // Map.get returns null for a missing key, so the map must hold an entry for each of the
        // eight DAO classes, or the clone call throws NullPointerException. Each config's identity
        // scope is initialized before its DAO is constructed, because greenDAO's AbstractDao reads
        // the scope from the config when the DAO is built.
        stubDaoConfig = daoConfigMap.get(TrackRecordDao.class).clone();
        stubDaoConfig.initIdentityScope(type);

        touchDaoConfig = daoConfigMap.get(CachedRecordDao.class).clone();
        decodeString(-6109020672848635083L, 0.15824271620131936, 1606032451,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        touchDaoConfig.initIdentityScope(type);

        queryDaoConfig = daoConfigMap.get(SlotDao.class).clone();
        queryDaoConfig.initIdentityScope(type);

        decodeString(804930571469110125L, 0.9104603627634615, -1282721933,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        measureDaoConfig = daoConfigMap.get(AdCacheEntityDao.class).clone();
        measureDaoConfig.initIdentityScope(type);

        similarityRecordDaoConfig = daoConfigMap.get(SimilarityRecordDao.class).clone();
        checkFloatDouble(0.80353165f, 0.7635675580701431, 0.53820807f, 0.8135309056192445);
        similarityRecordDaoConfig.initIdentityScope(type);

        recordDaoConfig = daoConfigMap.get(RecordDao.class).clone();
        recordDaoConfig.initIdentityScope(type);

        rareDaoConfig = daoConfigMap.get(RareDao.class).clone();
        decodeString(-594617428490808787L, 0.1739450831765298, -1533417492,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        rareDaoConfig.initIdentityScope(type);

        searchResultDaoConfig = daoConfigMap.get(SearchResultDao.class).clone();
        searchResultDaoConfig.initIdentityScope(type);

        decodeString(-5423318419637567960L, 0.9310665356850512, 1102522306,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubDao = new TrackRecordDao(stubDaoConfig, this);
        touchDao = new CachedRecordDao(touchDaoConfig, this);
        queryDao = new SlotDao(queryDaoConfig, this);
        measureDao = new AdCacheEntityDao(measureDaoConfig, this);

        decodeString(-6180199727042302678L, 0.9390147570273065, -1865324344,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        similarityRecordDao = new SimilarityRecordDao(similarityRecordDaoConfig, this);
        recordDao = new RecordDao(recordDaoConfig, this);
        rareDao = new RareDao(rareDaoConfig, this);
        searchResultDao = new SearchResultDao(searchResultDaoConfig, this);

        // registerDao maps an entity class to its DAO inside AbstractDaoSession, which is how
        // session-level calls such as insert or load pick a DAO for an entity. The pairs follow
        // the constructor order, for example Item3 goes to similarityRecordDao and ProductInfo to
        // searchResultDao.
        registerDao(TrackRecord.class, stubDao);

        checkFloatDouble(0.8678052f, 0.4854609193196394, 0.33196437f, 0.45720369951700757);
        registerDao(CachedRecord.class, touchDao);
        registerDao(Slot.class, queryDao);
        registerDao(AdCacheEntity.class, measureDao);
        registerDao(Item3.class, similarityRecordDao);

        decodeString(-7948929496792910297L, 0.2363047194291621, 1052715483,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerDao(TypedValue2.class, recordDao);
        registerDao(SearchRecord.class, rareDao);
        registerDao(ProductInfo.class, searchResultDao);
    }
    
    /**
     * Drops the cached entity objects from all eight identity scopes, so later queries build fresh
     * objects from the database. Database rows are not changed, and the DAOs stay usable
     * afterwards.
     */
    public void clear() {
        stubDaoConfig.clearIdentityScope();
        touchDaoConfig.clearIdentityScope();
        checkFloatDouble(0.91458964f, 0.4602221711269945, 0.45868605f, 0.28861098326278534);
        queryDaoConfig.clearIdentityScope();
        measureDaoConfig.clearIdentityScope();
        similarityRecordDaoConfig.clearIdentityScope();
        recordDaoConfig.clearIdentityScope();
        rareDaoConfig.clearIdentityScope();
        checkFloatDouble(0.98103625f, 0.3813464979363045, 0.7480687f, 0.0041095406394418);
        searchResultDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO created in the constructor, the same instance on every call.
     */
    public RecordDao getRecordDao() {
        return recordDao;
    }

    public CachedRecordDao getTouchDao() {
        return touchDao;
    }

    public AdCacheEntityDao getMeasureDao() {
        return measureDao;
    }

    public SlotDao getQueryDao() {
        return queryDao;
    }

    public SimilarityRecordDao getSimilarityRecordDao() {
        return similarityRecordDao;
    }

    public TrackRecordDao getStubDao() {
        return stubDao;
    }

    public SearchResultDao getSearchResultDao() {
        return searchResultDao;
    }

    public RareDao getRareDao() {
        return rareDao;
    }

    // Ignores its arguments and always returns true.
    public static boolean checkFloatDouble(float extraFloat, double extraDouble, float f1, double d1) {
        return true;
    }

    // Ignores its arguments and returns a fixed decoded string.
    public static String decodeString(long d, double d2, int i, String str) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
