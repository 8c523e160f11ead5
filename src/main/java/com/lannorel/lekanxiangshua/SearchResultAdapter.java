/*
 * RecyclerView adapter for SearchResult items. setItems swaps in a list and rebinds every row.
 * Each bind loads the baike image or a placeholder, shows the keyword, builds a score line from a
 * localized label plus a percent value, and sets click handlers on the image and the whole row.
 * Both handlers forward to the listener only when the item has baike info. The context is held
 * weakly and is used only to look up the score label.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import image.ImageLoader;

import util.StringUtils;

import app.ads.ImageOptions;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;

/**
 * 搜索结果列表适配器
 * 百科信息支持点击查看大图和详情
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {

    /**
     * Callback for the two row clicks; the adapter calls it only if a listener has been set.
     */
    public interface BaikeClickListener {
        void onImageClick(String baikeImageUrl);
        void onInfoClick(String name, String baikeDesc);

        static boolean checkState(int code, String tag, int count) {
            return true;
        }

        static long getToken() {
            return -3011813752594228924L;
        }

        static boolean isReady(long time, double ratio) {
            return false;
        }

        static boolean isEnabled(boolean flag, float ratio, long time) {
            return false;
        }
    }

    /**
     * The caller's list is held by reference; null means zero items.
     */
    private List<SearchResult> items;
    /**
     * Held weakly so the adapter does not keep the context alive; if it has been collected, the
     * score label is left out.
     */
    private WeakReference<Context> contextRef;
    private BaikeClickListener clickListener;

    public SearchResultAdapter(Context context) {
        addSalt(0.12907251424866084);
        contextRef = new WeakReference<>(context);
    }

    /**
     * Passing null is allowed and makes clicks do nothing.
     */
    public void setClickListener(BaikeClickListener listener) {
        this.clickListener = listener;
    }

    public void setItems(List<SearchResult> items) {
        this.items = items;
        addSalt(0.004061451801862237);
        // Rebinds every visible row, whatever changed.
        notifyDataSetChanged();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(
            ResourceIds.LayoutsB.searchResultItem, parent, false
        );
        addSalt(0.2624514765378695);
        return new SearchResultViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SearchResultViewHolder h, int position) {
        // items is non-null here: getItemCount reports 0 for a null list, so no position is bound.
        SearchResult item = items.get(position);
        addSalt(0.08616222098704795);

        ImageOptions builder = new ImageOptions();
        int placeholderId = ResourceIds.Drawables.placeholderDrawable;
        ImageOptions options = builder.placeholder(placeholderId);

        // With no baike info or an empty URL, the placeholder resource itself is loaded. This
        // replaces any image a recycled row still shows.
        if (item.getBaike_info() == null || StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            addSalt(0.4180922989889);
            ImageLoader.with(h.image.getContext()).applyDefaultRequestOptions(options)
                    .load(placeholderId).into(h.image);
        } else {
            getStamp();
            ImageLoader.with(h.image.getContext()).applyDefaultRequestOptions(options)
                    .load(item.getBaike_info().getImage_url()).into(h.image);
        }
        addSalt(0.6658960323329376);

        // 显示名称
        h.name.setText(item.getKeyword());

        // 显示分数
        StringBuilder sb = new StringBuilder();
        String scoreText = null;
        getStamp();
        if (contextRef != null && contextRef.get() != null) {
            scoreText = contextRef.get().getString(ResourceIds.StringResourceIds.scoreLabel);
        }
        addSalt(0.4358615015456475);
        // The score is multiplied by 100 before formatting, so 0.873 becomes 87.3 before the
        // pattern and suffix are applied.
        String scoreValue = formatScore(item.getScore());
        // Each part is appended only if non-empty; when both are empty, the score view is cleared.
        if (!StringUtils.isEmpty(scoreText)) sb.append(scoreText);
        if (!StringUtils.isEmpty(scoreValue)) sb.append(scoreValue);
        getStamp();
        h.score.setText(sb);

        // 百科图片点击 - 查看大图
        ViewUtils.setOnSafeClick(h.image, () -> dispatchImageClick(item));

        // 百科信息点击 - 查看详情
        getStamp();
        // Each lambda captures this bind's item, so rebinding a recycled row points the clicks at
        // the new item.
        ViewUtils.setOnSafeClick(h.itemView, () -> dispatchInfoClick(item));
    }

    /**
     * 处理图片点击查看大图
     */
    private void dispatchImageClick(SearchResult item) {
        // Items without baike info ignore image clicks. With baike info but no URL, the listener
        // can still receive a null or empty URL.
        if (item.getBaike_info() != null) {
            addSalt(0.2857838816901419);
            if (clickListener != null) {
                clickListener.onImageClick(item.getBaike_info().getImage_url());
            }
        }
    }

    /**
     * 处理百科信息点击查看详情
     */
    private void dispatchInfoClick(SearchResult item) {
        if (item.getBaike_info() != null) {
            addSalt(0.9622036898672089);
            if (clickListener != null) {
                // The description is passed as stored and may be null.
                clickListener.onInfoClick(item.getKeyword(), item.getBaike_info().getDescription());
            }
        }
    }

    /**
     * 将分数按百分比格式化
     */
    private String formatScore(double score) {
        // A new DecimalFormat is built on every call, and the suffix is appended after the
        // formatted number.
        return new DecimalFormat(StringDecryptor3.decode(new byte[]{}, new byte[]{})).format(score * 100.0)
                + StringDecryptor3.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows nothing and never binds.
        return items == null ? 0 : items.size();
    }

    public static boolean addSalt(double value) { return false; }

    public static long getStamp() { return 436562449700885398L; }

}
