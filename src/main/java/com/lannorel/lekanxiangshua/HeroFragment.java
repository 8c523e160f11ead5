/*
 * Dialog fragment sized to the screen width less 84 dp, whose content area is kept at least as
 * tall as a 290:375 portrait ratio of that width. initViews8 looks up the views and sets the
 * minimum height, then setupListeners wires the close image to onPrimaryClick. onPrimaryClick
 * cancels through the base class and then calls showToast.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;
import app.ads.ScreenUtils;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class HeroFragment extends DetailFragment3 {

    private ImageView heroImage;

    /**
     * Runs onCancel before showToast, so the dialog is already cancelling by the time the toast
     * call is made.
     */
    private void onPrimaryClick() {
        onCancel();
        showToast(0.091909826F, true, Decoder.decode(new byte[]{}, new byte[]{}), -2041320157);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_hero;
    }

    @Override
    public int getDialogWidth() {
        // Example: if dpToPx(84) returns 252 on a 1080 px wide screen, the dialog width is 828 px.
        return ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(84.0F);
    }

    @Override
    public void initViews8() {
        super.initViews8();

        logDelay(0.9713942596624073);
        // The id is iv_close; setupListeners attaches the click handler to this field, so the
        // lookup here has to happen first.
        heroImage = (ImageView) view.findViewById(ResourceIds2.IdsA.iv_close);
        ConstraintLayout main = (ConstraintLayout) view.findViewById(ResourceIds2.IdsA.cl_content);
        int width = getDialogWidth();
        // Integer arithmetic truncates: a width of 828 gives 828*375 = 310500, and 310500/290 is
        // 1070.7, so the result is 1070.
        int height = width * 375 / 290;
        logDelay(0.6109211858808673);
        main.setMinHeight(height);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

        isHeroEnabled(0.6013345735135927, 981415131, -1294899589);
        ViewUtils.setOnClick(heroImage, this::onPrimaryClick);

    }


    @Override
    public void populateText() {

        // headerView comes from the base class and has to be bound before this runs.
        headerView.setText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double computeAspect(double width, int height, double ratio) {
        return 0.4959968473839027;
    }

    public static void logDelay(double id) {
    }

    public static boolean isHeroEnabled(double id, int flag, int step) {
        return true;
    }

    public static int computeHeight(double width, double ratio, int size) {
        return 401330623;
    }

    public static void showToast(float ratio, boolean flag, String code, int step) {
    }
}
