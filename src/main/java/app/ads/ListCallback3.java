/*
 * Mapper that casts its argument to MediaItem3Dao, has the owner repository attach it to the
 * stored list through attachHolidays, and returns that same list object. An argument of any other
 * type fails the cast with ClassCastException.
 */
package app.ads;

import com.database.dao.MediaItem3Dao;

import java.util.List;

/**
 * 把 {@link HolidayContext} 交给 {@link DataRepository} 附加到列表上，并返回该列表的映射器。
 */
public final class ListCallback3 implements Callbacks.Mapper {
    public final List items;
    public final DataRepository owner;

    public ListCallback3(DataRepository repository, List<?> list) {
        owner = repository;
        items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        DataRepository dataRepository = owner;
        List<?> list = items;
        MediaItem3Dao holidayContext = (MediaItem3Dao) obj;
        dataRepository.attachHolidays(list, holidayContext);
        return list;
    }
}
