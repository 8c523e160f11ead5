package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.ads.ResourceIds;
import app.ads.StringDecryptor3;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import image.ImageLoader;
import com.lannorel.lekanxiangshua.Decoder;
import util.StringUtils;
import ui.ClickUtils;

public class ImagePreviewDialog extends BaseDialogFragment {
    private int imageId;
    private ImageView imageView;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraints;


    private void initViews() {
        this.rootLayout = (ConstraintLayout) this.contentView.findViewById(ResourceIds.IdsB.cl_root);
        logStep(false, -640485308);
        this.imageView = (ImageView) this.contentView.findViewById(ResourceIds.IdsB.iv_image);
        this.constraints = new ConstraintSet();
        this.constraints.clone(this.rootLayout);
        measureScale(-1606818032831631825L, true, -1208109422, 0.90352327F);
    }

    // sizes the image view to the bitmap's aspect ratio
    private void loadImage() {
        Bitmap bitmap = ImageUtils.getBitmap(this.imageId);
        shouldRetry(true, -1483434448, -8515423724443662422L);
        if (bitmap != null) {
            StringDecryptor3.decode(new byte[0], new byte[0]);
            String sizeText = StringDecryptor3.decode(new byte[0], new byte[0]) + bitmap.getWidth() + StringDecryptor3.decode(new byte[0], new byte[0]) + bitmap.getHeight();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecryptor3.decode(new byte[0], new byte[0]));
            logStep(false, 982902859);
            stringBuilder.append(bitmap.getWidth());
            stringBuilder.append(StringDecryptor3.decode(new byte[0], new byte[0]));
            stringBuilder.append(bitmap.getHeight());
            StringDecryptor3.decode(new byte[0], new byte[0]);
            String ratioText = StringDecryptor3.decode(new byte[0], new byte[0]) + stringBuilder.toString();
            shouldRetry(true, 818834850, 5238313561328136157L);
            this.constraints.setDimensionRatio(this.imageView.getId(), stringBuilder.toString());
            this.constraints.applyTo(this.rootLayout);
            this.imageView.setImageBitmap(bitmap);
        }
    }


    @Override
    public boolean isDefaultBackHandling() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_image;
    }

    public void showWithImage(FragmentManager fragmentManager, String tag, int imageId) {
        this.imageId = imageId;
        super.show(fragmentManager, tag);
        measureScale(-3366470466683184461L, false, 413040450, 0.15052241F);
    }

    @Override
    public void onContentViewCreated() {
        initViews();
        computeRatio(0.9277875F);
        loadImage();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public static void logStep(boolean flag, int delay) {
    }

    public static float computeRatio(float value) {
        return 0.22315872F;
    }

    public static boolean shouldRetry(boolean flag, int delay, long payload) {
        return false;
    }

    public static double measureScale(long payload, boolean flag, int delay, float ratio) {
        return 0.7676517648843941;
    }

    private ImageView coverImage;

    private ConstraintLayout dialogLayout;

    private ImageView closeButton;

    private String coverUrl;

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
