/*
 * Holds app-wide values in public static fields: integer constants written as small arithmetic
 * expressions, strings produced by StringDecoder.decode while the class initializes, a few boolean
 * flags, and helpers that either return fixed results or ask the AppUtils library for the app's
 * package name and label. Nothing needs an instance, and callers read the fields directly. Static
 * field initializers and the two static blocks run once, top to bottom in source order, when the
 * class is initialized. As a result, each decoded string and the ACTIVE_FLAG and READY_FLAG values
 * are set before any other class can read them.
 */
package app.ads;

import strings.StringDecoder;

public class AppConstants {

    /**
     * Each int here is a constant expression folded by the compiler, for example -1 + 3002 gives
     * 3001. Because it is a compile-time constant, its value is copied into every class that reads
     * it, so changing it means recompiling those classes, and reading it does not trigger this
     * class's initialization.
     */
    public static final int CONST_A16 = -1 + 3002;
    public static final int CONST_A73 = -2 + 1205;
    public static final int CONST_A44 = 2 * 7;
    public static final int CONST_A69 = 1 * 800;
    /**
     * This is evaluated left to right in int arithmetic: 7 * 3000 = 21000, then 21000 / 7 = 3000,
     * with no overflow at these sizes.
     */
    public static final int CONST_A70 = 7 * 3000 / 7;
    public static final int CONST_A71 = 4 + 4;
    /**
     * Unlike the ints, the strings come from a method call, so they are not compile-time
     * constants. Each is computed once during class initialization, in source order, and reading
     * any of them forces that initialization to run first.
     */
    public static final String STR_45 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int CONST_A66 = -2 + 3003;
    public static final int CONST_A12 = 2 * 3 + 1;
    public static final int CONST_A82 = 50;
    public static final String STR_04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int CONST_A26 = 16 + 4;
    public static final String STR_33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A25 = -9 + 1213;
    public static final String STR_43 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STR_34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A15 = 12;
    public static final int CONST_A41 = 5 - 2;

    public static final int CONST_A30 = 60;
    public static final String STR_37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int CONST_A09 = 6;
    public static final int CONST_A02 = 102;
    public static final int CONST_A59 = 7 + 1993;
    public static final String STR_18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * -3 + 30004 folds to 30001.
     */
    public static final int CONST_A05 = -3 + 30004;
    public static final int CONST_A13 = 1 * 10 * 3;
    public static final int CONST_A52 = -2 + 42;
    public static final int CONST_A40 = -1 + 3;

    public static final int CONST_A22 = 5 + 1196;
    public static final String STR_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A79 = 1;

    public static final String STR_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A49 = 1;

    public static final int CONST_A07 = -3 + 3003;
    public static final int CONST_A38 = 1;
    public static final String STR_48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A14 = 112 - 11;
    public static final String STR_02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STR_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 2 * 2 * 25 folds to 100.
     */
    public static final int CONST_A01 = 2 * 2 * 25;
    public static final int CONST_A51 = 7 - 5;
    public static final String STR_36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A34 = 9010;

    public static final int CONST_A46 = 16 / 2;

    public static final int CONST_A42 = 5 - 3;
    public static final int CONST_A35 = 2 * 4000 / 2;
    /**
     * Integer division runs left to right: 100 / 2 = 50, then 50 / 5 = 10. Both steps divide
     * exactly here, but any step that did not would truncate toward zero.
     */
    public static final int CONST_A63 = 100 / 2 / 5;
    public static final String STR_39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_54 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_24 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STR_51 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A18 = 7002;
    public static final String STR_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_50 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A54 = 4;
    public static final int CONST_A10 = 2;
    public static final String STR_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A55 = 4;
    public static final int CONST_A81 = 3 - 1;
    public static final int CONST_A27 = -2 + 5002;

    /**
     * 2 + 1 + 0 folds to 3.
     */
    public static final int CONST_A60 = 2 + 1 + 0;
    public static final int CONST_A86 = -5 + 20;
    public static final int CONST_A74 = -1 + 703;
    public static final String STR_30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A17 = -1 + 102;
    public static final String STR_40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_41 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STR_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A19 = 1202;
    public static final String STR_31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A32 = -3 + 4004;

    public static final int CONST_A77 = 11 - 6;
    public static final String STR_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STR_53 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A28 = 5 - 4;
    public static final int CONST_A68 = 3 * 5 - 2;

    public static final String STR_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A62 = 5;
    public static final String STR_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A58 = 6 * 1000;
    public static final int CONST_A08 = 10;

    public static final String STR_29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A20 = 1 + 3 - 0;
    public static final int CONST_A48 = 2;

    public static final int CONST_A33 = 2;
    public static final int CONST_A03 = 6 - 2 - 1;
    public static final String STR_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int CONST_A36 = 701;
    public static final String STR_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int CONST_A57 = 9000;
    public static final int CONST_A45 = 9020;

    /**
     * flagA and flagB are public, non-final and start false, so any class can change them at run
     * time.
     */
    public static boolean flagA = false;
    public static boolean flagB = false;
    /**
     * flagC is set to false by the static block below. sdkInitialized and configChecked are not
     * assigned in this class and hold Java's default false until other code writes them.
     */
    public static boolean flagC;
    public static boolean sdkInitialized;
    public static boolean configChecked;

