/*
 * Attaches, detaches and updates a DrawAdListener. onAttach and onChanged require a non-null
 * listener; onDetach does not.
 */
package app.ads;

import androidx.annotation.NonNull;

/**
 * 激励视频等广告的监听绑定（RewardVideoAdapter / RewardVideoAdapter2 实现）
 */
public interface StateListener {
    void onAttach(@NonNull DrawAdListener listener);

    void onDetach(DrawAdListener listener);

    void onChanged(@NonNull DrawAdListener listener, boolean forceReload);
}
