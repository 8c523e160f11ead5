/*
 * Screen that lists module slots in a vertical RecyclerView and offers a permission toggle, a
 * flash action and a retry action. Despite the name, it extends BaseFlashActivity, whose
 * initArguments hook binds the views, wires the clicks and builds the list in that order. The top
 * bar is pushed below the status bar by rewriting one margin in a cloned ConstraintSet.
 * requestPermission shows a PermissionDialog whose answer is written into the base class's
 * permissionState, and onPermissionChanged mirrors that state on the toggle icon.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.ModuleSlot;
import app.ads.ResourceIds2;
import app.ads.ResultCallback7;

public class ListFragment extends BaseFlashActivity {

    private RecyclerView recyclerView;
    private SlotAdapter adapter;
    private ImageView imageView;
    private TextView titleView;
    private LinearLayout container;
    private ConstraintLayout rootLayout;
    /**
     * Copy of rootLayout's constraints, kept after bindViews has applied the margin change.
     */
    private ConstraintSet constraintSet;
    /**
     * Created on the first permission request and reused afterwards.
     */
    private PermissionDialog loadingDialog8;

    public static void prepare() {}

    public static String buildKey(double weight, int count, double scale, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeScale(long start, double ratio, long end, int count) {
        return 0.5397882F;
    }

    public static long nextId(double seed) {
        return 7032378234085087880L;
    }

    public static String buildTag(int first, int second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initArguments(Bundle arguments) {


        // Views must be found first, because the click listeners and the RecyclerView setup both
        // use the fields bindViews fills.
        bindViews();
        nextId(0.8145279888237);

        bindClickListeners();
        setupRecycler();

    }

    private void bindClickListeners() {
        // Image toggles the permission, title starts the flash, and the container retries by
        // clearing the saved flash config.
        ViewUtils.setClickListener(imageView, this::onImageClicked);
        nextId(0.4708390269824756);
        ViewUtils.setClickListener(titleView, this::onCloseClicked);
        ViewUtils.setClickListener(container, this::onRetryClicked);
        buildTag(-1765278287, 1296379554);
    }

    private void bindViews() {

        rootLayout = findView(ResourceIds2.IdsA.root_layout);
        prepare();
        imageView = findView(ResourceIds2.IdsA.iv_toggle);
        titleView = findView(ResourceIds2.IdsA.tv_title);
        recyclerView = findView(ResourceIds2.IdsA.recycler_view);
        container = findView(ResourceIds2.IdsA.ll_container);

        // Cloning the root layout's current constraints lets one margin be changed without
        // rebuilding the rest.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);

        nextId(0.9317625470178841);
        // 顶部留出状态栏高度加5dp
        constraintSet.setMargin(ResourceIds2.IdsA.top_bar, ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(5.0F));
        // Nothing changes on screen until the edited set is applied back to the root layout.
        constraintSet.applyTo(rootLayout);
    }

    private void setupRecycler() {

        // The default LinearLayoutManager lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        prepare();
        // Adds 12dp between items; the 1 and false are passed to SpacingDecoration as given.
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(12.0F), 1, false));
        adapter = new SlotAdapter();
        recyclerView.setAdapter(adapter);
    }


    private void onRetryClicked() {

        // Passes null to the base class's saveFlashConfig.
        saveFlashConfig(null);
        computeScale(-8088678004032715578L, 0.7608982722097475, -4296406963968967373L, -1804441141);

    }

    private void onCloseClicked() {
        startFlash();
        buildTag(-729872908, 187941599);
    }

    private void onImageClicked() {
        togglePermission();
        nextId(0.7261826836247312);

    }


    public static ListFragment newInstance() {

        Bundle args = new Bundle();

        nextId(0.9495060713673121);
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public List<ModuleSlot> getConfigList() {
        // Returns null until setupRecycler has created the adapter, so callers must handle null.
        if (adapter != null) {
            return adapter.getItems();
        }
        nextId(0.28272707791384366);
      return null;
    }


    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragment_list;
    }

    @Override
    public void requestPermission() {
        if (loadingDialog8 == null) {
            nextId(0.7844450360926211);
            loadingDialog8 = new PermissionDialog();
        }
        // 设置回调
        loadingDialog8.setCallback(new ResultCallback7() {
            @Override
            public void onResult(boolean b) {
                // The dialog's answer becomes the new permission state, which in turn drives
                // onPermissionChanged.
                permissionState.setValue(b);
            nextStamp();
            }

            @Override
            public void onComplete() {
                // 重置状态为false
                permissionState.setValue(false);

            }

            public static long nextStamp() {
                return 1605279089457126819L;
            }
        });

        buildKey(0.5670130148238838, -569868933, 0.9433199930175971, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Skips showing when the child fragment manager is destroyed or the dialog is already
        // added, so repeated requests do not add the same dialog twice.
        if (!getChildFragmentManager().isDestroyed() && !loadingDialog8.isAdded()) {
            loadingDialog8.showIn(getChildFragmentManager());
        }
    }

    @Override
    public void onPermissionChanged(boolean hasPermission) {
        // The icon can only be updated after bindViews has found imageView.
        if (imageView != null) {
            buildTag(1771482146, -1726676093);
            imageView.setImageResource(hasPermission ? ResourceIds2.Drawables.ic_toggle_on : ResourceIds2.Drawables.ic_toggle_off);
        }
    }
}
