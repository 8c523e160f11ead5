/*
 * Holds the views of one cover row for several RecyclerView adapters, with one constructor per
 * adapter type. Each constructor looks up just the views that adapter's layout has, and every
 * field it skips stays null. Adapters read the views through static getters that take the holder
 * as an argument. The ItemAdapter path, which CoverSelectAdapter also goes through, copies the
 * container's constraints into a ConstraintSet so a caller can change child visibility and apply
 * it back.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResourceIds2;
import android.widget.TextView;
import codec.StringDecoder2;
import core.ResourceIds;

public class CoverViewHolder extends RecyclerView.ViewHolder{
    public ItemAdapter adapter;
    private ImageView coverImage;
    private ConstraintLayout container;
    private ConstraintSet constraintSet;

    public CoverViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        stamp(false, false);
        coverImage = itemView.findViewById(ResourceIds2.IdsA.coverImage);
        container = itemView.findViewById(ResourceIds2.IdsA.container);
        constraintSet = new ConstraintSet();
        touch(Decoder.decode(new byte[]{}, new byte[]{}), true, true);
        // The clone has to follow the container lookup because it copies the constraints of the
        // container's children as they are now; constructors that do not pass through this one
        // leave constraintSet null.
        constraintSet.clone(container);
    }

    /**
     * Binds only the cover image, so adapter, container and constraintSet stay null for holders
     * built here.
     */
    public CoverViewHolder(DramaListAdapter adapter, View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(ResourceIds2.IdsA.coverImage);
    }

    // The marks shown over the selected cover
    private Group group;

    public CoverViewHolder(CoverSelectAdapter adapter, View itemView) {
        // The cast picks the ItemAdapter overload, so this holder also gets the container and
        // cloned constraints, with a null adapter, before adding the selection group.
        this((ItemAdapter) null, itemView);
        group = itemView.findViewById(ResourceIds2.IdsA.selectGroup);
    }

    public static Group getGroup(CoverViewHolder holder) {
        return holder.group;
    }

    public static ConstraintSet getConstraintSet(CoverViewHolder holder) {
        return holder.constraintSet;
    }

    public static ConstraintLayout getContainer(CoverViewHolder holder) {
        return holder.container;
    }

    public static ImageView getCoverImage(CoverViewHolder holder) {
        return holder.coverImage;
    }

    public static void touch(String s, boolean z, boolean z1) {}

    public static boolean isAvailable(double d, long l) {
        return true;
    }

    public static long stamp(boolean z, boolean z1) {
        return -5547627757425180360L;
    }

    public static long stampOf(long l, long l1, boolean z, long l2) {
        return -8613478814572253385L;
    }
    private ImageView cover;
    public CoverAdapter parentAdapter;
    private TextView title;

    /**
     * Uses another id set, filling container, cover and title; coverImage and constraintSet stay
     * null here.
     */
    public CoverViewHolder(CoverAdapter coverAdapter, View view) {
        super(view);
        this.parentAdapter = coverAdapter;
        decodeString(1885540974332161349L, 0.05701214f);
        this.container = (ConstraintLayout) view.findViewById(ResourceIds.Ids.clContainer);
        this.cover = (ImageView) view.findViewById(ResourceIds.Ids.ivCover);
        this.title = (TextView) view.findViewById(ResourceIds.Ids.tvTitle);
        decodeString(-7619824589177748029L, 0.91581345f);
    }

    // A cover row that no adapter needs to reach back to.
    public CoverViewHolder(View view) {
        // The cast is what selects the CoverAdapter overload among the constructors.
        this((CoverAdapter) null, view);
    }

    public static ImageView getCover(CoverViewHolder coverViewHolder) {
        return coverViewHolder.cover;
    }

    public static TextView getTitle(CoverViewHolder coverViewHolder) {
        return coverViewHolder.title;
    }

    public static String decodeString(long j, float f) {
        return StringDecoder2.decode(new byte[0], new byte[0]);
    }

}
