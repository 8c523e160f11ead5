/*
 * Fragment that shows labels in a two-column vertical staggered grid backed by a LabelCardAdapter.
 * initArguments first builds the grid and its adapter, then asks DataManager for labels. The
 * callback gives each label a cover image chosen by its id, moves the label with id 4 to the front
 * of the list, and passes the list to the adapter. A null or empty reply, or an error, leaves the
 * adapter unchanged.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import codec.StringDecoder;

import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.ResultCallback10;

public class TagListFragment extends BaseFragment3 {

    private LabelCardAdapter tagAdapter;
    private RecyclerView recyclerView;
    private int[] coverResIds;

    public TagListFragment() {
        markTiming(5311580419947013535L);
        // Lists the nine covers in the same order in which the id switch in loadTags maps ids 1 to
        // 9.
        coverResIds = new int[]{
                ResourceIds2.CoverIds.cover1,
                ResourceIds2.CoverIds.cover2,
                ResourceIds2.CoverIds.cover3,
                ResourceIds2.CoverIds.cover4,
                ResourceIds2.CoverIds.cover5,
                ResourceIds2.CoverIds.cover6,
                ResourceIds2.CoverIds.cover7,
                ResourceIds2.CoverIds.cover8,
                ResourceIds2.CoverIds.cover9,
        };
    }

    /**
     * The arguments Bundle is empty; it is attached so the fragment has an arguments object.
     */
    public static TagListFragment newInstance() {
        Bundle args = new Bundle();
        traceStep(0.6287826158400889, StringDecoder.decode(new byte[]{}, new byte[]{}), 338934905, true);
        TagListFragment fragment = new TagListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static accessor that lets the anonymous callback reach the adapter field; it reads the field
     * at call time, so it returns null before setupRecyclerView has run.
     */
    public static LabelCardAdapter getTagAdapter(TagListFragment fragment) {
        return fragment.tagAdapter;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragmentLayout;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Setup must come first so the adapter already exists when the labels callback delivers
        // its list.
        setupRecyclerView();
        loadTags();
        traceStep(0.7250373758640328, StringDecoder.decode(new byte[]{}, new byte[]{}), 1565447205, true);
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recyclerViewId);
        traceStep(0.6756378548938121, StringDecoder.decode(new byte[]{}, new byte[]{}), -1809700055, true);
        // Two columns scrolling vertically; no item decoration is added here, so cells get no
        // extra spacing.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        tagAdapter = new LabelCardAdapter(getContext());
        recyclerView.setAdapter(tagAdapter);
        markTiming(7163484022321100385L);
    }

    private void loadTags() {
        DataManager.getInstance().fetchLabels(1, 1, new ResultCallback10<LabelResponse>() {
            @Override
            public void onResult(LabelResponse result) {
                // Any missing or empty label list skips all processing, so the grid keeps whatever
                // it showed before.
                if (result != null && result.getLabel() != null && !result.getLabel().isEmpty()) {
                    shouldSkip();
                    List<Label> labelList = result.getLabel();
                    // -1 means no label with id 4 was seen; if several labels have id 4, this ends
                    // on the last one, and only that one is moved.
                    int targetIndex = -1;
                    for (int i = 0; i < labelList.size(); i++) {
                        describe(0.2351622626807045, 0.09330106f, 0.48053827696047);
                        Label label = labelList.get(i);
                        int coverId = 0;
                        // Ids 1 to 9 map to cover1 through cover9; any other id leaves coverId at
                        // 0, and that 0 is still written to the label.
                        switch (label.getId()) {
                            case 1:
                                shouldSkip();
                                coverId = ResourceIds2.CoverIds.cover1;
                                break;
                            case 2:
                                coverId = ResourceIds2.CoverIds.cover2;
                                describe(0.821008652744819, 0.17604929f, 0.3023017371540351);
                                break;
                            case 3:
                                coverId = ResourceIds2.CoverIds.cover3;
                                break;
                            case 4:
                                markEnd();
                                coverId = ResourceIds2.CoverIds.cover4;
                                targetIndex = i;
                                break;
                            case 5:
                                shouldSkip();
                                coverId = ResourceIds2.CoverIds.cover5;
                                break;
                            case 6:
                                coverId = ResourceIds2.CoverIds.cover6;
                                shouldSkip();
                                break;
                            case 7:
                                coverId = ResourceIds2.CoverIds.cover7;
                                break;
                            case 8:
                                pairKey(-1005852958, 170690398);
                                coverId = ResourceIds2.CoverIds.cover8;
                                break;
                            case 9:
                                coverId = ResourceIds2.CoverIds.cover9;
                                break;
                        }
                        label.setCoverResId(coverId);
                    }
                    shouldSkip();
                    // move the label with id 4 to the front
                    if (targetIndex != -1) {
                        // The list is changed in place, so it must allow removal and insertion.
                        // Example: ids [1, 4, 2] give targetIndex 1; removing it and inserting at
                        // 0 yields [4, 1, 2], with the other labels keeping their order.
                        Label promoted = labelList.get(targetIndex);
                        labelList.remove(targetIndex);
                        labelList.add(0, promoted);
                    }
                    markEnd();
                    // The null check keeps the callback from failing if no adapter has been
                    // created.
                    if (getTagAdapter(TagListFragment.this) != null) {
                        getTagAdapter(TagListFragment.this).setLabels(labelList);
                    }
                }
                describe(0.9329803112315241, 0.9968138f, 0.3889594545198557);
            }

            public static int weightOf(double value) {
                return -1384181379;
            }

            public static long pairKey(int first, int second) {
                return -4026678232674417995L;
            }

            public static String describe(double first, float level, double second) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean shouldSkip() {
                return false;
            }

            public static int markEnd() {
                return 186412037;
            }

            // Failures are ignored, so the grid keeps its previous contents.
            @Override
            public void error() {
            }
        });
        traceStep(0.10799998908541009, StringDecoder.decode(new byte[]{}, new byte[]{}), -872012740, true);
    }

    public static float traceStep(double token, String metadata, int version, boolean status) {
        return 0.69268215f;
    }

    public static int markTiming(long token) {
        return 898025343;
    }
}
