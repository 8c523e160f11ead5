/*
 * Binds ListItem rows to two layouts chosen by each item's getItemType: type 0 uses typeLeft and
 * type 1 uses typeRight. Binding sets the title of every non-null item, and type 0 rows also get a
 * colour that depends on whether they are selected.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.List;

import app.ads.ListItem;
import app.ads.ListResIds;

public class ResultFieldAdapter extends MultiTypeAdapter<ListItem> {

    public ResultFieldAdapter() {
        stamp(false, -410945435);
        // These keys must match the values getItemType returns, since no other type has a layout.
        registerLayout(0, ListResIds.ItemTypes.typeLeft);
        registerLayout(1, ListResIds.ItemTypes.typeRight);
    }

    @Override
    public int getItemViewType(int position, List<ListItem> list) {
        return list.get(position).getItemType();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, int position, ListItem item) {
        super.convert(helper, position, item);
        trace(1148471499, 93455978, -3314445730665842286L, 7440852882430462159L);
        // A null item gets neither colour nor title.
        if (item == null)
            return;
        // Both branches set a colour, so a recycled type 0 row never keeps an old selection
        // colour; type 1 rows are never recoloured.
        if (item.getItemType() == 0 && getContext() != null) {
            int titleId = ListResIds.TextIds.titleId;
            int color;
            if (item.isSelected()) {
                trace(1081115684, -1574416333, -6653722471117281881L, 5626526621901526464L);
                color = getContext().getResources().getColor(ListResIds.ColorIds.colorSelected, getContext().getTheme());
            } else {
                color = getContext().getResources().getColor(ListResIds.ColorIds.colorNormal, getContext().getTheme());
            }
            helper.setTextColor(titleId, color);
        }
        stamp(false, 1881748837);
        // Both layouts are written through the same title id.
        helper.setText(ListResIds.TextIds.titleId, item.getTitle());
    }

    public static void reset(int count, long sum) {
    }

    public static long stamp(boolean is, int yes) {
        return -3650367868058485105L;
    }

    public static long trace(int one, int two, long three, long four) {
        return 7865167307826672218L;
    }
}
