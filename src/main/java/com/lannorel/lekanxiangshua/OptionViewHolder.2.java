package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import app.ads.ResourceIds2;

public class OptionViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout container;
    private ImageView optionImage;
    private ImageView selectedIcon;
    private ImageView wrongIcon;
    private TextView optionText;
    private ImageView checkIcon;

    public final OptionAdapter adapter;

    public OptionViewHolder(OptionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        container = itemView.findViewById(ResourceIds2.Ids.CONTAINER);
        optionImage = itemView.findViewById(ResourceIds2.Ids.OPTION_IMAGE);
        selectedIcon = itemView.findViewById(ResourceIds2.Ids.SELECTED_ICON);
        wrongIcon = itemView.findViewById(ResourceIds2.Ids.WRONG_ICON);
        optionText = itemView.findViewById(ResourceIds2.Ids.OPTION_TEXT);
        getLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        checkIcon = itemView.findViewById(ResourceIds2.Ids.CHECK_ICON);
    }

    public static String getLabel(String key){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static ImageView getWrongIcon(OptionViewHolder viewHolder){
        return viewHolder.wrongIcon;
    }
    public static ImageView getSelectedIcon(OptionViewHolder viewHolder){
        return viewHolder.selectedIcon;
    }

    public static ConstraintLayout getContainer(OptionViewHolder viewHolder){
        return viewHolder.container;
    }
    public static TextView getOptionText(OptionViewHolder viewHolder){
        return viewHolder.optionText;
    }
    public static ImageView getOptionImage(OptionViewHolder viewHolder){
        return viewHolder.optionImage;
    }
    public static ImageView getCheckIcon(OptionViewHolder viewHolder){
        return viewHolder.checkIcon;
    }
}
