/*
 * A class that cannot be instantiated; its only method, init, does nothing.
 */
package app.ads;

public final class Placeholder {
    private Placeholder() {}

    public static void init() {}
}
