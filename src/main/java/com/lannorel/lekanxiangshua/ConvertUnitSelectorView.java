package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ListUtils;

import app.ads.StringFogDecryptor2;
import app.ads.TodoTemplate;

public class ConvertUnitSelectorView extends BaseSelectorView<BaseListAdapter<TodoTemplate, ItemViewHolder>> {

    /**
     * Compared against getBindingAdapterPosition, so it is an index into the adapter's current
     * list.
     */
    private int selectedPos;

    public ConvertUnitSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public ConvertUnitSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvertUnitSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so a new view starts with no row selected.
        this.selectedPos = -1;
    }

    @Override
    public BaseListAdapter<TodoTemplate, ItemViewHolder> createAdapter() {
        return new BaseListAdapter<TodoTemplate, ItemViewHolder>() {
            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, TodoTemplate item) {
                ((TextView) holder.itemView).setText(String.format(StringFogDecryptor2
                        .decrypt(new byte[]{}, new byte[]{}), item.name, item.description));
                // Recycled views keep the colours of their last row, so the highlight is reapplied
                // on every full bind.
                highlightItem(holder);
                // The action is rebound on each bind, and handleItemClick reads the holder's
                // position at click time, not the position passed to convert.
                holder.setItemClickAction(() -> handleItemClick(holder));
            }

            @Override
            public void convertPayloads(@NonNull ItemViewHolder holder, int position, TodoTemplate item, @NonNull List<Object> payloads) {
                super.convertPayloads(holder, position, item, payloads);
                // A payload bind only recolours the row; the payload, the old index, is not read
                // here.
                highlightItem(holder);
            }

            private void handleItemClick(ItemViewHolder selectHolder) {
                // Clicking the row that is already selected changes nothing and sends no
                // notification.
                if (ConvertUnitSelectorView.this.selectedPos == selectHolder.getBindingAdapterPosition()) return;

                int prevPos = ConvertUnitSelectorView.this.selectedPos;
                ConvertUnitSelectorView.this.selectedPos = selectHolder.getBindingAdapterPosition();

                // The clicked row is recoloured directly through its holder, so only the old row
                // needs a notification. For example, with row 1 selected and row 3 clicked, row 3
                // turns light with dark text, and row 1 is notified with payload 1 and turns grey
                // again in convertPayloads.
                highlightItem(selectHolder);

                if (prevPos != -1)
                    notifyItemChanged(prevPos, prevPos);
            }

            private void highlightItem(ItemViewHolder selectHolder) {
                boolean selected = selectHolder.getBindingAdapterPosition() == selectedPos;
                TextView itemView = (TextView) selectHolder.itemView;

                // Selected rows get a light background and dark text; other rows get a transparent
                // background and the same grey text used when the view is created.
                itemView.setBackgroundColor(selected ? 0xFFF5F8F7 : 0x0);
                itemView.setTextColor(selected ? 0xFF2A3833 : 0xFFB2CBC9);
            }


            @Override
            public ItemViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = createAspectTextView(parent.getContext(), View.generateViewId(), 0xFFB2CBC9, 16,
                        375.0F, 50.0F);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                // The layout params from createAspectTextView are replaced with MATCH_PARENT width
                // and a height of 0.
                textView.setLayoutParams(new RecyclerView.LayoutParams(-1, 0));
                return new ItemViewHolder(textView);
            }
        };
    }

    @Override
    public void setupRecyclerView(){
        super.setupRecyclerView();
        // isInEditMode is true only inside the layout preview, so the sample rows never reach a
        // running app.
        if (isInEditMode()){
            submitItems(2, ListUtils.asList(new TodoTemplate[]{new TodoTemplate(StringFogDecryptor2
                            .decrypt(new byte[]{}, new byte[]{}),
                            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})),
                    new TodoTemplate(StringFogDecryptor2.decrypt(new byte[]{},
                            new byte[]{}),
                            StringFogDecryptor2.decrypt(new byte[]{},
                                    new byte[]{})),
                    new TodoTemplate(StringFogDecryptor2.decrypt(new byte[]{},
                            new byte[]{}),
                            StringFogDecryptor2.decrypt(new byte[]{},
                                    new byte[]{})),
                    new TodoTemplate(StringFogDecryptor2.decrypt(new byte[]{},
                            new byte[]{}),
                            StringFogDecryptor2.decrypt(new byte[]{},
                                    new byte[]{})),
                    new TodoTemplate(StringFogDecryptor2.decrypt(new byte[]{},
                            new byte[]{}),
                            StringFogDecryptor2.decrypt(new byte[]{},
                                    new byte[]{})),
                    new TodoTemplate(StringFogDecryptor2.decrypt(new byte[]{},
                            new byte[]{}),
                            StringFogDecryptor2.decrypt(new byte[]{},
                                    new byte[]{})),
                    new TodoTemplate(StringFogDecryptor2.decrypt(new byte[]{},
                            new byte[]{}),
                            StringFogDecryptor2.decrypt(new byte[]{},
                                    new byte[]{}))}));
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null gives the base class no item decoration for this list.
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    /**
     * Passing -1 clears the selection. Moving from 2 to 5 notifies row 2 and row 5 with payloads,
     * so only their colours are rebound; the same index returns at once.
     */
    public void setSelectedPosition(int position) {
        if (selectedPos == position) {
            return;
        }
        int lastSelector = selectedPos;
        selectedPos = position;
        if (lastSelector != -1)
            getCustomAdapter().notifyItemChanged(lastSelector, lastSelector);

        if (selectedPos != -1)
            getCustomAdapter().notifyItemChanged(selectedPos, selectedPos);
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * selectedPos goes straight to getItem, including -1 when nothing is selected.
     */
    public TodoTemplate getSelectedConvertUnit() {
        return getCustomAdapter().getItem(selectedPos);
    }

    public void submitItems(int select, List<TodoTemplate> list){
        // The index is set before the list is submitted and no row is notified, so rows pick up
        // the highlight as they are bound from the new list.
        selectedPos = select;
        getCustomAdapter().submitList(list);
    }

}
