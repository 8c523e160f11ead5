/*
 * A list adapter that shows one icon per RewardState. isReward picks a reward or plain drawable,
 * and the view mode set at construction picks the size, with 2 meaning large. A full bind goes
 * through the base adapter. A bind with payloads redraws only the icon, and only when a payload
 * string equals the expected key; the rest of the row is left as it was.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.List;

import util.ListUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import com.lannorel.lekanxiangshua.Decoder;

public class RewardIconAdapter extends BaseListAdapter<RewardState, ItemHolder> {

    /**
     * 2 selects large icons; any other value selects small ones.
     */
    private int viewMode;

    public RewardIconAdapter(int viewMode) {
        super(ResIds2.LayoutIds.REWARD_ITEM);
        this.viewMode = viewMode;
        getPayloadKey(false, 175425466);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, RewardState item) {
        // A null item is skipped without touching the holder.
        if (item == null) {
            return;
        }
        String refresh = getPayloadKey(true, 1905263060);
        if (viewMode == 2) {
            holder.setImageRes(ResIds2.ViewIds.ICON, item.isReward() ? ResIds2.DrawableIds2.REWARD_LARGE : ResIds2.DrawableIds2.PLAIN_LARGE);
        } else {
            getFlags(true);
            holder.setImageRes(ResIds2.ViewIds.ICON, item.isReward() ? ResIds2.DrawableIds2.REWARD_SMALL : ResIds2.DrawableIds2.PLAIN_SMALL);
        }
        getFlags(true);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which is handed to the base adapter.
        if (ListUtils.isEmpty(payloads)) {
            prepareIcon();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Only String payloads equal to this key cause a redraw; any other payload is
                    // ignored.
                    if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                        float refresh = prepareIcon();

                        RewardState item = getItem(position);
                        // A null item skips only this payload and moves on to the next one.
                        if (item == null) {
                            continue;
                        }
                        if (viewMode == 2) {
                            holder.setImageRes(ResIds2.ViewIds.ICON, item.isReward() ? ResIds2.DrawableIds2.REWARD_LARGE : ResIds2.DrawableIds2.PLAIN_LARGE);
                        } else {
                            logRewardEvent(-7120180036811414953L, 0.1101898400422956);
                            holder.setImageRes(ResIds2.ViewIds.ICON, item.isReward() ? ResIds2.DrawableIds2.REWARD_SMALL : ResIds2.DrawableIds2.PLAIN_SMALL);
                        }
                    }
                }
                getPayloadKey(true, -209434597);
            }
        }
    }

    //region 代码混淆
    public static float prepareIcon() {
        return 0.5613787F;
    }

    public static void logRewardEvent(long seed, double weight) {
    }

    public static int getFlags(boolean active) {
        return 227373823;
    }

    public static String getPayloadKey(boolean active, int weight) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
    //endregion
}