    static {
        // Runs during class initialization, after every field declared above it. The result of
        // isEnabled is discarded, and flagC is then given false explicitly, which matches its
        // default.
        isEnabled();
        flagC = false;
    }

    /**
     * Takes no input and always returns true.
     */
    public static boolean isEnabled(){
        return true;
    }

    // Ignores its arguments and always returns true.
    public static boolean checkFlag(boolean paramBoolean, float paramFloat){
        return true;
    }

    public static final int CONST_A39 = 2001;
    public static final int CONST_A75 = 2 + 1;
    /**
     * Multiplication binds first, so 3 - 1 * 0 is 3 - 0 = 3, not (3 - 1) * 0 = 0.
     */
    public static final int CONST_A84 = 3 - 1 * 0;
    public static final String STR_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_52 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int CONST_A04 = 11;
    public static final int CONST_A06 = 700;
    public static final int CONST_A11 = 100;
    public static final int CONST_A21 = 1;
    public static final int CONST_A23 = 1;
    public static final int CONST_A24 = 7001;
    public static final int CONST_A29 = 6;
    public static final int CONST_A31 = 5;
    public static final int CONST_A37 = 5;
    public static final int CONST_A43 = 106;
    public static final int CONST_A47 = 1;
    public static final int CONST_A50 = 4;
    public static final int CONST_A53 = 3;
    public static final int CONST_A56 = 7;
    public static final int CONST_A61 = 1;
    public static final int CONST_A64 = 6;
    public static final int CONST_A65 = 9;
    public static final int CONST_A67 = 9011;
    public static final int CONST_A72 = 9001;
    public static final int CONST_A76 = 99;
    public static final int CONST_A78 = 2000;
    public static final int CONST_A80 = 1;
    public static final int CONST_A83 = 2;
    public static final int CONST_A85 = 9021;
    public static final int CONST_A87 = 2;

    public static final String STR_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_44 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_55 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A final String set to null is not a constant expression, so readers get null at run time and
     * must check for it before dereferencing.
     */
    public static final String DEFAULT_TOKEN = null;

    /**
     * KEY_ONE through KEY_EIGHT are produced the same way as the STR fields, with one decode call
     * each during class initialization.
     */
    public static final String KEY_ONE = StringDecoder.decode(new byte[0], new byte[0]);

    public static final String KEY_TWO = StringDecoder.decode(new byte[0], new byte[0]);

    public static final String KEY_THREE = StringDecoder.decode(new byte[0], new byte[0]);

    public static final String KEY_FOUR = StringDecoder.decode(new byte[0], new byte[0]);

    public static final String KEY_FIVE = StringDecoder.decode(new byte[0], new byte[0]);

    public static final String KEY_SIX = StringDecoder.decode(new byte[0], new byte[0]);

    public static final String KEY_SEVEN = StringDecoder.decode(new byte[0], new byte[0]);

    public static final String KEY_EIGHT = StringDecoder.decode(new byte[0], new byte[0]);

    /**
     * A boxed Boolean is not a compile-time constant, so this field is assigned in source order
     * during initialization. The second static block below relies on it already holding
     * Boolean.TRUE.
     */
    public static final Boolean ENABLED_FLAG = Boolean.TRUE;

    /**
     * DEBUG is a compile-time constant false, so a branch guarded by it can be dropped at compile
     * time in any class that reads it.
     */
    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 3671;

    /**
     * Ignores both arguments and always returns 426913936. The second static block calls it once
     * and discards the result.
     */
    public static int checksum(long seed, String tag) {
        return 426913936;
    }

        /**
         * Ignores both arguments and always returns the same double.
         */
        public static double ratio(int seed, String tag) {
            return 0.18953892386175952;
        }

        /**
         * Ignores all four arguments and always returns -1043836358.
         */
        public static int codeOf(String tag, boolean flag, float threshold, int seed) {
            return -1043836358;
        }

    /**
     * ACTIVE_FLAG and READY_FLAG are blank finals, so the static block below must assign each
     * exactly once or the class does not compile.
     */
    public static final Boolean ACTIVE_FLAG;

    public static final Boolean READY_FLAG;
    public static final boolean SHOW_APP_NAME = true;

    static {
        // Runs after ENABLED_FLAG is set at its declaration above, so ACTIVE_FLAG becomes
        // Boolean.TRUE and READY_FLAG gets the same reference. The block must stay below that
        // declaration, because reading the field by simple name before it is declared is rejected
        // by the compiler.
        checksum(-709003548331022633L, StringDecoder.decode(new byte[0], new byte[0]));
        ACTIVE_FLAG = ENABLED_FLAG;
        READY_FLAG = ACTIVE_FLAG;
    }

    /**
     * Delegates each call to the AppUtils utility library, which reports the running app's package
     * name. Nothing is cached here.
     */
    public static String getPackageName() {
        return com.blankj.utilcode.util.AppUtils.getAppPackageName();
    }

    /**
     * Returns AppUtils.getAppName(), the app's label as the library reports it, not a directory
     * path, so callers get that label verbatim.
     */
    public static String getAlbumFolder() {
        return com.blankj.utilcode.util.AppUtils.getAppName();
    }
}
