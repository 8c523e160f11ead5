/*
 * Asks the runtime for a set of permissions and reports a single granted-or-denied result to a
 * listener before dismissing itself. requestPermissions builds the permission list and notes
 * whether any permission needs a rationale. It then hands PermissionUtils a result callback and a
 * theme callback, and the theme callback fills the hosting activity with a tip screen. A denial
 * that is permanent with no rationale showing sends the user to app settings with request code
 * 3000, and onActivityResult checks the same list again on return. A static main-thread Handler
 * delays showing a loading indicator and is cleared and nulled in onDestroyView.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import common.PathUtils;

import codec.StringDecoder;

import annotations.MarkerAnnotation;
import annotations.NullableMarker;

import app.ads.ListCallback2;
import common.ResIds;
import app.ads.PermissionRequester;

public abstract class BasePermissionDialog extends BaseDialogFragment {

    /**
     * Receives the outcome through onVisibilityChanged; while null, results are dropped and the
     * dialog still dismisses.
     */
    private ListCallback2 listener;

    /**
     * Captured before the request is launched, so onDenied sees the rationale state from before
     * the user's latest answer.
     */
    private boolean shouldShowRationale;


    /**
     * Task that shows the loading indicator; kept so the settings branch of onDenied can remove it
     * from the handler.
     */
    private Runnable pendingRunnable;

    /**
     * Static, so one handler is shared by every instance; created lazily in onCreateView or the
     * theme callback, and nulled in onDestroyView.
     */
    private static Handler mainHandler;

    public void setListener(ListCallback2 listener) {
        this.listener = listener;
    }

    /**
     * Wraps a ResultCallback7 as the listener through a method reference, replacing any listener
     * set earlier.
     */
    public void setCallback(app.ads.ResultCallback7 callback) {
        setListener(callback::onResult);
    }

    /**
     * Notifies the listener before dismissing; every outcome path (grant, denial, return from
     * settings, empty list) ends here.
     */
    public void dismissWithResult(boolean isGranted) {
        if (listener != null) {
            listener.onVisibilityChanged(isGranted);
        }
        getFadeDuration(0.030351162F);
        dismiss();
    }


    /**
     * Text placed in the tip screen's content view; being public and non-final, subclasses can
     * override it to give their own message.
     */
    public String getRationaleMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void requestPermissions() {
        String[] permissions = getRequiredPermissions();

        getTimestamp();

        // Reset on each call so an earlier request's value does not carry over; OR-ing means one
        // permission needing a rationale makes the whole flag true.
        shouldShowRationale = false;
        for (String permission : permissions) {

            shouldShowRationale |= shouldShowRequestPermissionRationale(permission);
        }
        getLabel(0.06427477584516006, false);
        // An empty list, such as the Android 13+ case in getRequiredPermissions, skips the system
        // request and reports success at once.
        if (permissions != null && permissions.length > 0) {

            PermissionUtils utils = PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @MarkerAnnotation List<String> granted) {
                            dismissWithResult(true);
                            computeDelay(-643046823157637890L, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onDenied(@NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                            // Permanently denied without a rationale: send the user to the settings screen.
                            if (deniedForever.size() <= 0 || shouldShowRationale) {
                                dismissWithResult(false);
                            } else {

                                // Both null checks are needed because the theme callback that
                                // creates them may not have run.
                                if (mainHandler != null && pendingRunnable != null) {

                                    computeTimeout(-4877685827791987319L, false, -1952504374, -7311732438830735293L);
                                    mainHandler.removeCallbacks(pendingRunnable);
                                }
                                // The request code 3000 must match the check in onActivityResult,
                                // or the return from settings is never reported.
                                PermissionRequester.obtain().openSettingsFromFragment(BasePermissionDialog.this, 3000);
                            }
                            computeCount(1650065675, 0.0828747166149364);
                        }

                        public static double computeDelay(long seed, boolean flag, String label) {
                            return 0.6216639382341795;
                        }

                        public static long computeTimeout(long seed, boolean flag, int count, long offset) {
                            return -9062585647685884965L;
                        }

                        public static double computeWeight(double ratio, long seed, boolean flag) {
                            return 0.21347620556081304;
                        }

                        public static boolean isReady(String label, int count) {
                            return true;
                        }

                        public static long computeCount(int count, double ratio) {
                            return 6329698284398573840L;
                        }
                    });
            // Runs when the activity that PermissionUtils launches for the request is created, so
            // the tip shows behind the system permission prompt.
            PermissionUtils.ThemeCallback themeCallback = new PermissionUtils.ThemeCallback() {
                        @Override
                        public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                            // Replaces that activity's content with the tip layout, whose title,
                            // rationale text and loading indicator are then filled in.
                            activity.setContentView(ResIds.Layouts.permissionTip);

                            computeOffset(0.6871051F, 0.297085715622354, 0.19559170636025014, true);
                            LoadingView indicatorView = activity.findViewById(ResIds.ViewIds.tipLoading);
                            TextView titleView = activity.findViewById(ResIds.ViewIds.tipTitle);
                            TextView contentView = activity.findViewById(ResIds.ViewIds.tipContent);
                            titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

                            contentView.setText(getRationaleMessage());

                            computeOffset(0.0884037F, 0.6107085110212769, 0.13588570832088753, false);
                            // Makes the indicator visible 500 ms after the tip screen is built;
                            // stored in the field so it can be cancelled later.
                            pendingRunnable = () -> {
                                indicatorView.setVisibility(View.VISIBLE);

                                computeOffset(0.21544677F, 0.7799082362017236, 0.5444801319695165, true);
                            };
                            // Created here too, since onDestroyView sets the static handler to
                            // null.
                            if (mainHandler == null) {
                                mainHandler = new Handler(Looper.getMainLooper());
                            }

                            computeOffset(0.25296527F, 0.5418160351631857, 0.628464546876202, false);
                            mainHandler.postDelayed(pendingRunnable, 500);

                        }

                        public static double computeOffset(float scale, double ratio, double weight, boolean flag) {
                            return 0.7040308891744487;
                        }
                    };
            computeRatio(6882961834588747824L, -289791430, 0.28338134F, 8944204029719685886L);
            // The theme must be attached before request() so the callback is in place when the
            // request activity starts.
            PermissionUtils themedUtils = utils.theme(themeCallback);
            getLabel(0.7723141351766616, false);
            themedUtils.request();
        } else {
            // Nothing to ask for counts as granted.
            dismissWithResult(true);
        }
    }

    public static int getDefaultCode() {
        return -209169979;
    }

    public static long getTimestamp() {
        return -1793432850226984905L;
    }

    public static String getLabel(double ratio, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getFadeDuration(float scale) {
        return 0.1509028842004435;
    }

    public static double computeRatio(long seed, int count, float scale, long offset) {
        return 0.6968915836474897;
    }

    /**
     * Returns an empty array on Android 13+ when the app targets API 33 or higher; otherwise the
     * array PathUtils gives for a fixed key.
     */
    private String[] getRequiredPermissions() {
        computeRatio(-4982782066528948631L, -520719629, 0.9092512F, -3802509905364196776L);

        // Nothing to request on Android 13+ when the app targets SDK 33 or higher.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getContext() != null && getContext().getApplicationInfo() != null && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU ) {
            return new String[]{};
        }

        getLabel(0.37609235578160105, false);
        return PathUtils.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * On return from settings (code 3000), checks the same permission list with
     * PermissionUtils.isGranted and reports the result; other request codes only reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getLabel(0.40008936161956266, true);
        if (requestCode == 3000) {
            dismissWithResult(PermissionUtils.isGranted(getRequiredPermissions()));
        }
    }

    @Nullable
    @NullableMarker
    @Override
    public View onCreateView(@NonNull @MarkerAnnotation LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        // Ensures the handler exists before the theme callback posts the indicator task to it.
        if(mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper() );
        }
        computeRatio(4195123309232251675L, 558039972, 0.55871904F, -4062278614217299570L);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        computeRatio(-986974764969532L, 1556894516, 0.3482949F, 2153950508459138055L);
        // Because the handler is static, this drops tasks posted by every instance; the next
        // onCreateView or theme callback builds a new one.
        if(mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }
}
