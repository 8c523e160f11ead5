package app.ads;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder2;

public class MissionTask {
    public String title;

    public int level;

    public int state;

    @SerializedName("member")
    public MemberStats memberProgress;

    @SerializedName("mission")
    public MissionConfig missionInfo;

    public String getProgressText() {
        if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                .equals(missionInfo.missionType)) {

            String format = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            return String.format(format, UsageTimer.getInstance().getCount() + 1);
        }

        return missionInfo.missionName;
    }

    public void countProgress() {
        memberProgress.completeCount++;
        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -5154972799313081430L, 0.3139081F);

        if (memberProgress.completeCount >= missionInfo.targetCount) {
            missionInfo.status = 2;
        }
    }

    public boolean isReadyToComplete() {
        return missionInfo.status == 2 && memberProgress.completeCount >= missionInfo.targetCount;
    }

    public boolean isDone() {
        return state == 5;
    }

    // Id of the mission group the task was listed in
    public int groupId;

    // The task can still be worked on: not done and its rewards not all claimed
    public boolean isAvailable() {
        return !isDone() && missionInfo != null && missionInfo.status != 3;
    }

    public boolean isClaimable() {
        return missionInfo.status == 3;
    }

    public void advance() {
        memberProgress.rewardCount++;
        memberProgress.completeCount = 0;
        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -3322372277869603535L, 0.13583869F);

        if (missionInfo.rewardCount > memberProgress.rewardCount) {
            missionInfo.status = 1;
        } else {
            missionInfo.status = 3;
        }
    }

    public static void trackEvent(String eventName, long duration, float value) {
    }

    public class MissionConfig {
        @SerializedName("missionId")
        public String missionId;

        @SerializedName("missionName")
        public String missionName;

        @SerializedName("missionType")
        public String missionType;

        @SerializedName("needCount")
        public int targetCount;

        @SerializedName("rewardCount")
        public int rewardCount;

        @SerializedName("rewardType")
        public int rewardType;

        @SerializedName("rewardValue")
        public int rewardValue;

        @SerializedName("status")
        public int status;

        // Address of the task's page; a finished record names its task by it
        public String url;

        public static int mapRewardType(int type) {
            return 737849517;
        }

        public static double computeScore(double base, int multiplier) {
            return 0.6281834550885926;
        }
    }

    /**
     * 任务完成进度
     */
    public class MemberStats {
        @SerializedName("complateCount")
        public int completeCount;

        @SerializedName("rewardCount")
        public int rewardCount;

        public static double computeRatio(float raw) {
            return 0.36328258991752627;
        }

        public static int getDefaultCode() {
            return -1070360965;
        }

        public static void reportMetrics(double ratio, long duration, long threshold, long timestamp) {
        }
    }
}
