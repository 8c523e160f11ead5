/*
 * Abstract list adapter that shows one EditText per FilterOption and writes whatever the user
 * types back into that option's label, so getInputItems returns the edited values. Subclasses
 * choose input limits per option code in applyTextLimit.
 */
package com.lannorel.lekanxiangshua;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.List;

import app.ads.FilterOption;
import app.ads.ResourceIds2;

public abstract class EditableItemAdapter extends BaseListAdapter<FilterOption, ItemViewHolder> {

    public EditableItemAdapter() {
        super(ResourceIds2.LayoutsA.itemInput);
    }

    public abstract void applyTextLimit(EditText editText, int type);

    public List<FilterOption> getInputItems() {
        return getItems();
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, FilterOption item) {
        holder.setText(ResourceIds2.Ids.title, item.getTitle());
        EditText input = holder.findView(ResourceIds2.IdsA.input);
        // Rows are recycled, so the previous binding's watcher is kept in the view tag and removed
        // first. Otherwise setText below would fire it and write this row's text into the old
        // item.
        if (input.getTag() instanceof TextWatcher) input.removeTextChangedListener((TextWatcher) input.getTag());
        applyTextLimit(input, item.getCode());
        input.setHint(item.getDescription());
        // setText runs before the new watcher is attached, so filling the field does not echo back
        // into item.
        input.setText(item.getLabel());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setLabel(s.toString());
            }
        };
        input.addTextChangedListener(watcher);
        // Storing the watcher in the tag lets the next bind of this view find and detach it.
        input.setTag(watcher);
    }
}
