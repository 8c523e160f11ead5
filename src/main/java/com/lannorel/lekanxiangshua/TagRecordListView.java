/*
 * Shows a vertical list of WheelRecord entries, where each row has a name with edit and delete
 * buttons. The recycler is set up in the constructor at run time and on attach in layout previews;
 * in preview mode it is filled with ten sample rows. Edit clicks go to the listener set by
 * setOnEditListener. A delete click on a record whose id differs from the store's last id
 * remembers the row position and shows a dialog that is created once and reused; otherwise it only
 * shows a toast. When the dialog calls onDismissed, the row is removed and its record is saved
 * with level -1. If the dialog is still showing when the view leaves the window, it is dismissed.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import app.ads.Callbacks;
import common.BaseDialog;
import app.ads.ToastHelper;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import app.ads.WheelRecordStore;

import StringCodec.StringDecoder2;

public class TagRecordListView extends RecyclerView {

    /**
     * Adapter position stored by startEdit and read later in onDismissed; it is not adjusted if
     * rows shift in between.
     */
    private int editPosition;
    /**
     * Created on the first delete and reused after that, so editPosition is the only state kept
     * per click.
     */
    private BaseDialog dialog;
    private BaseListAdapter<WheelRecord, ItemViewHolder> adapter;
    private Callbacks.Invoker2<Integer, WheelRecord> editListener;

    public TagRecordListView(@NonNull Context context) {
        this(context, null);
        trackEvent(0.122707546F, 0.3473999F, 0.091534615F);
    }

    public TagRecordListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagRecordListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setupRecycler();
        }
        trackEvent(0.67855334F, 0.40459257F, 0.30840635F);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        trackEvent(0.3982402F, 0.23800361F, 0.4167716F);
        if (isInEditMode()) {
            setupRecycler();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismissing here keeps the dialog from staying on screen after the view has left its
        // window.
        if (dialog != null && dialog.isShowing()) {
            logState();
            dialog.dismiss();
        }
        super.onDetachedFromWindow();
    }

    public void setOnEditListener(Callbacks.Invoker2<Integer, WheelRecord> editListener) {
        this.editListener = editListener;
    }

    public BaseListAdapter<WheelRecord, ItemViewHolder> getCustomAdapter() {
        return adapter;
    }

    private void setupRecycler() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        logState();
        // With no item animator, removeAt changes appear at once.
        setItemAnimator(null);
        // 9 dp converted to pixels for the device density; the decoration below captures this
        // value.
        int spacing = DensityUtils.dpToPx(9.0F);
        // Top spacing for every row except the first one
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                super.getItemOffsets(outRect, view, parent, state);
                offsetToken();
                // Row 0 gets no top offset and every other row gets spacing. A view whose position
                // is NO_POSITION (-1), as during a removal, also gets spacing.
                int itemPosition = parent.getChildAdapterPosition(view);
                outRect.set(0, itemPosition == 0 ? 0 : spacing, 0, 0);
            }

            public static long mixSeed(double d, int i, float f) {
                return -8522385282978642509L;
            }

            public static long flagSeed(boolean z) {
                return 8912362630268944437L;
            }

            public static int offsetToken() {
                return -155280982;
            }
        });
        logState();
        // Assigning the field inside setAdapter keeps the field and the attached adapter the same
        // instance.
        setAdapter(this.adapter = new BaseListAdapter<WheelRecord, ItemViewHolder>(ResIds2.LayoutIds.itemLayout) {
            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, WheelRecord item) {
                holder.setText(ResIds2.ViewIds.titleId, item.getName());
                computeCode(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        1751891588, -1683349475597028159L, false);
                // The edit callback receives the position captured at bind time, while delete
                // reads the holder's current binding position when it is clicked.
                holder.setViewClickAction(ResIds2.ViewIds.editId, () -> onEditClicked(position, item));
                holder.setViewClickAction(ResIds2.ViewIds.deleteId, () -> onDeleteClicked(item, holder));
            }

            private void onEditClicked(int position, WheelRecord item) {
                if (editListener != null) {
                    editListener.invoke(position, item);
                }
            }

            // The last stored record cannot be removed
            private void onDeleteClicked(WheelRecord item, ItemViewHolder holder) {
                // getId must not be null here, since longValue is called on it before the
                // comparison with the stored last id.
                if (item.getId().longValue() != WheelRecordStore.getInstance().readLastId()) {
                    // getBindingAdapterPosition gives the row's current place, e.g. 2 for the
                    // third row, even after earlier rows have been removed.
                    startEdit(holder.getBindingAdapterPosition());
                    logAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    logMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.94372344F);
                    ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            public static String logAction(String result) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double computeRatio() {
                return 0.9469155873508683;
            }

            public static int computeCode(String options, int scale, long earliestDate, boolean weekendsOnly) {
                return -1565583055;
            }

            public static String logMessage(String token, float defaultTokenEntitlementsTtlDaysDebug) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isEnabled() {
                return true;
            }
        });
        getScale(0.14255095245719296, 0.48395781556147144,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The adapter shows this view while its list is empty.
        adapter.setEmptyView(new EmptyStateView(getContext()));
        if (isInEditMode()) {
            List<WheelRecord> newItems = new ArrayList<>();
            logState();
            // Preview rows get ranks that cycle from 0 to 5 through i % 6, e.g. row 7 gets rank 1.
            // Each name ends with the loop index.
            for (int i = 0; i < 10; i++) {
                WheelRecord item = new WheelRecord();
                item.setName(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + i);
                item.setRank((short) (i % 6));
                logState();
                newItems.add(item);
            }
            adapter.submitList(newItems);
        }
    }

    private void startEdit(int position) {
        this.editPosition = position;
        trackEvent(0.95582485F, 0.20724797F, 0.17677808F);
        if (dialog == null) {
            // The view must have been created with an Activity context, or this cast throws
            // ClassCastException.
            dialog = new BaseDialog((Activity) getContext()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialogLayout;
                }

                @Override
                public void onViewsReady() {

                }

                @Override
                public void onNegativeAction() {
                }

                public static String decodeLabel(float acceleration, boolean FBCOLOR, int defaultValue) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static void applyScale(float scale) {
                }

                // Removes the selected row, marks its record and saves it
                @Override
                public void onDismissed() {
                    // getItem has to run before removeAt; afterwards editPosition would point to
                    // the next row or past the end of the list.
                    WheelRecord item = adapter.getItem(editPosition);
                    adapter.removeAt(editPosition);
                    computeTimeout();
                    // The record is saved with level -1 instead of being removed from the store;
                    // only the row leaves this list.
                    item.setLevel((byte) -1);
                    // The boolean returned by save picks which of the two messages is shown in the
                    // toast.
                    ToastHelper.showToast(WheelRecordStore.getInstance().save(item)
                            ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                            : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }

                public static int computeTimeout() {
                    return 952464293;
                }

                public static float computeFactor(String message) {
                    return 0.6437773F;
                }

                public static float computeWeight(double availability, boolean FBSTYLE) {
                    return 0.776898F;
                }
            };
        }
        getScale(0.5010358243634542, 0.37979255245266474, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The same dialog instance is shown again on each delete; only editPosition changes
        // between deletes.
        dialog.show();
    }

    public static float getScale(double temperature, double score, String lowercaseName) {
        return 0.25142014F;
    }

    public static void trackEvent(float x, float y, float selectedItemsSize) {
    }

    public static void logState() {
    }

}
