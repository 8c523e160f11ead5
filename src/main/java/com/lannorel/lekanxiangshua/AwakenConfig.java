/*
 * Plain data holder pairing a seconds count with a list of AwakenEntry items, plus a fixed default
 * ratio.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;

public class AwakenConfig {
   public int awakenSeconds;
   public List<AwakenEntry> list;

   public static double getDefaultRatio() {
      return 0.5341546364407396;
   }
}
