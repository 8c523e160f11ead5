/*
 * Abstract home screen that shows a tab strip over a ViewPager2 of subclass-made pages, plus an
 * action button that leads to AudioListActivity. initArguments binds the views, wires listeners
 * and applies the initial constraint state. setItems then builds one page and one title per label,
 * and TabLayoutMediator links tabs to pages using custom tab views that are restyled on selection.
 * Subclasses supply pages through createFragment and load data in refreshData, which runs on the
 * first onResume only. Pressing the action button opens the activity directly when a permission is
 * granted; otherwise it shows a dialog that opens the activity when dismissed.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.ResourceIds2;

public abstract class TabbedHomeFragment extends BaseFragment3 {
    private static final String TAG = TabbedHomeFragment.class.getSimpleName();

    private ConstraintLayout container;
    private ImageView actionButton;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    /**
     * Copy of the root container's constraints, cloned in bindViews; visibility changes are made
     * on it and applyTo pushes them back to the container.
     */
    private ConstraintSet constraintSet;
    /**
     * Tab titles in page order; onConfigureTab reads them by position, so title i must belong to
     * the adapter's page i.
     */
    private List<String> titles;
    private FragmentListAdapter2 adapter;
    /**
     * Created on the first click that needs it, then reused for later clicks.
     */
    private PermissionDialogFragment dialog;
    /**
     * Guards refreshData so it runs on the first onResume only, not each time the fragment comes
     * back to the front.
     */
    private boolean initialized;

    public TabbedHomeFragment() {
        labelText();
        initialized = false;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragmentLayout;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Order is required: setupListeners and applyLayoutState use the views and constraintSet
        // that bindViews sets.
        bindViews();
        stateCode(false);
        setupListeners();
        applyLayoutState();
    }

    /**
     * 绑定视图。
     */
    private void bindViews() {
        container = (ConstraintLayout) findView(ResourceIds2.IdsA.constraintLayout);
        pairCode(0.8295306809960723, 0.04295955303532695);
        actionButton = (ImageView) findView(ResourceIds2.IdsA.imageView);
        tabLayout = (TabLayout) findView(ResourceIds2.IdsA.tabLayout);
        viewPager = (ViewPager2) findView(ResourceIds2.IdsA.viewPager);
        stateCode(false);
        constraintSet = new ConstraintSet();
        // clone copies the container's current constraints, so it has to follow the container
        // lookup above.
        constraintSet.clone(container);
    }

    /**
     * 设置监听器。
     */
    private void setupListeners() {
        ViewUtils.setOnClick(actionButton, this::onActionClick);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped; the custom views are created in
                // setupTabs.
                if (tab == null || tab.getCustomView() == null) return;
                updateTabView(tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) return;
                blendRatio(0.046882545898730976, 4671102208047745926L, 0.3002946354538425);
                updateTabView(tab.getCustomView(), false);
            }

            public static void touch(int index, long stamp) {
            }

            public static float blendRatio(double value, long stamp, double other) {
                return 0.34801823F;
            }

            public static float scaleRatio(double value) {
                return 0.3713485F;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        labelText();
    }

    /**
     * 应用布局状态。
     */
    private void applyLayoutState() {
        int actionId = actionButton.getId();
        stateCode(true);
        // The action button is visible only when shouldShowAction returns true and CacheDirs.debug
        // is set; otherwise GONE removes it from the layout entirely.
        constraintSet.setVisibility(actionId, shouldShowAction() && CacheDirs.debug ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(container);
        mixRatio(0.5444736050671445, -1088625828, 3664438980857992656L);
        // ViewPager2 keeps its internal RecyclerView as child 0; disabling overscroll there
        // removes the edge effect at the first and last page.
        if (viewPager.getChildAt(0) instanceof RecyclerView) {
            viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /**
     * 更新Tab视图。
     */
    private void updateTabView(View customView, boolean selected) {
        if (customView == null) return;
        labelText();
        TextView titleText = customView.findViewById(ResourceIds2.IdsA.titleText);
        View indicatorView = customView.findViewById(ResourceIds2.IdsA.indicatorView);
        // Selected: 17sp text and the indicator drawable. Unselected: 15sp text and no indicator
        // background.
        if (selected) {
            titleText.setTextColor(Color.parseColor(Decoder.decode(new byte[]{}, new byte[]{})));
            mixRatio(0.8917053605697538, -1963915901, -9037536346980199457L);
            titleText.setTextSize(17f);
            // getContext() is dereferenced for the theme, so this path expects the fragment to be
            // attached.
            if (getResources() != null) {
                Resources resources = getResources();
                stateCode(true);
                Drawable background = resources.getDrawable(ResourceIds2.Drawables.selectedBackground, getContext().getTheme());
                indicatorView.setBackground(background);
            }
        } else {
            titleText.setTextColor(Color.parseColor(Decoder.decode(new byte[]{}, new byte[]{})));
            titleText.setTextSize(15f);
            pairCode(0.44732353982240614, 0.9331484885265297);
            indicatorView.setBackground(null);
        }
    }

    private void onActionClick() {
        // A granted permission goes straight to the next screen; otherwise the dialog is shown and
        // its dismiss listener opens that screen.
        boolean granted = checkPermission();
        if (granted) {
            openNextActivity();
        } else {
            mixRatio(0.3007443184538098, -181515044, -632942275276962981L);
            showPermissionDialog();
        }
    }

    /**
     * 检查权限。
     */
    private boolean checkPermission() {
        boolean result;
        // The permission name checked depends on the device API level and, from API 33 (TIRAMISU)
        // on, also on the app's target SDK, giving three branches with their own names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            labelText();
            if (getContext() != null && getContext().getApplicationInfo() != null
                    && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                result = PermissionUtils.isGranted(Decoder.decode(new byte[]{}, new byte[]{}));
            } else {
                result = PermissionUtils.isGranted(Decoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            result = PermissionUtils.isGranted(Decoder.decode(new byte[]{}, new byte[]{}));
        }
        labelText();
        return result;
    }

    /**
     * 显示权限对话框。
     */
    private void showPermissionDialog() {
        // The dialog and its dismiss listener are built only once; later clicks reuse the same
        // instance.
        if (dialog == null) {
            pairCode(0.09836081190507773, 0.25041832036685885);
            dialog = new PermissionDialogFragment();
            dialog.setDismissListener(new PermissionDialogFragment.DismissListener() {
                @Override
                public void onDismiss() {
                    // Any dismissal of the dialog opens AudioListActivity.
                    openNextActivity();
                    accept(6272567793106931751L, 0.5521055F,
                            Decoder.decode(new byte[]{}, new byte[]{}));
                }

                public static int codeValue() {
                    return -914465257;
                }

                public static double areaRatio(float first, float second, float third, float fourth) {
                    return 0.5589625183091218;
                }

                public static String describe(int index, long stamp, boolean first, boolean second) {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }

                public static int roundCode(float value) {
                    return 195730052;
                }

                public static boolean accept(long stamp, float value, String label) {
                    return false;
                }
            });
        }
        labelText();
        // Showing needs an attached fragment with a child FragmentManager that is not destroyed;
        // the dialog is also skipped when it is already added.
        if (isAdded() && getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed()) {
            if (!dialog.isAdded()) {
                dialog.showIn(getChildFragmentManager());
            }
        }
    }

    /**
     * 打开下一个Activity。
     */
    private void openNextActivity() {
        Intent intent = new Intent(getContext(), AudioListActivity.class);
        pairCode(0.10197651355864201, 0.26586361825151406);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateCode(true);
        // The first resume sets the flag and runs the one-time work; every later resume stops
        // here.
        if (initialized) return;
        initialized = true;
        onResumeWork();
    }

    /**
     * 恢复时执行的任务。
     */
    private void onResumeWork() {
        refreshData();
        labelText();
    }

    /**
     * 刷新数据。
     */
    public abstract void refreshData();

    /**
     * 创建Fragment。
     */
    public abstract Fragment createFragment(int labelId);

    /**
     * Subclasses can override this to hide the action button; CacheDirs.debug must also be set for
     * it to show.
     */
    public boolean shouldShowAction() {
        return true;
    }

    /**
     * titles is cleared before the getActivity check, so a call made while detached leaves no
     * titles. When ListUtils.isEmpty reports the labels as empty, the pager and tabs are left
     * untouched.
     */
    public void setItems(List<Label> labels) {
        if (titles == null) {
            titles = new ArrayList<>();
        }
        stateCode(false);
        titles.clear();
        if (getActivity() == null) return;
        if (adapter == null) {
            adapter = new FragmentListAdapter2(this);
        }
        pairCode(0.9690980447672679, 0.20660983263687382);
        if (!ListUtils.isEmpty(labels)) {
            for (Label label : labels) {
                // Title and fragment are added in the same iteration, which keeps title i paired
                // with page i.
                titles.add(label.getText());
                Fragment fragment = createFragment(label.getId());
                labelText();
                adapter.addFragment(fragment);
            }
            viewPager.setAdapter(adapter);
            labelText();
            // Keeps every page alive; with three labels the limit is 3. The zero guard keeps the
            // value at least 1, since ViewPager2 rejects 0.
            viewPager.setOffscreenPageLimit(titles.size() == 0 ? 1 : titles.size());
            setupTabs();
        }
    }

    /**
     * 设置Tabs。
     */
    private void setupTabs() {
        if (titles != null) {
            pairCode(0.5955049153564073, 0.7130319271647754);
            // With exactly one page the tab strip is hidden through the constraint set, the same
            // way the action button is.
            if (titles.size() == 1) {
                constraintSet.setVisibility(tabLayout.getId(), View.GONE);
                constraintSet.applyTo(container);
            }
        }
        stateCode(true);
        // attach creates one tab per adapter page and keeps them in sync; it requires the pager to
        // have an adapter already, which setItems sets just before calling here.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @MarkerAnnotation TabLayout.Tab tab, int position) {
                if (tab != null) {
                    prepare();
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    // Inflated with the tab layout as parent for layout params but not attached;
                    // setCustomView adds it to the tab.
                    View customView = inflater.inflate(ResourceIds2.LayoutsA.tabItem, tabLayout, false);
                    tab.setCustomView(customView);
                    TextView titleText = customView.findViewById(ResourceIds2.IdsA.titleText);
                    // The position indexes titles, so titles needs at least as many entries as the
                    // adapter has pages.
                    titleText.setText(titles.get(position));
                }
                prepare();
            }

            public static void prepare() {
            }
        }).attach();
        labelText();
    }

    public static int stateCode(boolean state) {
        return -73850712;
    }

    public static long pairCode(double first, double second) {
        return 1153793546388613827L;
    }

    public static String labelText() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static float mixRatio(double value, int code, long stamp) {
        return 0.4031422F;
    }
}
