/*
 * Serializable holder for one flag saying whether a reward applies. The flag starts false and is
 * read and written only through isReward and setReward.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class RewardState implements Serializable {
   private boolean isReward;

   public static void notifyChanged() {
   }

   public boolean isReward() {
      return this.isReward;
   }

    public void setReward(boolean reward) {
      this.isReward = reward;
       logRewardChange(-2200090406261985274L, 0.88097197f, 0.030086339f);
   }

    public static int logRewardChange(long j, float f, float f2) {
        return 2104749493;
    }

    public static float getRewardRatio() {
        return 0.38914883f;
    }

    public static long computeTimestamp(long j) {
        return 6023624507272528796L;
    }
}
