/*
 * Keeps a day-anchored clock and stores mood and timed-mission records through greenDAO for a
 * single shared manager. syncClock pairs a wall-clock base with SystemClock.elapsedRealtime, so
 * getCurrentTime keeps advancing even if the device clock is changed later, and it schedules an
 * end-of-day reset. loadMissions fills the mission list on a background thread, attaching each
 * mission's record for the current day, and uses a three-state loading flag so callers who ask
 * while loading are queued. When the day rolls over, syncClock re-anchors the clock and
 * re-attaches records for the new day.
 */
package app.ads;

import android.os.SystemClock;

import com.blankj.utilcode.util.ThreadUtils;
import com.zalneren.record.dao.Record3Dao;
import com.app.dao.RecordItemDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import codec.StringDecoder2;

import util.ListUtils;

public class MoodTimeManager {
    /**
     * Holds the one shared instance; getInstance returns it, and create() builds it through the
     * public constructor.
     */
    private static final LazySingleton<MoodTimeManager> instanceHolder = new LazySingleton<MoodTimeManager>() {
        public static int magicNumber(String s) {
            return -1245542874;
        }

        public static String decodeKey(String s) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public MoodTimeManager create() {
            return new MoodTimeManager();
        }
    };
    /**
     * Type of the running mission, or -1 when none is running.
     */
    private int activeMissionId;
    /**
     * Wall-clock millis taken at the last anchoring; paired with bootElapsed, the elapsedRealtime
     * read at the same moment.
     */
    private long baseTimeMillis;
    /**
     * Three states: null means never loaded, TRUE means a load is running, FALSE means the load
     * finished, failed or was cancelled.
     */
    private Boolean loading;
    private List<TimedSession> missions;
    /**
     * elapsedRealtime value at which the current day ends; getSecondsUntilReset and syncClock
     * compare against it.
     */
    private long nextResetElapsed;
    /**
     * Callbacks that arrived while loading was TRUE; only a successful load drains them.
     */
    private List<Callbacks.Consumer2<List<TimedSession>>> pendingCallbacks;
    private Random random;
    private List<String> quotes;
    private long bootElapsed;

    public MoodTimeManager() {
        this.activeMissionId = -1;
        this.pendingCallbacks = new ArrayList<>();
        // baseTimeMillis is still 0 here, so syncClock takes its first-anchoring branch.
        this.syncClock();
        tick(274691894682315797L);
    }

    /**
     * Static accessors let the anonymous task write the outer fields; each returns the value it
     * was given.
     */
    public static List setMissions(MoodTimeManager manager, List list) {
        manager.missions = list;
        return list;
    }

    public static Boolean setLoading(MoodTimeManager manager, Boolean value) {
        manager.loading = value;
        return value;
    }

