/*
 * Gives BasePlayerActivity its layout, its play and pause icons, and a cover resource for each
 * item. The cover comes from the item's badgeRes.
 */
package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;

public class PlayerActivity extends BasePlayerActivity {
@Override
   public int getLayoutResId() {
      return ResIds2.LayoutIds.PLAYER;
   }

   @Override
   public int getPlayIcon() {
      return ResIds2.DrawableIds.PLAY_ICON;
   }

   @Override
   public int getPauseIcon() {
      return ResIds2.DrawableIds.PAUSE_ICON;
   }

   @Override
   public int getCoverResId(DrawableItem material) {
      // The cover shown for an item is its badgeRes.
      return material.badgeRes;
   }

   /**
    * The three String helpers ignore their arguments and return Decoder.decode of empty arrays;
    * getMaxItems and getSeed return fixed numbers.
    */
   public static String formatLabel(String attribute, int count, long value) {
      return Decoder.decode(new byte[]{}, new byte[]{});
   }

   public static String getSuffix(int offset, int limit, long seed) {
      return Decoder.decode(new byte[]{}, new byte[]{});
   }

   public static int getMaxItems(boolean enabled, double weight) {
      return -1958742997;
   }

   public static String getPrefix(int width, float height, boolean enabled) {
      return Decoder.decode(new byte[]{}, new byte[]{});
   }

   public static long getSeed() {
      return 5124585596461408846L;
   }
}
