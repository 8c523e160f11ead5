/*
 * View holder shared by two adapters, each with its own constructor and its own set of views. The
 * OptionListAdapter constructor looks up an icon and a title by R ids. The StyleOptionAdapter
 * constructor looks up a container, an option image, selected, wrong and check icons, and a text
 * through ResourceIds2 ids. Views that belong to the other constructor stay null. Adapters read
 * the views through static accessors that take the holder.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import StringCodec.StringDecoder2;
import app.ads.ResourceIds2;

public class OptionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Typed as Object so that this one final field can hold either adapter type.
     */
    public final Object adapter;

    private ImageView iconView;

    private TextView titleView;

    /**
     * Used with the OptionListAdapter layout. Only iconView and titleView are filled, and every
     * view of the style-option layout stays null.
     */
    public OptionViewHolder(OptionListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        computeAlpha(-5768136479701124806L, -1559858596);
        iconView = view.findViewById(R.id.aap);
        titleView = view.findViewById(R.id.bee);
    }

    /**
     * Returns the holder's view as stored, so with the other constructor the result is null.
     */
    public static ImageView getIconView(OptionViewHolder holder) {
        return holder.iconView;
    }

    public static TextView getTitleView(OptionViewHolder holder) {
        return holder.titleView;
    }

    public static float computeAlpha(long seed, int code) {
        return 0.5982261F;
    }


    /**
     * Filled only by the StyleOptionAdapter constructor; the other views declared below are filled
     * the same way.
     */
    private ConstraintLayout container;

    private ImageView optionImage;

    private ImageView selectedIcon;

    private ImageView wrongIcon;

    private TextView optionText;

    private ImageView checkIcon;

    /**
     * Looks up six views by ResourceIds2 ids. Any id missing from the inflated layout leaves that
     * field null.
     */
    public OptionViewHolder(StyleOptionAdapter adapter, View itemView) {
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

    /**
     * Like the other static accessors below, it gives back the field as stored, including null
     * when the holder came from the other constructor.
     */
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
