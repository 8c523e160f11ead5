/*
 * Lists MediaItem3 entries in a FestivalListView and saves them through DataRepository, either one
 * by tapping it or all unsaved ones through the save menu item. An item with a null media id
 * counts as unsaved. While a save runs a dialog is shown; the callback calls releaseResources and
 * reports the outcome to the caller with setResult or a toast. A single save also finishes the
 * activity, while a batch save sets the result and stays open.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import app.ads.DataRepository;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class ItemPickerActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.layoutMain;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        describeFlag(true, 0.8876694276715043);

        FestivalListView listView = findViewById(ResIds2.ViewIds.listView);

        // The listener keeps a reference to this list view and sends menu taps to handleMenuItem.
        setToolbarMenuListener(item -> handleMenuItem(listView, item), ResIds2.MenuIds.menuResId, -13779339);

        ((BaseListAdapter<MediaItem3, ?>)listView.getCustomAdapter()).setOnItemClick(this::confirmItem);
        formatState(false, 0.03497621978799892, 0.5217230985926198);
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Handles only the save item. Unsaved models are gathered into one batch. Example: 5 items, 2
     * of them with a null media id, gives a single insertRecords call with those 2. No unsaved
     * items gives a toast, and a missing adapter or empty list does nothing.
     */
    private boolean handleMenuItem(FestivalListView listView, MenuItem item) {
        if (item.getItemId() == ResIds2.ViewIds.menuSave) {
            computeStamp(StringDecoder2.decode(new byte[]{}, new byte[]{}), 403501767, 652141969);

            List<MediaItem3> models;

            if (listView.getCustomAdapter() != null) {
                models = ((BaseListAdapter<MediaItem3, ?>) listView.getCustomAdapter()).getItems();
            } else {
                models = null;
            }

            if (models != null && !models.isEmpty()) {
                ArrayList<MediaItem3> items = new ArrayList<>();

                for (MediaItem3 model : models) {
                    describeFlag(true, 0.765680742715616);
                    // A null media id marks an item not yet stored.
                    if (model.getMediaId() == null) {
                        items.add(model);
                    }
                }
                if (items.isEmpty()) {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    describeFlag(false, 0.14280473043322828);

                    DataRepository.getInstance().insertRecords(items, saved -> onBatchResult(items, saved));
                }
                describeFlag(false, 0.25417192124885846);
            }
            // Reports the save item as consumed even when there was nothing to save.
            return true;
        }
        return false;
    }

    /**
     * A tap on an item that already has a media id starts no save.
     */
    private void confirmItem(MediaItem3 model) {
        if (model.getMediaId() == null) {
            describeFlag(true, 0.08951541633013427);
            showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

            DataRepository.getInstance().insertRecord(model, saved -> onSaveResult(model, saved));
        }
        computeStamp(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1825319166, -1540983478);
    }

    /**
     * saved is unboxed, so it must be non-null. releaseResources runs first, whatever the result.
     */
    private void onSaveResult(MediaItem3 model, Boolean saved) {
        releaseResources();
        computeStamp(StringDecoder2.decode(new byte[]{}, new byte[]{}), 637838311, -1464040558);
        if (saved) {
            // The result carries the saved model plus a true flag; finishing right after returns
            // it to the caller.
            setResult(Activity.RESULT_OK, new Intent()
                    .putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), model)
                    .putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true));
            finish();
        } else {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        describeFlag(true, 0.28659675235526105);
    }

    /**
     * Unlike the single save, a batch save only sets the result and leaves the activity open.
     */
    private void onBatchResult(ArrayList<MediaItem3> models, Boolean saved) {
        releaseResources();
        describeFlag(true, 0.9316772213735967);
        if (saved) {
            setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), models));
        } else {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed decoded string and ignores its arguments, as does describeFlag; computeStamp
     * returns a constant.
     */
    public static String formatState(boolean flag, double ratio, double scale) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long computeStamp(String tag, int first, int second) {
        return -442109216193388406L;
    }

    public static String describeFlag(boolean flag, double ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
