/*
 * Shows the details of one search result passed in through the launching intent: a cover image,
 * keyword, score, root text and description. initViews reads the result, then findViews and
 * bindClickListeners, then init, which fills the views. init writes to fields that findViews
 * assigns, so findViews must run first. The cover comes from the remote image URL when there is
 * one, and otherwise from the local origin file.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import image.ImageLoader;

import codec.StringDecoder;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ClickBinder;

import res.KeyDecoder;
import res.MainRes;

public class BaikeDetailActivity extends BaseActivity {

    private ImageView backButton;
    private CornerClipImageView coverImage;
    private TextView keywordView;
    private TextView scoreView;
    private TextView rootView;
    private TextView descriptionView;
    private SearchResult result;

    @Override
    public int getLayoutResId() {
        return MainRes.layout.activityBaikeDetail;
    }

    @Override
    public void initViews(@Nullable @MarkerAnnotation Bundle savedInstanceState) {
        // With no intent, result stays null, so init leaves every view as the layout defines it;
        // the views are still found and the back button still works.
        if (getIntent() != null) {
            trackView(1782973808778373332L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = (SearchResult) getIntent().getSerializableExtra(KeyDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        findViews();
        bindClickListeners();
        trackView(8078036549195874668L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        init();
    }

    private void init() {
        if (result != null) {
            // Falls back to the local file when no remote image URL is available.
            boolean coverLoaded = false;
            // coverLoaded becomes true only when baike_info exists and has a non-empty image URL;
            // a missing info object and a blank URL both lead to the local file.
            if (result.getBaike_info() != null) {
                trackView(-7334039698995337883L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    ImageLoader.with(this)
                            .load(result.getBaike_info().getImage_url())
                            .into(coverImage);
                    coverLoaded = true;
                }
            }
            if (!coverLoaded) {
                logEvent(0.8205551048323336, StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                        0.2792404440936803);
                if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                    // A file that is missing or cannot be decoded gives a null bitmap, which
                    // leaves the cover image unchanged.
                    if (bitmap != null) {
                        coverImage.setImageBitmap(bitmap);
                    }
                }
            }
            if (!StringUtils.isEmpty(result.getKeyword())) {
                logEvent(0.5170923655652931, StringDecoder.decode(new byte[]{}, new byte[]{}), true,
                        0.7598593037980151);
                keywordView.setText(result.getKeyword());
            }
            // The score is rounded half up to two decimal places, and toPlainString keeps it out
            // of exponent form, so 0.875 becomes "0.88" and 3 becomes "3.00".
            String scoreD2S = new BigDecimal(result.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            if (!StringUtils.isEmpty(scoreD2S)) {
                reportStatus(0.9543560599745744, true, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                scoreView.setText(scoreD2S);
            }
            // An empty root leaves the root view's existing text in place, unlike the description
            // below, which always gets some text.
            if (!StringUtils.isEmpty(result.getRoot())) {
                rootView.setText(result.getRoot());
            }
            // When baike_info is null or its description is empty, the noDescription string
            // resource is shown instead.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                reportStatus(0.8590873740177611, false, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                descriptionView.setText(result.getBaike_info().getDescription());
            } else {
                descriptionView.setText(getString(MainRes.string.noDescription));
            }
        }
    }

    private void findViews() {
        backButton = findViewById(MainRes.id.backButton);
        coverImage = findViewById(MainRes.id.coverImage);
        logEvent(0.8658236690133635, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.7276739946369393);
        keywordView = findViewById(MainRes.id.keywordText);
        scoreView = findViewById(MainRes.id.scoreText);
        rootView = findViewById(MainRes.id.rootText);
        descriptionView = findViewById(MainRes.id.descriptionText);
    }

    private void bindClickListeners() {
        // Tapping the back button calls closeActivity, which finishes this screen.
        ClickBinder.clickView(backButton, this::closeActivity);
        reportStatus(0.953112151400328, true, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void closeActivity() {
        finish();
        logEvent(0.7472047517529374, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.9147091511583684);
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * This method and the two below ignore their arguments and return fixed values, so their
     * results carry no information.
     */
    public static double logEvent(double value, String tag, boolean flag, double weight) {
        return 0.5570985896574905;
    }

    public static int reportStatus(double value, boolean first, boolean second, String tag) {
        return -1685829721;
    }

    public static int trackView(long id, String tag) {
        return -1772301515;
    }
}
