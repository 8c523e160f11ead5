/*
 * Keeps a film catalog, parsed from an asset JSON file, in two in-memory indexes, and manages
 * saved collect records through PageRecordDao. loadTypes fills the indexes, and getFilm and
 * findFilmsOfType read them. loadCollects joins each stored record to the catalog through getFilm,
 * so it drops every record until loadTypes has finished. Work runs on ThreadUtils' IO pool, and
 * null, false or -1 signal failure or absence.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.FilmItem;
import com.zalneren.record.dao.PageRecordDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import util.JsonHelper;
import util.ListUtils;

import text.TextFormatter;

/**
 * 影视收藏数据缓存类
 */
public class FilmCollectCache {

    private List<PageHolder> typeList;

    /**
     * Catalog index from type key to film key to entry, with both keys taken from getCount(); null
     * until loadTypes first runs.
     */
    private HashMap<Integer, HashMap<Integer, RecordInfo>> filmsByTypeAndId;
    /**
     * Maps each type key to that type's parsed item list; also null until loadTypes runs.
     */
    private HashMap<Integer, List<RecordInfo>> filmsByType;


    private static final LazySingleton<FilmCollectCache> instanceHolder = new LazySingleton<FilmCollectCache>() {
        @Override
        public FilmCollectCache create() {
            return new FilmCollectCache();
        }
    };

    public static FilmCollectCache getInstance() {
        return instanceHolder.get();
    }

    /**
     * 加载收藏记录(按id倒序)
     */
    public void loadCollects(final Callbacks.Consumer2<List<FilmItem>> callback) {
        // Without a database session the callback gets null at once and no task is scheduled.
        if (getDao() == null) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<FilmItem>>() {
            @Override
            public List<FilmItem> doInBackground() throws Throwable {
                QueryBuilder<PageRecord> builder = getDao().queryBuilder();
                builder.orderDesc(PageRecordDao.Properties.Id);
                List<PageRecord> collectList = builder.build().list();
                List<FilmItem> result = null;
                // The result stays null when the table has no rows, but becomes an empty list when
                // rows exist and none match the catalog.
                if (!ListUtils.isEmpty(collectList)) {
                    result = new ArrayList<>();
                    for (PageRecord info : collectList) {
                        if (info == null) continue;
                        // A record's pages value serves as the type key and its total as the film
                        // key. Records not found in the catalog are skipped.
                        RecordInfo film = getFilm(info.getPages(), info.getTotal());
                        if (film == null) continue;
                        FilmItem filmItem = new FilmItem();
                        // The item id is the record's timestamp, the same value queryCollectId
                        // returns.
                        filmItem.setId(info.getTimestamp());
                        filmItem.setContent(info.getTitle());
                        filmItem.setFilmName(film.getName());
                        filmItem.setCoverResName(film.getContent());
                        result.add(filmItem);
                    }
                }
                return result;
            }

            @Override
            public void onSuccess(List<FilmItem> result) {
                if (callback != null) {
                    callback.invoke(result);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                super.onFail(ex);
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        });
    }

    /**
     * 删除收藏记录
     */
    public void deleteCollect(final Long id, final Callbacks.Consumer2<Boolean> callback) {
        // A null id or a missing session reports false without touching the database.
        if (getDao() == null || id == null) {
            if (callback != null) {
                callback.invoke(false);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                getDao().deleteByKey(id);
                return true;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.invoke(true);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (callback != null) {
                    callback.invoke(false);
                }
            }
        });
    }

