package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import app.ads.ResIds2.LayoutIds;
import app.ads.StringFogDecryptor2;

/**
 * Grid of articles.
 */
public class ArticleListFragment extends GridFragment {

    public static ArticleListFragment newInstance3(int id) {
        Bundle args = new Bundle();
        args.putInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), id);
        ArticleListFragment f = new ArticleListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public GridAdapter createAdapter() {
        return new GridAdapter(LayoutIds.item_grid);
    }
}
