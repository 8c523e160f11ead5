/*
 * Runs pet and diary records through greenDAO DAOs on the ThreadUtils IO pool and reports each
 * outcome to an optional callback. Each database operation is wrapped in a SimpleTask:
 * doInBackground does the query or write, onSuccess passes its value on, and onFail passes a
 * sentinel (-1, RESULT_FAIL, INVALID_ID or null) in its place. DAOs are looked up again from
 * DatabaseManager's session on every use, so this class holds no database state of its own. The
 * one shared instance is handed out by a lazily created holder.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.lannorel.lekanxiangshua.QuizItem;
import com.data.db.dao.QuizItemDao;
import com.pet.dao.PetDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 宠物相关数据管理器
 */
public class PetDataManager {

    /**
     * Result codes for the delete operations; any failed guard or thrown exception is reported as
     * RESULT_FAIL.
     */
    public static int RESULT_FAIL = 0;   //失败
    public static int RESULT_OK = 1;     //成功

    /**
     * addPet reports INVALID_ID when the pet DAO is missing, the bean is null or the task fails.
     */
    public static Long INVALID_ID = -1L;   //无效的id
    /**
     * addPet reports this instead of a row id when the table already holds MAX_PETS rows.
     */
    public static Long LIMIT_REACHED_ID = -2L;   //数量已达上限的id
    public static int MAX_PETS = 6;   //最大数量

    private PetDataManager() {
    }

    /**
     * Delegates to instanceHolder, whose create() builds the PetDataManager that get() returns.
     */
    public static PetDataManager getInstance() {
        return instanceHolder.get();
    }

    //获取指定管理器的日记dao
    public static QuizItemDao diaryDaoOf(PetDataManager manager) {
        // Static accessor for the private lookup; the result is null whenever no DAO session
        // exists yet.
        return manager.obtainDiaryDao();
    }

    //获取指定管理器的宠物dao
    public static PetDao infoDaoOf(PetDataManager manager) {
        // Same as diaryDaoOf but for the pet table; callers must handle a null result.
        return manager.obtainInfoDao();
    }

