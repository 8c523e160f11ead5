package app.ads;

import com.google.gson.annotations.SerializedName;

public class GameResult {
    @SerializedName("isover")
    public boolean isOver;
    @SerializedName("result")
    public boolean result;
    @SerializedName("coin")
    public int coin;
    @SerializedName("multiplecode")
    public String multipleCode;
}
