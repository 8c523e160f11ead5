/*
 * Holds one public static Application reference that any code can set or read.
 */
package com.lannorel.lekanxiangshua;

import android.app.Application;

public class MainApplication {

    public static Application instance;
}
