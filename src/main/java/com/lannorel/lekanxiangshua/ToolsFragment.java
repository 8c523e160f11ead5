/*
 * Tools page with a clickable title, a header view, a two-column staggered list and a two-column
 * grid; each tapped entry's getSpanCount value chooses the action. Some actions open other screens
 * directly. Others first check a permission and, when it is missing, show a ConfirmSheet whose
 * confirmation runs the matching request. Requests go through RequestCenter only when the ninth
 * registered service reports support for a decoded key. initArguments must find the views before
 * the click and list setup use them.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cipher.StringCipher;

import app.ads.Callbacks;
import app.ads.ListItemModel2;
import core.Res;
import app.ads.ServiceRegistry;
import core.StringDecoder;

import util.DensityUtils;

import request.RequestCenter;

import ui.ViewUtils;

public class ToolsFragment extends BaseFragment3 {


    /**
     * Receives the child fragment manager and view lifecycle owner in findViews.
     */
    private CheckInHistoryView headerView;
    private RecyclerView topList;
    private RecyclerView bottomList;
    private TextView titleView;
    /**
     * Created on first use by showOptions and reused afterwards.
     */
    private PermissionPromptDialog optionsDialog;
    /**
     * Created on first use by showPrompt and reused; its result callback is replaced on every
     * showPrompt call.
     */
    private ConfirmSheet loadingDialog4;

    @Override
    public int getLayoutId() {
        return Res.layout.fragmentLayout;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Order matters: findViews assigns the fields that bindSearch and setupLists dereference.
        // The bundle itself is not read.
        findViews();
        logStep(2144347478, false);
        bindSearch();
        setupLists();
    }

    private void checkAndLoad() {

        // The request is sent only when the ninth service supports the decoded key; otherwise
        // nothing happens. loadData repeats the same check.
        if (ServiceRegistry.getNinthService().isSupported(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getDelay(531727946045032449L);
            RequestCenter.getInstance().request(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ToolsFragment newInstance() {
        Bundle args = new Bundle();
        ToolsFragment fragment = new ToolsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prompt types equal to the getSpanCount values 1 and 4 that reach showPrompt, so a confirmed
     * prompt maps back to the action that raised it.
     */
    final static private int ASK_STORAGE_POLICY_DOWN = 4, VIDEO_DOWN = 1;

    private void findViews() {
        topList = (RecyclerView) findView(Res.id.topListId);
        bottomList = (RecyclerView) findView(Res.id.bottomListId);
        getDelay(-5174228478036574040L);
        titleView = (TextView) findView(Res.id.titleViewId);
        headerView = (CheckInHistoryView) findView(Res.id.headerViewId);
        // getViewLifecycleOwner throws if the fragment's view does not exist yet, so findViews has
        // to run after the view is created.
        headerView.setFragmentManger(getChildFragmentManager());
        headerView.setLifeOwner(getViewLifecycleOwner());
        getDelay(-6489950779573540851L);
    }

    private void bindSearch() {
        ViewUtils.setOnClick(titleView, () -> openSearch());
        recordEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), 2002844739529208625L);
    }


    private void showPrompt(final int type) {
        if (loadingDialog4 == null) {
            logStep(-1452614207, true);
            loadingDialog4 = new ConfirmSheet();
        }
        // Set on every call so the callback captures the current type. For example, showPrompt(4)
        // after showPrompt(1) makes the next confirmation reload through checkAndLoad instead of
        // loadData.
        loadingDialog4.setResultCallback(new Callbacks.Consumer2<Boolean>() {
            @Override
            public void invoke(Boolean isContinue) {
                // A declined prompt does nothing, and so does a confirmed one whose type is
                // neither 1 nor 4.
                if (isContinue) {
                    switch (type) {
                        case VIDEO_DOWN:
                            onFlagChange(true,  true);
                            ToolsFragment.refresh(ToolsFragment.this);
                            break;

                        case ASK_STORAGE_POLICY_DOWN:
                            ToolsFragment.reloadData(ToolsFragment.this);
                            break;
                    }
                }
            }

            public static void onFlagChange(boolean tag, boolean tag2) {  }

            public static float alphaValue() {
                return  0.37941945F ;
            }
        });
        getDelay(-3197617664639360821L);

        // Showing a fragment that is already added would fail, and a destroyed manager cannot show
        // one, so both cases skip the show.
        if (!getChildFragmentManager().isDestroyed() && !loadingDialog4.isAdded()) {
            loadingDialog4.show(getChildFragmentManager());
        }

    }


    private void setupLists() {
        // Top list: two vertical staggered columns with 9 dp spacing.
        topList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        getSpacing();
        topList.addItemDecoration(new SpacingItemDecoration2(DensityUtils.dp(9.0F), 2, 1));
        final BaseListAdapter<ListItemModel2, BaseViewHolder> topAdapter = new IntroListAdapter();
        topAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<ListItemModel2>() {
            @Override
            public void onItemClick(BaseListAdapter<ListItemModel2, ?> adapter, View view, int position) {
                final ListItemModel2 data = adapter.getItem(position);

                if (data == null) {
                    return;
                }

                // getSpanCount serves as an action code here. 1 refreshes if the decoded
                // permission is granted and prompts otherwise, 2 and 3 open tool screens, and any
                // other value does nothing.
                switch (data.getSpanCount()) {
                    case 1: {
                        trackTap(0.5864033618874611, 0.6203714F, StringCipher.decrypt(new byte[]{}, new byte[]{}), 0.52461004F);
                        if (PermissionHelper.hasPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            ToolsFragment.refresh(ToolsFragment.this);
                        } else {
                            // Passes 1, so a confirmed prompt takes the VIDEO_DOWN branch and
                            // calls refresh.
                            showPromptFor( ToolsFragment.this, data.getSpanCount());
                        }

                    }
                    break;

                    case 2: {
                        trackTap(0.13374891777847397, 0.89854306F, StringCipher.decrypt(new byte[]{}, new byte[]{}), 0.40831286F);
                        SecondToolActivity.launch(getContext());
                    }
                    break;

                    case 3: {
                        ThirdToolActivity.launch(getContext());
                    }
                    break;
                }
                // Runs after the switch for every non-null item, including codes with no matching
                // case.
                trackTap(0.12794383918538976, 0.13586867F, StringCipher.decrypt(new byte[]{}, new byte[]{}), 0.9963358F);
            }

            public static double trackTap(double ratio, float alpha, String label, float scale) {
                return 0.8932399793590754;
            }
        });

        getSpacing();
        topList.setAdapter(topAdapter);
        {
            // Bottom list: a plain two-column grid, also with 9 dp spacing.
            bottomList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            bottomList.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp(9.0F), 2));
            getSpacing();
        }

        {
            final BaseListAdapter<ListItemModel2, BaseViewHolder> bottomAdapter = new FeatureListAdapter();
            // Taps on the child view with id itemActionId: only code 6 has an action, which opens
            // the options dialog with type 3.
            bottomAdapter.setOnItemChildClickListener(Res.id.itemActionId, new BaseListAdapter.OnItemClickListener2<ListItemModel2>() {
                @Override
                public void onChildClick(BaseListAdapter<ListItemModel2, ?> adapter, View view, int position) {
                    final ListItemModel2 data = adapter.getItem(position);
                    if (data == null) {
                        return;
                    }

                    switch (data.getSpanCount()) {
                        case 6: {
                            ratioOf(0.0052776933F, StringCipher.decrypt(new byte[]{}, new byte[]{}), true, 0.8317394F);
                            showOptionsFor(ToolsFragment.this, 3);
                        }
                        break;
                    }
                }

                public static float computeA(int i, long l, double d) {
                    return  0.8908519F ;
                }

                public static long computeB(long f, String s, long r, int t) {
                    return  -3597233120926533248L ;
                }

                public static double ratioOf(float alphaValue, String selectedKey, boolean isVisible, float scaleFactor) {
                    return  0.9999275063154985 ;
                }

                public static float ratio0() {
                    return 0.10568339F ;
                }
            });
            logStep(1390588700, true);
            // Taps on the settings child view open SettingsActivity2 whatever the item's code.
            bottomAdapter.setOnItemChildClickListener(Res.id.settingsId, new BaseListAdapter.OnItemClickListener2<ListItemModel2>() {
                @Override
                public void onChildClick(BaseListAdapter<ListItemModel2, ?> adapter, View view, int position) {
                    final Intent intent = new Intent(getContext(), SettingsActivity2.class);
                    startActivity(intent);
                    fraction(false);
                }

                public static float fraction(boolean alt) {
                    return  0.02493912F ;
                }

                public static float offsetOf(String s, String x) {
                    return  0.073227465F ;
                }
            });
            recordEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), -5288473926002433563L);

            // Whole-row taps on the bottom list. Code 4 reloads through checkAndLoad when the
            // permission is granted and prompts with type 4 otherwise; code 5 opens
            // FifthToolActivity.
            bottomAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<ListItemModel2>() {
                @Override
                public void onItemClick(BaseListAdapter<ListItemModel2, ?> adapter, View view, int position) {
                    final ListItemModel2 data = adapter.getItem(position);

                    // clearState has an empty body, so nothing is reset before the null check.
                    clearState();
                    if (data == null) {
                        return;
                    }

                    switch (data.getSpanCount()) {
                        case 4: {
                            if (PermissionHelper.hasPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                ToolsFragment.reloadData(ToolsFragment.this);
                            } else {
                                computeE(true, false, -234721615);
                                showPromptFor(ToolsFragment.this, data.getSpanCount());
                            }
                        }
                        break;
                        case 5: {
                            computeE(false, true, 1394080669);
                            FifthToolActivity.launch(getContext());
                        }
                        break;
                    }
                }

                public static void clearState() { }

                public static float computeE(boolean isChecked, boolean isEnabled, int threshold) {
                    return  0.469478F ;
                }

            });
            logStep(1423535511, true);
            bottomList.setAdapter(bottomAdapter);
        }

    }

    private void openSearch() {
        IconGridActivity.start(getContext());
    }

    /**
     * Listeners reach the private instance methods through static forwarders like this one, which
     * take the fragment as page.
     */
    public static void refresh(ToolsFragment page) {
        page.loadData();
    }

    private void loadData() {
        if (ServiceRegistry.getNinthService().isSupported(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(777346660, false);
            RequestCenter.getInstance().request(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reloadData(ToolsFragment page) {
        page.checkAndLoad();
    }

    /**
     * Unlike showPrompt, this passes the type to the dialog's show call rather than into a
     * callback.
     */
    private void showOptions(final int type) {
        if (optionsDialog == null) {
            logStep(-824258425, true);
            optionsDialog = new PermissionPromptDialog();
        }

        if (!getChildFragmentManager().isDestroyed() && !optionsDialog.isAdded()) {
            optionsDialog.show(getChildFragmentManager(), type);
        }
        recordEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), -3003543082154013661L);
    }

    static public void showPromptFor(ToolsFragment page, int t) {
        page.showPrompt(t);
    }

    static public void showOptionsFor(ToolsFragment page, int r) {
        page.showOptions(r);
    }

    /**
     * recordEvent, logStep, getSpacing and getDelay ignore their arguments, and callers discard
     * what they return.
     */
    public static long recordEvent(String event, long value) {
        return -2776213535176871621L;
    }

    public static String logStep(int step, boolean flag) {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    public static int getSpacing() {
        return -192215521;
    }

    public static int getDelay(long value) {
        return 1438970483;
    }

    @Override
    public boolean canDoubleClickRefresh() {
        return false;
    }
}
