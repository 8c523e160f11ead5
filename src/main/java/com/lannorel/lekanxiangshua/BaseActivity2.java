/*
 * Abstract activity base that adds nothing of its own to BaseEditActivity.
 */
package com.lannorel.lekanxiangshua;

public abstract class BaseActivity2 extends BaseEditActivity {
}
