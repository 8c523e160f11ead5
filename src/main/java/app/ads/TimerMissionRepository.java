/*
 * Stores missions and their timed history in a greenDAO database reached through DatabaseManager's
 * session, and returns results through callbacks. Queries run on ThreadUtils' IO pool, and the
 * entry points first check that the needed DAO exists; most answer null or false at once when it
 * does not. A history record points to its mission through the value of getPauseTime. That value
 * is matched against mission ids from loadMissionMap, which copies the mission's name, and in the
 * daily tally its priority, onto the record. The usedIds set holds the priority values already
 * taken: repairMissionIds fills it from stored missions, and addMission extends it through
 * generateId, so running repair first keeps new values apart from stored ones.
 */
package app.ads;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.MissionItem;
import com.lannorel.lekanxiangshua.YearHistory;
import com.app.mission.dao.AdSessionDao;
import com.app.dao.TimeRecordDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import util.StringUtils;
import util.ListUtils;
import com.blankj.utilcode.util.ColorUtils;
import util.DateUtils2;

public class TimerMissionRepository {
    /**
     * The repository is built on the first getInstance call and the same instance is returned
     * afterwards.
     */
    private static final LazySingleton<TimerMissionRepository> instance = new LazySingleton<TimerMissionRepository>() {

        @Override
        public TimerMissionRepository create() {
            return new TimerMissionRepository();
        }

    };
    public Callbacks.Consumer2<MissionItem> missionCallback;
    public MutableLiveData<Boolean> loading;
    /**
     * Priority values already assigned to missions; generateId draws again while a candidate is in
     * this set.
     */
    private HashSet<Integer> usedIds;
    /**
     * Names used to seed the mission table when loadMissions finds it empty; the entry at index i
     * is paired with the colour at missionTypes[i].
     */
    private String[] missionNames;
    /**
     * Colour resource ids, indexed from zero; repairMissionIds maps mission id 1 to index 0, and
     * so on.
     */
    private int[] missionTypes;

    public static TimerMissionRepository getInstance() {
        return instance.get();
    }

    private TimerMissionRepository() {
        missionNames = new String[]{};
        // Ten entries, so only missions with ids 1 to 10 can take a preset colour in
        // repairMissionIds.
        missionTypes = new int[]{ResIds.color.missionColor1,
            ResIds.color.missionColor2,
            ResIds.color.missionColor3,
            ResIds.color.missionColor4,
            ResIds.color.missionColor5,
            ResIds.color.missionColor6,
            ResIds.color.missionColor7,
            ResIds.color.missionColor8,
            ResIds.color.missionColor9,
            ResIds.color.missionColor10};
        usedIds = new HashSet<>();
        loading = new MutableLiveData<>();
    }

    /**
     * Returns null when DatabaseManager has no session; every caller checks for that before
     * querying.
     */
    private TimeRecordDao getHistoryDao() {
        AppDaoSession appDaoSession = DatabaseManager.getInstance().getDaoSession();
        return appDaoSession == null?null:appDaoSession.getTimerAssistantMissionHistoryBeanDao();
    }

    /**
     * Reads every mission and keys it by database id, so history records can be joined to their
     * mission by their getPauseTime value.
     */
    private HashMap<Long, AdSession> loadMissionMap() {
        AdSessionDao dao = getTypeDaoInternal();
        if (dao == null) {
            return null;
        }
        QueryBuilder<AdSession> where = getTypeDaoInternal().queryBuilder();
        HashMap<Long, AdSession> missionMap;
        List<AdSession> immediateBeans = where.build().list();
        // An empty or null query result yields a null map rather than an empty one, so callers
        // test for null before using it.
        if (!ListUtils.isEmpty(immediateBeans)) {
            missionMap = new HashMap<>();
            for (AdSession immediateBean : immediateBeans) {
                // Null rows are skipped so that a missing entry cannot put a null key into the
                // map.
                if (immediateBean == null) {
                    continue;
                }
                missionMap.put(immediateBean.getId(), immediateBean);
            }
        } else {
            missionMap = null;
        }
        return missionMap;
    }

    private AdSessionDao getTypeDaoInternal() {
        AppDaoSession appDaoSession = DatabaseManager.getInstance().getDaoSession();
        return appDaoSession == null ? null : appDaoSession.getTimerAssistantMissionTypeBeanDao();
    }

    /**
     * Delivers the history grouped by formatted time, newest first, or null when there is no
     * history, no DAO or the query fails.
     */
    public void loadHistoryGroups(Callbacks.Consumer2<List<YearHistory>> callback) {
        if (getHistoryDao() == null || getTypeDaoInternal() == null) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<YearHistory>>() {
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.invoke(null);
                }
            }

