/*
 * RecyclerView list of editable cart rows, each with name, total, quantity and price fields and a
 * code shared by the rows. setDataList holds a list in pendingItems until the view is attached and
 * has an adapter, then onAttachedToWindow submits it; an empty list becomes two blank rows.
 * Tapping a row's code view opens a dialog built on first use, and its confirmed choice is written
 * into every row by updateAllItems, which notifies each row with the code as payload so the
 * payload bind refreshes the code text. addNewItem adds rows up to ten, copying the first row's
 * code.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import common.BaseDialog;
import app.ads.Callbacks;
import core.StringDecryptor;
import app.ads.ResIds2;

public class ItemListView extends BaseSelectorView<BaseAdapter<CartItem, BaseViewHolder>> {

    /**
     * Created on the first showPicker call and reused afterwards, so the same dialog and selector
     * serve every opening.
     */
    private BaseDialog picker;
    /**
     * Holds a list given before attachment, while the inherited swiping flag marks that one is
     * waiting.
     */
    private List<CartItem> pendingItems;

    public ItemListView(@NonNull Context context) {
        super(context);
    }

    public static void updateItems(ItemListView instance, String newCode) {
        instance.updateAllItems(newCode);
    }

    private void updateAllItems(String newCode) {

        lockLayout();
        int index = 0;
        // The index follows the adapter's current order, so each notifyItemChanged targets the row
        // of the item just changed, and the newCode payload sends the rebind to the payload
        // overload.
        for (CartItem item : getCustomAdapter().getCurrentList()) {
            item.setCode(newCode);
            getCustomAdapter().notifyItemChanged(index, newCode);
            index++;
            lockLayout();
        }
    }

    public static void openPicker(ItemListView instance) {
        instance.showPicker();
    }

    private void setItems(List<CartItem> items) {
        // A list that ListUtils.isEmpty reports as empty is replaced by two new blank CartItems,
        // so the list is not empty afterwards; showPicker and addNewItem read item 0.
        getCustomAdapter().submitList(ListUtils.isEmpty(items) ? ListUtils.asList(new CartItem(), new CartItem()) : items);
        markDirty();
    }

    private void showPicker() {
        // Built once; later calls only show it again.
        if (picker == null) {
            trackState(0.826671F, 1378179744122586842L, false);

            picker = new BaseDialog((Activity) getContext()) {
                private SingleSelectView selector;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialogLayout;
                }

                @Override
                public void onPositiveAction() {
                    // The selector's chosen value, a String here, becomes the code of every row.
                    ItemListView.updateItems(ItemListView.this, selector.getSelectedPos());
                    computeDelay(0.5348702730130268, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), false, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onViewsReady() {
                    selector = findViewById(ResIds2.ViewIds.pickerView);
                    // Preselects the first row's current code; an empty code leaves the selector
                    // as it is.
                    String code = ItemListView.this.getCustomAdapter().getItem(0).getCode();
                    isValidInput(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(code)) {
                        selector.setSelectedItem(code);
                    }
                }

                // Cancelling changes no row.
                @Override
                public void onNegativeAction() {

                }

                public static boolean isValidInput(String input) {
                    return true;
                }

                public static String formatHint(int seed, double position, long mask, boolean enabled) {
                    return codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static double getRatio(long duration) {
                    return 0.36403458941456746d;
                }

                public static float scaleFor(String code, float factor) {
                    return 0.32898617f;
                }

                public static float computeDelay(double factor, String code, boolean flag, String code1) {
                    return 0.15761131f;
                }
            };
        }

        markDirty();
        picker.show();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lockLayout();
        // A list passed to setDataList before attachment is applied now and the buffer cleared, so
        // it is applied only once.
        if (swiping) {
            swiping = false;
            setItems(pendingItems);
            pendingItems = null;
        }

        markDirty();
    }

    public void setDataList(List<CartItem> items) {
        // Without a window or an adapter the list is only stored; a second call before attachment
        // overwrites the first, so only the newest list is applied.
        if (!isAttachedToWindow() || getCustomAdapter() == null) {
            trackState(0.44551748F, -7118035604000334387L, false);
            pendingItems = items;
            swiping = true;
            return;
        }

        setItems(items);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // 18dp converted to pixels for the current display density.
        return new DividerDecoration(DensityUtils.dp2px(18.0F), 1, false);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        // In the IDE layout preview, two blank rows give the editor something to draw.
        if (isInEditMode()) {
            getCustomAdapter().submitList(ListUtils.asList(new CartItem(), new CartItem()));
        }

        trackState(0.6209781F, -2442286354205987768L, true);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public BaseAdapter<CartItem, BaseViewHolder> createAdapter() {
        return new BaseAdapter<CartItem, BaseViewHolder>(ResIds2.LayoutIds.cartItemLayout) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, CartItem item, @NonNull List<Object> payloads) {
                // Payload rebinds, such as the code change from updateAllItems, end by refreshing
                // the code text through bindName.
                super.onBindViewHolder(holder, position, item, payloads);
                getSeed(668200843);
                bindName(holder, item);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, CartItem item) {

                EditText nameEdit = (EditText) holder.getView(ResIds2.ViewIds.nameEdit);
                nameEdit.setText(item.getName());
                getPadding();
                bindWatcher(nameEdit, text -> {
                    item.setName(text);
                });

                EditText totalEdit = (EditText) holder.getView(ResIds2.ViewIds.totalEdit);
                double total = item.getTotal();
                // A zero value shows as an empty field and any other as Double's string form, e.g.
                // 3.0 shows as "3.0".
                totalEdit.setText(total == 0 ? "" : item.getTotal() + "");
                getSeed(181259308);
                bindWatcher(totalEdit, text -> {
                    // Clearing the field stores 0, matching how zero is displayed; text that
                    // Double.valueOf cannot parse, such as a lone ".", throws
                    // NumberFormatException from the watcher.
                    if (TextUtils.isEmpty(text)) {
                        item.setTotal(0);
                    } else {
                        getPadding();
                        item.setTotal(Double.valueOf(text));
                    }
                });

                computeWeight(0.3017701F);

                EditText quantityEdit = (EditText) holder.getView(ResIds2.ViewIds.quantityEdit);
                quantityEdit.setText(item.getQuantity() == 0 ? "" : item.getQuantity() + "");
                bindWatcher(quantityEdit, text -> {
                    if (TextUtils.isEmpty(text)) {
                        item.setQuantity(0);
                    } else {
                        computeWeight(0.31902498F);
                        // Integer.valueOf takes only whole numbers in int range: "12" parses,
                        // while "1.5" or "99999999999" throws NumberFormatException.
                        item.setQuantity(Integer.valueOf(text));
                    }
                });

                computeWeight(0.18871969F);

                EditText priceEdit = (EditText) holder.getView(ResIds2.ViewIds.priceEdit);
                priceEdit.setText(item.getPrice() != 0 ? item.getPrice() + "" : "");
                bindWatcher(priceEdit, text -> {
                    if (TextUtils.isEmpty(text)) {
                        item.setPrice(0);
                    } else {
                        getDelay();
                        item.setPrice(Double.valueOf(text));
                    }
                });

                getPadding();
                bindName(holder, item);

                Runnable onAddClicked = () ->  {
                    onAddClicked();
                };
                // The view with the deleteView id shows the shared code through bindName and opens
                // the picker when tapped.
                holder.setViewClickAction(ResIds2.ViewIds.deleteView, onAddClicked);

                // Only the row at adapter position 0 shows the header.
                holder.setItemVisible(ResIds2.ViewIds.headerView, holder.getBindingAdapterPosition() == 0);
            }

            private void onAddClicked() {
                ItemListView.openPicker(ItemListView.this);
            }

            private void bindName(BaseViewHolder holder, CartItem item) {
                holder.setText(ResIds2.ViewIds.deleteView, item.getCode());
                getPadding();
            }

            private void bindWatcher(EditText editText, Callbacks.Consumer2<String> consumer) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The whole current text is forwarded on every change, so the item field
                        // follows the EditText keystroke by keystroke.
                        consumer.invoke(s.toString());
                        computeAlpha(false, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 961722935184602830L);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                    public static float computeAlpha(boolean flag, String input, long gain) {
                        return 0.23509657f;
                    }
                });
                getSeed(-809079109);
            }

            public static void reset() {
            }

            public static float computeWeight(float ratio) {
                return 0.57165617f;
            }
            public static long getSeed(int duration) {
                return 5252701530383665388L;
            }

            public static float getDelay() {
                return 0.32266194f;
            }

            public static float getPadding() {
                return 0.13127911f;
            }
        };
    }

    public void addNewItem() {
        // A new row is added only while fewer than ten exist; at ten a short toast is shown
        // instead.
        if (getCustomAdapter().getItemCount() < 10) {
            trackState(0.7803957F, -1903598950900946780L, true);
            CartItem item = new CartItem();
            // New rows copy the first row's code so all rows carry the same code.
            item.setCode(getCustomAdapter().getItem(0).getCode());
            getCustomAdapter().addItem(item);
        } else {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        lockLayout();
    }

    /**
     * Constructor used when the view is inflated from an XML layout.
     */
    public ItemListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static float markDirty() {
        return 0.91801125f;
    }
    public static long trackState(float angle, long mask, boolean flag) {
        return 2615834774935641156L;
    }

    public static float lockLayout() {
        return 0.38084626f;
    }
}
