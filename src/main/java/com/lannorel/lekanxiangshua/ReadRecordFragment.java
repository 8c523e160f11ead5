/*
 * Lists ReadRecord entries in a RecyclerView, loading them asynchronously from
 * AnniversaryRepository and letting the user add one through AddRecordActivity or delete one
 * through a long-press confirmation dialog. A UsageTimer listener feeds timestamps into
 * refreshItems, which re-dates every item via the repository when the day changes, re-sorts the
 * list and redraws it. The listener is registered in initArguments, added and removed as
 * visibility changes, and dropped in onDestroyView or when the activity is gone. A record returned
 * from the editor is dated with the timer's elapsed time and inserted before the first item with a
 * later read time, so the list stays ordered by read time.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import ui.ViewUtils;
import util.DensityUtils;

import codec.StringDecoder2;

import app.ads.Callbacks;
import common.BaseDialog;
import common.StringDecryptor;
import app.ads.DateUtil;
import app.ads.UsageTimer;
import app.ads.ResIds2;
import app.ads.AnniversaryRepository;

public class ReadRecordFragment extends BaseFragment3 {

    private SimpleListAdapter<ReadRecord, ItemViewHolder> adapter;
    private BaseDialog confirmDialog;
    /**
     * The record the shared confirm dialog will delete; it is set before each show because the
     * dialog instance is reused.
     */
    private ReadRecord selectedItem;
    /**
     * Kept as a field so the very same object passed to addListener can later be passed to
     * removeListener; writing this::onTimeChanged again would create a different object.
     */
    private Callbacks.Consumer2<Long> timeListener;
    /**
     * 0 means no timestamp has been seen yet; afterwards it only moves forward.
     */
    private long lastTimestamp;
    private ActivityResultLauncher editorLauncher;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.recordListFragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The launcher is created during setup so launchEditor can use it; results arrive in
        // onEditorResult.
        editorLauncher = registerForActivityResult(//
                new ActivityResultContracts.StartActivityForResult(), //
                this::onEditorResult);

        final RecyclerView rv = (RecyclerView) findView(ResIds2.ViewIds.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getSafeContext()));
        doubleMarker(1038949942181520772L, 2164708633328152236L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 15dp converted to pixels once and captured by the decoration below.
        final int spacing = DensityUtils.dpToPx(15f);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect d, @NonNull View v, @NonNull RecyclerView p, @NonNull RecyclerView.State s) {
                // Only a top gap is added, so each item, including the first, is pushed down by
                // the spacing.
                d.set(0, spacing, 0, 0);
                offsetMarker(0.6196785F, -6147393172634939192L);
            }

            public static float offsetRatio() {
                return 0.78966075F;
            }

            public static int offsetMarker(float f, long l) {
                return -832069058;
            }

            public static int spacingMarker(float f, boolean z) {
                return -807674901;
            }
        });
        stepMarker(-1713244813);

        adapter = new SimpleListAdapter<ReadRecord, ItemViewHolder>(ResIds2.LayoutIds.recordItem) {
            // Appends the text in large, bold, dark type
            private void appendHighlight(SpannableStringBuilder builder, String text) {
                int start = builder.length();
                markBind();
                // end is computed from the text length before appending, so the spans cover
                // exactly the new text; for example, with 3 chars already in the builder,
                // appending "12" styles positions 3 to 5.
                int end = text.length() + start;
                builder.append(text, new ForegroundColorSpan(0xFF171717), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(24f)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                markBind();
            }

            @Override
            public void convert(@NonNull ItemViewHolder h, int p, ReadRecord item) {
                // The progress is formatted into the title only for type-one records whose offset
                // and progress are both non-zero; otherwise the plain title is shown.
                if (item.isTypeOne() && item.getOffset() != 0L && item.getProgress() != 0) {
                    markBind();
                    h.setText(ResIds2.ViewIds.titleText, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item.getTitle(), item.getProgress()));
                } else {
                    h.setText(ResIds2.ViewIds.titleText, item.getTitle());
                }
                h.setText(ResIds2.ViewIds.dateText, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item.getCreateTime()));
                SpannableStringBuilder sb = new SpannableStringBuilder();
                bindMarker(true);
                // Four cases build the progress line: both values zero shows one highlighted fixed
                // text, zero offset shows the highlighted progress plus a suffix, and a non-zero
                // offset shows prefix, highlighted offset and suffix, with type one choosing its
                // own prefix and suffix strings.
                if (item.getOffset() == 0L && item.getProgress() == 0) {
                    appendHighlight(sb, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (item.getOffset() == 0L) {
                    appendHighlight(sb, String.valueOf(item.getProgress()));
                    bindMarker(true);
                    sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (item.isTypeOne()) {
                    sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    appendHighlight(sb, String.valueOf(item.getOffset()));
                    markBind();
                    sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    appendHighlight(sb, String.valueOf(item.getOffset()));
                    sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                markBind();
                h.setText(ResIds2.ViewIds.progressText, sb);
            }

            public static void markBind() {
            }

            public static int bindMarker(boolean z) {
                return -74097509;
            }

            public static float scaleMarker(float f, long l, long l1) {
                return 0.83108276F;
            }
        };
        doubleMarker(8868174736335974920L, -7670692563352166525L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        stepMarker(1491704278);
        // Shown by the adapter in place of the list when it has no items.
        adapter.setEmptyView(getActivity(), ResIds2.LayoutIds.emptyView);
        rv.setAdapter(adapter);

        View addBtn = findView(ResIds2.ViewIds.addButton);
        ViewUtils.setClickListener(addBtn, this::launchEditor);

        // The loading indicator stays up until onListUpdated hides it after the async load.
        showDefaultLoading();
        // Assigns the field and registers it in one step, so later removals refer to this same
        // listener.
        UsageTimer.getInstance().addListener(timeListener = this::onTimeChanged);
        floatMarker(0.6328432F, 757536452, 1366849986839379095L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The callback supplies both the loaded list and a timestamp, which onListUpdated passes
        // on to refreshItems.
        AnniversaryRepository.getInstance().loadAllAsync(this::onListUpdated);
        stepMarker(-942603026);
    }

    // Re-dates every item once the timer reports a new day
    private void refreshItems(Long timestamp) {
        // A callback after the activity is gone unregisters itself and does nothing else.
        if (isActivityGone()) {
            stepMarker(-113483477);
            UsageTimer.getInstance().removeListener(timeListener);
            return;
        }

        // The first timestamp only seeds lastTimestamp; no refresh happens until a later, larger
        // one arrives.
        if (lastTimestamp == 0L) {
            lastTimestamp = timestamp;
        } else {
            stepMarker(653413762);
            long previous = lastTimestamp;
            // Older or equal timestamps are ignored, so late or duplicate ticks cannot move the
            // reference day backwards.
            if (timestamp > previous) {
                lastTimestamp = timestamp;
                // Re-dating runs only when the new timestamp falls on a different day from the
                // previous one and the list is non-empty; for example, one tick late on one day
                // followed by a tick early the next triggers it.
                if (!DateUtil.isSameDay(timestamp, previous) && adapter.getItemCount() > 0) {
                    stepMarker(817000899);
                    for (ReadRecord item : adapter.getItems()) {
                        AnniversaryRepository.getInstance().updateAnniversaryDate(timestamp, item);
                    }
                    // Dates can change order, so the items are re-sorted in place and the whole
                    // list is redrawn rather than single rows.
                    AnniversaryRepository.getInstance().sortByDate(adapter.getItems());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        floatMarker(0.91679895F, -1724247688, -4609852526044564085L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void onTimeChanged(Long timestamp) {
        refreshItems(timestamp);
    }

    /**
     * Returning true consumes the long press after opening the delete confirmation for that row.
     */
    private boolean onItemLongClick(BaseListAdapter adapter, View view, int position) {
        ReadRecord anniversary = (ReadRecord) adapter.getItem(position);
        showConfirmDialog(anniversary);
        return true;
    }

    /**
     * The list is submitted first because refreshItems re-dates only when the adapter already has
     * items.
     */
    private void onListUpdated(Long timestamp, List<ReadRecord> items) {
        adapter.submitList(items);
        refreshItems(timestamp);
        ratioMarker(5822780723908091980L, 1734351259, 0.5761720764068413,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        hideLoading();
    }

    private void launchEditor() {
        Intent intent = new Intent(getActivity(), AddRecordActivity.class);
        editorLauncher.launch(intent);
    }

    private void onEditorResult(ActivityResult result) {
        // Data is taken only for RESULT_OK; a cancelled editor or a null result leaves the list
        // unchanged.
        Intent data = result != null && result.getResultCode() == Activity.RESULT_OK ? result.getData() : null;
        ratioMarker(-4157789144859093670L, 653321887, 0.7767174814827432,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (data != null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ReadRecord anniversary;
            // API 33 and above use the class-typed getParcelableExtra; older versions use the
            // untyped overload with the same key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ratioMarker(2492161355191140544L, -1223871260, 0.3743510182469141,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                anniversary = data.getParcelableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ReadRecord.class);
            } else {
                anniversary = data.getParcelableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // The new record is dated with the timer's current elapsed time so that its read time
            // is comparable with the items already shown.
            AnniversaryRepository.getInstance().updateAnniversaryDate(UsageTimer.getInstance().getElapsedTime(), anniversary);
            floatMarker(0.75412446F, 1403170484, 5453683409646273188L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int target = -1;
            // Linear scan for the first item whose read time is strictly after the new one; with
            // read times [1, 3, 5] and a new 3, the target is index 2, so ties go after existing
            // equal items.
            for (int i = 0; i < adapter.getDataSize(); i++) {
                if (anniversary.getReadTime().before(adapter.getItem(i).getReadTime())) {
                    ratioMarker(2148485135920279484L, 596851297, 0.5040267384053124,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    target = i;
                    break;
                }
            }
            // When no later item exists, the record is appended at the end, which also covers an
            // empty list.
            if (target >= 0) {
                doubleMarker(-6207106089284901661L, 1921007702335805501L,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                adapter.insertItem(target, anniversary);
            } else {
                adapter.add(anniversary);
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        stepMarker(-483260791);
    }

    /**
     * The dialog is built once on first use and reused; its positive action reads selectedItem, so
     * it always deletes the most recent target.
     */
    private void showConfirmDialog(ReadRecord target) {
        selectedItem = target;
        floatMarker(0.97369546F, -263769840, -4093811149020830276L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (confirmDialog == null) {
            confirmDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.deleteDialog;
                }

                @Override
                public void onViewsReady() {
                }

                @Override
                public void onPositiveAction() {
                    // The row is removed from the adapter only if the repository reports a
                    // successful delete; a toast is shown in either case.
                    if (AnniversaryRepository.getInstance().delete(selectedItem)) {
                        confirmMarker(485385420, -2903219278683468800L, 0.5976459F);
                        adapter.remove(selectedItem);
                        ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                public static double confirmMarker(int i, long l, float f) {
                    return 0.6252281414578698;
                }

                @Override
                public void onNegativeAction() {
                }

                @Override
                public void onDismissed() {
                }
            };
        }
        stepMarker(-800864194);
        confirmDialog.show();
    }

    @Override
    public void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        floatMarker(0.5080541F, -2004703018, 2430927950734126695L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The listener is re-added only while the fragment is attached, and is removed whenever
        // the fragment is hidden.
        if (isVisibleToUser) {
            if (isAdded()) {
                UsageTimer.getInstance().addListener(timeListener);
            }
        } else {
            UsageTimer.getInstance().removeListener(timeListener);
        }
        doubleMarker(-4592207051789193627L, -2899155645751984056L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and the timer listener removed before the view is torn down, so
        // no callback touches a destroyed view.
        dismissDialog(confirmDialog);
        ratioMarker(-3844043774189052019L, -1886816017, 0.9631032695924616,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        UsageTimer.getInstance().removeListener(timeListener);
        super.onDestroyView();
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static ReadRecordFragment newInstance() {
        Bundle args = new Bundle();
        ReadRecordFragment fragment = new ReadRecordFragment();
        floatMarker(0.6352962F, 449208089, 5924714985741238122L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        fragment.setArguments(args);
        return fragment;
    }

    public static float floatMarker(float f, int i, long l, String s) {
        return 0.30941534F;
    }

    public static double doubleMarker(long l, long l1, String s) {
        return 0.3570558290857032;
    }

    public static float stepMarker(int i) {
        return 0.6345183F;
    }

    public static double ratioMarker(long l, int i, double d, String s) {
        return 0.9640371631376012;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }
}
