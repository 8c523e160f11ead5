/*
 * Fragment screen that lists the ConfigEntry records kept by EntityRepository and swaps in an
 * empty-state layout when there are none. initArguments sets up views, click handlers and the
 * RecyclerView in that order; the last step starts an IO-thread load whose result replaces the
 * items list on the main thread. The title and the add icon both open one reused InputDialog3. Its
 * submit builds a ConfigEntry and passes it to addItem, which stores it, appends it and scrolls to
 * the end. The adapter's delete callback removes the entry from the list and adapter, then from
 * the repository.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.EntityRepository;
import app.ads.ConfigEntry;
import app.ads.ResourceIds2;

public class ConfigEntryListFragment extends BaseFragment3 {

    private final static String TAG = ConfigEntryListFragment.class.getSimpleName();

    private TextView titleView;

    private LinearLayout emptyContainer;
    private LinearLayout listContainer;
    private RecyclerView recyclerView;
    private ImageView addButton;

    private DeletableItemAdapter adapter;
    /**
     * Backing list for the adapter. It is created empty in setupRecyclerView if still null and is
     * replaced as a whole when the load succeeds.
     */
    private List<ConfigEntry> items;

    /**
     * Created on first open and reused for every later open.
     */
    private InputDialog3 inputDialog;

    public static ConfigEntryListFragment newInstance() {
        Bundle args = new Bundle();
        computeSeed(0.028299272f, 0.3109792872384346, 0.41447806f);
        ConfigEntryListFragment fragment = new ConfigEntryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These static accessors let outside code reach private state and methods; assignItems returns
     * the list it just set.
     */
    public static DeletableItemAdapter getAdapter(ConfigEntryListFragment fragment) {
        return fragment.adapter;
    }

    public static void refreshEmptyState(ConfigEntryListFragment fragment) {
        fragment.updateEmptyState();
    }

    public static void addEntry(ConfigEntryListFragment fragment, ConfigEntry item) {
        fragment.addItem(item);
    }

    public static List assignItems(ConfigEntryListFragment fragment, List list) {
        fragment.items = list;
        return list;
    }

    public static List getItems(ConfigEntryListFragment fragment) {
        return fragment.items;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragment_config_list;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    /**
     * Views must be found before listeners attach to them and before setupRecyclerView uses
     * recyclerView. The load started there later calls updateEmptyState, which needs both
     * containers.
     */
    @Override
    public void initArguments(Bundle arguments) {
        initViews();
        initListeners();
        computeSeed(0.3451665f, 0.4203624594816323, 0.6025041f);
        setupRecyclerView();
    }

    private void initViews() {
        emptyContainer = findView(ResourceIds2.IdsA.layout_empty);
        getDefaultRatio();
        titleView = findView(ResourceIds2.IdsA.tv_title);

        listContainer = findView(ResourceIds2.IdsA.layout_list);
        recyclerView = findView(ResourceIds2.IdsA.recycler_view);
        computeSeed(0.022039652f, 0.30147626369459546, 0.8698011f);
        addButton = findView(ResourceIds2.IdsA.iv_add);
    }

    private void initListeners() {
        ViewUtils.setOnClick(titleView, this::onTitleClick);
        ViewUtils.setOnClick(addButton, this::onAddClick);
        getDefaultRatio();
    }

    private void setupRecyclerView() {
        // Gives the adapter an empty list rather than null when nothing has been loaded yet.
        if (items == null) {
            computeSeed(0.51538336f, 0.8563237082921509, 0.43552125f);
            items = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(15f), 1, false));
        adapter = new DeletableItemAdapter(items, true, new DeletableItemAdapter.OnDeleteListener() {
            @Override
            public void delete(int position) {
                // Ignores positions outside the current list, such as a stale index after a load
                // replaced the list.
                if (items != null && position >= 0 && position < items.size()) {
                    matchesKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ConfigEntry item = items.get(position);
                    if (item == null) return;
                    items.remove(position);
                    adapter.notifyItemRemoved(position);
                    formatEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), 1345146843480903897L,
                            0.6163506F, false);
                    // position now holds the entry that followed the removed one. For example,
                    // removing index 1 of [A, B, C] leaves C at index 1, and that row is
                    // refreshed.
                    adapter.notifyItemChanged(position);

                    updateEmptyState();
                    EntityRepository.getInstance().delete2(item);
                }
                formatValue(0.5181173784697718, 0.22684336f);
            }

            public static boolean isOutOfRange(double d) {
                return false;
            }

            public static boolean matchesKey(String s) {
                return false;
            }

            public static String formatValue(double d, float f) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String formatEntry(String s, long l, float f, boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        recyclerView.setAdapter(adapter);
        loadItems();
        getDefaultRatio();
    }

    private void onTitleClick() {
        showInputDialog();
        computeSeed(0.15571958f, 0.0928842428224449, 0.48819208f);
    }


    private void onAddClick() {
        showInputDialog();
        computeSeed(0.6781155f, 0.356130675119269, 0.80103505f);
    }


    private void loadItems() {
        // Blankj ThreadUtils runs doInBackground on its IO pool and onSuccess on the main thread,
        // so the repository query runs off the UI thread and view updates run on it.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ConfigEntry>>() {

            @Override
            public List<ConfigEntry> doInBackground() throws Throwable {
                List<ConfigEntry> res = EntityRepository.getInstance().getAll();
                checkState(0.4947452f, false, -4806886828140665840L, 7164685193769933449L);
                return res;
            }

            @Override
            public void onSuccess(List<ConfigEntry> list) {
                // Replaces the list reference with the loaded list, refreshes the empty state,
                // then gives the same list to the adapter if one exists.
                items = list;
                updateEmptyState();
                checkState(0.33142394f, false, -8826113513485181966L, -6164454862182693305L);
                if (adapter != null) {
                    adapter.setItems(items);
                }
            }

            public static boolean checkState(float f, boolean z, long l, long l1) {
                return true;
            }

            public static int resolveCode(double d, double d1, int i) {
                return 1706446687;
            }
        });
        getDefaultRatio();
    }

    private void updateEmptyState() {
        // A null list and an empty list both count as empty: the empty layout is shown and the
        // list layout hidden, and the reverse otherwise.
        if (items == null || items.size() == 0) {
            computeSeed(0.2969882f, 0.2035786679966829, 0.004408717f);
            emptyContainer.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        } else {
            emptyContainer.setVisibility(View.GONE);
            getDefaultRatio();
            listContainer.setVisibility(View.VISIBLE);
        }
    }

    private void scrollToItem(int count) {
        // Scrolls to the last index of count rows; for example, count 5 scrolls to position 4.
        // count must be at least 1 to give a valid position.
        recyclerView.smoothScrollToPosition(count - 1);
    }


    private void showInputDialog() {
        if (inputDialog == null) {
            computeSeed(0.86401904f, 0.1341776220402845, 0.7658424f);
            inputDialog = new InputDialog3();
        }
        // The callback is set on every open, so the reused dialog always submits into this
        // fragment's addItem.
        inputDialog.setCallback(new InputDialog3.Callback2() {
            @Override
            public void onSubmit(String name, String bundle, String pkg) {
                ConfigEntry item = new ConfigEntry(name, bundle, pkg);
                addItem(item);
                describe(true);
            }

            public static String describe(boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float weigh(String s) {
                return 0.41438454F;
            }
        });
        getDefaultRatio();
        // The callback above is replaced even when showing is then skipped because the fragment is
        // detached, its child manager is destroyed, or the dialog is already added.
        if (!isAdded()) return;
        // 防止重复添加/在销毁状态下提交
        if (getChildFragmentManager().isDestroyed()) return;
        if (inputDialog.isAdded()) return;
        inputDialog.showIn(getChildFragmentManager());
    }

    private void addItem(ConfigEntry item) {
        // Null entries are ignored. Otherwise the entry is inserted into the repository before it
        // is appended to the list.
        if (item == null) return;
        computeSeed(0.5135734f, 0.8241379803908712, 0.14313328f);
        EntityRepository.getInstance().insert(item);
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);

        updateEmptyState();
        getDefaultRatio();
        if (adapter != null) {
            // oldCount is read before notifyDataSetChanged and passed to scrollToItem, which
            // scrolls to oldCount - 1; for example, an adapter count of 4 scrolls to position 3.
            int oldCount = adapter.getItemCount();
            adapter.notifyDataSetChanged();

            if (recyclerView != null) {
                computeSeed(0.44975132f, 0.15126540866585292, 0.56508875f);
                // post defers the scroll to a later turn of the main message queue, after the data
                // change above has been dispatched.
                recyclerView.post(() -> scrollToItem(oldCount));
            }
        }
        getDefaultRatio();
    }

    public static long computeSeed(float f, double d, float f2) {
        return -5138434052294550737L;
    }

    public static float getDefaultRatio() {
        return 0.52665F;
    }
}
