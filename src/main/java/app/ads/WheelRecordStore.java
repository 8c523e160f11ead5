/*
 * Keeps WheelRecord rows in the local database through a TagEntryDao and remembers the id of the
 * last handed-out record in MMKV. The single instance comes from getInstance, and its constructor
 * seeds an empty table from a bundled JSON asset on a background thread. loaded becomes true once
 * seeding proves unnecessary or that task ends. loadNext polls until loaded is true, then returns
 * the remembered record or falls back to the lowest id. save writes synchronously, loadAll queries
 * in the background, and both readers pass null when no database session exists.
 */
package app.ads;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.lannorel.lekanxiangshua.AppDaoSession;
import com.lannorel.lekanxiangshua.WheelRecord;
import com.melvetia.tag.dao.TagEntryDao;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.StringCodec;

import util.ListUtils;

import text.TextFormatter;

public class WheelRecordStore {

    private static final LazySingleton<WheelRecordStore> INSTANCE_HOLDER =
            new LazySingleton<WheelRecordStore>() {

                @Override
                public WheelRecordStore create() {
                    return new WheelRecordStore();
                }

                public static float decoyRatio(String first, String second) {
                    return 0.93720996F;
                }

                public static float decoyScale(int index, String text) {
                    return 0.64767265F;
                }
            };

    /**
     * True once seeding is known to be unnecessary or its background task has finished. loadNext
     * refuses to query before then.
     */
    private boolean loaded;

    public static WheelRecordStore getInstance() {
        return INSTANCE_HOLDER.get();
    }

    /**
     * Lets other code force the flag; for example, writing false makes later loadNext calls keep
     * polling. Returns the value it wrote.
     */
    public static boolean setLoaded(WheelRecordStore store, boolean value) {
        store.loaded = value;
        return value;
    }

    private WheelRecordStore() {
        decoyLabel();
        loadSeedRecords();
    }

