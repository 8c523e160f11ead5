/*
 * Holds the views for one tab row of an EpisodeUnlockAdapter: the constructor looks up a container
 * LinearLayout and a title TextView in the item view once, and the static getters return them so
 * the adapter can bind without searching the view again.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class TabViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the adapter that created this holder.
         */
        public final EpisodeUnlockAdapter adapter;
        private LinearLayout container;
        private TextView titleView;

        public TabViewHolder(EpisodeUnlockAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            fixedStamp(682827452);
            // Lookups are cast straight to their view types, so the item layout must contain both
            // ids with matching view classes; a missing id leaves the field null.
            container = (LinearLayout) itemView.findViewById(ResourceIds2.IdsA.containerId);
            fixedStamp(-377472885);
            titleView = (TextView) itemView.findViewById(ResourceIds2.IdsA.titleId);
        }

        public static TextView getTitleView(TabViewHolder holder) {
            return holder.titleView;
        }

        public static LinearLayout getContainer(TabViewHolder holder) {
            return holder.container;
        }

        public static long fixedStamp(int i) {
            return -6901375377476555258L;
        }

        public static double fixedRatio() {
            return 0.38740743043227743;
        }

        public static int fixedCount(double d, float f, double d1, double d2) {
            return 1493790476;
        }

        public static boolean fixedCheck(long l, String s, float f, long l1) {
            return false;
        }

        public static void noOp(boolean z) {}
}
