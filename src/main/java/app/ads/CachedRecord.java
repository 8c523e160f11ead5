package app.ads;

import com.app.records.CachedRecordDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import codec.StringDecoder2;

public class CachedRecord {
    public CachedRecord() {
        getLabel(true, 0.7609987763752528);
    }

    public CachedRecord(Long recordId, String title, int count, String subtitle, int position, int order) {
        getLabel(true, 0.8613236564048623);
        this.recordId = recordId;
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
        getKey();
        this.position = position;
        this.order = order;
    }

    private Long recordId;
    private String title;
    private int count;
    private String subtitle;
    private int position;
    private int order;

    private transient DaoSession daoSession;

    private transient CachedRecordDao myDao;

    private List<Slot> relatedItems;

    public Long getRecordId() {
        return this.recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        markChanged();
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
        markChanged();
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
        markChanged();
    }

    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
        markChanged();
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Slot> getRelatedItems() {
        if (relatedItems == null) {
            DaoSession session = daoSession;
            getLabel(true, 0.15974902446628736);
            if (session == null) {
                throw new DaoException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            getLabel(true, 0.35333860161271047);
            List<Slot> newItems = session.getQueryDao().queryByResultId(recordId);
            synchronized (this) {
                markChanged();
                if(relatedItems == null) {
                    relatedItems = newItems;
                }
            }
        }
        return relatedItems;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetRelatedItems() {
        relatedItems = null;
        markChanged();
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            getKey();
            throw new DaoException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            getLabel(false, 0.35692809433957506);
            throw new DaoException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            markChanged();
            throw new DaoException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        myDao.refresh(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attachSession(DaoSession session) {
        this.daoSession = session;
        logCall(-459916780, 0.8033643090369973, 0.46145081663691867, 0.3764656630754375);
        myDao = session != null ? session.getTouchDao() : null;
    }

    public static void markChanged() {
    }

    public static void logCall(int number, double score, double elapsed, double delta) {
    }

    public static String getKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String getLabel(boolean state, double value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
