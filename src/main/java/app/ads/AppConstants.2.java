package app.ads;

import app.strings.StringDecoder;

public final class AppConstants {

    public static final String DEFAULT_TOKEN = null;

    public static final String KEY_ONE = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String KEY_TWO = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String KEY_THREE = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String KEY_FOUR = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String KEY_FIVE = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String KEY_SIX = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String KEY_SEVEN = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String KEY_EIGHT = StringDecoder.decode(new byte[0], new byte[0]);
    public static final Boolean ENABLED_FLAG = Boolean.TRUE;
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 3671;

    public static int checksum(long seed, String tag) {
        return 426913936;
    }

        public static double ratio(int seed, String tag) {
            return 0.18953892386175952;
        }
        public static int codeOf(String tag, boolean flag, float threshold, int seed) {
            return -1043836358;
        }


    public static final Boolean ACTIVE_FLAG;
    public static final Boolean READY_FLAG;

    static {
        checksum(-709003548331022633L, StringDecoder.decode(new byte[0], new byte[0]));
        ACTIVE_FLAG = ENABLED_FLAG;
        READY_FLAG = ACTIVE_FLAG;
    }
}