    /**
     * 加载影视分类列表
     */
    public void loadTypes(final Callbacks.Consumer2<List<PageHolder>> callback) {
        // Skips loading when the typeList field already holds items, and passes that list to the
        // callback.
        if (!ListUtils.isEmpty(typeList)) {
            if (callback != null) {
                callback.invoke(typeList);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<PageHolder>>() {

            @Override
            public List<PageHolder> doInBackground() throws Throwable {
                // The asset name comes from StringCipher, and the text passes through
                // TextFormatter before it is parsed as a list of PageHolder.
                String resString = FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), StringCipher.decode(new byte[]{}, new byte[]{}));
                resString = TextFormatter.format(resString);
                List<PageHolder> typeList = JsonHelper.fromJson(resString, new TypeToken<List<PageHolder>>() {
                }.getType());
                // Both indexes are created lazily and then merged into, so a repeated load
                // overwrites matching keys rather than starting empty.
                if (filmsByTypeAndId == null) {
                    filmsByTypeAndId = new HashMap<>();
                }
                if (filmsByType == null) {
                    filmsByType = new HashMap<>();
                }
                // A null parse result makes this loop throw, which routes to onFail and a null
                // callback.
                for (PageHolder type : typeList) {
                    // Types with no items go into neither index. For example, a type keyed 2
                    // holding items keyed 10 and 11 stores its list under 2 and the map of 10 and
                    // 11 under 2.
                    if (type != null && !ListUtils.isEmpty(type.getItems())) {
                        filmsByType.put(type.getCount(), type.getItems());
                        // An existing inner map is reused, so duplicate type keys accumulate
                        // items, and later items win on equal film keys.
                        HashMap<Integer, RecordInfo> listMap = filmsByTypeAndId.get(type.getCount());
                        if (listMap == null) {
                            listMap = new HashMap<>();
                        }
                        for (RecordInfo item : type.getItems()) {
                            if (item == null) continue;
                            listMap.put(item.getCount(), item);
                        }
                        filmsByTypeAndId.put(type.getCount(), listMap);
                    }
                }
                return typeList;
            }

            @Override
            public void onSuccess(List<PageHolder> strings) {
                if (callback != null) {
                    callback.invoke(strings);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        });
    }

    /**
     * 查找收藏记录的id
     * type 影视类型
     * filmId 影视id
     */
    public void queryCollectId(final int type, final int filmId, final Callbacks.Consumer2<Long> callback) {
        // With no session this returns without ever invoking the callback.
        if (getDao() == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                QueryBuilder<PageRecord> builder = getDao().queryBuilder();
                // Looks for the single record matching both type and film id; greenDAO's unique
                // throws if several match, and onFail turns that into -1.
                builder.where(PageRecordDao.Properties.FilmTypeId.eq(type), PageRecordDao.Properties.FilmId.eq(filmId));
                PageRecord unique = builder.unique();
                // -1 means not collected; otherwise the record's timestamp is returned as its id.
                if (unique == null) return -1L;
                return unique.getTimestamp();
            }

            @Override
            public void onSuccess(Long aLong) {
                if (callback != null) {
                    callback.invoke(aLong);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                super.onFail(ex);
                if (callback != null) {
                    callback.invoke(-1L);
                }
            }
        });
    }

    /**
     * Synchronous lookup in the catalog index; returns null when loadTypes has not run or either
     * key is unknown.
     */
    public RecordInfo getFilm(int type, int filmId) {
        if (filmsByTypeAndId == null) return null;
        HashMap<Integer, RecordInfo> weMap = filmsByTypeAndId.get(type);
        if (weMap == null) return null;
        return weMap.get(filmId);
    }

    /**
     * 插入一条电影或电视剧的收藏信息
     */
    public void insertCollect(final PageRecord record, final Callbacks.Consumer2<Long> callback) {
        // A null record or a missing session reports -1 immediately.
        if (record == null || getDao() == null) {
            if (callback != null) {
                callback.invoke(-1L);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                // greenDAO's insert returns the new row id, which is passed on; any failure gives
                // -1.
                return getDao().insert(record);
            }

            @Override
            public void onSuccess(Long aLong) {
                if (callback != null) {
                    callback.invoke(aLong);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (callback != null) {
                    callback.invoke(-1L);
                }
            }
        });
    }

    /**
     * Returns null when the catalog is not loaded or the type is unknown.
     */
    public List<RecordInfo> findFilmsOfType(int type) {
        if (filmsByType == null) return null;
        return filmsByType.get(type);
    }

    /**
     * Private so that instances come only from the LazySingleton holder.
     */
    private FilmCollectCache() {
    }

    /**
     * Re-read from the session on each call; null when DatabaseManager has no session.
     */
    public PageRecordDao getDao() {
        if (DatabaseManager.getInstance().getDaoSession() != null) {
            return DatabaseManager.getInstance().getDaoSession().getFilmCollectBeanDao();
        }

        return null;
    }

}
