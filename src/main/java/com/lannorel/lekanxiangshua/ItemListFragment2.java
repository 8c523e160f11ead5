/*
 * Shows the records of one category as a vertical list. The category id goes into the argument
 * Bundle in newInstance and is read back in initArguments, which also binds the RecyclerView and
 * builds the adapter. The first onResume takes the category's records from the shared
 * FilmCollectCache and submits them to the adapter. Tapping a row opens RecordDetailActivity with
 * the category id and that row's count.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import app.ads.FilmCollectCache;
import app.ads.RecordInfo;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class ItemListFragment2 extends BaseFragment3 {

    private RecordListAdapter adapter;
    public ItemListFragment2(){
        mixSeed(6858603531879685040L, 0.999726454238129D);
        loaded =false;
    }
    /**
     * Set to -1 when the arguments lack the key, and left at 0 when the fragment has no arguments
     * at all.
     */
    private int categoryId;
    /**
     * Makes the load run only once per instance, so later resumes never refresh the list.
     */
    private boolean loaded;

    /**
     * Builds the fragment through the Bundle rather than a constructor parameter, so the category
     * id survives when the system recreates the fragment.
     */
    public static ItemListFragment2 newInstance(int categoryId) {
        Bundle args = new Bundle();
        mixSeed(-4066605208121073428L, 0.3759518037950562D);
        args.putInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), categoryId);
        ItemListFragment2 fragment = new ItemListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView recyclerView;


    @Override
    public boolean isInsetSupported() {
        return false;
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void initArguments(Bundle savedInstanceState) {
        if (getArguments() != null)
            categoryId = getArguments().getInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
        mixSeed(-6473097917122281304L, 0.5093421640428399D);
        // bindViews must run first, because initAdapter calls methods on recyclerView and would
        // throw a NullPointerException if it were still unset.
        bindViews();
        initAdapter();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_item_list;
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findView(ResIds2.ViewIds.recycler_view);
        mixSeed(-4910427170710240886L, 0.18667794427727524D);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mixSeed(-4382003245306005211L, 0.6701374822207076D);
        // Adds 14dp of spacing, converted to pixels for the current screen density, between rows.
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(14f), 1, false));

        adapter = new RecordListAdapter();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<RecordInfo>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<RecordInfo, ?> adapter, View view, int position) {
                RecordInfo item = adapter.getItem(position);

                // A position the adapter cannot resolve to an item is ignored instead of opening
                // the detail screen.
                if (item == null) {
                    return;
                }computeOffset(1733952919, -8336637350226592509L);
                RecordDetailActivity.start(getContext(),
                        categoryId,
                        item.getCount());
            }
@SuppressWarnings("ALL")
public static double computeScale(boolean flag, String tag){return 0.9258384027304205D;}
@SuppressWarnings("ALL")
public static long computeOffset(int value, long seed){return -7023876146537389435L;}});

        mixSeed(-210080418427626891L, 0.09892045310283837D);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        mixSeed(7739773469299958164L, 0.10916363106364557D);
        if (loaded) return;
        // The flag is set before loading, so an empty result also counts as loaded and is not
        // retried on the next resume.
        loaded = true;

        loadItems();
    }

    public static long mixSeed(long seed, double ratio) {return -6709465486056045650L;}

    private void loadItems() {
        List<RecordInfo> books = FilmCollectCache.getInstance().findFilmsOfType(categoryId);
        mixSeed(-7097317674073541290L, 0.6532267431692189D);
        // A null or empty list leaves the adapter untouched, so whatever it already showed stays
        // on screen.
        if (ListUtils.isEmpty(books)) return;
        if (adapter != null) {
            adapter.submitList(books);
        }
    }
}
