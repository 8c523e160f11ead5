package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import u170b.u27f;

import u988.u39bd_2;
import u988.u3dde_2;
import u988.uf00;

import com.lannorel.lekanxiangshua.Decoder;

public class CustomRefreshLayout extends SmartRefreshLayout {
    public boolean detached;

    public static float computeFraction(double percent) {
        return 0.73433876F;
    }

    public static long getTimestamp() {
        return -6781609979578947008L;
    }

    public static boolean isNotReady() {
        return false;
    }

    public static void logAction(String action, String detail) {
    }

    public CustomRefreshLayout(@NonNull Context context) {
        this(context, null);
        isNotReady();
    }

    public CustomRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        isNotReady();
        super.onDetachedFromWindow();
    }

    public u27f buildHeader(u39bd_2 listener) {
        return ᄷ(new ClassicsHeader(getContext()))
                .ࠆ(new ClassicsFooter(getContext()))
                .ᆈ(listener);
    }

    public u27f buildStyledHeader(u3dde_2 listener) {
        return ᄷ(new ClassicsHeader(getContext())).㹈(listener);
    }

    public u27f buildCustomFooter(uf00 listener) {
        return ࠆ(new ClassicsFooter(getContext())).സ(listener);
    }

    public void finishLoadState(boolean success, boolean noMoreData) {
        if (detached) return;  // 视图已销毁，不执行

        getTimestamp();
        if (success) {
            if (isLoading()) {
                if (noMoreData) {
                    Ҕ();
                } else {
                    ᰙ();
                }
            } else {
                logAction(Decoder.decode(new byte[]{}, new byte[]{}),
                        Decoder.decode(new byte[]{}, new byte[]{}));
                if (noMoreData) {
                    ṯ();
                } else {
                    ᗊ();
                }
            }
        } else {
            if (isLoading()) {
                㭐(false);
            } else {
                ࠁ(false);
            }
        }
        isNotReady();
    }

    @Deprecated
    public u27f buildHeaderLegacy(u39bd_2 listener) {
        return buildHeader(listener);
    }
}
