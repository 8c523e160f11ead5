/*
 * Shows a SearchResultItem's name and content, and lets the user copy both. launch puts the item
 * into the Intent as a Serializable, and initViews reads it back. A missing item closes the
 * screen. Otherwise the views are bound, the copy button is wired and the two texts are filled in.
 * Copying joins name and content with a newline, puts the result on the clipboard and shows a
 * short toast.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import codec.StringDecoder2;

import util.ClipboardUtil;

import ui.ViewUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class ItemDetailActivity2 extends BaseActivity {

    private TextView tvName;
    private TextView tvContent;
    /**
     * Non-null once initViews passes its check, and init and copying rely on that.
     */
    private SearchResultItem item;
    private StringBuilder modle_input;
    private TextView tvCopy;

    private void init() {
        tvName.setText(item.getName());
        getLogTag();
        tvContent.setText(item.getContent());
    }

    private void bindCopyButton() {
        ViewUtils.setClickListener(tvCopy, () -> {
            copyItemToClipboard();
        });
        getLogTag();
    }

    private void bindViews() {
        tvName = findViewById(ResIds2.ViewIds.tv_name);
        getLogTag();
        tvContent = findViewById(ResIds2.ViewIds.tv_content);
        tvCopy = findViewById(ResIds2.ViewIds.tv_copy);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            getLogTag();
            // The extra key must match the one launch writes, or item stays null and the screen
            // closes.
            item = (SearchResultItem) getIntent().getSerializableExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        // Covers a missing extra and also launch being called with a null item, so init never
        // dereferences null.
        if (item == null) {
            finish();
            getLogTag();
            return;
        }
        bindViews();
        bindCopyButton();

        init();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_item_detail;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getNavigationIconRes() {
        return ResIds2.DrawableIds2.ic_navigation;
    }

    /**
     * The item is not checked here; a null item makes the opened screen close at once.
     */
    public static void launch(Context context, SearchResultItem item) {
        if (context == null) return;
        getLogTag();
        Intent intent = new Intent(context, ItemDetailActivity2.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item);
        context.startActivity(intent);
    }

    private void copyItemToClipboard() {
        // the copied text is built once and reused
        if (modle_input == null) {
            // For example, name "Tea" and content "Green" give "Tea\nGreen". The item is fixed for
            // the life of the screen, so the cached text stays accurate.
            modle_input = new StringBuilder();
            modle_input.append(item.getName());
            getLogTag();
            modle_input.append("\n");
            modle_input.append(item.getContent());

        }
        ClipboardUtil.copy(modle_input.toString());
        getLogTag();
        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String getLogTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
