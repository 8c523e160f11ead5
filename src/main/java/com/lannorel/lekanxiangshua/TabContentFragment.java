/*
 * Shows a two-column grid of video items for one audit tab id and label id, fetched from
 * DataManager in pages of 10. newInstance stores both ids as arguments. initArguments reads them
 * back, then binds the views, the refresh listener and the recycler. The first onResume triggers
 * the first load, and later resumes do nothing. The fetch callback empties the grid when pn is 1,
 * fills the adapter and stops the refresh layout's indicators. Tapping an item stores the page,
 * position, ids and current items in SlotRegistry under key 23 and then starts HostFragment
 * through an Intent.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import strings.ByteStrings;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.DensityUtils;

import annotations.MarkerAnnotation;

import app.ads.DataManager;
import app.ads.SlotRegistry;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;

import listener.RefreshListener;

public class TabContentFragment extends BaseFragment3 {
	private SmartRefreshLayout refreshLayout10;
	private RecyclerView recyclerView;
	private VideoGridAdapter adapter;

	/**
	 * Both ids start at -1, meaning not supplied. loadData returns without fetching while either
	 * one is still -1, so a fragment created without these arguments never requests data.
	 */
	private int auditTabId = -1;
	private int labelId = -1;

	/**
	 * Page number sent to DataManager, starting at 1. When the callback sees 1, it empties the
	 * grid before inserting the results.
	 */
	private int pn = 1;
	//只在首次 onResume 时加载
	private boolean loaded = false;

	public TabContentFragment() {
		noopLongArgs(852881250, -641640391285682782L, 0.7708236F, 1773956147079974418L);
		noop(0.54100305F, -7457493502492075049L);
	}

	@Override
	public int getLayoutId() {
		return ResourceIds2.LayoutsA.layoutId;
	}

	@Override
	public boolean isInsetSupported() {
		return false;
	}

	@Override
	public void initArguments(Bundle bundle) {

		if (getArguments() != null) {
			noopLong();
			// Each key falls back to -1 when missing, which keeps loadData from fetching.
			auditTabId = getArguments().getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
			labelId = getArguments().getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
		}

		// Order matters here: setupRefresh and setupRecycler both dereference the views that
		// initViews looks up.
		initViews();
		noopLongArgs(-976649306, -2388839063296388632L, 0.31970358F, 2131026885887520941L);
		setupRefresh();
		setupRecycler();
	}

	private void initViews() {
		refreshLayout10 = (SmartRefreshLayout) findView(ResourceIds2.IdsA.smartRefreshId);
		noop(0.6275354F, -7692416802522540679L);
		recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recyclerViewId);
	}

	private void setupRefresh() {
		refreshLayout10.setOnRefreshLoadMoreListener(new RefreshListener() {
			@Override
			public void onRefresh(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
				// nextPage post-increments pn, so a refresh asks for the following page; for
				// example, pn 1 becomes 2 before loadData runs.
				nextPage(TabContentFragment.this);
				noopCheck(true);
				loadData();
			}

			@Override
			public void onLoadMore(@NonNull @MarkerAnnotation RefreshLayout refreshLayout) {
				// Going back to page 1 makes the result callback clear the grid before showing the
				// new items.
				pn = 1;
				noopPair(-2908885160119852564L, ByteStrings.decode(new byte[]{}, new byte[]{}),
						ByteStrings.decode(new byte[]{}, new byte[]{}), 0.4349301892780627);
				loadData();
			}

			public static void noopPair(long l, String s, String s1, double d) {}

			public static int noopFlags(long l, long l1, float f, boolean z) {
				return -220217323;
			}

			public static void noopTriple(float f, int i, double d) {}

			public static boolean noopCheck(boolean z) {
				return false;
			}
		});
		noopLong();
	}

	private void setupRecycler() {
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
		noopBoolean(false, true);
		// The span count 2 here matches the two columns of the GridLayoutManager above.
		recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(9), 2, false));
		adapter = new VideoGridAdapter();
		adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<VideoItem>() {
			@Override
			public void onItemClick(BaseListAdapter<VideoItem, ?> adapter, View view, int position) {
				// Carries the state of this list at the moment of the tap: current page, tapped
				// position, both ids and the adapter's current items.
				SlotEntry data = new SlotEntry();
				data.setPn(pn);
				noopTest(0.7918108113981474);
				data.setItemPos(position);
				data.setLabelId(getLabelId(TabContentFragment.this));
				data.setAuditTabId(getAuditTabId(TabContentFragment.this));
				data.setDataList(getAdapter(TabContentFragment.this).getData());
				noopTag(ByteStrings.decode(new byte[]{}, new byte[]{}));
				// The entry is stored in the SlotRegistry singleton under key 23 before the new
				// screen is started.
				SlotRegistry.getInstance().addSlot(23, data);
				startActivity(new Intent(getContext(), HostFragment.class));
			}

			public static void noopValue(double d) {}

			public static long noopTag(String s) {
				return -2257810259419320944L;
			}

			public static float noopRatio(double d) {
				return 0.5529903F;
			}

			public static boolean noopTest(double d) {
				return true;
			}
		});
		recyclerView.setAdapter(adapter);
		noopLong();
	}

	@Override
	public void onResume() {
		super.onResume();
		noopBoolean(false, false);
		// Only the first onResume of this instance loads. Later resumes keep the existing items,
		// and further data comes only from the refresh and load-more gestures.
		if (loaded) {
			return;
		}
		loaded = true;
		reload();
	}

	private void reload() {
		loadData();
		noop(0.6797085F, 5575102559695082251L);
	}

	private void loadData() {
		if (auditTabId == -1 || labelId == -1) {
			noopLongArgs(1033579061, -8996290352735989991L, 0.26257896F, -2962052625468821012L);
			return;
		}
		// Requests page pn with a page size of 10; the results arrive in the callback below.
		DataManager.getInstance().fetchList(auditTabId, labelId, pn, 10, new ResultCallback10<ItemListHolder3>() {
			@Override
			public void onResult(ItemListHolder3 itemTagBeanWrapper) {
				// The adapter is created in setupRecycler. Without it, this returns before
				// finishLoading, so the indicators are left running.
				if (adapter == null) {
					return;
				}
				// Page 1 first empties the list with submitList(null), and the new page then
				// replaces it.
				if (getPn(TabContentFragment.this) == 1) {
					noopLog(661654668, ByteStrings.decode(new byte[]{}, new byte[]{}), true,
							0.17087847086577324);
					adapter.submitList(null);
				}
				// A null wrapper or a null list leaves the adapter as it is, but the indicators
				// are still finished below.
				if (itemTagBeanWrapper != null && itemTagBeanWrapper.getList() != null) {
					adapter.replaceData(itemTagBeanWrapper.getList());
				}
				noopMark(-263322153, -2113953815, 0.47454957641342543, 0.16316557F);
				finishLoading();
			}

			// Stops both the refresh and the load-more indicator, whichever gesture started the
			// request.
			private void finishLoading() {
				if (refreshLayout10 != null) {
					noopLog(1748626785, ByteStrings.decode(new byte[]{}, new byte[]{}), true,
							0.2879196774817232);
					refreshLayout10.finishRefresh();
					refreshLayout10.finishLoadMore();
				}
			}

			@Override
			public void onStatus(int status, String message) {
				finishLoading();
			}

			public static int noopLog(int i, String s, boolean z, double d) {
				return 1713646787;
			}

			public static int noopMark(int i, int i1, double d, float f) {
				return -2010177080;
			}
		});
		noopLongArgs(1512925908, 3357815271087837931L, 0.36565942F, -5242931683476598905L);
	}

	/**
	 * Stores both ids in the arguments bundle that initArguments reads when the fragment is set
	 * up.
	 */
	public static TabContentFragment newInstance(final int auditTabId, final int labelId) {
		Bundle args = new Bundle();
		noopBoolean(false, false);
		args.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), auditTabId);
		args.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), labelId);
		TabContentFragment tabContentFragment = new TabContentFragment();
		tabContentFragment.setArguments(args);
		return tabContentFragment;
	}

	/**
	 * These static accessors are what the anonymous listener and callback above call to reach the
	 * ids, the adapter and pn.
	 */
	public static int getLabelId(TabContentFragment fragment) {
		return fragment.labelId;
	}

	public static int getAuditTabId(TabContentFragment fragment) {
		return fragment.auditTabId;
	}

	public static VideoGridAdapter getAdapter(TabContentFragment fragment) {
		return fragment.adapter;
	}

	public static int getPn(TabContentFragment fragment) {
		return fragment.pn;
	}

	/**
	 * Returns the old page number and leaves the field one higher; for example, it returns 3 and
	 * sets pn to 4.
	 */
	public static int nextPage(TabContentFragment fragment) {
		return fragment.pn++;
	}

	public static void triggerLoad(TabContentFragment fragment) {
		fragment.loadData();
	}

	public static SmartRefreshLayout getRefreshLayout(TabContentFragment fragment) {
		return fragment.refreshLayout10;
	}

	/**
	 * Overwrites pn and returns the value just set.
	 */
	public static int setPn(TabContentFragment fragment, final int pn) {
		fragment.pn = pn;
		return pn;
	}

	public static void noop(float f, long l) {}
	public static long noopLong() { return 2685188149224213665L; }
	public static boolean noopBoolean(boolean b, boolean b1) { return true; }
	public static long noopLongArgs(int i, long l, float f, long l1) { return 4383706736425722431L; }
}
