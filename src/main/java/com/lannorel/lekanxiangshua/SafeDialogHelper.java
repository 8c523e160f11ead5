package com.lannorel.lekanxiangshua;

/**
 * Helper for showing dialogs safely from a page; the home page holds one.
 */
public class SafeDialogHelper {
}
