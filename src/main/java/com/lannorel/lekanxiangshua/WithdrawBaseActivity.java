/*
 * An abstract BaseActivity subclass that adds no members of its own.
 */
package com.lannorel.lekanxiangshua;

public abstract class WithdrawBaseActivity extends BaseActivity {
}
