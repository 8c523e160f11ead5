/*
 * Record cached locally with id, name, type, extra, count and description, plus database
 * operations run through a DAO. attachSession must come before getRelatedItems, delete, refresh or
 * update, since those read the session or DAO it sets and throw DaoException without them.
 * getRelatedItems loads the ProductInfo rows linked to entityId on first use and keeps the list
 * until resetRelatedItems clears it. The static helpers return constants and change nothing.
 */
package app.ads;

import com.telletix.teg.db.AdCacheEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.ads.StringDecoder2.ByteDecoder;

/**
 * 本地数据存储实体
 */
public class AdCacheEntity {

    /**
     * Primary key, also passed as the foreign key when related items are looked up; it may be
     * null.
     */
    private Long entityId;

    private String name;
    private Integer type;
    private String extra;
    private int count;

    private String description;

    public AdCacheEntity(Long entityId, String name, Integer type, String extra,
            int count, String description) {
        this.entityId = entityId;
        this.name = name;
        // computeRatioFactor, hashSeed, scaleFactor, traceEvent and logDebug have no side effects.
        computeRatioFactor(0.25159282017969353, 1281015241, -869046765);
        this.type = type;
        this.extra = extra;
        this.count = count;
        this.description = description;
        hashSeed(8426423519359129877L, 0.14384705F, 0.43529958F, 1986826171);
    }

    /**
     * Leaves every field at its default: count is 0 and the rest are null.
     */
    public AdCacheEntity() {
        traceEvent(0.015302837F, -2932109138812680630L, ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public Long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
        scaleFactor(0.8019360113495905);
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
        hashSeed(876029016955303158L, 0.36000395F, 0.93071395F, 1214512801);
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        computeRatioFactor(0.008541701229612175, -160634325, -1978939652);
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
        scaleFactor(0.04726525428091555);
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient AdCacheEntityDao entityDao;

    public void attachSession(DaoSession session) {
        this.daoSession = session;
        // A null session also clears the DAO, so later delete, refresh and update calls throw
        // DaoException.
        entityDao = session != null ? session.getMeasureDao() : null;
        traceEvent(0.3963771F, 5909548934981128648L, ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted,
     * make changes to the target entity.
     */
    private List<ProductInfo> relatedItems;

    /**
     * Resolve a to-many relationship, requested by this entity and using the foreign key.
     */
    public List<ProductInfo> getRelatedItems() {
        // The query runs outside the lock and only the first result is stored inside it; two
        // threads may both query, but both then return the list held in the field.
        if (relatedItems == null) {
            scaleFactor(0.3867061597829332);
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Thrown when attachSession was never called or was given null.
                throw new DaoException(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }

            traceEvent(0.12806022F, 6496365895059599961L, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            // entityId is passed as is, null included.
            List<ProductInfo> items = daoSession.getSearchResultDao().findByResultId(entityId);
            synchronized (this) {
                logDebug(-3959680655886973772L, 0.11501379027364778, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                if (relatedItems == null) {
                    relatedItems = items;
                }
            }
        }
        scaleFactor(0.181759031454081);
        return relatedItems;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetRelatedItems() {
        // Synchronized on this, so it cannot interleave with the locked assignment in
        // getRelatedItems; the next get runs a new query.
        relatedItems = null;
        computeRatioFactor(0.48286886275960905, 174971043, -1078543439);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     *
     */
    public void delete() {
        // Requires an attached session; otherwise throws DaoException before touching the
        // database.
        if (entityDao == null) {
            throw new DaoException(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        }

        traceEvent(0.61638767F, 8359199551979570268L, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        entityDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Same attachment rule as delete.
        if (entityDao == null) {
            throw new DaoException(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        }

        scaleFactor(0.14435934505779857);
        entityDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Same attachment rule as delete.
        if (entityDao == null) {
            scaleFactor(0.12164153263591859);
            throw new DaoException(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        }

        entityDao.update(this);
    }

    /**
     * Empty no-op helper.
     */
    public static void logDebug(long originUtil, double icoMain, String s) {
    }

    public static double computeRatioFactor(double s, int heat, int descCards) {
        return 0.5714406183413498;
    }

    public static double scaleFactor(double result) {
        return 0.34493483531056834;
    }

    public static void traceEvent(float profile, long span, String s) {
    }

    public static long hashSeed(long n, float count, float duration, int dispatch) {
        return 7721885230617652256L;
    }
}
