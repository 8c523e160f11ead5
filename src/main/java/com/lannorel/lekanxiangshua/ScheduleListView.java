/*
 * Lists Announce items in rows built entirely in code. The adapter generates its view ids once per
 * adapter instance. onCreateDefViewHolder assigns four of these ids to the labels of a
 * ConstraintLayout row, and convert writes the title, formatted start time and subtitle text into
 * views found by the same ids. A placeholder thumbnail sized by a dimension ratio fills the row
 * width; the title, time and an arrow action label sit over it, and the subtitle is centered
 * toward its end side. Tapping the action label reaches showDetail through dispatchShowDetail.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import util.DateUtils2;
import util.DensityUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class ScheduleListView extends BaseScheduleView {

    public ScheduleListView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScheduleListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScheduleListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static bridge that the anonymous adapter uses to call showDetail on the outer view.
     */
    public static void dispatchShowDetail(ScheduleListView view, Announce item) {
        view.showDetail(item);
    }

    @Override
    public SimpleListAdapter<Announce, SimpleViewHolder> createAdapter() {
        return new SimpleListAdapter<Announce, SimpleViewHolder>() {
            // generateViewId gives ids that do not collide with other generated ids. Every row of
            // this adapter shares them, which works because each row is its own view tree.
            private int labelId = View.generateViewId();
            private int titleId = View.generateViewId();
            private int actionId = View.generateViewId();
            private int subtitleId = View.generateViewId();
            private int extraId = View.generateViewId();

            private void onItemClick(Announce item) {
                ScheduleListView.dispatchShowDetail(ScheduleListView.this, item);
            }

            // Sizes are in sp, since setTextSize without a unit uses scaled pixels. Font padding
            // is turned off so the dp margins set later apply without the font's extra top and
            // bottom space.
            private TextView createLabel(Context context, int id, int textColor, int textSize) {
                TextView label = new TextView(context);
                measureScale(0.9142996963653548, 565802754);
                label.setId(id);
                label.setTextColor(textColor);
                label.setTextSize(textSize);
                label.setIncludeFontPadding(false);
                lookupLabel(4149588361926593271L, 0.38729542F, -6182474125641976969L, -447737829);
                // 16 is Gravity.CENTER_VERTICAL.
                label.setGravity(16);
                return label;
            }

            @Override
            public void convert(@NonNull SimpleViewHolder holder, int position, Announce item) {
                holder.setText(titleId, item.getTitle());
                measureScale(0.5363177618969411, -338640335);
                // The start time is formatted with the pattern returned by
                // StringFogDecryptor2.decrypt.
                holder.setText(labelId, DateUtils2.format(item.getStartTime(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                // Subtitle and content are passed to String.format, in that order.
                holder.setText(subtitleId, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getSubtitle(), item.getContent()));
                // Only the action label reacts to taps; the row itself gets no click action here.
                holder.setViewClickAction(actionId, () -> {
                    onItemClick(item);
                });
            }

            @Override
            public SimpleViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                isVisibleFlag(-1302927540);
                ConstraintLayout constraintLayout = new ConstraintLayout(context);
                // Full width, with the height wrapping the thumbnail's derived height.
                constraintLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                ImageView thumb = new ImageView(context);
                thumb.setId(View.generateViewId());
                lookupLabel(3957486556986657948L, 0.5388224F, -6755909009213836937L, 1100505922);
                thumb.setImageResource(ResIds2.DrawableIds.placeholder);
                // A height of 0 lets the ConstraintSet dimension ratio below set the thumbnail
                // height from the full width.
                constraintLayout.addView(thumb, new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

                measureScale(0.5479784159525828, 953332195);
                // Colors are opaque ARGB ints written as signed decimals, with -1 being white; the
                // last argument is the text size in sp.
                TextView timeLabel = createLabel(context, labelId, -9603967, 13);
                constraintLayout.addView(timeLabel);

                TextView titleLabel = createLabel(context, titleId, -16511200, 17);
                isVisibleFlag(-699400070);
                constraintLayout.addView(titleLabel);

                TextView subtitleLabel = createLabel(context, subtitleId, -1, 18);
                subtitleLabel.setGravity(Gravity.CENTER);
                // A width of 0 is resolved by the 30 percent width constraint set below.
                constraintLayout.addView(subtitleLabel, new RecyclerView.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));

                Drawable arrowDrawable = context.getResources().getDrawable(ResIds2.DrawableIds.arrow, null);
                isVisibleFlag(1865703533);
                // setCompoundDrawables draws the drawable at its own bounds, so without setBounds
                // it would have zero size; the tint matches the action label's text color.
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                arrowDrawable.setTint(0xFFAAB1BD);

                TextView actionLabel = createLabel(context, actionId, 0xFFAAB1BD, 12);
                actionLabel.setCompoundDrawables(arrowDrawable, null, null, null);
                isVisibleFlag(232601276);
                actionLabel.setCompoundDrawablePadding(DensityUtils.dpToPx(6));
                actionLabel.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                constraintLayout.addView(actionLabel);

                // clone copies the layout of the children already added, so every view must be
                // added before this point.
                ConstraintSet constraintSet = new ConstraintSet();
                lookupLabel(-4127962306473018926L, 0.78332293F, 2596170680475976424L, -2040005356);
                constraintSet.clone(constraintLayout);
                constraintSet.setDimensionRatio(thumb.getId(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                constraintSet.connect(thumb.getId(), ConstraintSet.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.TOP);

                isVisibleFlag(1619351411);
                // The title sits 14dp from the top and start; the time label is placed 8dp below
                // it, and the action label shares its start.
                constraintSet.connect(titleLabel.getId(), ConstraintSet.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.TOP, DensityUtils.dpToPx(14));
                constraintSet.connect(titleLabel.getId(), ConstraintSet.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.START, DensityUtils.dpToPx(14));

                constraintSet.connect(timeLabel.getId(), ConstraintSet.TOP, titleLabel.getId(), ConstraintSet.BOTTOM, DensityUtils.dpToPx(8));
                lookupLabel(3029168957913239558L, 0.092802286F, -1182444872638951116L, 2102475530);
                constraintSet.connect(timeLabel.getId(), ConstraintSet.START, titleLabel.getId(), ConstraintSet.START);

                // The action label's bottom is 14dp above the thumbnail's bottom, so it lies over
                // the image.
                constraintSet.connect(actionLabel.getId(), ConstraintSet.BOTTOM, thumb.getId(), ConstraintSet.BOTTOM, DensityUtils.dpToPx(14));
                constraintSet.connect(actionLabel.getId(), ConstraintSet.START, titleLabel.getId(), ConstraintSet.START);

                measureScale(0.08266342167140517, -324910616);
                // The subtitle is centered vertically on the thumbnail and takes 30 percent of the
                // row width. With both sides constrained, the horizontal bias of 1 set below
                // pushes it to the end edge.
                constraintSet.centerVertically(subtitleLabel.getId(), thumb.getId());
                constraintSet.constrainPercentWidth(subtitleLabel.getId(), 0.3F);
                constraintSet.connect(subtitleLabel.getId(), ConstraintSet.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.START);
                constraintSet.connect(subtitleLabel.getId(), ConstraintSet.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.END);

                constraintSet.setHorizontalBias(subtitleLabel.getId(), 1f);
                lookupLabel(-7623255660791745237L, 0.39236856F, -6039798926843267894L, -2119501188);
                // applyTo must run after every connect call; constraints added to the set
                // afterwards would not reach the views.
                constraintSet.applyTo(constraintLayout);

                return new SimpleViewHolder(constraintLayout);
            }

            // Returns the same constant for any arguments.
            public static float measureScale(double d, int i) {
                return 0.444804f;
            }

            public static String lookupLabel(long j, float f, long j2, int i) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            // Returns true for every input.
            public static boolean isVisibleFlag(int i) {
                return true;
            }
        };
    }

    public static void init() {
    }

    /**
     * Each of these static helpers returns a constant or does nothing.
     */
    public static double getDefaultRatio() {
        return 0.273630385110713D;
    }

    public static long getSeedValue() {
        return 1387723225212782778L;
    }

    public static void trackEvent(String str) {
    }

    public static float computeWeight(String str, String str2) {
        return 0.53280044f;
    }
}
