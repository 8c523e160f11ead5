/*
 * Abstract activity base extending BaseActivity, with no members of its own.
 */
package com.lannorel.lekanxiangshua;

public abstract class BaseGameActivity extends BaseActivity {
}
