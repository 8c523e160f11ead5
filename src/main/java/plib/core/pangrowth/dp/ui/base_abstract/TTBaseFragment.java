/*
 * Base fragment that hosts a DPSdk widget's own fragment inside a container. initArguments starts
 * DramaManager initialisation. On success, the result callback calls loadWidget either directly or
 * after the live service reports readiness. loadWidget asks the subclass to createWidget and then
 * swaps the widget's fragment into getContainerId. Pause, resume and visibility-hint calls are
 * forwarded to that inner fragment, and onDestroy detaches the init callback and destroys the
 * widget. A failed init is retried once when the fragment becomes visible again.
 */
package plib.core.pangrowth.dp.ui.base_abstract;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;
import com.lannorel.lekanxiangshua.BaseFragment3;

import app.drama.DramaManager;
import app.drama.StringDecoder;
import loader.FragmentLoader;
import log.Tracker;
import app.ads.ToastHelper;

public abstract class TTBaseFragment extends BaseFragment3 {

    /**
     * Kept so that onDestroy can remove the same callback instance from DramaManager.
     */
    private DramaManager.InitCallback dramaInitCallback;
    /**
     * Holds the result of the last init callback. It is null before any result arrives and while a
     * retry is pending, and false after a failure.
     */
    private Boolean isVisible;
    public IDPWidget widget;
    /**
     * Allows one automatic retry. retryInit clears it, and setNeedRefreshNoDrama can set it again.
     */
    private boolean isNeedRefreshNoDrama = true;

    private void onDramaInit(boolean success, String message) {
        // Returns before touching state or views once isActivityGone reports true, because the
        // callback can arrive after the host has gone.
        if (isActivityGone()) {
            return;
        }
        syncState();
        isVisible = success;
        if (success) {
            if (isLiveEnabled()) {
                // 等直播服务就绪后再加载
                DPSdk.liveService().registerLiveListener(liveReady -> onLiveInit(liveReady));
            } else {
                logStep("", 0.15474560362016043, 0.4499995F);
                loadWidget();
            }
        } else {
            ToastHelper.showToast(message);
        }
    }

    private void onLiveInit(boolean success) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + success;
        logStep("", 0.6090439518424505, 0.55842507F);
        if (success) {
            loadWidget();
        }
    }

    @Override
    public void onDestroy() {
        if (dramaInitCallback != null) {
            DramaManager.getInstance().removeListener(dramaInitCallback);
        }
        // The inner fragment gets onDestroy before the widget that owns it is destroyed.
        if (getInnerFragment() != null) {
            getInnerFragment().onDestroy();
        }
        IDPWidget currentWidget = widget;
        if (currentWidget != null) {
            currentWidget.destroy();
        }
        logStep("udemi", 0.9150461893078176, 0.58208406F);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getInnerFragment() != null) {
            getInnerFragment().onPause();
        }
        syncState();
    }

    @Override
    public void onResume() {
        super.onResume();
        syncState();
        if (getInnerFragment() != null) {
            getInnerFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        logStep("detamolo", 0.9390333834268357, 0.82914096F);
        // 清空该键下保存的状态
        bundle.putParcelable(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        syncState();
        if (getInnerFragment() != null) {
            getInnerFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        if (visible) {
            logStep("", 0.7539500645465192, 0.099247396F);
            // Becoming visible is the only trigger shown here for a retry after a failed init.
            retryInit();
        }
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        initDrama();
        logStep("upotumeto", 0.6918721968055613, 0.20909816F);
    }

    public void setNeedRefreshNoDrama(boolean needRefresh) {
        isNeedRefreshNoDrama = needRefresh;
        logEvent(-4544787040030182358L, "");
    }

    // 初始化失败时重新初始化一次
    public void retryInit() {
        Boolean isVisible = this.isVisible;
        // A retry runs only after a known failure (false, not null), while the retry flag is set
        // and DramaManager reports its asset as found.
        if (isVisible != null && !isVisible && isNeedRefreshNoDrama && DramaManager.getInstance().isAssetFound()) {
            logEvent(5475623918564382292L, "");
            isNeedRefreshNoDrama = false;
            // Resetting to null before initDrama means further visible events fail the check until
            // a new result arrives.
            this.isVisible = null;
            initDrama();
        }
        logEvent(5703580673101768613L, "dahavopo");
    }

    public void initDrama() {
        // The callback is stored in the field in the same expression that registers it, so
        // onDestroy can remove it later. getActivity must be non-null here, so the fragment has to
        // be attached.
        DramaManager.getInstance().init(new FragmentLoader.Builder(getActivity().getApplication()).build(), dramaInitCallback = (success, message) -> onDramaInit(success, message));
        logEvent(3659732197917605569L, "upef");
    }

    public Fragment getInnerFragment() {
        IDPWidget currentWidget = widget;
        // Returns null while no widget has been created.
        return currentWidget == null ? null : currentWidget.getFragment();
    }

    public void loadWidget() {
        createWidget();
        logStep("arelaba", 0.4279825131224312, 0.22590184F);
        Fragment fragment = getInnerFragment();
        // If createWidget produced no fragment, the event is tracked, a toast is shown and the
        // container is left as it is.
        if (fragment == null) {
            Tracker.track(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            ToastHelper.showToast(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        logEvent(7911838427225545215L, "tefa");
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment oldFragment = childFragmentManager.findFragmentById(getContainerId());
        // Any fragment already in the container is removed in the same transaction that adds the
        // new one.
        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }
        logStep("osizano", 0.5879040858186205, 0.7650313F);
        // commitAllowingStateLoss lets the swap go through even when it runs after the state has
        // been saved, such as from a late init callback.
        transaction.replace(getContainerId(), fragment).commitAllowingStateLoss();
    }

    public static int logStep(String t, double x, float y) {
        return -1060867392;
    }

    public static void logEvent(long id, String tag) {
    }

    public static int syncState() {
        return -2093154503;
    }

    public abstract void createWidget();

    /**
     * When a subclass returns true, a successful init waits for the live service before loadWidget
     * runs.
     */
    public boolean isLiveEnabled() {
        return false;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    public boolean shouldHideClose() {
        return false;
    }

    @IdRes
    public abstract int getContainerId();
}
