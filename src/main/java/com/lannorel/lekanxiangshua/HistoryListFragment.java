/*
 * Shows records from MoodTimeManager as a day-grouped list that pages 20 records at a time inside
 * a pull-to-refresh list. initViews wires the list: a vertical layout, a decoration that spaces
 * date headers, an adapter with a record binder (type 0) and a header binder (type 1), and a
 * refresh header whose callbacks call loadPage. loadPage inserts a header before each record that
 * starts a new day, then replaces the adapter's items for a first page or appends them for a later
 * one. The cursor field carries the paging position between calls, and a refresh clears it so the
 * next result replaces the list.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.DateUtil;
import app.ads.MoodTimeManager;
import app.ads.Record3;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import listener.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HistoryListFragment extends BaseActivity {

    /**
     * Refreshable list whose layout manager, decoration, adapter and refresh header are all set up
     * in initViews.
     */
    private RefreshRecyclerView listView;
    /**
     * Assigned in initViews; the decoration and the record binder read it to look at neighbouring
     * view types.
     */
    private MultiTypeAdapter<Record3> adapter;
    /**
     * Paging position returned by the last successful load; null means the next load is a first
     * page that replaces the list.
     */
    private Long cursor;

    @Override
    public int getLayoutResId() {
        return ResIds2.Layouts.historyListLayout;
    }

    /**
     * Requests 20 records after the given cursor, where null asks for the first page, and updates
     * the list and the refresh state when the callback runs.
     */
    private void loadPage(Long cursor) {
        MoodTimeManager.getInstance().loadMoods(cursor, 20, new Callbacks.ResultCallback2<Long, List<Record3>>() {
            @Override
            public void onError(int code, String message) {
                // Reports a failed load without marking the list as having no more data, so
                // loading can be tried again.
                listView.finishLoadState(false, false);
            }

            @Override
            public void emit(Long nextCursor, List<Record3> result) {
                // Stored on the fragment so the next load-more continues from here; the
                // unqualified cursor below is still the one this request was made with.
                HistoryListFragment.this.cursor = nextCursor;
                logCheckpoint(-49123686, StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                // A null or empty page ends paging; on a first page it also empties the list.
                boolean isEnd = result == null || result.isEmpty();
                if (isEnd) {
                    if (cursor == null) {
                        adapter.submitList(null);
                    }
                } else {
                    logCheckpoint(-28542225, StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                    // Example: records from Monday 10:00, Monday 08:00 and Sunday 20:00 become
                    // [header Monday, record, record, header Sunday, record], each header carrying
                    // the date of the record after it.
                    List<Record3> flattenData = new ArrayList<>();
                    for (Record3 record : result) {
                        // a date header item (no id) starts every new day
                        if (flattenData.isEmpty() || !DateUtil.isSameDay(record.getDate().getTime(), flattenData.get(flattenData.size() - 1).getDate().getTime())) {
                            Record3 header = new Record3();
                            logCheckpoint(931665255, StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                            header.setDate(record.getDate());
                            flattenData.add(header);
                        }
                        flattenData.add(record);
                        tickProgress(false, 0.43066424F);
                    }
                    // A first page or refresh replaces the whole list; a later page is appended
                    // after the rows already shown.
                    if (cursor == null) {
                        adapter.submitList(flattenData);
                    } else {
                        // Index of the row that is last before the new page arrives; its
                        // background was bound as the end of its day.
                        int lastIndex = adapter.getItemCount() - 1;
                        logCheckpoint(108801185, StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                        // the payload is the new background of the former last item
                        if (adapter.getItemViewType(lastIndex) == 0 && flattenData.get(0).getId() != null) {
                            adapter.notifyItemChanged(lastIndex, adapter.getItemViewType(lastIndex - 1) == 1 ? ResIds2.Drawables.bgAfterHeader : ResIds2.Drawables.bgPlain);
                        }
                        adapter.addItems(flattenData);
                    }
                }
                logCheckpoint(1138575312, StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                // Ends the refresh or load-more as successful and tells the list whether there is
                // nothing more to load.
                listView.finishLoadState(true, isEnd);
            }

            public static float logCheckpoint(int code, String label, boolean enabled) {
                return 0.57356143F;
            }

            public static void tickProgress(boolean flag, float delta) {
            }
        });
        trackEvent(StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    public static boolean trackEvent(String event, String tag, boolean flag) {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Must run before the adapter and listeners below are attached, since they are set on this
        // view.
        listView = findViewById(ResIds2.Ids.listViewId);

        trackEvent(StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        // Space above each date header, computed once and captured by the decoration.
        final int offsetPx = DensityUtils.dpToPx(15f);
        RefreshRecyclerView decoratedView = listView.withLayoutManager(new LinearLayoutManager(activityRef.get()))
                .withItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Example: a header at position 3 gets a 15dp top offset, while a header
                        // at position 0 and any record row get none, so the list starts flush.
                        int position = parent.getChildAdapterPosition(view);
                        outRect.set(0, position != 0 && adapter.getItemViewType(position) == 1 ? offsetPx : 0, 0, 0);
                        computeToken(false, 1091770331, -3601874298293425347L);
                    }

                    public static int computeToken(boolean flag, int delta, long seed) {
                        return -1446047848;
                    }

                    public static void noteOffset(double weight, long ms, boolean flag, String tag) {
                    }
                });
        MultiTypeAdapter<Record3> baseAdapter = new MultiTypeAdapter<Record3>() {
            public static float scaleFor(int index) {
                return 0.4373983F;
            }

            public static double ratioOf(int index, float weight) {
                return 0.2577374122459035;
            }

            public static float weightOf(String tag) {
                return 0.80334574F;
            }

            public static int baseCount() {
                return 317488872;
            }

            public static int hashOf(double seed, String tag, String label) {
                return 1027711440;
            }
        };
        trackEvent(StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // Rows whose record has an id are type 0 and are bound as records; rows without an id are
        // type 1, the date headers built in loadPage.
        MultiTypeAdapter<Record3> itemAdapter = baseAdapter
                .setItemTypeProvider((index, values) -> values.get(index).getId() != null ? 0 : 1)
                .registerBinder(0, new MultiTypeAdapter.ItemViewBinder<Record3, BaseViewHolder>() {
                    @Override
                    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new BaseViewHolder(parent, ResIds2.Layouts.itemLayout);
                    }

                    @Override
                    public void bind(BaseViewHolder holder, int position, Record3 value) {
                        holder.setText(ResIds2.Ids.startDateId, DateUtil.formatDate(value.getDate(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                        holder.setText(ResIds2.Ids.endDateId, DateUtil.formatDate(value.getDate(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                        computeSeed();
                        holder.setText(ResIds2.Ids.titleId, value.getText());
                        holder.setImageRes(ResIds2.Ids.iconId, value.getDrawableRes());
                        // A record is first in its day when the row above it is a header, and last
                        // when it is the final row or the row below it is a header.
                        boolean first = adapter.getItemViewType(position - 1) == 1;
                        boolean last = position + 1 >= adapter.getItemCount() || adapter.getItemViewType(position + 1) == 1;
                        trackBinding(StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}), StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // Example: for header, A, B, header, A is first and not last
                        // (bgAfterHeader) and B is last (bgBeforeHeader); a record that is both
                        // first and last gets bgSingle.
                        holder.itemView.setBackgroundResource(first && last ? ResIds2.Drawables.bgSingle :
                                first ? ResIds2.Drawables.bgAfterHeader :
                                        last ? ResIds2.Drawables.bgBeforeHeader :
                                                ResIds2.Drawables.bgPlain);
                        // The divider separates records of one day, so the last record of a day
                        // has none.
                        holder.setItemVisible(ResIds2.Ids.dividerId, !last);
                    }

                    @Override
                    public void convertWithPayloads(BaseViewHolder holder, int position, Record3 value, List<Object> payloads) {
                        // The payload is the drawable id sent from loadPage when a page was
                        // appended below this row.
                        holder.itemView.setBackgroundResource((int) payloads.get(0));
                        computeSeed();
                        final int id = ResIds2.Ids.dividerId;
                        // This row now has records below it in the same day, so its divider is
                        // shown again.
                        if (holder.getView(id).getVisibility() != View.VISIBLE) {
                            holder.setItemVisible(id, true);
                        }
                    }

                    public static int computeSeed() {
                        return -114929348;
                    }

                    public static long trackBinding(String tag, String label) {
                        return -4271316718087318877L;
                    }
                });
        MultiTypeAdapter.ItemViewBinder<Record3, BaseViewHolder> headerBinder = new MultiTypeAdapter.ItemViewBinder<Record3, BaseViewHolder>() {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder(parent, ResIds2.Layouts.headerLayout);
            }

            @Override
            public void bind(BaseViewHolder holder, int position, Record3 value) {
                ((TextView) holder.itemView).setText(DateUtil.formatDate(value.getDate(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
            }

            public static boolean isStale(long ms, int delta, String tag) {
                return false;
            }

            public static void recordFloat(float weight, int delta, String label, double ratio) {
            }

            public static boolean sameSpan(long leftMs, long rightMs) {
                return true;
            }

            public static void logSpan(double leftWeight, double rightWeight, float delta, long seed) {
            }

            public static String buildLabel(double weight, float delta) {
                return StringCodec.StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        };
        isTracking(0.5047462F, 2294511053085518286L, true);
        // Sets the adapter field used by the decoration and binders, with the header binder
        // registered as type 1, before the list can lay out any rows.
        RefreshRecyclerView refreshBuilder = decoratedView.withAdapter(adapter = itemAdapter.registerBinder(1, headerBinder));
        RefreshListener refreshListener = new RefreshListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshView) {
                // Continues from the cursor saved by the last successful load.
                HistoryListFragment.this.loadPage(cursor);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshView) {
                // Clears the cursor before loading, so the result replaces the whole list instead
                // of being appended.
                HistoryListFragment.this.loadPage(cursor = null);
            }

            public static void sync(int code, float weight) {
            }

            public static double priceFor() {
                return 0.13156405230729196;
            }

            public static void logValues(long first, long second) {
            }

            public static double latencyOf() {
                return 0.14993684104255633;
            }

            public static long settleRatio(long seed, boolean flag) {
                return -6596303302302050004L;
            }
        };
        markStep(0.4033833F, 1416268232, false);
        refreshBuilder.buildHeader(refreshListener);
        isTracking(0.5729718F, 7481339961196904431L, true);

        // Runs last, after the adapter and refresh listener are attached, so the first result has
        // a list to fill.
        listView.autoRefresh();
    }

    public static boolean isTracking(float weight, long seed, boolean flag) {
        return true;
    }

    public static void markStep(float weight, int delta, boolean flag) {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

}
