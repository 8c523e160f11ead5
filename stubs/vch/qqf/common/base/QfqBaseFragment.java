// Stands in for the maker's app framework (vch.qqf.common): a Fragment that reports when it becomes visible or hidden.
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

public class QfqBaseFragment extends Fragment {
    private boolean visible;
    // true while the fragment is resumed and not hidden
    public boolean isVisibleToUser;

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility(!hidden && isResumed());
    }

    private void updateVisibility(boolean nowVisible) {
        if (visible != nowVisible) {
            visible = nowVisible;
            isVisibleToUser = nowVisible;
            onVisibilityChanged(nowVisible);
        }
    }

    public void onVisibilityChanged(boolean visible) {
    }
}
