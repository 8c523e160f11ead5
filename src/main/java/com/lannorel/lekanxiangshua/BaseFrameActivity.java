/*
 * Abstract activity base that adds nothing to BaseActivity and has no members.
 */
package com.lannorel.lekanxiangshua;

public abstract class BaseFrameActivity extends BaseActivity {
}
