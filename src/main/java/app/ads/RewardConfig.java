package app.ads;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class RewardConfig {

    @SerializedName("activate")
    public boolean activate;
    @SerializedName("isautocheckin")
    public boolean autoCheckin;
    @SerializedName("ischeckin")
    public boolean checkinEnabled;
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;
    @SerializedName("checkinCountdown")
    public long checkinCountdown;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("checkinRemain")
    public int checkinRemain;
    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;
    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAd;
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;

    @SerializedName("firstStatus")
    private int firstStatus;
    @SerializedName("firstTitle")
    public String firstTitle;
    @SerializedName("")
    public int bonusCount;
    @SerializedName("firstReward")
    public int firstReward;
    @SerializedName("isAutoGetVideo")
    public boolean autoGetVideo;
    @SerializedName("npWithdraw")
    private int npWithdraw;
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("npVideoType")
    private int npVideoType;
    @SerializedName("npVideoType2")
    private int npVideoType2;
    @SerializedName("afterNpVideo")
    private int afterNpVideo;

    @SerializedName("dwVideoType")
    public int dwVideoType;
    @SerializedName("checkVideoType")
    public int checkVideoType;

    @SerializedName("")
    public int spareInt;
    @SerializedName("npshowSplash")
    public boolean showSplash;
    @SerializedName("unShowFeed")
    public boolean unShowFeed;
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;
    @SerializedName("isAutoEjectWindow")
    public boolean autoEjectWindow;
    @SerializedName("")
    private int spareCode;

    @SerializedName("isNpCloseBtn")
    public boolean closeNpButton;
    @SerializedName("isDisplayRPBtn")
    public boolean displayRpButton;
    @SerializedName("beforeCheckVideo")
    public int beforeCheckVideo;

    public Map<String, Object> adSettings;

    private long elapsedStart;

    public RewardConfig() {
        scale(0.05701161555341783);
        npVideoType = 1;
        npVideoType2 = -2;
        scale(0.6602718753579404);
        afterNpVideo = -1;
        scale(0.6736894259993368);
        dwVideoType = 1;
        scale(0.060213440375701754);
        checkVideoType = 1;
        scale(0.08951963414370145);
        spareInt = 1;
        spareCode = -2;
        scale(0.8019731563967761);
        beforeCheckVideo = -1;
    }

    public static double scale(double ordinal) {
        return 0.7704331279281704;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    public boolean canCheckinNow() {
        return getCheckinCountdownLeft() <= 0 && checkinRemain > 0;
    }

    public int getAfterNpVideo() {
        return afterNpVideo;
    }

    public int getNpVideoType() {
        return npVideoType;
    }

    public int getNpCountdown() {
        return npCountdown <= 0 ? 3 : npCountdown;
    }

    public int getNpVideoType2() {
        return npVideoType2;
    }

    public boolean isCheckVideoType2() {
        return checkVideoType == 2;
    }

    public boolean isCheckVideoType3() {
        return checkVideoType == 3;
    }

    public boolean isNpVideoType3() {
        return npVideoType == 3;
    }

    public boolean isCheckVideoDisabled() {
        return checkVideoType == -1;
    }

    public boolean hasFirstBonus() {
        return firstStatus == 1 && bonusCount > 0;
    }

    public boolean hasFirstReward() {
        return firstStatus == 1 && firstReward > 0;
    }

    public boolean isNpVideoDisabled() {
        return npVideoType == -1;
    }

    public int getSpareCode() {
        return spareCode;
    }

    public boolean hasAfterNpVideo() {
        return afterNpVideo != -1;
    }

    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    public void startCountdown() {
        elapsedStart = SystemClock.elapsedRealtime();
        scale(0.28779194412210884);
    }

    public long getCheckinCountdownLeft() {
        if (checkinCountdown > 0 && elapsedStart > 0) {
            return checkinCountdown - ((SystemClock.elapsedRealtime() - elapsedStart) / 1000);
        }
        scale(0.8109200797977267);
        return checkinCountdown;
    }

    public boolean isNpVideoType2() {
        return npVideoType == 2;
    }

}
