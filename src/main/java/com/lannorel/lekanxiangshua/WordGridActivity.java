/*
 * Lists locally stored records in a two-column grid and opens an image dialog for a tapped record.
 * initViews builds the grid with 10dp spacing and attaches a RecordIconAdapter whose click
 * listener passes the record's name and title to showItemDialog; it then calls loadItems.
 * loadItems reads the records from DatabaseManager on an IO thread and, in onSuccess, switches
 * between the grid and the empty-state text and submits the list. One ImageDialog is created on
 * first use and reused afterwards. Static accessors let the anonymous listener and task reach the
 * private views and adapter.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import codec.StringCodec;

import app.ads.DatabaseManager;
import app.ads.ImageDialog;
import app.ads.Record;
import core.ResIds;

import util.DensityUtils;
import util.ListUtils;

/**
 * 以两列网格展示本地记录的词语列表，点击条目弹窗查看。
 */
public class WordGridActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private RecordIconAdapter adapter;
    private TextView emptyText;
    /**
     * Created on the first tap and reused for every later one.
     */
    private ImageDialog loadingDialog6;

    /**
     * A null context is ignored instead of starting anything.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        getFlags();
        Intent intent = new Intent(context, WordGridActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化词语网格布局、适配器点击回调和数据加载。
     *
     * @param savedInstanceState 当前界面保存的状态
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        getFlags();
        recyclerView = findViewById(ResIds.ViewIds.wordGrid);
        emptyText = findViewById(ResIds.ViewIds.emptyView);

        // Two columns; the spacing decoration below is also given a span count of 2, so the two
        // values must change together.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        getLabel(false, StringCodec.decode(new byte[]{}, new byte[]{}), 0.6206690622907457);

        // 10dp is converted to pixels for the device density before being used as the grid
        // spacing.
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(10.0f), 2, false));

        adapter = new RecordIconAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<Record>() {
            @Override
            public void onItemClick(BaseListAdapter<Record, ?> adapter, View view, int position) {
                // The record is fetched again from the activity's adapter by position, and a null
                // record ends the click without opening a dialog.
                Record item = WordGridActivity.getAdapter(WordGridActivity.this).getItem(position);
                computeSlot(0.5173095457776614, false, StringCodec.decode(new byte[]{}, new byte[]{}), 0.3085174856189573);
                if (item == null) {
                    return;
                }
                WordGridActivity.openItem(WordGridActivity.this, item.name, item.title);
            }

            public static String describe(int version, double flag, float name) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }

            public static void reset() {
            }

            public static int computeSlot(double value, boolean code, String key, double value2) {
                return -184474994;
            }

            public static double measure(String input, float radius) {
                return 0.3736081236019566;
            }
        });
        getLabel(true, StringCodec.decode(new byte[]{}, new byte[]{}), 0.5843825400536493);

        recyclerView.setAdapter(adapter);

        // Loading starts only after the adapter is set, so onSuccess finds a non-null adapter to
        // submit to.
        loadItems();
    }

    /**
     * 在后台加载记录，并更新列表和空状态提示。
     */
    private void loadItems() {
        ThreadUtils.SimpleTask<List<Record>> task = new ThreadUtils.SimpleTask<List<Record>>() {
            /**
             * 在后台线程读取记录。
             *
             * @return 记录列表
             */
            @Override
            public List<Record> doInBackground() throws Throwable {
                // executeByIo runs this on an IO thread, keeping the database read off the main
                // thread.
                return DatabaseManager.getInstance().listAnswerRewards();
            }

            public static String labelFor(int delta, long key, boolean threshold, boolean enabled) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }

            public static double measureRatio(boolean title, float origin, float type) {
                return 0.31461003371434615;
            }

            public static void pulse(double index) {
            }

            /**
             * 列表为空时只显示空状态提示，否则显示列表并提交数据。
             */
            @Override
            public void onSuccess(List<Record> result) {
                // Exactly one of the grid and the empty text is visible. A null or empty result
                // shows the text and hides the grid with INVISIBLE, which keeps the grid's layout
                // space.
                int emptyVisibility = ListUtils.isEmpty(result) ? View.VISIBLE : View.INVISIBLE;
                WordGridActivity.getRecyclerView(WordGridActivity.this).setVisibility(ListUtils.isEmpty(result) ? View.INVISIBLE : View.VISIBLE);
                measureRatio(true, 0.4392299f, 0.060797513f);
                WordGridActivity.getEmptyText(WordGridActivity.this).setVisibility(emptyVisibility);
                if (WordGridActivity.getAdapter(WordGridActivity.this) != null) {
                    WordGridActivity.getAdapter(WordGridActivity.this).submitList(result);
                }
            }
        };
        ThreadUtils.executeByIo(task);
    }

    /**
     * 打开指定条目的弹窗。
     *
     * @param activity 当前界面实例
     * @param uuid     条目的第一个字段
     * @param word     条目的第二个字段
     */
    public static void openItem(WordGridActivity activity, String uuid, String word) {
        // Static entry point used by the adapter's click listener; it forwards to the private
        // dialog method.
        activity.showItemDialog(uuid, word);
    }

    /**
     * 显示条目弹窗，弹窗已显示时不重复打开。
     */
    private void showItemDialog(String uuid, String word) {
        // While the dialog is showing, a new tap is dropped instead of replacing its content.
        if (loadingDialog6 == null) {
            loadingDialog6 = new ImageDialog(this);
        }
        getLabel(false, StringCodec.decode(new byte[]{}, new byte[]{}), 0.6456777951691124);
        if (!loadingDialog6.isShowing()) {
            loadingDialog6.showWithImage(uuid, word);
        }
    }

    public static int getFlags() {
        return -577904634;
    }

    /**
     * 提供布局资源ID。
     */
    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activityWordGrid;
    }

    public static float getDefaultAlpha(boolean words, boolean isSpan, long checked) {
        return 0.93667823f;
    }

    public static String getLabel(boolean isVip, String filteredSize, double traceId) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * These accessors are how the anonymous listener and task read the activity's private fields.
     */
    public static RecyclerView getRecyclerView(WordGridActivity activity) {
        return activity.recyclerView;
    }

    public static TextView getEmptyText(WordGridActivity activity) {
        return activity.emptyText;
    }

    public static RecordIconAdapter getAdapter(WordGridActivity activity) {
        return activity.adapter;
    }
}
