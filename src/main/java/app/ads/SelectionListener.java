package app.ads;

/**
 * 混合广告的展示入口（MixAdLoader 实现）
 */
public interface SelectionListener {
    void onResult(DrawAdListener listener, boolean isReload);

    void onSelected(DrawAdListener listener);
}
