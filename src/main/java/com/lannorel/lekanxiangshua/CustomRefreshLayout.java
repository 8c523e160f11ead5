/*
 * Extends SmartRefreshLayout with helpers that install the classic header, the classic footer or
 * both, each together with a listener, and a single finishLoadState call that ends whichever of
 * load-more or refresh is in progress. The detached flag is set when the view leaves its window,
 * and from then on finishLoadState does nothing, so results that arrive after the screen closes
 * never touch a torn-down layout. Setup goes through one of the build methods and results go
 * through finishLoadState.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.lannorel.lekanxiangshua.Decoder;

public class CustomRefreshLayout extends SmartRefreshLayout {
    /**
     * Set to true in onDetachedFromWindow and never reset here, so a layout that is detached and
     * later reattached still ignores finishLoadState.
     */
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
        // Delegates with null attributes so both constructors share the two-argument setup.
        this(context, null);
        isNotReady();
    }

    public CustomRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is set before the superclass teardown, so any finishLoadState call made during
        // or after that teardown returns early.
        detached = true;
        isNotReady();
        super.onDetachedFromWindow();
    }

    /**
     * Installs a header and a footer plus one listener for both pull-to-refresh and load-more;
     * each call creates new header and footer views.
     */
    public RefreshLayout buildHeader(OnRefreshLoadMoreListener listener) {
        return setRefreshHeader(new ClassicsHeader(getContext()))
                .setRefreshFooter(new ClassicsFooter(getContext()))
                .setOnRefreshLoadMoreListener(listener);
    }

    /**
     * Sets a header only; no footer is installed here, so load-more also needs buildCustomFooter.
     */
    public RefreshLayout buildStyledHeader(OnRefreshListener listener) {
        return setRefreshHeader(new ClassicsHeader(getContext())).setOnRefreshListener(listener);
    }

    public RefreshLayout buildCustomFooter(OnLoadMoreListener listener) {
        return setRefreshFooter(new ClassicsFooter(getContext())).setOnLoadMoreListener(listener);
    }

    /**
     * The finish call is chosen with isLoading(): a running load-more is ended, otherwise the
     * refresh is ended. For example, success=true and noMoreData=true while loading calls
     * finishLoadMoreWithNoMoreData, and success=false while refreshing calls finishRefresh(false);
     * noMoreData is ignored on failure.
     */
    public void finishLoadState(boolean success, boolean noMoreData) {
        if (detached) return;  // 视图已销毁，不执行

        getTimestamp();
        if (success) {
            if (isLoading()) {
                if (noMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                logAction(Decoder.decode(new byte[]{}, new byte[]{}),
                        Decoder.decode(new byte[]{}, new byte[]{}));
                if (noMoreData) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
        } else {
            if (isLoading()) {
                finishLoadMore(false);
            } else {
                finishRefresh(false);
            }
        }
        isNotReady();
    }

    /**
     * Forwards to buildHeader with identical behaviour.
     */
    @Deprecated
    public RefreshLayout buildHeaderLegacy(OnRefreshLoadMoreListener listener) {
        return buildHeader(listener);
    }
}
