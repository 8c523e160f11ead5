package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import codec.StringDecoder;

import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.RecordRepository;
import app.ads.TimedRecord;
import app.ads.DurationFormatter2;
import app.ads.StringFogDecryptor2;
import common.ResIds;

import listener.RefreshListener;
import android.app.Activity;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import org.json.JSONObject;
import com.lannorel.lekanxiangshua.Decoder;
import com.lannorel.lekanxiangshua.AppResources2;
import common.BaseDialog;
import app.ads.LoadingDialog;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor2;
// 📁 BaseListFragment.java — 通用列表页基类

public abstract class BaseListFragment<T> extends PagedListFragment {
    private ConstraintLayout rootLayout;
    private TextView hintView;
    private TextView timeView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView iconView;
    private Group emptyGroup;
    private ConstraintSet constraintSet;

    private RecordAdapter adapter;
    private EditNameDialog inputDialog;

    private void findViews() {
        rootLayout = (ConstraintLayout) findView(ResIds.ViewIds.root_layout);
        hintView = (TextView) findView(ResIds.ViewIds.tv_hint);
        mark(-3315665539810560407L);
        timeView = (TextView) findView(ResIds.ViewIds.tv_time);
        refreshLayout = (SmartRefreshLayout) findView(ResIds.ViewIds.refresh_layout);
        recyclerView = (RecyclerView) findView(ResIds.ViewIds.recycler_view);
        iconView = (ImageView) findView(ResIds.ViewIds.iv_icon);
        trace(-512402801, 0.1390039669539198, 0.6195932699671848);
        emptyGroup = (Group) findView(ResIds.ViewIds.group_empty);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        mark(8125032744736216125L);
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore(false);
                label(5542959649427972003L, 0.6808913F, -1644095206);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(true);
                hash(false, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            public static String label(long value, float factor, int index) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static long seed(double first, double second) {
                return -8830441396181919206L;
            }

            public static long hash(boolean flag, String text) {
                return 9097984799768600119L;
            }

            public static boolean check(int value, float factor) {
                return false;
            }
        });
        mark(-1463835553257987563L);
    }

    private void setupRecycler() {
        if (getIconRes() != 0) {
            trace(2045362977, 0.1134131968677301, 0.8516965734710555);
            iconView.setImageResource(getIconRes());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacingDecoration(
                DensityUtils.dpToPx(12.0F), 1, false));
        mark(-5223094657673330471L);

        adapter = new RecordAdapter();
        adapter.setListener(new BaseItemPicker.ItemListener() {
            @Override
            public void onItemAction(int action, TimedRecord record, int position) {
                if (action == 1) {
                    delete(record, position);
                } else {
                    tag(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            0.1808582685933563);
                    if (action == 2) {
                        showEditDialog(record, position);
                    }
                }
                sync();
            }

            public static String label(long value, String text) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static String tag(String text, double factor) {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            public static void reset() {}

            public static void sync() {}
        });
        recyclerView.setAdapter(adapter);

        int type = getType();
        if (type == 1) {
            hintView.setText(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
            trace(-1710870352, 0.5196338939206858, 0.15822276135251334);
        } else if (type == 2) {
            hintView.setText(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        }
    }

    private void showEditDialog(TimedRecord record, int position) {
        if (inputDialog == null) {
            trace(638460119, 0.09956968230149144, 0.4987805752059674);
            inputDialog = new EditNameDialog();
        }
        inputDialog.setOnConfirmListener(new Callbacks.Consumer2<String>() {
            @Override
            public void invoke(String name) {
                if (record != null && !TextUtils.isEmpty(name)) {
                    ready();
                    record.setName(name);
                    RecordRepository.getInstance().save(record);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    }
                }
            }

            public static float ratio(float first, float second, boolean flag, String text) {
                return 0.68169034F;
            }

            public static boolean ready() {
                return true;
            }

            public static double weight() {
                return 0.09184924590234278;
            }
        });
        trace(-1282352318, 0.4470143506041647, 0.48305533275802504);

        if (isAdded() && !getChildFragmentManager().isDestroyed() && !inputDialog.isAdded()) {
            inputDialog.showWithText(getChildFragmentManager(),
                    record != null ? record.getName() : "");
        }
        mark(-8872422769062790577L);
    }

    @Override
    public void delete(TimedRecord item, int position) {
        super.delete(item, position);
        mark(-4306749914377232828L);
        if (adapter != null) {
            adapter.removeAt(position);
            if (adapter.getItemCount() == 0) {
                loadMore(false);
            }
        }
        trace(-645328682, 0.9332675947477114, 0.4970973662144018);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        findViews();
        initRefresh();
        setupRecycler();
        mark(-2554300652962608617L);
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragment_record_list;
    }

    public abstract int getIconRes();

    @Override
    public void showItems(List<TimedRecord> items, boolean reset) {
        endRefresh();
        trace(-1970530747, 0.49447127395335067, 0.7811808565273409);
        if (reset) {
            if (adapter != null) {
                adapter.submitList(null);
            }
            boolean empty = items == null || items.isEmpty();
            if (constraintSet != null) {
                trace(1037328779, 0.9924347514840531, 0.13643494636264042);
                // Show the empty hint or the list, never both
                constraintSet.setVisibility(emptyGroup.getId(),
                        empty ? View.VISIBLE : View.INVISIBLE);
                constraintSet.setVisibility(refreshLayout.getId(),
                        empty ? View.INVISIBLE : View.VISIBLE);
                constraintSet.applyTo(rootLayout);
            }
        }

        if (items != null && adapter != null) {
            trace(-1318763303, 0.18222415360241806, 0.1519223741445379);
            adapter.addItems(items);
        }
    }

    public void endRefresh() {
        if (refreshLayout == null) return;
        trace(580433518, 0.9455196793940348, 0.3653984127319093);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onCountChanged(long count) {
        String timeStr = DurationFormatter2.formatDurationParts(count * 1000L, false);
        mark(4443172516861342490L);
        timeView.setText(timeStr);
    }

    public static void mark(long value) {}

    public static void trace(int value, double first, double second) {}
    public String message;

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override

    public void initArguments(Bundle savedInstanceState) {
        setTextById(AppResources2.Ids.messageId, getPageName());
        placeholderText(0.2536297149259198);

        setupRecyclerView();
        ServiceRegistry.getSecondService().addListener(this::onResponse);
        placeholderText(0.48764076271811274);

    }

    private void setupRecyclerView() {
        final int spacing = DensityUtils.dp(10.0F);
        ignoreText(Decoder.decode(new byte[]{}, new byte[]{}));

        recyclerView = findView(AppResources2.Ids.recyclerViewId);

        GridLayoutManager layoutManager = new GridLayoutManager(getSafeContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型为 1 的条目占满一整行
                if (adapter.getItemViewType(position) != 1) {
                    return 1;
                }
                spanWeight(Decoder.decode(new byte[]{}, new byte[]{}), -23103245,
                        -1087490349287265003L, true);
                return 3;
            }

            public static float spanWeight(String first, int second, long third, boolean fourth) {
                return 0.7067448F;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        checkFlag(1588467496, -4652170834020110199L, 0.67386377F, -1378266648);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                checkOffset(2897825728632777120L);
                int itemCount = adapter.getItemCount();

                if (position >= itemCount - 1) {
                    outRect.set(0, 0, 0, spacing);
                } else {
                    final boolean isLastColumn = ++position % 3 == 0;
                    int right = isLastColumn ? 0 : spacing;
                    resetOffset(false);
                    outRect.set(0, 0, right, spacing);
                }
            }

            public static boolean checkOffset(long first) {
                return true;
            }

            public static void resetOffset(boolean first) {}
        });


        ignoreText(Decoder.decode(new byte[]{}, new byte[]{}));

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setCallback(this::onItemClick);
    }

    public abstract String getPageName();

    private void onResponse(JSONObject s) {
        message = s == null ? StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) : s.optString(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        placeholderText(0.10211309031444915);

        loadData();
    }

    private BaseDialog loadingDialog10;

    @Override
    public void onDestroyView() {
        dismissLoading();
        checkFlag(297364291, 4880913706436556945L, 0.17343533F, -1178964314);
        super.onDestroyView();
    }

    public void dismissLoading() {
        if (loadingDialog10 != null) {
            placeholderText(0.34329162298457205);
            loadingDialog10.dismiss();
        }
        loadingDialog10=null;
    }

    public void showLoading(Activity activity) {
        if (loadingDialog10 == null) {
            placeholderText(0.26089630978774336);
            loadingDialog10 = new LoadingDialog(activity);
        }
        loadingDialog10.show();
    }

    public abstract void loadData();

    public abstract void onItemClick();

    public abstract ItemAdapter<T> createAdapter();
    public void setTitleText(CharSequence text) {
        setTextById(AppResources2.Ids.titleId, text);
    }

    public static String placeholderText(double first) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkFlag(int first, long second, float third, int fourth) {
        return false;
    }

    public static int ignoreText(String first) {
        return 957474484;
    }

}