    public static MoodTimeManager getInstance() {
        return instanceHolder.get();
    }

    
    private Record3Dao getMoodDao() {
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getFuXiMoodTimeLineRecordDao();
    }

    
    public static List getMissions(MoodTimeManager manager) {
        return manager.missions;
    }

    
    private RecordItemDao getMissionDao() {
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getFuXiTimeMissionRecordDao();
    }

    
    /**
     * Starts one background load on the first call only. Later calls either queue the callback or
     * answer at once with the cached list.
     */
    public void loadMissions(final Callbacks.Consumer2<List<TimedSession>> callback) {
        if (this.loading == null) {
            this.loading = Boolean.TRUE;
            track(-1720856822929093133L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.28607884186132826d, true);
            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<TimedSession>>() {
                @Override
                public void onCancel() {
                    super.onCancel();
                    traceTag(true, 854287623);
                    MoodTimeManager.setLoading(MoodTimeManager.this, Boolean.FALSE);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    traceTag(true, 1861655151);
                    MoodTimeManager.setLoading(MoodTimeManager.this, Boolean.FALSE);
                }

                @Override
                public void onSuccess(List<TimedSession> result) {
                    // Missions are stored before loading turns FALSE, so a call that sees FALSE
                    // always finds the result of this load.
                    MoodTimeManager.setMissions(MoodTimeManager.this, result);
                    traceTag(true, -2142685832);
                    MoodTimeManager.setLoading(MoodTimeManager.this, Boolean.FALSE);
                    Callbacks.Consumer2 consumer2 = callback;
                    if (consumer2 != null) {
                        consumer2.invoke(MoodTimeManager.getMissions(MoodTimeManager.this));
                    }
                    // Deliver to callers that asked while loading was in progress
                    for (Callbacks.Consumer2<List<TimedSession>> pending : pendingCallbacks) {
                        pending.invoke(missions);
                    }
                    // Cleared after delivery so a queued callback runs only once.
                    pendingCallbacks.clear();
                }

                @Override
                public List<TimedSession> doInBackground() {
                    // The list is filled with today's records and resume state off the caller's
                    // thread, because refreshMissionStatus queries the database for each mission.
                    List<TimedSession> list = ListUtils.newArrayList(new TimedSession[0]);
                    traceLong(0.06676191092806627d, 1620186977962585888L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    MoodTimeManager.this.refreshMissionStatus(list);
                    return list;
                }

                public static long traceLong(double value, long number, String text) {
                    return -479337022120912734L;
                }

                public static String traceTag(boolean flag, int code) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            });
        } else {
            track(-3675034390868995190L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.828899740063105d, true);
            if (this.loading.booleanValue()) {
                // contains uses equals, so the same callback object added twice is queued only
                // once; a null callback is never queued.
                if (callback != null && !this.pendingCallbacks.contains(callback)) {
                    this.pendingCallbacks.add(callback);
                }
            } else if (callback != null) {
                // Reached after the load has ended. If it failed or was cancelled, missions was
                // never set by it, so the callback receives whatever missions held before.
                callback.invoke(this.missions);
            }
        }
        track(-3356649200861317854L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7598893654039538d, true);
    }

