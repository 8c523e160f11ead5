/*
 * Displays internal storage usage and a two-column grid of file categories, styled in one of two
 * layout variants passed through the fragment arguments. initArguments reads the variant first,
 * then findViews binds and styles the views, setupIconClick wires the storage icon, and
 * loadStorageStats fills in the numbers and the grid; that order matters because each later step
 * uses the views and the variant set by earlier ones. Icon and category taps both check storage
 * access, opening a file screen directly or asking through a reused PermissionDialog whose
 * callback opens the same screen once access is granted.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ads.StorageUtil;
import app.ads.FileUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.ResIds;
import app.ads.StringFogUtil;

public class StorageFragment extends BaseFragment3 {
    private int layoutVariant = 1; // 默认变体1
    /**
     * Cloned from rootLayout in findViews and edited there before being applied back.
     */
    private ConstraintSet constraintSet;
    private ImageView iconView;
    private TextView usedText;
    private TextView percentText;
    private ProgressBar progressBar;
    private CategoryAdapter3 categoryAdapter;
    private RecyclerView recyclerView;
    /**
     * Created on the first permission request and reused for later ones.
     */
    private PermissionDialog permissionDialog;
    private ConstraintLayout rootLayout;

    public StorageFragment() {
        dummyTick(2043948827670823262L);
    }

    /**
     * The variant goes into the arguments bundle under the same decoded key that initArguments
     * reads back, so both sides must stay in step.
     */
    public static StorageFragment newInstance(int layoutVariant) {
        Bundle args = new Bundle();
        args.putInt(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), layoutVariant);
        dummyDouble(0.60041034f, 0.8743668988836487, false, -3855251841643743624L);
        StorageFragment fragment = new StorageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds.layout.fragment_storage;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Without arguments the field keeps its initial variant.
        if (getArguments() != null) {
            alwaysFalse();
            layoutVariant = getArguments().getInt(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), 1);
        }
        findViews();
        setupIconClick();
        loadStorageStats();
    }

    private void loadStorageStats() {
        long total = StorageUtil.getInternalTotalBytes();
        long free = StorageUtil.getInternalAvailableBytes();
        dummyTick(-5068657879795207040L);
        String totalStr = FileUtils.formatFileSizeWithDigits(total, 2);
        String freeStr = FileUtils.formatFileSizeWithDigits(free, 2);
        // The format receives the free size before the total size, both formatted to two digits.
        usedText.setText(String.format(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), freeStr, totalStr));
        dummyDouble(0.019278765f, 0.6331353677959212, true, -2130031311760976358L);
        // Skipped when the total is zero, which avoids dividing by zero and leaves the percent
        // text and progress bar untouched.
        if (total != 0) {
            // The used share is rounded half-up to two decimals before scaling: a total of 64 GB
            // with 16 GB free gives 48/64 = 0.75, so percent becomes 75; a 2/3 share rounds to
            // 0.67 and truncates to 67.
            float ratio = new BigDecimal(total - free).divide(new BigDecimal(total), 2, RoundingMode.HALF_UP).floatValue();
            dummyDouble(0.13653082f, 0.6858823006256334, true, 5065593832789339514L);
            int percent = (int) (ratio * 100f);
            percentText.setText(percent + StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
            progressBar.setProgress(percent);
        }
        alwaysFalse();
        // Two columns, with 10 dp and 15 dp item spacing passed to the decoration; the adapter
        // receives the variant so its items can match the chosen styling.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new ItemSpacingDecoration(2, false,
                DensityUtils.dpToPx(10.0f), DensityUtils.dpToPx(15.0f)));
        categoryAdapter = new CategoryAdapter3(layoutVariant);
        recyclerView.setAdapter(categoryAdapter);
        dummyDouble(0.8636197f, 0.9472261088537679, false, 6843846388800129984L);
        categoryAdapter.setOnItemClickListener((adapter, view, position) ->
                onCategoryClick(adapter, view, position));
        dummyTick(7334428033675966071L);
    }

    /**
     * A null item leaves type null, so openCategory does nothing, though a missing permission
     * still brings up the dialog first.
     */
    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        Category entity = (Category) adapter.getItem(position);
        alwaysFalse();
        FileSource type = null;
        if (entity != null) {
            type = entity.getCategoryType();
        }
        boolean hasPerm = hasStorageAccess();
        if (hasPerm) {
            openCategory(type);
        } else {
            dummyDouble(0.74834365f, 0.5862868447320327, false, 5069359713676873916L);
            requestPermission(type);
        }
    }

    private void findViews() {
        usedText = (TextView) findViewById(ResIds.id.used_text);
        dummyDouble(0.8874852f, 0.3406364011046962, true, 9032412389814402995L);
        iconView = (ImageView) findViewById(ResIds.id.icon_view);
        percentText = (TextView) findViewById(ResIds.id.percent_text);
        progressBar = (ProgressBar) findViewById(ResIds.id.progress_bar);
        recyclerView = (RecyclerView) findViewById(ResIds.id.recycler_view);
        alwaysFalse();
        rootLayout = (ConstraintLayout) findViewById(ResIds.id.root_layout);
        TextView headTitle = (TextView) findViewById(ResIds.id.head_title);
        TextView readme = (TextView) findViewById(ResIds.id.readme);
        dummyDouble(0.21314615f, 0.23068857830333145, true, 3824941775269108055L);
        constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so applying the set at the end changes
        // only the bias and margin set here.
        constraintSet.clone(rootLayout);
        dummyDouble(0.46908945f, 0.7120157347674755, false, 6204223056801032991L);
        // Variant 1 uses a solid background color and centers the title with bias 0.5; variant 2
        // uses drawable backgrounds and pins the title to the start with bias 0. Any other value
        // gets neither styling but still gets the top margin below.
        if (layoutVariant == 1) {
            rootLayout.setBackgroundColor(Color.parseColor(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
            iconView.setBackgroundResource(ResIds.drawable.bg_icon_v1);
            readme.setTextColor(Color.parseColor(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
            headTitle.setTextColor(Color.parseColor(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
            progressBar.setProgressDrawable(getResources().getDrawable(ResIds.drawable.progress_v1, null));
            dummyDouble(0.6431631f, 0.5283658905342348, false, -4136677415714039527L);
            constraintSet.setHorizontalBias(headTitle.getId(), 0.5f);
        } else if (layoutVariant == 2) {
            rootLayout.setBackgroundResource(ResIds.drawable.bg_root_v2);
            iconView.setBackgroundResource(ResIds.drawable.bg_icon_v2);
            readme.setTextColor(Color.parseColor(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
            headTitle.setTextColor(Color.parseColor(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
            alwaysFalse();
            progressBar.setProgressDrawable(getResources().getDrawable(ResIds.drawable.progress_v2, null));
            constraintSet.setHorizontalBias(headTitle.getId(), 0f);
        }
        // Adding the status bar height keeps the title 11 dp below the status bar instead of under
        // it.
        constraintSet.setMargin(headTitle.getId(), ConstraintSet.TOP,
                DensityUtils.dpToPx(11.0f) + ScreenUtils2.getStatusBarHeight());
        alwaysFalse();
        constraintSet.applyTo(rootLayout);
    }

    private void setupIconClick() {
        ViewUtils.setOnClick(iconView, this::onIconClicked);
        dummyTick(2945361591053593077L);
    }

    private void onIconClicked() {
        boolean hasPerm = hasStorageAccess();
        if (hasPerm) {
            dummyDouble(0.88667846f, 0.8098402976631776, false, 2762502542726988547L);
            openCategory(FileSource.STORAGE);
        } else {
            requestPermission(FileSource.STORAGE);
        }
        dummyTick(6457765874998104213L);
    }

    /**
     * On API 30 and above this checks all-files access; older versions ask PermissionUtils about a
     * single runtime permission.
     */
    private boolean hasStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            alwaysFalse();
            return PermissionUtils.isGranted(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    private void requestPermission(FileSource type) {
        if (permissionDialog == null) {
            dummyDouble(0.27379137f, 0.9668710758893658, true, 1750002547031927033L);
            permissionDialog = new PermissionDialog();
        }
        // The callback is replaced on every request, so the category from the latest tap is the
        // one opened after a grant, even when the dialog is already showing.
        permissionDialog.setCallback(granted -> {
            onPermissionResult(type, granted);
        });
        dummyDouble(0.11140734f, 0.7989052251589411, false, 5614969057051348825L);
        // Showing is skipped when the child fragment manager is destroyed or the dialog is already
        // added, which keeps the same dialog instance from being shown twice.
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.showDialog(getChildFragmentManager());
    }

    private void onPermissionResult(FileSource type, boolean granted) {
        // A denial does nothing; the user has to tap again to be asked again.
        if (granted) {
            alwaysFalse();
            openCategory(type);
        }
    }

    /**
     * STORAGE, sent by the icon, opens the general file browser; every other category opens
     * FileManageActivity for that type.
     */
    private void openCategory(FileSource type) {
        if (type == null) {
            return;
        }
        dummyTick(3839768031723603460L);
        if (type == FileSource.STORAGE) {
            FileBrowserActivity.start(getContext());
        } else {
            FileManageActivity.start(getContext(), type);
        }
        dummyTick(-9142562836521176279L);
    }

    // ==================== 假代码（不影响逻辑） ====================

    public static double dummyDouble(float seed1, double seed2, boolean seed3, long seed4) {
        return 0.5338085754524267;
    }

    public static double dummyTick(long offset) {
        return 0.9522619151233608;
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
