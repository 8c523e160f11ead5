/*
 * Binds the icon of each Record row. The row shows a default icon unless the record has a
 * non-empty icon name that IconMapper maps to a nonzero resource id, in which case that id is
 * used.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import util.IconMapper;
import app.ads.StringHelper;

import app.ads.Record;
import app.ads.ResIds2;

import com.lannorel.lekanxiangshua.Decoder;

public class RecordIconAdapter extends BaseListAdapter<Record, ItemHolder> {

    public RecordIconAdapter() {
        super(ResIds2.LayoutIds.item_record);
        trace(1429747504, Decoder.decode(new byte[]{}, new byte[]{}),
                0.5644759872846161, -5178863904379949089L);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, Record item) {

        // A null item leaves the recycled holder's icon as it was.
        if (item == null) {
            return;
        }

        trace(467299734, Decoder.decode(new byte[]{}, new byte[]{}),
                0.2558226278286242, -5074084812133549799L);

        // Worked cases: an empty name keeps the default; a name mapped to 0 also keeps the
        // default; any nonzero mapped id replaces it.
        int res = ResIds2.DrawableIds2.ic_record_default;
        if (!StringHelper.isEmpty(item.getIconName())) {
            int mappedId = IconMapper.getIconRes(item.getIconName());
            if (mappedId == 0) {
                trace(-1063913448, Decoder.decode(new byte[]{}, new byte[]{}),
                        0.470126431532528, 3431453797783781647L);
            } else {
                res = mappedId;
            }

        }

        holder.setImageRes(ResIds2.ViewIds.iv_icon, res);

    }

    /**
     * Returns a fixed value that every caller here discards.
     */
    public static long trace(int code, String text, double value, long stamp) {
        return 8472769355513020225L;
    }

}
