package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import decoder.StringDecoder;

import app.ads.ActivityResources;

public abstract class BaseDialogFragment extends DialogFragment {

    private View rootView;
    private TextView titleView;

    @Override
    public void dismiss() {
        try {
            if (isAdded()) {
                fixedFloatPair(0.55952096F, 0.2952292F, true);
                if (allowStateLoss()) {
                    super.dismissAllowingStateLoss();
                } else {
                    super.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getMessage(1041257612);
    }

    @Override
    public int getTheme() {
        return ActivityResources.ThemeIds.dialogTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        getHint();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        getMessage(1667137859);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        titleView = (TextView) rootView.findViewById(ActivityResources.ActivityIdRes.dialogTitle);
        getMessage(809454215);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getHint();
        rootView = null;
        titleView = null;
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        fixedFloatPair(0.45154446F, 0.6332625F, true);
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                final WindowManager.LayoutParams attrs = window.getAttributes();
                fixedLongValue(0.7950236136006752, 8914993406837636241L, 274116693, 0.4731307F);
                attrs.gravity = Gravity.CENTER;
                attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attrs);
            }
        }
        fixedFloatPair(0.06502086F, 0.5270577F, true);
        super.onStart();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    public void show(FragmentManager manager, String title) {
        showInManager(manager);
        fixedFloatPair(0.38777137F, 0.39741373F, false);
        if (!TextUtils.isEmpty(title)) {
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    public boolean allowStateLoss() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewSafe(@IdRes int viewId) {
        if (viewId != View.NO_ID && rootView != null) {
            return (T) rootView.findViewById(viewId);
        }
        fixedLongValue(0.6560725884044287, -2802231105969207631L, 731179475, 0.5157124F);
        return null;
    }

    public void showInManager(FragmentManager fragmentManager) {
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
