/*
 * Static reset entry point with an empty body, so calling it changes nothing.
 */
package com.lannorel.lekanxiangshua;

public class LaunchTracer {
    public static void reset() {
    }
}
