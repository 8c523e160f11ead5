/*
 * Subclass of ResponseData that adds no fields or methods.
 */
package com.lannorel.lekanxiangshua;

public class SettingsBase extends ResponseData {
}
