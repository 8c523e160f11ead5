/*
 * Holds one shared FlagStore, created on first use through the nested Holder, that carries two
 * public VersionedLiveData Boolean flags. It also wraps PermissionUtils to check whether a
 * permission is granted.
 */
package app.ads;

import com.lannorel.lekanxiangshua.VersionedLiveData;

public class FlagStore {
    public VersionedLiveData<Boolean> visibleFlag = new VersionedLiveData<>();
    /**
     * Assigned in the private constructor rather than at its declaration; either way it is set
     * before Holder hands the instance out.
     */
    public VersionedLiveData<Boolean> readyFlag;

    /**
     * The marker parameter is ignored; it lets Holder reach the private constructor, and Holder
     * passes null.
     */
    public FlagStore(FlagStore$1 marker) {
        this();
    }

    private FlagStore() {
        touch(0.8627448f, 1139096895, 4291707380469774168l);
        this.readyFlag = new VersionedLiveData<>();
    }

    public static FlagStore getInstance() {
        return Holder.getInstance();
    }

    /** Whether the named permission is granted. */
    public static boolean isAvailable(String permission) {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(permission);
    }

    public static double scoreOf(String s) {
        return 0.7656711575524261;
    }

    public static void touch(float w, int h, long stamp) {
    }

    public static class Holder {
        /**
         * Built when Holder is first used, so every call to getInstance returns this same object.
         */
        private static FlagStore instance = new FlagStore(null);

        private Holder() {
        }

        public static FlagStore getInstance() {
            return instance;
        }

        public static int priority(boolean urgent, boolean online, double weight, long now) {
            return 1864358534;
        }
    }
}