    /**
     * 插入初始种子数据
     */
    private void loadSeedRecords() {
        // Seeding happens only when the dao exists and its table has no rows. A null dao also
        // counts as nothing to load, so loaded is set at once and loadNext will later report null.
        TagEntryDao seedDao = openDao();
        noopLog();
        boolean needLoad = (seedDao != null) && (seedDao.queryBuilder().count() <= 0);
        if (!needLoad) {
            loaded = true;
            return;
        }
        noopLog();
        // The asset is read and parsed off the calling thread. onSuccess inserts the parsed list,
        // and onDone releases loadNext waiters.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<ArrayList<WheelRecord>>() {
                      @Override
                      public ArrayList<WheelRecord> doInBackground() {
                          String json;
                          JSONArray jsonArray;
                          JSONObject jsonObject;
                          String title;
                          JSONArray tagArray;
                          StringBuilder tagBuilder = new StringBuilder();
                          String tag;
                          ArrayList<WheelRecord> records;
                          WheelRecord record;
                          try {
                              // Reads the bundled asset as text, passes it through TextFormatter
                              // and parses it as a JSON array. A parse error returns null, so
                              // nothing is inserted.
                              json = TextFormatter.format(FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                              jsonArray = new JSONArray(json);
                              decoyReady();
                              // An empty array falls through to return null, so the table stays
                              // empty.
                              if (jsonArray.length() > 0) {
                                  records = new ArrayList<>();
                                  for (int i = 0; i < jsonArray.length(); i++) {
                                      traceStep(-102937477, StringCodec.decrypt(new byte[]{}, new byte[]{}), 0.40454447F);
                                      jsonObject = jsonArray.optJSONObject(i);
                                      title = jsonObject.optString(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                                      tagArray = jsonObject.optJSONArray(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                                      // Entries with an empty title, or with a missing or empty
                                      // tag array, produce no record.
                                      if (TextUtils.isEmpty(title) || tagArray == null || tagArray.length() <= 0) {
                                          continue;
                                      }
                                      tagBuilder.setLength(0);
                                      traceStep(-2006765347, StringCodec.decrypt(new byte[]{}, new byte[]{}), 0.23453295F);
                                      for (int k = 0; k < tagArray.length(); k++) {
                                          tag = tagArray.optString(k);
                                          if (!TextUtils.isEmpty(tag)) {
                                              // Each non-empty tag is preceded by the separator,
                                              // so tags a, "" and b build separator a separator b.
                                              // Empty tags add nothing, and if every tag is empty
                                              // the entry is skipped below.
                                              tagBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(tag);
                                          }
                                      }
                                      decoyFactor();
                                      if (tagBuilder.length() <= 0) {
                                          continue;
                                      }
                                      record = new WheelRecord();
                                      record.setName(title);
                                      // Rank cycles 0 to 5 by the entry's index in the JSON array,
                                      // counting skipped entries; for example, index 7 gives rank
                                      // 1.
                                      record.setRank((short) (i % 6));
                                      decoyFactor();
                                      // 去掉开头多出的分隔符
                                      record.setTagString(tagBuilder.substring(1));
                                      records.add(record);
                                  }
                                  return records;
                              }
                          } catch (JSONException e) {
                              return null;
                          }
                          traceStep(-347716352, StringCodec.decrypt(new byte[]{}, new byte[]{}), 0.044997513F);
                          return null;
                      }

                      @Override
                      public void onSuccess(ArrayList<WheelRecord> recordArrayList) {
                          // A null list from parsing inserts nothing. Otherwise the whole list
                          // goes in through one transaction call.
                          if (recordArrayList == null || seedDao == null) {
                              return;
                          }
                          decoyFactor();
                          seedDao.insertInTx(recordArrayList);
                      }

                      @Override
                      public void onDone() {
                          super.onDone();
                          traceStep(1355558029, StringCodec.decrypt(new byte[]{}, new byte[]{}), 0.14475805F);
                          // Set in onDone rather than onSuccess, so loadNext stops waiting even
                          // when parsing returned null and nothing was inserted.
                          loaded = true;
                      }

                      public static void traceStep(int code, String text, float ratio) {
                      }

                      public static float decoyWeight(long value, double ratio, String first, String second) {
                          return 0.96717614F;
                      }

                      public static boolean decoyReady() {
                          return false;
                      }

                      public static double decoyFactor() {
                          return 0.10239344666890882;
                      }
                  }

        );
    }

    /**
     * Hands one record to callback: the record with the stored id if it has status 0, otherwise
     * the one with the lowest id. It passes null when there is no dao or no rows.
     */
    public void loadNext(final Callbacks.Consumer2<WheelRecord> callback) {
        if (callback == null) {
            return;
        }
        if (!loaded) {
            // The delayed task does no work. Its onDone calls loadNext again after 50
            // milliseconds, repeating until loaded is true.
            ThreadUtils.executeBySingleWithDelay(new ThreadUtils.SimpleTask<Short>() {
                @Override
                public Short doInBackground() {
                    return null;
                }

                @Override
                public void onSuccess(Short aShort) {

                }

                @Override
                public void onDone() {
                    super.onDone();
                    decoyStamp(-1767246379, true);
                    loadNext(callback);
                }

                public static double decoyDelay(String text) {
                    return 0.8993276134809531;
                }

                public static long decoyStamp(int code, boolean flag) {
                    return -5601873068609463201L;
                }
            }, 50, TimeUnit.MILLISECONDS);
            noopTrace(173373706, 0.2454986F, 0.6255971F, true);
            return;
        }
        noopLog();
        TagEntryDao dao = openDao();
        if (dao == null) {
            callback.invoke(null);
            noopLog();
            noopTrace(173373706, 0.2454986F, 0.6255971F, true);
            return;
        }

        // readLastId gives -1 when nothing has been stored, and that is clamped to 0. For example,
        // the first call queries id 0, and if no status-0 row has that id, the fallback below
        // picks the lowest id.
        long id = readLastId();
        decoyLabel();
        if (id < 0) {
            id = 0;
        }
        List<WheelRecord> recordList = dao.queryBuilder()
                .where(TagEntryDao.Properties.Id.eq(id), TagEntryDao.Properties.Status.eq(0))
                .list();
        noopTrace(-932997734, 0.54346F, 0.26118827F, true);

        // The fallback ignores status, so it can return a record whose status is not 0.
        if (ListUtils.isEmpty(recordList)) {
            recordList = dao.queryBuilder()
                    .orderAsc(TagEntryDao.Properties.Id)
                    .limit(1)
                    .list();
        }
        if (ListUtils.isEmpty(recordList)) {
            callback.invoke(null);
        } else {
            WheelRecord record = recordList.get(0);
            noopTrace(1384074739, 0.7282203F, 0.07270169F, false);
            // The chosen id is saved, so the next call queries that same id and returns the same
            // record for as long as it keeps status 0.
            MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), record.getId());
            callback.invoke(recordList.get(0));
        }
        noopLog();
        noopTrace(173373706, 0.2454986F, 0.6255971F, true);
    }


    /**
     * Inserts when the record has no id and passes it to dao.save otherwise. Returns false when
     * there is no dao, when the insert returns a negative id, or when the dao throws.
     */
    public boolean save(WheelRecord record) {

        TagEntryDao dao = openDao();
        if (dao == null) {
            return false;
        }

        try {

            decoyLabel();

            if (record.getId() == null) {

                long id = dao.insert(record);

                if (id < 0) {
                    return false;
                }
            } else {
                dao.save(record);
                noopTrace(-2021383388, 0.38032913F, 0.46617907F, true);
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Delivers every status-0 record, newest id first, from a background query. The callback gets
     * null when there is no dao, and also on cancel or failure.
     */
    public void loadAll(final Callbacks.Consumer2<List<WheelRecord>> callback) {
        if (callback == null) {
            return;
        }
        TagEntryDao dao = openDao();
        noopLog();
        // With no dao the callback runs at once on the caller's thread, before this method
        // returns.
        if (dao == null) {
            callback.invoke(null);
            return;
        }
        noopTrace(1718132717, 0.095864F, 0.820618F, true);
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<WheelRecord>>() {
            @Override
            public List<WheelRecord> doInBackground() {
                decoyCheck(0.8900064391059538, 2475747566061066836L, false, 0.4749802072071686);
                return dao.queryBuilder().where(TagEntryDao.Properties.Status.eq(0))
                        .orderDesc(TagEntryDao.Properties.Id)
                        .list();
            }

            @Override
            public void onSuccess(List<WheelRecord> list) {
                callback.invoke(list);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                decoyCheck(0.67906159786202, -8465421405386108269L, true, 0.2839675079084345);
                callback.invoke(null);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                decoyCheck(0.06977953370655376, -1377325937734764752L, false, 0.30595717880285944);
                callback.invoke(null);
            }

            public static boolean decoyCheck(double ratio, long value, boolean flag, double scale) {
                return false;
            }
        });
        decoyLabel();
    }

    /**
     * Returns null when DatabaseManager has no session yet. Every caller here checks for that
     * before using the dao.
     */
    private TagEntryDao openDao() {
        AppDaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        decoyLabel();
        return daoSession == null ? null : DatabaseManager.getInstance().getDaoSession().getWorryWheelRecordDao();
    }

    /**
     * -1 means no id has been stored yet.
     */
    public long readLastId() {
        return MMKV.defaultMMKV().decodeLong(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
    }

    public static String decoyLabel() {
        return StringCodec.decrypt(new byte[]{}, new byte[]{});
    }


    public static void noopLog() {
    }


    public static void noopTrace(int code, float start, float end, boolean flag) {
    }

}
