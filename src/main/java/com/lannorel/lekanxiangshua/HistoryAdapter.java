/*
 * Binds history records to list rows, each with an icon, a label, a count with enlarged digits, a
 * last-update date and a like button. A like goes to CheckInRepository. On success the record is
 * marked synced, stamped and incremented, and a payload-only change makes convertPayloads rebind
 * just the like area. A delete first asks for confirmation in one reused VoteDialog, then deletes
 * through the repository and removes the row. If no rows are left, the empty-list listener fires.
 * Both successful actions post true to ImageCropper's resultLiveData. The dialog is only shown
 * when a live FragmentManager has been supplied.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import util.DateUtils2;
import util.DensityUtils;
import util.ListUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.CheckInRepository;
import app.ads.CircleBitmapUtils;
import app.ads.HistoryRecord2;
import app.ads.ImageCropper;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import strings.StringDecoder;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.TimeRecord;
import codec.StringDecoder2;
import app.ads.DurationFormatter2;
import core.ResourceIds3;

public class HistoryAdapter extends BaseListAdapter<HistoryRecord2, ItemHolder> {
    /**
     * These two fields are public so callers can replace them. bindLikeCount picks the liked or
     * the unliked resource from the record's synced state.
     */
    public int likedIconRes = ResIds2.DrawableIds2.likedIcon;

    public int unlikedIconRes = ResIds2.DrawableIds2.unlikedIcon;

    /**
     * Needed by showDeleteDialog. While it is null or destroyed, a delete tap shows no dialog and
     * deletes nothing.
     */
    public FragmentManager fragmentManager;

    /**
     * Created lazily and reused. Each showDeleteDialog call replaces its confirm action, so
     * confirming deletes the row that was requested most recently.
     */
    private VoteDialog sheet;

    /**
     * Optional. Invoked after a successful delete leaves the adapter with zero items.
     */
    private Callbacks.Action emptyListListener;

    public HistoryAdapter(FragmentManager fm) {
        // Uses the default history row layout.
        this(fm, ResIds2.LayoutIds.historyLayout);
        noOp();
    }

    public HistoryAdapter(FragmentManager fm, int layoutId) {
        super(layoutId);
        placeholderText(0.5169969227927703, 0.6413842f);

        fragmentManager = fm;
        placeholderTextWithSeed(3224308996904049740L, 0.6322421911777393);
    }

    @Override
    public void convert(@NonNull final ItemHolder holder, int position, final HistoryRecord2 item) {
        if (item == null) {
            return;
        }
        placeholderTextWithSeed(-6181477964873581551L, 0.26976523609990344);
        int iconId = ResIds2.ViewIds.iconId;
        // Holders are recycled, so the old bitmap is cleared first. Without this, an inactive row
        // whose image fails to load would keep the previous row's picture.
        holder.setImageBitmap(iconId, null);

        if (item.isActive()) {
            // Active records look up a built-in icon by title. A title with no entry gives
            // resource id 0.
            Integer resId = ImageCropper.iconMap.get(item.getTitle());
            holder.setImageRes(iconId, resId == null ? 0 : resId);
            placeholderText(0.23523935820420327, 0.5395478f);
        } else {
            // Inactive records load their title as an image through ImageUtils and crop it to a
            // circle. If either step returns null, the icon stays cleared.
            Bitmap bitmap = ImageUtils.getBitmap(item.getTitle());
            if (bitmap != null){
                Bitmap circle = CircleBitmapUtils.toCircle(bitmap);
                noOp();
                if (circle != null){
                    holder.setImageBitmap(iconId, circle);
                }
            }
        }
        placeholderText(0.5481965060439075, 0.2580943f);
        holder.setText(ResIds2.ViewIds.labelId, item.getLabel());

        bindLikeCount(item, holder);

        // The lambdas capture the item and holder from this bind, so a tap acts on the record that
        // was last bound to this row.
        ViewUtils.bindClick(holder.getView(ResIds2.ViewIds.likeId), () -> onLikeClick(item, holder));
        ViewUtils.bindClick(holder.getView(ResIds2.ViewIds.deleteId), () -> onDeleteClick(item, holder));
        placeholderValue(-2126854337, 5223870342315026785L, -84069746, 0.9181427796990342);
    }

    @Override
    public void convertPayloads(@NonNull ItemHolder holder, int position, HistoryRecord2 item, @NonNull List<Object> payloads) {
        // Only the like-update payload is handled here. Any other payload does nothing in this
        // method.
        if (!ListUtils.isEmpty(payloads)) {
            placeholderValue(-1337457472, -9068721891247375947L, -1086156683, 0.9743188123490704);
            for (Object p : payloads) {
                // The token is produced by the same call as the payload that onLikeClick sends, so
                // a like refreshes only the count, the date and the button.
                if (p instanceof String && StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(p)) {
                    // 仅更新点赞按钮/数字
                    bindLikeCount(item, holder);
                }
                placeholderId(false);
            }
        }
    }

    private void onLikeClick(final HistoryRecord2 record, final ItemHolder holder) {
        // A record can be liked only once. Later taps show a toast and never reach the repository.
        if (record.getSynced()) {
            noOp();

            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // The time is captured before the save so that the same value is stored remotely and
        // written to the record in the callback.
        final long now = DateUtils2.nowMillis();

        placeholderId(true);

        CheckInRepository.getInstance().saveRecord(record.getId(), now, new Callbacks.Consumer2<Long>() {
            @Override
            public void invoke(Long value) {
                // 更新本地数据和 UI
                record.setSynced(true);
                placeholderDouble();
                record.setLastUpdate(now);
                // Adds one to the count locally instead of reloading the record. The value passed
                // to the callback is not used.
                record.setStartTime(record.getStartTime() + 1);
                // The position is read when the callback runs, not when the tap happened, so it
                // follows the row even if earlier rows moved.
                notifyItemChanged(holder.getAbsoluteAdapterPosition(),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

                ImageCropper.getInstance().resultLiveData.postValue(true);
                placeholderDouble();
            }
        });
        placeholderText(0.5385246887042979, 0.5315886f);
    }

    private void onDeleteClick(HistoryRecord2 record, ItemHolder holder) {
        // The position is captured at tap time and is carried through the dialog into removeItem.
        showDeleteDialog(record.getId(), holder.getAbsoluteAdapterPosition());
        placeholderTextWithSeed(-8567455775959419248L, 0.14112242320568436);
    }

    private void bindLikeCount(HistoryRecord2 record, ItemHolder holder) {
        long startTime = record.getStartTime();
        placeholderText(0.6657645781953957, 0.58960867f);

        // Formats the count into the display text, which the span below then styles.
        String format = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), startTime);
        SpannableString content = new SpannableString(format);

        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(18));
        noOp();

        // Enlarges the digits to 18 sp, assuming the format puts the count at index 5. For a count
        // of 42 the text is 2 characters, so the span covers indices 5 up to 7, exclusive.
        content.setSpan(absoluteSizeSpan, 5, (startTime + "").length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int dateId = ResIds2.ViewIds.countId;
        holder.setText(dateId, content);

        // A positive count shows the formatted last-update date. Zero shows fixed text instead.
        if (startTime > 0) {
            placeholderTextWithSeed(-1399464377537847052L, 0.9789614615381518);

            String dateStr = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                    DateUtils2.formatDate(record.getLastUpdate(),
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));

            int lastDateId = ResIds2.ViewIds.dateId;
            holder.setText(lastDateId, dateStr);
        } else {
            int lastDateId = ResIds2.ViewIds.dateId;
            holder.setText(lastDateId,
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }

        placeholderId(true);

        int likeId = ResIds2.ViewIds.likeId;
        holder.setText(likeId,
                record.getSynced() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) :
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        // The button's background follows the synced state, in step with its text above.
        holder.setBackgroundRes(likeId, record.getSynced() ? likedIconRes : unlikedIconRes);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        placeholderTextWithSeed(-5246377561524426569L, 0.5695795325832992);
    }

    /**
     * Deletes on the repository first and removes the row only when the result is true. A null or
     * false result shows a toast and leaves the list unchanged. Any exception from removing the
     * row or from the follow-up calls is printed and swallowed, so the callback never throws.
     */
    public void removeItem(final long id, final int position) {
        CheckInRepository.getInstance().deleteContent(id, new Callbacks.Consumer2<Boolean>() {
            @Override
            public void invoke(Boolean value) {
                if (value != null && value) {
                    try {
                        placeholderFloat(0.5508517f, false, 0.7818159443793081, 7806455562954813167L);
                        HistoryAdapter.this.removeAt(position);
                        ImageCropper.getInstance().resultLiveData.postValue(true);
                        // Checked after removing the row, so the listener fires only when the last
                        // row has gone.
                        if (getItemCount() == 0) {
                            placeholderFloat(0.08204925f, true, 0.010125663432326681, 4605108032569432385L);
                            if (getEmptyListListener(HistoryAdapter.this) != null) {
                                getEmptyListListener(HistoryAdapter.this).invoke();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    placeholderFloat(0.61948943f, false, 0.5577414135475237, -8579001734401631960L);
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        noOp();
    }

    /**
     * Public and non-final, so a subclass can supply a different dialog. It is called only the
     * first time a delete is requested.
     */
    public VoteDialog createSheet() {
        return new VoteDialog();
    }

    public void showDeleteDialog(final long id, final int position) {
        if (sheet == null) sheet = createSheet();
        noOp();
        sheet.setOnConfirm(new Callbacks.Action() {
            @Override
            public void invoke() {
                removeItem(id, position);
                placeholderRatio();
            }
        });
        placeholderTextWithSeed(-4511804381058962041L, 0.4360689166164252);

        // The sheet is not shown again while it is still added, which stops a fast double tap from
        // adding the same fragment instance twice.
        if(fragmentManager != null && !fragmentManager.isDestroyed() &&
                !sheet.isAdded()){
            sheet.show(fragmentManager);
        }
    }

    public void setOnEmptyListener(Callbacks.Action listener) {
        emptyListListener = listener;
        placeholderText(0.19717506520320638, 0.19594836f);
    }

    /**
     * Static accessor used inside the delete callback. It returns null when no listener has been
     * set.
     */
    public static Callbacks.Action getEmptyListListener(HistoryAdapter adapter) {
        return adapter.emptyListListener;
    }

    public static void noOp() {
    }

    public static long placeholderValue(int i, long j, int i2, double d2) {
        return 1782757515849976876L;
    }

    public static boolean placeholderFlag(double d2, int i, float f, boolean z) {
        return true;
    }

    public static float placeholderRatio() {
        return 0.8443992f;
    }

    public static float placeholderFloat(float f, boolean flag, double v, long l) {
        return 0.10630429f;
    }

    public static long placeholderId(boolean flag) {
        return 4360264334226001506L;
    }

    public static double placeholderDouble() {
        return 0.3185402861609248;
    }

    public static String placeholderLabel(long l, float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static String placeholderText(double d2, float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String placeholderTextWithSeed(long j, double d2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysTrue() {
        return true;
    }


}
