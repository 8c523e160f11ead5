package app.ads;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.MissionItem;
import com.lannorel.lekanxiangshua.YearGroup;
import com.missiontype.data.dao.MissionTypeDao;
import com.missionhistory.dao.MissionHistoryDao;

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
import util.ColorHelper;
import util.DateUtils2;

public class TimerMissionRepository {
    private static final Singleton<TimerMissionRepository> instance = new Singleton<TimerMissionRepository>() {

        @Override
        public TimerMissionRepository create() {
            return new TimerMissionRepository();
        }

    };
    public Callbacks.Consumer2<MissionItem> missionCallback;
    public MutableLiveData<Boolean> loading;
    private HashSet<Integer> usedIds;
    private String[] missionNames;
    private int[] missionTypes;

    public static TimerMissionRepository getInstance() {
        return instance.get();
    }

    private TimerMissionRepository() {
        missionNames = new String[]{};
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

    private MissionHistoryDao getHistoryDao() {
        AppDaoSession appDaoSession = DatabaseManager.getInstance().getDaoSession();
        return appDaoSession == null?null:appDaoSession.getTimerAssistantMissionHistoryBeanDao();
    }

    private HashMap<Long, AdSession> loadMissionMap() {
        MissionTypeDao dao = getTypeDaoInternal();
        if (dao == null) {
            return null;
        }
        QueryBuilder<AdSession> where = getTypeDaoInternal().queryBuilder();
        HashMap<Long, AdSession> missionMap;
        List<AdSession> immediateBeans = where.build().list();
        if (!ListUtils.isEmpty(immediateBeans)) {
            missionMap = new HashMap<>();
            for (AdSession immediateBean : immediateBeans) {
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

    private MissionTypeDao getTypeDaoInternal() {
        AppDaoSession appDaoSession = DatabaseManager.getInstance().getDaoSession();
        return appDaoSession == null ? null : appDaoSession.getTimerAssistantMissionTypeBeanDao();
    }

    public void loadHistoryGroups(Callbacks.Consumer2<List<YearGroup>> callback) {
        if (getHistoryDao() == null || getTypeDaoInternal() == null) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<YearGroup>>() {
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.invoke(null);
                }
            }

            @Override
            public List<YearGroup> doInBackground() throws Throwable {
                final HashMap<Long, AdSession> missionMap = loadMissionMap();
                QueryBuilder<TimeRecord> where = getHistoryDao().queryBuilder();
                Property property = MissionHistoryDao.Properties.StartMillis;
                where.orderDesc(property);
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
                        String year = DateUtils2.getTimeByFormat(ter.getStartMillis(), StringCipher.decode(new byte[]{}, new byte[]{}));
                        AdSession immediateBean;
                        if (missionMap != null && missionMap.containsKey(ter.getTypeId())) {
                            immediateBean = missionMap.get(ter.getTypeId());
                            if (immediateBean != null) {
                                Long outTimerMillis = immediateBean.getTimeLimitHour();
                                ter.setTimeLimitHour(outTimerMillis);
                            }
                        }
                        if (listMap.containsKey(year)) {
                            List<TimeRecord> timeRecords = listMap.get(year);
                            if (timeRecords == null) {
                                timeRecords = new ArrayList<>();
                            }
                            timeRecords.add(ter);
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
                List<YearGroup> groupList;
                if (listMap == null) {
                    groupList = null;
                } else {
                    groupList = new ArrayList<>();
                    for (Map.Entry<String, List<TimeRecord>> entry : listMap.entrySet()) {
                        YearGroup yearGroup = new YearGroup();
                        yearGroup.setYear(entry.getKey());
                        yearGroup.setHistoryBeanList(entry.getValue());
                        groupList.add(yearGroup);
                    }
                }
                return groupList;
            }

            @Override
            public void onSuccess(List<YearGroup> result) {
                if (callback != null) {
                    callback.invoke(result);
                }
            }
        });
    }


    public void updateMission(AdSession session) {
        if (getTypeDaoInternal() != null && session != null) {
            getTypeDaoInternal().update(session);
        }
    }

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
                Calendar todayEnd = todayStart;
                todayEnd.set(Calendar.HOUR_OF_DAY, 23);
                todayEnd.set(Calendar.MINUTE, 59);
                todayEnd.set(Calendar.SECOND, 59);
                todayEnd.set(Calendar.MILLISECOND, 999);
                long todayEndTime = todayEnd.getTimeInMillis();

                final HashMap<Long, AdSession> missionMap = loadMissionMap();
                QueryBuilder<TimeRecord> where = getHistoryDao().queryBuilder();
                where.where(MissionHistoryDao.Properties.StartMillis.between(todayStartTime, todayEndTime));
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
                        timeLimitHour = 0;

                        AdSession session = null;
                        if (missionMap != null && missionMap.containsKey(bean.getTypeId())) {
                            session = missionMap.get(bean.getTypeId());
                            if (session != null) {
                                bean.setTimeLimitHour(session.getTimeLimitHour());
                                timeLimitHour = session.getColor() != null ? session.getColor() : 0;
                            }
                        }

                        if (mediaStateMap.containsKey(bean.getTypeId())) {
                            mediaState = mediaStateMap.get(bean.getTypeId());
                            isNew = false;
                            if (mediaState == null) {
                                mediaState = new MediaState();
                                isNew = true;
                            }
                        } else {
                            mediaState = new MediaState();
                            isNew = true;
                        }
                        mediaState.setTotalMillis(mediaState.getTotalMillis() + bean.getEndMillis() - bean.getStartMillis());
                        mediaState.setMissionName(bean.getMissionName());
                        mediaState.setColor(timeLimitHour);
                        if (isNew) {
                            mediaStateMap.put(bean.getTypeId(), mediaState);
                        }
                    }
                }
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
        final int number = ColorHelper.randomColor(false);
        if (usedIds != null && usedIds.contains(number)) {
            return generateId();
        }
        return number;
    }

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
                session.setMissionName(missionName);
                final int id = generateId();
                session.setColor(id);
                if (usedIds != null) {
                    usedIds.add(id);
                }
                long detail1 = getTypeDaoInternal().insert(session);
                long insertMissionDetail = detail1;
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
                        if (session.getColor() != null) {
                            usedIds.add(session.getColor());
                        } else {
                            if (needUpdateSession == null) {
                                needUpdateSession = new ArrayList<>();
                            }
                            // The first ten missions take a preset value by id, later ones a random unused one.
                            if (session.getId() <= 10L) {
                                session.setColor(ColorHelper.getColor(missionTypes[(int) (session.getId() - 1)]));
                            } else {
                                final int number = generateId();
                                session.setColor(number);
                            }

                            usedIds.add(session.getColor());
                            needUpdateSession.add(session);
                        }
                    }
                }
                if (!ListUtils.isEmpty(needUpdateSession)) {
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
                if (isEmpty) {
                    if (immediateBeans == null) {
                        immediateBeans = new ArrayList<>();
                    }
                    for (int i = 0; i < missionNames.length; i++) {
                        String name = missionNames[i];
                        AdSession session = new AdSession();
                        session.setMissionName(name);
                        session.setColor(ColorHelper.getColor(missionTypes[i]));
                        immediateBeans.add(session);
                    }
                    getTypeDaoInternal().insertInTx(immediateBeans);
                }
                if (count != -1 && immediateBeans.size() > count) {
                    List<AdSession> immediateBeans1 = immediateBeans;
                    immediateBeans = immediateBeans1.subList(0, count);
                }
                for (final AdSession localSession : immediateBeans) {
                    if (localSession.getTimerMillis() != null && localSession.getTimerMillis() > 0L) {
                        if (localSession.getStartElapsed() == 0L && localSession.getStartMillis() == 0L) {
                            final long millis = System.currentTimeMillis();
                            localSession.setStartElapsed(SystemClock.elapsedRealtime());
                            localSession.setStartMillis(millis);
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


    public void insertHistory(TimeRecord TimeRecord) {
        if (getHistoryDao() != null && TimeRecord != null) {
            getHistoryDao().insert(TimeRecord);
        }
    }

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
                where.where(MissionTypeDao.Properties.MissionName.eq(name));
                AdSession result = where.build().unique();
                return result != null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.invoke(result != null && result);
                }
            }
        });
    }
}
