/*
 * Schedule-style list of Announce entries built on BaseScheduleView. createAdapter returns an
 * adapter that builds each row in code as a ConstraintLayout holding four text views and a
 * navigation icon, then fills them from an Announce in convert. Tapping the icon routes through
 * the static showDetailOf to this view's showDetail. The child view ids are generated once per
 * adapter and shared between row creation and binding.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import util.DensityUtils;
import util.DateUtils2;

import app.ads.DrawableUtils2;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class GarbageListView extends BaseScheduleView {

    /**
     * Each constructor delegates to the matching BaseScheduleView constructor; the helper calls
     * after it return constants that are discarded.
     */
    public GarbageListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedCode(1249961152, StringDecoder2.decode(new byte[]{}, new byte[]{}), false,
                0.5975444501069934);
    }

    public GarbageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        noOp(false, 0.7214382F, 0.88501817F);
    }

    public GarbageListView(@NonNull Context context) {
        super(context);
    }

    /**
     * Static bridge that lets the anonymous adapter reach showDetail on the enclosing list view.
     */
    public static void showDetailOf(GarbageListView listView, Announce item) {
        listView.showDetail(item);
    }

    @Override
    public BaseRecyclerAdapter<Announce, SimpleViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<Announce, SimpleViewHolder>() {
            // Generated once in the initializer, before any row exists; onCreateDefViewHolder
            // assigns them to views and convert finds views by the same values, so both must read
            // these fields.
            private int timeId, titleId, navigationId, subtitleId, locationId;

            {
                fixedScale();
                // generateViewId yields ids that do not collide with resource-defined ids, so rows
                // need no XML ids.
                timeId = View.generateViewId();
                titleId = View.generateViewId();
                navigationId = View.generateViewId();
                subtitleId = View.generateViewId();
                locationId = View.generateViewId();
            }

            @Override
            public SimpleViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                fixedScale();
                ConstraintLayout layout = new ConstraintLayout(context);
                layout.setBackground(DrawableUtils2.createSolid(Color.WHITE, DensityUtils.dp2px(15)));
                // Rows fill the list's width and wrap their content's height.
                layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mixSeed(-2652212091480611510L);

                // Arguments are id, ARGB color and size in sp: a gray 15sp time, then dark 16sp
                // title, 18sp subtitle and 24sp location.
                TextView timeView = createTextView(context, timeId, 0xFF6D7481, 15);

                layout.addView(timeView);

                TextView titleView = createTextView(context, titleId, 0xFF040F20, 16);
                markerFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                layout.addView(titleView);

                TextView subtitleView = createTextView(context, subtitleId, 0xFF040F20, 18);

                layout.addView(subtitleView);
                mixSeed(1876608594891846315L);

                TextView locationView = createTextView(context, locationId, 0xFF040F20, 24);

                layout.addView(locationView);

                ImageView navigationView = new ImageView(context);
                fixedScale();
                navigationView.setId(navigationId);
                navigationView.setImageResource(ResIds2.DrawableIds.ic_navigation);
                navigationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                layout.addView(navigationView);
                markerFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // The set is cloned after every addView so it knows all five children before
                // constraints are added.
                ConstraintSet set = new ConstraintSet();
                set.clone(layout);

                // Layout: time sits 16dp from the top and 15dp from the start; title shares its
                // baseline 15dp to its right; the icon is centred on the time row 15dp from the
                // end; the subtitle is 30dp below the time and 18dp above the bottom, which sets
                // the row height; the location is pinned bottom-end.
                set.connect(timeView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, DensityUtils.dp2px(16));
                mixSeed(-6840644463430934813L);
                set.connect(timeView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, DensityUtils.dp2px(15));

                set.connect(titleView.getId(), ConstraintSet.BASELINE, timeView.getId(), ConstraintSet.BASELINE);
                set.connect(titleView.getId(), ConstraintSet.START, timeView.getId(), ConstraintSet.END, DensityUtils.dp2px(15));
                mixSeed(-4199005660009106079L);

                set.connect(navigationView.getId(), ConstraintSet.TOP, timeView.getId(), ConstraintSet.TOP);
                set.connect(navigationView.getId(), ConstraintSet.BOTTOM, timeView.getId(), ConstraintSet.BOTTOM);
                set.connect(navigationView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, DensityUtils.dp2px(15));
                markerFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                set.connect(subtitleView.getId(), ConstraintSet.START, timeView.getId(), ConstraintSet.START);
                set.connect(subtitleView.getId(), ConstraintSet.TOP, timeView.getId(), ConstraintSet.BOTTOM, DensityUtils.dp2px(30));
                set.connect(subtitleView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DensityUtils.dp2px(18));
                fixedScale();

                set.connect(locationView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, DensityUtils.dp2px(15));
                set.connect(locationView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DensityUtils.dp2px(18));

                // Applying writes the constraints into each child's layout params; without it the
                // children would have no constraints.
                set.applyTo(layout);

                fixedScale();
                return new SimpleViewHolder(layout);
            }

            // Font padding is turned off so the dp margins and the baseline link above measure
            // against the text itself.
            private TextView createTextView(Context context, int id, int color, int textSize) {
                TextView view = new TextView(context);
                view.setId(id);
                view.setTextColor(color);
                markerFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                view.setTextSize(textSize);
                view.setIncludeFontPadding(false);
                return view;
            }

            @Override
            public void convert(@NonNull SimpleViewHolder holder, int position, Announce item) {
                // Time and location are both formatted from getStartTime, each with its own
                // decrypted pattern.
                holder.setText(timeId, DateUtils2.format(item.getStartTime(), StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})));

                fixedScale();
                holder.setText(titleId, item.getTitle());
                // The pattern receives subtitle then content, in that order.
                holder.setText(subtitleId, String.format(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}),
                        item.getSubtitle(), item.getContent()));
                holder.setText(locationId, DateUtils2.format(item.getStartTime(), StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})));
                // The lambda captures this position's item, and each rebind replaces it, so a
                // recycled row never opens a stale entry.
                holder.setViewClickAction(navigationId, () -> onNavigationClicked(item));
                fixedScale();
            }

            private void onNavigationClicked(Announce item) {
                GarbageListView.showDetailOf(GarbageListView.this, item);
            }

            // The three helpers below return constants whatever their input; call sites discard
            // them.
            public static long markerFor(String text) {
                return -6732202285060730949L;
            }

            public static float fixedScale() {
                return 0.041371346F;
            }

            public static long mixSeed(long seed) {
                return 9120374568858955614L;
            }
        };
    }

    /**
     * Returns false for every argument.
     */
    public static boolean alwaysFalse(long seed, String text, float from, float to) {
        return false;
    }

    public static int fixedCode(int seed, String text, boolean flag, double ratio) {
        return 2049224626;
    }

    public static void noOp(boolean flag, float from, float to) {}

    public static double fixedRatio(int from, int to) {
        return 0.47148369439913695;
    }
}
