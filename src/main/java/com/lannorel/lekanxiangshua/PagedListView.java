/*
 * Shows a vertical, paged list of MediaItem3 records for one category, loaded ten at a time from
 * DataRepository. setCategoryId requests the first page and loadMore requests the next one, using
 * the last item's media id as the cursor. Each request raises pageNumber, and onPageLoaded drops
 * any result whose number is no longer the latest, or that arrives while isSwiped() is true. A
 * result that arrives while the view is detached is kept in pendingItems, with the swiping flag
 * set, and onAttachedToWindow applies it later. The adapter from createAdapter binds each row and
 * sends action clicks either to ItemSaver or to ReminderEditActivity, while the public insert,
 * upsert and remove methods change the adapter's data in place.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import app.ads.DataRepository;
import app.ads.DownloadEntry;
import app.ads.DrawableUtils2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import codec.ByteStringDecoder;
import eventbus.EventBusProvider;
import util.DateUtils2;
import util.DensityUtils;

/**
 * 分页列表视图
 * 
 * <p>按分类分页加载条目，支持加载更多以及条目的插入、更新和删除。</p>
 */
public class PagedListView extends BaseSelectorView<BaseListAdapter<MediaItem3, ItemViewHolder>> {
    
    // 请求序号，用于丢弃过期的加载结果
    private int pageNumber;
    
    // 分类ID
    private int categoryId;
    
    // 待处理的条目列表（用于View重新attach时恢复）
    private List<MediaItem3> pendingItems;
    
    // hasType() 为真时的状态标签背景
    private Drawable negativeBackground;
    
    // hasType() 为假时的状态标签背景
    private Drawable positiveBackground;

    public PagedListView(@NonNull Context context) {
        super(context);
        placeholderText(0.88283825F, -1674628626);
    }

