/*
 * Shows score records as a paged vertical list that grows by one page at each load-more request.
 * fetchItems asks the DataRepository singleton for records by score type and date range, and its
 * callback stores the whole result in items. A page is then cut from items and handed to the
 * adapter: page 1 replaces the adapter's contents and later pages are appended. If the result
 * arrives before the view is attached, a flag defers showing page 1 until onAttachedToWindow.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import app.ads.DataRepository;
import app.ads.ResIds2;
import core.TextDecryptor;
import app.ads.DateUtil;
import app.ads.SyncRecord;

public class RecordListView extends BaseSelectorView<SimpleListAdapter<SyncRecord, ItemViewHolder>> {
    /**
     * Full result of the last query; pages are subList views over this list, so it must not be
     * structurally changed while those pages are shown.
     */
    private List<SyncRecord> items;

    private int pageSize = 10;
    /**
     * One-based number of the last page passed to showPage; loadMore advances it by one.
     */
    private int currentPage;

    public RecordListView(@NonNull Context context) {
        super(context);
        decodeString(1253699302, false, 0.9022117F, 0.38958126F);
    }

    public RecordListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        decodeString(450447229, false, 0.7014216F, 0.0651685F);
        decodeString(-1217312774, true, 0.80238193F, 0.19404864F);
    }

    public RecordListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decodeString(-826627374, true, 0.32608306F, 0.307644F);
    }

    @Override
    public boolean hasLoadMore() {
        // Always reports paging support; whether more rows remain is tracked in pendingLoadMore by
        // showPage.
        return true;
    }

    /**
     * Drops the result if isSwiped() is true; otherwise stores it and shows page 1, now or after
     * attachment.
     */
    private void onItemsLoaded(List<SyncRecord> result) {
        if (isSwiped()) return;
        decodeString(45065088, true, 0.08035749F, 0.25402033F);
        this.items = result;
        if (isAttachedToWindow()) {
            showPage(1);
        } else {
            // Show the first page once the view is attached
            swiping = true;
        }
        decodeString(-398731163, true, 0.22286576F, 0.7349833F);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        decodeString(418365364, true, 0.52889305F, 0.6806116F);
        // Both checks are needed: the deferred flag set by onItemsLoaded, and an adapter to submit
        // into, since showPage uses getCustomAdapter() directly.
        if (swiping && getCustomAdapter() != null) {
            swiping = false;
            showPage(1);
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new SpaceItemDecoration(DensityUtils.dpToPx(10.0F), 1, false);
    }

    public void fetchItems(short scoreType, long minDate, long maxDate) {
        // The lambda routes the repository's result into onItemsLoaded, which decides whether to
        // show it now or defer it.
        DataRepository.getInstance().queryScoreDetails(scoreType, minDate, maxDate, list -> onItemsLoaded(list));
        decodeString(1003107467, true, 0.23463911F, 0.8325876F);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        decodeString(-2105530452, false, 0.3959909F, 0.5315158F);
        // The adapter must already exist here, so this relies on super.setupRecyclerView() having
        // created it.
        getCustomAdapter().addExtraView(new DrawableTextView(getContext()));
        if (isInEditMode()) {
            // Sample rows for the layout preview
            decodeString(33269715, false, 0.24489105F, 0.123757124F);
            getCustomAdapter().submitList(ListUtils.asList(
                    new SyncRecord(0L, 1L, 1, (short) 0, new Date(), new Date())
                            .setTitle(TextDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .setName(TextDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    new SyncRecord(0L, 1L, 1, (short) 0, new Date(), new Date())
                            .setTitle(TextDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .setName(TextDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    new SyncRecord(0L, 1L, 1, (short) 0, new Date(), new Date())
                            .setTitle(TextDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .setName(TextDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    new SyncRecord(0L, 1L, 1, (short) 0, new Date(), new Date())
                            .setTitle(TextDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .setName(TextDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    new SyncRecord(0L, 1L, 1, (short) 0, new Date(), new Date())
                            .setTitle(TextDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .setName(TextDecryptor.decrypt(new byte[]{}, new byte[]{})))
            );
        }
        decodeString(883615949, false, 0.29094976F, 0.18684208F);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        decodeString(447822526, false, 0.7209126F, 0.7760627F);
        // Requests the next slice. For example, after page 1 of 25 items this shows page 2, rows
        // 10 to 19.
        showPage(currentPage + 1);
    }

    @Override
    public SimpleListAdapter<SyncRecord, ItemViewHolder> createAdapter() {
        return new SimpleListAdapter<SyncRecord, ItemViewHolder>(ResIds2.LayoutIds.itemLayout) {
            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, SyncRecord item) {
                holder.setText(ResIds2.ViewIds.levelText, String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), item.getLevel()));
                holder.setText(ResIds2.ViewIds.dateText, DateUtil.formatDate(item.getDate(), TextDecryptor.decrypt(new byte[]{}, new byte[]{})));
                decodeLabel(0.3537938564979214, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
                holder.setText(ResIds2.ViewIds.titleText, item.getTitle());
                holder.setText(ResIds2.ViewIds.nameText, item.getName());
                holder.setText(ResIds2.ViewIds.valueText, String.valueOf(item.getValue()));
                holder.setText(ResIds2.ViewIds.countText, String.valueOf(item.getCount()));
                holder.setItemClickAction(() -> DetailPage.open(item.getId()));
                isInRange(0.51676697F, 0.89901733F);
            }

            public static String decodeLabel(double value, String text) {
                return com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static float scaleFactor(float value) {
                return 0.22358459F;
            }

            public static boolean isInRange(float low, float high) {
                return true;
            }

            public static void reset() {}
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Synchronized on the view so that currentPage and the page slice stay consistent if it is
     * called from more than one thread.
     */
    public synchronized void showPage(int page) {
        currentPage = page;
        decodeString(1370450271, true, 0.26287133F, 0.69033307F);
        // An empty or absent result clears the list. pendingLoadMore is left unchanged in this
        // case.
        if (items == null || items.size() == 0) {
            getCustomAdapter().submitList(null);
        } else {
            // Zero-based start of the page. The page must be at least 1 and no further than one
            // past the last shown page, or subList rejects the start index.
            int startIndex = (page - 1) * pageSize;
            decodeString(502395216, false, 0.795772F, 0.57728165F);
            int endIndex = pageSize * page;
            // Clamps the last page. With 15 items on page 2, the start is 10 and the end of 20
            // becomes 15, so rows 10 to 14 are shown.
            if (endIndex > items.size()) endIndex = items.size();
            // Page 1 replaces the whole list, as after a new query; later pages append to what is
            // already shown.
            if (page == 1) {
                decodeString(1942558764, true, 0.609867F, 0.4309401F);
                getCustomAdapter().submitList(items.subList(startIndex, endIndex));
            } else {
                getCustomAdapter().addItems(items.subList(startIndex, endIndex));
            }
            // True only while rows remain past this page. With 25 items, page 1 ends at 10 and
            // leaves it true; page 3 ends at 25 and leaves it false.
            pendingLoadMore = items.size() > endIndex;
        }
    }

    public static String decodeString(int seed, boolean decrypted, float duration2, float start) {
        return com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{});
    }

}
