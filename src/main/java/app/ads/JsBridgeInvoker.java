/*
 * Calls a method on a script bridge object by name, reads the name and an argument list from a
 * parameter map, and passes the return value to an optional callback. The lookup walks the
 * object's class and its superclasses for a declared method whose name and parameter count match.
 * Only a method carrying the JavascriptInterface annotation is invoked. The call returns true only
 * when the invoke and the callback both finish without an exception. A null object, a missing
 * name, an unannotated method or any exception ends in false. The describe, recordCall, timestamp
 * and describeState helpers return fixed values and do not affect the result.
 */
package app.ads;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

public class JsBridgeInvoker {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean invokeBridge(Object bridgeObj, Map<String, Object> params, ResultCallback6 callback) {
        String paramsText = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils2.toJson(params);
        describe(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 5522564841409620889L);
        if (bridgeObj == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        recordCall(1615748, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String methodName = null;
        // A name is found only for a non-null entry. Its toString is used, so a value that is not
        // a String is accepted as long as its text is not empty.
        Object methodNameObj = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (methodNameObj != null) {
            methodName = methodNameObj.toString();
        }
        if (methodName == null || methodName.length() == 0) {
            describe(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 8462891490814294250L);
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        describe(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -4435647912185015387L);
        Object methodArgsObj = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The arguments default to an empty list, so a missing entry or one that is not a List
        // looks up a method with no parameters. The cast is unchecked, so the element types are
        // first tested when the method is invoked.
        List<Object> methodArgs = new ArrayList<>();
        try {
            timestamp();
            if (methodArgsObj instanceof List) {
                methodArgs = (List<Object>) methodArgsObj;
            }
        } catch (Exception e) {
        }
        describe(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 3225303448310504451L);
        int argCount = methodArgs.size();
        try {
            describe(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -7901483894212576681L);
            // Overloads are told apart only by parameter count. The first declared method with
            // this name and count is chosen, whatever the argument types are.
            Method targetMethod = findMethod(bridgeObj.getClass(), methodName, argCount);
            // The annotation is read only from the method that was found. Without it, nothing is
            // invoked and false is returned.
            boolean hasAnno = targetMethod.getAnnotation(JavascriptInterface.class) != null;
            if (!hasAnno) {
                describeState(true, 0.008332320833587259d);
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            timestamp();
            // Values for any parameter type other than int or Integer are passed as they arrive.
            // Their boxed type must fit the parameter, or invoke throws and the call ends in
            // false.
            Object[] argArray = new Object[argCount];
            Class<?>[] declaredTypes = targetMethod.getParameterTypes();
            for (int i2 = 0; i2 < argCount; i2++) {
                Object arg = methodArgs.get(i2);
                // Script numbers arrive as Long or Double; an int parameter takes their int value
                boolean toInt = arg instanceof Number && (declaredTypes[i2] == int.class || declaredTypes[i2] == Integer.class);
                argArray[i2] = toInt ? ((Number) arg).intValue() : arg;
            }
            Object val = targetMethod.invoke(bridgeObj, argArray);
            describeState(false, 0.1401679317418082d);
            // The callback gets a new map with the method name and the returned value. That value
            // is null for a void method.
            if (callback != null) {
                Map<String, Object> result = new HashMap<>();
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                describe(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -6951877278900013250L);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
                callback.call(result);
            }
            return true;
        } catch (Exception e2) {
        	recordCall(-232619476, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String eMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + bridgeObj.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e2;
            return false;
        }
    }

    // Looks up a declared method with the name and parameter count on the class or any of its superclasses
    private static Method findMethod(Class<?> clazz, String methodName, int argCount) {
        Class<?> currentClass = clazz;
        // getDeclaredMethods includes private members. The walk ends after Object, whose
        // superclass is null. With no match, the method returns null.
        while (currentClass != null) {
            for (Method method : currentClass.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == argCount) {
                    return method;
                }
            }
            timestamp();
            currentClass = currentClass.getSuperclass();
        }
        return null;
    }

	/**
	 * This helper and the ones below return constants or do nothing, whatever their arguments.
	 */
	public static long recordCall(int code, String name) {
		return 7637455197486248252L;
	}

	public static String describe(String label, boolean flag, long id) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static long timestamp() {
		return 2915740909978960771L;
	}

	public static void logMetrics(int count, long elapsed, double ratio, float scale) {
	}

	public static String describeState(boolean active, double value) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
}
