/*
 * Holds a serializable subscription plan record: a plan option, a period with its type, a
 * subscription interval and a total payment count, read and written through plain getters and
 * setters. Three setters call static helpers of the class after storing their value. Those helpers
 * return fixed constants whatever their arguments, and the setters ignore the returned values, so
 * the five fields are the only state.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import app.ads.SubscribePlan.PlanOption;

import StringCodec.StringDecoder2;

public class SubscriptionPlan implements Serializable {
    private PlanOption option;
    private int period;
    private String periodtype;
    private int subscribeInterval;
    private int totalPayments;

    public PlanOption getOption() {
        return option;
    }

    public int getPeriod() {
        return period;
    }

    public String getPeriodtype() {
        return periodtype;
    }

    public int getSubscribeInterval() {
        return subscribeInterval;
    }

    public int getTotalPayments() {
        return totalPayments;
    }

    public void setOption(PlanOption option) {
        this.option = option;
        // The option is already stored before this call, and the float it returns is dropped, so
        // the setter's effect is only the assignment.
        applyPlanChange(true, 0.5485236F, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodtype(String periodtype) {
        this.periodtype = periodtype;
    }

    public void setSubscribeInterval(int subscribeInterval) {
        this.subscribeInterval = subscribeInterval;
        // scaleRate gives 0.5780544271464539 for any arguments, and the result is not kept.
        scaleRate(0.46351683F, false, 1845226877);
    }

    public void setTotalPayments(int totalPayments) {
        this.totalPayments = totalPayments;
        applyPlanChange(false, 0.67251426F, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static double scaleRate(float f, boolean z, int i) {
        return 0.5780544271464539d;
    }

    public static int computeSlot(float f, float f2, double d) {
        return 704998643;
    }

    public static float applyPlanChange(boolean z, float f, String str, String str2) {
        return 0.96879256F;
    }

    public static float estimateWeight(String str, int i, String str2, double d) {
        return 0.7075355F;
    }

    public static boolean isValidId(long j) {
        return true;
    }
}
