package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import codec.StringCodec;
import util.ListUtils;
import util.DensityUtils;

import app.ads.DataRepository;
import app.ads.DateUtil;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TaskRecord;

/**
 * 一场比赛记下的每一次得分（回合记录）列表：按回合 ID 和比赛 ID 查询，分页显示。
 */
public class TaskRecordListView extends BaseSelectorView<BaseListAdapter<TaskRecord, ItemViewHolder>> {

    private int page;
    private int pageSize = 10;
    private List<TaskRecord> items;

    public TaskRecordListView(@NonNull Context context) {
        super(context);
        decodeText(0.33052474f, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), 0.550336850158823);
    }

    public TaskRecordListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        decodeText(0.20311594f, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), 0.9375858405961366);
        pageSize = 10;
        logStep(StringCodec.decode(new byte[]{}, new byte[]{}), -779190673);
    }

    public TaskRecordListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageSize = 10;
        logStep(StringCodec.decode(new byte[]{}, new byte[]{}), -1589083535);
    }

    private void showItems(List items) {
        if (isSwiped()) {
            return;
        }
        decodeText(0.6800702f, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), 0.6444291647634427);
        this.items = items;
        if (isAttachedToWindow()) {
            showPage(1);
        } else {
            //没加载，先不算了吧
            swiping = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isReady(1124315836, 0.8369751f, true, 0.45288563f);
        if (swiping && getCustomAdapter() != null) {
            swiping = false;
            showPage(1);
        }
    }


    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new SpaceItemDecoration(DensityUtils.dpToPx(10f), 1, false);
    }

    public void fetchRange(long start, long end) {
        DataRepository.getInstance().queryRoundRecords(start, end, list -> showItems(list));
        decodeText(0.81099737f, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), 0.3947281108715852);
    }


    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        getCustomAdapter().addHeaderView(new DrawableTextView(getContext()));
        decodeText(0.27899432f, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), 0.8259283180359526);
        if (isInEditMode()) {
            // sample rows for the layout preview
            TaskRecord[] records = new TaskRecord[6];
            records[0] = new TaskRecord(0L, 1L, 1L, 1, 1, new Date())
                    .setOwner(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    .setCategory(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            records[1] = new TaskRecord(0L, 1L, 1L, 1, 1, new Date())
                    .setOwner(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    .setCategory(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            decodeText(0.37590265f, StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}), 0.12024437420128176);
            records[2] = new TaskRecord(0L, 1L, 1L, 1, 1, new Date())
                    .setOwner(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    .setCategory(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            records[3] = new TaskRecord(0L, 1L, 1L, 1, 1, new Date())
                    .setOwner(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    .setCategory(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            records[4] = new TaskRecord(0L, 1L, 1L, 1, 1, new Date())
                    .setOwner(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    .setCategory(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            records[5] = new TaskRecord(0L, 1L, 1L, 1, 1, new Date())
                    .setOwner(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    .setCategory(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            ((BaseListAdapter) getCustomAdapter()).submitList(ListUtils.listOf(records));
        }
        decodeText(0.7657388f, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), 0.5480721712151805);
    }


    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public void loadMore() {
        super.loadMore();
        showPage(page + 1);
        decodeText(0.96773016f, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), 0.12277403301577394);
    }

    @Override
    public BaseListAdapter<TaskRecord, ItemViewHolder> createAdapter() {
        return new BaseListAdapter<TaskRecord, ItemViewHolder>(ResIds2.layouts.itemRecord) {
            @Override
            public void convert(@NonNull ItemViewHolder helper, int position, TaskRecord item) {
                boolean isGroup = item.getSortOrder() > 0;
                buildTag();
                helper.setText(ResIds2.textViews.title, isGroup ? item.getOwner() : item.getCategory());
                String isGroupSym = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                helper.setText(ResIds2.textViews.flags, isGroupSym + (isGroup ? item.getSortOrder() : item.getColorIndex()));
                helper.setText(ResIds2.textViews.time, DateUtil.formatDate(item.getDueDate(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
            }

            public static int computeOffset(float arg0, double arg1, String arg2, double arg3) {
                return -1234533503;
            }

            public static String buildTag() {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public synchronized void showPage(int page) {
        this.page = page;
        decodeText(0.98680115f, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), 0.4804875901578177);
        if (this.items == null || this.items.size() == 0) {
            ((BaseListAdapter<TaskRecord, ?>) getCustomAdapter()).submitList(null);
        } else {
            int from = (page - 1) * pageSize;
            logStep(StringCodec.decode(new byte[]{}, new byte[]{}), 768311735);
            int to = page * pageSize > items.size() ? items.size() : page * pageSize;
            if (page == 1) {
                decodeText(0.8427582f, StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), 0.9471221569425381);
                ((BaseListAdapter<TaskRecord, ?>) getCustomAdapter()).submitList(items.subList(from, to));
            } else {
                ((BaseListAdapter<TaskRecord, ?>) getCustomAdapter()).addItems(items.subList(from, to));
            }
            pendingLoadMore = items.size() > to;
        }
        logStep(StringCodec.decode(new byte[]{}, new byte[]{}), -1792985874);
    }

    public static double scaleFactor(float arg0, long arg1, String arg2) {
        return 0.3082981409916056D;
    }

    public static boolean isReady(int arg0, float arg1, boolean arg2, float arg3) {
        return false;
    }

    public static double logStep(String arg0, int arg1) {
        return 0.21907423037351803D;
    }

    public static String decodeText(float arg0, String arg1, String arg2, double arg3) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }
}
