/*
 * Shows a LetterListFragment full screen with a close button. start launches the activity with an
 * index extra, and initViews reads it back with a default of 1. initViews also moves the close
 * button below the status bar through a ConstraintSet, wires the button to finish, and puts the
 * fragment into the container. start and initViews get the extra key from the same decode call, so
 * both ends use one key.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import stringcodec.StringDecoder2;

import utils.FragmentPagerHelper;
import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class PreviewActivity2 extends ToolbarActivity {

    /**
     * Stays 1 when the intent lacks the extra; the value is passed to
     * LetterListFragment.newInstance.
     */
    private int imageIndex = 1;

    private ConstraintLayout rootLayout;
    private FrameLayout fragmentContainer;
    private ImageView closeButton;
    private ConstraintSet constraintSet;
    
    /**
     * A null context returns without starting anything; the index is stored under the decoded key.
     */
    public static void start(final Context context, final int index) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, PreviewActivity2.class);
        getExtraKey();
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), index);
        context.startActivity(intent);
    }
    
    public PreviewActivity2() {
        computeScale(true, 0.9278467259371302);
    }
    
    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }
    
    @Override
    public int getStatusBarColor() {
        return 0;
    }
    
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.PREVIEW_LAYOUT;
    }
    
    @Override
    public void initViews(@Nullable final Bundle saved) {
        this.setStatusBarLight(true);
        getExtraKey();
        if (this.getIntent() != null) {
            // The default of 1 means a launch that skipped start, with no extra, still shows index
            // 1.
            this.imageIndex = this.getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        this.rootLayout = (ConstraintLayout)this.findViewById(ResIds2.ViewIds.ROOT_LAYOUT);
        getDefaultKey();
        this.fragmentContainer = (FrameLayout)this.findViewById(ResIds2.ViewIds.FRAGMENT_CONTAINER);
        this.closeButton = (ImageView)this.findViewById(ResIds2.ViewIds.CLOSE_BUTTON);
        (this.constraintSet = new ConstraintSet()).clone(this.rootLayout);
        computeScale(false, 0.11933029091221381);
        // Push the close button below the status bar
        this.constraintSet.setMargin(this.closeButton.getId(), 3, ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(1.0f));
        // Side 3 is ConstraintSet.TOP. For example, a 72 px status bar plus 1 dp at density 3
        // gives a 75 px margin. The ConstraintSet changes take effect only once applyTo writes
        // them to the layout.
        this.constraintSet.applyTo(this.rootLayout);
        getExtraKey();
        ViewUtils.bindClick(this.closeButton,this::onCloseClicked);
        getDefaultKey();
        // The fragment is placed into the frame by its id; imageIndex has to be read before this
        // line.
        FragmentPagerHelper.replaceFragment(this.getSupportFragmentManager(), LetterListFragment.newInstance(this.imageIndex), this.fragmentContainer.getId());
    }
    
    private void onCloseClicked() {
        this.finish();
        computeScale(true, 0.8176538091282881);
    }
    
    public static int getRequestCode() {
        return -481235126;
    }
    
    public static int buildKey(final String s, final long n, final String s2) {
        return -1482455487;
    }

    public static String getDefaultKey() {
        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    }
    
    public static String getExtraKey() {
        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    }
    
    public static float computeScale(final boolean z, final double ratio) {
        return 0.73280615f;
    }
}
