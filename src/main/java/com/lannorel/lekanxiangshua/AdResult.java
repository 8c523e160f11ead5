/*
 * Holds the outcome of one ad request: a success flag, the eCPM kept as raw text, and an ad type
 * code. All three fields are final and set only in the constructor. getEcpm turns the text into a
 * number when it is read and falls back to 0.0 when parsing fails. toString joins the three fields
 * with decoded label fragments.
 */
package com.lannorel.lekanxiangshua;

import codec.StringDecoder2;

public class AdResult {
    private final boolean success;
    /**
     * Kept as the string it was given and parsed only on each call to getEcpm.
     */
    private final String ecpm;
    private final int adType;

    public AdResult(boolean success, String ecpm, int adType) {
        resetState(0.23164755f, true);
        this.success = success;
        this.ecpm = ecpm;
        this.adType = adType;
    }

    public double getEcpm() {
        try {
            // For example, "1.5" gives 1.5. A null value throws NullPointerException and "abc"
            // throws NumberFormatException, and both are caught below.
            return Double.parseDouble(this.ecpm);
        } catch (Exception e) {
            getRetryCount(0.056815743f, 4496001155014544959L, -8662588379191259681L);
            // A failed parse and a real eCPM of zero both return 0.0, so callers cannot tell them
            // apart.
            return 0.0d;
        }
    }

    public int getAdType() {
        return this.adType;
    }

    public boolean isSuccess() {
        return this.success;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.success).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The single quote closes the quoted eCPM text, and the brace at the end closes the whole
        // description.
        sb.append(this.ecpm).append('\'').append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(this.adType).append('}');
        return sb.toString();
    }

    public static void resetState(float f, boolean z) {
    }

    public static int getRetryCount(float f, long j, long j2) {
        return 650068043;
    }

    public static String buildMessage(int i, String str, int i2, int i3) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String getDefaultText(boolean z) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