    /**
     * Reads the session twice, first to guard against null and then to fetch the DAO, so nothing
     * is cached between calls.
     */
    private QuizItemDao obtainDiaryDao() {
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            return null;
        }
        return DatabaseManager.getInstance().getDaoSession().getPetDiaryBeanDao();
    }

    private PetDao obtainInfoDao() {
        if (DatabaseManager.getInstance().getDaoSession() == null) {
            return null;
        }
        return DatabaseManager.getInstance().getDaoSession().getPetInfoBeanDao();
    }

    //添加或修改日记
    public void saveDiary(boolean update, QuizItem diaryBean, Callbacks.Consumer2<Long> callback) {
        // The returned Long is -1 for a missing DAO, a null bean or a failure, and otherwise
        // depends on the update flag.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                if (diaryDaoOf(PetDataManager.this) == null) {
                    return -1L;
                }
                if (diaryBean == null) {
                    return -1L;
                }
                if (update) {
                    diaryDaoOf(PetDataManager.this).update(diaryBean);
                    // On update the callback gets the bean's start time, not a row id, so update
                    // and insert results mean different things.
                    return diaryBean.getStartTime();
                } else {
                    // greenDAO's insert returns the row id of the new record.
                    return diaryDaoOf(PetDataManager.this).insert(diaryBean);
                }
            }

            @Override
            public void onSuccess(Long data) {
                if (callback != null) {
                    callback.invoke(data);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    // A thrown exception is reported as -1, the same value the guards return.
                    callback.invoke(-1L);
                }
            }
        });
    }

    //删除日记
    public void deleteDiary(long diaryId, Callbacks.Consumer2<Integer> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                if (diaryDaoOf(PetDataManager.this) == null) {
                    return RESULT_FAIL;
                }
                // RESULT_OK only means no exception was thrown; it is returned whether or not a
                // row with this key existed.
                diaryDaoOf(PetDataManager.this).deleteByKey(diaryId);
                return RESULT_OK;
            }

            @Override
            public void onSuccess(Integer data) {
                if (callback != null) {
                    callback.invoke(data);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.invoke(RESULT_FAIL);
                }
            }
        });
    }

    //添加宠物
    public void addPet(MediaItem petInfoBean, Callbacks.Consumer2<Long> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                if (infoDaoOf(PetDataManager.this) == null) {
                    return INVALID_ID;
                }
                if (petInfoBean == null) {
                    return INVALID_ID;
                }
                // Counts the existing pets before inserting: with 5 stored the sixth is inserted,
                // and with 6 stored count 6 >= 6 returns LIMIT_REACHED_ID.
                QueryBuilder<MediaItem> builder = infoDaoOf(PetDataManager.this).queryBuilder();
                long count = builder.count();
                if (count >= MAX_PETS) {
                    return LIMIT_REACHED_ID;
                } else {
                    // Returns the new row id from greenDAO's insert.
                    return infoDaoOf(PetDataManager.this).insert(petInfoBean);
                }
            }

            @Override
            public void onSuccess(Long data) {
                if (callback != null) {
                    callback.invoke(data);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.invoke(INVALID_ID);
                }
            }
        });
    }

    //删除宠物
    public void deletePet(MediaItem petInfoBean, Callbacks.Consumer2<Integer> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                if (infoDaoOf(PetDataManager.this) == null) {
                    return RESULT_FAIL;
                }
                if (petInfoBean == null) {
                    return RESULT_FAIL;
                }
                // The source id is the key used both to delete the pet row and to find its
                // diaries, so without it nothing can be removed.
                if (petInfoBean.getSourceId() == null) {
                    return RESULT_FAIL;
                }
                // The pet row is removed before its diaries are looked up.
                infoDaoOf(PetDataManager.this).deleteByKey(petInfoBean.getSourceId());

                //删除与此宠物相关联的所有日记
                if (diaryDaoOf(PetDataManager.this) != null) {
                    QueryBuilder<QuizItem> builder = diaryDaoOf(PetDataManager.this).queryBuilder();
                    // Diaries are linked to a pet by their PetId matching the pet's source id.
                    builder.where(QuizItemDao.Properties.PetId.eq(petInfoBean.getSourceId()));
                    final List<QuizItem> beanList = builder.list();
                    if (beanList != null && !beanList.isEmpty()) {
                        // deleteInTx removes all the matched diaries in a single transaction; an
                        // empty match skips the call.
                        diaryDaoOf(PetDataManager.this).deleteInTx(beanList);
                    }
                }

                return RESULT_OK;
            }

            @Override
            public void onSuccess(Integer data) {
                if (callback != null) {
                    callback.invoke(data);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.invoke(RESULT_FAIL);
                }
            }
        });
    }

    //根据指定id覅查询宠物
    public void queryPetById(long petId, Callbacks.Consumer2<MediaItem> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<MediaItem>() {
            @Override
            public MediaItem doInBackground() throws Throwable {
                if (infoDaoOf(PetDataManager.this) == null) {
                    return null;
                }
                QueryBuilder<MediaItem> builder = infoDaoOf(PetDataManager.this).queryBuilder();
                // Matches on the Id property; unique() returns null when no row matches and throws
                // when more than one does, which onFail then reports as null.
                builder.where(PetDao.Properties.Id.eq(petId));
                return builder.unique();
            }

            @Override
            public void onSuccess(MediaItem data) {
                if (callback != null) {
                    callback.invoke(data);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    // The callback cannot tell a failure from a pet that was not found, since both
                    // arrive as null.
                    callback.invoke(null);
                }
            }
        });
    }

    //查询所有的宠物
    public void queryAllPets(Callbacks.Consumer2<List<MediaItem>> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<MediaItem>>() {
            @Override
            public List<MediaItem> doInBackground() throws Throwable {
                if (infoDaoOf(PetDataManager.this) == null) {
                    return null;
                }
                QueryBuilder<MediaItem> builder = infoDaoOf(PetDataManager.this).queryBuilder();
                // Pets are listed newest id first; a missing DAO or a failure yields null rather
                // than an empty list.
                builder.orderDesc(PetDao.Properties.Id);
                return builder.list();
            }

            @Override
            public void onSuccess(List<MediaItem> data) {
                if (callback != null) {
                    callback.invoke(data);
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

    //查询指定宠物最近指定日期范围内的日记,
    public void queryDiaries(long petId,
                            long startTimestamp,
                            long endTimestamp,
                            Callbacks.Consumer2<List<QuizItem>> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<QuizItem>>() {
            @Override
            public List<QuizItem> doInBackground() throws Throwable {
                // Keeps the pet's diaries whose Date lies from startTimestamp to endTimestamp
                // inclusive, as SQL BETWEEN does, newest first.
                QueryBuilder<QuizItem> builder = diaryDaoOf(PetDataManager.this).queryBuilder();
                builder.orderDesc(QuizItemDao.Properties.Date);
                builder.where(QuizItemDao.Properties.PetId.eq(petId));
                builder.where(QuizItemDao.Properties.Date.between(startTimestamp, endTimestamp));
                return builder.list();
            }

            @Override
            public void onSuccess(List<QuizItem> data) {
                if (callback != null) {
                    callback.invoke(data);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        });
    }

    //分页查找日记
    public void queryDiaryPage(long petId, int page, int pageSize, Callbacks.Consumer2<List<QuizItem>> callback) {
        // The DAO is checked on the calling thread, so when it is absent the callback runs right
        // away with null and no task is scheduled.
        if (obtainDiaryDao() == null) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<QuizItem>>() {
            @Override
            public List<QuizItem> doInBackground() throws Throwable {
                QueryBuilder<QuizItem> builder = diaryDaoOf(PetDataManager.this).queryBuilder();
                builder.orderDesc(QuizItemDao.Properties.Date);
                builder.where(QuizItemDao.Properties.PetId.eq(petId));
                // Pages are 1-based and page 0 or below acts as page 1; for example page 3 with
                // pageSize 20 gives offset 40, returning the 41st to 60th diaries by Date
                // descending.
                int offset = 0;
                int limit = pageSize;
                if (page > 1) {
                    offset = (page - 1) * pageSize;
                }
                // greenDAO only allows an offset together with a limit, so both are always set.
                builder.offset(offset).limit(limit);
                return builder.list();
            }

            @Override
            public void onSuccess(List<QuizItem> data) {
                if (callback != null) {
                    callback.invoke(data);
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
     * Holder that supplies the single instance returned by getInstance.
     */
    public static final LazySingleton<PetDataManager> instanceHolder =
            new LazySingleton<PetDataManager>() {
                @Override
                public PetDataManager create() {
                    return new PetDataManager();
                }
            };
private static final String EMPTY = "";
}
