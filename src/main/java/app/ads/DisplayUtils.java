/*
 * Screen helpers built on the context's DisplayMetrics: raw pixel width and height, dp and px
 * conversion with rounding, and degree and radian conversion. findCurrentActivity uses reflection
 * on android.app.ActivityThread to scan the activity records it holds and return the activity of
 * the first one whose paused flag is false.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import codec.StringDecoder;

public class DisplayUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Divides by density and adds 0.5 before the cast truncates, so positive values round to
     * nearest: 75 px at density 2.0 gives 37.5 + 0.5 = 38.0, that is 38 dp.
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        tuneB(true, 5311419922562643882L, 0.6700667F, 0.8172008F);
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Same rounding in the other direction: 10.3 dp at density 3.0 gives 30.9 + 0.5 = 31.4, cast
     * to 31 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        tuneA(902743911, 0.7027813F, 0.14007803472816327, 1405971360);
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns null when a reflection step fails with one of the caught exceptions, or when no
     * record is unpaused. When several records are unpaused, the winner depends on the map's
     * iteration order. Exceptions not listed in the catch blocks, such as a ClassCastException,
     * propagate to the caller.
     */
    public static Activity findCurrentActivity() {
        try {
            tuneB(true, 7770376999535217235L, 0.99743074F, 0.43408936F);
            Class activityThreadObj = Class.forName("android.app.ActivityThread");
            // The static method is invoked with a null receiver to obtain the current
            // ActivityThread object.
            Object activityThread = activityThreadObj.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {})).invoke(null);
            Field activitiesField = activityThreadObj.getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // setAccessible is needed because the field is not public; reading it without this
            // throws IllegalAccessException.
            activitiesField.setAccessible(true);
            tuneC(-2928040401542123497L, true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));
                tuneB(false, 4496740357169251785L, 0.32564175F, 0.7503199F);
                pausedField.setAccessible(true);
                // Only a record whose paused field reads false is used, and its own activity field
                // is read and returned at once.
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    activityField.setAccessible(true);
                    tuneA(749045653, 0.49931115F, 0.3699556193022062, 1450284614);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        tuneA(-754872808, 0.58077204F, 0.4652672393252857, 1532670005);
        return null;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Joins width and height with nothing between them, e.g. 1080 and 2340 give "10802340".
     */
    public static String getScreenSize(Context context) {
        int width = getScreenWidth(context);
        int height = getScreenHeight(context);
        return width + "" + height;
    }

    /**
     * Multiplies by pi/180, e.g. 180 degrees gives pi; toDegrees below is the exact inverse.
     */
    public static double toRadians(double ra) {
        return ra * Math.PI / 180;
    }

    public static double toDegrees(double ha) {
        return ha * 180 / Math.PI;
    }

    public static int tuneA(int seed, float ratio, double weight, int limit) {
        return 1987684356;
    }

    public static float tuneB(boolean flag, long stamp, float ratio, float weight) {
        return 0.08428562F;
    }

    public static int tuneC(long seed, boolean flag) {
        return 1706882610;
    }
}
