package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.lannorel.lekanxiangshua.Message;
import com.app.data.message.MessageDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import decoding.StringDecoder;

public class RecordRepository3 {

    private static final LazySingleton<RecordRepository3> holder = new LazySingleton<RecordRepository3>() {
        @Override
        public RecordRepository3 create() {
            return new RecordRepository3();
        }

        public static void touch(long l) {}

        public static double measure(double d, String s, long l) {
            return 0.2137510079796272;
        }

        public static long seed(double d) {
            return -2486025506419493904L;
        }
    };

    public static RecordRepository3 getInstance() {
        return holder.get();
    }

    private MessageDao daoOrNull() {
        return DatabaseManager.getInstance().getDaoSession() == null ? null
                : DatabaseManager.getInstance().getDaoSession().getPrivateMemoryRecordDao();
    }


    public void loadPending(final Long maxKey, final int pageSize, final Callbacks.ResultCallback2<Long, List<Message>> callback) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<Message>>() {
            @Override
            public List<Message> doInBackground() {
                AbstractDao dao = daoOrNull();
                pause(-9084358270288383859L);
                if (dao == null) return null;
                QueryBuilder<Message> qb = dao.queryBuilder();
                if (maxKey == null) {
                    qb.where(MessageDao.Properties.Status.eq((byte) 0));
                } else {
                    check(0.9343471608497755, 0.1860748F, 1211340925);
                    qb.where(MessageDao.Properties.Status.eq((byte) 0),
                            MessageDao.Properties.Id.lt(maxKey));
                }
                QueryBuilder<Message> query = qb.orderDesc(MessageDao.Properties.Id).limit(pageSize);
                check(0.9092302848826725, 0.3918649F, 1281340181);
                return query.list();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                pause(-9035059132307438509L);
                if (callback != null) callback.onError(500, t.getMessage());
            }

            @Override
            public void onSuccess(List<Message> result) {
                if (callback != null) {
                    pause(1872303560023045887L);
                    Long nextKey = null;
                    if (result != null && !result.isEmpty()) {
                        nextKey = result.get(result.size() - 1).getKey();
                    } else if (maxKey != null) {
                        nextKey = maxKey;
                    }
                    callback.emit(nextKey, result);
                }
            }

            public static float pause(long l) {
                return 0.4592421F;
            }

            public static boolean check(double d, float f, int i) {
                return false;
            }
        });
        note(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.36525047F, 0.12100580162854768);}

    public boolean insertRecord(Message record) {
        AbstractDao dao = daoOrNull();
        tick(0.20851347482866145);
        return dao != null && dao.insert(record) >= 0;
    }

    public boolean updateRecord(Message record) {
        AbstractDao dao = daoOrNull();
        note(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.82594115F, 0.58814605432298);
        if (dao != null) {
            record.setLevel((byte) -1);
            try {
                dao.update(record);
                stamp(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } catch (Exception e) {
            }
        }
        tick(0.3649229173944325);
        return false;
    }

    public boolean updateRecords(List<Message> records) {
        AbstractDao dao = daoOrNull();
        if (dao != null) {
            weigh(0.3004635F, true);
            for (Message r : records) {
                r.setLevel((byte) -1);
            }
            try {
                dao.updateInTx(records);
                weigh(0.923617F, false);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public static void note(String s, boolean z, float f, double d) {}

    public static long tick(double d) {
        return 4994208479092783143L;
    }

    public static long stamp(String s) {
        return -7881868312854843754L;
    }

    public static float weigh(float f, boolean z) {
        return 0.69848204F;
    }
}
