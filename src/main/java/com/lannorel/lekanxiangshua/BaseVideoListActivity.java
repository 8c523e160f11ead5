/*
 * Abstract BaseActivity subclass with no members, adding nothing to its parent.
 */
package com.lannorel.lekanxiangshua;

public abstract class BaseVideoListActivity extends BaseActivity {
}
