/*
 * Screen listing stored history entries, grouped by creation date, through MemeAdapter. The
 * activity registers with EventBus on create. It sets up its views, then loads the groups on an IO
 * thread; the result either fills the adapter or shows the empty view. TaskInfo events delete
 * matching entries from the same list held in messageList, drop groups that become empty and
 * refresh the adapter. On destroy it sets the unread flag and unregisters from EventBus.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import util.StringUtils;
import util.DensityUtils;


import ui.ViewUtils;

import app.ads.TaskInfo;
import app.ads.UnreadCounter;
import ads.ResourceIds;
import app.ads.AdCacheEntity;
import app.ads.DataManager2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class MessageHistoryActivity extends BaseActivity {

    private TextView emptyView;
    private RecyclerView recyclerView;
    private MemeAdapter adapter;
    private ImageView backButton;
    /**
     * Null until a load returns a non-empty list. The delete handler edits this same list in place
     * and hands it back to the adapter.
     */
    private List<ResultListData> messageList;

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.message_rv_layout;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        logCheckpoint();

        // EventBus throws if a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. On older devices neither flag is
        // set, and the content is not laid out under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recordFlag(-5126997795320869505L, true, true, 0.2986879422183446d);

            View decorView = getWindow().getDecorView();

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // findViews must run first, because setupBackButton attaches to backButton and the load
        // uses adapter and emptyView.
        findViews();
        setupBackButton();

        logCheckpoint();
        init();
    }

    private void setupBackButton() {
        //设置监听
        ViewUtils.setOnClick(backButton, this::onBackClicked);
        recordFlag(7807866302796040452L, false, false, 0.5444733256395113d);
    }

    private void findViews() {
        backButton = findViewById(ResourceIds.id.rv_back_id);
        recordMetric(0.5365103298612728d, 0.12355292f, false);

        recyclerView = findViewById(ResourceIds.id.rv_message_id);
        emptyView = findViewById(ResourceIds.id.rv_empty_id);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordFlag(8775102856315191834L, true, true, 0.1685875320545822d);

        adapter = new MemeAdapter(this);

        // Spacing is given as 25dp and converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(25.0F), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void loadHistory() {
        // The query runs on the IO pool, and onSuccess runs on the main thread, so views are
        // touched only there. If the query throws, onSuccess is not called and the views keep
        // their layout state.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ResultListData>>() {
            @Override
            public List<ResultListData> doInBackground() throws Throwable {
                return DataManager2.getInstance().queryGroupedCreateDates();
            }

            @Override
            public void onSuccess(List<ResultListData> histories) {

                // A null or empty result shows the empty view and leaves messageList as it was,
                // which is null on the first load.
                if (histories != null && histories.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    messageList = histories;

                    computeRatio(1372769210, -1016654595, true);

                    if (adapter != null) {
                        adapter.setGroups(messageList);
                    }
                } else {

                    computeId(-2961118670505110772L, 0.055483162F);

                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            public static double computeRatio(int first, int second, boolean flag) {
                return 0.371184954885027d;
            }

            public static long computeId(long value, float ratio) {
                return -3439299634101818019L;
            }

        });
        recordMetric(0.9716076262453583d, 0.11077279f, false);
    }

    /**
     * Runs on the main thread, the same thread as onSuccess, so messageList is not changed
     * concurrently. Example: with type 1, name equal to a group's createTime and duration 42,
     * every entity with id 42 is removed from that group. If the group then has no entities left,
     * it is dropped. Other types, a null duration or an empty name change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(TaskInfo eventBusBean) {
        if (eventBusBean != null) {
            if (!StringUtils.isEmpty(eventBusBean.getName())) {
                markTime(6695450289677014118L);

                if (eventBusBean.getDuration() != null && eventBusBean.getType() == 1) {
                    if (messageList != null) {
                        // Removal goes through the iterators, so deleting while looping does not
                        // throw ConcurrentModificationException.
                        Iterator<ResultListData> groupIt = messageList.iterator();
                        while (groupIt.hasNext()) {
                            recordFlag(-215289403917722418L, true, true, 0.7584383781777893d);

                            ResultListData groupData = groupIt.next();

                            if (groupData != null) {
                                if (!StringUtils.isEmpty(groupData.getCreateTime())) {
                                    if (groupData.getCreateTime().equals(eventBusBean.getName())) {

                                        logCheckpoint();

                                        List<AdCacheEntity> list = groupData.getResultList();
                                        if (list != null) {
                                            Iterator<AdCacheEntity> it = list.iterator();
                                            while (it.hasNext()) {
                                                AdCacheEntity dbEntity = it.next();
                                                recordFlag(-112482402086759113L, true, true, 0.8356496060993114d);

                                                // Comparing longValue compares the ids by value
                                                // rather than by Long object identity. Every match
                                                // is removed, not only the first.
                                                if (dbEntity != null && dbEntity.getEntityId() != null
                                                        && dbEntity.getEntityId().longValue() == eventBusBean.getDuration().longValue()) {
                                                    it.remove();
                                                }
                                                markTime(887965904020240229L);
                                            }
                                            if (list.size() <= 0) {
                                                groupIt.remove();
                                            }
                                        }
                                    }
                                }
                            }
                            recordMetric(0.8908242820288493d, 0.17942291f, false);
                        }
                        // The adapter is refreshed even when nothing matched. The empty view is
                        // only ever shown here, never hidden.
                        if (adapter != null) {
                            adapter.setGroups(messageList);
                            logCheckpoint();
                            if (messageList.size() <= 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
        markTime(-7839785831653859210L);
    }

    /**
     * 返回事件
     */
    private void onBackClicked() {
        // Closes the screen, the same as a system back press.
        finish();
    }

    @Override
    public void onDestroy() {
        // Set on every destroy, before unregistering, whether or not anything was deleted.
        UnreadCounter.getInstance().unread.setValue(true);

        logCheckpoint();

        // Unregistering before super.onDestroy stops events from reaching a finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        logCheckpoint();
    }

    private void init() {
        loadHistory();
        recordFlag(341613396190658671L, false, true, 0.5212294855611925d);
    }


    public static void recordMetric(double ratio, float scale, boolean flag) {}

    public static double markTime(long value) {
        return 0.37705521382189877d;
    }

    public static int recordFlag(long value, boolean first, boolean second, double ratio) {
        return -1054896793;
    }

    public static void logCheckpoint() {}
}
