/*
 * Full-screen camera page that saves a captured bitmap as JPEG into LauncherIconManager.cacheDir
 * and opens the image preview page only if saving succeeds. Setup runs in order: register on the
 * event bus, bind the views and lift the back button below the status bar, then attach listeners
 * for capture, camera switch, close and permission. The permission button goes straight to
 * ImagePickActivity2 when the permissions are already held. Otherwise it requests them, and a
 * permanent denial opens the settings screen, whose return onActivityResult checks again. An event
 * bus message with a matching label finishes the page.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import common.PathUtils;

import codec.StringCodec;

import util.ArrayUtils;
import util.ListUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;
import util.StringUtils;

import annotation.MaybeNull;
import annotation.NotNull;

import ui.ViewUtils;

import app.ads.LauncherIconManager;
import app.ads.PermissionHelper3;
import app.ads.CameraControl;
import app.ads.ResourceIds2;
import app.ads.EventPair;

import eventbus.EventBusProvider;
import org.greenrobot.eventbus.Subscribe;

public class CameraActivity extends BaseActivity {
    {
        trackStep(0.0664941201356265, -669301887);
    }
    /**
     * Request code for the settings screen opened after a permanent denial; onActivityResult
     * compares against it, so changing it here changes which result re-checks permissions.
     */
    private final int requestCode = 2000;

    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;
    private CameraView cameraView;
    private ImageView backButton;
    private ImageView permissionButton;
    private ImageView flashButton;
    private ImageView captureButton;

    // 安卓13以上适配
    private String[] getRequiredPermissions() {
        trackStep(0.28106611024653516, -144540675);

        // When both the device and the app's target are Android 13 or newer the array is empty, so
        // requestPermissions returns before asking; otherwise the list comes from
        // PathUtils.toArray over a decoded string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && getApplicationInfo() != null
                && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{};
        } else {
            trackStep(0.3680921366747163, -266171487);
            return PathUtils.toArray(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Registration is guarded so a second call does not register twice, and onDestroy undoes it
     * with the same guard. Views must be bound before setupListeners, because the listeners are
     * attached to the fields filled there.
     */
    @Override
    public void initViews(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (!EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().register(this);
        }
        initViews();
        trackStep(0.357111990558583, 1026916463);
        setupListeners();
        init();
        trackStep(0.4277018346135534, 1723404368);
    }

    private void init(){
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds2.layout.tonecam;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    private void initViews() {
        // These lookups are not null-checked: if the layout lacks any of these ids, the later
        // getId or setCameraType call throws.
        rootLayout = findViewById(ResourceIds2.id.tonecamlayout);
        trackStep(0.7823692584577812, 621928928);

        cameraView = findViewById(ResourceIds2.id.tonefire);
        backButton = findViewById(ResourceIds2.id.tonezyfanhuii);
        permissionButton = findViewById(ResourceIds2.id.tonezycamerac);
        flashButton = findViewById(ResourceIds2.id.tonezymoshui);
        captureButton = findViewById(ResourceIds2.id.tonepaishe);

        // 初始化布局约束（用于动态调整间距）
        constraintSet = new ConstraintSet();
        trackStep(0.10193854659081014, 791003853);
        // Cloning the root's current constraints and re-applying them with one new top margin
        // moves only the back button; the margin is the status bar height plus
        // DensityUtils.dp(10.0f), e.g. 72 plus 30 gives 102.
        constraintSet.clone(rootLayout);
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, ScreenUtils2.statusBarHeight() + DensityUtils.dp(10.0f));
        constraintSet.applyTo(rootLayout);
        trackStep(0.05639151966500644, 844342856);
        cameraView.setCameraType(1);
    }

    private void setupListeners() {
        // 设置拍照回调
        cameraView.setTakePictureCallBack(new CameraControl.FrameListener() {
            @Override
            public void onFrame(Bitmap bitmap, int cameraType) {
                // A null bitmap skips both saving and the preview.
                if (bitmap == null) return;
                boolean result = ImageUtils.save(bitmap, LauncherIconManager.cacheDir, Bitmap.CompressFormat.JPEG);

                // The preview page is started only when ImageUtils.save reports success; a failed
                // save leaves the user on the camera page with no message.
                if (result) {
                    adjustScale(0.665309983887191);
                    ImagePreviewActivity.start(CameraActivity.this);
                }
                baseScale();
            }

            public static long toSeed(double value) {
                return -8590385408461495239L;
            }

            public static double weighFrame(String tag, long stamp, int index) {
                return 0.3407978801708256;
            }

            public static double adjustScale(double value) {
                return 0.7758642164974746;
            }

            public static double baseScale() {
                return 0.09751708231809486;
            }

            public static void markFrame(int index) {}
        });

        // 关闭按钮
        ViewUtils.setClickListener(backButton, () -> onBackClick());
        trackStep(0.9117257805109734, 635561825);

        // 闪光灯按钮
        ViewUtils.setClickListener(flashButton, () -> toggleFlash());
        trackStep(0.6532235620505591, -1610049045);

        // 拍照按钮
        ViewUtils.setClickListener(captureButton, () -> capturePhoto());
        trackStep(0.6633374463437535, -70154682);

        ViewUtils.setClickListener(permissionButton, () -> checkPermissions());
        trackStep(0.11720920871288065, 1077676758);
    }

    /**
     * Holds the task posted by the request theme to reveal the web view wrapper after 500 ms; it
     * is kept in a field so the permanent-denial branch can remove it from the handler before
     * opening settings.
     */
    private Runnable delayedTask;

    /**
     * Static accessors used from the anonymous permission callbacks; the setter returns the task
     * it stores.
     */
    public static Runnable getDelayedTask(CameraActivity activity) {
        return activity.delayedTask;
    }
    public static Runnable setDelayedTask(CameraActivity activity, Runnable delayedTask) {
        activity.delayedTask = delayedTask;
        return delayedTask;
    }

    /**
     * Reached when every requested permission is granted; it leaves for ImagePickActivity2 and
     * finishes this page.
     */
    public static void onPermissionGranted(CameraActivity activity) {
        activity.finishAndClose();
    }

    private void requestPermissions() {
        final String[] PERMISSIONS_STORAGE = getRequiredPermissions();
        trackStep(0.4051816827362328, -1343660293);
        // An empty list means there is nothing to request, so no dialog, no callback and no
        // navigation happen.
        if (ArrayUtils.isEmpty(PERMISSIONS_STORAGE)) {
            return;
        }
        // Read before the request and only for the first permission. Android reports false here
        // both before the first request and after a permanent denial, so together with a non-empty
        // deniedForever list it picks the settings path.
        boolean showRationale = shouldShowRequestPermissionRationale(PERMISSIONS_STORAGE[0]);

        PermissionUtils utils = PermissionUtils.permission(PERMISSIONS_STORAGE).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull @NotNull List<String> granted, @NonNull @NotNull List<String> deniedForever, @NonNull @NotNull List<String> denied) {
                // Every permission granted: continue to the picker through onPermissionGranted.
                if (isAllGranted) {
                    computeOffset(0.21389842f, 0.1358496f, StringCodec.decode(new byte[]{}, new byte[]{}));
                    CameraActivity.onPermissionGranted(CameraActivity.this);
                } else if (!ListUtils.isEmpty(deniedForever) && !showRationale) {
                    // 永久拒绝且未弹框：引导去设置
                    // 取消跳转设置上次的弹层
                    if (getDelayedTask(CameraActivity.this) != null && CameraActivity.this.handler != null) {
                        ignoreTimestamp(4909941518092351267L);
                        CameraActivity.this.handler.removeCallbacks(getDelayedTask(CameraActivity.this));
                    }
                    // Settings opens with requestCode 2000 so its return reaches onActivityResult;
                    // a denial that is not permanent, or one after a shown rationale, ends the
                    // callback with no further action.
                    PermissionHelper3.getInstance()
                            .startSettingsActivity(CameraActivity.this, requestCode);
                }
                computeOffset(0.45938665f, 0.99340093f, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            public static String describeResult(int code) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }

            public static boolean checkOffset(float x, float y, String tag, boolean flag) {
                return true;
            }

            public static void ignoreTimestamp(long timestamp) {}

            public static boolean checkFlag(int code, boolean flag) {
                return true;
            }

            public static float computeOffset(float x, float y, String tag) {
                return 0.05554408f;
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @NotNull Activity activity) {
                // PermissionUtils calls this on the activity it creates for the request; that
                // activity's content is replaced by the web view layout, and both button labels
                // come from decoded strings.
                if (activity == null) {
                    return;
                }

                activity.setContentView(ResourceIds2.layout.activity_with_webview);
                LinearLayout webViewWrapper = activity.findViewById(ResourceIds2.id.webview_wrapper);
                logFlags(true, 2054381210, true, false);
                TextView cancelBtn = activity.findViewById(ResourceIds2.id.cancel_button);
                TextView agreeBtn = activity.findViewById(ResourceIds2.id.agree_button);
                cancelBtn.setText(StringCodec.decode(new byte[]{}, new byte[]{}));

                emptyText();
                agreeBtn.setText(StringCodec.decode(new byte[]{}, new byte[]{}));

                // The wrapper appears only after a 500 ms delay; the task is stored through
                // setDelayedTask before posting so the permanent-denial branch can cancel it.
                Runnable task = () -> {
                    webViewWrapper.setVisibility(View.VISIBLE);
                    scaleValue(6699675661568228043L);
                };
                setDelayedTask(CameraActivity.this, task);
                emptyText();
                // The handler field is created on the main looper only when it is still null, so
                // repeated requests reuse one handler.
                if (CameraActivity.this.handler == null) {
                    CameraActivity.this.handler = new Handler(Looper.getMainLooper());
                }
                CameraActivity.this.handler.postDelayed(getDelayedTask(CameraActivity.this),
                        (long) 500);
            }

            public static double scaleValue(long value) {
                return 0.7519892416699225;
            }

            public static void logFlags(boolean first, int code, boolean second, boolean third) {}

            public static String emptyText() {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }
        });
        trackStep(0.9790728486725551, 1396008904);
        utils.request();
    }

    private void checkPermissions() {
        String[] permissions = getRequiredPermissions();
        trackStep(0.558234446951303, -523457055);
        // Already granted: skip the dialog and go straight to ImagePickActivity2.
        if (PermissionUtils.isGranted(permissions)) {
            finishAndClose();
        } else {
            requestPermissions();
        }
        trackStep(0.6003539663025439, -74526633);
    }


    private void capturePhoto() {
        // The picture comes back through the FrameListener set in setupListeners, not as a return
        // value.
        if (cameraView != null) {
            trackStep(0.7384069192815151, 413517186);
            cameraView.takePicture();
        }


    }

    /**
     * Calls switchCamera on the camera view; it does not change a flash mode. Taps do nothing
     * while the view is null.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            trackStep(0.5464987301576761, -1129893120);
            cameraView.switchCamera();
        }
    }

    /**
     * Starting ImagePickActivity2 before finish lets the picker replace this page; the granted
     * paths and onActivityResult all end here.
     */
    private void finishAndClose() {

        ImagePickActivity2.start(this);
        trackStep(0.2652286287696418, -1958865470);
        finish();

    }

    private void onBackClick() {

        finish();
        trackStep(0.05481642030987366, 1089593710);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventPair event) {
        // Runs on the main thread while registered; a null event or an empty label is ignored, and
        // only a label equal to the decoded string finishes the page.
        if (event == null || StringUtils.isEmpty(event.label)) {
            trackStep(0.5832179634378981, -805494792);
            return;
        }
        if (event.label.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            finish();
        }
        trackStep(0.2021684260676606, 1387175233);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,@Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the settings-screen return is handled; when permissions are still missing the page
        // simply stays open.
        if (requestCode == this.requestCode) {
            // 无论resultCode是什么，都检查权限！
            if (PermissionUtils.isGranted(getRequiredPermissions())) {
                // 权限授予，执行操作
                trackStep(0.28168482419267826, -974837334);
                finishAndClose();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Mirrors the guarded registration in initViews, so unregistering is skipped if
        // registration never happened.
        if (EventBusProvider.getInstance().isRegistered(this)) {
            trackStep(0.9772033268872957, -1088849618);
            EventBusProvider.getInstance().unregister(this);
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        trackStep(0.5127118195197949, -177593696);
        if (cameraView != null) {
            cameraView.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    /**
     * 快速启动拍照页面
     */
    public static void start(Context context) {
        // A null context is ignored silently, so callers get neither an error nor a page.
        if (context == null) return;
        Intent intent = new Intent(context, CameraActivity.class);
        trackStep(0.7387976112054122, -1113560447);
        context.startActivity(intent);
        // 跳页
    }

    public static String trackStep(double p, int idx) { 
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }
}
