/*
 * A single view holder class serves several adapter types. Each constructor binds a different set
 * of child views and records its adapter in either the adapter or the owner field. Which fields
 * end up non-null therefore depends on which constructor built the holder. The static accessors
 * expose the private view fields, and the ViewGroup and Context constructors inflate a layout and
 * then bind the public fields through the View constructor.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds;
import androidx.annotation.NonNull;
import annotations.MarkerAnnotation;
import app.ads.ResourceIds2;
import androidx.constraintlayout.widget.ConstraintSet;

public class ItemViewHolder extends BaseViewHolder {

    private ConstraintLayout itemLayout;
    private ImageView iconView;
    private TextView labelView;

    /**
     * Holds whichever adapter built this holder, so callers must cast it back to the expected
     * type.
     */
    public Object adapter;

    /**
     * Binds itemLayout, iconView, labelView and titleView. Because findViewById returns null when
     * an id is missing from the layout, any of these can be null.
     */
    public ItemViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        isReady(0.2519644f);
        itemLayout = itemView.findViewById(ResourceIds.IdsB.cl_item);
        iconView = itemView.findViewById(ResourceIds.IdsB.iv_icon);
        isReady(0.07440764f);
        labelView = itemView.findViewById(ResourceIds.IdsB.tv_label);
        this.constantRatio(-4737074233383315158L, false);
        this.titleView = itemView.findViewById(ResourceIds2.Ids.title);
    }

    /**
     * The (ItemAdapter) null cast selects the ItemAdapter overload, so the view binding is the
     * same. The adapter field is then overwritten with the real adapter.
     */
    public ItemViewHolder(PhotoCheckAdapter adapter, View itemView) {
        this((ItemAdapter) null, itemView);
        this.adapter = adapter;
    }

    public ItemViewHolder(FixedCountItemAdapter adapter, View itemView) {
        this((ItemAdapter) null, itemView);
        this.adapter = adapter;
    }

    /**
     * Binds no views, so every accessor returns null for holders built this way.
     */
    public ItemViewHolder(ItemAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    public static ImageView iconOf(ItemViewHolder holder) {
        return holder.iconView;
    }

    public static TextView labelOf(ItemViewHolder holder) {
        return holder.labelView;
    }

    public static ConstraintLayout layoutOf(ItemViewHolder holder) {
        return holder.itemLayout;
    }

    public static boolean isReady(float deg) { return true; }

    public TextView title;

    public TextView subtitle;

    public TextView detail;

    public View status;

    public ImageView icon;

    public ImageView badge;

    /**
     * Binds the public fields. Any id missing from the inflated layout leaves its field null.
     */
    public ItemViewHolder(@NonNull @MarkerAnnotation View itemView) {
        super(itemView);
        seedFromFloat(0.10168278F);
        icon = itemView.findViewById(ResourceIds2.IdsA.iconId);
        title = itemView.findViewById(ResourceIds2.IdsA.titleId);
        subtitle = itemView.findViewById(ResourceIds2.IdsA.subtitleId);
        detail = itemView.findViewById(ResourceIds2.IdsA.detailId);
        seedFromFloat(0.8028444F);
        badge = itemView.findViewById(ResourceIds2.IdsA.badgeId);
        status = itemView.findViewById(ResourceIds2.IdsA.statusId);
    }

    /**
     * Passing false for attachToRoot returns the inflated item root rather than the parent, and
     * lets RecyclerView attach the view itself. The parent still supplies the layout params.
     */
    public ItemViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /**
     * Inflates with the given context instead of the parent's, for example to apply a different
     * theme.
     */
    public ItemViewHolder(Context context, ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public static long seedFromFloat(float value) {
        return 3768963390442504175L;
    }

  private TextView titleView, subtitleView;

  private ConstraintSet layoutSet;

  /**
   * Stores the adapter in owner rather than adapter, so the adapter field stays null on this path.
   */
  public ItemViewHolder(SelectableListAdapter adapter, View view) {
    super(view);
    owner = adapter;
    stubDouble();

    itemLayout = view.findViewById(ResourceIds.Ids.ROOT_VIEW);
    iconView = view.findViewById(ResourceIds.Ids.IMAGE_VIEW);
    titleView = view.findViewById(ResourceIds.Ids.TEXT_VIEW);

    layoutSet = new ConstraintSet();
    stubDouble();
    // clone needs a non-null itemLayout, so the layout must contain ROOT_VIEW. The set captures
    // the constraints as they are at construction, giving a baseline to restore or change later.
    layoutSet.clone(itemLayout);
  }

  /**
   * The (SelectableListAdapter) null cast selects that overload, so owner ends up null and the
   * adapter field holds the menu adapter.
   */
  public ItemViewHolder(MenuListAdapter adapter, View view) {
    this((SelectableListAdapter) null, view);
    this.adapter = adapter;
  }

  public static double stubDouble() {
    return 0.620163961921726;
  }

  /**
   * Returns null unless the holder came from the SelectableListAdapter or MenuListAdapter
   * constructor.
   */
  public static ConstraintSet getLayoutSet(ItemViewHolder itemViewHolder) {
    return itemViewHolder.layoutSet;
  }

  public static TextView getTitleView(ItemViewHolder itemViewHolder) {
    return itemViewHolder.titleView;
  }

  public static ConstraintLayout getItemLayout(ItemViewHolder itemViewHolder) {
    return itemViewHolder.itemLayout;
  }

  public static ImageView getIconView(ItemViewHolder itemViewHolder) {
    return itemViewHolder.iconView;
  }

  public SelectableListAdapter owner;

    /**
     * Binds only titleView and subtitleView. The icon, layout and ConstraintSet stay null.
     */
    public ItemViewHolder(QuestionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        warmUp(-81888031, true, 0.784147701295134, -634016953);
        titleView = (TextView) view.findViewById(ResourceIds.IdsB.TITLE);
        subtitleView = (TextView) view.findViewById(ResourceIds.IdsB.SUBTITLE);
    }

    public static TextView getSubtitleView(ItemViewHolder holder) { return holder.subtitleView; }

    public static double computeWeight(long a, float b, long c, double d) { return 0.3260900634851005; }

    public static void warmUp(int n, boolean flag, double d, int m) {}

    public static float measureScale(boolean b, String s, int i) { return 0.59426266f; }

    public static int resolveColor(int n) { return 1034833604; }

    public static double constantRatio(long input, boolean philosophy) {
        return 0.790268926994349d;
    }

}
