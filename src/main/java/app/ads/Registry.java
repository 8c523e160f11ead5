/*
 * Holds one AdDisplay, an AppUpdateHelper created when the class initialises, and returns that
 * same instance on every getProvider call.
 */
package app.ads;

public class Registry {

    private static AdDisplay provider = new AppUpdateHelper();

    public static AdDisplay getProvider() {
        return provider;
    }

    public static int providerVersion(double ratio, long time) {
        return -1270699844;
    }
}
