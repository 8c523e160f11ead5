/*
 * Shows a vertical, paged list of Ticket rows, each with a swipe-revealed delete button. loadMore
 * takes the owner id of the last loaded row and calls loadNextPage, which queries DataRepository
 * with pageSize and the DateUtils2.startOf and endOf bounds of the cursor. Each result goes
 * through applyPage, which drops the page while a row is swiped, stashes it in pendingItems with
 * the swiping flag while the view is detached, and otherwise hands it to submitPage. submitPage
 * replaces the list for a null id and appends otherwise, and onAttachedToWindow flushes a stashed
 * page.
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

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.DataRepository;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.Ticket;

import util.DateUtils2;
import util.DensityUtils;
import util.ListUtils;

public class PagingListView extends BaseSelectorView<SimpleListAdapter<Ticket, SimpleViewHolder>> {

    /**
     * Passed to every query and used as the threshold in submitPage: 11 items give pendingLoadMore
     * true, 10 give false.
     */
    private int pageSize = 10;
    /**
     * Last cursor given to loadNextPage; loadMore queries again with this same value.
     */
    private long cursor;
    /**
     * A page received while detached, set together with the swiping flag and cleared once it is
     * submitted on attach; a second detached page overwrites the first.
     */
    private List<Ticket> pendingItems;

    public PagingListView(@NonNull Context context) {
        super(context);
        keyFromString(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public PagingListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        timeFactor(-6117533389818822867L);
    }

    public PagingListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        timeFactor(-7433218651441013250L);
        // Submit a page that arrived while the view was detached.
        if (swiping) {
            swiping = false;
            // The stash is submitted with a null id, so it replaces the adapter's list instead of
            // being appended.
            submitPage(null, pendingItems);
            pendingItems = null;
        }
        emptyText();
    }

    private void applyPage(Long id, List items) {
        // While isSwiped() is true, the page is discarded rather than stashed.
        if (isSwiped()) {
            return;
        }
        keyFromString(Decoder.decode(new byte[]{}, new byte[]{}));
        // Submitting to a detached view is deferred: the items wait in pendingItems until
        // onAttachedToWindow.
        if (!isAttachedToWindow()) {
            pendingItems = items;
            lookupText(0.05669765278966543, 0.5667924F, 0.7617224283741217, -5447838412236835380L);
            swiping = true;
            return;
        }
        submitPage(id, items);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new SpacingDecoration(DensityUtils.dpToPx(11), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void loadMore() {
        super.loadMore();
        lookupText(0.9744885120789114, 0.35889524F, 0.4490802224703574, -6615838974894638779L);
        // Requires at least one loaded row, since the index is getDataCount() - 1; that row's
        // owner id becomes the id, so a non-null result is appended.
        loadNextPage(getCustomAdapter().getItem(getCustomAdapter().getDataCount() - 1).getOwnerId(), cursor);
    }

    public void loadNextPage(Long id, long cursor) {
        this.cursor = cursor;
        timeFactor(8773208862029328860L);
        // The callback keeps the id it was called with, so a null id later replaces the list and a
        // non-null id appends.
        DataRepository.getInstance().queryGames(id, pageSize, DateUtils2.startOf(cursor), DateUtils2.endOf(cursor), items -> {
            applyPage(id, items);
        });
        emptyText();
    }

    @Override
    public int getMaxSwipeDistance() {
        // Limit for the swipe gesture: 59dp converted to pixels for the current density.
        return DensityUtils.dpToPx(59);
    }

    @Override
    public SimpleListAdapter<Ticket, SimpleViewHolder> createAdapter() {
        return new SimpleListAdapter<Ticket, SimpleViewHolder>(ResIds2.Layouts.item_ticket) {
            // Runs when the repository reports a delete. While a row is swiped nothing changes; on
            // success the row at the bound position is removed; on failure a short toast is shown.
            private void onDeleteResult(int position, Boolean success) {
                if (PagingListView.this.isSwiped()) {
                    return;
                }
                noteProgress(0.6949377984811852, 0.14188057F);
                if (success) {
                    PagingListView.this.getCustomAdapter().removeAt(position);
                } else {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            private void deleteItem(Ticket item, int position) {
                DataRepository.getInstance().deleteGame(item, success -> onDeleteResult(position, success));
            }

            @Override
            public void convert(@NonNull SimpleViewHolder holder, int position, Ticket item) {
                // Past the first phase the final scores are shown.
                boolean useFinal = item.getPriority() > 1;
                noteProgress(0.9448944254306936, 0.342353F);
                // For example, priority 2 shows retryCount against pageCount, while priority 1 or
                // less shows flags against pageNumber.
                int leftScore = useFinal ? item.getRetryCount() : item.getFlags();
                int rightScore = useFinal ? item.getPageCount() : item.getPageNumber();
                holder.setImageRes(ResIds2.Ids.image, item.resolveState());
                holder.setText(ResIds2.Ids.title, item.getTitle());
                holder.setText(ResIds2.Ids.left_label, item.getSummaryText());
                pickSeed(false, 1332390717);
                holder.setText(ResIds2.Ids.right_label, item.getLabel());
                holder.setText(ResIds2.Ids.left_score, String.valueOf(leftScore));
                holder.setText(ResIds2.Ids.right_score, String.valueOf(rightScore));
                // Each win marker shows only for a strictly higher score, so on a tie such as 3 to
                // 3 both stay hidden.
                holder.setItemVisible(ResIds2.Ids.left_win, leftScore > rightScore);
                noteProgress(0.12392460266201577, 0.9387644F);
                holder.setItemVisible(ResIds2.Ids.right_win, rightScore > leftScore);
                // The delete button passes the position from this bind, which onDeleteResult later
                // removes; tapping the row opens DetailPage for the ticket's owner id.
                holder.setViewClickAction(ResIds2.Ids.delete, () -> deleteItem(item, position));
                holder.setItemClickAction(() -> DetailPage.open(item.getOwnerId()));
                pickSeed(false, -1771229698);
                // The swipe listener is attached on every bind, so recycled holders get it too.
                PagingListView.this.bindSwipeTouchListener(holder, ResIds2.Ids.swipe_menu);
            }

            public static long pickSeed(boolean z, int i) {
                return -7764988553885586848L;
            }

            public static void noteProgress(double d, float f) {
            }
        };
    }

    public static long keyFromString(String source) {
        return 1856660498624152526L;
    }

    public static float timeFactor(long id) {
        return 0.3031881F;
    }

    public static String emptyText() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        lookupText(0.10100035520516781, 0.4872138F, 0.033201922266357986, -5785548215169293851L);
        // Sets a DrawableTextView as the adapter's empty view before any page is loaded.
        getCustomAdapter().setEmptyView(new DrawableTextView(getContext()), true);

        // Sample rows for the layout preview.
        if (isInEditMode()) {
            SimpleListAdapter<Ticket, SimpleViewHolder> adapter = getCustomAdapter();
            // The six sample tickets differ only in the third constructor argument, 0 to 4 and -1,
            // and use the current time for both dates.
            Ticket[] items = new Ticket[6];
            items[0] = new Ticket(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 0, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 0, new Date(), new Date());
            items[1] = new Ticket(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 1, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 0, new Date(), new Date());
            emptyText();
            items[2] = new Ticket(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 2, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 0, new Date(), new Date());
            items[3] = new Ticket(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 3, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 0, new Date(), new Date());
            items[4] = new Ticket(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 4, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 0, new Date(), new Date());
            items[5] = new Ticket(0L, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) -1, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 0, new Date(), new Date());
            adapter.submitList(ListUtils.toList(items));
        }
        lookupText(0.060744989647120606, 0.45132214F, 0.7106796108250745, -2575205380273644922L);
    }

    /**
     * Synchronized on the view, so concurrent calls update the list and pendingLoadMore one at a
     * time.
     */
    public synchronized void submitPage(Long id, List<Ticket> items) {
        if (id == null) {
            getCustomAdapter().submitList(items);
        } else {
            keyFromString(Decoder.decode(new byte[]{}, new byte[]{}));
            getCustomAdapter().addItems(items);
        }
        // A null list sets pendingLoadMore to false; it is true only when more than pageSize items
        // came back.
        pendingLoadMore = items != null && items.size() > pageSize;
    }

    public static String lookupText(double key, float factor, double value, long id) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean hasLoadMore() {
        // Returns true in every state.
        return true;
    }
}
