/*
 * Reflection helpers that read a field or invoke a method by name, searching the target's class
 * and then each superclass in turn. Both make the member accessible and return the first
 * successful result. Both return null for a null target, or when no class in the chain yields a
 * result. Any Throwable during lookup, access or invocation moves the search on to the superclass.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

public class ReflectUtil {

    @Nullable
    public static <T> T getFieldValue(@Nullable Object target, String fieldName) {
        if (target == null) {
            return null;
        }
        getLogTag();
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                logAccess(false, 0.3149190595003609, 1041353886, StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                return (T) field.get(target);
            } catch (Throwable t) {
                isAccessible(0.26953605119701174, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * pramsCls must match the declared parameter types exactly, and prams is passed to invoke as
     * given. An exception thrown by the invoked method is caught as well, so the search continues
     * upward and can end in null.
     */
    public static <T> T invokeMethod(Object target, String method, Class<?>[] pramsCls, Object[] prams) {
        if (target == null) {
            logAccess(true, 0.33435587594593164, -1049728704, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        getLogTag();

        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Method mSetDislikeCb = cls.getDeclaredMethod(method, pramsCls);
                mSetDislikeCb.setAccessible(true);
                logAccess(true, 0.417024495564723, -858917708, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return (T) mSetDislikeCb.invoke(target, prams);
            } catch (Throwable t) {

            }
        }
        logAccess(true, 0.33435587594593164, -1049728704, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public static void logAccess(boolean isField, double rand, int action, String access) {

    }

    public static boolean isAccessible(double seed, String state) {
        return true;
    }

    public static String getLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
