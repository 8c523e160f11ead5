/*
 * Calendar view that shows one month as a seven-column grid. Construction inflates getLayoutId()
 * into the view, then wires the header, grid and adapter and scrolls to today. The parent calendar
 * supplies the days through renderDays, which sets the month title and submits the list to the
 * adapter. Tapping a day moves the visible selection mark, updates the inherited selectedDate and
 * selectedIndex, and fires the selection callback. observeLifecycle resets the view to today on
 * each clock sync.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder2;

import ui.ViewUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.UserProfile2;

public class MonthCalendarView extends CalendarView {
    /**
     * Remains null if the recycler view is missing from the layout, because setupRecycler then
     * returns early. renderDays checks for this.
     */
    private BaseListAdapter<UserProfile2, ItemHolder> adapter;

    private LinearLayout headerLayout;
    private TextView monthLabel;
    private RecyclerView recycler;

    public MonthCalendarView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        recycler = findViewById(ResIds2.ViewIds.recycler);
        tick();
        // 设置头部点击
        headerLayout = findViewById(ResIds2.ViewIds.header);
        monthLabel = findViewById(ResIds2.ViewIds.monthLabel);
        ViewUtils.setOnClick(headerLayout, this::refreshHeader);
        verify(0.11713932243386649, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                8092584299493173662L);
        // 设置 RecyclerView
        setupRecycler();
        scrollToToday();
    }

    private void refreshHeader() {
        showDatePicker();
        verify(0.05955689086922322, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -3159807831629250063L);
    }

    /**
     * 初始化并设置 RecyclerView 的 Adapter 与布局管理器
     */
    private void setupRecycler() {
        if (recycler == null) return;
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
        verify(0.18039282229446418, StringDecoder2.decode(new byte[]{}, new byte[]{}), 4547572172578704745L);
        // 初始化 Adapter
        adapter = getCalendarAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<UserProfile2>() {
            @Override
            public void onItemClick(BaseListAdapter<UserProfile2, ?> itemAdapter, View view, int position) {
                // A tap on the day already selected does nothing. selectedIndex must already point
                // at a valid item before the first tap, because getItem(selectedIndex) is read
                // without a check.
                if (position != selectedIndex && itemAdapter != null) {
                    emptyText();
                    //不可见
                    itemAdapter.getItem(selectedIndex).setVisible(false);
                    itemAdapter.notifyItemChanged(selectedIndex, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    UserProfile2 item = itemAdapter.getItem(position);

                    formatDate(15299780, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                    item.setVisible(true);
                    itemAdapter.notifyItemChanged(position, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    selectedDate = item.getCreatedAt();
                    selectedIndex = position;

                    logSelection(-5521231586177496083L, 9180992250270458460L, 4441592264722351125L,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    monthLabel.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getLabel()));
                    notifySelectCallBack();
                }
            }

            public static String emptyText() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static void logSelection(long id, long timestamp, long duration, String action) {

            }

            public static String formatDate(int days, String pattern, boolean isFuture) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
        tick();
        recycler.setAdapter(adapter);
    }

    public MonthCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tick();
    }

    /**
     * Called during construction, so an override runs before a subclass's own fields are set.
     */
    public BaseListAdapter<UserProfile2, ItemHolder> getCalendarAdapter() {
        return new ChoiceAdapter();
    }

    /**
     * Also read during construction, to choose the layout that is inflated.
     */
    public int getLayoutId() {
        return ResIds2.LayoutIds.calendar;
    }

    @Override
    public void renderDays(String title, List<UserProfile2> days) {
        // 渲染月份标题
        if (monthLabel != null) {
            verify(0.8686833979178288,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    1372968695993391346L);
            monthLabel.setText(title);
        }
        // 渲染日期列表
        if (adapter != null) {
            adapter.submitList(days);
        }
    }

    /**
     * The other two constructors lead here. The layout is inflated into this view before
     * initViews, because initViews looks up its children by id.
     */
    public MonthCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        tick();

        initViews();
    }

    // once the day has passed while the page was away, today (the last day shown) is brought up to date
    public void observeLifecycle(LifecycleOwner owner) {
        // With no owner, nothing is attached and the view never resets itself to today.
        if (owner == null) {
            return;
        }
        new ClockUpdater(getContext(), owner, new ClockUpdater.SyncListener() {
            @Override
            public void onSynced(long timeStamp) {
                resetToToday();
            }
        }).attachLifecycle();
    }

    public static boolean verify(double d, String s, long l) {
        return false;
    }

    public static long tick() {
        return -266090024112123038L;
    }
}
