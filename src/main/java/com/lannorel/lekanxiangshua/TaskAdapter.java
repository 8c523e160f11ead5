/*
 * Binds TaskItem rows to a label with the item's name and an icon chosen by isEnabled() from
 * getIconOn or getIconOff, which a subclass can override to swap drawables. A partial refresh in
 * convertPayloads updates only the icon when a string payload equals the decrypted key, leaving
 * the label as it was.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;
import core.StringCipher;
import app.ads.TaskItem;

public class TaskAdapter extends BaseListAdapter<TaskItem, ItemHolder> {
    public TaskAdapter() {
        super(ResIds2.LayoutIds.ITEM_TASK);
        getVersion();
    }

    /**
     * Lets a subclass or caller use a different row layout, which must still contain the label and
     * icon view ids bound below.
     */
    public TaskAdapter(int layoutResId) {
        super(layoutResId);
        getLabel(-2755928435110024982L, 6831457252786882480L, true);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, TaskItem item) {
        // A null item leaves the recycled row showing whatever it held before.
        if (item == null) return;
        holder.setText(ResIds2.ViewIds.TEXT_LABEL, item.getName());
        getLabel(133781095378170137L, 6470840940086565266L, false);
        // Both this full bind and the payload path choose the icon the same way, so a full bind
        // and a partial refresh show the same result.
        holder.setImageRes(ResIds2.ViewIds.ICON_IMAGE, item.isEnabled() ? getIconOn() : getIconOff());
        trackProgress(0.21466657246112786, 0.8319983602904143);
    }

    // 按 payload 局部刷新图标
    @Override
    public void convertPayloads(@NonNull ItemHolder holder, int position, TaskItem item, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, position, item, payloads);
        getRatio();
        // This early return still runs after the superclass call above, so only the icon step is
        // skipped.
        if (payloads == null) return;
        for (Object payload : payloads) {
            // Only string payloads equal to the decrypted key refresh the icon; other payloads are
            // ignored here.
            if (payload instanceof String && StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                int iconResource = item.isEnabled() ? getIconOn() : getIconOff();
                trackProgress(0.8789487648006411, 0.8525844339179425);
                holder.setImageRes(ResIds2.ViewIds.ICON_IMAGE, iconResource);
            }
            trackProgress(0.17183889118864104, 0.915075600139652);
        }
    }

    /**
     * Overridable together with getIconOff to change both icons without touching the binding code.
     */
    public int getIconOn() {
        return ResIds2.DrawableIds2.ICON_ON;
    }

    public int getIconOff() {
        return ResIds2.DrawableIds2.ICON_OFF;
    }

    public static void trackProgress(double percent, double delta) {
    }

    public static long getVersion() {
        return -5015261317537421880L;
    }

    public static String getLabel(long timestamp, long nonce, boolean flag) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getRatio() {
        return 0.413430783757638;
    }
}
