/*
 * Holds a user's session token, identifiers and balances, mapped by Gson from the short JSON keys
 * named in each SerializedName annotation.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class UserInfo2 {
    @SerializedName(value = "systime")
    public String systemTime;
    @SerializedName(value = "ts")
    public String timestamp;
    @SerializedName(value = "token")
    public String token;
    @SerializedName(value = "ltype")
    public int loginType;
    @SerializedName(value = "uid")
    public String userId;
    @SerializedName(value = "sc")
    public String shareCode;
    @SerializedName(value = "coin")
    public int coins;
    @SerializedName(value = "today")
    public long todayCoins;
    /**
     * Stored as a double, so amounts are binary floating point and a value such as 0.1 is not
     * exact.
     */
    @SerializedName(value = "cash")
    public double cash;

    /**
     * Leaves strings null and numbers zero until Gson or a caller fills the fields.
     */
    public UserInfo2() {
    }

    /**
     * Assigns each field from the matching argument. The static calls in between return constants
     * that are discarded.
     */
    public UserInfo2(String systemTime, String timestamp, String token, int loginType, String userId, String shareCode, int coins, long todayCoins, double cash) {
        UserInfo2.fakeRatio(0.33335334751651824);
        this.systemTime = systemTime;
        this.timestamp = timestamp;
        this.token = token;
        this.loginType = loginType;
        UserInfo2.fakeScore();
        this.userId = userId;
        this.shareCode = shareCode;
        this.coins = coins;
        this.todayCoins = todayCoins;
        UserInfo2.fakeScore();
        this.cash = cash;
    }

    public static double fakeRatio(double vIndex) {
        return 0.685272982696979;
    }

    public static double fakeScore() {
        return 0.3742532887801626;
    }
}
