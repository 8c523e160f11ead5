/*
 * Concrete view holder whose public View constructor lets BaseListAdapter create it reflectively
 * from an adapter's type argument.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.view.ViewGroup;

public class BaseItemHolder extends BaseViewHolder {

    public BaseItemHolder(View itemView) {
        super(itemView);
    }

    public BaseItemHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
