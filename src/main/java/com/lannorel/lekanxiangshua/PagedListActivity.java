/*
 * Abstract base for list screens that adds nothing to BaseActivity of its own.
 */
package com.lannorel.lekanxiangshua;

public abstract class PagedListActivity extends BaseActivity {
}
