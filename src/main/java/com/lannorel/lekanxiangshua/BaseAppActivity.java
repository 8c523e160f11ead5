/*
 * Abstract activity base that only extends BaseActivity, with no members.
 */
package com.lannorel.lekanxiangshua;

public abstract class BaseAppActivity extends BaseActivity {
}
