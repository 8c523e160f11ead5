package com.lannorel.lekanxiangshua;

import java.util.List;

import app.ads.Callbacks;

/**
 * Loads the items of a {@link LoaderListFragment} page and hands them to the callback.
 */
public interface ListLoader<T> {

    void load(Callbacks.Consumer2<List<T>> callback);
}
