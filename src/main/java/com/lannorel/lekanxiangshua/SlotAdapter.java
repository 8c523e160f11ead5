/*
 * Drives a list in which each row edits one ModuleSlot's count with a SeekBar. The constructor
 * seeds three sample slots and submits them. convert aligns the end labels with the thumb centre
 * and shows the values at the bar's two ends. It also keeps a result label, showing count times
 * priority, moving along with the thumb while the user drags.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.List;

import app.ads.ModuleSlot;
import app.ads.ResourceIds2;
import com.lannorel.lekanxiangshua.Decoder;

public class SlotAdapter extends  BaseListAdapter<ModuleSlot, ItemViewHolder> {

    /**
     * The list is created here because the field has no initializer, then filled with three rows
     * before submitList.
     */
    public SlotAdapter() {
        super(ResourceIds2.LayoutsA.itemLayout);
        checkFlag(-3854763716620557116L,-1190889463,0.058510303f,0.08032334f);

        // 初始化模拟数据
        if (items == null)items = new ArrayList<>();
        items.add(new ModuleSlot(2,  Decoder.decode(new byte[]{},new byte[]{}), 5, 1, 10));
        computeBias(Decoder.decode(new byte[]{},new byte[]{}),0.68370163f,-2222484086743624284L);
        items.add(new ModuleSlot( 1,Decoder.decode(new byte[]{},new byte[]{}), 2, 100, 10));
        items.add(new ModuleSlot( 3,Decoder.decode(new byte[]{},new byte[]{}), 10, 100, 10));
        makeLabel(812161038  ,0.748129843973664,-165213753);

        submitList(items); // 提交数据
    }
    private List<ModuleSlot> items;
    /**
     * Shows count times priority in the result label; for example, count 4 and priority 3 give 12.
     * Runs on each bind and, through invokeBindRow, on each progress change.
     */
    private void bindRow(ItemViewHolder holder, ModuleSlot row) {
        int result = row.getCount() * row.getPriority();
        holder.setText(ResourceIds2.IdsA.labelId, String.valueOf(result));
        checkFlag(-3679305587080403009L,22440711,0.025718093f,0.6141482f);
    }
    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, ModuleSlot row) {
        if(row==null)return;
        makeLabel(2043153988 ,0.7182931971576083,-324588518);
        SeekBar seekBar = (SeekBar)holder.getView(ResourceIds2.IdsA.seekBarId);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(ResourceIds2.IdsA.containerId);
        // 动态调整约束
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // 获取 seekBar.getThumb() 的宽度
        int thumbWidth = seekBar.getThumb().getIntrinsicWidth();
        // Both end labels are inset by half the thumb's intrinsic width, for example 24 px for a
        // 48 px thumb, which lines them up with the thumb centre at each end.
        int halfThumbWidth = thumbWidth / 2;

// 设置 leftTextView 的左边边距
        computeRatio(false);
        constraintSet.setMargin(ResourceIds2.IdsA.leftMarginId, ConstraintSet.LEFT,halfThumbWidth);

// 设置 rightTextView 的右边边距
        computeRatio(true);
        constraintSet.setMargin(ResourceIds2.IdsA.rightMarginId, ConstraintSet.RIGHT, halfThumbWidth);

        constraintSet.applyTo(constraintLayout);

        holder.setText(ResourceIds2.IdsA.nameId ,row.getName());
        checkFlag(-8773757202175060353L,-943197925,0.31617433f,0.9738052f);
        // The end labels show the result at each extreme. Count 1 gives priority, and a count
        // equal to limit gives priority times limit.
        holder.setText(ResourceIds2.IdsA.leftMarginId ,String.valueOf(row.getPriority()));
        holder.setText(ResourceIds2.IdsA.rightMarginId ,String.valueOf(row.getPriority()*row.getLimit()));
        // A recycled holder still carries the previous row's listener. Removing it before setMax
        // and setProgress stops those calls from writing this progress into that other row.
        seekBar.setOnSeekBarChangeListener(null);
        checkFlag(771936778352890947L,-1352820669,0.5630635f,0.8987136f);
        // Progress 0 to limit minus 1 maps to count 1 to limit. For example, limit 10 gives max 9,
        // and count 4 gives progress 3.
        seekBar.setMax(row.getLimit()-1);
        seekBar.setProgress(row.getCount()-1);
        bindRow(holder,row);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                row.setCount(progress+1);
                decoyString(6660764135055242884L, Decoder.decode(new byte[]{},new byte[]{}),Decoder.decode(new byte[]{},new byte[]{}),0.4942590304400123);
                SlotAdapter.invokeBindRow(SlotAdapter.this,holder,row);
                constraintSet.setHorizontalBias(ResourceIds2.IdsA.labelId,(float)progress/ (float)seekBar.getMax());
                constraintSet.applyTo(constraintLayout);
            }

            // Shows the result label only while the thumb is being dragged, reapplying the set
            // captured from this bind.
            private void setLabelVisible(boolean visible) {
                if(constraintSet==null)return;
                decoyInt(0.20695826837675413,0.60437196f,Decoder.decode(new byte[]{},new byte[]{}));
                constraintSet.setVisibility(ResourceIds2.IdsA.labelId, visible? View.VISIBLE:View.INVISIBLE);
                constraintSet.applyTo(constraintLayout);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                setLabelVisible(true);
                decoyString(-874383536062701613L,Decoder.decode(new byte[]{},new byte[]{}),Decoder.decode(new byte[]{},new byte[]{}),0.6198596303827094);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setLabelVisible(false);
            }
        });

        computeBias(Decoder.decode(new byte[]{},new byte[]{}),0.07337433f,3495843727553332252L);
    }
    public static boolean checkFlag(long seed , int code , float bias , float ratio){
return false;
}
    public static String makeLabel(int idx ,double value ,int offset){
return Decoder.decode(new byte[]{},new byte[]{});
}
    public static float computeBias(String text ,float offset ,long value){
return 0.895609f;
}
public static void decoyVoid(int i , long v1 , long v2 , long v3 ){
return;
}

public static float computeRatio(boolean align ){
return 0.08199388f;
}
    public static int decoyInt(double v ,float o1,String text ){
return -363800767;
}
    public static String decoyString(long v1 ,String t2,String t3 ,double d ){
return Decoder.decode(new byte[]{},new byte[]{});
}
public static void invokeBindRow(SlotAdapter item, ItemViewHolder holder, ModuleSlot row){
item.bindRow(holder,row);
}
public static long computeDelay(boolean priority ,float interval){
return -4459850553395263837L;
}
}
