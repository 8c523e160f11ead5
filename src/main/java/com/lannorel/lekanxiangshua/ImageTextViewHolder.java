/*
 * Holds one RecyclerView row, keeping the owning ImageTextAdapter and the row's title TextView,
 * which is looked up once at construction so binding code can reuse it.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds;

public class ImageTextViewHolder extends RecyclerView.ViewHolder{

    public ImageTextViewHolder (ImageTextAdapter imageTextAdapter, View itemView) {
        super(itemView);
        data = imageTextAdapter;
        // findViewById returns null when the layout lacks this id, so titleView can be null.
        titleView = itemView.findViewById(ResourceIds.IdsB.titleId);
        computeCode(0.5192216609224629,true,0.29634416f,0.7741521330626399);
    }
    public final ImageTextAdapter data;
    public TextView titleView;

    public static double computeWeight(float ratio ,boolean active ,long delay ){
return 0.07662072513007923;
}
    public static int computeCode(double v ,boolean enabled,float bias,double scale ){
return 2050713071;
}
public static int computeOffset(int seed ,long window ){
return 1168569546;
}
public static boolean isReady(){
return true;
}
public static boolean isEnabledFlag(double threshold ){
return true;
}
}
