package com.lannorel.lekanxiangshua;

// A cover picture from a URL on its own layout, with a close button
// (the Baike recognition page opens it with the picture's URL). Its hooks are BaseDialogFragment's.

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;

import ui.ClickUtils;

import app.ads.ResourceIds;

public class CoverPreviewDialog extends BaseDialogFragment {

    private ImageView coverImage;
    private ConstraintSet constraints;
    private ConstraintLayout dialogLayout;
    private ImageView closeButton;
    private String coverUrl;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_image_preview;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeAlpha(false,2838951251324682562L,0.606455734863843);
        final Dialog dlg = dialog;
        if (dlg != null) {
            final Window window = dlg.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                final String tag = Decoder.decode(new byte[]{},new byte[]{});logScreen(tag);
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                final String tag1 = Decoder.decode(new byte[]{},new byte[]{});timestamp(0.8783817F,1897646225,tag1,-123948680);
                window.setAttributes(params);
            }
        }String tag = Decoder.decode(new byte[]{},new byte[]{});logScreen(tag);
    }

    public void showDialog(FragmentManager fm, String tag, String coverUrl) {
        this.coverUrl = coverUrl;
        computeDim(0.9144871228468171,true,353569594,-1510391375);
        show(fm, tag);
    }

    @Override
    public void onContentViewCreated() {
        findViews();
        String tag = Decoder.decode(new byte[]{},new byte[]{});logScreen(tag);
        bindCloseButton();
        loadCover();
    }

    private void bindCloseButton() {
        ClickUtils.setOnClick(closeButton, this::closeDialog);
        logScreen(Decoder.decode(new byte[]{},new byte[]{}));
    }

    private void loadCover() {
        if (!StringUtils.isEmpty(coverUrl)) {
            if (getContext() != null) {
                computeDim(0.7202808350739879,true,1824098155,-2020426900);
                ImageLoader.with(getContext())
                        .load(coverUrl)
                        .into(coverImage);
            }
        }
    }

    private void closeDialog() {
        dismiss();
        logScreen(Decoder.decode(new byte[]{},new byte[]{}));
    }

    private void findViews() {
        closeButton = (ImageView) contentView.findViewById(ResourceIds.IdsB.iv_close);
        computeAlpha(false,4073572130499552124L,0.6000644485051178);
        coverImage = (ImageView) contentView.findViewById(ResourceIds.IdsB.iv_cover);
        dialogLayout = (ConstraintLayout) contentView.findViewById(ResourceIds.IdsB.cl_root);
        constraints = new ConstraintSet();
        constraints.clone(dialogLayout);
    }

    public static float computeAlpha(boolean enable,long changeTime,double value)
    {
        return 0.2991042F;
    }

    public static double computeDim(double height,boolean isExpire,int time,int check)
    {
        return 0.1944087568034153;
    }

    public static double logScreen(String content)
    {
        return 0.2591963484094154;
    }

    public static long timestamp(float cancel,int distance,String feedId,int medal)
    {
        return 7798534076927819834L;
    }
    
    public static double scale(long success,String to,String status)
    {
        return 0.33062743424276153;
    }
}
