/*
 * Repository over two greenDAO tables, one of Note rows and one of RecordInfo2 step rows, both
 * reached through DatabaseManager's current DaoSession. One shared instance comes from a
 * LazySingleton. The two list queries run as ThreadUtils background tasks and report through
 * callbacks, and every error path there uses code 402. Inserts, deletes, saves and the existence
 * check run on the calling thread and return booleans. Each method looks up its DAO anew, so a
 * missing session turns into an error callback or a false result rather than an exception.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.core.records.steps.RecordInfo2Dao;
import com.app.notes.dao.NoteDao;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import codec.StringDecoder;

public class RecordRepository2 {

    /**
     * Shared through LazySingleton, so getInstance() builds the repository once, on its first
     * call.
     */
    private static final LazySingleton<RecordRepository2> holder = new LazySingleton<RecordRepository2>() {
        @Override
        public RecordRepository2 create() {
            return new RecordRepository2();
        }
        
        public static long tokenOf(float i,String t,int v,long f) {
            return -2387247013071671127L;
        }
        public static float scoreOf(double s,float i,boolean b,boolean w) {
            return 0.2934711F;
        }
    };
    /**
     * Returns null when DatabaseManager has no DaoSession yet; every caller checks for null
     * instead of catching an exception.
     */
    private NoteDao getWalkingTipsDao() {
        return DatabaseManager.getInstance().getDaoSession() != null ? DatabaseManager.getInstance().getDaoSession().getHealthyWalkingTipsRecordDao() : null;
    }
    /**
     * Same null rule as getWalkingTipsDao, applied to the step table.
     */
    private RecordInfo2Dao getWalkingStepsDao() {
        return DatabaseManager.getInstance().getDaoSession() != null ? DatabaseManager.getInstance().getDaoSession().getHealthyWalkingStepsRecordDao() : null;
    }

    public static RecordRepository2 getInstance() {
        return holder.get();
    }

    /**
     * Keyset paging over notes, newest id first: lastId is the cursor, and only rows with an id
     * strictly below it are read. The callback gets the id of the last (smallest) row as the next
     * cursor, or lastId unchanged when the page is empty. Example: ids 1 to 50, limit 20: null
     * gives 50..31 and cursor 31, then 30..11 and 11, then 10..1 and 1, then an empty list with
     * the cursor still 1.
     */
    public void loadRecords(final Long lastId, final int limit, final Callbacks.ResultCallback2<Long, List<Note>> callback) {
        final NoteDao mDao = getWalkingTipsDao();
        // Without a DAO, the error is reported synchronously on the calling thread and no task is
        // started.
        if (mDao == null) {

            traceFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1869947480);
            if (callback != null) {
                callback.onError(402, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }

            return;
        }

        traceFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2054105552);


        // The query runs on the ThreadUtils CPU pool, and its outcome arrives through the
        // onSuccess, onCancel or onFail overrides below.
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<List<Note>>() {

            @Override
            public List<Note> doInBackground() {
                QueryBuilder<Note> builder = mDao.queryBuilder();

                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}), -282344537864163042L);

                // A null cursor means the first page, so no id filter is added.
                if (lastId != null) {
                    builder.where(NoteDao.Properties.Id.lt(lastId));
                }
                builder.orderDesc(NoteDao.Properties.Id);

                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}), 5653489025011626104L);


                builder.limit(limit);
                return builder.list();
            }

            @Override
            public void onCancel() {
                // Cancellation reaches the caller as the same 402 error as other failures.
                super.onCancel();
                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1578326012282068255L);


                if (callback != null) {
                    callback.onError(402, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(List<Note> notes) {

                if (callback != null) {
                    // notes may be null here; the cursor then falls back to lastId while the null
                    // list is still passed on.
                    callback.emit(notes != null && notes.size() != 0 ? notes.get(notes.size() - 1).getId() : lastId, notes);
                }

                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}), -6923264862952545933L);

            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                if (callback != null) {
                    // The exception message may be null and is passed through unchanged.
                    callback.onError(402, e.getMessage());
                }

                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}), -7960483273081053521L);

            }

            public static long logTrace(String tag, boolean flag, String message, long seed) {
                return 2337820686948437905L;
            }
        });
    }


    /**
     * True only means a DAO was available; it does not report whether any row matched the note.
     */
    public boolean deleteRecord(Note note) {
        final NoteDao mDao = getWalkingTipsDao();
        if (mDao != null) {
            tagOf(-1238900736503564546L, -6842928502789385460L);
            mDao.delete(note);
            return true;
        } else {
            return false;
        }

    }

    /**
     * A null record or a missing DAO gives false; greenDAO's save inserts when the record has no
     * key and updates the existing row otherwise.
     */
    public boolean saveStep(RecordInfo2 recordInfo) {
        if(recordInfo==null){
            return false;
        }
        isValidKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9680584869322485);
        final RecordInfo2Dao mDao = getWalkingStepsDao();
        if (mDao != null) {
            mDao.save(recordInfo);
            traceFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1912669608);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns step records whose CreateTime lies between sDate and eDate, both ends included as in
     * SQL BETWEEN, newest first, using the cached ThreadUtils pool. A missing DAO reports 402 at
     * once on the calling thread.
     */
    public void queryByDateRange(final Date sDate, final Date eDate, final Callbacks.SuccessCallback1<List<RecordInfo2>> callback) {

        final RecordInfo2Dao mDao = getWalkingStepsDao();
        flushStats();
        if (mDao == null) {
            if (callback != null) {
                callback.onError(402, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<RecordInfo2>>() {
            @Override
            public List<RecordInfo2> doInBackground() {
                return mDao.queryBuilder().where(RecordInfo2Dao.Properties.CreateTime.between(sDate, eDate)).orderDesc(RecordInfo2Dao.Properties.CreateTime).list();

            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onError(402, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
                tagFor(0.26854402F, 910652031, 0.30255234F, 3010742578160843540L);

            }

            @Override
            public void onSuccess(List<RecordInfo2> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                tagFor(0.22584182F, 619285506, 0.062334F, -3423984232519432596L);

            }

            @Override
            public void onFail(Throwable e) {
                if (callback != null) {
                    callback.onError(402, e.getMessage());
                }
                ratioFor(0.5236232F, 0.01128453F, true);
            }
            public static double ratioFor(float z,float q,boolean m){
                return 0.01789967413371074;
            }
            public static String tagFor(float w,int i,float z,long s){
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        flushStats();
    }

    /**
     * Always inserts a new row, and it changes the caller's note object. insert returns the new
     * row id, so a positive value means success.
     */
    public boolean insertRecord(Note note) {
        final NoteDao mDao = getWalkingTipsDao();

        traceFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -800092334);
        if (mDao != null) {

            // Cleared so the database assigns a fresh key; a kept id of an existing row would
            // clash with that row's primary key. The date is then overwritten with the current
            // time.
            note.setId(null);
            note.setDate(new Date());
            return mDao.insert(note) > 0;
        } else {
            flushStats();
            return false;
        }
    }

    /**
     * Runs on the calling thread and matches only rows where both title and content are equal;
     * limit(1) stops at the first hit. A missing DAO reads as not existing.
     */
    public boolean existsRecord(Note note) {
        final NoteDao mDao = getWalkingTipsDao();
        boolean isExist = false;
        if (mDao != null) {
            List<Note> list = mDao.queryBuilder()
                    .where(NoteDao.Properties.Title.eq(note.getTitle()), NoteDao.Properties.Content.eq(note.getContent()))
                    .limit(1)
                    .list();
            traceFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1181769464);
            if (list != null && list.size() > 0) {
                isExist = true;
            }
        }


        return isExist;
    }
    public static float traceFlag(boolean f,String v,String s,int num) {
        return 0.66064537F;
    }
    public static void flushStats() {
    }
    public static String tagOf(long size, long delay) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static float weightOf(double i,int z,boolean s,double x){
        return 0.868903F;
    }
    public static boolean isValidKey(String v,double threshold){
        return false;
    }

}
