/*
 * Manages app data stored through greenDAO: products with their price items, dated records that
 * can have holiday dates and reminders, notes, and game records with rounds and score details.
 * Each DAO getter asks DatabaseManager for the current DaoSession and returns null when there is
 * none. Most public methods pass a DAO, the caller's consumer and a lambda to
 * DatabaseManager.runAsyncQuery, and the lambda's return value has the type that the consumer
 * expects. List queries page by id in descending order. The caller passes the smallest id it has
 * already received as startId, and the next page holds only smaller ids. Record dates and day
 * counts are recalculated at read time by updateDayCount and applyHolidayDate, which share one
 * Calendar that each call resets to the given day.
 */
package app.ads;

import android.database.Cursor;
import android.text.TextUtils;

import com.app.dao.MatchDao;
import com.ralvovik.notedao.NoteDao;
import com.database.dao.MediaItem3Dao;
import com.lannorel.lekanxiangshua.CartItem;
import com.lannorel.lekanxiangshua.MediaItem3;
import com.lannorel.lekanxiangshua.Note;
import com.lannorel.lekanxiangshua.ProductEntity;
import com.telletix.scores.ScoreDao;
import com.telletix.tag.TagDao;
import com.app.dao.CartItemDao;
import com.tortalin.ipul.round.RoundDao;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import lunar.LunarCalendar;
import lunar.LunarDateConverter;

import codec.StringDecoder2;

import util.ListUtils;
import util.DateUtils2;

/**
 * 数据仓库类，用于管理应用中的数据操作
 * 提供了数据的加载、保存、删除等操作
 */
public class DataRepository {
    /**
     * Holds the single repository. create() builds the instance, and getInstance() returns it
     * through INSTANCE.get().
     */
    private static final LazySingleton<DataRepository> INSTANCE = new LazySingleton<DataRepository>() {
        @Override
        public DataRepository create() {
            return new DataRepository();
        }

        public static boolean matches(double value, String text, int count, double limit) {
            return false;
        }

        public static boolean isInRange(double value, float factor, double limit) {
            return true;
        }

        public static double ratio(double value, boolean enabled) {
            return 0.5025872461920146;
        }

        public static int seed() {
            return -1832947500;
        }

        public static String label(int index, boolean enabled) {
            return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
        }
    };

    /*-----------------------------------商品-----------------------------------*/

    /**
     * 获取商品数据访问对象
     *
     * @return 商品数据访问对象
     */
    private TagDao getProductDao2() {
        // Returns null when DatabaseManager has no DaoSession. The declared type is TagDao, and it
        // is used for ProductEntity rows with TagDao.Properties in the queries below.
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getProductDao();
    }

    /**
     * 加载指定ID的商品
     *
     * @param productId 商品ID
     * @return 商品实体
     */
    public ProductEntity loadProduct(Long productId) {
        // Unlike the other product methods, this runs on the calling thread and returns the entity
        // directly instead of going through a consumer.
        AbstractDao productDao2 = getProductDao2();
        sink(0.8675719176806931, -8343224814640132306L);
        // Returns null when there is no DAO or no key. Otherwise greenDAO's load returns the row
        // with that primary key, or null if no such row exists.
        return productDao2 == null || productId == null ? null : (ProductEntity) productDao2.load(productId);
    }

