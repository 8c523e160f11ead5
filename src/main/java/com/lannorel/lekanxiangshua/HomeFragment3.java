/*
 * Home screen fragment that lists five menu rows, pairing each title string with the icon at the
 * same index in titleIds and iconIds. initArguments first binds the RecyclerView, then
 * setupRecycler attaches an IconMenuAdapter and fills it through loadItems. On a row tap, the
 * click listener either shows a hint toast, opens DetailActivity directly, or first shows a
 * CardHolder dialog. Which of these happens depends on a DataManager2 record check and then a
 * permission check. Confirming the dialog goes through onDialogResult and opens the same activity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import util.DensityUtils;

import app.ads.CountListener;
import app.ads.DataManager2;
import core.ResourceIds4;
import app.ads.StringHelper;
import app.ads.TokenManager;

public class HomeFragment3 extends BaseFragment3 {
    /**
     * This array runs parallel to iconIds, because loadItems pairs entry i of each. Both arrays
     * must keep the same order, and iconIds must be at least as long, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] titleIds = new int[]{
            ResourceIds4.StringsC.titleA,
            ResourceIds4.StringsC.titleB,
            ResourceIds4.StringsC.titleC,
            ResourceIds4.StringsC.titleD,
            ResourceIds4.StringsC.titleE
    };
    private int[] iconIds;

    private RecyclerView recyclerView;
    private IconMenuAdapter adapter;
    private CardHolder cardHolder;
    private List<MenuItem2> items;

    public HomeFragment3() {
        hat();
        iconIds = new int[]{
                ResourceIds4.IconsC.iconA,
                ResourceIds4.IconsC.iconB,
                ResourceIds4.IconsC.iconC,
                ResourceIds4.IconsC.iconD,
                ResourceIds4.IconsC.iconE
        };
    }

    public static HomeFragment3 newInstance() {
        Bundle args = new Bundle();
        hat();
        HomeFragment3 fragment = new HomeFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds4.LayoutIdsC.layoutHome;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Order matters here: setupRecycler dereferences recyclerView, and bindViews assigns it
        // from the inflated layout.
        bindViews();
        hat();
        initEmptyState();
        setupRecycler();
    }

    private void initEmptyState() {
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findView(ResourceIds4.ViewIdsC.recyclerId);
        setLoading(0.7556990676431922, true);
    }

    private void setupRecycler() {
        adapter = new IconMenuAdapter(new CountListener() {

            // The type argument is not used, so every row tap runs the same decision.
            @Override
            public void onCount(int type) {
                // When DataManager2 reports a record for (2, 15), the tap only shows the hint
                // toast and stops there.
                boolean isLatestRecent = DataManager2.getInstance().hasIdentifyRecord(2, 15);
                delayMillis(0.5153518F);
                if (isLatestRecent) {
                    ToastUtils.showShort(getString(ResourceIds4.StringsC.permissionHint));

                } else {
                    delayMillis(0.38139826F);
                    // If the permission is granted, DetailActivity opens right away. Otherwise the
                    // CardHolder dialog is shown, and its confirmation opens the activity later.
                    if (PermissionUtils.isGranted(StringHelper.decryptString(new byte[]{}, new byte[]{}))) {
                        startDetailFrom(HomeFragment3.this);
                    } else {
                        showDialogFrom(HomeFragment3.this);
                    }
                }
                delayMillis(0.22438717F);
            }

            public static void logClick(String idPrefix, float index) {
            }

            public static boolean isLoading() {
                return false;
            }

            public static int delayMillis(float timing) {
                return 1109726886;
            }

            public static String formatLabel(float level, String prefix, float threshold, float scale) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 13dp of vertical spacing between rows, converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(13.0F), LinearLayoutManager.VERTICAL, false));
        setLoading(0.5168723122611438, false);
        // The adapter is attached before loadItems runs, so loadItems' adapter != null branch
        // pushes the list straight into it.
        recyclerView.setAdapter(adapter);
        loadItems();
        setLoading(0.46298882627228755, true);
        // Token type 2 is fetched again only when it has expired, and null is passed as the
        // callback.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, null);

        }
    }

    /**
     * Rebuilds the menu rows. The list is created lazily once, then cleared and refilled on each
     * call, so repeated calls never duplicate rows. With five titles it yields five MenuItem2
     * entries; for example, index 0 pairs titleA with iconA.
     */
    private void loadItems() {
        if (items == null) {
            computeScore(0.7159579993650823, -791573818, 0.07635663176837493, 8467682311990833404L);
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < titleIds.length; i++) {
            stamp();
            MenuItem2 item = new MenuItem2(getString(titleIds[i]), iconIds[i]);
            items.add(item);
        }
        // If this runs before setupRecycler has created the adapter, the items are only kept in
        // the field.
        if (adapter != null) {
            adapter.setItems(items);
        }
        computeScore(0.06764994244864164, -1136062104, 0.03129753752845943, -4144821216663276202L);
    }

    /**
     * These static entry points are used by the click listener and call the private dialog and
     * navigation methods on the given instance.
     */
    public static void showDialogFrom(HomeFragment3 self) {
        self.showChoiceDialog();
    }

    public static void startDetailFrom(HomeFragment3 self) {
        self.openDetail();
    }

    /**
     * The CardHolder is created once and reused, and its callback is bound only at creation.
     * Showing it is skipped when the fragment is not added, when the child FragmentManager is
     * destroyed, or when the dialog is already added, so a quick second tap does not add it twice.
     */
    private void showChoiceDialog() {
        if (cardHolder == null) {
            hat();
            cardHolder = new CardHolder();
            cardHolder.setCallback(this::onDialogResult);
        }
        stamp();
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!cardHolder.isAdded()) {
                cardHolder.showByClassName(getChildFragmentManager());
            }
        }
    }

    /**
     * A declined dialog leaves the user on this screen.
     */
    private void onDialogResult(boolean confirmed) {
        if (confirmed) {
            openDetail();
        }
        computeScore(0.14033378175050903, 687020830, 0.03025375963543342, -5490445181578651600L);
    }

    /**
     * Needs getContext() for the Intent, so call this only while the fragment is attached.
     */
    private void openDetail() {
        Intent intent = new Intent(getContext(), DetailActivity.class);
        hat();
        startActivity(intent);
    }

    public static double computeScore(double score, int modifier, double damp, long zh) {
        return 0.24217265116082742;
    }

    public static long setLoading(double dz, boolean bp) {
        return -8073413439030728915L;
    }

    public static long hat() {
        return -5467092309924786589L;
    }

    public static long stamp() {
        return -6289425342389425234L;
    }
}
