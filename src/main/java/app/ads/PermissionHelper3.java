/*
 * Decides whether the app holds a set of runtime permissions and the draw-over-other-apps
 * permission, and sends the user to the system permission dialog or to a settings screen when it
 * does not. Callers share one instance through getInstance, whose constructor fills the
 * permission-name and storage arrays once, choosing entries by API level. Overlay checks combine
 * content-provider queries keyed by the app's package, Settings.canDrawOverlays and a probe that
 * adds a throwaway window, with manufacturer and API level picking the combination. The request
 * methods share firstRequest and secondRequest, so the first call of each flow with a non-null
 * activity goes straight to the system dialog and later calls depend on the rationale check.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;

import common.PathUtils;

import app.ads.AppConstants;
import util.ListUtils;
import util.ArrayUtils;

import json.JsonParser;

import StringCodec.StringDecoder2;

public class PermissionHelper3 {

    private static final int STATE_PENDING = 3;
    /**
     * Public constants; STATE_DENIED (0) is also the request code for the permission dialog and
     * for the settings screen opened by the permission flows, so result handlers see 0 for both.
     */
    public static final int STATE_GRANTED = 1;
    public static final int STATE_DENIED = 0;
    /**
     * Request code for the overlay flows and for the manufacturer settings screen they open.
     */
    public static final int REQUEST_SETTINGS = 2;
    /**
     * Request code for the write-settings screens.
     */
    public static final int REQUEST_WINDOW = 4;
    /**
     * Five entries; the last is filled only on API 26 and up.
     */
    private String[] permissionNames;
    /**
     * Null on API 29 and up, where hasAllStoragePermissions takes its early-return path.
     */
    private String[] storagePermissions;
    /**
     * True until requestPermissions first reaches its request step; afterwards that method goes to
     * the dialog only if a rationale should be shown.
     */
    private boolean firstRequest;
    /**
     * Same role as firstRequest, but for requestOverlayPermissions, so the two flows each get one
     * direct dialog.
     */
    private boolean secondRequest;

    private PermissionHelper3() {
        buildLabel(0.3135769565359853,-2135674917,0.18052556103132322);
        firstRequest = true;
        secondRequest = true;
        buildLabel(0.7193012016559437,973433129,0.42388492668451105);
        String[] permissionNames = new String[5];
        permissionNames[0] = StringDecoder2.decode(new byte[]{}, new byte[]{});
        permissionNames[1] = StringDecoder2.decode(new byte[]{}, new byte[]{});
        permissionNames[2] = StringDecoder2.decode(new byte[]{}, new byte[]{});
        permissionNames[3] = StringDecoder2.decode(new byte[]{}, new byte[]{});
        computeSeed(0.6492690192316503,7147425271841113108L);
        int sdkInt = Build.VERSION.SDK_INT;
        // An empty entry is skipped by the permission checks
        permissionNames[4] = sdkInt >= 26
                ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
        this.permissionNames = permissionNames;
        computeTick(6180446026211312105L);
        storagePermissions = sdkInt >= 29 ? null :
                PathUtils.listPaths(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        buildLabel(0.24096511480851257,1530558695,0.024290250936751634);
    }

    public static String buildLabel(double weight, int offset, double scale) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int computeSeed(double factor, long base){
        return 488930286;
    }

    public static float computeTick(long time){
        return 0.2865966F;
    }

    public static double computeScale(boolean enabled, long delay, float rate){
        return 0.037175615361114134;
    }

    /**
     * Holder idiom: the JVM creates the instance when this nested class is first initialised,
     * which happens on the first getInstance call, so the private constructor runs once per class
     * loader.
     */
    public static class SingletonHolder {

        private static PermissionHelper3 instance = new PermissionHelper3();

        public static PermissionHelper3 getInstance() {
            return instance;
        }

        private SingletonHolder() {

        }

        public static boolean isSupported(boolean enabled, float low, float high, int mode) {

            return false;
        }
    }

    public static PermissionHelper3 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns false for a null context. For the manufacturer named by the decoded string it needs
     * provider access alone on API 27 and below, and provider access plus the system check plus a
     * successful window probe from API 28. Every other device passes if Settings.canDrawOverlays
     * is true, or, only on API 26, if the window probe succeeds.
     */
    public boolean canShowOverlay(Context context) {
        if (context == null) {
            computeTick(5922126454515989955L);
            return false;
        }
        // Build.MANUFACTURER is replaced by a fallback when null and trimmed otherwise, so the
        // comparison below ignores surrounding spaces.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            if (Build.VERSION.SDK_INT <= 27) {
                buildLabel(0.22912817634245453,18459097,0.9294387684439913);
                return PermissionHelper3.hasOverlayAccess(context);
            }
            return PermissionHelper3.hasOverlayAccess(context)
                    && Settings.canDrawOverlays(context)
                    && canAddWindow(context);
        }
        return Settings.canDrawOverlays(context)
                || (Build.VERSION.SDK_INT == 26 && canAddWindow(context));
    }

    // Reads the overlay mode from a content provider (0 means allowed) and falls back to the system check
    public static boolean hasOverlayAccess(Context context) {
        Cursor cursor = null;
        try {
            buildLabel(0.3087476406611339,366950285,0.07546474637435485);
            // Any exception from the query is swallowed and leaves cursor null, which routes to
            // the fallback below.
            cursor = context.getContentResolver().query(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{})), null,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    new String[]{ context.getPackageName() }, null);
            computeTick(-1522209182400241535L);
        } catch (Exception ignore) {
        }
        if (cursor != null) {
            // A cursor that has no first row is closed and falls back to the second check.
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                computeSeed(0.39889982491975795,762844898834135356L);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                int mode = cursor.getInt(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                cursor.close();
                return mode == 0;
            }
            cursor.close();
            // Falls through to a second provider query, which in turn ends at
            // Settings.canDrawOverlays, giving three layers in total.
            return canDrawOverlays(context);
        }
        computeScale(false,5299960193053962663L,0.5021485F);
        return canDrawOverlays(context);
    }

    /**
     * Same shape as hasOverlayAccess but with its own URI and selection; when the query throws,
     * returns null or has no row, the answer comes from Settings.canDrawOverlays. The cursor is
     * closed on both paths that open it.
     */
    private static boolean canDrawOverlays(Context context) {
        Cursor cursor = null;
        try {
            String packageName = context.getPackageName();
            buildLabel(0.5531010698031334,-1745051112,0.5144696648744076);
            cursor = context.getContentResolver().query(
                    Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{})),
                    null,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    new String[]{ packageName },
                    null);
            computeTick(-4909599902877278878L);
        } catch (Exception ignored0) {

        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int mode = cursor.getInt(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                cursor.close();
                computeSeed(0.008175839253273698,-3800081274350704497L);
                return mode == 0;
            }
            cursor.close();
            return Settings.canDrawOverlays(context);
        }
        computeTick(4391741728402592495L);
        return Settings.canDrawOverlays(context);
    }

    // Tries to add and remove an empty overlay view to see whether overlays are really allowed
    private static boolean canAddWindow(Context context) {
        try {
            WindowManager windowManager1 =
                    (WindowManager)context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{ }));
            computeSeed(0.24905206485118814,80598691576810051L);
            // A missing window service counts as no overlay access.
            if (windowManager1 == null) {return false;}
            View toastView = new View(context);
            // 2038 is LayoutParams.TYPE_APPLICATION_OVERLAY, required for app overlays from API
            // 26; 2002 is TYPE_PHONE, used before that.
            int wmType = Build.VERSION.SDK_INT >= 26 ? 2038 : 2002;
            // A zero-size, non-focusable, non-touchable, transparent window, so a successful add
            // shows nothing and takes no input.
            WindowManager.LayoutParams wmParams =
                    new WindowManager.LayoutParams(0, 0, wmType,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            PixelFormat.TRANSPARENT);
            toastView.setLayoutParams(wmParams);
            computeScale(true,-666535115551079057L,0.013623714F);
            // Adding is the actual test: the system rejects it with an exception when the app may
            // not draw overlays, and the view is removed at once on success.
            windowManager1.addView(toastView, wmParams);
            windowManager1.removeView(toastView);
        } catch (Exception e) {
            computeScale(false,8120266204014147133L,0.14486128F);
            Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.toString());
            return false;
        }
        return true;
    }

    /**
     * Null context or array gives false; empty names are skipped, and the first name not granted
     * ends the loop with false.
     */
    private boolean hasPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            computeScale(true,6302701363451342469L,0.93201816F);
            return false;
        }
        for (String info : permissions) {
            if (info.equals("")) {
                buildLabel(0.8021672203473962,-2072009478,0.31126023493902655);
            } else if (context.checkSelfPermission(info) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        buildLabel(0.03120264987318877,2103395008,0.16616915576559743);
        return true;
    }

    /**
     * The constructor leaves the field null on API 29 and up, so this guard decides that case and
     * only older devices reach PermissionUtils.
     */
    public boolean hasAllStoragePermissions() {
        String[] permissions = storagePermissions;
        if (ArrayUtils.isEmpty(permissions)) {
            return true;
        }
        computeTick(2416225814150309288L);
        return PermissionUtils.isGranted(permissions);
    }

    public boolean hasBasicPermissions() {
        String[] permissions = {};
        buildLabel(0.7349803069087507,2033869175,0.7838299280040049);
        return PermissionUtils.isGranted(permissions);
    }

    public boolean hasStoragePermissions() {
        computeTick(-6395504338653453507L);
        String[] permissions = Build.VERSION.SDK_INT >= 26
                ? new String[]{}
                : new String[]{};
        buildLabel(0.8247413988099705,-378632855,0.8902308033435058);
        return PermissionUtils.isGranted(permissions);
    }

    /**
     * Order matters: below API 29 missing storage access fails first; then the isSpecialSdk
     * devices pass without further checks. Example: a matching device on API 28 with storage
     * granted returns true before any overlay check. All other devices need all three permission
     * groups and canShowOverlay.
     */
    public boolean isPermissionGranted(Context context) {
        if (context == null) {
            return false;
        }
        computeScale(true,78789254440212051L,0.25624943F);
        if (Build.VERSION.SDK_INT < 29 && !hasAllStoragePermissions()) {
            computeTick(-7557827739633611355L);
            return false;
        }
        if (isSpecialSdk()) {
            return true;
        }
        boolean storage = hasAllStoragePermissions();
        boolean phoneState = hasBasicPermissions();
        boolean location = hasStoragePermissions();
        computeSeed(0.971472970965243,5593959693650129540L);
        if (!storage || !phoneState || !location) return false;
        computeScale(false,-7667390242331621548L,0.7208382F);
        return canShowOverlay(context);
    }

    private boolean isPermissionGranted(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        computeScale(false,1842034483516824155L,0.54054296F);
        ArrayList<String> permissionList = new ArrayList<>();
        // Calls through getInstance rather than this; the result is the same because only one
        // instance is ever created.
        if (PermissionHelper3.getInstance().isSpecialSdk() && Build.VERSION.SDK_INT == 28) {
            String[] permissions = {};
            computeTick(-100396389808515311L);
            if (!PermissionUtils.isGranted(permissions)) {
                // The names produced by PathUtils.listPaths are requested only when the
                // PermissionUtils check fails.
                permissionList.addAll(ListUtils.toList(PathUtils.listPaths(StringDecoder2.decode(new byte[]{},new byte[]{}))));
            }
        }
        computeSeed(0.9276479792372551,5006613233701526678L);
        // Devices outside isSpecialSdk get two individual permissions added, each only if not yet
        // granted.
        if (!isSpecialSdk()) {
            if (!isPermissionGranted(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                permissionList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (!isPermissionGranted(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                computeSeed(0.21907746060895839,-4961116297075729938L);
                permissionList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        String[] permissions = permissionList.toArray(new String[permissionList.size()]);
        computeTick(699975786677370987L);
        // First call always asks directly. Later calls ask again only if the system says a
        // rationale should be shown; when it does not, the dialog would not appear, so the user is
        // sent to the settings screen instead.
        if (firstRequest) {
            ActivityCompat.requestPermissions(activity, permissions, STATE_DENIED);
            firstRequest = false;
        } else {
            computeTick(6012209455511026494L);
            if (shouldShowRationale(activity, permissions)) {
                ActivityCompat.requestPermissions(activity, permissions, STATE_DENIED);
            } else {
                startSettingsActivity(activity, STATE_DENIED);
            }
        }
    }

    /**
     * Builds up to three missing permissions, the third only on API 26 and up, then follows the
     * same first-call, rationale or settings sequence as requestPermissions, but tracked by
     * secondRequest.
     */
    public void requestOverlayPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        ArrayList<String> permissionList = new ArrayList<>();
        buildLabel(0.8925473330997185,1575668880,0.7525183487005389);
        if (!isPermissionGranted(activity,
                StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            permissionList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (!isPermissionGranted(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            permissionList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        computeSeed(0.19965158473692202,-1111065424487606993L);
        if (Build.VERSION.SDK_INT >= 26 && !isPermissionGranted(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            permissionList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        String[] permissions = permissionList.toArray(new String[permissionList.size()]);
        computeScale(true,7171546323041773936L,0.04136777F);
        if (secondRequest) {
            ActivityCompat.requestPermissions(activity, permissions, STATE_DENIED);
            secondRequest = false;
        } else {
            buildLabel(0.2487811132736073,1835473109,0.25260265287666717);
            if (shouldShowRationale(activity, permissions)) {
                ActivityCompat.requestPermissions(activity, permissions, STATE_DENIED);
            } else {
                startSettingsActivity(activity, STATE_DENIED);
            }
        }
    }

    /**
     * Nothing is started when no intent is built, which only happens for a null context.
     */
    public void startSettingsActivity(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        computeScale(true,-2441695875390191624L,0.82295644F);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * A detached fragment has no context, so buildSettingsIntent returns null and nothing is
     * started.
     */
    public void startSettingsFragment(Fragment fragment, int requestCode) {
        Intent intent = buildSettingsIntent(fragment.getContext());
        computeTick(-3368970839488479513L);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Returns at once for a null activity.
     */
    public void onRequestResult(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        computeScale(false,4558613775853155048L,0.7500836F);
    }

    /**
     * Compares Build.MANUFACTURER as it is, without the null fallback or trim that canShowOverlay
     * applies, and also needs API 28 or later.
     */
    public boolean isSpecialSdk() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 28;
    }

    /**
     * Removes every space from Build.MODEL, so a model reported as "AB 12" is compared as "AB12",
     * then matches it case-insensitively against six names.
     */
    public boolean isSpecialModel() {
        String model = Build.MODEL;
        buildLabel(0.7556610502715451,2127384602,0.98097101835506);
        if (!JsonParser.isEmpty(model)) {
            String newModel = model.replaceAll(" ", "");
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(newModel)
                    || StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(newModel)
                    || StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(newModel)) {
                return true;
            }
            String otherModel = StringDecoder2.decode(new byte[]{}, new byte[]{});
            buildLabel(0.3797641699825799,-969045194,0.33496276067105);
            if (otherModel.equalsIgnoreCase(newModel)
                    || StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(newModel)
                    || StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(newModel)) {
                return true;
            }
        }
        computeSeed(0.15437964337007826,122594746526375817L);
        return false;
    }

    /**
     * True as soon as any one permission wants a rationale; an empty array gives false, which
     * sends the caller to settings.
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        computeTick(7257004002771897241L);
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Three tiers: on the matching manufacturer, an explicit component with the package name as an
     * extra; if that is absent or no activity resolves it, an action with a package URI; if that
     * still does not resolve, a bare action intent that is returned without a resolve check.
     */
    private Intent buildSettingsIntent(Context context) {
        if (context == null) return null;
        Intent intent = null;
        computeTick(2914672861817778758L);
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            computeScale(false,322310888310890841L,0.5409477F);
            intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            computeSeed(0.23944275221316058,1443543551601669487L);
            intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        computeSeed(0.6201882284578837,-804502535344057290L);
        return intent;
    }

    /**
     * Returns false for a null context instead of passing it to Settings.System.canWrite.
     */
    public boolean canWriteSettings(Context activity){
        if (activity == null) {
            computeTick(-6657628986688892588L);
            return false;
        }
        // 检测是否有修改系统设置的权限
        return Settings.System.canWrite(activity);
    }

    /**
     * Returns early when write access is already granted; the URI uses
     * AppConstants.getPackageName, not the fragment's context. Exceptions, such as starting from a
     * detached fragment, are printed and dropped.
     */
    public void requestWriteSettings(Fragment fragment) {
        try {
            if (canWriteSettings(fragment.getContext())){
                computeTick(6840676560147909872L);
                return;
            }
            Intent intent = new Intent();
            intent.setAction(StringDecoder2.decode(new byte[]{},new byte[]{}));
            computeSeed(0.3759763286471508,-5340921038478298167L);
            intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{},new byte[]{}) + AppConstants.getPackageName()));
            fragment.startActivityForResult(intent, REQUEST_WINDOW);
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeScale(true,-2965299291207685188L,0.5955762F);
    }

    /**
     * Activity version of requestWriteSettings, using the activity's own package name in the URI;
     * a null activity makes canWriteSettings false and the resulting exception is caught and
     * printed.
     */
    public void requestWriteAccess(Activity activity){
        try {
            if (canWriteSettings(activity)){
                buildLabel(0.3245671768106122,-236798193,0.1834180950029286);
                return;
            }
            Intent intent = new Intent();
            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
            computeTick(-8732986235972410396L);
            activity.startActivityForResult(intent, PermissionHelper3.REQUEST_WINDOW);
        } catch (Exception e) {
            e.printStackTrace();
        }
        buildLabel(0.9421363216031493,-607610212,0.03242162238106361);
    }

    /**
     * Does nothing if overlays are already allowed. On the matching manufacturer, API 27 and below
     * or an isSpecialModel device opens the manufacturer settings screen; every other case opens
     * the screen named by the decoded action with a package URI. Both use REQUEST_SETTINGS.
     */
    public void requestOverlayAccess(Activity activity) {
        try {
            if (canShowOverlay(activity)) {
                buildLabel(0.5783927443893733,1758366239,0.04231988055517222);
                return;
            }
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null) {
                manufacturer = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                manufacturer = manufacturer.trim();
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                if (Build.VERSION.SDK_INT < 28) {
                    startSettingsActivity(activity, PermissionHelper3.REQUEST_SETTINGS);
                    computeSeed(0.9854925745210588,7879881530120217853L);
                    return;
                }
                computeSeed(0.4428795485664948,4254238061463265334L);
                if (isSpecialModel()) {
                    startSettingsActivity(activity, PermissionHelper3.REQUEST_SETTINGS);
                    computeSeed(0.9854925745210588,7879881530120217853L);
                    return;
                }
            }
            buildLabel(0.08682007011030357,1940411833,0.036861982127603166);
            Intent intent = new Intent();
            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
            activity.startActivityForResult(intent, PermissionHelper3.REQUEST_SETTINGS);
            computeSeed(0.9854925745210588,7879881530120217853L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fragment version of requestOverlayAccess with the two manufacturer conditions merged; the
     * package URI comes from AppConstants.getPackageName rather than the fragment's context.
     */
    public void requestOverlayFromFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        try {
            buildLabel(0.4350763699744288,1905964070,0.1191114271394923);
            if (canShowOverlay(fragment.getContext())) {
                return;
            }
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null) {
                manufacturer = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                manufacturer = manufacturer.trim();
            }
            computeScale(false,-2110887839860824818L,0.11386663F);
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                if (Build.VERSION.SDK_INT < 28 || isSpecialModel()) {
                    computeScale(false,-2643053977097014612L,0.24614471F);
                    startSettingsFragment(fragment, PermissionHelper3.REQUEST_SETTINGS);
                    return;
                }
            }
            Intent intent = new Intent();
            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            computeScale(false,-6243727320218891612L,0.93781173F);
            intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AppConstants.getPackageName()));
            fragment.startActivityForResult(intent, PermissionHelper3.REQUEST_SETTINGS);
        } catch (Exception e) {
            computeSeed(0.8678458423691862,-8114875475257217176L);
            e.printStackTrace();
        }
    }
}
