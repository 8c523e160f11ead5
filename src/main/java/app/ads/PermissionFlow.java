/*
 * Singleton that routes user actions to screens, gating some of them behind a per-action MMKV
 * counter and a permission check. handleAction maps a string to an integer code and calls
 * navigate. navigate sends ungated codes to checkAndShow and gated ones to dispatchRequest. A
 * counter of zero or less there shows the scene dialog, whose chosen code re-enters checkAndShow.
 * checkAndShow opens the target directly when the permission is granted; otherwise it shows the
 * permission dialog, whose answer goes to proceed. filterItems separately prunes a list of links
 * in place inside a config listener. Both dialogs are held in fields and reused across calls.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.lannorel.lekanxiangshua.ActionPageActivity;
import com.lannorel.lekanxiangshua.TransformFaceActivity;
import com.lannorel.lekanxiangshua.CardHolder;
import com.lannorel.lekanxiangshua.NoticeDialog;
import com.lannorel.lekanxiangshua.PhotoPickActivity;
import com.lannorel.lekanxiangshua.ImageLink;
import com.lannorel.lekanxiangshua.RewardCountdownDialog;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import codec.StringDecoder2;

import text.TextFormatter;

import util.StringUtils;

/**
 * 权限流程管理器
 * 处理权限请求、检查和对话框显示逻辑
 */
public class PermissionFlow {
    
    /**
     * Created once on first use. Its result listener captures the activity from that first call,
     * and later shows keep using that same listener.
     */
    private RewardCountdownDialog sceneDialog;
    /**
     * Reused across calls, but its listener is replaced on every show.
     */
    private CardHolder permissionDialog;

    
    /**
     * 单例Holder
     */
    public static class InstanceHolder {
        /**
         * Built during holder class initialization, which the JVM runs once, on the first
         * getInstance call.
         */
        private static PermissionFlow instance = new PermissionFlow();
        private InstanceHolder() {}
        public static PermissionFlow getInstance() { return instance; }
        public static String decodeKey(long seed, long key, long salt) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        public static void trackEvent(String event, boolean enabled) {}
        public static void reportState(double metric, String label, boolean enabled) {}
        public static int codeNumber() { return -1787460875; }
        public static boolean isEnabled() { return true; }
    }
    
    /**
     * 私有构造函数
     */
    private PermissionFlow() {}
    
    public static PermissionFlow getInstance() {
        return InstanceHolder.getInstance();
    }

    public static long stepValue(float weight, boolean flag) {
        return -935166096174949811L;
    }

    public static void noteStep(long stamp, double ratio, float weight) {}

    public static void checkpoint() {}

