/*
 * Builds Intents that open system screens. Most builders make a candidate Intent, check it with
 * IntentUtils.isResolvable, and swap in buildFallbackIntent's Intent when nothing can handle it.
 * Every builder ends by passing through applyNewTaskFlag. The public no-argument methods delegate
 * to a builder with isNewTask set to false. All methods are static and share no state.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import StringCodec.StringDecoder;

import util.IntentUtils;

import util.AppInfo;

/**
 * 意图工厂
 */
public class IntentFactory {
    /**
     * @return 意图
     */
    public static Intent getDefaultIntent() {
        // The default intent is the launch intent without FLAG_ACTIVITY_NEW_TASK.
        return getLaunchIntent(false);
    }
    
    
    /**
     * 获取厂商意图
     * @return 意图
     */
    public static Intent vendorIntent(String packageName) {
    
        // Delegates with isNewTask false, so a caller starting it from a non-Activity context must
        // add the flag itself.
        return buildVendorIntent(packageName, false);
    }
    
    /**
     * 目标意图无法解析时使用的后备意图
     * @return 意图
     */
    private static Intent buildFallbackIntent() {
    
        // A fresh Intent is made on each call, and its own resolvability is not checked, so
        // callers of any builder can still receive an Intent with no handler.
        return new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * @return 意图
     */
    public static Intent getAccessIntent() {
    
        // Delegates to getPermissionIntent with isNewTask false.
        return getPermissionIntent(false);
    }
    
    
    /**
     * @param isNewTask 是否创建一个新的任务栈
     * @return 意图
     */
    public static Intent getLaunchIntent(boolean isNewTask) {
    
        Intent intent;

        // AppInfo.isTv selects which of two actions is tried first.
        if (AppInfo.isTv()) {

            getRatio(-3281895319509636155L, StringDecoder.decode(new byte[]{}, new byte[]{}));

            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        } else {
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        
        // Resolvability is checked only after the action is chosen, so a TV device whose action
        // has no handler still falls back.
        if (!IntentUtils.isResolvable(intent)) {
        
            getSentinelCode();

            intent = buildFallbackIntent();
        }

        return applyNewTaskFlag(intent, isNewTask);
    }
    
    /**
     * @param isNewTask 是否创建一个新的任务栈
     * @return 意图
     */
    public static Intent getBatteryIntent(boolean isNewTask) {
    
        Intent intent = new Intent();

        getLabel(false, 0.7020563F, 0.9618821F);

        // From API 28 onward the screen is addressed by action; on older versions it is addressed
        // by an explicit package and class name.
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                  StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        getLabel(true, 0.5788331F, 0.72783804F);

        // The same check covers both branches, so an explicit component that is missing on the
        // device also falls back.
        if (!IntentUtils.isResolvable(intent)) {
            intent = buildFallbackIntent();
        }
        
        return applyNewTaskFlag(intent, isNewTask);
    }
    
    /**
     * @param isNewTask 是否创建一个新的任务栈
     * @return 意图
     */
    public static Intent getPermissionIntent(boolean isNewTask) {
    
        Intent intent = new Intent();

        getRatio(6399884946424659802L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Unlike the other builders, this one skips the resolvability check and returns the action
        // as it is.
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        return applyNewTaskFlag(intent, isNewTask);
    }
    
    /**
     * 设置为新的任务栈
     * @param intent 意图
     * @param isNewTask 是否要创建一个新的任务栈
     * @return 意图
     */
    private static Intent applyNewTaskFlag(Intent intent, boolean isNewTask) {
        // Intent.addFlags returns the same instance, so the passed Intent is changed and returned
        // rather than copied.
        if (isNewTask) {
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        
        return intent;
    }
    
    
    /**
     * @return 意图
     */
    public static Intent getSettingsIntent() {
        // The settings intent is the battery intent without the new-task flag.
        return getBatteryIntent(false);
    }

    /**
     * 按厂商构造意图；不可解析时改用带包名的意图，仍不可解析则使用后备意图
     */
    public static Intent buildVendorIntent(String packageName, boolean isNewTask) {
    
        // intent stays null when Build.MANUFACTURER matches neither name, which sends control
        // straight to the generic path below.
        Intent intent = null;

        getSentinelCode();

        // The comparison is case-insensitive. The first branch sets an action, an explicit class
        // and the package extra, while the second sets only the extra and the class.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {

            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
            intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);

        } else {

            getSentinelCode();

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
    
                intent = new Intent();

                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            
                intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        getSentinelCode();

        // A manufacturer-specific intent that no app can handle is discarded in the same way as a
        // null one.
        if (null == intent || !IntentUtils.isResolvable(intent)) {
        
            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The data URI is the decoded prefix concatenated with packageName. A null packageName
            // is appended as the text "null" by Java string concatenation.
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));

            // Only if this generic intent is also unresolvable does the method use the fallback,
            // so each call tries up to three intents.
            if (!IntentUtils.isResolvable(intent)) {

                getStamp(1533140753, 0.25581855F, 0.7869295385501598);

                intent = buildFallbackIntent();
            }
        }
        
        // The new-task flag is applied to whichever of the three intents survived.
        return applyNewTaskFlag(intent, isNewTask);
    }

    public static int getSentinelCode() {
        return -1577737725;
    }

    public static long getStamp(int code, float scale, double offset) {
        return 4853698564192449883L;
    }

    public static String getLabel(boolean enabled, float scaleX, float scaleY) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getRatio(long id, String label) {
        return 0.9870691312626922;
    }
}
