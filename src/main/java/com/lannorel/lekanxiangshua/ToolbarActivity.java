/*
 * Abstract BaseActivity subclass that declares no members of its own.
 */
package com.lannorel.lekanxiangshua;

public abstract class ToolbarActivity extends BaseActivity {
}
