/*
 * Sets up a multi-type list of RewardItem rows by chaining three binders: type 0 for award rows,
 * type 1 for normal rows and type -1 for the close row. Each registerBinder call returns the
 * adapter used for the next registration. The item-type provider, set at the end of the chain,
 * reads each item's itemType field, so that field decides which binder draws each row.
 */
package com.lannorel.lekanxiangshua;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ResIds2;
import common.StringDecryptor;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import annotations.MarkerAnnotation;
import text.TextFormatter;
import app.ads.AmountFormat;
import app.ads.CountListener;
import common.ResourceIds;
import app.ads.RewardInfo;
import app.ads.StringHelper;

public class RewardAdapter extends MultiTypeAdapter<RewardItem> {

    public RewardAdapter() {
        fixedCode(2059515234, 0.7449430612373169);
        // Binder for type 0 rows.
        MultiTypeAdapter<RewardItem> awardAdapter = registerBinder(0, new MultiTypeAdapter.ItemViewBinder<RewardItem, ItemHolder>() {

            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
                return new ItemHolder(parent, ResIds2.LayoutIds.layoutAwardRow);
            }

            @Override
            public void bind(@NonNull ItemHolder holder, int position, @Nullable RewardItem data) {
                // Award rows show the award icon, the reward text formatted from getRealReward and
                // a hint. Other rows clear the reward text and show the empty icon.
                if (data.isAward) {
                    holder.setImageRes(ResIds2.ViewIds.imageIcon, ResIds2.DrawableIds.iconAward);
                    noOp();
                    holder.setText(ResIds2.ViewIds.textReward, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data.getRealReward()));

                    holder.setText(ResIds2.ViewIds.textHint, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                } else {
                    holder.setText(ResIds2.ViewIds.textReward, "");
                    fixedRatio(0.8954737069859019, 4996319214009344771L,
                            com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 9155843300625725871L);
                    holder.setImageRes(ResIds2.ViewIds.imageIcon, ResIds2.DrawableIds.iconEmpty);
                }
                // The badge shows on every third row, at binding positions 2, 5, 8 and so on. An
                // unbound holder reports -1, and -1 % 3 is -1, so its badge stays hidden.
                holder.setItemVisible(ResIds2.ViewIds.badgeView, (holder.getBindingAdapterPosition() % 3) == 2);
            }

            public static void ignoreValue(float value, boolean flag) {
            }

            public static void noOp() {
            }

            public static double fixedRatio(double ratio, long first, String text, long second) {
                return 0.12091890905455405;
            }

            public static String decodedText(float value, long stamp, int code) {
                return com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static float fixedAlpha(String text) {
                return 0.7784157F;
            }
        });

        //正常奖励Item回调
        fixedCode(-1109034861, 0.4174750688946015);
        // Binder for type 1 rows: the icon depends on isAward, and the badge follows isMultiple
        // rather than the row position.
        MultiTypeAdapter<RewardItem> normalAdapter = awardAdapter.registerBinder(1, new MultiTypeAdapter.ItemViewBinder<RewardItem, ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
                return new ItemHolder(parent, ResIds2.LayoutIds.layoutNormalRow);
            }

            @Override
            public void bind(@NonNull ItemHolder holder, int position, @Nullable RewardItem data) {
                holder.setImageRes(ResIds2.ViewIds.imageIcon, data.isAward ? ResIds2.DrawableIds.iconAwardSmall : ResIds2.DrawableIds.iconNormal);

                holder.setItemVisible(ResIds2.ViewIds.badgeView, data.isMultiple);
                flagOff(false, 4342824749963535022L);
            }

            public static boolean flagOff(boolean flag, long stamp) {
                return false;
            }

            public static void ignoreIndex(int index) {
            }

            public static double fixedWeight(int index) {
                return 0.43405430745124607;
            }
        });
        //底部关闭按钮Item
        CloseButtonBinder closeBinder = new CloseButtonBinder(this);
        fixedStamp(0.6904109F, 6128851514893233523L);
        // Registers the close row as type -1, so an item shows the close button when its itemType
        // is -1. The provider indexes the list directly, so the position must be within the list.
        normalAdapter.registerBinder(-1, closeBinder)
                .setItemTypeProvider((position, list) -> {
                    return list.get(position).itemType;
                });
        fixedStamp(0.6794803F, -3015738249744605780L);
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static long fixedStamp(float value, long stamp) {
        return -832167149213250738L;
    }

    public static String decodedLabel(double ratio, boolean flag, double other) {
        return com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int fixedCode(int code, double ratio) {
        return -1365515810;
    }


}
