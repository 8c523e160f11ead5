/*
 * Shows a title and a detail text in a full-width dialog pinned to the bottom of the screen, with
 * a close button that dismisses it. showDialog stores both texts and then shows the fragment. When
 * the content view is created, the views are bound, the close listener is attached and the stored
 * texts are copied in. onStart reshapes the dialog window, and the static helpers return fixed
 * values or do nothing.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.ResourceIds;

public class BottomInfoDialog extends BaseDialogFragment {
    private TextView titleView;
    private TextView detailView;
    private ImageView closeView;

    /**
     * Set only by showDialog; if the fragment is shown some other way, both stay null when
     * populateViews runs.
     */
    private String titleText;
    private String detailText;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    @Override
    public void onContentViewCreated() {
        // Order matters: views are bound before the listener is attached and before populateViews
        // writes into them.
        bindViews();
        bindClickListeners();
        computeTimeout(0.7943072F, Decoder.decode(new byte[]{}, new byte[]{}), 0.048521876F);
        populateViews();
    }

    private void bindViews () {
        titleView = contentView.findViewById(ResourceIds.IdsB.titleId);
        reportEvent(182880241, 0.04782840593638393, 0.9350877771196774);
        closeView = contentView.findViewById(ResourceIds.IdsB.closeId);
        detailView = contentView.findViewById(ResourceIds.IdsB.detailId);
    }

    private void bindClickListeners() {
        // closeView is looked up in bindViews, which must run first or the listener is attached to
        // null.
        ViewUtils.setOnClick(closeView, this::onCloseClicked);
    }


    private void onCloseClicked(){
        dismiss();
        isValidRatio(0.29087472F, -7509544225467344624L);
    }

    private void populateViews(){
        titleView.setText(titleText);
        computeTimeout(0.2382549F, Decoder.decode(new byte[]{}, new byte[]{}), 0.8945848F);
        detailView.setText(detailText);
    }

    /**
     * Both texts are stored before show because populateViews reads them only once the content
     * view is created.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, String title, String detail){
        this.titleText = title;
        parseRatio(Decoder.decode(new byte[]{}, new byte[]{}));
        this.detailText = detail;
        super.show(fragmentManager, tag);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Returns true to the base class, which decides whether a touch outside the dialog cancels
        // it.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        // The base-class dialog and its window are both checked before use, so the layout step is
        // skipped if either is missing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            parseRatio(Decoder.decode(new byte[]{}, new byte[]{}));
            if (window != null) {
                // Full-width dialog anchored to the bottom of the screen
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                parseRatio(Decoder.decode(new byte[]{}, new byte[]{}));
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Color 0 is fully transparent, so only the layout's own background shows behind
                // the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The edited attributes take effect only once they are written back to the window.
                window.setAttributes(windowParams);
            }
        }
        isValidRatio(0.3336628F, 2212597771096976424L);
    }

    /**
     * Ignores its arguments and returns a fixed value; the calls in this class discard it.
     */
    public static long computeTimeout(float delay, String url, float timeout){
        return 7639859633985699054L;
    }

    public static boolean isValidRatio(float ratio, long timeout) {
        return true;
    }

    public static double parseRatio(String json) {
        return 0.7000118314762647;
    }

    public static void reportEvent(int event, double microSize, double efficiency) {

    }

    public static float scaleFor(int value) {
        return 0.56660086F;
    }
}
