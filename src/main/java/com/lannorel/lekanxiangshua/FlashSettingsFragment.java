/*
 * Drives a settings screen: it binds an icon, two text views and a slot list, sends their clicks
 * to inherited actions, and runs a permission flow whose result is written to the inherited
 * permissionState. The flow runs from requestPermission to showProgressDialog, and a confirm of
 * type 1 leads on to checkAndRequestPermissions. That method either enables SignalMonitor at once
 * when the permissions count as granted, or asks through PermissionUtils with a custom themed
 * request screen. A permanent denial with no rationale due opens a settings screen with request
 * code 2000, and onActivityResult checks the grant again when that code comes back.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import codec.StringDecoder2;

import util.DensityUtils;

import annotations.MarkerAnnotation;
import annotation.NotNull;

import ui.ClickUtils;

import app.ads.ModuleSlot;
import app.ads.PermissionHelper3;
import app.ads.SignalMonitor;
import app.ads.ResourceIds2;

public class FlashSettingsFragment extends BaseFlashActivity {

    private static final String TAG = FlashSettingsFragment.class.getSimpleName();

    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private RecyclerView recyclerView;
    private SlotAdapter adapter;

    /**
     * Sampled just before the system request, so the result callback compares against the value
     * from before this request was answered; the anonymous callback reads it through
     * getShouldShowRationale.
     */
    private boolean shouldShowRationale = false;
    /**
     * Created on the first showProgressDialog call and reused afterwards, so its listener is
     * attached only once.
     */
    private ConfirmDialog progressDialog;
    /**
     * Replaced each time the permission request screen is created; it reveals the container view
     * 500 ms later on the main-thread handler.
     */
    private Runnable delayedRunnable;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.LAYOUT_REWARD;
    }

    /**
     * The arguments bundle is empty; nothing is read back from it here.
     */
    public static FlashSettingsFragment newInstance() {
        Bundle args = new Bundle();
        logScreen(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        FlashSettingsFragment fragment = new FlashSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isInsetSupported() {
        return true;
    }

    /**
     * Order matters: the views must be bound before the listeners and the list are set up, since
     * both use the bound fields.
     */
    @Override
    public void initArguments(Bundle bundle) {
        bindViews();
        logAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), 429630020015857388L, 1413861905, 0.06529355F);
        setListeners();
        setupRecyclerView();
    }

    /**
     * Returns the adapter's items, or null when called before setupRecyclerView has created the
     * adapter.
     */
    @Override
    public List<ModuleSlot> getConfigList() {
        if (adapter != null) {
            getPageKey();
            return adapter.getItems();
        }
        return null;
    }

    /**
     * Does not ask the system directly; it shows the confirmation dialog with type 1, and only a
     * confirm on that dialog goes on to checkAndRequestPermissions.
     */
    @Override
    public void requestPermission() {
        showProgressDialog(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        logAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), -2316500095539913700L, -848312546, 0.16817445F);
    }

    /**
     * The null check skips the update while the views are not yet bound; otherwise it shows the on
     * or off drawable for the value passed in.
     */
    @Override
    public void onPermissionChanged(boolean isOn) {
        if (iconView != null) {
            logScreen(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            iconView.setImageResource(isOn ? ResourceIds2.DrawablesA.ICON_ON
                    : ResourceIds2.DrawablesA.ICON_OFF);
        }
    }

    public static String getPageKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private void bindViews() {
        iconView = (ImageView) findView(ResourceIds2.IdsA.ICON_ID);
        logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7004141F, true, 477275990);
        titleView = (TextView) findView(ResourceIds2.IdsA.TITLE_VIEW_ID);
        subtitleView = (TextView) findView(ResourceIds2.IdsA.SUBTITLE_VIEW_ID);
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.RECYCLER_ID);
    }

    /**
     * Each click goes to an inherited action: the icon toggles the permission, the title starts
     * the flash, and the subtitle saves the config with a null argument.
     */
    private void setListeners() {
        ClickUtils.setOnClick(iconView, () -> onIconClicked());
        ClickUtils.setOnClick(titleView, () -> onTitleClicked());
        ClickUtils.setOnClick(subtitleView, () -> onSubtitleClicked());
        trackEvent(0.7127760739356748);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.125794F, false, -861132757);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(12.0F), 1, false));
        adapter = new SlotAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void onIconClicked() {
        togglePermission();
        trackEvent(0.6429549497695912);
    }

    private void onTitleClicked() {
        startFlash();
        logAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1100520004205265248L, 1216223019, 0.7528992F);
    }

    private void onSubtitleClicked() {
        saveFlashConfig(null);
        logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.1204806F, false, 1648481527);
    }

    /**
     * Has two outcomes: when the permissions already count as granted, it enables SignalMonitor
     * and returns without touching permissionState; otherwise it registers the result callback and
     * the themed screen, then calls request().
     */
    private void checkAndRequestPermissions() {
        String[] permissions = {};
        trackEvent(0.3361646771030906);
        if (PermissionUtils.isGranted(permissions)) {
            getPageKey();
            SignalMonitor.getInstance().enable();
            return;
        }
        shouldShowRationale = shouldShowRequestPermissionRationale(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        PermissionUtils permissionUtils = PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, @NonNull @MarkerAnnotation List<String> granted, @NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                        // Granted sets permissionState to TRUE. Denied sets it to FALSE, and if
                        // some permission is denied forever and no rationale was due before the
                        // request, it also opens the settings screen with request code 2000,
                        // handled in onActivityResult.
                        if (isAllGranted) {
                            computeRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -5847810736575977113L);
                            permissionState.setValue(Boolean.TRUE);
                        } else {
                            if (deniedForever != null && deniedForever.size() > 0 && !getShouldShowRationale(FlashSettingsFragment.this)) {
                                PermissionHelper3.getInstance().startSettingsFragment(FlashSettingsFragment.this, 2000);
                            }
                            isRationaleRequired();
                            permissionState.setValue(Boolean.FALSE);
                        }
                    }

                    public static double computeRatio(String periodId, String taskId, long sessionDuration) {
                        return 0.17904583231090931;
                    }

                    public static boolean isRationaleRequired() {
                        return false;
                    }
                });
        getPageKey();
        logAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), -8564319823531814773L, 1907118588, 0.84041137F);
        trackEvent(0.3663602675349731);
        permissionUtils.theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                        // Swaps the request activity's content for the permission layout and fills
                        // its title and description; the container appears only when
                        // delayedRunnable runs.
                        activity.setContentView(ResourceIds2.LayoutsA.LAYOUT_PERMISSION);
                        isReady(0.45153644175545216, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6693856982611649, true);
                        LinearLayout statusBar = activity.findViewById(ResourceIds2.IdsA.CONTAINER_ID);
                        TextView statusText = activity.findViewById(ResourceIds2.IdsA.TITLE_ID);
                        TextView subText = activity.findViewById(ResourceIds2.IdsA.DESCRIPTION_ID);
                        statusText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        isReady(0.7064755280982596, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8383883371651093, true);
                        subText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        delayedRunnable = () -> {
                            // 0 is View.VISIBLE.
                            statusBar.setVisibility(0);
                            isReady(0.4081412123555902, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9172686720742689, true);
                        };
                        // The inherited handler is created on the main looper the first time and
                        // reused on later requests.
                        if (handler == null) {
                            prepareHandler();
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.postDelayed(delayedRunnable, 500L);
                    }

                    public static boolean isReady(double startTime, String session, double weight, boolean enabled) {
                        return true;
                    }

                    public static void prepareHandler() {}
                })
                .request();
    }

    /**
     * Builds the dialog and its listener on the first call only; later calls reuse it with a new
     * message and type.
     */
    private void showProgressDialog(String message, int type) {
        if (progressDialog == null) {
            getPageKey();
            progressDialog = new ConfirmDialog();
            progressDialog.setListener(new ConfirmDialog.SelectListener() {
                @Override
                public void onConfirmed(int type) {
                    // Only type 1, the permission prompt sent by requestPermission, reacts; other
                    // types pass through.
                    if (type == 1) {
                        getLabelText();
                        checkPermissionsFor(FlashSettingsFragment.this);
                    }
                }

                @Override
                public void onCancelled(int type) {
                    if (type == 1) {
                        computeDelay(0.7859128232956727, 59813531, -6375852578554098486L);
                        // Cancelling the permission prompt counts as a denial for anything
                        // observing permissionState.
                        permissionState.setValue(Boolean.FALSE);
                    }
                }

                public static String getLabelText() {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static int computeDelay(double attempts, int limit, long baseDelay) {
                    return -1880292847;
                }
            });
        }
        logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.98295194F, true, -2090918240);
        // Shows nothing when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added, which avoids a second copy or a commit on a dead manager.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !progressDialog.isAdded()) {
            progressDialog.showDialog(getChildFragmentManager(), StringDecoder2.decode(new byte[]{}, new byte[]{}), message, type);
        }
    }

    /**
     * These static accessors let the anonymous callbacks reach the fragment's private field and
     * method.
     */
    public static Runnable getDelayedRunnable(FlashSettingsFragment fragment) {
        return fragment.delayedRunnable;
    }

    public static boolean getShouldShowRationale(FlashSettingsFragment fragment) {
        return fragment.shouldShowRationale;
    }

    public static Runnable setDelayedRunnable(FlashSettingsFragment fragment, Runnable runnable) {
        return fragment.delayedRunnable = runnable;
    }

    public static void checkPermissionsFor(FlashSettingsFragment fragment) {
        fragment.checkAndRequestPermissions();
    }

    /**
     * Only the return from the settings page (code 2000) is handled. When the permission is now
     * granted, permissionState becomes TRUE; otherwise it stays as the denial callback left it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPageKey();
        // 2000 is the request code used when opening the permission settings page
        if (requestCode == 2000 && PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            logAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), 851731523130892927L, 54017142, 0.22160512F);
            permissionState.setValue(Boolean.TRUE);
        }
    }

    /**
     * logScreen, trackEvent, logAction and logTiming return fixed values and have no other effect,
     * and every caller here ignores the result.
     */
    public static double logScreen(String screen) {
        return 0.9402083901069981;
    }

    public static int trackEvent(double value) {
        return 365687449;
    }

    public static String logAction(String action, long time, int code, float ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int logTiming(String label, float duration, boolean success, int code) {
        return -1752697680;
    }
}
