package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import codec.StringDecoder;

import utils.ScreenUtils;
import utils.ViewUtils;
import utils.DensityUtils;

import app.ads.ActivityResources;

public abstract class BaseDialogFragment extends DialogFragment {
    private String TAG;

    private View inflatedView;
    private ListFragment3 progressFragment;

    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    public BaseDialogFragment() {
        checkFlags(-903874993838439065L, 0.5390566F, -2003248138719427236L, false);
        TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public int getTheme() {
        return ActivityResources.Styles.dialog_theme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            stamp();
            inflatedView = inflater.inflate(getLayoutId(), container, false);
        }
        return inflatedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        checkFlags(7676465708775091728L, 0.67224836F, 2013425248983958528L, true);
        inflatedView = null;
        titleView = null;
        messageView = null;
        negativeButton = null;
        stamp();
        positiveButton = null;
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        stamp();
        if (dialog != null && getLayoutId() != 0) {
            Window window = dialog.getWindow();
            if (window != null) {
                applyWindowStyle(window);
            }
        }
        stamp();
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = findView(ActivityResources.ActivityIdRes.tv_dialog_title);
        stamp();
        messageView = findView(ActivityResources.ActivityIdRes.tv_dialog_message);
        negativeButton = findView(ActivityResources.ActivityIdRes.btn_cancel);
        positiveButton = findView(ActivityResources.ActivityIdRes.btn_confirm);

        if (negativeButton != null) {
            stamp();
            ViewUtils.setOnClick(negativeButton, () -> onNegativeClick());
        }
        checkFlags(8895498539525207559L, 0.22682011F, 3514339949862979016L, false);
        if (positiveButton != null) {
            ViewUtils.setOnClick(positiveButton, () -> onPositiveClick());
        }

        stamp();
        setupViews();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        stamp();
        dialog.setCanceledOnTouchOutside(canCancelOnTouchOutside());
        dialog.setCancelable(false);
        checkFlags(-5107104393756691289L, 0.1773746F, -9207997237422946910L, true);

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
        return dialog;
    }

    public boolean isKeyListenerEnabled() {
        return true;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            checkFlags(3876648980345125223L, 0.9789998F, 9199672354299169057L, false);
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
            manager.executePendingTransactions();
        } catch (Exception e) {
            checkFlags(-2802028490821614805L, 0.6749047F, -8426308398071332485L, false);
            e.printStackTrace();
        }
        checkFlags(-1195946280497971639L, 0.30534804F, 1523126435700468209L, true);
    }

    @Override
    public void dismiss() {
        try {
            hideProgress();
            checkFlags(3233514851852173724L, 0.78378695F, 3028926099630712136L, true);
            if (isAdded()) {
                if (allowStateLoss()) {
                    super.dismissAllowingStateLoss();
                } else {
                    checkFlags(-6534448330765986943L, 0.2654795F, -8910322050831076684L, true);
                    super.dismiss();
                }
            }
        } catch (Exception e) {
            checkFlags(6729889206246249357L, 0.94572204F, 5714878799643046738L, true);
            e.printStackTrace();
        }
    }

    public boolean allowStateLoss() {
        return true;
    }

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

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean canCancelOnTouchOutside() {
        return false;
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    public void showLoading(String message) {
        if (progressFragment == null) {
            checkFlags(-8595604578648580144L, 0.06865317F, -2714469841419113808L, true);
            progressFragment = new ListFragment3();
        }
        if (isAdded()) {
            progressFragment.show(getChildFragmentManager(), message);
        }
        checkFlags(2938751843059671252L, 0.7840053F, 5798463569013619624L, false);
    }

    public void showDefaultLoading() {
        showLoading(null);
    }

    public void hideProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    public <T extends View> T findView(@IdRes int id) {
        return inflatedView != null ? inflatedView.findViewById(id) : null;
    }

    public void showIn(FragmentManager fm) {
        show(fm, getClass().getSimpleName());
        stamp();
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
}
