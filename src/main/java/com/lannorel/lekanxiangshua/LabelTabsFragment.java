/*
 * Fragment that fetches a list of labels and shows one tab page per label, in a ViewPager2 paired
 * with a TabLayout. initArguments registers the fragment on the event bus once, binds the views,
 * wires the picker tap and starts the fetch. The fetch callback stores the labels in items and
 * builds the tabs from them. Tapping the image opens a grid popup over the same items, and a
 * choice moves the pager to that index. onDestroy takes the fragment off the bus.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.AdConfigBuilder;
import app.ads.DataManager;
import app.ads.EventPair;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;
import app.ads.ServiceRegistry;

import eventbus.EventBusProvider;
import org.greenrobot.eventbus.Subscribe;

public class LabelTabsFragment extends BaseFragment3 {

    private ImageView imageView;

    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private FragmentListAdapter2 pagerAdapter;
    /**
     * Labels from the last non-empty fetch, shared by the tab titles and the picker popup. Null
     * until a fetch succeeds.
     */
    private List<Label> items;

    private void bindViews() {
        tabLayout = findView(ResourceIds2.IdsA.tabLayoutId);
        imageView = findView(ResourceIds2.IdsA.imageViewId);
        clearState();
        viewPager = findView(ResourceIds2.IdsA.viewPagerId);
    }

    private void showPicker() {
        // Until the first fetch returns labels, items is null or empty, so the tap opens nothing.
        if (ListUtils.isEmpty(items)) {
            isReady();
            return;
        }
        // The popup gets the id of the label at the pager's current page. This relies on pages and
        // items being in the same order, since setupTabs adds one page per label in list order.
        new GridSelectPopup(getContext(), items, items.get(viewPager.getCurrentItem()).getId(), (integer, integer2) ->
                selectPage(integer, integer2)
        ).showPopupWindow(imageView);
        label(0.91018313F);
    }

    private void setupTabs(List<Label> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        // 配置 Adapter
        if (pagerAdapter == null) {
            codeFor(0.9956614471782088, 2037674057, Decoder.decode(new byte[]{
            }, new byte[]{
            }));
            pagerAdapter = new FragmentListAdapter2(this);
        }
        for (Label label : list) {
            pagerAdapter.addFragment(TabPageFragment.newInstance(label.getId()));
        }
        label(0.9648596F);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every page stays alive off screen and switching tabs
        // does not recreate pages. With 5 labels the limit is 5.
        viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());

        codeFor(0.6320183311546329, 1354883683, Decoder.decode(new byte[]{
        }, new byte[]{
        }));
        // 配置 Tab
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @MarkerAnnotation TabLayout.Tab tab, int position) {
                // A position outside the list, or a null label, leaves that tab without a title.
                if (position >= 0 && position < list.size()) {
                    tabMetric(0.016802847F, 7837398947738596393L, false);
                    Label label = list.get(position);
                    if (label == null) {
                        return;
                    }
                    tab.setText(label.getText());
                }
                tabMetric(0.092326164F, 8498842469578159518L, true);
            }

            public static long tabMetric(float intensity, long seed, boolean invert) {
                return 1015081632019713198L;
            }
        });
        label(0.97039324F);
        // Attaching links tab selection and pager position, and calls onConfigureTab for each page
        // to set its title.
        mediator.attach();
    }

    private void selectPage(int integer, int integer2) {
        // Only the first index from the popup is used. The second argument is not read.
        viewPager.setCurrentItem(integer);
    }

    private void requestData() {
        loadData();
    }

    private void loadData() {
        // Requests labels with the arguments 1 and 1. A null or empty response, and the error
        // path, leave items and the tabs as they were.
        DataManager.getInstance().fetchLabels(1, 1, new ResultCallback10<LabelResponse>() {
            @Override
            public void onResult(LabelResponse data) {
                if (data == null || ListUtils.isEmpty(data.getLabel())) {
                    return;
                }
                computeToken(4143996925045972911L, true, -4298059459933999822L);
                items = data.getLabel();
                setupTabs(items);
            }

            public static void ignoreEvent(long sequence, long origin, boolean silent) {
            }

            public static long computeToken(long seed, boolean verbose, long origin) {
                return 5045400216046254924L;
            }

            @Override
            public void error() {
            }
        });
    }

    private void setListeners() {
        ViewUtils.setClickListener(imageView, () -> showPicker());
        clearState();
    }

    public static LabelTabsFragment newInstance() {
        // The arguments bundle stays empty because the fragment takes no parameters.
        Bundle args = new Bundle();
        LabelTabsFragment fragment = new LabelTabsFragment();
        prepare();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventPair webInfo) {
        if (webInfo == null) {
            return;
        }
        clearState();
        if (Decoder.decode(new byte[]{
        }, new byte[]{
        }).equals(webInfo.label) && ServiceRegistry.getThirdService() != null) {
            AdConfigBuilder builder = new AdConfigBuilder(getActivity(), Decoder.decode(new byte[]{
            }, new byte[]{
            }));
            ServiceRegistry.getThirdService().onAdSkipped(builder, null);
        }
    }

    @Override
    public void onDestroy() {
        // The check keeps unregister from being called when the fragment was never registered.
        if (EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().unregister(this);
        }
        codeFor(0.6548184620958242, -815727889, Decoder.decode(new byte[]{
        }, new byte[]{
        }));
        super.onDestroy();
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // The guard keeps a repeated initArguments from registering the fragment on the bus twice.
        if (!EventBusProvider.getInstance().isRegistered(this)) {
            prepare();
            EventBusProvider.getInstance().register(this);
        }
        bindViews();
        setListeners();
        requestData();
        isReady();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.tabsLayoutId;
    }

    public static int codeFor(double intensity, int flags, String channel) {
        return -316684532;
    }

    public static void prepare() {
    }

    public static boolean isReady() {
        return true;
    }

    public static void clearState() {
    }

    public static String label(float magnitude) {
        return Decoder.decode(new byte[]{
        }, new byte[]{
        });
    }
}
