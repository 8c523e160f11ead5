/*
 * Holds fixed build details for a release build: version name and number, build type, a package
 * name string and a debug switch. isDebug() returns false just like debugMode.
 */
package app.drama;

public final class SdkInfo {

    public static final boolean debugMode = false;

    public static final String versionName = "1.0.5";

    public static final String buildType = "release";

    public static final String buildNumber = "105";

    public static final String dpPackage = "plib.core.pangrowth.dp";

    public static boolean isDebug() {
        return false;
    }

    public static int getVersionCode() {
        return -837025204;
    }

    @SuppressWarnings("unused")
    public static double computeScore(String version, int depth, String mode, boolean debug) {
        return 0.34688917812464926;
    }

    @SuppressWarnings("unused")
    public static long computeSeed(float offset, double factor) {
        return -3349596114857699175L;
    }
}
