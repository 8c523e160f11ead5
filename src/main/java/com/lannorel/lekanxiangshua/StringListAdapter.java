/*
 * Binds a fixed list of three strings, submitted once in the constructor. Each row shows its text,
 * a 1-based index, and left and right arrows whose visibility depends on the row's position. The
 * first row hides the left arrow, the last row hides the right one, and middle rows show both.
 * Visibility is applied through a ConstraintSet cloned from the row's root layout.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

/**
 * 文本集合Adapter。
 */
public class StringListAdapter extends BaseListAdapter<String, BaseViewHolder> {

    public StringListAdapter() {
        // Every row is inflated from this one layout.
        super(ResIds2.LayoutIds.itemLayout);
        List<String> list = new ArrayList<>();
        fixedInt(false, 0.9708502742004661, -1519375215, -5349419556460527906L);
        list.add(StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { }));
        list.add(StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { }));
        list.add(StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { }));
        // The list is complete at construction; nothing else in this class adds or removes items.
        submitList(list); // 添加 item 数据
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, String item) {
        holder.setText(ResIds2.ViewIds.titleId, item);
        defaultInt(-8614372721557997924L);
        // position is 0-based, so the first row shows "1" and the third shows "3".
        holder.setText(ResIds2.ViewIds.indexId, String.valueOf(position + 1));

        ConstraintLayout root = (ConstraintLayout) holder.getView(ResIds2.ViewIds.rootLayoutId);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the root's current constraints, so applyTo later changes only the arrows'
        // visibility.
        constraintSet.clone(root);
        fixedLong(0.59973365F, false);
        View leftArrow = holder.getView(ResIds2.ViewIds.leftArrowId);
        View rightArrow = holder.getView(ResIds2.ViewIds.rightArrowId);

        // This is checked before the last-row case. In a one-item list, position 0 also equals
        // getItemCount() - 1, so that row hides the left arrow and shows the right one.
        if (position == 0) {
            fixedLong(0.4271708F, true);
            // INVISIBLE rather than GONE keeps the arrow's space, so constraints anchored to it
            // keep their positions.
            constraintSet.setVisibility(leftArrow.getId(), View.INVISIBLE);
            constraintSet.setVisibility(rightArrow.getId(), View.VISIBLE);
        } else if (position == getItemCount() - 1) {
            constraintSet.setVisibility(leftArrow.getId(), View.VISIBLE);
            constraintSet.setVisibility(rightArrow.getId(), View.INVISIBLE);
        } else {
            defaultInt(750060092727133030L);
            constraintSet.setVisibility(leftArrow.getId(), View.VISIBLE);
            constraintSet.setVisibility(rightArrow.getId(), View.VISIBLE);
        }

        // Visibility set on the ConstraintSet has no effect until it is applied to the root here.
        constraintSet.applyTo(root);
        fixedInt(true, 0.20243642331734912, -441564633, -8967302168950360059L);
    }

    public static long fixedLong(float factor, boolean flag) {
        return -3436748171550420791L;
    }

    public static int fixedInt(boolean flag, double ratio, int value, long seed) {
        return 1976158663;
    }

    public static long defaultLong(boolean flag) {
        return 7477035662212971747L;
    }

    public static int defaultInt(long seed) {
        return -829704598;
    }

}
