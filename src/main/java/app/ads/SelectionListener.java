package app.ads;

import android.view.ViewGroup;

/**
 * 混合广告的展示入口（MixAdLoader 实现）
 */
public interface SelectionListener {
    void onResult(DrawAdListener listener, boolean isReload);

    void onSelected(DrawAdListener listener);

    /**
     * The default ignores the container and only calls onSelected, so an implementation that must
     * place views in the container has to override it.
     */
    default void show(DrawAdListener listener, ViewGroup container) {
        onSelected(listener);
    }
}
