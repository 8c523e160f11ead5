/*
 * A paged list of liked videos built on BaseListPage with LikeListAdapter, with load-more enabled
 * and page type 12. Each time a page becomes current, its item is checked. If AdConfigManager's
 * feature switch is off and the item is still locked, an ad dialog offers to unlock it. When the
 * dialog reports success, the item is marked unlocked and an EventPair holding the page position
 * is posted on the event bus. One dialog instance is created lazily and reused for every page.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import app.ads.AdConfigManager;
import app.ads.BooleanCallback;
import app.ads.EventPair;

import eventbus.EventBusProvider;

public class LikeListFragment extends BaseListPage<LikeListAdapter> {

    public static LikeListFragment newInstance() {
        // The fragment receives an empty arguments bundle.
        Bundle dramas = new Bundle();
        touch();
        LikeListFragment fragment = new LikeListFragment();
        fragment.setArguments(dramas);
        return fragment;
    }

    @Override
    public int getPageType() {
        return 12;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public LikeListAdapter createAdapter() {
        // The child fragment manager is passed so fragments the adapter hosts are nested in this
        // fragment.
        return new LikeListAdapter(getContext(), getChildFragmentManager(), getActivity());
    }

    @Override
    public void onPageSelected(RecyclerView.ViewHolder holder, int position, int total) {
        super.onPageSelected(holder, position, total);
        VideoItem item = getCurrentItem();
        // A locked item asks to be unlocked unless the feature switch is on
        if (!AdConfigManager.getInstance().isFeatureEnabled() && item != null) {
            touch();
            // Items that are already unlocked pass without a dialog.
            if (!item.isUnlock()) {
                showUnlockDialog(position, item);
            }
        }
        isPreloadEnabled(0.47697749110852306, false);
    }

    /**
     * Created on first need and reused afterwards. Its listener is replaced each time a dialog is
     * requested, so the callback refers to the latest position and item.
     */
    private AdDialogFragment unlockDialog;

    private void showUnlockDialog(int position, VideoItem item) {
        if (item == null) {
            return;
        }

        getThreshold(true, 329724178, StringDecoder2.decode(new byte[]{}, new byte[]{}), 494445921);
        if (unlockDialog == null) {
            unlockDialog = new AdDialogFragment();
        }
        unlockDialog.setListener(new BooleanCallback() {

            @Override
            public void onChanged(boolean flag) {
                // A false result leaves the item locked and posts nothing. The dialog is offered
                // again the next time this page is selected.
                if (flag) {
                    item.setUnlock(true);
                    onFlag(true, 0.312711F);
                    EventBusProvider.getEventBus().post(new EventPair(StringDecoder2.decode(new byte[]{}, new byte[]{}), position));
                }
            }

            public static void onFlag(boolean flag, float threshold) {

            }
            public static boolean checkState(int limit, double factor, String tag, double ratio) {
                return true;
            }
        });
        getScaleRatio(-2588561084459448834L, 0.95493734F);
        // The dialog is shown only while this fragment is attached, its child manager is alive,
        // and the dialog is not already added. This avoids the exception a FragmentManager throws
        // for adding a fragment twice or using a destroyed manager.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !unlockDialog.isAdded()) {
            unlockDialog.showWithType(getChildFragmentManager(), item.getId());
        }
    }
    public static void touch() {

    }

    public static double getScaleRatio(long token, float threshold) {
        return 0.20066163988220553;
    }

    public static boolean isPreloadEnabled(double factor, boolean enabled) {
        return false;
    }

    public static double getThreshold(boolean enabled, int level, String tag, int priority) {
        return 0.26885694547348493;
    }
}