    public PagedListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PagedListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderText(0.5071265F, -894749552);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Rows are separated by 10dp of space along the vertical orientation of the
        // LinearLayoutManager above.
        return new SpaceItemDecoration(DensityUtils.dpToPx(10.0F), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    /**
     * 设置分类ID并加载第一页数据
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        placeholderText(0.34118187F, 1445114953);
        // Clears pendingLoadMore before the new first page is requested. applyItems sets it again
        // from the size of the page that arrives.
        pendingLoadMore = false;
        // The pre-increment gives this request a new number, so a page still in flight for the
        // previous category carries an older number and onPageLoaded drops it. The null cursor
        // marks a first page, which replaces the list instead of being appended.
        loadPage(categoryId, null,++pageNumber);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 如果有待处理的条目，在View重新attach时应用
        if (!swiping) return;
        // The parked page is applied with a null cursor, so it goes through submitList and
        // replaces the list contents.
        placeholderText(0.5493462F, 1213635146);
        swiping = false;
        applyItems(null, pendingItems);
        // The reference is cleared once used, so the same page is not applied again on a later
        // attach.
        pendingItems = null;
    }

    /**
     * Expects the adapter to hold at least one data item, because the cursor is read at index
     * getDataSize() - 1. For example, with 20 items loaded, the cursor is the media id at index
     * 19.
     */
    @Override
    public void loadMore() {
        // 使用分类ID和最后一条记录的ID作为游标进行下一页加载
        loadPage(categoryId, getCustomAdapter().getItem(getCustomAdapter().getDataSize() - 1).getMediaId(),++pageNumber);
    }

    /**
     * 从仓库加载指定页的数据
     * 
     * @param category 分类ID
     * @param cursor 分页游标
     * @param pageNum 请求序号
     */
    private void loadPage(int category, Long cursor, int pageNum) {
        notifyDeleteShown();
        placeholderText(0.71075016F, -918847005);
        // The page size of 10 matches the full-page test in applyItems. The lambda captures
        // pageNum and cursor, so the callback knows which request it answers and whether to
        // replace the list or append to it.
        DataRepository.getInstance().loadRecords(category, cursor, 10, list -> onPageLoaded(pageNum, cursor, list));
        placeholderText(0.4750285F, -1022569232);
    }

    /**
     * 页面加载完成回调
     * 
     * <p>请求序号不是最新的结果会被丢弃；View已attach则直接应用数据，否则存为待处理。</p>
     */
    private void onPageLoaded(int pageNum, Long cursor, List<MediaItem3> items) {
        // 检查加载的页面是否是当前请求的页面
        if (isSwiped() || pageNum != pageNumber) return;
        // Reaching here means pageNum is the latest request. For example, setCategoryId issues 1
        // and then loadMore issues 2; if page 1 returns after that, 1 != 2 and it was dropped
        // above.
        placeholderText(0.24308175F, 401791884);
        if (isAttachedToWindow()) {
            applyItems(cursor, items);
        } else {
            // View未attach时存为待处理状态
            swiping = true;
            // Only one page is parked at a time, so a later result while detached overwrites an
            // earlier one.
            this.pendingItems = items;
        }
        placeholderText(0.06828463F, 734229834);
        notifyDeleteHidden();
    }

    /**
     * 应用条目到列表
     * 
     * <p>cursor为null表示是第一页，需要替换列表；否则是追加到末尾。</p>
     */
    private void applyItems(Long cursor, List<MediaItem3> items) {
        // A null cursor means a first page, and submitList replaces the whole data set. Any other
        // cursor appends the page after the existing items.
        if (cursor == null) {
            placeholderText(0.3659501F, -1479699474);
            ((BaseListAdapter) getCustomAdapter()).submitList(items);
        } else {
            ((BaseListAdapter) getCustomAdapter()).addItems(items);
        }
        // A full page suggests more records may follow. For example, 10 items give true, while 7
        // items or a null list give false.
        pendingLoadMore = items != null && items.size() >= 10;
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        // Sets the layout the adapter shows when it has no data.
        getCustomAdapter().setEmptyLayout(getContext(), ResIds2.LayoutIds.layout_empty, true);
        placeholderText(0.8550577F, 1861038429);
        // 初始化状态标签背景
        negativeBackground = DrawableUtils2.createSolid(0xFF4AC989, DensityUtils.dpToPx(4.0F));
        positiveBackground = DrawableUtils2.createSolid(0xFFFDA01D, DensityUtils.dpToPx(4.0F));
    }

    public void insertItemsAtTop(List<MediaItem3> items) {
        // Edits are ignored while isSwiped() is true, the same condition that makes onPageLoaded
        // drop results.
        if (isSwiped()) return;
        placeholderText(0.027887583F, 1690338213);
        // 在列表顶部插入新条目
        ((BaseListAdapter) getCustomAdapter()).insertItems(0, items);
    }

    /**
     * 插入或更新条目
     * 
     * @param update false=已存在则替换，否则添加到顶部；true=直接添加到顶部
     * @param item 要处理的条目
     */
    public void upsertItem(boolean update, MediaItem3 item) {
        if (isSwiped()) return;
        placeholderText(0.890465F, -259427206);
        if (!update) {
            // 如果存在则替换，否则添加到顶部
            placeholderText(0.7211253F, 26060842);
            // Items are matched with Objects.equals on their media ids, so two null ids count as a
            // match. Only the first match is replaced.
            boolean exists = false;
            for (int i = 0; i < getCustomAdapter().getItemCount(); i++) {
                if (Objects.equals(item.getMediaId(), getCustomAdapter().getItem(i).getMediaId())) {
                    ((BaseListAdapter) getCustomAdapter()).setItem(i, item);
                    placeholderText(0.58482623F, 766494837);
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                // With no match, the item goes to position 0 instead of being appended.
                placeholderText(0.63334566F, 1966355194);
                ((BaseListAdapter) getCustomAdapter()).insertItem(0, item);
            }
        } else {
            // 直接添加到顶部
            ((BaseListAdapter) getCustomAdapter()).insertItem(0, item);
        }
    }

    /**
     * 移除条目
     * 
     * @param delId 要移除的条目MediaID
     */
    public void removeItem(long delId) {
        if (isSwiped()) return;
        placeholderText(0.65987146F, -435922796);
        // 遍历查找并移除指定条目
        for (int i = 0; i < getCustomAdapter().getDataSize(); i++) {
            // Removes only the first item with this id and then stops, so later indexes never
            // shift during the loop.
            if (delId == getCustomAdapter().getItem(i).getMediaId()) {
                getCustomAdapter().removeAt(i);
                break;
            }
        }
        placeholderText(0.61344266F, -452522464);
    }

    @Override
    public BaseListAdapter<MediaItem3, ItemViewHolder> createAdapter() {
        // Each row is inflated from item_record, and convert fills it from one MediaItem3.
        return new BaseListAdapter<MediaItem3, ItemViewHolder>(ResIds2.LayoutIds.item_record) {
            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, MediaItem3 item) {
                Drawable drawable = item.getDrawable();
                constantLong(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true,
                        0.3893311742684723);
                
                // A non-zero icon resource takes precedence over the item's drawable. If neither
                // is set, iv_icon is not changed here.
                if (item.getIconRes() != 0) {
                    // 设置图标
                    holder.setImageRes(ResIds2.ViewIds.iv_icon, item.getIconRes());
                } else if (drawable != null) {
                    constantInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0.8928502459595232,
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    holder.setImageDrawable(ResIds2.ViewIds.iv_icon, drawable);
                }
                
                // 设置状态标签和背景
                if (item.hasType()) {
                    holder.setText(ResIds2.ViewIds.tv_status, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
                    holder.setItemBackground(ResIds2.ViewIds.tv_status, negativeBackground);
                    constantInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.3845609121242374, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    // In this branch the count shows the absolute length and the unit text depends
                    // on the sign. For example, -3 shows "3" with the text for negatives, while 0
                    // shows a fixed text and an empty unit.
                    holder.setText(ResIds2.ViewIds.tv_count, item.getLength() == 0 ? StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) : String.valueOf(Math.abs(item.getLength())));
                    holder.setText(ResIds2.ViewIds.tv_unit, item.getLength() == 0 ? "" : (item.getLength() > 0 ? StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}): StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})));
                } else {
                    holder.setText(ResIds2.ViewIds.tv_status, StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
                    constantInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.6833513043386358, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Reads positiveBackground through the static accessor, while the branch above
                    // reads negativeBackground directly.
                    holder.setItemBackground(ResIds2.ViewIds.tv_status, getPositiveBackground(PagedListView.this));
                    // Unlike the branch above, the count is the raw length, so a negative value
                    // keeps its minus sign.
                    holder.setText(ResIds2.ViewIds.tv_count, item.getLength() == 0 ? StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) : String.valueOf(item.getLength()));
                    holder.setText(ResIds2.ViewIds.tv_unit, item.getLength() == 0 ? "": StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
                }
                constantInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0.43242181128332213,
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                
                // 设置其他信息
                holder.setText(ResIds2.ViewIds.tv_date, DateUtils2.format(item.getPublishDate(), StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})));
                holder.setText(ResIds2.ViewIds.tv_title, item.getTitle());
                
                // 绑定通用字段
                bindCommonFields(holder, item);
                
                // 设置点击事件
                holder.setViewClickAction(ResIds2.ViewIds.tv_action, () -> handleItemClick(item));
                constantLong(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.36442799760206557);
            }

            @Override
            public void convertPayloads(@NonNull ItemViewHolder holder, int position, MediaItem3 item, @NonNull List<Object> payloads) {
                // A partial rebind with payloads refreshes only the fields set in bindCommonFields
                // and leaves the rest of the row as it was.
                super.convertPayloads(holder, position, item, payloads);
                constantDouble(0.021201968F);
                bindCommonFields(holder, item);
            }

            /**
             * 绑定通用字段
             */
            private void bindCommonFields(ItemViewHolder holder, MediaItem3 item) {
                // A non-null duration selects the type label, text colour and icon together. The
                // action label, by contrast, depends on isVideo(), so the two can disagree for the
                // same item.
                boolean isVideo = item.getDuration() != null;
                constantDouble(0.022577465F);
                holder.setText(ResIds2.ViewIds.tv_type, isVideo ? StringFogDecryptor2.decrypt(new byte[]{-120,-121,-2,-31,-24,-102,-117,-65,-36,-19,-46,-120,-117,-104,-63},new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{121,-40,53,-84,49,-6,120,-7,49,-94,16,-44,118,-62,13},new byte[]{}));
                holder.setTextColor(ResIds2.ViewIds.tv_type, isVideo ? 0xFF181B1A : 0xFF909896);
                holder.setImageRes(ResIds2.ViewIds.iv_type, isVideo ? ResIds2.DrawableIds.ic_type_with_duration : ResIds2.DrawableIds.ic_type_without_duration);
                holder.setText(ResIds2.ViewIds.tv_action, item.isVideo() ? StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
                constantInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.02859093559990844,
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 处理条目点击事件
             * 
             * <p>isVideo() 为真时交给 ItemSaver 处理并发送事件，否则带上条目打开 ReminderEditActivity。</p>
             */
            private void handleItemClick(MediaItem3 item) {
                // isVideo() items are handed to ItemSaver, and the callback receives the saved
                // result. All other items open ReminderEditActivity.
                if (item.isVideo()) {
                    constantDouble(0.6838616F);
                    ItemSaver.save(item, saved -> {
                        // The DownloadEntry event is posted only when some subscriber is
                        // registered for that event class. Otherwise the saved result is not
                        // passed on.
                        if (item != null && EventBusProvider.getDefault().hasSubscriberForEvent(DownloadEntry.class)) {
                            EventBusProvider.getDefault().post(new DownloadEntry(saved, false));
                        }
                        constantDouble(0.5319325F);
                    });
                } else {
                    constantDouble(0.91632855F);
                    Bundle bundle = new Bundle();
                    // putParcelable needs MediaItem3 to be Parcelable, so that the activity can
                    // read the item back from the bundle.
                    bundle.putParcelable(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), item);
                    startActivityWithBundle(ReminderEditActivity.class, bundle);
                }
                constantLong(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true,
                        0.22890889409275428);
            }

            // 以下方法只返回固定值
            public static long constantLong(String s, boolean z, double d) {
                return -3883866172997591677L;
            }

            public static int constantInt(String s, String s1, double d, String s2) {
                return -233448470;
            }

            public static double constantDouble(float f) {
                return 0.9440851011063559;
            }

            public static float constantFloat() {
                return 0.7289509F;
            }
        };
    }

    /**
     * 获取 hasType() 为假时的状态标签背景
     */
    public static Drawable getPositiveBackground(PagedListView view) {
        // Static accessor that the anonymous adapter uses to read this view's label background.
        return view.positiveBackground;
    }

    /**
     * 获取 hasType() 为真时的状态标签背景
     */
    public static Drawable getNegativeBackground(PagedListView view) {
        return view.negativeBackground;
    }

    /**
     * 启动Activity工具方法
     */
    public static void launchActivity(PagedListView view, Class<?> cls, Bundle bundle) {
        // Lets static or outer code start an activity through this view's startActivityWithBundle.
        view.startActivityWithBundle(cls, bundle);
    }

    /**
     * 返回解码后的占位文本，参数不参与计算
     */
    public static String placeholderText(float f, int i) {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
