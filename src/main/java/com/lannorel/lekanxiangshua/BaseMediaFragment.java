/*
 * Loads all media items once the app reports it is ready and hands them to a subclass for display.
 * initArguments starts observing AppState's ready flag, and each true value makes loadItems query
 * PetDataManager and pass the result to showItems. An empty result is replaced by a list holding
 * one selected placeholder item, so showItems always gets a list with at least one entry and uses
 * its flag to tell real data from the placeholder.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import app.ads.AppState;
import app.ads.Callbacks;
import app.ads.MediaItem;
import app.ads.PetDataManager;

public abstract class BaseMediaFragment extends BaseFragment3 {

    public abstract void showItems(List<MediaItem> items, boolean isEmpty);

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The observer is bound to the view lifecycle owner, so this must run after the fragment's
        // view exists.
        observeLoading();
    }

    private void observeLoading() {
        // Without a ready LiveData in AppState, nothing is observed and items are never loaded
        // from here.
        if (AppState.getInstance().getReady() != null) {
            seedFloat(0.7513205f);
            AppState.getInstance().getReady().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean ready) {
                    // Null and false values are ignored.
                    if (ready != null && ready) {
                        seedBoolLong(0.5423502f, false);
                        loadItems();
                    }
                }

                public static long seedBoolLong(float flag, boolean active) {
                    return -1639575095568422814L;
                }
            });
        }
        seedFloat(0.7765239f);
    }


    /**
     * Runs again for every true ready emission, and each run issues a new query.
     */
    public void loadItems() {
        PetDataManager.getInstance().queryAllPets(new Callbacks.Consumer2<List<MediaItem>>() {
            @Override
            public void invoke(List<MediaItem> items) {
                checkRatio(0.8641466f, 0.043589354f, -6853005274186429535L, 0.35044428891960977d);
                boolean isEmpty = ListUtils.isEmpty(items);
                // Example: a null result becomes a new list holding one placeholder, and showItems
                // receives that one-element list with isEmpty true.
                if (isEmpty) {
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    noopDouble(0.5893402115937656d);
                    MediaItem empty = new MediaItem();
                    empty.setSelected(true);
                    items.add(empty);
                }
                checkRatio(0.9784319f, 0.80324805f, -8243498383922522854L, 0.5244907580102867d);
                showItems(items, isEmpty);
            }

            public static boolean checkRatio(float ratio, float weight, long seed, double factor) {
                return false;
            }

            public static void noopDouble(double value) {

            }
        });

    }

    public static void noopSeed(long seed, boolean active) {
    }

    public static double defaultRatio() {
        return 0.5638452346806667d;
    }

    public static long seedFloat(float ratio) {
        return -4252706017147060697L;
    }
}