    // Wall-clock time derived from the anchored base time and elapsed realtime
    public long getCurrentTime() {
        // Example: base 1,000,000, bootElapsed 5,000, elapsedRealtime now 8,000 gives 1,003,000.
        return this.baseTimeMillis + (SystemClock.elapsedRealtime() - this.bootElapsed);
    }

    
    /**
     * Clears the active id even if this mission is not the active one, unlike finishMission. A
     * startTime of 0 marks the mission as not running for refreshMissionStatus.
     */
    public void stopMission(TimedSession mission) {
        this.activeMissionId = -1;
        track(-161980815397495744L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8064235257464826d, true);
        mission.startTime = 0L;
    }

    
    /**
     * Returns false when no DAO session exists. Otherwise it returns true only if insert gives a
     * row id above 0. The date comes from the anchored clock, not System.currentTimeMillis.
     */
    public boolean addMood(byte type) {
        AbstractDao dao = getMoodDao();
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        if (dao != null) {
            Record3 moodRecord = new Record3();
            moodRecord.setType(type);
            moodRecord.setDate(new Date(getCurrentTime()));
            tick(-6873776610763616310L);
            return dao.insert(moodRecord) > 0L;
        }
        return false;
    }

    
    /**
     * Keyset paging: a null cursor starts from the newest rows, and a non-null cursor returns rows
     * with Id below it. Errors use codes 401 when cancelled, 400 when failed (with the exception
     * message) and 402 when no DAO exists.
     */
    public void loadMoods(final Long cursor, final int pageSize, final Callbacks.ResultCallback2<Long, List<Record3>> callback) {
        final Record3Dao dao = getMoodDao();
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        if (dao != null) {
            ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<List<Record3>>() {

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (callback != null) {
                        callback.onError(401, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    }
                    markLong(0.5007706418170838d, true, 0.38582462f);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(400, t.getMessage());
                    }
                    reportClose();
                }

                @Override
                public void onSuccess(List<Record3> result) {
                    if (callback != null) {
                        Callbacks.ResultCallback2 resultCallback2 = callback;
                        // The next cursor is the id of the last row in the page; an empty or null
                        // page hands back the same cursor. Example: a page with ids 50, 49, 48
                        // emits 48, so the next call asks for Id < 48.
                        Long id = (result == null || result.isEmpty()) ? cursor : result.get(result.size() - 1).getId();
                        resultCallback2.emit(id, result);
                    }
                }

                @Override
                public List<Record3> doInBackground() {
                    QueryBuilder<Record3> builder = dao.queryBuilder();
                    scaleOf(7751520571265093872L);
                    if (cursor != null) {
                        builder.where(Record3Dao.Properties.Id.lt(cursor), new WhereCondition[0]);
                    }
                    // Rows are ordered by CreateTime while the cursor filters on Id, so pages
                    // follow on from each other only as long as ids grow with creation time.
                    QueryBuilder<Record3> limit = builder.orderDesc(Record3Dao.Properties.CreateTime).limit(pageSize);
                    ratioF();
                    return limit.list();
                }

                public static long markLong(double value, boolean flag, float ratio) {
                    return -4429172552557985372L;
                }

                public static void reportClose() {
                }

                public static float ratioF() {
                    return 0.36171705f;
                }

                public static void noopFlag(boolean flag) {
                }

                public static double scaleOf(long value) {
                    return 0.20429027906084962d;
                }
            });
            return;
        }
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        if (callback != null) {
            callback.onError(402, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    
    public long getSecondsUntilReset() {
        // Integer division truncates toward zero. Example: 1,500 ms left gives 1, and 500 ms past
        // the reset also gives 0, which is returned without re-syncing.
        long remaining = (this.nextResetElapsed - SystemClock.elapsedRealtime()) / 1000;
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        if (remaining >= 0) {
            return remaining;
        }
        // Once the reset time has passed, this re-anchors the clock and moves nextResetElapsed to
        // the end of the new day. The return value is still computed from the old negative
        // remainder.
        syncClock();
        tick(8478133903700867697L);
        return 86400 - (remaining % 86400);
    }

    
    public void startMission(TimedSession mission) {
        // startTime is recorded in elapsedRealtime, not wall-clock time; any value above 0 means
        // the mission is running.
        this.activeMissionId = mission.type;
        mission.startTime = SystemClock.elapsedRealtime();
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    
    /**
     * Returns the newest record for this slot whose CreateTime lies between start and end (SQL
     * BETWEEN includes both ends) and whose Status is at least 0. Returns null when no DAO exists
     * or nothing matches.
     */
    public RecordItem findMissionRecord(int slot, long start, long end) {
        RecordItem recordItem = null;
        AbstractDao dao = getMissionDao();
        if (dao != null) {
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            QueryBuilder<RecordItem> builder = dao.queryBuilder();
            Property property = RecordItemDao.Properties.MissionId;
            Property property2 = RecordItemDao.Properties.CreateTime;
            WhereCondition between = property2.between(Long.valueOf(start), Long.valueOf(end));
            Property property3 = RecordItemDao.Properties.Status;
            track(-6438038144664616244L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.022857998619908004d, true);
            QueryBuilder<RecordItem> limit = builder.where(property.eq(Integer.valueOf(slot)), between, property3.ge(0)).orderDesc(property2).limit(1);
            track(227419168891081017L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5765066263417303d, true);
            List<RecordItem> list = limit.list();
            if (list != null && !list.isEmpty()) {
                recordItem = list.get(0);
            }
        }
        return recordItem;
    }

    
    /**
     * Builds a record from the mission's type and startTime, with a random quote as its label.
     * Returns null when no DAO exists or when insert does not return a positive row id.
     */
    public RecordItem createMissionRecord(TimedSession mission) {
        RecordItem record = null;
        AbstractDao dao = getMissionDao();
        if (dao != null) {
            track(6945042159086309430L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.1645646162282537d, true);
            record = new RecordItem();
            record.setSlot(mission.type);
            record.setLabel(getRandomQuote());
            record.setFlag((byte) 1);
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            record.setCreatedAt(new Date(mission.startTime));
            if (dao.insert(record) <= 0) {
                record = null;
            }
        }
        return record;
    }

    
    /**
     * Newest mood by CreateTime, or null when there is no DAO or no rows.
     */
    public Record3 getLatestMood() {
        Record3 moodRecord = null;
        AbstractDao abstractDao = getMoodDao();
        if (abstractDao != null) {
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            List<Record3> list = abstractDao.queryBuilder().orderDesc(Record3Dao.Properties.CreateTime).limit(1).list();
            if (list != null && !list.isEmpty()) {
                moodRecord = list.get(0);
            }
        }
        return moodRecord;
    }

    
    /**
     * Computes the bounds of the current day from the anchored clock, then attaches each mission's
     * latest record in that range. It runs both on the background load and on day rollover.
     */
    public void refreshMissionStatus(List<TimedSession> list) {
        Calendar calendar = Calendar.getInstance();
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        calendar.setTimeInMillis(getCurrentTime());
        DateUtil.setStartOfDay(calendar);
        long startTime = calendar.getTimeInMillis();
        DateUtil.setEndOfDay(calendar);
        tick(6035183000328604905L);
        long endTime = calendar.getTimeInMillis();
        for (TimedSession mission : list) {
            RecordItem rec = findMissionRecord(mission.type, startTime, endTime);
            mission.listener = rec;
            // A positive startTime means the mission was running, so start() resumes it; anything
            // else is normalised to 0.
            if (mission.startTime > 0) {
                mission.start();
            } else {
                tick(-412070325696957911L);
                mission.startTime = 0L;
            }
        }
    }

    
    /**
     * The quote list is created lazily on first use; the index is drawn uniformly from 0 to size
     * minus 1.
     */
    public String getRandomQuote() {
        if (this.quotes == null) {
            tick(-4755253472587725721L);
            this.quotes = ListUtils.newArrayList(new String[0]);
        }
        tick(1039301840269904661L);
        return this.quotes.get(getRandom().nextInt(this.quotes.size()));
    }

    
    public int getActiveMissionId() {
        return this.activeMissionId;
    }

    
    /**
     * Created lazily and reused, so every quote draws from one generator.
     */
    public Random getRandom() {
        if (this.random == null) {
            this.random = new Random();
        }
        tick(-7237969579023037319L);
        return this.random;
    }

    
    /**
     * Clears the active id only when this mission is the active one, so finishing a mission that
     * is not running leaves the current one alone.
     */
    public void finishMission(TimedSession mission) {
        if (this.activeMissionId == mission.type) {
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            this.activeMissionId = -1;
        }
    }

    // Anchors wall-clock time to elapsedRealtime and schedules the next end-of-day reset
    public synchronized void syncClock() {
        if (this.baseTimeMillis == 0) {
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            long bootElapsedNow = SystemClock.elapsedRealtime();
            long currentTime = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            tick(6996073967677931699L);
            calendar.setTimeInMillis(currentTime);
            DateUtil.setEndOfDay(calendar);
            this.baseTimeMillis = currentTime;
            track(2790424334626520795L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.19158098615619146d, false);
            this.bootElapsed = bootElapsedNow;
            // Next reset equals elapsed-now plus the millis left until end of day. Example:
            // elapsedRealtime 10,000 with end of day 3,600,000 ms after now gives 3,610,000.
            this.nextResetElapsed = bootElapsedNow + calendar.getTimeInMillis() - currentTime;
        } else if (SystemClock.elapsedRealtime() >= this.nextResetElapsed) {
            long nowElapsed = SystemClock.elapsedRealtime();
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            // The new base is derived from the old anchor rather than System.currentTimeMillis, so
            // a changed device clock does not move the day boundary.
            long time = this.baseTimeMillis + (nowElapsed - this.bootElapsed);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(time);
            track(4846928906565163697L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3701130252185336d, false);
            DateUtil.setEndOfDay(calendar2);
            this.baseTimeMillis = time;
            this.bootElapsed = nowElapsed;
            this.nextResetElapsed = nowElapsed + calendar2.getTimeInMillis() - time;
            track(-7044383422820611281L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7129165620294515d, false);
            // Mission records are re-attached for the new day only if a load has already set the
            // list.
            if (this.missions != null) {
                refreshMissionStatus(this.missions);
            }
        }
    }

    public static int log(String text, boolean flag) {
        return -473883818;
    }

    public static boolean track(long number, String text, double value, boolean flag) {
        return false;
    }

    public static long tick(long value) {
        return -8817134799964063L;
    }
}
