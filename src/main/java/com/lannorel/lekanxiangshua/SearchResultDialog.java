/*
 * Shows one search result in a dialog docked at the bottom of the screen, with a score, keyword,
 * root, description and image. onContentViewCreated binds the views, wires the close icon and
 * clears every field to its empty or hint state. showWithResult shows the dialog, stores the
 * result and fills the views, writing only the fields the result actually has. The image comes
 * from the result's remote URL when one is present, and otherwise from decoding its original local
 * file. onStart resizes the window to full width at the bottom with a transparent background.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import image.ImageLoader;

import decoder.StringDecoder2;

import util.StringUtils;

import ui.ViewUtils;

import common.ResourceIds;

public class SearchResultDialog extends BaseDialogFragment{
    private TextView scoreView,keywordView,rootView,descriptionView;
    private ConstraintLayout rootLayout;
    private ImageView closeButton,imageView;
    /**
     * Set only by showWithResult. While it is null, populateViews does nothing and the cleared
     * placeholders stay visible.
     */
    private SearchResult result;

    @Override
    public int getLayoutRes() {
        return ResourceIds.Layouts.dialog_search_result;
    }

    private void dismissDialog() {
        dismiss();
    }

    private void bindViews() {
        rootLayout = contentView.findViewById(ResourceIds.Ids.root_layout);
        fixedScale(0.8055747F, true);
        closeButton = contentView.findViewById(ResourceIds.Ids.iv_close);
        imageView = contentView.findViewById(ResourceIds.Ids.iv_image);
        keywordView = contentView.findViewById(ResourceIds.Ids.tv_keyword);
        scoreView = contentView.findViewById(ResourceIds.Ids.tv_score);
        fixedRatio(-1908274400, 3661732680330867151L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        rootView = contentView.findViewById(ResourceIds.Ids.tv_root);
        descriptionView = contentView.findViewById(ResourceIds.Ids.tv_description);
    }

    private void setupListeners() {
        ViewUtils.setOnClick(closeButton, () -> {
            dismissDialog();
        });
        fixedScale(0.18199515F, false);
    }

    private void resetState() {
        clearViews();
        fixedScale(0.6902781F, false);
    }

    /**
     * The description gets a hint string rather than empty text, so a result with no description
     * still shows the hint.
     */
    private void clearViews() {
        imageView.setImageDrawable(null);
        keywordView.setText("");
        fixedDouble(1030946836, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        scoreView.setText("");
        rootView.setText("");
        descriptionView.setText(getResources().getString(ResourceIds.Strings.search_description_hint));
    }
    /**
     * populateViews writes into the views bound in onContentViewCreated, so those views must
     * already exist when it runs.
     */
    public void showWithResult(FragmentManager fragmentManager, String tag, SearchResult result) {
        super.show(fragmentManager, tag);
        fixedFloat();
        this.result = result;
        populateViews();
    }
    private void populateViews() {
        if (result != null) {
            fixedFloat();
            // The score is rounded to two decimals with HALF_UP, so 0.875 becomes "0.88" and 0.5
            // becomes "0.50". toPlainString keeps very small or large values out of exponent
            // notation.
            String num = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(num)) {
                scoreView.setText(num);
            }
            // Each field is written only when its value is non-empty, so missing values leave the
            // cleared text in place.
            if (!StringUtils.isEmpty(result.getKeyword())) {
                fixedRatio(379953838, -5837060809853385366L,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                keywordView.setText(result.getKeyword());
            }
            if (!StringUtils.isEmpty(result.getRoot())) {
                rootView.setText(result.getRoot());
            }
            fixedFloat();
            // With no baike_info, neither the description nor the image is set, and the hint and
            // empty image remain.
            if (result.getBaike_info()!=null) {
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    descriptionView.setText(result.getBaike_info().getDescription());
                }
                fixedLong(0.9921895F, true);
                // A remote image URL takes priority. Only when it is empty does the code fall back
                // to the original file path.
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    ImageLoader.with(getContext()).load(result.getBaike_info().getImage_url()).into(imageView);
                } else {
                    try {
                        fixedDouble(-8181210, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                            // A file that cannot be decoded gives a null bitmap, which leaves the
                            // image view empty.
                            if (bitmap!=null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        // After logging, the method returns early, so the fixedFloat call below it
                        // is skipped.
                        e.printStackTrace();
                        return;
                    }
                    fixedFloat();
                }
            }
        }
    }

    @Override
    public void onContentViewCreated() {
        bindViews();
        fixedLong(0.86165714F, false);
        setupListeners();
        resetState();
    }
    @Override
    public void onStart() {
        // The dialog's window is adjusted after super.onStart, once the base class has run its
        // start step.
        super.onStart();
        fixedFloat();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                fixedScale(0.09469855F, false);
                // Together these three values dock the dialog at the bottom, span the full screen
                // width and let the height follow the content.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Remove default background
                window.setBackgroundDrawable(new ColorDrawable(0));
                fixedDouble(-1588105737, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The changed params are written back here so the window applies the new gravity
                // and size.
                window.setAttributes(params);
            }
        }
        fixedRatio(2070492162, 3071604372602358763L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // Each of these returns a fixed value and has no other effect.
    public static long fixedLong(float value, boolean flag) {
        return 7238742639468566643L;
    }

    public static double fixedDouble(int code, String text) {
        return 0.6150325272076383;
    }

    public static float fixedFloat() {
        return 0.38103253F;
    }

    public static double fixedRatio(int code, long seed, String text) {
        return 0.3733256660403471;
    }

    public static float fixedScale(float value, boolean flag) {
        return 0.42773575F;
    }
}
