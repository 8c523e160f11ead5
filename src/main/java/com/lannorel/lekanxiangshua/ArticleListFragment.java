/*
 * Builds a grid fragment whose arguments carry an integer id and whose cells are rendered by an
 * AudioItemAdapter that inflates the grid item layout.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import app.ads.ResIds2.LayoutIds;
import app.ads.StringFogDecryptor2;

/**
 * Grid of articles.
 */
public class ArticleListFragment extends GridFragment {

    /**
     * Stores the id in the argument bundle under a decoded key, so it is still there when the
     * system re-creates the fragment.
     */
    public static ArticleListFragment newInstance3(int id) {
        Bundle args = new Bundle();
        args.putInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), id);
        ArticleListFragment f = new ArticleListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public AudioItemAdapter createAdapter() {
        return new AudioItemAdapter(LayoutIds.item_grid);
    }
}
