/*
 * Abstract BaseActivity subclass with no members of its own.
 */
package com.lannorel.lekanxiangshua;

public abstract class ToolbarStyler extends BaseActivity {
}