            @Override
            public List<YearHistory> doInBackground() throws Throwable {
                final HashMap<Long, AdSession> missionMap = loadMissionMap();
                QueryBuilder<TimeRecord> where = getHistoryDao().queryBuilder();
                Property property = TimeRecordDao.Properties.StartMillis;
                where.orderDesc(property);
                // Records come back sorted by StartMillis descending, and the LinkedHashMap keeps
                // the keys in the order they are first seen, so the groups stay newest first.
                List<TimeRecord> ters = where.build().list();
                TimeRecord ter;
                LinkedHashMap<String, List<TimeRecord>> listMap;
                if (ListUtils.isEmpty(ters)) {
                    listMap = null;
                } else {
                    // Records are grouped by their formatted start time, newest first.
                    listMap = new LinkedHashMap<>();
                    for (int i = 0; i < ters.size(); i++) {
                        ter = ters.get(i);
                        if (ter == null) {
                            continue;
                        }
                        // The group key is the record's getEndTime value formatted with the
                        // decoded pattern, and records with the same formatted text share one
                        // list.
                        String year = DateUtils2.getTimeByFormat(ter.getEndTime(), StringCipher.decode(new byte[]{}, new byte[]{}));
                        AdSession immediateBean;
                        // When a matching mission exists, the record's label is overwritten with
                        // the mission's current name before the record is grouped.
                        if (missionMap != null && missionMap.containsKey(ter.getPauseTime())) {
                            immediateBean = missionMap.get(ter.getPauseTime());
                            if (immediateBean != null) {
                                String outTimerMillis = immediateBean.getName();
                                ter.setLabel(outTimerMillis);
                            }
                        }
                        if (listMap.containsKey(year)) {
                            List<TimeRecord> timeRecords = listMap.get(year);
                            if (timeRecords == null) {
                                timeRecords = new ArrayList<>();
                            }
                            timeRecords.add(ter);
                            // A list reaches size 1 here only when the stored value was null and a
                            // fresh list was just made, so only that new list needs to be put back
                            // in the map; an existing list was already changed in place.
                            if (timeRecords.size() == 1) {
                                listMap.put(year, timeRecords);
                            }
                        } else {
                            List<TimeRecord> timeRecords = new ArrayList<>();
                            timeRecords.add(ter);
                            listMap.put(year, timeRecords);
                        }
                    }
                }
                List<YearHistory> groupList;
                // With no records the callback receives null, not an empty list.
                if (listMap == null) {
                    groupList = null;
                } else {
                    groupList = new ArrayList<>();
                    for (Map.Entry<String, List<TimeRecord>> entry : listMap.entrySet()) {
                        YearHistory yearGroup = new YearHistory();
                        yearGroup.setYear(entry.getKey());
                        yearGroup.setHistoryBeanList(entry.getValue());
                        groupList.add(yearGroup);
                    }
                }
                return groupList;
            }

