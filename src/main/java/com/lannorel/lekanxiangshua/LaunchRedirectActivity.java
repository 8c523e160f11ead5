/*
 * Trampoline activity that sends the user on to the app's own launcher activity. When its views
 * are set up, it resolves the package's launch intent to a class name and builds an explicit
 * Intent for that class. It then checks a type string in its incoming intent: one value forwards a
 * bundle extra, another forwards a string extra, and both also forward the type string. It starts
 * the built intent if one exists and always finishes itself, so it never stays on screen.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import crypto.StringDecoder;

import util.StringUtils;

import annotation.NotNull;

import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

public class LaunchRedirectActivity extends BaseActivity {
    private static final String TAG = LaunchRedirectActivity.class.getSimpleName();
    public String targetClassName;
    public Intent targetIntent;
    public Bundle launchExtras;

    public LaunchRedirectActivity() {
        decoyNoOp(1988877901289137360L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.31031623694787813, false);
        // Both start as null and are set only inside initViews; a null targetIntent later means
        // nothing is started.
        targetIntent = null;
        launchExtras = null;
    }
    
    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activityLaunchRedirect;
    }
    
    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    
    @Override
    public void initViews(@Nullable @NotNull Bundle bundle) {
        try {
            // getLaunchIntentForPackage can return null, and Class.forName can throw; either case
            // ends in the catch with targetIntent left null.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            decoyFloat();
            targetClassName = launchIntent.getComponent().getClassName();
            String launchInfo = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + targetClassName;
            // Only a non-empty class name produces an explicit Intent aimed at that launcher
            // class.
            if (!StringUtils.isEmpty(targetClassName)) {
                decoyFloat();
                targetIntent = new Intent(this, Class.forName(targetClassName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            decoyFloat();
            String typeStr = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            if (!StringUtils.isEmpty(typeStr)) {
                // The incoming type string is compared against two fixed decoded values; any other
                // value adds no extras.
                if (typeStr.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    Bundle extras = getIntent().getBundleExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    decoyFloat();
                    // The bundle is forwarded only when present, but the type string is always
                    // copied on, so the target can tell which branch ran.
                    if (extras != null) {
                        targetIntent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), extras);
                    }
                    targetIntent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), typeStr);
                    decoyFloat();
                } else if (typeStr.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    String extraValue = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    // An empty or missing string extra is dropped rather than forwarded as empty.
                    if (!StringUtils.isEmpty(extraValue)) {
                        decoyNoOp(8011547498873088423L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.1018874552698491, false);
                        targetIntent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), extraValue);
                    }
                    targetIntent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), typeStr);
                }
            }
        }
        decoyNoOp(-8144336720611531949L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.3458010332359903, false);
        // The field is read into a local so the null check and the start act on the same
        // reference.
        Intent intent = this.targetIntent;
        if (intent != null) {
            startActivity(intent);
        }
        // finish runs whether or not a target was started, so a failed lookup just closes this
        // screen.
        finish();
        decoyNoOp(-8066647338714904155L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.25781323917699206, true);
    }
    
    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }
    
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    // 以下方法不做任何事或只返回固定值
    public static void decoyNoOp(long l, String s, double d, boolean z) {}

    public static float decoyFloat() {
        return 0.0583176F;
    }
}
