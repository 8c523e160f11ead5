/*
 * Shows records from CheckInRepository in a list filtered by the day picked in a
 * MonthCalendarView, with one of two empty states when nothing comes back. The constructor
 * inflates the layout, binds the views, copies the layout into a ConstraintSet, wires up the
 * picker and starts a first load with startTime and endTime at -1, which queries all dates. Every
 * load goes through loadTags, whose callback hands the results to showList. showList submits them
 * to the adapter and switches visibility through the ConstraintSet. refresh reloads the calendar
 * and restarts from all dates, guarded by the loading flag. It is triggered by the adapter's empty
 * callback, by ImageCropper LiveData and by ClockUpdater once the host calls setLifeOwner and
 * bindDataChangeListener.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Date;
import java.util.List;

import StringCodec.StringDecoder2;

import util.ListUtils;
import util.DensityUtils;
import util.DateUtils2;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.HistoryRecord2;
import app.ads.StringFogDecryptor2;
import app.ads.CheckInRepository;
import app.ads.ImageCropper;
import app.ads.ResIds2;

/**
 * 按日期筛选并显示记录列表的视图
 */
public class CheckInHistoryView extends ConstraintLayout {

    private MonthCalendarView datePicker;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private LinearLayout emptyLayout;
    /**
     * Snapshot of this layout's constraints. Visibility and max-height changes are made here and
     * applied together, because applyTo resets child visibility from the set, so a direct
     * setVisibility call would be overwritten by the next apply.
     */
    private ConstraintSet constraintSet;
    private HistoryAdapter tagAdapter;
    /**
     * Created on the first setLifeOwner call with a non-null owner and null until then.
     */
    private ClockUpdater loader;

    //是否正在加载
    private boolean loading;
    //记录开始时间
    private long startTime;
    //记录结束时间
    private long endTime;

    /**
     * Delegates through the two- and three-argument constructors, so all setup runs once, in the
     * three-argument one.
     */
    public CheckInHistoryView(@NonNull Context context) {
        this(context, null);
    }

    //xml用
    public CheckInHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public CheckInHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loading = false;
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Inflates into this view itself, so the ids looked up in bindViews resolve to children of
        // this ConstraintLayout.
        LayoutInflater.from(context).inflate(ResIds2.LayoutIds.view_check_in_history, this);
        setBackgroundResource(ResIds2.DrawableIds2.bg_panel);
        // 15dp converted to pixels for top and bottom padding, while horizontal padding stays 0.
        int padding = DensityUtils.dp2px(15.0F);
        setPadding(0, padding, 0, padding);

        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        bindViews();

