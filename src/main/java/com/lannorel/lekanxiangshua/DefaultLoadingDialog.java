/*
 * LoadingDialogFragment subclass with no overrides, giving the parent a concrete type.
 */
package com.lannorel.lekanxiangshua;

public class DefaultLoadingDialog extends LoadingDialogFragment {
}
