/*
 * Lazily created singleton that finds, once and by reflection, a public static String-to-String
 * method on a class whose name is decoded at runtime. lookup forwards keys to that method and
 * trims the result. Every failure in finding the class or method is logged and leaves the method
 * null. lookup returns "" for a null key, a missing method, a null result or an exception, so
 * callers always get a non-null string.
 */
package app.ads;

import android.util.Log;

import java.lang.reflect.Method;

import codec.StringDecoder;

public class ReflectLookup {
    private static final String logTag = "";
    private static ReflectLookup instance;

    // Static String -> String method, resolved once by reflection
    private static Method lookupMethod;

    /**
     * Runs once, from getInstance. If the class or the method cannot be found, lookupMethod stays
     * null and every lookup returns "".
     */
    private ReflectLookup() {
        constantFloat(false, false, -2839552280121809724L);
        lookupMethod = findLookupMethod(loadClass2(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    // Tries Class.forName first, then the system class loader
    private Class loadClass2(String isName) {
        Class classz = null;
        try {
            classz =  Class.forName(isName);
        } catch (ClassNotFoundException e) {
            constantBoolean(-8363679500569091759L, 0.31511656869539284, -409571065);
            Log.e(logTag, e.getMessage());
            try {
                classz = ClassLoader.getSystemClassLoader().loadClass(isName);
            } catch (ClassNotFoundException e2) {
                constantBoolean(3911692323029370318L, 0.9581371838914367, 504637704);
                Log.e(logTag, e2.getMessage());
            }
        }
        // Null when both Class.forName and the system class loader fail. findLookupMethod then
        // skips the reflection step.
        return classz;
    }

    private Method findLookupMethod(Class clazz) {
        Method method = null;
        if (clazz != null) {
            try {
                // getMethod finds only public methods, including inherited ones. The method must
                // take exactly one String parameter.
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                constantBoolean(-1275651635917938053L, 0.6062885520352216, -1882022568);
                Log.e(logTag, e.getMessage());
            }
        }
        return method;
    }

    /**
     * The instance is built on the first call under the class lock, and later calls return the
     * same object.
     */
    public static ReflectLookup getInstance() {
        if (instance == null) {
            synchronized (ReflectLookup.class) {
                if (instance == null) {
                    constantFloat(true, false, -4069989115766907086L);
                    instance = new ReflectLookup();
                }
            }
        }
        constantFloat(false, true, -9134045951749691570L);
        return instance;
    }

    public final String lookup(String key) {
        if (key == null) {
            constantBoolean(-8304551935721383173L, 0.2274384219480179, -2145431601);
            return "";
        }

        try {

            Method method = lookupMethod;
            // The null receiver means the method must be static. A non-String return value throws
            // ClassCastException, which the catch turns into "".
            String value = (String) (method != null ? method.invoke(null, key) : null);
            constantFloat(true, true, 8042226847629806316L);
            // Surrounding whitespace is removed, so " abc " becomes "abc". A null result becomes
            // "".
            return (value != null ? value.trim() : "");

        } catch (Exception e) {
            constantFloat(true, true, 2950611105710873116L);
            return "";
        }
    }

    public static float constantFloat(boolean first, boolean second, long seed) {
        return 0.94204104F;
    }


    public static boolean constantBoolean(long seed, double ratio, int code) {
        return true;
    }
}