        setupDatePicker();
        setupRecyclerView();
    }

    private void bindViews() {
        emptyText = findViewById(ResIds2.ViewIds.empty_text);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        emptyLayout = findViewById(ResIds2.ViewIds.empty_layout);

        recyclerView = findViewById(ResIds2.ViewIds.recycler_view);
        datePicker = findViewById(ResIds2.ViewIds.date_picker);
        constraintSet = new ConstraintSet();
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Must run after inflation, because clone copies the constraints of the children present
        // now, and every later applyTo works from this copy.
        constraintSet.clone(this);
    }

    private void setupDatePicker() {
        // A null date is ignored. The all-dates marker leaves both bounds at -1, and any other day
        // becomes that day's start and end timestamps before the list reloads. This path does not
        // set the loading flag.
        datePicker.setSelectCallBack(new Callbacks.Consumer2<>() {
            @Override
            public void invoke(Date date) {
                if (date == null) {
                    return;
                }
                //选的是显示所有
                boolean isShowAll = DateUtils2.isAllDate(date);
                startTime = -1;
                endTime = -1;
                if (!isShowAll) {
                    long timestamp = date.getTime();
                    startTime = DateUtils2.getStartOfDay(timestamp);
                    endTime = DateUtils2.getEndOfDay(timestamp);
                }
                loadTags();
            }
        });
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        //打开页面
        ViewUtils.setOnClick(emptyLayout, () -> openPage());

        //计算recyclerview的高度
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // post defers the read until after the current layout pass, so the child's
                // measured height is available.
                recyclerView.post(() -> {
                    View firstChild = recyclerView.getChildAt(0);
                    if (firstChild != null) {
                        int originHeight = firstChild.getMeasuredHeight();
                        updateListMaxHeight(originHeight);

                        // Inside the lambda, this still refers to the anonymous listener, because
                        // a lambda does not rebind it, so the right listener is removed.
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        });
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        //增加间距
        recyclerView.addItemDecoration(
                new DividerDecoration(DensityUtils.dp2px(10.0F), 1, false)
        );

        // Starts with no data, and content arrives through submitList in showList.
        tagAdapter = new HistoryAdapter(null);

        // When the adapter reports it has become empty, the whole view reloads through refresh.
        tagAdapter.setOnEmptyListener(new Callbacks.Action() {
            @Override
            public void invoke() {
                refresh();
            }
        });
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        recyclerView.setAdapter(tagAdapter);
        // Triggers the first, all-dates load as soon as the adapter is attached.
        resetState();
    }

    /**
     * 刷新状态
     */
    private void resetState() {
        // -1 for both bounds is the all-dates query, and the same -1 also selects the clickable
        // empty state in loadTags.
        startTime = -1;
        endTime = -1;

        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadTags();
    }

    private void loadTags() {
        // Results arrive through the callback, and loading is cleared there so the next refresh
        // can run.
        CheckInRepository.getInstance().loadContents(startTime, endTime, new Callbacks.Consumer2<>() {
            @Override
            public void invoke(List<HistoryRecord2> result) {
                loading = false;
                //是否显示空状态
                boolean isEmpty = startTime == -1 ? true : DateUtils2.isToday(startTime);
                showList(result, isEmpty);
            }
        });
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void refresh() {
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String s = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + loading;
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Ignores calls while a load started by refresh is pending, because the flag is cleared
        // only in the loadTags callback.
        if (loading) {
            return;
        }
        loading = true;

        if (datePicker != null) {
            // Reloads the calendar first, then resetState returns the list to all dates.
            datePicker.reloadCalendar();
        }
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        resetState();
    }

    private void showList(List<HistoryRecord2> result, boolean isToday) {
        if (tagAdapter != null) {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            tagAdapter.submitList(result);
        }

        boolean isEmptyResult = ListUtils.isEmpty(result);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!isEmptyResult) {
            //滚动到顶端
            if (recyclerView.getLayoutManager() != null) {
                // Jumps back to the first item so new results are shown from the top.
                recyclerView.getLayoutManager().scrollToPosition(0);
            }
        }


        // Exactly one of the three views ends up visible. A non-empty result shows the list, an
        // empty one with isToday false shows emptyText, and an empty one with isToday true shows
        // emptyLayout, which opens IconGridActivity when tapped.
        if (constraintSet != null) {
            constraintSet.setVisibility(recyclerView.getId(), isEmptyResult ? View.GONE : View.VISIBLE);
            constraintSet.setVisibility(emptyText.getId(), isEmptyResult && !isToday ? View.VISIBLE : View.GONE);
            constraintSet.setVisibility(emptyLayout.getId(), isEmptyResult && isToday ? View.VISIBLE : View.GONE);
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            constraintSet.applyTo(CheckInHistoryView.this);
        }
    }

    private void openPage() {
        IconGridActivity.start(getContext());
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * maxHeight is one row's measured height, and the cap fits two rows plus the 10dp spacing. For
     * example, a 120px row at 3x density gives 2 * 120 + 30 = 270px.
     */
    private void updateListMaxHeight(int maxHeight) {
        if (constraintSet != null) {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            //两排
            constraintSet.constrainMaxHeight(recyclerView.getId(), 2 * maxHeight + DensityUtils.dp2px(10.0F));

            constraintSet.applyTo(CheckInHistoryView.this);
        }
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Forwards the manager to the picker and the adapter, skipping either if it is still null.
     */
    public void setFragmentManger(FragmentManager fragmentManager) {
        if (datePicker != null) {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            datePicker.setFragmentManager(fragmentManager);
        }
        if (tagAdapter != null) {
            tagAdapter.setFragmentManager(fragmentManager);
        }
    }

    public void setLifeOwner(LifecycleOwner lifecycleOwner) {
        // A null owner does nothing. Each call adds a ScreenLifecycleObserver and a loading
        // observer, while the ClockUpdater is built and attached only on the first call.
        if (lifecycleOwner == null) {
            return;
        }
        lifecycleOwner.getLifecycle().addObserver(new ScreenLifecycleObserver(this, lifecycleOwner));

        //初始化状态
        ImageCropper.getInstance().loading.setValue(false);

        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The shared loading value is reset to false just before this, because LiveData hands its
        // current value to a new active observer, and a stale true would cause an immediate toast
        // and refresh.
        ImageCropper.getInstance().loading.observe(lifecycleOwner, new Observer<>() {
            @Override
            public void onChanged(Boolean isLoading) {
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String s = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + isLoading;
                if (isLoading != null && isLoading) {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    refresh();
                }
            }
        });
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (loader == null) {
            // On each sync the picker returns to today and the list reloads through refresh.
            loader = new ClockUpdater(getContext(), lifecycleOwner, new ClockUpdater.SyncListener() {
                @Override
                public void onSynced(long newCount) {
                    if (datePicker != null) {
                        datePicker.resetToToday();
                    }
                    refresh();
                }
            });
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loader.attachLifecycle();
        }
    }

    /**
     * 添加数据变化监听
     */
    private void setDataChangeListener(LifecycleOwner owner) {
        // Reached only through the static bindDataChangeListener. A true value from resultLiveData
        // triggers refresh, while false or null is ignored.
        if (owner == null) {
            return;
        }
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ImageCropper.getInstance().resultLiveData.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String s = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + aBoolean;
                if (aBoolean != null && aBoolean) {
                    refresh();
                }
            }
        });
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void bindDataChangeListener(CheckInHistoryView view, LifecycleOwner owner) {
        view.setDataChangeListener(owner);
    }

    /**
     * The body is empty, so every trace call in this class has no effect.
     */
    public static void trace(String tag, String message) {}
}
