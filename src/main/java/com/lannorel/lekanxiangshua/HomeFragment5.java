/*
 * Home screen fragment that binds a banner and two vertical lists from its layout and wires them
 * up when initArguments runs. The banner is filled asynchronously with TravelRepository's resort
 * list, and tapping a resort opens TaskDetailActivity with that resort's id in a Bundle. Tapping
 * an item's container in the function list opens one reused TimerSetupDialog in the mode given by
 * that item's type. bindViews runs before setupRecyclerViews because every setup step dereferences
 * the bound view fields.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import util.DensityUtils;
import util.ActivityNavigator;

import app.ads.Callbacks;
import app.ads.TouristResortModel;
import app.ads.TravelRepository;
import core.StringDecryptor;
import core.ResIds;

public class HomeFragment5 extends BaseFragment3 {
    private Banner<TouristResortModel, ImageBannerAdapter> bannerView;
    private RecyclerView listRecycler;
    private RecyclerView gridRecycler;
    /**
     * Kept as a field so the asynchronous load callback can push data into it; it stays null until
     * setupBanner runs.
     */
    private ImageBannerAdapter bannerAdapter;


    @Override
    public int getLayoutId() {
        return ResIds.Layouts.fragment_home;
    }

    @Override
    public void initArguments(Bundle args) {
        bindViews();
        initExtra();
        setupRecyclerViews();
    }

    private void setupBanner() {
        // Registers the banner with the view's lifecycle owner rather than the fragment, so its
        // lifecycle handling follows the view.
        bannerView.addBannerLifecycleObserver(getViewLifecycleOwner());
        // Starts with no data; the items arrive later through loadResorts.
        bannerAdapter = new ImageBannerAdapter(null);
        bannerView.setAdapter(bannerAdapter);
        bannerView.setOnBannerListener(new OnBannerListener<TouristResortModel>() {
            @Override
            public void OnBannerClick(TouristResortModel data, int position) {
                // Clicks without data are skipped, so no detail page is opened without a resort
                // id.
                if (data == null) return;
                Bundle bundle = new Bundle();
                bundle.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data.getResortId());
                ActivityNavigator.startActivity(bundle, TaskDetailActivity.class);
            }
        });
        TravelRepository.getInstance().loadResorts(new Callbacks.Consumer2<List<TouristResortModel>>() {
            @Override
            public void invoke(List<TouristResortModel> items) {
                // The callback runs after the request completes, so the adapter is checked before
                // it is used.
                if (bannerAdapter != null) {
                    bannerAdapter.setDatas(items);
                    bannerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void showDialog(int mode) {
        // Created lazily on the first click and then reused for every mode.
        if (dialogFragment == null) {
            dialogFragment = new TimerSetupDialog();
        }
        // A destroyed child manager cannot host a new fragment, for example when a click lands
        // while the fragment is being torn down.
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        // These checks stop the same dialog from being added twice and stop it from being shown
        // from a fragment that is no longer attached.
        if (!dialogFragment.isAdded() && isAdded()) {
            dialogFragment.showForMode(getChildFragmentManager(), mode);
        }
    }

    private void setupRecyclerViews() {
        setupBanner();
        // 列表
        listRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        listRecycler.addItemDecoration(new SpacingDecoration(DensityUtils.dp(10), 1, false));
        BaseListAdapter<FunctionItem, ItemViewHolder> functionAdapter = new FunctionAdapter();
        functionAdapter.setOnItemChildClickListener(ResIds.ViewIds.item_container,new BaseListAdapter.OnItemClickListener2<FunctionItem>(){
            @Override
            public void onChildClick(BaseListAdapter<FunctionItem, ?> adapter, View view, int position) {
                if (adapter == null) {
                    return;
                }
                // A null item returns early, so showDialog only receives a real item's type.
                FunctionItem home = adapter.getItem(position);
                if (home == null) {
                    return;
                }
                showDialog(home.getType());
            }
        });
        listRecycler.setAdapter(functionAdapter);
        // The second list also uses a vertical linear layout with the same 10dp spacing as the
        // first.
        gridRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        gridRecycler.addItemDecoration(new SpacingDecoration(DensityUtils.dp(10), 1, false));
        gridRecycler.setAdapter(new FeedAdapter());
    }

    /**
     * Factory that attaches an empty arguments Bundle; no values are passed in.
     */
    public static HomeFragment5 newInstance() {
        Bundle args = new Bundle();
        HomeFragment5 fragment1 = new HomeFragment5();
        fragment1.setArguments(args);
        return fragment1;
    }

    private void initExtra() {
    }


    private void bindViews() {
        bannerView = (Banner) findView(ResIds.ViewIds.banner);
        listRecycler = (RecyclerView) findView(ResIds.ViewIds.rv_list);
        gridRecycler = (RecyclerView) findView(ResIds.ViewIds.rv_grid);
    }

    private TimerSetupDialog dialogFragment;
}
