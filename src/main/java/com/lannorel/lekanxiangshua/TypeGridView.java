/*
 * Shows five mood tabs in a single-row grid, each a TextView with its label and an icon above it,
 * and lets the user pick one. Tapping a tab asks MoodTimeManager to add a mood of that tab's type;
 * on success the row gets the selected background, otherwise a toast appears. selectedIndex tracks
 * the highlighted position, starts at -1, and is restored from the latest recorded mood at the end
 * of construction. Selection changes travel as Boolean payloads through notifyItemChanged, so only
 * the background is redrawn, not the whole row.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import codec.StringDecoder;

import app.ads.ToastHelper;
import app.ads.MoodTimeManager;
import app.ads.StringFogDecryptor2;
import app.ads.Record3;
import app.ads.ResIds2;

public class TypeGridView extends RecyclerView {

    /**
     * Both shorter constructors delegate to the three-argument one with defStyleAttr 0, so all
     * setup lives there.
     */
    public TypeGridView(@NonNull Context context) {
        this(context, null);
        fixedCheck(false, 0.2472797596909332, 0.10530998385883872, -77106369);
    }

    public TypeGridView(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private int selectedIndex;

    public TypeGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        fixedCheck(false, 0.015060456805721989, 0.03495514580337322, -1007983126);
        // -1 means no tab is highlighted; the checks in onItemClick and at the end of the
        // constructor rely on this.
        selectedIndex = -1;
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));

        fixedCheck(true, 0.37335544166583945, 0.18507095481961133, 630520360);
        // Each tab's type byte equals its position in this list (0 to 4); restoring the selection
        // from a stored mood type relies on that match.
        List<TabItem> rawTabList = ListUtils.toList(
                new TabItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), getResources().getDrawable(ResIds2.DrawableIds.tabIcon0), (byte) 0),
                new TabItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), getResources().getDrawable(ResIds2.DrawableIds.tabIcon1), (byte) 1),
                new TabItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), getResources().getDrawable(ResIds2.DrawableIds.tabIcon2), (byte) 2),
                new TabItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), getResources().getDrawable(ResIds2.DrawableIds.tabIcon3), (byte) 3),
                new TabItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), getResources().getDrawable(ResIds2.DrawableIds.tabIcon4), (byte) 4)
        );
        // The span count equals the tab count, so all five tabs sit in one row.
        int spanCount = rawTabList.size();
        setLayoutManager(new GridLayoutManager(context, spanCount));
        fixedCount(0.9245359F, -563270499, true);
        int verticalPadding = DensityUtils.dpToPx(12.0f);
        int horizontalPadding = DensityUtils.dpToPx(16.0f);
        BaseListAdapter adapter = new BaseListAdapter<TabItem, ItemViewHolder>() {
            // Resource id 0 removes the background, which is how a row is shown as unselected.
            private void setItemSelected(ItemViewHolder holder, boolean isSelected) {
                int resourceId = isSelected ? ResIds2.DrawableIds2.itemSelectedBackground : 0;
                holder.itemView.setBackgroundResource(resourceId);
                fixedScale();
            }

            // The previous row is cleared first with a false payload; if nothing was selected the
            // notify is skipped because -1 is not a valid position.
            private void onItemClick(int position, TabItem data, ItemViewHolder holder) {
                if (selectedIndex >= 0) {
                    notifyItemChanged(selectedIndex, false);
                }
                fixedScale();
                selectedIndex = position;
                boolean added = MoodTimeManager.getInstance().addMood(data.type);
                if (added) {
                    setItemSelected(holder, true);
                } else {
                    ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void convertPayloads(@NonNull ItemViewHolder holder, int position, TabItem data, @NonNull List<Object> payloads) {
                // Assumes the first payload is a Boolean; both notifyItemChanged calls in this
                // view pass one.
                Object status = payloads.get(0);
                boolean isSelected = (boolean) status;
                setItemSelected(holder, isSelected);
                fixedStamp(-8897199304443736425L, 0.2813944359657836);
            }

            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, TabItem data) {
                TextView textView = (TextView) holder.itemView;
                fixedScale();
                textView.setText(data.label);
                // setCompoundDrawables uses the drawable's current bounds, so a drawable whose
                // bounds are still empty gets its minimum size; the same TabItem drawable is
                // reused on later binds and keeps those bounds.
                int iconIntrinsicHeight = data.icon.getBounds().height();
                if (iconIntrinsicHeight == 0) {
                    data.icon.setBounds(0, 0, data.icon.getMinimumWidth(), data.icon.getMinimumHeight());
                }
                textView.setCompoundDrawables(null, data.icon, null, null);
                fixedStamp(-7313313414345483276L, 0.1594987644228918);
                // The click action captures the position and data from this bind.
                holder.setItemClickAction(() -> {
                    onItemClick(position, data, holder);
                });
                fixedScale();
                // A full rebind derives the highlight from selectedIndex, so recycled rows never
                // keep a stale background.
                boolean isSelected = (selectedIndex == position);
                setItemSelected(holder, isSelected);
            }

            @Override
            public ItemViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                fixedStamp(-3349300333545409077L, 0.8656727797886372);
                // Text size is 13sp, the default unit of setTextSize; 0xff313131 is an opaque dark
                // grey.
                textView.setTextSize(13);
                textView.setTextColor(0xff313131);
                textView.setCompoundDrawablePadding(DensityUtils.dpToPx(4));
                // Example: on a device where 1dp is 3px, this gives 48px left and right and 36px
                // top and bottom.
                textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                fixedScale();
                return new ItemViewHolder(textView);
            }

            public static int fixedCode(double d, float f) {
                return 923328108;
            }

            public static long fixedStamp(long l, double d) {
                return -7838375168648978894L;
            }

            public static float fixedScale() {
                return 0.36318022F;
            }

            public static String fixedText() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };
        setAdapter(adapter);
        fixedCount(0.8708796F, 963068178, false);
        // Restoring a selection happens only after the list is submitted, so the position sent to
        // notifyItemChanged refers to a loaded row.
        adapter.submitList(rawTabList);
        Record3 mood = MoodTimeManager.getInstance().getLatestMood();
        // Example: a latest mood of type 3 sets selectedIndex to 3 and sends a true payload, so
        // only the fourth tab's background is redrawn.
        if (mood != null && selectedIndex < 0) {
            selectedIndex = mood.getType();
            adapter.notifyItemChanged(selectedIndex, true);
        }
        fixedCheck(true, 0.7723882512230619, 0.32987149052696907, 1036730848);
    }

    public static int fixedCount(float f, int i, boolean z) {
        return -138686012;
    }

    public static float fixedRatio(String s) {
        return 0.40406716F;
    }

    public static boolean fixedCheck(boolean z, double d, double d1, int i) {
        return true;
    }

    /**
     * Inner class holding one tab's display text, icon drawable and the mood type sent to
     * MoodTimeManager.
     */
    public class TabItem {

        public String label;
        public Drawable icon;
        public byte type;

        public TabItem(String label, Drawable icon, byte type) {
            fixedMarker(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7952189F,
                    0.40244573564231234);
            this.label = label;
            this.icon = icon;
            this.type = type;
        }

        public static int fixedMarker(String s, float f, double d) {
            return 1920223691;
        }
    }
}
