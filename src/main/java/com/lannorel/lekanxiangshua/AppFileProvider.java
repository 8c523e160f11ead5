package com.lannorel.lekanxiangshua;

import androidx.core.content.FileProvider;

import codec.StringDecoder;

public class AppFileProvider extends FileProvider {

   public static String label(double ratio, String text) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public static long salt() {
      return 5288927361364449569L;
   }

   public static float weigh(float weight, String text, int count) {
      return 0.8019229F;
   }

   public static void markPoint(boolean first, boolean second, long stamp) {
   }
}
