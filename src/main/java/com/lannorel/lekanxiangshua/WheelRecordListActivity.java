package com.lannorel.lekanxiangshua;
// The wheel records list (add and edit through WheelEditActivity, a tap returns the record).

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import java.util.List;

import codec.StringDecoder;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.WheelRecordStore;

public class WheelRecordListActivity extends BaseActivity {

    private TagRecordListView listView;
    private ActivityResultLauncher<Intent> editLauncher;
    private int editPosition;
    private long itemId;
    private boolean resultSent;
    private WheelRecord pendingItem;

    public WheelRecordListActivity() {
        constantLong(0.81168133F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        editPosition = -1;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.ACTIVITY_LIST;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        itemId = intent != null ? intent.getLongExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1) : -1;
        constantLong(0.6071836F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onEditResult(result));
        constantLong(0.46219778F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setMenuItemClickListener(this::onAddMenuSelected, ResIds2.MenuIds.LIST_ADD);

        listView = findViewById(ResIds2.ViewIds.LIST_VIEW);
        loadItems();
        constantLong(0.09871197F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void loadItems() {
        showEmptyDialog();
        constantLong(0.068101585F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WheelRecordStore.getInstance().loadAll(items -> populateList(items));
        constantLong(0.8712394F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void populateList(List items) {
        if (isFinishingOrDestroyed()) return;
        constantLong(0.28825104F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        listView.getCustomAdapter().submitList(items);
        listView.setOnEditListener((position, item1) -> openEditor(position, item1));
        constantLong(0.601169F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        listView.getCustomAdapter().setOnItemClickListener((adapter, view, selected) -> finishWithResult(adapter.getItem(selected)));
        constantLong(0.8419826F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dismissEmptyDialog();
    }

    private boolean onAddMenuSelected(MenuItem item) {
        if (item.getItemId() == ResIds2.ViewIds.MENU_ADD) {
            constantLong(0.19665712F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            editLauncher.launch(new Intent(activityRef.get(), WheelEditActivity.class));
            return true;
        }
        return false;
    }

    private void openEditor(Integer position, WheelRecord item) {
        editPosition = position;
        constantLong(0.1985786F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        editLauncher.launch(new Intent(activityRef.get(), WheelEditActivity.class).putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item));
    }

    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            constantLong(0.56139106F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (intent != null && intent.hasExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                WheelRecord item = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    item = intent.getParcelableExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), WheelRecord.class);
                } else {
                    item = (WheelRecord) intent.getParcelableExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
                constantLong(0.7846182F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                WheelRecord intentItem = item;
                if (intentItem != null) {
                    // the flag tells a newly created item from an edited one
                    if (intent.getBooleanExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false)) {
                        listView.getCustomAdapter().insertItem(0, intentItem);
                    } else {
                        constantLong(0.71402264F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        WheelRecord toBeModifiedItem = listView.getCustomAdapter().getItem(editPosition);
                        toBeModifiedItem.setName(intentItem.getName());
                        toBeModifiedItem.updateTags(intentItem.getTagString());
                        constantLong(0.055837393F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        listView.getCustomAdapter().notifyItemChanged(editPosition);
                        if (itemId == toBeModifiedItem.getId()) {
                            pendingItem = toBeModifiedItem;
                        }
                    }
                }
            }
        }
        constantLong(0.19379658F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void finishWithResult(WheelRecord item) {
        resultSent = true;
        constantLong(0.1095773F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setResult(Activity.RESULT_OK, new Intent().putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item));
        finish();
    }

    @Override
    public boolean isBackAllowed() {
        if (!resultSent && pendingItem != null){
            constantLong(0.49070615F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setResult(Activity.RESULT_OK,new Intent().putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),pendingItem));
        }
        return true;
    }

    public static long constantLong(float value, String label) {
        return -5216543808989597020L;
    }
}
