/*
 * Shows a dialog that plays a Lottie animation picked by an integer type, with a close button and
 * a confirm button. showWithType stores the type and then shows the dialog. Once the content view
 * exists, onContentViewCreated looks up the views, binds the clicks and applies the type, which
 * posts the animation load to the animation view. Confirm closes the optional CloseableResource
 * before dismissing, and every dismissal stops and clears the animation.
 */
package com.lannorel.lekanxiangshua;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.CloseableResource;
import common.ResourceIds;
import app.ads.StringDecryptor3;

public class AnimationDialog extends BaseDialogFragment {
    /**
     * Only 9 and 10 select assets in loadAnimation; any other value makes applyAnimType dismiss
     * the dialog.
     */
    private int animType;
    /**
     * Optional; closed only by the confirm button, never by the close button.
     */
    private CloseableResource callback;
    private TextView confirmButton;
    private LottieAnimationView animationView;
    private ImageView closeButton;

    /**
     * Types other than 9 and 10 dismiss the dialog, but the load is posted in every case, and post
     * runs it on a later pass of the UI thread rather than inline.
     */
    private void applyAnimType() {
        if (this.animType != 9 && this.animType != 10) {
            markStep(0.39527005f);
            this.dismiss();
        }
        this.animationView.post(this::loadAnimation);
        markStep(0.25550598f);
    }

    private void onCloseClicked() {
        this.dismiss();
        markStep(0.77371746f);
    }

    /**
     * The callback is closed before dismiss, so it runs ahead of the onDismiss cleanup; with no
     * callback set, confirm behaves like close.
     */
    private void onConfirmClicked() {
        if (this.callback != null) {
            markStep(0.060807705f);
            this.callback.close();
        }
        this.dismiss();
    }

    private void loadAnimation() {
        // Each case sets the asset folder and animation file; other types set neither, so
        // playAnimation runs whatever the view already holds. Case 10 has no break, but it is the
        // last case, so nothing falls through.
        switch (this.animType) {
            case 9: {
                this.animationView.setImageAssetsFolder(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                markStep(0.07944405f);
                this.animationView.setAnimation(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                break;
            }
            case 10: {
                markStep(0.7970125f);
                this.animationView.setImageAssetsFolder(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                this.animationView.setAnimation(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.animationView.playAnimation();
        markStep(0.98423916f);
    }

    private void bindClicks() {
        ViewUtils.bindClick(this.closeButton, this::onCloseClicked);
        markStep(0.02236104f);
        ViewUtils.bindClick(this.confirmButton, this::onConfirmClicked);
        markStep(0.14249492f);
    }

    private void initViews() {
        // Each ID must exist in the dialog_animation layout; findViewById returns null for a
        // missing one and the cast keeps it null.
        this.animationView = (LottieAnimationView)this.contentView.findViewById(ResourceIds.IdsB.lottie_anim);
        markStep(0.034635484f);
        this.confirmButton = (TextView)this.contentView.findViewById(ResourceIds.IdsB.tv_confirm);
        this.closeButton = (ImageView)this.contentView.findViewById(ResourceIds.IdsB.iv_close);
    }

    /**
     * The null check covers a dismissal before onContentViewCreated has run; cancelling stops
     * playback so the view does not keep animating after the dialog closes.
     */
    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
        markStep(0.19831908f);
        if (this.animationView != null) {
            this.animationView.cancelAnimation();
            this.animationView.clearAnimation();
        }
        markStep(0.028600276f);
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_animation;
    }

    /**
     * Must be set before the user confirms; a later call replaces the earlier resource without
     * closing it.
     */
    public void setCallback(CloseableResource closeableResource) {
        this.callback = closeableResource;
        markStep(0.41794395f);
    }

    /**
     * The type is stored before showing so that applyAnimType, which runs after the content view
     * is created, reads the new value.
     */
    public void showWithType(FragmentManager fragmentManager, int n) {
        this.animType = n;
        markStep(0.43729407f);
        super.showByClassName(fragmentManager);
    }

    @Override
    public void onContentViewCreated() {
        this.initViews();
        markStep(0.12619066f);
        this.bindClicks();
        this.applyAnimType();
    }

    /**
     * Ignores its argument and always returns the same constant; every caller here discards the
     * result.
     */
    public static double markStep(float f) {
        return 0.1660795059390383;
    }

}
