/*
 * Abstract activity type that adds nothing to BaseEditActivity; subclasses inherit its behavior
 * unchanged.
 */
package com.lannorel.lekanxiangshua;

public abstract class BasePageActivity extends BaseEditActivity {
}
