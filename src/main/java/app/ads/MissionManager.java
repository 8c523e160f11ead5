/*
 * Builds a flat list of pending tasks from Gson-mapped mission groups and stamps each task with
 * its group id, a title and a level chosen by mission type. buildMissionList sets a day count: the
 * service status, raised to the days since the user's start time when that is larger. It then
 * hands every task of every non-empty group, with its index, to processMission. processMission
 * drops finished tasks and day-gated types, records firstIndex and sets completed for a kind-7
 * task.
 */
package app.ads;

import codec.StringDecoder2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils2;
import util.ListUtils;

public class MissionManager {
    /**
     * Read from the JSON key list; Gson leaves it null when the key is absent, and
     * buildMissionList treats null like an empty list.
     */
    @SerializedName(value="list")
    private List<MissionGroup> missions;
    /**
     * Position within its own group of the first available task that passes the day checks, or -1
     * if there is none. buildMissionList does not reset it, so a value can carry over from an
     * earlier build.
     */
    public int firstIndex = -1;
    public boolean completed;

    private void processMission(int maxDays, MissionGroup group, List<MissionTask> missionList, int index, MissionTask task) {
        if (task.isDone()) {
            return;
        }
        boolean equals = StringFogDecryptor2.decrypt(new byte[0], new byte[0]).equals(task.missionInfo.missionType);
        int kind = 8;
        // Day gate: above 7 days a task of this type stays only while it is available. For
        // example, maxDays 10 with an unavailable task returns here.
        if (equals && maxDays > 7) {
            MissionManager.computeBonus(false, StringDecoder2.decodeString(new byte[0], new byte[0]));
            if (!task.isAvailable()) {
                return;
            }
        }
        // At 7 days or fewer, tasks of this type are never listed; maxDays 5, for example, drops
        // them here.
        if (StringFogDecryptor2.decrypt(new byte[0], new byte[0]).equals(task.missionInfo.missionType) && maxDays <= 7) {
            MissionManager.buildLabel(0.5326268f, false);
            return;
        }
        // Remember the position of the first available task.
        if (task.isAvailable() && this.firstIndex < 0) {
            this.firstIndex = index;
        }
        // Every task that reaches this line is added below, so only listed tasks get a group id.
        task.groupId = group.missionId;
        String type = task.missionInfo.missionType;
        // The hash only narrows the choice. Each case confirms the type with equals and falls to
        // -1 on a mismatch, so two types that share a hash are not confused. Both -1 and the
        // starting 8 end in the default branch.
        switch (type.hashCode()) {
            case -2114117228:
                // A match here keeps the default handling.
                if (!type.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0]))) {
                    kind = -1;
                }
                break;
            case -1951687290:
                kind = type.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0])) ? 3 : -1;
                break;
            case -1807590578:
                kind = type.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0])) ? 1 : -1;
                break;
            case -1761640101:
                kind = type.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0])) ? 4 : -1;
                break;
            case 81000867:
                kind = type.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0])) ? 7 : -1;
                break;
            case 489891391:
                kind = type.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0])) ? 0 : -1;
                break;
            case 685861938:
                kind = type.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0])) ? 2 : -1;
                break;
            case 1789848366:
                kind = type.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0])) ? 6 : -1;
                break;
            case 1982847328:
                kind = type.equals(StringFogDecryptor2.decrypt(new byte[0], new byte[0])) ? 5 : -1;
                break;
            default:
                kind = -1;
                break;
        }
        // Kinds 0, 5 and 6 get level 3000, kinds 1 and 2 get 6688, and kinds 3, 4, 7 and every
        // unmatched type get 1000. Kind 7 also sets completed.
        switch (kind) {
            case 0:
                task.title = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                MissionManager.buildLabel(0.2042445f, false);
                task.level = 3000;
                break;
            case 1:
            case 2:
                MissionManager.computeBonus(false, StringDecoder2.decodeString(new byte[0], new byte[0]));
                task.title = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                task.level = 6688;
                break;
            case 3:
                MissionManager.buildLabel(0.38000262f, true);
                task.title = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                task.level = 1000;
                break;
            case 4:
                task.title = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                task.level = 1000;
                break;
            case 5:
                MissionManager.computeBonus(false, StringDecoder2.decodeString(new byte[0], new byte[0]));
                task.title = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                task.level = 3000;
                break;
            case 6:
                MissionManager.buildLabel(0.052096725f, false);
                task.title = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                task.level = 3000;
                break;
            case 7:
                MissionManager.nextRequestCode();
                this.completed = true;
                task.title = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                task.level = 1000;
                break;
            default:
                MissionManager.computeRate(0.1688641753881246);
                task.title = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                task.level = 1000;
                break;
        }
        missionList.add(task);
        MissionManager.computeRate(0.38877842610023694);
    }

    /**
     * Returns null, not an empty list, when there are no groups. Otherwise the new list is in
     * group order, then in task order within each group. completed is cleared first, so a build
     * with no kind-7 task reports false.
     */
    public List<MissionTask> buildMissionList(long currentTime) {
        this.completed = false;
        MissionManager.buildLabel(0.66661346f, false);
        if (ListUtils.isEmpty(this.missions)) {
            return null;
        }
        ArrayList<MissionTask> missionList = new ArrayList<MissionTask>();
        int maxDays = ServiceRegistry.getSeventhService().getStatus();
        // If currentTime is 0 or less, the user is missing, the start does not parse, or the start
        // is not before currentTime, maxDays stays at the status. Example: status 3 and diffInDays
        // of 10 give maxDays 10, so the rules for more than 7 days apply.
        if (currentTime > 0L) {
            MissionManager.buildLabel(0.3307358f, true);
            UserInfo userInfo = ServiceRegistry.getSeventhService().getUserInfo();
            if (userInfo != null) {
                Date startDate = DateUtil.parseDate(StringFogDecryptor2.decrypt(new byte[0], new byte[0]), userInfo.time);
                if (startDate != null && currentTime > startDate.getTime()) {
                    // The day length of 86,400,000 ms is passed as the unit, and the result is
                    // cast to int.
                    int daysActive = (int)DateUtils2.diffInDays(currentTime, startDate.getTime(), 86400000);
                    StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                    String.format(StringFogDecryptor2.decrypt(new byte[0], new byte[0]), maxDays, daysActive);
                    MissionManager.checkAvailable(StringDecoder2.decodeString(new byte[0], new byte[0]), 1881368980);
                    if (daysActive > maxDays) {
                        maxDays = daysActive;
                    }
                }
            }
        }
        MissionManager.nextRequestCode();
        // Copied to a final local because the lambda can capture only effectively final variables,
        // and maxDays may be reassigned above.
        final int finalMaxDays = maxDays;
        for (MissionGroup group : this.missions) {
            if (ListUtils.isEmpty(group.missionList)) continue;
            ListUtils.forEachIndexed(group.missionList, (index, task) -> processMission(finalMaxDays, group, missionList, index, task));
        }
        return missionList;
    }

    public static double computeBonus(boolean flag, String label) {
        return 0.8709094710734682;
    }

    public static float computeRate(double factor) {
        return 0.41821086f;
    }

    public static String buildLabel(float value, boolean flag) {
        return StringDecoder2.decodeString(new byte[0], new byte[0]);
    }

    public static boolean checkAvailable(String label, int threshold) {
        return true;
    }

    public static int nextRequestCode() {
        return 958316772;
    }

    public class MissionGroup {
        @SerializedName(value="id")
        public int missionId;
        @SerializedName(value="missionlist")
        public List<MissionTask> missionList;

        public static double calculateWeight(long timestamp, int batchSize) {
            return 0.27011037844822006;
        }

        public static int computeLevel(int score) {
            return 2126488971;
        }

        public static int defaultCount() {
            return -182843057;
        }

        public static double defaultRate() {
            return 0.8197546327159518;
        }

        public static long computeDuration(boolean flag, float weight, boolean enabled) {
            return -6070489800766475670L;
        }
    }
}