            @Override
            public void onSuccess(List<YearHistory> result) {
                if (callback != null) {
                    callback.invoke(result);
                }
            }
        });
    }


    /**
     * Writes the session back by its key; nothing happens when the DAO or the session is null.
     */
    public void updateMission(AdSession session) {
        if (getTypeDaoInternal() != null && session != null) {
            getTypeDaoInternal().update(session);
        }
    }

    /**
     * Sums today's recorded durations per mission and delivers one MediaState per mission, or null
     * when nothing was recorded today or the query fails.
     */
    public void loadTodayUsage(Callbacks.Consumer2<List<MediaState>> callback) {
        if (getHistoryDao() == null || getTypeDaoInternal() == null) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<MediaState>>() {

            @Override
            public List<MediaState> doInBackground() throws Throwable {
                Calendar todayStart = Calendar.getInstance();
                todayStart.set(Calendar.HOUR_OF_DAY, 0);
                todayStart.set(Calendar.MINUTE, 0);
                todayStart.set(Calendar.SECOND, 0);
                todayStart.set(Calendar.MILLISECOND, 0);
                final long todayStartTime = todayStart.getTimeInMillis();
                // todayEnd is the same Calendar object as todayStart; todayStartTime was read
                // before these changes, so it keeps the value for midnight.
                Calendar todayEnd = todayStart;
                todayEnd.set(Calendar.HOUR_OF_DAY, 23);
                todayEnd.set(Calendar.MINUTE, 59);
                todayEnd.set(Calendar.SECOND, 59);
                todayEnd.set(Calendar.MILLISECOND, 999);
                long todayEndTime = todayEnd.getTimeInMillis();

                final HashMap<Long, AdSession> missionMap = loadMissionMap();
                QueryBuilder<TimeRecord> where = getHistoryDao().queryBuilder();
                where.where(TimeRecordDao.Properties.StartMillis.between(todayStartTime, todayEndTime));
                final List<TimeRecord> timerAssistantMissionHistoryBeans = where.build().list();
                final boolean bool = ListUtils.isEmpty(timerAssistantMissionHistoryBeans);
                HashMap<Long, MediaState> mediaStateMap;
                List<MediaState> list;
                if (bool) {
                    mediaStateMap = null;
                } else {
                    int timeLimitHour = 0;
                    // Durations of today's records are summed per mission type.
                    mediaStateMap = new HashMap<>();
                    TimeRecord bean;
                    MediaState mediaState;
                    boolean isNew;
                    for (int i = 0; i < timerAssistantMissionHistoryBeans.size(); i++) {
                        bean = timerAssistantMissionHistoryBeans.get(i);
                        if (bean == null) {
                            continue;
                        }
                        // Reset for each record, so a record without a matching mission gets
                        // colour 0 rather than the previous record's colour.
                        timeLimitHour = 0;

                        AdSession session = null;
                        if (missionMap != null && missionMap.containsKey(bean.getPauseTime())) {
                            session = missionMap.get(bean.getPauseTime());
                            if (session != null) {
                                bean.setLabel(session.getName());
                                // The mission's priority serves as its colour; a null priority
                                // becomes 0.
                                timeLimitHour = session.getPriority() != null ? session.getPriority() : 0;
                            }
                        }

                        if (mediaStateMap.containsKey(bean.getPauseTime())) {
                            mediaState = mediaStateMap.get(bean.getPauseTime());
                            isNew = false;
                            // A key that maps to a null value is treated as a new mission, so its
                            // tally starts from a fresh MediaState.
                            if (mediaState == null) {
                                mediaState = new MediaState();
                                isNew = true;
                            }
                        } else {
                            mediaState = new MediaState();
                            isNew = true;
                        }
                        // Each record adds getUpdateTime minus getEndTime; for example, two
                        // records of one mission with differences of 600000 and 300000 give a
                        // total of 900000.
                        mediaState.setTotalMillis(mediaState.getTotalMillis() + bean.getUpdateTime() - bean.getEndTime());
                        // Name and colour are overwritten by every record of the mission, so the
                        // last record counted decides them.
                        mediaState.setMissionName(bean.getLabel());
                        mediaState.setColor(timeLimitHour);
                        if (isNew) {
                            mediaStateMap.put(bean.getPauseTime(), mediaState);
                        }
                    }
                }
                // HashMap order is not defined, so the missions in the list come in no set order.
                if (ListUtils.isMapEmpty(mediaStateMap)) {
                    list = null;
                } else {
                    list = new ArrayList<>();
                    Iterator<Map.Entry<Long, MediaState>> iterator = mediaStateMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        list.add(iterator.next().getValue());
                    }
                }
                return list;
            }

            @Override
            public void onSuccess(List<MediaState> beans) {
                if (callback != null) {
                    callback.invoke(beans);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        });
    }


    // Draws random values until one is found that no other mission uses.
    private int generateId() {
        // The value is a random colour int from ColorUtils; the recursion repeats until it finds
        // one missing from usedIds.
        final int number = ColorUtils.getRandomColor(false);
        if (usedIds != null && usedIds.contains(number)) {
            return generateId();
        }
        return number;
    }

    /**
     * Creates a mission with a fresh priority value; the callback gets the inserted session, or
     * null when the name is empty, the DAO is missing or the insert returns no positive row id.
     */
    public void addMission(final String missionName, Callbacks.Consumer2<AdSession> callback) {
        if (getTypeDaoInternal() == null || StringUtils.isEmpty(missionName)) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<AdSession>() {
            @Override
            public AdSession doInBackground() throws Throwable {
                AdSession session = new AdSession();
                session.setName(missionName);
                final int id = generateId();
                session.setPriority(id);
                if (usedIds != null) {
                    // The value is reserved before the insert, so it stays in usedIds even if the
                    // insert later fails.
                    usedIds.add(id);
                }
                long detail1 = getTypeDaoInternal().insert(session);
                long insertMissionDetail = detail1;
                // greenDAO's insert returns the new row id, and a value of 0 or less is treated as
                // failure.
                return insertMissionDetail > 0L?session:null;
            }

            @Override
            public void onSuccess(AdSession result) {
                if (callback != null) {
                    callback.invoke(result);
                }
            }
        });
    }

    /**
     * Loads the priority values of stored missions into usedIds and gives one to each mission that
     * has none; the callback runs after success and also after failure.
     */
    public void repairMissionIds(final Callbacks.Action callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public Object doInBackground() throws Throwable {
                if (usedIds == null) {
                    usedIds = new HashSet<>();
                }
                if (getTypeDaoInternal() == null) {
                    return null;
                }
                QueryBuilder<AdSession> queryBuilder = getTypeDaoInternal().queryBuilder();
                final List<AdSession> list = queryBuilder.build().list();
                List<AdSession> needUpdateSession = null;
                if (!ListUtils.isEmpty(list)) {
                    for (AdSession session : list) {
                        // Missions that already have a priority only register it, so later random
                        // draws avoid that value.
                        if (session.getPriority() != null) {
                            usedIds.add(session.getPriority());
                        } else {
                            if (needUpdateSession == null) {
                                needUpdateSession = new ArrayList<>();
                            }
                            // The first ten missions take a preset value by id, later ones a random unused one.
                            if (session.getId() <= 10L) {
                                // For example, the mission with id 3 takes the colour of
                                // ResIds.color.missionColor3, which is missionTypes[2].
                                session.setPriority(ColorUtils.getColor(missionTypes[(int) (session.getId() - 1)]));
                            } else {
                                final int number = generateId();
                                session.setPriority(number);
                            }

                            // Each new value is added at once, so two missions repaired in the
                            // same pass cannot draw the same random value.
                            usedIds.add(session.getPriority());
                            needUpdateSession.add(session);
                        }
                    }
                }
                if (!ListUtils.isEmpty(needUpdateSession)) {
                    // All changed missions are saved in one transaction.
                    getTypeDaoInternal().updateInTx(needUpdateSession);
                }
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
    }

    /**
     * Returns at most count missions, and -1 turns off the trimming below; when the DAO is missing
     * the method returns without calling the callback.
     */
    public void loadMissions(final int count, Callbacks.Consumer2<List<AdSession>> callback) {
        if (getTypeDaoInternal() == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AdSession>>() {

            @Override
            public List<AdSession> doInBackground() throws Throwable {
                QueryBuilder<AdSession> where = getTypeDaoInternal().queryBuilder();
                where.limit(count);

                List<AdSession> immediateBeans = where.build().list();
                final boolean isEmpty = ListUtils.isEmpty(immediateBeans);
                // An empty table is seeded with one mission per entry in missionNames, each with
                // the colour at the same index in missionTypes, and the seeded list is what gets
                // returned.
                if (isEmpty) {
                    if (immediateBeans == null) {
                        immediateBeans = new ArrayList<>();
                    }
                    for (int i = 0; i < missionNames.length; i++) {
                        String name = missionNames[i];
                        AdSession session = new AdSession();
                        session.setName(name);
                        session.setPriority(ColorUtils.getColor(missionTypes[i]));
                        immediateBeans.add(session);
                    }
                    getTypeDaoInternal().insertInTx(immediateBeans);
                }
                // Only the seeded list can be longer than count; for example, count 3 with 5
                // seeded missions returns the first 3.
                if (count != -1 && immediateBeans.size() > count) {
                    List<AdSession> immediateBeans1 = immediateBeans;
                    immediateBeans = immediateBeans1.subList(0, count);
                }
                for (final AdSession localSession : immediateBeans) {
                    // A mission with a positive expiry and no recorded start or end gets the
                    // current wall-clock time as its start and elapsedRealtime as its end, only on
                    // the returned objects; these values are not written to the database here.
                    if (localSession.getExpiresAt() != null && localSession.getExpiresAt() > 0L) {
                        if (localSession.getEndTime() == 0L && localSession.getStartTime() == 0L) {
                            final long millis = System.currentTimeMillis();
                            localSession.setEndTime(SystemClock.elapsedRealtime());
                            localSession.setStartTime(millis);
                        }
                    }
                }
                return immediateBeans;
            }

            @Override
            public void onSuccess(List<AdSession> immediateBeans) {
                if (callback != null) {
                    callback.invoke(immediateBeans);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        });
    }


    /**
     * Runs on the caller's thread, unlike the loaders; nothing is stored when the DAO or the
     * record is null.
     */
    public void insertHistory(TimeRecord TimeRecord) {
        if (getHistoryDao() != null && TimeRecord != null) {
            getHistoryDao().insert(TimeRecord);
        }
    }

    /**
     * Reports whether a mission with exactly this name exists; an empty name or a missing DAO
     * answers false at once.
     */
    public void hasMission(final String name, Callbacks.Consumer2<Boolean> callback) {
        if (getTypeDaoInternal() == null || StringUtils.isEmpty(name)) {
            if (callback != null) {
                callback.invoke(false);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                QueryBuilder<AdSession> where = getTypeDaoInternal().queryBuilder();
                where.where(AdSessionDao.Properties.MissionName.eq(name));
                // greenDAO's unique() throws when more than one row matches; this task has no
                // onFail override, so the callback is not called in that case.
                AdSession result = where.build().unique();
                return result != null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    // A null result is reported as false.
                    callback.invoke(result != null && result);
                }
            }
        });
    }
}