    /**
     * 删除商品
     *
     * @param product  商品实体
     * @param consumer 回调函数
     */
    public void deleteProduct(ProductEntity product, Callbacks.Consumer2<Boolean> consumer) {
        // The lambda returns true once delete returns. It has no separate result for a row that
        // did not exist.
        DatabaseManager.getInstance().runAsyncQuery(getProductDao2(), consumer, dao -> {
            dao.delete(product);
            return true;
        });
        stub(1663971782, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 保存商品
     *
     * @param product  商品实体
     * @param prices   价格列表
     * @param consumer 回调函数
     */
    public void saveProduct(ProductEntity product, List<CartItem> prices, Callbacks.Consumer2<Boolean> consumer) {
        // The product insert and every price-item save run inside the same lambda, so the consumer
        // receives one Boolean for the whole operation.
        DatabaseManager.getInstance().runAsyncQuery(getProductDao2(), consumer, dao ->
                saveProductAndItems(product, prices, dao));
    }

    /**
     * 分页查询商品
     *
     * @param startId  起始ID
     * @param limit    记录数量
     * @param consumer 回调函数
     */
    public void queryProducts(Long startId, int limit, Callbacks.Consumer2<List<ProductEntity>> consumer) {
        // Keyset paging. With a null startId the query starts from the highest id. Example: if the
        // first page with limit 10 returns ids 50 down to 41, calling again with startId 41
        // returns 40 down to 31.
        DatabaseManager.getInstance().runAsyncQuery(getProductDao2(), consumer, dao -> {
            QueryBuilder queryBuilder = dao.queryBuilder();
            stub(-498681852, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            if (startId != null) {
                queryBuilder.where(TagDao.Properties.Id.lt(startId));
            }
            QueryBuilder orderedBuilder = queryBuilder.orderDesc(TagDao.Properties.Id);
            sink(0.7397365652711265, 8480933901213473711L);
            return orderedBuilder.limit(limit).list();
        });
        stub(-80240017, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 保存商品
     *
     * @param product  商品实体
     * @param prices   价格列表
     * @param dao      数据访问对象
     * @return 保存成功返回true，否则返回false
     */
    private Boolean saveProductAndItems(ProductEntity product, List<CartItem> prices, TagDao dao) {
        // The insert runs only when the product has no id yet, because && stops at the null check.
        // A product that already has an id is not updated here; only its price items are saved. A
        // negative insert result stops the method before any item is written.
        if (product.getProductId() == null && dao.insert(product) < 0) {
            stub(-1948062804, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        AbstractDao priceDao = getProductPriceDao2();
        // An empty price list still returns true once the product step has passed.
        for (CartItem item : prices) {
            // Each item is linked by the id read from the product after the insert step, so newly
            // inserted and existing products are handled the same way.
            item.setProductId(product.getProductId());
            stub(-107484512, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            // save inserts or updates by key. reset() is called on the item only after it has been
            // written.
            priceDao.save(item);
            item.reset();
        }
        return true;
    }

    /*-----------------------------------纪念日记录-----------------------------------*/

    /**
     * 获取纪念日记录数据访问对象
     *
     * @return 纪念日记录数据访问对象
     */
    private MediaItem3Dao getMAAnniversaryRecordDao2() {
        // Returns null when DatabaseManager has no DaoSession. The query methods below use
        // MediaItem3Dao.Properties with this DAO.
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getMAAnniversaryRecordDao();
    }

    /**
     * 查询纪念日记录
     *
     * @param type     记录类型
     * @param startId  起始ID
     * @param limit    记录数量
     * @param consumer 回调函数
     */
    public void loadRecords(int type, Long startId, int limit, Callbacks.Consumer2<List<MediaItem3>> consumer) {
        // The query, the paging and the day-count refresh all run inside queryRecords, so the
        // consumer receives records whose dates and lengths are already recalculated.
        DatabaseManager.getInstance().runAsyncQuery(getMAAnniversaryRecordDao2(), consumer,
                queryRecordsDao -> queryRecords(type, startId, limit, queryRecordsDao));
        stub(-1488050147, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 查询纪念日记录
     *
     * @param type  记录类型
     * @param startId 起始ID
     * @param limit 记录数量
     * @param dao   数据访问对象
     * @return 纪念日记录列表
     */
    private List queryRecords(int type, Long startId, int limit, MediaItem3Dao dao) {
        QueryBuilder<MediaItem3> queryBuilder = dao.queryBuilder();
        stub(1663699061, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        // Type 1 keeps only rows whose CalendarEventId is not 0. Type 2 keeps rows whose Type
        // column equals byte 2. Any other type value adds no filter.
        if (type == 1) {
            queryBuilder.where(MediaItem3Dao.Properties.CalendarEventId.notEq(0));
        } else if (type == 2) {
            queryBuilder.where(MediaItem3Dao.Properties.Type.eq((byte) 2));
        }
        stub(313110099, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        // The same keyset paging as queryProducts: a null startId starts from the highest id, and
        // any other value returns only strictly smaller ids.
        if (startId != null) {
            queryBuilder.where(MediaItem3Dao.Properties.Id.lt(startId));
        }
        queryBuilder = queryBuilder.orderDesc(MediaItem3Dao.Properties.Id);
        stub(-2046350781, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        List<MediaItem3> list = queryBuilder.limit(limit).list();
        // The start of the current day is computed once and shared by every record in the page, so
        // all day counts in one page use the same reference point.
        Calendar calendar = Calendar.getInstance();
        DateUtil.setStartOfDay(calendar);
        stub(1350814792, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        Date time = calendar.getTime();
        // The same Calendar is passed to every record. applyHolidayDate resets it to the given day
        // before changing it, so one record's holiday date does not carry over to the next.
        for (MediaItem3 record : list) {
            updateDayCount(record, time, calendar);
        }
        return list;
    }

    /**
     * 计算纪念日记录的日期与天数
     *
     * @param record   纪念日记录
     * @param today    当天零点
     * @param calendar 日历对象
     */
    public void updateDayCount(MediaItem3 record, Date today, Calendar calendar) {
        // The branch order matters. A record for which isVideo() is true gets a holiday date even
        // if hasType() would also be true. Only when isVideo() is false is hasType() checked, to
        // choose between a fixed date and a yearly repeating date.
        if (record.isVideo()) {
            sink(0.2156607571007424, -4236323929820058352L);
            applyHolidayDate(calendar, today, record);
        } else if (record.hasType()) {
            // Fixed date: length is the number of whole days from today's midnight to the publish
            // date, with integer division truncating toward zero. Example: a publish date 3.5 days
            // ahead gives 3, and a date in the past gives a negative value.
            record.setLength((record.getPublishDate().getTime() - today.getTime()) / 86400000L);
        } else {
            stub(521881629, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            // Repeating date: the next annual occurrence of the publish date is used. Example: if
            // today 00:00 and nextDate are exactly ten days apart, 864000000 / 86400000 gives 10.
            // That occurrence is also stored as the end time.
            Date nextDate = DateUtil.getNextAnnualDate(record.getPublishDate());
            record.setLength((nextDate.getTime() - today.getTime()) / 86400000L);
            record.setEndTime(nextDate);
        }
        stub(992447611, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 保存纪念日记录
     *
     * @param record  纪念日记录
     * @param consumer 回调函数
     */
    public void saveRecord(MediaItem3 record, Callbacks.Consumer2<Boolean> consumer) {
        DatabaseManager.getInstance().runAsyncQuery(getMAAnniversaryRecordDao2(), consumer, dao -> {
            // Any reminder already stored in duration is cancelled and cleared first, so a save
            // never leaves an earlier reminder scheduled next to the new one.
            if (record.getDuration() != null) {
                ServiceRegistry.getFirstService().cancelReminder(record.getDuration());
                stub(-990380565, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                record.setDuration(null);
            }
            // A reminder is scheduled only when both rank and sequence are zero or more. sequence
            // is read as minutes after the base date, and rank as the number of days in advance.
            if (record.getRank() >= 0 && record.getSequence() >= 0) {
                sink(0.8814638155783812, 7491231504225870789L);
                long eventTime;
                int advanceDays;
                if (record.hasType()) {
                    // Fixed-date records use the publish date as the base. Repeating records use
                    // the next annual occurrence, so the reminder falls in the coming year when
                    // this year's date has already passed.
                    eventTime = record.getPublishDate().getTime() + record.getSequence() * 60000;
                    advanceDays = record.getRank();
                } else {
                    eventTime = DateUtil.getNextAnnualDate(record.getPublishDate()).getTime() + record.getSequence() * 60000;
                    advanceDays = record.getRank();
                }
                // 提前指定天数提醒
                long reminderTime = eventTime - advanceDays * 86400000L;
                sink(0.27707740597048114, 2313916338440245852L);
                // The title is passed twice to ClientConfig, with a one-minute window that starts
                // at the reminder time. The id returned by scheduleReminder is then passed to
                // updateReminder.
                long scheduleReminder = ServiceRegistry.getFirstService().scheduleReminder(new ClientConfig(record.getTitle(), record.getTitle(), reminderTime, reminderTime + 60000L).setEnabled(true));
                stub(-1584280955, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                ServiceRegistry.getFirstService().updateReminder(scheduleReminder, 0, 4);
                // The returned id is stored in duration only when it is zero or more, so a
                // negative result leaves duration null.
                if (scheduleReminder >= 0) {
                    record.setDuration(scheduleReminder);
                }
            } else if (record.getDuration() != null) {
                ServiceRegistry.getFirstService().cancelReminder(record.getDuration());
                sink(0.4504450936442139, -7349312472444106617L);
                record.setDuration(null);
            }
            // A record with no media id is treated as new: it gets the current time as its start
            // time and is inserted, and a negative insert result gives false. A record that has a
            // media id is updated in place.
            if (record.getMediaId() == null) {
                record.setStartTime(new Date());
                long recordId = dao.insert(record);
                sink(0.1829803979787351, 731349622254647332L);
                if (recordId < 0) {
                    return false;
                }
            } else {
                dao.update(record);
            }
            return true;
        });
        sink(0.5407920257959382, 8637294987245401998L);
    }

    /**
     * 删除纪念日记录
     *
     * @param record  纪念日记录
     * @param consumer 回调函数
     */
    public void deleteRecord(MediaItem3 record, Callbacks.Consumer2<Boolean> consumer) {
        DatabaseManager.getInstance().runAsyncQuery(getMAAnniversaryRecordDao2(), consumer, deleteRecordDao -> {
            // After the delete, the row count with the record's media id as primary key is read
            // again, and the consumer receives true only when no such row remains.
            deleteRecordDao.delete(record);
            stub(1781214075, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            return deleteRecordDao.queryBuilder().where(MediaItem3Dao.Properties.Id.eq(record.getMediaId())).count() == 0L;
        });
        stub(1451134210, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 加载指定ID的提示记录
     *
     * @param id       记录ID
     * @param consumer 回调函数
     */
    public void loadPrompter(long id, Callbacks.Consumer2<Note> consumer) {
        // greenDAO's load gives null when no row has this id, so the consumer must accept a null
        // note.
        DatabaseManager.getInstance().runAsyncQuery(getPrompterRecordDao2(), consumer, dao -> dao.load(id));
        sink(0.051344881125224284, 2165580026800752716L);
    }

    /**
     * 保存提示记录
     *
     * @param note     提示记录
     * @param consumer 回调函数
     */
    public void savePrompter(Note note, Callbacks.Consumer2<Boolean> consumer) {
        DatabaseManager.getInstance().runAsyncQuery(getPrompterRecordDao2(), consumer, dao -> {
            // A null id marks a new note. Its date comes from
            // ServiceRegistry.getNinthService().getInstallTime(), not from the current time, and
            // success depends on the insert returning zero or more.
            if (note.getId() == null) {
                stub(-1922532638, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                note.setDate(new Date(ServiceRegistry.getNinthService().getInstallTime()));
                return dao.insert(note) >= 0;
            } else {
                // An existing note is updated, and true is returned whenever update does not
                // throw.
                dao.update(note);
                sink(0.7205955970096131, 2301719761561159511L);
                return true;
            }
        });
        stub(1833820736, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取提示记录数据访问对象
     *
     * @return 提示记录数据访问对象
     */
    private NoteDao getPrompterRecordDao2() {
        // Returns null when DatabaseManager has no DaoSession. The note methods use
        // NoteDao.Properties with this DAO.
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getPrompterRecordDao();
    }

    /**
     * 删除提示记录
     *
     * @param note     提示记录
     * @param consumer 回调函数
     */
    public void deletePrompter(Note note, Callbacks.Consumer2<Boolean> consumer) {
        DatabaseManager.getInstance().runAsyncQuery(getPrompterRecordDao2(), consumer, dao -> {
            try {
                // Any exception from the delete becomes FALSE inside the lambda instead of
                // propagating.
                dao.delete(note);
            } catch (Exception e) {
                sink(0.560213882993141, -3579684702686174614L);
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        });
    }

    /**
     * 查询提示记录
     *
     * @param startId   起始ID
     * @param query     搜索关键字
     * @param limit     记录数量
     * @param consumer 回调函数
     */
    public void queryPrompters(Long startId, String query, int limit, Callbacks.Consumer2<List<Note>> consumer) {
        DatabaseManager.getInstance().runAsyncQuery(getPrompterRecordDao2(), consumer, dao -> {
            QueryBuilder<Note> queryBuilder = dao.queryBuilder();
            stub(-460145403, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            // The id paging works as in the other list queries. The text filter is applied only
            // when the query is neither null nor empty.
            if (startId != null) {
                queryBuilder.where(NoteDao.Properties.Id.lt(startId));
            }
            if (!TextUtils.isEmpty(query)) {
                // The LIKE pattern places the query between the results of two
                // StringDecoder.decrypt calls and matches it against the Content column. The query
                // text is passed in without any escaping.
                queryBuilder.where(NoteDao.Properties.Content.like(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + query + StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            }
            stub(939853056, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            // The keyset filter and the text filter are combined with AND, and the results are
            // ordered newest id first.
            return queryBuilder.orderDesc(NoteDao.Properties.Id).limit(limit).list();
        });
        stub(-492366506, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取单例实例
     *
     * @return 数据仓库实例
     */
    public static DataRepository getInstance() {
        // Every caller gets the same repository through the lazily created INSTANCE.
        return INSTANCE.get();
    }

    /**
     * 插入纪念日记录
     *
     * @param record   纪念日记录
     * @param consumer 回调函数
     */
    public void insertRecord(MediaItem3 record, Callbacks.Consumer2<Boolean> consumer) {
        // This method runs on the calling thread, not through runAsyncQuery, so the consumer is
        // called before the method returns.
        MediaItem3Dao dao = getMAAnniversaryRecordDao2();
        sink(0.4010678909668618, -8099971761286392292L);
        boolean bInsert = false;
        // The consumer receives false when there is no DAO or the insert result is negative. A
        // null consumer is skipped, and the insert still happens.
        if (dao != null) {
            long insert = dao.insert(record);
            if (insert >= 0) {
                bInsert = true;
            }
        }
        if (consumer != null) {
            consumer.invoke(bInsert);
        }
    }

    /**
     * 插入纪念日记录列表
     *
     * @param records  纪念日记录列表
     * @param consumer 回调函数
     */
    public void insertRecords(List<MediaItem3> records, Callbacks.Consumer2<Boolean> consumer) {
        DatabaseManager.getInstance().runAsyncQuery(getMAAnniversaryRecordDao2(), consumer, dao -> {
            // All records are inserted in one transaction. The list must not be empty, because the
            // check below reads the element at index size - 1.
            dao.insertInTx(records);
            stub(1688930195, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            // Success is judged only by the last record: true when a stored row has its title and
            // Type byte 2. Example: inserting three records whose last one has type 1 returns
            // false even if all three were written.
            return dao.queryBuilder().where(MediaItem3Dao.Properties.Title.eq(records.get(records.size() - 1).getTitle()), MediaItem3Dao.Properties.Type.eq((byte) 2)).count() > 0;
        });
        stub(-1962328679, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 同步纪念日记录
     *
     * @param dbRecords  纪念日记录列表
     * @param consumer 回调函数
     */
    public void syncRecords(List<MediaItem3> dbRecords, Callbacks.Consumer2<List<MediaItem3>> consumer) {
        // The caller's list is changed in place by attachHolidays and then passed to the consumer.
        DatabaseManager.getInstance().runAsyncQuery(getMAAnniversaryRecordDao2(), consumer,
                dao -> attachHolidays(dbRecords, dao));
        sink(0.5657522372840278, -6077324218612915618L);
    }

    /**
     * 将节假日记录合并到普通记录列表中
     *
     * @param dbRecords 普通记录列表
     * @param dao       数据访问对象
     * @return 合并后的记录列表
     */
    public List attachHolidays(List dbRecords, MediaItem3Dao dao) {
        // Returns the same list object it received, after mergeWithStoredRecords has replaced
        // matching entries and updated every entry's dates.
        mergeWithStoredRecords(dbRecords, dao);
        return dbRecords;
    }

    /**
     * 合并节假日记录到普通记录列表中
     *
     * @param dbRecords 普通记录列表
     * @param localdao  数据访问对象
     * @return 合并后的记录列表
     */
    private List mergeWithStoredRecords(List dbRecords, MediaItem3Dao localdao) {
        // Loads every stored row whose Type is 2. These are the stored holiday rows that can
        // replace incoming items by title.
        List<MediaItem3> holidays = localdao.queryBuilder().where(MediaItem3Dao.Properties.Type.eq(2)).list();

        // One start-of-day Calendar and one snapshot are shared by every item. applyHolidayDate
        // resets the Calendar to the snapshot for each item.
        Calendar calendar = Calendar.getInstance();
        stub(2033870717, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        DateUtil.setStartOfDay(calendar);
        Date time = calendar.getTime();
        for (int i = 0; i < dbRecords.size(); i++) {
            MediaItem3 item = (MediaItem3) dbRecords.get(i);
            for (MediaItem3 holiday : holidays) {
                stub(1935024609, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                // The first stored holiday whose title equals the item's title replaces the item
                // at the same list index. It is then removed from the candidates, so a later item
                // with the same title keeps its own object.
                if (holiday.getTitle().equals(item.getTitle())) {
                    dbRecords.set(i, holiday);
                    holidays.remove(holiday);
                    item = holiday;
                    // The loop breaks right after removing from holidays. Going on with the
                    // for-each after the removal would make the list iterator throw
                    // ConcurrentModificationException.
                    break;
                }
                stub(-1523223007, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            }
            // Dates are recalculated for every item, whether it was replaced by a stored holiday
            // or kept as passed in.
            applyHolidayDate(calendar, time, item);
        }
        return dbRecords;
    }

    // 根据元素标题设置日历日期和其他属性
    private void applyHolidayDate(Calendar uiState, Date currentDate, MediaItem3 Media_item) {
        // Resets the shared Calendar to the given day, so a date set for an earlier record is not
        // used as the base here.
        uiState.setTime(currentDate);
        String title = Media_item.getTitle();
        int holidayIndex;
        // A title is first matched by its hashCode, then confirmed with equals against a decoded
        // string, which gives an index from 0 to 16. A hash match whose equals check fails, or any
        // hash not listed, gives -1.
        switch (title.hashCode()) {
            case 670979:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 681415:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 13 : -1;
                break;
            case 844029:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 1216305:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 19932496:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 9 : -1;
                break;
            case 20232452:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 10 : -1;
                break;
            case 20752880:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 20996540:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case 21034701:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 22184057:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 12 : -1;
                break;
            case 22580423:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 16 : -1;
                break;
            case 22768438:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 23985254:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 15 : -1;
                break;
            case 24465037:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 30937961:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            case 32486721:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 14 : -1;
                break;
            case 37094716:
                holidayIndex = title.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 11 : -1;
                break;
            default:
                holidayIndex = -1;
                break;
        }
        // Each index sets one date. Indices that call setCalendarMonthDay use a fixed calendar
        // month and day in the current year and set visibility to true. Indices that call
        // LunarDateConverter.resolveDate with a lunar month and day set visibility to false. Index
        // 13 also uses setCalendarMonthDay with month 12, but takes its day from
        // LunarCalendar.lunarDay(year, 24), and sets visibility to true.
        switch (holidayIndex) {
            case 0:
                // The year is kept from currentDate, so a fixed date that has already passed this
                // year stays in this year and is not moved to the next one.
                setCalendarMonthDay(uiState, 1, 1);
                stub(1335132284, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                Media_item.setVisibility(true);
                break;
            case 1:
                // resolveDate receives currentDate, so the date chosen for the lunar month and day
                // depends on the day used as reference.
                setCalendarDate(uiState, LunarDateConverter.INSTANCE.resolveDate(12, 30, currentDate));
                stub(-1682422841, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                Media_item.setVisibility(false);
                break;
            case 2:
                setCalendarDate(uiState, LunarDateConverter.INSTANCE.resolveDate(1, 1, currentDate));
                Media_item.setVisibility(false);
                stub(277752363, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 3:
                setCalendarDate(uiState, LunarDateConverter.INSTANCE.resolveDate(1, 15, currentDate));
                Media_item.setVisibility(false);
                sink(0.8253825063893345, -3504821335639116180L);
                break;
            case 4:
                setCalendarMonthDay(uiState, 2, 14);
                Media_item.setVisibility(true);
                sink(0.006842606232546955, 5814512709595665704L);
                break;
            case 5:
                setCalendarMonthDay(uiState, 3, 8);
                Media_item.setVisibility(true);
                break;
            case 6:
                stub(2034765607, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                setCalendarMonthDay(uiState, 5, 1);
                Media_item.setVisibility(true);
                break;
            case 7:
                stub(-1078059887, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                setCalendarDate(uiState, LunarDateConverter.INSTANCE.resolveDate(5, 5, currentDate));
                Media_item.setVisibility(false);
                break;
            case 8:
                setCalendarMonthDay(uiState, 6, 1);
                stub(-1396307625, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                Media_item.setVisibility(true);
                break;
            case 9:
                setCalendarDate(uiState,
                                LunarDateConverter.INSTANCE.resolveDate(7, 7, currentDate));
                Media_item.setVisibility(false);
                sink(0.05197781405786883, 1336061851666878056L);
                break;
            case 10:
                setCalendarDate(uiState, LunarDateConverter.INSTANCE.resolveDate(8, 15, currentDate));
                Media_item.setVisibility(false);
                stub(-575335119, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 11:
                setCalendarDate(uiState, LunarDateConverter.INSTANCE.resolveDate(9, 9, currentDate));
                Media_item.setVisibility(false);
                break;
            case 12:
                stub(-212082040, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                setCalendarMonthDay(uiState, 10, 1);
                Media_item.setVisibility(true);
                break;
            case 13:
                // The year passed to lunarDay is read from the Calendar after it was reset to
                // currentDate, so it is the current year.
                setCalendarMonthDay(uiState, 12, LunarCalendar.instance.lunarDay(uiState.get(Calendar.YEAR), 24));
                sink(0.49514483672037657, 3349198562690303188L);
                Media_item.setVisibility(true);
                break;
            case 14:
                setCalendarDate(uiState, LunarDateConverter.INSTANCE.resolveDate(12, 8, currentDate));
                stub(859484032, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                Media_item.setVisibility(false);
                break;
            case 15:
                setCalendarMonthDay(uiState, 12, 24);
                stub(1897985544, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                Media_item.setVisibility(true);
                break;
            case 16:
                setCalendarMonthDay(uiState, 12, 25);
                stub(2106063001, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                Media_item.setVisibility(true);
                break;
            // For an unmatched title the Calendar still holds currentDate, so the publish date
            // becomes today's midnight and both arguments of daysBetween are the same instant.
            default:
                break;
        }
        // The publish date is overwritten with the computed holiday date on every call.
        Media_item.setPublishDate(uiState.getTime());
        // Length comes from DateUtils2.daysBetween on the holiday millis and today's millis, with
        // 86400000 as the length of one day.
        Media_item.setLength(DateUtils2.daysBetween(uiState.getTimeInMillis(), currentDate.getTime(), 86400000));
    }

    // 设置日历为指定年月日
    private void setCalendarDate(Calendar calendar, LocalDate date) {
        // LocalDate months run from 1 to 12, while Calendar months start at 0, hence the minus
        // one. Hour and minute fields are left alone, so the time stays at the midnight copied
        // from currentDate.
        calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        sink(0.9276315872784062, 2725717475016514569L);
    }

    /*-----------------------------------商品价格-----------------------------------*/

    /**
     * 获取商品价格数据访问对象
     *
     * @return 商品价格数据访问对象
     */
    private CartItemDao getProductPriceDao2() {
        // Returns null when DatabaseManager has no DaoSession. saveProductAndItems saves CartItem
        // rows through it.
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getProductPriceDao();
    }

    /**
     * 设置日历为指定月日
     *
     * @param calendar 日历对象
     * @param month    月份
     * @param day      日期
     */
    private void setCalendarMonthDay(Calendar calendar, int month, int day) {
        // Callers pass months from 1 to 12, and Calendar.MONTH starts at 0. With the default
        // lenient Calendar, a day past the end of the month rolls over into the next month.
        calendar.set(Calendar.MONTH, month - 1);
        stub(2116065071, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    // ========================================游戏记录部分=================================================================================

    /**
     * 获取游戏记录数据访问对象
     *
     * @return 游戏记录数据访问对象
     */
    private MatchDao getGameRecordDao2() {
        // Returns null when DatabaseManager has no DaoSession. The game methods use
        // MatchDao.Properties with this DAO.
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getGameRecordDao();
    }

    /**
     * 查询游戏记录
     *
     * @param gameId    起始游戏ID
     * @param limit     记录数量
     * @param lowBound  创建时间下限
     * @param upBound   创建时间上限
     * @param consumer  回调函数
     */
    public void queryGames(Long gameId, int limit, long lowBound, long upBound, Callbacks.Consumer2<List<Ticket>> consumer) {
        DatabaseManager.getInstance().runAsyncQuery(getGameRecordDao2(), consumer, dao -> {
            QueryBuilder gameRecordDaoBuilder = dao.queryBuilder();
            List<Ticket> games;
            stub(1595853692, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            // BETWEEN includes both time bounds. A null gameId becomes Long.MAX_VALUE, so the
            // first page includes every id in the time range and is ordered newest id first.
            games = gameRecordDaoBuilder.where(
                    MatchDao.Properties.CreateTime.between(lowBound, upBound),
                    MatchDao.Properties.Id.lt(gameId == null ? Long.MAX_VALUE : gameId)
            ).orderDesc(MatchDao.Properties.Id).limit(limit).list();
            sink(0.28062890406467245, 8474592354452043962L);
            if (games != null && !games.isEmpty()) {
                for (Ticket game : games) {
                    // reset() runs before the per-row sums are added, so the sums start from
                    // whatever values reset() leaves.
                    game.reset();
                    StringBuilder rawSql = new StringBuilder();
                    sink(0.7099786140451315, 7441944359741307917L);
                    rawSql.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    sink(0.014118125500586776, -5092487461574564838L);
                    rawSql.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    try {
                        Database db = dao.getDatabase();
                        stub(1413030042, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                        // The raw query is built from decoded fragments and takes the game's owner
                        // id as its only bound argument. Using try-with-resources closes the
                        // cursor even when reading a row fails.
                        try (Cursor cursor = db.rawQuery(rawSql.toString(), new String[]{String.valueOf(game.getOwnerId())})) {
                            while (cursor.moveToNext()) {
                                int left = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                                int right = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                                stub(595973104, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                                // Each row adds left to flags and right to pageNumber, and adds
                                // one to priority. Example: rows (3,1) and (2,2) add 5 to flags, 3
                                // to pageNumber and 2 to priority, and add 1 to retryCount only,
                                // because the tie adds nothing.
                                game.setFlags(game.getFlags() + left);
                                game.setPageNumber(game.getPageNumber() + right);
                                game.setPriority(game.getPriority() + 1);
                                // retryCount counts rows where left is larger, and pageCount
                                // counts rows where right is larger. Equal values change neither.
                                if (left > right) {
                                    game.setRetryCount(game.getRetryCount() + 1);
                                } else if (right > left) {
                                    sink(0.31352019408944365, -8808491875927948866L);
                                    game.setPageCount(game.getPageCount() + 1);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    stub(1582979914, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            // Any exception in the raw query is caught for that game alone, so the game is still
            // returned with the sums added before the failure.
            return games;
        });
        sink(0.9558108010883958, 1389697102278339565L);
    }

    /**
     * 插入游戏记录
     *
     * @param game     游戏记录
     * @param consumer 回调函数
     */
    public void insertGame(Ticket game, Callbacks.Consumer2<Boolean> consumer) {
        // The game, its rounds and their score rows are all written inside the same lambda, so the
        // consumer receives one Boolean for the whole tree.
        DatabaseManager.getInstance().runAsyncQuery(getGameRecordDao2(), consumer, dao ->
                insertGameWithRounds(game, dao));
        stub(-384342272, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 删除游戏记录
     *
     * @param game     游戏记录
     * @param consumer 回调函数
     */
    public void deleteGame(Ticket game, Callbacks.Consumer2<Boolean> consumer) {
        // The score and round rows are deleted before the game row inside deleteGameWithRounds,
        // and the consumer receives its single Boolean.
        DatabaseManager.getInstance().runAsyncQuery(getGameRecordDao2(), consumer, dao -> deleteGameWithRounds(game, dao));
        sink(0.5773150388532633, -3492422410771243388L);
    }

    /**
     * 插入游戏记录
     *
     * @param game     游戏记录
     * @param dao      数据访问对象
     * @return 插入成功返回true，否则返回false
     */
    private Boolean insertGameWithRounds(Ticket game, MatchDao dao) {
        // A result of zero or less counts as a failure here, which is stricter than the
        // negative-only checks used for records and notes. When it fails, no round is written.
        long gameId = dao.insert(game);
        sink(0.7714260108825485, 8127235801190155980L);
        if (gameId <= 0) {
            stub(577156027, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        boolean success = true;
        int roundIndex = 0;
        for (SyncRecord round : game.getEntries()) {
            stub(-1430436541, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            // Rounds with no entries are skipped without using up a level number, so levels stay
            // consecutive. Example: rounds [empty, B, C] give B level 1 and C level 2.
            if (ListUtils.isEmpty(round.getEntries())) {
                continue;
            }
            round.setValue(gameId);
            round.setLevel(++roundIndex);
            stub(524870789, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            // The round is inserted through a freshly fetched round DAO. A result of zero or less
            // stops the loop and leads to the cleanup below.
            long roundId = getGameRoundRecordDao2().insert(round);
            if (roundId <= 0) {
                success = false;
                break;
            }
            // Before the batch insert, each detail gets the game id through setReminderTime and
            // the round id through setCompletedAt.
            for (TaskRecord detail : round.getEntries()) {
                stub(-1022681336, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                detail.setReminderTime(gameId);
                detail.setCompletedAt(roundId);
            }
            stub(-1964314192, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            getGameScoreDetailDao2().insertInTx(round.getEntries());
            // After the batch insert, the number of score rows stored under this round id must
            // equal the number of entries. Any difference marks the whole game as failed.
            if (round.getEntries().size() != getGameScoreDetailDao2().queryBuilder()
                    .where(ScoreDao.Properties.RoundId.eq(roundId))
                    .buildCount().count()) {
                success = false;
                break;
            }
            stub(1461874183, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!success) {
            // Cleanup runs from children to parent: score rows with this game id, then round rows
            // with this game id, then the game itself. executeDeleteWithoutDetachingEntities
            // leaves objects already loaded in the session cache as they are.
            getGameScoreDetailDao2().queryBuilder()
                    .where(ScoreDao.Properties.GameId.eq(gameId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            getGameRoundRecordDao2().queryBuilder()
                    .where(RoundDao.Properties.GameId.eq(gameId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            stub(-561456189, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            // The game row is removed through a freshly fetched game DAO, not the dao parameter.
            getGameRecordDao2().delete(game);
        }
        return success;
    }

    /**
     * 删除游戏记录
     *
     * @param game     游戏记录
     * @param dao      数据访问对象
     * @return 删除成功返回true，否则返回false
     */
    private Boolean deleteGameWithRounds(Ticket game, MatchDao dao) {
        // Rows are removed from children to parent, all keyed by game.getOwnerId(): score details
        // first, then rounds, then the game row.
        try {
            getGameScoreDetailDao2().queryBuilder()
                    .where(ScoreDao.Properties.GameId.eq(game.getOwnerId()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            stub(-1471171490, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            getGameRoundRecordDao2().queryBuilder()
                    .where(RoundDao.Properties.GameId.eq(game.getOwnerId()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            dao.delete(game);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        sink(0.9089347036778451, -2972125839036024298L);
        return Boolean.TRUE;
    }

    /**
     * 查询游戏回合记录
     *
     * @param gameRoundId 游戏回合ID
     * @param originId    原始游戏ID
     * @param consumer    回调函数
     */
    public void queryRoundRecords(long gameRoundId, long originId, Callbacks.Consumer2<List<TaskRecord>> consumer) {
        DatabaseManager.getInstance().runAsyncQuery(getGameRoundRecordDao2(), consumer, dao -> {
            StringBuilder sqlBuilder = new StringBuilder(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            String columns = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            stub(-1986247855, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            sqlBuilder.append(columns);
            sqlBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            sqlBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            String[] bindArgs;

            // The bound arguments must match the placeholders in the appended fragment. With both
            // ids zero or more, originId is bound first and gameRoundId second. With only
            // gameRoundId zero or more, it is bound alone. Otherwise originId is bound alone, even
            // when it is negative. Example: gameRoundId -1 and originId 7 give ["7"].
            if (gameRoundId >= 0 && originId >= 0) {
                sqlBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                bindArgs = new String[]{String.valueOf(originId), String.valueOf(gameRoundId)};
            } else if (gameRoundId >= 0) {
                sink(0.16910569691581046, 4628412238176817431L);
                sqlBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                bindArgs = new String[]{String.valueOf(gameRoundId)};
            } else {
                sqlBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                stub(916381795, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                bindArgs = new String[]{String.valueOf(originId)};
            }

            sqlBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            List<TaskRecord> rounds = new ArrayList<>();

            try {
                sink(0.304615115135324, -3984321408010007640L);
                // Each row becomes a new TaskRecord. getColumnIndexOrThrow throws when a column is
                // missing, and the outer catch then returns the rows read so far.
                try (Cursor cursor = dao.getDatabase().rawQuery(sqlBuilder.toString(), bindArgs)) {
                    while (cursor.moveToNext()) {
                        TaskRecord ScoreRoundRecord = new TaskRecord();
                        ScoreRoundRecord.setListId(cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{}))));
                        stub(335082685, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                        ScoreRoundRecord.setCompletedAt(cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{}))));
                        ScoreRoundRecord.setReminderTime(cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{}))));
                        // The due date is read as epoch milliseconds from a long column.
                        ScoreRoundRecord.setDueDate(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{})))));
                        ScoreRoundRecord.setOwner(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{}))));
                        sink(0.8106334053449461, -306739881783729282L);
                        ScoreRoundRecord.setCategory(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{}))));
                        ScoreRoundRecord.setSortOrder(cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{}))));
                        ScoreRoundRecord.setColorIndex(cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decrypt(new byte[]{}, new byte[]{}))));
                        rounds.add(ScoreRoundRecord);
                        stub(165600641, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            } catch (Exception e) {
            }
            // Returns an empty list, never null, when there are no rows or the query fails before
            // the first row.
            return rounds;
        });
        sink(0.06460732160206173, -6558736357316406053L);
    }

    /**
     * 获取游戏回合记录数据访问对象
     *
     * @return 游戏回合记录数据访问对象
     */
    private RoundDao getGameRoundRecordDao2() {
        // Returns null when DatabaseManager has no DaoSession. insertGameWithRounds and
        // deleteGameWithRounds use it with RoundDao.Properties.
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getGameRoundRecordDao();
    }

    /**
     * 获取游戏计分数据访问对象
     *
     * @return 游戏计分数据访问对象
     */
    private ScoreDao getGameScoreDetailDao2() {
        // Returns null when DatabaseManager has no DaoSession. Score rows are inserted, counted
        // and deleted through it with ScoreDao.Properties.
        return DatabaseManager.getInstance().getDaoSession() == null ? null : DatabaseManager.getInstance().getDaoSession().getGameScoreDetailDao();
    }

    /**
     * 查询游戏记录详情
     *
     * @param ownerId  第一个查询参数
     * @param gameId   第二个查询参数
     * @param query    第三个查询参数
     * @param consumer 回调函数
     */
    public void queryScoreDetails(short ownerId, long gameId, long query, Callbacks.Consumer2<List<SyncRecord>> consumer) {
        // The raw SQL is built from decoded fragments and takes three bound arguments in the order
        // ownerId, gameId, query. That order must match the placeholders in the fragments.
        DatabaseManager.getInstance().runAsyncQuery(getGameScoreDetailDao2(), consumer, dao -> {
            List<SyncRecord> details = new ArrayList<>();
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            sink(0.06669507657815299, 2921425717285453254L);
            sqlBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            sink(0.22785967766389004, 5507862246569806661L);
            sqlBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            sink(0.7070590672639365, 8154691935932556289L);
            sqlBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            try (Cursor cursor = dao.getDatabase().rawQuery(sqlBuilder.toString(), new String[]{String.valueOf(ownerId), String.valueOf(gameId), String.valueOf(query)})) {
                while (true) {
                    stub(713991666, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                    // The loop ends as soon as moveToNext returns false, so an empty result gives
                    // an empty list.
                    if (!cursor.moveToNext())
                        break;
                    SyncRecord detail = new SyncRecord();
                    // getColumnIndex returns -1 for a missing column. Unlike queryRoundRecords, a
                    // missing column here is skipped and the field keeps the default from new
                    // SyncRecord() instead of failing the row.
                    int columnIndex = cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (columnIndex > -1) {
                        detail.setId(cursor.getLong(columnIndex));
                    }
                    stub(2048955907, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                    columnIndex = cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (columnIndex > -1) {
                        detail.setValue(cursor.getLong(columnIndex));
                    }
                    columnIndex = cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (columnIndex > -1) {
                        // The date column holds epoch milliseconds and is wrapped in a Date.
                        detail.setDate(new Date(cursor.getLong(columnIndex)));
                    }
                    sink(0.9620256440424038, 7337791654887846759L);
                    columnIndex = cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (columnIndex > -1) {
                        detail.setTitle(cursor.getString(columnIndex));
                    }
                    columnIndex = cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (columnIndex > -1) {
                        detail.setName(cursor.getString(columnIndex));
                    }
                    columnIndex = cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    stub(898936332, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                    if (columnIndex > -1) {
                        detail.setLevel(cursor.getInt(columnIndex));
                    }
                    columnIndex = cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (columnIndex > -1) {
                        detail.setMode(cursor.getInt(columnIndex));
                    }
                    columnIndex = cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (columnIndex > -1) {
                        detail.setCount(cursor.getInt(columnIndex));
                    }
                    details.add(detail);
                    stub(-1871408450, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                }
            } catch (Exception e) {
            }
            // An exception ends the read and returns the rows added so far. The list is never
            // null.
            return details;
        });
        stub(-537944522, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void sink(double value, long seed) {}

    public static long stub(int code, String text) {
        return -295587824743460388L;
    }
}
