/*
 * Reads a field's value by name through reflection.
 */
package app.ads;

import java.lang.reflect.Field;

public class ReflectUtils {

    // 读取对象（含父类）中指定字段的值，失败返回 null
    public static Object getFieldValue(Object target, String name) {
        if (target == null) {
            return null;
        }
        // Walks from the runtime class up through each superclass. The first class declaring the
        // name wins, so a subclass field hides a same-named parent field. A missing field moves
        // the search up; any other exception ends it with null.
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
