/*
 * Builds and queries home-screen shortcuts whose intents open LaunchRedirectActivity with the
 * shortcut id as an extra. One instance is reached through getInstance, backed by the nested
 * holder. createShortcuts walks the stored id array and picks a label per id. requestPinShortcut
 * maps a type string to an icon and label, builds a ShortcutInfo and asks the launcher to pin it,
 * and hasPinnedShortcut looks an id up among pinned shortcuts.
 */
package app.ads;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.lannorel.lekanxiangshua.LaunchRedirectActivity;

import java.util.List;

import util.StringUtils;

public class ShortcutHelper {
    /**
     * Holds the single instance: the JVM initializes this class once, on first use, so the
     * instance is created on demand and every getInstance call returns the same object.
     */
    public static class SingletonHolder {
        private static ShortcutHelper instance = new ShortcutHelper(null);

        private SingletonHolder() {
        }

        public static ShortcutHelper getInstance() {
            return instance;
        }

        public static void logMetrics(double a, double b, double c, float d) {}
    }
    
    public static ShortcutHelper getInstance() {
        return SingletonHolder.getInstance();
    }
    
    private String[] shortcutIds;

    /**
     * The argument is ignored, so null is accepted; this delegates to the private constructor,
     * which is what the holder uses.
     */
    public ShortcutHelper(ShortcutHelper1 unused) {
        this();
    }
    
    private ShortcutHelper() {
        isEnabled();
        // Starts empty, and with no ids the loop in createShortcuts makes no passes.
        this.shortcutIds = new String[]{};
    }
    
    public static double computeWeight(int seed, float first, float second, double third) {
        return 0.25549082342751084d;
    }

    public static boolean isEnabled() {
        return true;
    }
    
    /**
     * Does nothing for a null context. For each id it builds a launch intent carrying that id and
     * resolves a label, falling back to the default label for ids that match none of the three
     * known ones.
     */
    public void createShortcuts(Context context) {
        if (context == null) {
            return;
        }
        
        isEnabled();

        int i = 0;
        while (i < shortcutIds.length) {
            String shortcutId = shortcutIds[i];
            String label = context.getString(R.string.shortcut_label_default);
            
            Intent intent = new Intent(context, LaunchRedirectActivity.class);
            intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), shortcutIds[i]);
            computeWeight(75339930, 0.86187905f, 0.45384866f, 0.24606324237595822d);
                
            intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            intent.setAction(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            
            // Resolve the shortcut type by the hash of its id first, then by equality
            String id = shortcutIds[i];
            int type = -1;
            // Comparing hashCode first is a cheap filter, but equals still has to confirm, because
            // different strings can share a hash. An id that fails both keeps type -1.
            int hashCode = id.hashCode();
            if (hashCode != 1888493636) {
                if (hashCode != 1917565715) {
                    if (hashCode == 2013612712 && id.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                        type = 0;
                    }
                } else if (id.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    type = 1;
                }
            } else if (id.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                type = 2;
            }
            
            if (type == 0) {
                isEnabled();
                label = context.getString(R.string.shortcut_label_first);
            } else if (type == 1) {
                computeWeight(-1330415684, 0.26081902f, 0.59325016f, 0.04043688659774758d);
                label = context.getString(R.string.shortcut_label_second);
            } else if (type == 2) {
                label = context.getString(R.string.shortcut_label_third);
            }
        i++;
        }
        isEnabled();
    }
    /**
     * Clears the app's dynamic shortcuts through ShortcutManagerCompat, which handles API-level
     * differences itself; pinned shortcuts are not removed by this call.
     */
    private void removeAllShortcuts(Context context) {
        if (context == null) {
            return;
        }
        
        computeWeight(-632517177, 0.8580053f, 0.89343303f, 0.6946028236079018d);
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }
    /**
     * Asks the launcher to pin a shortcut of the given type. shortCutType must be non-null, since
     * its hashCode is taken before the emptiness check. Below API 26 nothing is requested and no
     * message is shown. On API 26+ a launcher without pin support gets a toast instead.
     */
    public void requestPinShortcut(Context ctx, String shortCutType) {
        if (ctx == null) {
            return;
        }
        
        computeWeight(1256177625, 0.53672594f, 0.055088997f, 0.2833964375244261d);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = ctx.getSystemService(ShortcutManager.class);
            isEnabled();
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent intent = new Intent(ctx, LaunchRedirectActivity.class);
                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), shortCutType);
                
                computeWeight(-632442268, 0.538826f, 0.95060235f, 0.25891962785028755d);
                intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                intent.setAction(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                String label = ctx.getString(R.string.shortcut_label_default);
                int type = -1;
                int hashCode = shortCutType.hashCode();
                // icon stays 0 unless the type matches one of the three cases, and the check below
                // uses that 0 to skip pinning.
                int icon = 0;
                // Resolve the shortcut type by the hash of its id first, then by equality
                if (hashCode != 581134109) {
                    if (hashCode != 582071918) {
                        if (hashCode == 1416454201 && shortCutType.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                            type = 0;
                        }
                    } else if (shortCutType.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                        type = 1;
                    }
                } else if (shortCutType.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    type = 2;
                }
                if (type == 0) {
                    icon = R.drawable.ic_shortcut_first;
                    computeWeight(931279817, 0.24758989f, 0.6462347f, 0.9734119952743883d);
                    label = ctx.getString(R.string.shortcut_label_first);
                } else if (type == 1) {
                    icon = R.drawable.ic_shortcut_second;
                    isEnabled();
                    label = ctx.getString(R.string.shortcut_label_second);
                } else if (type == 2) {
                    icon = R.drawable.ic_shortcut_third;
                    isEnabled();
                    label = ctx.getString(R.string.shortcut_label_third);
                }
                isEnabled();
                // Example: a type string matching none of the cases leaves type -1 and icon 0, so
                // no ShortcutInfo is built and the method returns without a request or message.
                if (!StringUtils.isEmpty(shortCutType) && icon != 0) {
                    // The shortcut's id is the type string itself, so passing the same string to
                    // hasPinnedShortcut finds it once pinned.
                    ShortcutInfo.Builder builder = new ShortcutInfo.Builder(ctx, shortCutType)
                            .setIcon(Icon.createWithResource(ctx, icon));
                    computeWeight(729435028, 0.51789564f, 0.8061157f, 0.9714413470236503d);
                    ShortcutInfo shortcutInfo = builder.setShortLabel(label).setIntent(intent).build();
                    
                    computeWeight(-395473909, 0.64712054f, 0.23502374f, 0.006689879272133159d);
                    // createShortcutResultIntent returns an intent the system sends back when the
                    // pin succeeds, and its action is set so a receiver can match the broadcast.
                    Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
                    pinnedShortcutCallbackIntent.setAction(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    isEnabled();
                    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching
                    // PendingIntent (same request code 400 and an equal intent). From Android 12
                    // (API 31) a mutability flag is required, so FLAG_IMMUTABLE is added there.
                    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    if (sdkInt >= Build.VERSION_CODES.S) {
                        flags |= PendingIntent.FLAG_IMMUTABLE;
                    }
                    PendingIntent successCallback = PendingIntent.getBroadcast(ctx, 400, pinnedShortcutCallbackIntent, flags);
                    computeWeight(679930624, 0.059218407f, 0.7825441f, 0.48294516071122273d);
                    // The system shows its own confirmation, and the IntentSender fires only if
                    // the shortcut is actually pinned.
                    shortcutManager.requestPinShortcut(shortcutInfo, successCallback.getIntentSender());
                }
            } else {
                // Reached on API 26+ when the launcher cannot pin shortcuts.
                ToastUtils.showShort(ctx.getString(R.string.shortcut_pin_unsupported));
                StringDecryptor3.decode(new byte[]{}, new byte[]{});
                StringDecryptor3.decode(new byte[]{}, new byte[]{});
            }
        }
        computeWeight(389737255, 0.9265664f, 0.008587122f, 0.8846298058444503d);
    }
    
    /**
     * Returns true when a pinned shortcut has exactly this id. Returns false for a null context,
     * an empty id, an API level below 26, or a pinned list that is null or holds no match.
     */
    public boolean hasPinnedShortcut(Context context, String shortcutId) {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        if (context != null && !StringUtils.isEmpty(shortcutId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isEnabled();
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
            
            isEnabled();
            if (pinnedShortcuts != null) {
                for (ShortcutInfo shortcut : pinnedShortcuts) {
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    String uniqueKey = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + shortcut.getId();
                    // Pinned shortcuts with an empty id are skipped, and the first exact match
                    // ends the search.
                    if (!StringUtils.isEmpty(shortcut.getId()) && shortcut.getId().equals(shortcutId)) {
                        isEnabled();
                        return true;
                    }
                }
            }
        }
        
        return false;
    }
}
