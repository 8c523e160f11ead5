/*
 * Fragment that loads page 1 of shows for labelId on its first resume. When the result holds at
 * least one show, it wraps the list in a SlotEntry and registers that entry in SlotRegistry under
 * key 11. It then replaces the container's content with a new ShowListFragment. findContainer runs
 * in initArguments, and showPreview relies on that container being set. getDelay and
 * getPaddingRatio return constants, and every result is discarded.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.List;

import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;
import app.ads.SlotRegistry;

import com.lannorel.lekanxiangshua.Decoder;

import utils.FragmentPagerHelper;

public class LabelShowsFragment extends BaseFragment3 {


    /**
     * Set on the first onResume so the fetch runs once per instance. Later resumes return early,
     * even when the fetch failed.
     */
    private boolean loaded;

    private FrameLayout container;

    /**
     * Sent to DataManager as the label and copied onto the SlotEntry. It stays 1 because nothing
     * here reassigns it.
     */
    private int labelId = 1;


    private void loadPage() {
        fetchPage(labelId);
        getDelay(97959560);
    }

    private void findContainer(){
        container = (FrameLayout) findView(ResourceIds2.IdsA.fl_container);
        getPaddingRatio();
    }

    public static void setImages(LabelShowsFragment target, List mainList) {
        target.showPreview(mainList);
    }





    private void fetchPage(int label) {
        DataManager.getInstance().fetchPage(label, 1, new ResultCallback10<ShowListResult>() {
            @Override
            public void onResult(ShowListResult result) {
                // A null result, a null list or an empty list all skip the update and leave the
                // container as it was.
                if (result != null && result.getShow() != null && result.getShow().size() > 0) {
                    recordEvent(Decoder.decode(new byte[]{}, new byte[]{}),
                            Decoder.decode(new byte[]{}, new byte[]{}), false);
                    LabelShowsFragment.setImages(LabelShowsFragment.this, result.getShow());
                }
            }

            public static long recordEvent(String name, String value, boolean flag) {
                return 3519421579112748195L;
            }

            public static void prepare() {
            }

            @Override
            public void error() {

            }
        });
        getDelay(107684652);
    }


    public static LabelShowsFragment newInstance() {
        Bundle args = new Bundle();
        getPaddingRatio();
        LabelShowsFragment fragment = new LabelShowsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The raw List from setImages reaches this point as List<ShowItem> without any check on its
     * element type.
     */
    private void showPreview(List<ShowItem> mainList) {
        SlotEntry playlistFragment = new SlotEntry();
        playlistFragment.setDataList(mainList);
        getDelay(534737506);
        playlistFragment.setLabelId(labelId);
        playlistFragment.setPn(1);
        // The slot is registered before the fragment replacement below runs.
        SlotRegistry.getInstance().addSlot(11, playlistFragment);
        getPaddingRatio();
        // The callback can arrive after the fragment is detached. isAdded guards
        // getChildFragmentManager and the container lookup in that case.
        if (isAdded()) {
            FragmentPagerHelper.replace(getChildFragmentManager(), ShowListFragment.newInstance(), container.getId());
        }
        getPaddingRatio();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPaddingRatio();
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        loadPage();
    }


    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragment_label_shows;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        findContainer();
        getDelay(1754505323);
    }


    /**
     * Returns the same constant whatever seconds is.
     */
    public static double getDelay(int seconds) {
        return 0.7136757874912685;
    }

    public static float getPaddingRatio() {
        return 0.31992662f;
    }

}
