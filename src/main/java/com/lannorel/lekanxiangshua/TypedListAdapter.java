/*
 * Narrows the return type of MultiTypeAdapter's three registration methods to TypedListAdapter, so
 * layouts, binders and the item type provider can be chained in one expression.
 */
package com.lannorel.lekanxiangshua;

public class TypedListAdapter<T> extends MultiTypeAdapter<T> {

    @Override
    public TypedListAdapter<T> registerLayout(int viewType, int layout) {
        super.registerLayout(viewType, layout);
        return this;
    }

    @Override
    public TypedListAdapter<T> registerBinder(int viewType, ItemViewBinder<? super T, ? extends BaseViewHolder> binder) {
        super.registerBinder(viewType, binder);
        return this;
    }

    @Override
    public TypedListAdapter<T> setItemTypeProvider(ItemTypeProvider<T> itemTypeProvider) {
        super.setItemTypeProvider(itemTypeProvider);
        return this;
    }

    /**
     * Adds no members to ItemViewBinder; V stays bound to BaseViewHolder.
     */
    public interface ItemBinder<T, V extends BaseViewHolder> extends ItemViewBinder<T, V> {
    }
}
