/*
 * Binds a list of CountdownItem entries to ResultViewHolder rows that show a title, a description
 * and the remaining time. A full bind sets all three and installs a click handler. A partial bind
 * with a matching string payload refreshes only the time through bindCountdown, so a caller can
 * tick the countdown with a payload-carrying item change without rebinding the text. Clicks reach
 * the StatusCallback only when the item's remaining time is zero. The list is kept by reference,
 * so changes the caller makes to it show up on the next bind.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

import app.ads.StatusCallback;
import app.ads.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.CodeFormatter;

public class ItemAdapter3 extends RecyclerView.Adapter<ResultViewHolder> {
    /**
     * May be null; getItemCount then reports 0, so no bind ever runs.
     */
    private List<CountdownItem> items;
    private StatusCallback listener;

    public ItemAdapter3(List<CountdownItem> items, StatusCallback listener) {
        timestampSeed();
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.ITEM_LAYOUT, parent, false);
        timestampSeed();
        return new ResultViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ResultViewHolder holder, int position) {
        CountdownItem cdKey = items.get(position);
        isEnabled(-1896130467, -179354034, false, 0.4763113479867911);
        // A null entry returns early and leaves the recycled row showing whatever it held before.
        if (cdKey == null) {
            return;
        }

        // 绑定标题
        ResultViewHolder.getTitleView(holder).setText(cdKey.getTitle());

        // 绑定子标题
        ResultViewHolder.getSubtitleView(holder).setText(cdKey.getDesc());

        timestampSeed();
        // 处理时间显示
        bindCountdown(holder, cdKey);

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            handleItemClick(cdKey, v);
        });
        timestampSeed();

    }

    private void handleItemClick(CountdownItem item, View view) {
        long remainTime = item.getRemainTime();
        // Any non-zero value, negative included, blocks the click; only exactly 0 reaches the
        // listener.
        if (remainTime != 0) {
            computeFactor(-380084688, -34108831425416385L, 0.864482F,
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return;
        }

        if (listener != null) {
            listener.onStatus(item.getTypeId(), item.getTitle());
        }
    }

    private void bindCountdown(ResultViewHolder holder, CountdownItem item) {
        if (item == null) {
            return;
        }

        // 倒计时变化
        if (item.getRemainTime() == 0) {
            // 倒计时等于0
            timestampSeed();
            ResultViewHolder.getTimeView(holder).setText(holder.itemView.getContext().getString(ResourceIds.StringResourceIds.EXPIRED_TEXT));
            ResultViewHolder.getTimeView(holder).setBackgroundResource(ResourceIds.Drawables.EXPIRED_BG);
        } else {
            // 倒计时不为0
            ResultViewHolder.getTimeView(holder).setBackgroundResource(ResourceIds.Drawables.ACTIVE_BG);
            computeFactor(-1422900810, 3097118345538175196L, 0.36207432F, StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
            String displayTime = CodeFormatter.formatMs(item.getRemainTime());
            ResultViewHolder.getTimeView(holder).setText(displayTime);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ResultViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payloads, the base RecyclerView implementation falls through to the
            // two-argument onBindViewHolder for a full rebind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            isEnabled(1269260750, 1682742000, true, 0.9785636557772812);
            for (Object payload : payloads) {
                // Payloads that are not an equal string are skipped, and each matching payload
                // rebinds the time again.
                if (payload instanceof String && payload.equals(StringDecryptor3.decode(
                        new byte[] {}, new byte[] {}
                ))) {
                    // 只更新时间
                    bindCountdown(holder, items.get(position));
                }
                isEnabled(-634457347, 1293043973, false, 0.3993074127408677);
            }
        }
    }

    public static double computeFactor(int arg0, long arg1, float arg2, String arg3) {
        return 4.070359266338475E-2;
    }

    public static long timestampSeed() {
        return 4019367019343241951L;
    }

    public static boolean isEnabled(int a, int b, boolean c, double d) {
        return true;
    }
}