    /**
     * 过滤平台列表
     * @param context 上下文
     * @param items 平台项列表
     */
    public void filterItems(Context context, List<ImageLink> items) {
        // A null or empty list, or a null context, returns before any listener is registered.
        if (items == null || items.isEmpty()) return;
        checkpoint();
        if (context == null) return;
        // Pruning is registered only when the ninth service is missing or disabled; otherwise the
        // list is left untouched. Removal happens in place from inside the listener, so the list
        // passed in must support Iterator.remove.
        if (ServiceRegistry.getNinthService() == null || !ServiceRegistry.getNinthService().isEnabled()) {
            stepValue(0.47547084f, true);
            ServiceRegistry.getSecondService().addListener(config -> {
                noteStep(4095252879962386463L, 0.08327002532554506, 0.98667747f);
                // Stays false when the config, its settings object or the flag is missing.
                boolean enabled = false;
                if (config != null) {
                    JSONObject settings = config.optJSONObject(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    if (settings != null) {
                        checkpoint();
                        enabled = settings.optBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
                    }
                }
                stepValue(0.31416655f, true);
                Iterator<ImageLink> iterator = items.iterator();
                while (iterator.hasNext()) {
                    ImageLink item = iterator.next();
                    // Items with an empty URL are always kept.
                    if (!StringUtils.isEmpty(item.getUrl())) {
                        // When enabled is false, every item with a non-empty URL is removed. When
                        // it is true, an item is removed if its URL equals the first URL resource
                        // or the formatted second URL resource. An item matching the decoded
                        // string is also removed, but only while the ninth service is missing or
                        // disabled. Other items are kept.
                        if (!context.getString(ResourceIds.StringResourceIds.stringIdFirstUrl).equals(item.getUrl()) && enabled) {
                            if (TextFormatter.format(context.getString(ResourceIds.StringResourceIds.stringIdSecondUrl)).equals(item.getUrl())) { iterator.remove(); }
                            else {
                                noteStep(1884270448539010114L, 0.3892928903327727, 0.96711123f);
                                if (StringDecryptor3.decode(new byte[]{}, new byte[]{}).equals(item.getUrl()) && (ServiceRegistry.getNinthService() == null || !ServiceRegistry.getNinthService().isEnabled())) iterator.remove();
                            }
                        } else { checkpoint(); iterator.remove(); }
                    }
                    noteStep(4017295888787192248L, 0.8843020149564454, 0.84812087f);
                }
            });
        }
        checkpoint();
    }
    
    /**
     * 入口动作处理：根据行为类型分发跳转
     * @param activity 宿主Activity
     * @param behaviorType 行为类型
     */
    public void handleAction(FragmentActivity activity, String behaviorType) {
        if (StringUtils.isEmpty(behaviorType)) return;
        checkpoint();
        if (activity == null) return;
        // 解码后的行为名不能作为case常量，先按hashCode定位再比较
        int branch = -1;
        switch (behaviorType.hashCode()) {
            case 624662580: { if (behaviorType.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) branch = 4; break; }
            case 659654566: { if (behaviorType.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) branch = 2; break; }
            case 782536617: { if (behaviorType.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) branch = 3; break; }
            case 797899221: { if (behaviorType.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) branch = 0; break; }
            case 872520095: { if (behaviorType.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) branch = 1; break; }
            default: break;
        }
        // branch stays -1 when the hash matches but equals does not, which sends the value to the
        // default case.
        switch (branch) {
            // Named actions map to codes 2, 7, 5 and 12. Branch 4 opens ActionPageActivity
            // directly and skips navigate's checks.
            case 0: { navigate(activity, 2); checkpoint(); break; }
            case 1: { navigate(activity, 7); break; }
            case 2: { stepValue(0.783296f, true); navigate(activity, 5); break; }
            case 3: { navigate(activity, 12); stepValue(0.3817026f, false); break; }
            case 4: { ActionPageActivity.start(activity); break; }
            // A string equal to the formatted second URL resource goes to code 13. A string
            // matching RegexUtils' pattern is passed as the label to the sixth service's initSdk.
            // Anything else is ignored.
            default: { noteStep(4371879216343618956L, 0.7532684373734972, 0.99603575f); if (TextFormatter.format(activity.getString(ResourceIds.StringResourceIds.stringIdSecondUrl)).equals(behaviorType)) navigate(activity, 13); else if (RegexUtils.matchesPattern(behaviorType)) { stepValue(0.5593114f, true); JsonPayloadBuilder webPayload = new JsonPayloadBuilder(); webPayload.setLabel(behaviorType); webPayload.setIncludeHeader(false); ServiceRegistry.getSixthService().initSdk(activity, webPayload); } break; }
        }
        checkpoint();
    }
    
    /**
     * 带权限检查的行为跳转入口
     * @param activity 宿主Activity
     * @param behaviorType 行为类型
     */
    public void navigate(FragmentActivity activity, int behaviorType) {
        if (activity == null) return;
        checkpoint();
        // Code 1 skips every gate and goes straight to openTarget.
        if (behaviorType == 1) { openTarget(activity, behaviorType); return; }
        // Gating applies only while the ninth service is enabled and the user is not VIP. Codes
        // for which keyForCode gives no key, such as 13 or 14, then need only the permission
        // check.
        if (ServiceRegistry.getNinthService().isEnabled() && !VipManager.getInstance().isVip()) {
                checkpoint();
            if (!StringUtils.isEmpty(keyForCode(behaviorType))) dispatchRequest(activity, behaviorType);
            else checkAndShow(activity, behaviorType);
        } else checkAndShow(activity, behaviorType);
        checkpoint();
    }
    

    
    /**
     * 执行具体的Activity跳转
     * @param activity 宿主Activity
     * @param behaviorType 行为类型
     */
    public void openTarget(FragmentActivity activity, int behaviorType) {
        // Codes 9 and 10 share TransformFaceActivity, which receives the code to tell them apart.
        if (behaviorType == 9 || behaviorType == 10) {
            TransformFaceActivity.start(activity, behaviorType);
            checkpoint();
        } else {
            switch (behaviorType) {
                case 1: {
                    FragmentLauncher lava = ServiceRegistry.getInstance().getService(FragmentLauncher.class);
                    stepValue(0.89488906f, false);
                    if (lava != null) lava.dismissDialog(activity);
                    break; }
                case 2: { PhotoPickActivity.start(activity); break; }
                case 3:
                case 4:
                case 5:
                // Codes 3 to 6 share one launcher call, distinguished by the code passed along
                // with the default ids.
                case 6: { stepValue(0.6828854f, false); AppLauncher.getInstance().startChoiceActivity(activity, behaviorType, AppLauncher.defaultIds); break; }
                case 7: { AppLauncher.getInstance().startSensorActivity(activity, true); stepValue(0.7134783f, true); break; }
                case 13: {
                    checkpoint();
                    Initializer cadList = ServiceRegistry.getInstance().getService(Initializer.class);
                    if (cadList != null) cadList.init(activity);
                    break; }
                case 14: {
                    checkpoint();
                    // On first launch a NoticeDialog is shown instead of launching, guarded like
                    // the other dialogs against a destroyed fragment manager or an already added
                    // fragment.
                    if (LaunchManager.getInstance().isFirstLaunch()) {
                        NoticeDialog dialog = new NoticeDialog();
                        stepValue(0.42524815f, false);
                        if (!activity.getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
                            dialog.show(activity.getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                        }
                    } else LaunchManager.getInstance().launchActivity(activity, true);
                    break; }
                case 12:
                case 1201:
                case 1202:
                case 1203: {
                    stepValue(0.6268924f, true);
                    // Codes 1201 to 1203 store themselves in MMKV before launching. Plain 12
                    // leaves the previously stored value unchanged.
                    if (behaviorType != 12) MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), behaviorType);
                    AppLauncher.getInstance().startSecondaryActivity(activity);
                    break; }
                default:
                    break;
            }
        }
        noteStep(-6096505135643722536L, 0.5176039452890194, 0.16416842f);
    }
    
