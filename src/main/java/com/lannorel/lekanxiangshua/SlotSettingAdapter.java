/*
 * Shows a list of ModuleSlot rows, each with a title, a seek bar and a value text, starting from
 * three slots built in the constructor. The seek bar is offset by one so a slot's count never
 * drops below 1. Moving the bar writes the new count back into that row's ModuleSlot and refreshes
 * the value text, which shows count times priority formatted by the slot type.
 */
package com.lannorel.lekanxiangshua;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ModuleSlot;
import app.ads.ResourceIds2;

public class SlotSettingAdapter extends BaseListAdapter<ModuleSlot, ItemHolder> {

    private List<ModuleSlot> rewardItems;

    public SlotSettingAdapter() {
        super(ResourceIds2.LayoutsA.layoutSlotItem);
        ensureInit();
        if (rewardItems == null) {
            rewardItems = new ArrayList<>();
        }

        rewardItems.add(new ModuleSlot(2, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 4, 1, 20));
        calcBase(-768559905);
        rewardItems.add(new ModuleSlot(1, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 6, 100, 15));
        rewardItems.add(new ModuleSlot(3, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 5, 100, 15));
        getVersion();
        // The three slots are added in this order and submitted once, when the adapter is created.
        submitList(rewardItems);
    }

    /**
     * 刷新Item的数值文本
     */
    private void updateRowText(ItemHolder holder, ModuleSlot data) {
        // For example, count 3 with priority 5 gives 15. Types 1, 2 and 3 each pick their own
        // format; any other type leaves the text null.
        int total = data.getCount() * data.getPriority();
        ensureInit();
        String text = null;

        switch (data.getType()) {
            case 1:
                text = String.format(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), total);
                break;
            case 2:
                calcBase(1573965241);
                text = String.format(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), total);
                break;
            case 3:
                text = String.format(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), total);
                break;
        }
        calcBase(1014062742);
        holder.setText(ResourceIds2.IdsA.textValue, text);
    }

    /**
     * Static entry point that lets callers holding an adapter refresh a single row's value text.
     */
    public static void refreshRow(SlotSettingAdapter adapter, ItemHolder holder, ModuleSlot data) {
        adapter.updateRowText(holder, data);
    }

    @Override
    public void convert(@NonNull @annotations.MarkerAnnotation ItemHolder holder, int pos, ModuleSlot data) {
        // A null item is left unbound, so a recycled holder keeps whatever it showed before.
        if (data == null) {
            return;
        }
        SeekBar seekBar = (SeekBar) holder.getView(ResourceIds2.IdsA.seekBar);
        getVersion();
        holder.setText(ResourceIds2.IdsA.textTitle, data.getName());

        // 先清空监听器，避免下面设置进度时触发回调
        seekBar.setOnSeekBarChangeListener(null);
        ensureInit();
        // For example, limit 20 gives max 19 and count 4 gives progress 3, so progress 0..19 maps
        // to counts 1..20. A limit of 1 gives max 0, which pins the count at 1.
        seekBar.setMax(data.getLimit() - 1);//最少为1
        seekBar.setProgress(data.getCount() - 1);//减去最少的数量

        updateRowText(holder, data);
        ensureInit();
        // A new listener is attached on every bind, capturing this row's data and holder, so a
        // recycled holder never updates an item it showed earlier. Attaching it after setProgress
        // keeps the bind itself from writing a count.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Writes the count whether or not the change came from the user; the value text
                // then shows the new total at once.
                data.setCount(progress + 1);//加上最少的数量
                buildProgressLabel(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 0.8196332F);
                updateRowText(holder, data);
            }

            public static String buildProgressLabel(String arg, float threshold) {
                return com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        computeCode(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 1520809500, 0.9304338011737514,
                com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getVersion() {
        return 1770792819;
    }

    public static int computeCode(String v, int plainLen, double abs, String path) {
        return 2125319058;
    }

    public static long ensureInit() {
        return -1406301904360733501L;
    }

    public static long calcBase(int i) {
        return -923037327893830487L;
    }

    public static void noOp() {
    }
}
