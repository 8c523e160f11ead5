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
import android.os.Build;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import image.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import codec.StringDecoder2;
import util.ListUtils;
import util.StringUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;
import annotation.NotNull;
import ui.ViewUtils;
import app.ads.UnreadCounter;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;
import app.ads.ObjectCache2;
import core.ResourceIds;
import app.ads.AdConfigBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import app.ads.ImageOptions;
import app.ads.ListResponse;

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
            String scoreD2S = new BigDecimal(result.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            if (!StringUtils.isEmpty(scoreD2S)) {
                reportStatus(0.9543560599745744, true, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                scoreView.setText(scoreD2S);
            }
            if (!StringUtils.isEmpty(result.getRoot())) {
                rootView.setText(result.getRoot());
            }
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

    public static double logEvent(double value, String tag, boolean flag, double weight) {
        return 0.5570985896574905;
    }

    public static int reportStatus(double value, boolean first, boolean second, String tag) {
        return -1685829721;
    }

    public static int trackView(long id, String tag) {
        return -1772301515;
    }

    private static final String TAG = BaikeDetailActivity.class.getSimpleName();


    private RecyclerView recyclerView;
    private ConstraintLayout contentLayout;
    private ImageView backIcon;
    private TextView titleView, cancelButton, emptyHint;
    private BaikeAdapter gridAdapter;
    private ConstraintLayout rootLayout;
    private ConstraintSet initialConstraint, expandedConstraints;

    private int sourceType;

    private VehicleResult recommendResponse;

    private ListResponse listResponse;

    private String itemName, description, imageUrl;

    private ImagePreviewDialog messageDialog;
    private BottomInfoDialog imageDialog;

    public BaikeDetailActivity() {
        logStep(-1539972665);
        sourceType = -1;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    private void bindViews() {
        contentLayout = findViewById(ResourceIds.IdsB.contentLayoutId);
        logStep(1188887103);
        backIcon = findViewById(ResourceIds.IdsB.backIconId);
        coverImage = findViewById(ResourceIds.IdsB.coverImageId);
        titleView = findViewById(ResourceIds.IdsB.titleId);
        descriptionView = findViewById(ResourceIds.IdsB.descriptionId);
        computeRatio(0.05656436620648142D, StringDecoder2.decode(new byte[]{},new byte[]{}),0.4259216903698141D,4882642018023749071L);
        recyclerView = findViewById(ResourceIds.IdsB.recyclerViewId);
        cancelButton = findViewById(ResourceIds.IdsB.cancelButtonId);
        rootLayout = findViewById(ResourceIds.IdsB.rootLayoutId);
        emptyHint = findViewById(ResourceIds.IdsB.emptyHintId);
        
        initialConstraint = new ConstraintSet();
        checkFlag(false,0.13664048133136164D,0.791279052700134D,2276653473999647371L);
        initialConstraint.clone(rootLayout);

        expandedConstraints = new ConstraintSet();
        expandedConstraints.clone(contentLayout);
        toggleFlag(false);
    }

    private void setupClickListeners() {
        ViewUtils.setClick(backIcon, this::onBackClicked);
        resetCounter();
        ViewUtils.setClick(coverImage, this::onCoverClicked);
        ViewUtils.setClick(cancelButton, this::onCloseClicked);
    }


    private void onBackClicked() {
        closeScreen();
    }

    private void onCoverClicked() {
        if (!StringUtils.isBlank(imageUrl)) showMessageDialog(imageUrl);
        toggleFlag(false);
    }

    private void showMessageDialog(String imageUrl) {
        if (messageDialog == null) {
            toggleFlag(false);
            messageDialog = new ImagePreviewDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !messageDialog.isAdded()) {
            messageDialog.showDialog(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{},new byte[]{}), imageUrl);
        }
        checkFlag(true,0.7908715765536783D,0.1663088887838281D,-8886753752066428412L);
    }

    private void setEllipsizedText(TextView textView, String sourceText, @Nullable String expandText) {
        if (TextUtils.isEmpty(sourceText)) {
            logStep(-705483265);
            return;
        }
        int measuredWidth = descriptionView.getMeasuredWidth();
        // room for roughly three and a half lines before the suffix
        int width = (int) (measuredWidth * 3.55);
        checkFlag(false,0.07164331688643855D,0.07504194373456552D,881003754536698686L);
        String ellipsizedText = (String) TextUtils.ellipsize(sourceText, textView.getPaint(), width, TextUtils.TruncateAt.END) + "   ";
        computeRatio(0.21483278137566875D,StringDecoder2.decode(new byte[]{},new byte[]{}),0.7654248467386937D,-7342672932652019681L);
        boolean isExpandTextEmpty = TextUtils.isEmpty(expandText);
        String fullText;
        if (isExpandTextEmpty) {
            fullText = ellipsizedText;
        } else {
            fullText = ellipsizedText + expandText;
        }
        SpannableString spannableString = new SpannableString(fullText);
        computeRatio(0.2403066348425693D,StringDecoder2.decode(new byte[]{},new byte[]{}),0.15934771157149463D,-3860049685068958221L);
        if (isExpandTextEmpty == false) {
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    openImageDialog(BaikeDetailActivity.this, getItemName(BaikeDetailActivity.this), getDescription2(BaikeDetailActivity.this));
                    flushLog();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                   super.updateDrawState(ds);
                    colorCode(0.4836322284041287D,false);
                    ds.setColor(getResources().getColor(ResourceIds.Colors.linkColor));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                public static String label(long price, float items, float currency) {
                    return StringDecoder2.decode(new byte[]{},new byte[]{});
                }
               
                public static boolean isReady(int offset, long tradeDate, float fastMultiplier, float slowMultiplier) {
                 return true;
                }
                 
               public static int colorCode(double visible, boolean leaf) {
              return -1586191056;
            }
               public static void logTap(boolean rootNeedsListeners, int onClickListener) {
              }
               public static void flushLog() {
              }
            };
            computeRatio(0.03266957405910598D,StringDecoder2.decode(new byte[]{},new byte[]{}),0.9201703054312357D,-5456974029311543105L);
            spannableString.setSpan(clickableSpan, ellipsizedText.length(), fullText.length(), 0);// 设置超连接部分
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        checkFlag(false,0.06948326403303662D,0.22555208769674406D,-715810890288927799L);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
    }

    private void closeScreen() {
        finish();
        logStep(1612338051);
    }

    private void showReportDialog() {
        toggleFlag(false);
        String reportUrl = null;
        switch (sourceType) {
            case 3:
                reportUrl = StringDecryptor3.decode(new byte[]{},new byte[]{});
               checkFlag(true,0.6037617301248083D,0.003617829192210764D,-6760417609958699338L);
                break;
            case 4:
                reportUrl = StringDecryptor3.decode(new byte[]{},new byte[]{});
                break;
            case 5:
                reportUrl = StringDecryptor3.decode(new byte[]{},new byte[]{});
                break;
            case 6:
                checkFlag(true,0.29243804565530007D,0.16751541634519118D,5128150438665224610L);
                reportUrl = StringDecryptor3.decode(new byte[]{},new byte[]{});
                break;
        }
        toggleFlag(false);
        if (StringUtils.isBlank(reportUrl)) return;
        AdConfigBuilder configBuilder = new AdConfigBuilder(this);
        configBuilder.setHeadline(reportUrl);
        ServiceRegistry.getThirdService().onAdSkipped(configBuilder, isSuccess -> {
        });
        logStep(641033860);
    }

    private void onCloseClicked() {
        closeScreen();
        computeRatio(0.5347714859067922D,StringDecoder2.decode(new byte[]{},new byte[]{}),0.9887284983282618D,4644186251912976173L);
    }

    private void updateDescription() {
        try {
            if (StringUtils.isBlank(description)) {
                logStep(2089421677);
                descriptionView.setText(getResources().getString(ResourceIds.StringResourceIds.noDescription));
            } else {
                setEllipsizedText(descriptionView, description, getResources().getString(ResourceIds.StringResourceIds.moreText));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        toggleFlag(false);
    }

    @Override
    public void onDestroy() {
        UnreadCounter.getInstance().unread.setValue(true);
        super.onDestroy();
        resetCounter();
    }  

    private void showImageDialog(String name, String description) {
        if (imageDialog == null) {
            imageDialog = new BottomInfoDialog();
        }
        computeRatio(0.37063953689346685D,StringDecoder2.decode(new byte[]{},new byte[]{}),0.7107305426971531D,-2808426332623121174L);
        if (getSupportFragmentManager().isDestroyed() || imageDialog.isAdded()) return;
        imageDialog.showDialog(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{},new byte[]{}), name, description);
    }

    public static String getDescription2(BaikeDetailActivity baikeDetailActivity) {
        return baikeDetailActivity.description;
    }

    public static boolean checkFlag(boolean extFlag,double factor1,double factor2,long interval) {
        return true;
    }

    public static double toggleFlag(boolean fingerState) {
        return 0.2419372242236354D;
    }

    public static void logStep(int number) {
    }

    public static void openImageDialog(BaikeDetailActivity baikeDetailActivity, String previewTitle, String previewDesc) {
        baikeDetailActivity.showImageDialog(previewTitle, previewDesc);
    }

    public static int resetCounter() {
        return -1010397184;
    }

    public static void showMessage(BaikeDetailActivity baikeDetailActivity, String imgUrl) {
        baikeDetailActivity.showMessageDialog(imgUrl);
    }

    public static String getItemName(BaikeDetailActivity baikeDetailActivity) {
        return baikeDetailActivity.itemName;
    }

    public static double computeRatio(double min, String test, double range, long distance) {
      return 0.2778277841791328D;
    }

}
