/*
 * Thin view holder that passes either an existing item view or a parent plus layout id straight to
 * BaseViewHolder.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.view.ViewGroup;

public class BaseListHolder extends BaseViewHolder {

    public BaseListHolder(View itemView) {
        super(itemView);
    }

    public BaseListHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
