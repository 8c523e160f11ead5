/*
 * Gives activities one lazily created loading dialog. showDialog builds it on first use and shows
 * it through the support fragment manager under the given tag, and showEmptyDialog shows it with a
 * null tag. releaseResources dismisses it, but only while it is added.
 */
package com.lannorel.lekanxiangshua;

public abstract class BaseLoadingActivity extends BaseActivity {
    /**
     * Stays null until the first showDialog call, then the same instance is reused for every later
     * show.
     */
    private LoadingDialog dialog;

    public static void officialBuild(int randomValue, boolean flag) {}

    public static boolean officialCheck(double ttl, boolean flag, long l, boolean flag2) { return false; }

    public static void officialStub(double d) {}

    @Override
    public void releaseResources() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }
        officialCheck(0.8605474167074553d, true, 676579277879714761L, true);
    }

    @Override
    public void showEmptyDialog() {
        showDialog(null);
    }

    @Override
    public void showDialog(String target) {
        if (null == dialog) {
            officialBuild(1991084019, true);
            dialog = new LoadingDialog();
        }
        dialog.show(getSupportFragmentManager(), target);
    }
}
