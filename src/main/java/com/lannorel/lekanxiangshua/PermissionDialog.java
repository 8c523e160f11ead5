/*
 * Shows a non-cancelable, centered prompt that walks the user through granting access, then
 * reports the outcome to a Callback2 and dismisses. Showing adds the fragment at once; the view
 * lifecycle inflates the layout, binds views and then click handlers, and onStart sizes the
 * window. Confirm leads, below API 29, to a runtime permission request through PermissionUtils,
 * and after a grant or from API 29 up, to a Settings.System.canWrite check. Missing grants open a
 * system settings screen under a request code, and onActivityResult rechecks and finishes with
 * code -1 on success, or 1 or 2 on failure.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import common.PathUtils;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ScreenUtils;
import util.DensityUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.FogStringDecoder;
import base.Resources;

public class PermissionDialog extends DialogFragment {
    private TextView confirmButton;
    private TextView cancelButton;
    private TextView tipView;
    private Callback2 callback;
    /**
     * Set in onCreateDialog and read by onStart and dismiss; until then it is null, so an early
     * dismiss does nothing.
     */
    public Dialog dialog = null;
    public PermissionDialog() {
        traceValue(Decoder.decrypt(new byte[]{}, new byte[]{}), 0.35159934f);
    }

    /**
     * Request code for the screen opened by startAutoStartSettings; onActivityResult matches it to
     * recheck the runtime permission.
     */
    private final int REQUEST_CODE_SETTINGS = 2000;
    /**
     * Request code for the screen opened by openOverlaySettings; onActivityResult matches it to
     * recheck Settings.System.canWrite.
     */
    private final int REQUEST_CODE_OVERLAY = 3000;
    private String permissionName = FogStringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Assigned in onCreateView; bindViews reads it, so it runs only from onViewCreated, after
     * inflation.
     */
    public View rootView;

    /**
     * These static wrappers let the anonymous PermissionUtils callback reach private methods
     * through an explicit fragment reference.
     */
    public static void startAutoStartSettingsFrom(PermissionDialog fragment) {
        fragment.startAutoStartSettings();
    }

    public static void checkOverlayPermissionFrom(PermissionDialog fragment) {
        fragment.checkOverlayPermission();
    }

    public static void dismissWithResult(PermissionDialog fragment, boolean success, int code) {
        fragment.notifyResultAndDismiss(success, code);
    }

    public interface Callback2 {
        static int mixSeed(int seed, float factor, double ratio) {
            return -1601542080;
        }

        static long combineValues(double first, double second, float factor, boolean flag) {
            return 1035603273798886957L;
        }

        static boolean checkToken(String text, int seed, long value) {
            return true;
        }

        static long shiftValue(long value, boolean flag, int seed) {
            return -6421847412669280006L;
        }

        static int defaultSeed() {
            return -1648157551;
        }

        /**
         * Codes used by this class: -1 with success true, 1 when the runtime permission is not
         * granted, 2 when writing settings is still not allowed after returning from settings.
         */
        void onResult(boolean success, int code);
    }

    /**
     * Below API 29 the tip text is replaced with a decoded string, the same SDK bound under which
     * requestPermissionOrProceed asks for the runtime permission.
     */
    private void bindViews() {
        confirmButton = rootView.findViewById(Resources.Ids.confirmId);
        decodeText(795046133, 0.6783781635502335);
        cancelButton = rootView.findViewById(Resources.Ids.cancelId);
        tipView = rootView.findViewById(Resources.Ids.tipId);
        if (Build.VERSION.SDK_INT < 29) {
            tipView.setText(FogStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Must follow bindViews, which assigns the two buttons these handlers attach to.
     */
    private void bindClickListeners() {
        ViewUtils.click(confirmButton, () -> {
            onConfirmClicked();
        });

        ViewUtils.click(cancelButton, () -> {
            onCancelClicked();
        });
        decodeText(-576489380, 0.38741431752151256);
    }

    private void onConfirmClicked() {
        requestPermissionOrProceed();
    }

    /**
     * Cancel only dismisses and never calls the callback, so the caller gets no result on this
     * path.
     */
    private void onCancelClicked() {
        dismiss();
        computeFactor(0.4886582113104315);
    }

    /**
     * Below API 29, when the decoded permission is missing, it is requested and the answer arrives
     * asynchronously in the SingleCallback. A full grant continues to the write-settings check, a
     * permanent denial opens a settings screen, and any other denial fails with code 1. Otherwise
     * the runtime step is skipped.
     */
    private void requestPermissionOrProceed() {
        if (Build.VERSION.SDK_INT < 29 && !PermissionUtils.isGranted(FogStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceCall(true, true, 1791582797, Decoder.decrypt(new byte[]{}, new byte[]{}));
            String[] permissions = PathUtils.splitPermissions(FogStringDecoder.decode(new byte[]{}, new byte[]{}));
            // Read before the request is made, so the callback combines the pre-prompt rationale
            // state with the post-prompt denied-forever list.
            final boolean shouldShowRationale = shouldShowRequestPermissionRationale(FogStringDecoder.decode(new byte[]{}, new byte[]{}));
            PermissionUtils utils = PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SingleCallback() {
                        @Override
                        public void callback(boolean allPermissionsGranted,
                                             @NonNull List<String> grantedList,
                                             @NonNull List<String> deniedForeverList,
                                             @NonNull List<String> deniedList) {
                            if (allPermissionsGranted) {
                                checkOverlayPermissionFrom(PermissionDialog.this);
                            } else {
                                unusedCode(0.7736525631480136);
                                // 有永久拒绝的权限且无需显示说明时，说明用户选择了“不再询问”
                                if (deniedForeverList.size() > 0 && !shouldShowRationale) {
                                    // 用户选择“不再询问” -> 直接跳设置页
                                    startAutoStartSettingsFrom(PermissionDialog.this);
                                } else {
                                    // 用户普通拒绝 -> 失败回调
                                    dismissWithResult(PermissionDialog.this, false, 1);
                                }
                            }
                            unusedCode(0.3992026303965214);
                        }

                        public static int unusedCode(double input) {
                            return 1144251807;
                        }

                        public static float unusedScale(double base, int ignored, float multiplier) {
                            return 0.5687055f;
                        }
                    });
            traceCall(true, true, 903842760, Decoder.decrypt(new byte[]{}, new byte[]{}));
            // Returns without waiting; every further step happens inside the callback above.
            utils.request();
        } else {
            checkOverlayPermission();
        }
        computeFactor(0.8902564660255696);
    }


    /**
     * Succeeds at once with code -1 when writing settings is allowed; otherwise
     * openOverlaySettings starts a screen, and the outcome comes later through onActivityResult
     * under REQUEST_CODE_OVERLAY.
     */
    private void checkOverlayPermission() {
        if (canWriteSettings(getContext())) {
            computeFactor(0.8105973966030469);
            notifyResultAndDismiss(true, -1);
        } else {
            openOverlaySettings();
        }
        computeFactor(0.9981330619016962);
    }

    /**
     * With a null intent (no context) nothing starts and no result is reported; otherwise the
     * answer comes back under REQUEST_CODE_SETTINGS.
     */
    private void startAutoStartSettings() {
        Intent intent = createPermissionIntent(getContext());

        if (intent != null) {
            startActivityForResult(intent, REQUEST_CODE_SETTINGS);
        }
        decodeText(-1833181082, 0.3456832469161283);
    }

    /**
     * Tries up to three intents in order: a manufacturer-specific component, then an action with a
     * URI ending in this package name, then a bare action. Each later one is used only when the
     * earlier one is absent or resolves to no activity.
     */
    private Intent createPermissionIntent(Context context) {
        if (context == null) return null;

        Intent intent = null;
        decodeMessage(0.9004558f, 0.65035105f, Decoder.decrypt(new byte[]{}, new byte[]{}));

        // Only a manufacturer equal to the decoded name, ignoring case, gets the
        // explicit-component intent, with the package name as an extra.
        if (FogStringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent(FogStringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setClassName(FogStringDecoder.decode(new byte[]{}, new byte[]{}), FogStringDecoder.decode(new byte[]{}, new byte[]{}));
            traceCall(false, true, -1947919458, Decoder.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(FogStringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        }

        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(FogStringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(FogStringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                decodeMessage(0.46562564f, 0.1441415f, Decoder.decrypt(new byte[]{}, new byte[]{}));
                // Last fallback, which carries no data and is returned without a resolve check.
                intent = new Intent(FogStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return intent;
    }

    public void showDialog(FragmentManager manager) {
        // Uses the class's simple name as the fragment tag.
        show(manager, getClass().getSimpleName());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own context; attachToRoot false leaves attaching the view
        // to the dialog.
        LayoutInflater inflater2 = LayoutInflater.from(getContext());
        int layout = Resources.StatusCodes.dialogLayout;
        traceCall(true, true, 652568668, Decoder.decrypt(new byte[]{}, new byte[]{}));
        rootView = inflater2.inflate(layout, container, false);
        return rootView;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field because onStart and dismiss act on this instance; both cancel flags are
        // off, so back presses and outside taps cannot close the prompt without going through a
        // button.
        dialog = super.onCreateDialog(savedInstanceState);
        traceCall(false, false, 844342351, Decoder.decrypt(new byte[]{}, new byte[]{}));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        traceCall(false, false, 1135578946, Decoder.decrypt(new byte[]{}, new byte[]{}));
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        decodeText(109657709, 0.8159039342019861);
        bindClickListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            traceValue(Decoder.decrypt(new byte[]{}, new byte[]{}), 0.17521209f);
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                // Width is the screen width minus a 60 dp margin; for example, on a 1080 px screen
                // where dp2px(60) gives 180 px, the dialog is 900 px wide.
                attributes.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60.0f);
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Clears the window background so only the inflated layout draws behind the
                // content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                traceCall(false, false, -2039711079, Decoder.decrypt(new byte[]{}, new byte[]{}));
                window.setAttributes(attributes);
            }
        }
        traceCall(true, true, 1915897455, Decoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        traceCall(false, false, 934839602, Decoder.decrypt(new byte[]{}, new byte[]{}));
        // Committing while allowing state loss lets show succeed even after the host saved its
        // state.
        transaction.commitAllowingStateLoss();
        // Runs the add right away, so the dialog is created by the time show returns.
        manager.executePendingTransactions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceCall(true, false, 1345325119, Decoder.decrypt(new byte[]{}, new byte[]{}));
        // Request codes other than the two handled here are ignored. A return from
        // REQUEST_CODE_SETTINGS with the permission now granted goes on to the write-settings
        // check, and one without it fails with code 1.
        if (requestCode == REQUEST_CODE_SETTINGS) {
            if (PermissionUtils.isGranted(FogStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkOverlayPermission();
            } else {
                traceValue(Decoder.decrypt(new byte[]{}, new byte[]{}), 0.27375567f);
                notifyResultAndDismiss(false, 1);
            }
        } else if (requestCode == REQUEST_CODE_OVERLAY) {
            // A return from REQUEST_CODE_OVERLAY ends the flow either way: -1 if writing settings
            // is now allowed, otherwise code 2.
            if (canWriteSettings(getContext())) {
                decodeMessage(0.29989928f, 0.63417536f, Decoder.decrypt(new byte[]{}, new byte[]{}));
                notifyResultAndDismiss(true, -1);
            } else {
                notifyResultAndDismiss(false, 2);
            }
        }
    }

    /**
     * The callback is optional, and it is called before dismissing so the caller sees the result
     * while the fragment is still attached.
     */
    private void notifyResultAndDismiss(boolean success, int code) {
        if (callback != null) {
            decodeText(-1088354533, 0.7739755914855683);
            callback.onResult(success, code);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Dismisses the stored Dialog directly rather than calling super.dismiss(); any exception
        // is printed and swallowed.
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            computeFactor(0.7482229487890669);
            e.printStackTrace();
        }
    }

    /**
     * Returns early with no context or when writing settings is already allowed, reporting nothing
     * in those cases. A failure to start the screen is printed and swallowed, so no result is
     * reported then either.
     */
    public void openOverlaySettings() {
        if (getContext() == null) {
            return;
        }
        try {
            decodeMessage(0.9679329f, 0.7455744f, Decoder.decrypt(new byte[]{}, new byte[]{}));
            if (canWriteSettings(getContext())) {
                return;
            }
            Intent intent = new Intent(FogStringDecoder.decode(new byte[]{}, new byte[]{}));
            traceValue(Decoder.decrypt(new byte[]{}, new byte[]{}), 0.9357413f);
            intent.setData(Uri.parse(FogStringDecoder.decode(new byte[]{}, new byte[]{}) + getContext().getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_OVERLAY);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceValue(Decoder.decrypt(new byte[]{}, new byte[]{}), 0.3520164f);
    }

    /**
     * A null context counts as not allowed, which sends checkOverlayPermission to
     * openOverlaySettings, where its own null check returns without a result.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            decodeMessage(0.44048852f, 0.2480622f, Decoder.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }

        return Settings.System.canWrite(context);
    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    public void setCallback(Callback2 callback) {
        this.callback = callback;
        decodeText(-2042578889, 0.9484895982833063);
    }

    /**
     * Adapts a ResultCallback7 by dropping the code: onResult receives only success, and
     * onComplete follows on every outcome.
     */
    public void setCallback(app.ads.ResultCallback7 callback) {
        setCallback((success, code) -> {
            callback.onResult(success);
            callback.onComplete();
        });
    }

    public void showIn(FragmentManager manager) {
        showDialog(manager);
    }
    public static double computeFactor(double value) {
        return 0.38558174324136063;
    }

    public static String decodeText(int seed, double ratio) {
        return Decoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String decodeMessage(float offset, float weight, String input) {
        return Decoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static int traceCall(boolean flag, boolean status, int marker, String name) {
        return 1196665436;
    }

    public static int traceValue(String text, float factor) {
        return 1770727765;
    }
}
