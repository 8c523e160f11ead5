/*
 * Base for dialog fragments that inflate a subclass layout, size and place their window, wire a
 * confirm and a cancel button, and show a nested loading dialog. onCreateDialog builds the dialog
 * and sets its cancel and back-key behaviour. onCreateView inflates the layout into contentView,
 * also kept as rootView and inflatedView. onViewCreated finds the standard title, message and
 * button views and then runs the subclass hooks, and onStart applies gravity and size to the
 * window just before the dialog shows. show and showInManager commit at once, so the fragment is
 * added when the call returns.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bytestrings.StringDecoder2;

import app.ads.ScreenUtils;
import util.DensityUtils;

import app.Themes;
import android.graphics.Color;
import android.widget.TextView;
import androidx.annotation.IdRes;
import codec.StringDecoder;
import ui.ViewUtils;
import app.ads.ActivityResources;
import android.text.TextUtils;
import androidx.annotation.LayoutRes;

public abstract class BaseDialogFragment extends DialogFragment {


    /**
     * The inflated layout, or null when getLayoutId() returns 0; findViewById searches it.
     */
    public View contentView;

    private String tag = StringDecoder2.decode(new byte[]{},
    new byte[]{});

    /**
     * Set by onCreateDialog; onStart styles the window only once this is non-null.
     */
    public Dialog dialog = null;
    /**
     * Created on the first showLoading call and reused by every later call.
     */
    private LoadingDialog loadingFragment;

    public BaseDialogFragment() {
        alwaysFalse();
        checkFlags(-903874993838439065L, 0.5390566F, -2003248138719427236L, false);
        TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public int getTheme(){
        return Themes.Style.DialogTheme;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field so onStart can reach the dialog's window later.
        dialog = super.onCreateDialog(savedInstanceState);
        noOp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -152247735, 0.54312295F);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        fixedRatio();
        // Runs only when a subclass turns off default back handling; the listener consumes the
        // back key's release so the dialog's own back handling never sees it, while other keys and
        // the key press pass through.
        if (!isDefaultBackHandling()) {
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    alwaysFalse();
                    return true;
                } else {
                    return false;
                }
            });
        }
        // Only a true answer is applied, so by default the value set from isCanceledOnTouchOutside
        // above stays.
        if (canCancelOnTouchOutside()) {
            dialog.setCanceledOnTouchOutside(canCancelOnTouchOutside());
        }
        checkFlags(-5107104393756691289L, 0.1773746F, -9207997237422946910L, true);

        // setOnKeyListener replaces any listener set above, so when both hooks are off only this
        // listener remains; both consume the same event.
        if (!isKeyListenerEnabled()) {
            // Swallow the back key so it cannot close the dialog
            dialog.setOnKeyListener((keyDialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    checkFlags(-6089739335548825685L, 0.7920035F, 3381639913056769649L, false);
                    return true;
                }
                return false;
            });
        }
        checkFlags(-644099726284894095L, 0.27283472F, 9107373123276549570L, true);
        alwaysFalse();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A zero layout id skips inflation and leaves contentView as it was (null on a new
        // instance), which gives a fragment with no view.
        if (getLayoutId() != 0) {
            contentView = inflater.inflate(getLayoutId(), container, false);
        }
        // rootView and inflatedView point at the same view, for findViewSafe and findView.
        rootView = contentView;
        inflatedView = contentView;
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noOp(StringDecoder2.decode(new byte[]{}, new byte[]{}), 735875441, 0.348287F);
        // A view whose id is missing from the layout comes back null and gets no click handler
        // below.
        if (inflatedView != null) {
            titleView = findView(ActivityResources.ActivityIdRes.tv_dialog_title);
            stamp();
            messageView = findView(ActivityResources.ActivityIdRes.tv_dialog_message);
            negativeButton = findView(ActivityResources.ActivityIdRes.btn_cancel);
            positiveButton = findView(ActivityResources.ActivityIdRes.btn_confirm);
        }

        // Each button handler dismisses first and then calls onCancelled or onConfirmed, so the
        // callback runs after the dismiss has been requested.
        if (negativeButton != null) {
            stamp();
            ViewUtils.setOnClick(negativeButton, () -> onNegativeClick());
        }
        checkFlags(8895498539525207559L, 0.22682011F, 3514339949862979016L, false);
        if (positiveButton != null) {
            ViewUtils.setOnClick(positiveButton, () -> onPositiveClick());
        }
        // The hooks run in a fixed order, onContentViewCreated, then onViewReady, then setupViews,
        // and all of them run after the standard views are found and wired.
        onContentViewCreated();
        onViewReady();
        stamp();
        setupViews();
    }

    // Sets up the views of a dialog that binds them after the content (the buttons above are bound first).
    public void setupViews() {
    }

    // Called once the content view is set up; subclasses finish their views here.
    public void onViewReady() {
    }

    // The layout of the dialog; by default the one getLayoutRes() names.
    public int getLayoutId() {
        return getLayoutRes();
    }

    // Window animation style of the dialog (0: the theme's).
    public int getAnimStyle() {
        return 0;
    }

    public abstract int getLayoutRes();

    public abstract void onContentViewCreated();

    // Fills the content view; subclasses that build their content call or override it.
    public void setupContent() {
    }

    @Override
    public void onStart() {
        fixedFloatPair(0.45154446F, 0.6332625F, true);
        // Styling needs both a dialog and a layout; a zero layout id leaves the theme's window
        // settings untouched.
        if (dialog != null && getLayoutId() != 0) {
            alwaysFalse();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.getDecorView().setPadding(0, 0, 0, 0);
                fixedRatio();
                params.gravity = getGravity();
                // With the default getDialogWidth, a 1080px-wide screen on which 60dp is 180px
                // gets a 900px-wide window, and the height wraps the content.
                params.width = getWindowWidth();
                params.height = getWindowHeight();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                fixedRatio();
                window.setAttributes(params);
            }
        }
        fixedFloatPair(0.06502086F, 0.5270577F, true);
        // The attributes are set before super.onStart(), where DialogFragment shows the dialog.
        super.onStart();
        fixedRatio();
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    // By default the size that the dialogs written on getDialogWidth/getDialogHeight give (screen width less 60dp, wrapped).
    public int getWindowWidth() {
        return getDialogWidth();
    }

    public int getWindowHeight() {
        return getDialogHeight();
    }


    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public boolean isDefaultBackHandling() {
        return true;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits while allowing state loss and then runs pending transactions, so the fragment is
        // added before show returns, even after state was saved. Any exception is printed and
        // swallowed, so a failed show leaves the dialog off screen without telling the caller.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            alwaysFalse();
            checkFlags(3876648980345125223L, 0.9789998F, 9199672354299169057L, false);
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
            noOp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1683050434, 0.08016068F);
            manager.executePendingTransactions();// 立刻执行
        } catch (Exception e) {
            checkFlags(-2802028490821614805L, 0.6749047F, -8426308398071332485L, false);
            e.printStackTrace();
        }
        checkFlags(-1195946280497971639L, 0.30534804F, 1523126435700468209L, true);
        alwaysFalse();
    }

    @Override
    public void dismiss() {
        try {
            // Dismisses progressFragment, when it is set, before the dialog itself goes.
            hideProgress();
            checkFlags(3233514851852173724L, 0.78378695F, 3028926099630712136L, true);
            // isStateLossAllowed is true by default, so dismissal also works after
            // onSaveInstanceState; exceptions here are printed, not rethrown.
            if (isStateLossAllowed()) {
                fixedRatio();
                fixedFloatPair(0.55952096F, 0.2952292F, true);
                super.dismissAllowingStateLoss();
            } else {
                checkFlags(-6534448330765986943L, 0.2654795F, -8910322050831076684L, true);
                super.dismiss();

            }
        } catch (Exception e) {
            checkFlags(6729889206246249357L, 0.94572204F, 5714878799643046738L, true);
            e.printStackTrace();
            return;
        }
        noOp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -986426572, 0.026105464F);
    }


    public boolean isStateLossAllowed() {
        return true;
    }

    public void showLoading(String text) {
        if (loadingFragment == null) {
            alwaysFalse();
            loadingFragment = new LoadingDialog();
        }
        // The loading dialog lives in the child fragment manager, so it is shown only while this
        // fragment is added; before that the call only creates the instance.
        if (isAdded()) {
            loadingFragment.show(getChildFragmentManager(), text);
        }
        alwaysFalse();
    }

    public void showLoadingDefault() {
        showLoading(null);
        noOp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1503482583, 0.50233394F);
    }

    public void hideLoading() {
        // Skips the dismiss when the loading dialog was never created or is not added.
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
        fixedRatio();
    }

    /**
     * Uses the simple class name as the tag, as showIn does, so every instance of one subclass
     * shows under the same tag.
     */
    public void showByClassName(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public static void noOp(String s, int i, float f) {}

    public static boolean alwaysFalse() {
        return false;
    }

    public static float fixedRatio() {
        return 0.68103206F;
    }


    private String TAG;

    private View inflatedView;
    private ListFragment3 progressFragment;

    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        checkFlags(7676465708775091728L, 0.67224836F, 2013425248983958528L, true);
        // Drops the view references once the view is destroyed, so findView returns null until a
        // new view is created.
        inflatedView = null;
        titleView = null;
        messageView = null;
        negativeButton = null;
        stamp();
        positiveButton = null;
    }

    public boolean isKeyListenerEnabled() {
        return true;
    }

    public boolean allowStateLoss() {
        return true;
    }

    /**
     * Works like the styling in onStart, but sizes the window from getDialogWidth and
     * getDialogHeight directly, dims what lies behind, and lays the content out under a
     * transparent status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor
     * to take effect.
     */
    public void applyWindowStyle(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        stamp();
        window.getDecorView().setPadding(0, 0, 0, 0);
        params.gravity = getGravity();
        params.width = getDialogWidth();
        params.height = getDialogHeight();
        stamp();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        stamp();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogWidth() {
        return ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(60.0F);
    }

    public boolean canCancelOnTouchOutside() {
        return false;
    }

    public void showDefaultLoading() {
        showLoading(null);
    }

    public void hideProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    /**
     * Returns null before inflation or when getLayoutId() returns 0.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    /**
     * Searches inflatedView, which onDestroyView clears, so it returns null once the view is gone.
     */
    public <T extends View> T findView(@IdRes int id) {
        return inflatedView != null ? inflatedView.findViewById(id) : null;
    }

    public void showIn(FragmentManager fm) {
        show(fm, getClass().getSimpleName());
        stamp();
    }

    public void show(FragmentManager fm) {
        showIn(fm);
    }

    private void onPositiveClick() {
        dismiss();
        stamp();
        onConfirmed();
    }

    public void onConfirmed() {
    }

    private void onNegativeClick() {
        dismiss();
        stamp();
        onCancelled();
    }

    public void onCancelled() {
    }

    public static boolean checkFlags(long first, float factor, long second, boolean flag) {
        return false;
    }

    public static int stamp() {
        return -1051930308;
    }


    public View rootView;

    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewSafe(@IdRes int viewId) {
        // Returns null for View.NO_ID or before a view exists; the cast is unchecked, so asking
        // for the wrong view type fails at the caller's assignment.
        if (viewId != View.NO_ID && rootView != null) {
            return (T) rootView.findViewById(viewId);
        }
        fixedLongValue(0.6560725884044287, -2802231105969207631L, 731179475, 0.5157124F);
        return null;
    }

    public void showInManager(FragmentManager fragmentManager) {
        // Returns without adding when the manager is null or destroyed, or when this fragment is
        // already added or being removed, so repeated calls never add it twice. Unlike show, it
        // does not catch exceptions from the commit.
        if (fragmentManager == null || fragmentManager.isDestroyed() || isAdded() || isRemoving()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        getHint();
        ft.add(this, this.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
        fixedLongValue(0.45642270927861817, -1560110722587935698L, -1499663478, 0.6916207F);
        fragmentManager.executePendingTransactions();
    }


    // Returns a fixed value; the arguments are ignored.
    public static float fixedFloatPair(float arg0, float arg1, boolean condition) {
        return 0.87643653F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fixedLongValue(double arg0, long arg1, int arg2, float arg3) {
        return 8088341464811554260L;
    }

    public static String getMessage(int arg0) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getHint() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
