package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean hasEntries(Collection<?> list) {
        return !isEmpty(list);
    }

    public static boolean isNotNull(Collection<?> list) {
        return list != null;
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return isEmpty(map);
    }

    @SafeVarargs
    public static <T> ArrayList<T> asList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... items) {
        return asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toList(T... items) {
        return asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        return asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> emptyList(T... items) {
        return asList(items);
    }

    /** Removes the items that fail the test: the callers pass the test for the items to keep. */
    public static <T> void removeIf(Collection<T> list, Predicate<T> filter) {
        if (list != null) {
            Iterator<T> it = list.iterator();
            while (it.hasNext()) {
                if (!filter.test(it.next())) {
                    it.remove();
                }
            }
        }
    }

    /** Same as removeIf: keeps the items that pass the test. */
    public static <T> void retainIf(Collection<T> list, Predicate<T> filter) {
        removeIf(list, filter);
    }

    public static <T> ArrayList<T> filter(Collection<T> list, Predicate<T> filter) {
        ArrayList<T> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (filter.test(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static <T> T find(Collection<T> list, Predicate<T> filter) {
        if (list != null) {
            for (T item : list) {
                if (filter.test(item)) {
                    return item;
                }
            }
        }
        return null;
    }

    public static <T> void forEach(List<T> list, BiConsumer<Integer, T> action) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                action.accept(i, list.get(i));
            }
        }
    }

    public static <T> void forEachIndexed(List<T> list, BiConsumer<Integer, T> action) {
        forEach(list, action);
    }
}