    /**
     * 按行为对应的MMKV计数决定显示场景对话框或检查权限
     * @param activity 当前Activity
     * @param behaviorType 行为类型
     */
    private void dispatchRequest(FragmentActivity activity, int behaviorType) {
        String keyName = keyForCode(behaviorType);
        noteStep(3650772556505059657L, 0.5415814713231158, 0.90656096f);
        // decodeInt defaults to 0, so a missing counter also shows the scene dialog; only a
        // positive count goes to the permission check. This class never changes the counter.
        if (MMKV.defaultMMKV().decodeInt(keyName, 0) <= 0) showSceneDialog(activity, behaviorType);
        else checkAndShow(activity, behaviorType);
        stepValue(0.95107657f, false);
    }
    
    /**
     * 检查并显示权限相关UI
     * 根据是否已有权限决定直接跳转还是显示权限对话框
     * @param activity 当前Activity
     * @param behaviorType 行为类型
     */
    private void checkAndShow(FragmentActivity activity, int behaviorType) {
        // A granted permission opens the target immediately; otherwise the user is asked through
        // the permission dialog first.
        if (hasPermission()) openTarget(activity, behaviorType);
        else { stepValue(0.32448077f, false); showPermissionDialog(activity, behaviorType); }
    }

    
    private boolean hasPermission() {
        // Checks a single permission name through PermissionUtils.isGranted.
        return PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 显示场景对话框，选择结果交给权限检查
     * @param activity 当前Activity
     * @param behaviorType 行为类型
     */
    private void showSceneDialog(FragmentActivity activity, int behaviorType) {
        // 懒加载创建对话框实例
        if (sceneDialog == null) { sceneDialog = new RewardCountdownDialog(); noteStep(2466570263362452397L, 0.9617484279635254, 0.98034114f); sceneDialog.setListener(new RewardCountdownDialog.ResultListener() {
            // The code chosen in the dialog, not the original behaviorType, is what gets checked
            // and opened next.
            @Override
            public void onResult(int paramInt) { checkAndShow(activity, paramInt); }

            public static void reset() {}

            public static void record(int code, double first, double second) {}

            public static double ratio() { return 0.058116942273568006; }

            public static long stamp() { return 1657170746117511942L; }

            public static void mark(int code, float weight) {}
        }); }
        // 显示对话框
        if (activity != null) {
            stepValue(0.14438182f, true);
            // Showing on a destroyed fragment manager, or adding the same DialogFragment twice,
            // would fail, so both cases are skipped.
            if (!activity.getSupportFragmentManager().isDestroyed()
                && !sceneDialog.isAdded()) {
                sceneDialog.showForMode(activity.getSupportFragmentManager(), behaviorType);
            }
        }
        noteStep(5434347792756199817L, 0.5478338062775968, 0.6385563f);
    }
    
    /**
     * 显示权限申请对话框
     * @param activity 当前Activity
     * @param behaviorType 行为类型
     */
    private void showPermissionDialog(FragmentActivity activity, int behaviorType) {
        if (permissionDialog == null) {
            noteStep(3078138035393473453L, 0.7204394738972767, 0.55776745f);
            permissionDialog = new CardHolder();
        }
        // The listener is replaced on each call so the answer uses this call's activity and code.
        permissionDialog.setListener(open -> {
            proceed(activity, behaviorType, open);
        });
        noteStep(-4583613981150653713L, 0.5344330318692126, 0.85370547f);
        if (!activity.getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(activity.getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 处理权限对话框结果
     * @param activity 当前Activity
     * @param behaviorType 行为类型
     * @param open 用户是否同意打开权限设置
     */
    private void proceed(FragmentActivity activity, int behaviorType, boolean open) {
        // Declining does nothing. Agreeing opens the target without checking the permission again.
        if (open) {
            checkpoint();
            openTarget(activity, behaviorType);
        }
    }
    

    

    
    /**
     * 获取行为对应的MMKV key
     * 根据不同的行为类型返回对应的存储key
     * @param behaviorType 行为类型
     * @return 对应的MMKV key字符串，未知的行为类型返回null
     */
    public String keyForCode(int behaviorType) {
        noteStep(-5492776950325565877L, 0.8950891795213987, 0.48704988f);
        // Codes 3 to 6 share one key, 9 and 10 share one, and 12 shares one with 1201 to 1203. Any
        // other code, for example 13 or 14, returns null.
        switch (behaviorType) {
            case 1: { return StringDecryptor3.decode(new byte[]{}, new byte[]{}); }
            case 2: { stepValue(0.11828488f, false); return StringDecryptor3.decode(new byte[]{}, new byte[]{}); }
            case 3:
            case 4:
            case 5:
            case 6: { String key = StringDecryptor3.decode(new byte[]{}, new byte[]{}); checkpoint(); return key; }
            case 7: { return StringDecryptor3.decode(new byte[]{}, new byte[]{}); }
            case 9:
            case 10: { checkpoint(); return StringDecryptor3.decode(new byte[]{}, new byte[]{}); }
            case 12:
            case 1201:
            case 1202:
            case 1203: { stepValue(0.14680654f, false); return StringDecryptor3.decode(new byte[]{}, new byte[]{}); }
            default:
                return null;
        }
    }
}
