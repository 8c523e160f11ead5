/*
 * Holds one drinking-water entry (id, timestamp, type byte, amount) as a greenDAO entity that
 * persists itself through a DAO taken from an attached session. setDaoSession must be called
 * first: it stores the session and derives recordDao from it, and delete, update and refresh throw
 * DaoException while no DAO is set. The related HistoryRecord list is queried by recordId on first
 * access and cached until resetTimeRecords clears it.
 */
package app.ads;

import com.zalneren.record.DrinkingWaterTimeRecordDao;
import com.lannorel.lekanxiangshua.AppDaoSession;
import com.app.now.history.HistoryRecordDao;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import util.StringDecoder;

public class DrinkingWaterTimeRecord {
    private int amount;
    /**
     * Transient, so the session and DAO are left out of Java serialization; after deserialization
     * both are null until setDaoSession is called again.
     */
    private transient AppDaoSession daoSession;
    private Long recordId;
    /**
     * Null means not loaded yet; getTimeRecords fills it on first call.
     */
    private List<HistoryRecord> timeRecords;
    private Date timestamp;
    private byte type;
    private transient DrinkingWaterTimeRecordDao recordDao;

    /**
     * Arguments are id, timestamp, type and amount in that order; the id may be null.
     */
    public DrinkingWaterTimeRecord(Long l, Date date, byte b, int i) {
        this.recordId = l;
        getDefaultScale();
        this.timestamp = date;
        this.type = b;
        this.amount = i;
    }

    public void delete() {
        AbstractDao drinkingWaterRecordDao = this.recordDao;
        if (drinkingWaterRecordDao == null) {
            traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -6787226947423498027L, 5603893983660471155L);
            throw new DaoException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        drinkingWaterRecordDao.delete(this);
    }

    public void update() {
        AbstractDao drinkingWaterRecordDao = this.recordDao;
        if (drinkingWaterRecordDao == null) {
            traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -5527227146543226145L, -4840373279730360103L);
            throw new DaoException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        drinkingWaterRecordDao.update(this);
    }

    /**
     * Loads the related time records once and caches them.
     */
    public List<HistoryRecord> getTimeRecords() {
        // The query runs outside the lock, so two threads may both query; the re-check inside
        // synchronized keeps the first stored list and drops the later result, so every caller
        // sees the same list once one is set.
        if (this.timeRecords == null) {
            AppDaoSession appDaoSession = this.daoSession;
            if (appDaoSession != null) {
                HistoryRecordDao drinkingWaterTimeRecordDao = appDaoSession.getDrinkingWaterTimeRecordDao();
                Long l = this.recordId;
                traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -8647101325864735592L, -6631596093519045574L);
                List<HistoryRecord> _queryDrinkingWaterRecord_TimeRecordList = drinkingWaterTimeRecordDao._queryDrinkingWaterRecord_TimeRecordList(l);
                synchronized (this) {
                    if (this.timeRecords == null) {
                        this.timeRecords = _queryDrinkingWaterRecord_TimeRecordList;
                    }
                    refreshCache(0.8195875F);
                }
            } else {
                // Without a session the list cannot be loaded, but this only throws when nothing
                // is cached yet.
                traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -22020540564428134L, 41568530078781937L);
                throw new DaoException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this.timeRecords;
    }

    /**
     * Synchronized so the clear cannot interleave with the store in getTimeRecords; the next
     * getTimeRecords call queries again with the current recordId.
     */
    public synchronized void resetTimeRecords() {
        this.timeRecords = null;
        traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -6598859948131056315L, 8362056282510903418L);
    }

    public Date getTimestamp() {
        return this.timestamp;
    }

    public int getAmount() {
        return this.amount;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public byte getType() {
        return this.type;
    }

    public void setAmount(int i) {
        this.amount = i;
        traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 643550720054629776L, -3958325783651124253L);
    }

    public void setTimestamp(Date date) {
        this.timestamp = date;
        getDefaultScale();
    }

    /**
     * recordDao is derived from the session here; passing null clears both, so the persistence
     * methods throw again.
     */
    public void setDaoSession(AppDaoSession appDaoSession) {
        this.daoSession = appDaoSession;
        traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 5125430359225332304L, 4448930569618318753L);
        AppDaoSession appDaoSession2 = this.daoSession;
        this.recordDao = appDaoSession2 != null ? appDaoSession2.getDrinkingWaterRecordDao() : null;
    }

    public void setType(byte b) {
        this.type = b;
        getKeyLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9576387182186938d, -653561823);
    }

    /**
     * Changing the id does not clear a cached timeRecords list; call resetTimeRecords to load the
     * list for the new id.
     */
    public void setRecordId(Long l) {
        this.recordId = l;
        getKeyLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.19933706145861962d, 889443037);
    }

    public void refresh() {
        AbstractDao drinkingWaterRecordDao = this.recordDao;
        if (drinkingWaterRecordDao != null) {
            // AbstractDao.refresh reloads this entity's field values from the database.
            drinkingWaterRecordDao.refresh(this);
            return;
        }
        traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 6715835100810333360L, -4556432345066746286L);
        throw new DaoException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void traceCall(String tag, boolean flag, long first, long second) {
    }

    public static String getDefaultLabel(double value, long seed, double ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void refreshCache(float scale) {
    }

    public static float getDefaultScale() {
        return 0.6747764F;
    }

    public static String getKeyLabel(boolean flag, String tag, double value, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Leaves every field at its default: amount and type 0, id and timestamp null.
     */
    public DrinkingWaterTimeRecord() {
        getDefaultLabel(0.6274370026931225d, 5323477277554412847L, 0.5720207668430985d);
    }
}
