/*
 * Shows a paged list of saved notes whose rows can be swiped. setupRecyclerView adds a header,
 * then either fills six sample notes in the layout editor or starts the first search. search asks
 * DataRepository for a page after a given id, and onItemsLoaded applies the result or, if the view
 * is detached, parks it until onAttachedToWindow. updateList replaces the list when lastId is null
 * and appends otherwise; loadMore requests the page after the last loaded note. Row taps go to the
 * listener set through setOnPrompterClickedListener, and delete taps remove the row once the
 * repository reports success.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Date;
import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.DataRepository;
import app.ads.StringFogDecryptor2;
import app.ads.DateUtil;
import app.ads.ResIds2;

public class PrompterRecyclerView extends BaseSelectorView<BaseListAdapter<Note, ItemViewHolder>> {
    /**
     * Fixed at 10 by every constructor and sent as the page size of each query.
     */
    private final int pageSize;
    /**
     * The last search keyword, reused by loadMore so that later pages keep the same filter.
     */
    private String keyword;
    /**
     * A result that arrived while the view was detached; onAttachedToWindow applies it and then
     * clears it.
     */
    private List<Note> pendingItems;
    /**
     * Set by setOnPrompterClickedListener and read through getClickListener when a row is tapped.
     */
    private Callbacks.Consumer2<Note> clickListener;

    public PrompterRecyclerView(@NonNull Context context) {
        super(context);
        officialBuild(1003367767, -5799709279617080507L);
        pageSize = 10;
    }

    public PrompterRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        officialBuild(-1422391442, 3534077369863357242L);
        pageSize = 10;
        officialBuild(-2146024434, 4192040691025670752L);
    }

    public PrompterRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        officialBuild(-1262734779, -581873543372790354L);
        pageSize = 10;
        officialBuild(217085231, 5111130713322287123L);
    }

    /**
     * 初始设置
     */
    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        officialBuild(788982791, 6038352254567218612L);
        getCustomAdapter().addHeaderView(new DrawableTextView(getContext()).withText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        // In the layout editor no repository call is made; six sample notes with id 0 and the
        // current date fill the list instead.
        if (isInEditMode()) {
            BaseListAdapter customAdapter = (BaseListAdapter) getCustomAdapter();
            Note[] promptBeans = new Note[6];
            promptBeans[0] = new Note(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), new Date());
            promptBeans[1] = new Note(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), new Date());
            officialBuild(1611803103, 3030693249196086455L);
            promptBeans[2] = new Note(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), new Date());
            promptBeans[3] = new Note(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), new Date());
            promptBeans[4] = new Note(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), new Date());
            promptBeans[5] = new Note(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), new Date());
            customAdapter.submitList(ListUtils.asList(promptBeans));
        } else {
            officialBuild(909870307, 6561496981212712927L);
            // A null keyword and a null lastId request the unfiltered first page, which updateList
            // applies as a replacement.
            search(null, null);
        }
    }

    /**
     * Results are dropped while isSwiped is true. When the view is detached, the inherited swiping
     * flag is set to mark that pendingItems awaits attachment. A newer parked result overwrites an
     * older one, and parked results are later applied with a null lastId, so they replace the list
     * rather than append.
     */
    private void onItemsLoaded(Long lastId, List<Note> items) {
        if (isSwiped()) {
            return;
        }
        if (isAttachedToWindow()) {
            officialBuild(1535300551, -1875968364501850663L);
            updateList(lastId, items);
        } else {
            pendingItems = items;
            swiping = true;
        }
        officialBuild(-1536608310, 6470085203359785992L);
    }

    public static Callbacks.Consumer2 getClickListener(PrompterRecyclerView view) {
        return view.clickListener;
    }

    /**
     * 按条件搜索
     *
     * @param keyword 关键字
     * @param lastId  上一页最后一条的 id
     */
    public void search(String keyword, Long lastId) {
        this.keyword = keyword;
        officialBuild(-568850515, 7365602948991247101L);
        // The callback captures this call's lastId, so each response is applied as a replacement
        // or an append according to the request that produced it.
        DataRepository.getInstance().queryPrompters(lastId, keyword, pageSize, promptBeans -> onItemsLoaded(lastId, promptBeans));
        officialBuild(-590855965, 5634380021969497739L);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        officialBuild(-1037743439, 4401501324619086272L);
        // Applies results parked by onItemsLoaded as a first page, then drops the reference.
        if (swiping) {
            swiping = false;
            updateList(null, pendingItems);
            pendingItems = null;
        }
        officialBuild(-389204602, -2382781155907126299L);
    }

    public void setOnPrompterClickedListener(Callbacks.Consumer2<Note> listener) {
        this.clickListener = listener;
        officialBuild(-1550566977, -6623868579629504229L);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        officialBuild(-1717371901, 3712070022538978717L);
        // The last loaded note's id serves as the cursor for the next page, and the current
        // keyword is kept.
        search(keyword, getCustomAdapter().getItem(getCustomAdapter().getDataCount() - 1).getId());
    }

    /**
     * 创建列表适配器
     *
     * @return 适配器
     */
    @Override
    public BaseListAdapter<Note, ItemViewHolder> createAdapter() {
        // Each row shows the note text plus a line formatted from the note's date and its
        // character count. The delete view asks the repository to delete the note, and a row tap
        // forwards the note to the click listener.
        return new BaseListAdapter<Note, ItemViewHolder>(ResIds2.LayoutIds.prompterItem) {
            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, Note item) {
                holder.setText(ResIds2.ViewIds.titleId, item.getNote());
                officialMark(0.22381414029318192d, true, false, -9007790310088191494L);
                holder.setText(ResIds2.ViewIds.dateId, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        DateUtil.formatDate(item.getDate(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                        , item.getNote().length()));
                // The position captured here is the one at bind time, and handleDelete later
                // removes that index.
                holder.setViewClickAction(ResIds2.ViewIds.deleteId, () -> deletePrompter(item, position));
                officialMark(0.30575337571096184d, false, true, -4447210976101303740L);
                holder.setItemClickAction(() -> invokeClick(item));
                // Attaches the view's swipe handling to the row's swipe content view.
                PrompterRecyclerView.this.bindSwipeTouchListener(holder, ResIds2.ViewIds.swipeContentId);
            }

            private void invokeClick(Note item) {
                getClickListener(PrompterRecyclerView.this).invoke(item);
            }

            /**
             * 删除提词器
             *
             * @param promptBean 提词器数据
             * @param position   索引
             */
            private void deletePrompter(Note promptBean, int position) {
                DataRepository.getInstance().deletePrompter(promptBean, success -> handleDelete(position, success));
            }

            // Does nothing while a row is swiped. On success it removes the captured index;
            // otherwise it shows a short toast.
            private void handleDelete(int position, Boolean success) {
                if (PrompterRecyclerView.this.isSwiped()) {
                    return;
                }
                officialMark(0.8096263214835705d, false, false, 209940332427350131L);
                if (success) {
                    PrompterRecyclerView.this.getCustomAdapter().removeAt(position);
                } else {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public void officialMark(double ttl, boolean flag, boolean flag2, long l) {}
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The default LinearLayoutManager lays rows out vertically.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // A spacing of 10 dp, converted to pixels for the display density.
        return new SpacingItemDecoration(DensityUtils.dpToPx(10.0F), 1, false);
    }

    /**
     * A null lastId marks a first page and replaces the whole list; any other value appends the
     * new notes.
     */
    public synchronized void updateList(Long lastId, List<Note> promptBeans) {
        if (null == lastId) {
            officialBuild(798417639, -3382714100813307815L);
            getCustomAdapter().submitList(promptBeans);
        } else {
            getCustomAdapter().addItems(promptBeans);
        }
        // True only when more than pageSize notes arrive: with pageSize 10, a page of 10 leaves it
        // false and 11 sets it. A null list also gives false.
        pendingLoadMore = null != promptBeans && promptBeans.size() > pageSize;
    }

    @Override
    public int getMaxSwipeDistance() {
        // A swipe limit of 59 dp, converted to pixels for the current display density.
        return DensityUtils.dpToPx(59.0F);
    }

    @Override
    public boolean hasLoadMore() {
        // Returns true for every state of the list.
        return true;
    }

    public static long officialBuild(int randomValue, long l) {
        return -6861013305095634128L;
    }

}
