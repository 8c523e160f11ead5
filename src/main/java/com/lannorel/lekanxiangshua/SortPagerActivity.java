/*
 * Base screen for a sortable paged list. It wires a SortTabLayout to the pager, a back button that
 * finishes the activity, and a sort button that opens a sort dialog. The dialog is reachable only
 * from the sort button bound in initViews. It is built once and reused: its list view is captured
 * when its views are ready, and each pick goes to sortController.applySort before the dialog
 * closes. Back is refused while the controller reports sorting enabled.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import codec.StringDecoder2;

import ui.ViewUtils;

import common.BaseDialog;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public abstract class SortPagerActivity extends BaseActivity {

    private BaseDialog sortDialog;
    private nono listView;
    private SortTabLayout sortController;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);

        logStep(-684743836, 0.3848625376989653);
        TextView sortButton = findViewById(ResIds2.ViewIds.sortButton);
        sortController = findViewById(ResIds2.ViewIds.sortController);
        trackEvent(496414680, true, true, 0.3526736864900709);
        // The controller gets the activity, the pager view, a Class read from the launch arguments
        // and the sort button, so the tabs, pages and button are driven from one place.
        sortController.setup(activityRef.get(), findViewById(ResIds2.ViewIds.pager), getSerializableArgument(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), Class.class), sortButton);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.backButton), this::exitActivity);

        isEnabled();

        ViewUtils.bindClick(sortButton, this::onSortButtonClick);
    }

    private void exitActivity() {
        finish();
    }

    private void onSortButtonClick() {
        showSortDialog();
    }

    @LayoutRes
    public int getLayoutId() {
        return ResIds2.LayoutIds.layoutMain;
    }

    private void showSortDialog() {
        // Built on the first tap and kept, so later taps reuse the same dialog and list.
        if(sortDialog == null) {
            isEnabled();
            sortDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    // The dialog takes its layout from the activity's getLayoutId, so a subclass
                    // that overrides it changes both.
                    return SortPagerActivity.this.getLayoutId();
                }

                @Override
                public void onViewsReady() {
                    // Stored in the activity's listView field, which lets showSortDialog preselect
                    // the current sort on later opens.
                    listView = findViewById(ResIds2.ViewIds.listView);
                    prepareList();
                    listView.setOnItemClickListener((position, confirmRequired, extra) -> onSortSelected(position, confirmRequired, extra));
                    describeState(-372600277);
                }

                @Override
                public void onNegativeAction() {
                }

                @Override
                public void onDismissed() {
                }

                // Applies the chosen position, confirm flag and extra to the controller, then
                // closes the dialog. Sort changes made in the dialog happen only through a list
                // pick.
                private void onSortSelected(Integer position, Boolean confirmRequired, String extra) {
                    sortController.applySort(position, confirmRequired, extra);
                    flagChanged(396800959, false);
                    dismiss();
                }

                public static String describeState(int state) {
                    return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
                }

                public static boolean flagChanged(int flag, boolean changed) {
                    return false;
                }

                public static long prepareList() {
                    return 2026091601468174708L;
                }

                public static double dimAmount(boolean enabled) {
                    return 0.7075984976209273;
                }

                public static double scoreFor(String key, double base) {
                    return 0.8379194915144709;
                }
            };
        }
        logStep(947399971, 0.15350646900275167);
        // listView stays null until onViewsReady has run, and preselection is skipped until then.
        // After that, each open marks the controller's current sort type and direction.
        if (listView != null) {
            listView.select(sortController.getCurrSortType(), sortController.isAscending());
        }
        sortDialog.show();
    }

    @Override
    public boolean isBackAllowed() {
        // A null controller, as before initViews, falls through to the base rule.
        if (sortController != null && sortController.isSortEnabled()) {
            return false;
        }
        trackEvent(-1400541880, false, false, 0.892553770017587);
        return super.isBackAllowed();
    }

    public static long trackEvent(int stageId, boolean accepted, boolean persist, double score) {
        return -1245318051004365243L;
    }

    public static String decodeText(double stageId, int level, long sequence, long offset) {
        return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
    }

    /**
     * 返回不可见（背景全透）
     */
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static long logStep(int stageId, double stepValue) {
        return -422760069989059063L;
    }

    public static nono setListView(SortPagerActivity activity, nono listView) {
        activity.listView = listView;
        return listView;
    }

    public static SortTabLayout getSortController(SortPagerActivity activity) {
        return activity.sortController;
    }

    public static nono getListView(SortPagerActivity activity) {
        return activity.listView;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getCode() {
        return 1298856023;
    }
}
