package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

import image.ImageLoader;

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

import app.ads.ImageOptions;

/**
 * Detail of a recognised item (plants, animals, cars...): the first result with its picture and description, the
 * others in a grid below; the recognition screens leave the result in {@link ObjectCache2}.
 */
public class BaikeRecognitionActivity  extends BaseActivity {

    private static final String TAG = BaikeRecognitionActivity.class.getSimpleName();


    private RecyclerView recyclerView;
    private ConstraintLayout contentLayout;
    private ImageView backIcon, coverImage;
    private TextView titleView, descriptionView, cancelButton, emptyHint;
    private BaikeAdapter gridAdapter;
    private ConstraintLayout rootLayout;
    private ConstraintSet initialConstraint, expandedConstraints;

    private int sourceType;

    private VehicleResult recommendResponse;

    private ClassifyResponse listResponse;

    private String itemName, description, imageUrl;

    private CoverPreviewDialog messageDialog;
    private BottomInfoDialog imageDialog;

    public BaikeRecognitionActivity() {
        logStep(-1539972665);
        sourceType = -1;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activityLayout;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            logStep(1833309207);
            sourceType = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{},new byte[]{}),-1);
        }
        if (sourceType == -1) {
            finish();
            computeRatio(0.3362944350238726D, StringDecoder2.decode(new byte[]{},new byte[]{}),0.25324477740169404D,2890827707891262489L);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        logStep(-451681818);
        bindViews();
        setupClickListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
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

    private void init() {
        expandedConstraints.setMargin(backIcon.getId(), ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(12.0F));computeRatio(0.12008724646608082D,StringDecoder2.decode(new byte[]{},new byte[]{}),0.7631855593218015D,-2429403327327277933L);
        expandedConstraints.applyTo(contentLayout);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(10.0F), 3, false));
        logStep(1318914748);
        gridAdapter = new BaikeAdapter(this);
        gridAdapter.setClickListener(new BaikeAdapter.BaikeClickListener() {
            @Override
            public void onImageClick(String url) {
                if (!StringUtils.isBlank(url)) {
                    codeFor(false, StringDecoder2.decode(new byte[]{},new byte[]{}));
                    showMessage(BaikeRecognitionActivity.this, url);
                }
            }

            @Override
            public void onInfoClick(String baikeTitle, String baikeDes) {
                if (!StringUtils.isBlank(baikeDes)) {
                    fadeValue();
                    openImageDialog(BaikeRecognitionActivity.this, baikeTitle, baikeDes);
                }
            }

            public static float weightValue() {
            return 0.64979315F;
         }
            public static float fadeValue() {
            return 0.7658948F;
         }
            public static void logEvent(String path, long value) {
         }
            public static int codeFor(boolean useIndex, String payload) {
            return -1757183058;
         }
            public static double scoreValue() {
            return 0.08261295556919745D;
         }
        });
        checkFlag(false,0.9745829285422148D,0.2172581142179636D,6753419321151448554L);
        recyclerView.setAdapter(gridAdapter);
        computeRatio(0.9480005746997338D,StringDecoder2.decode(new byte[]{},new byte[]{}),0.511287564995113D,764503831645837261L);
        if (sourceType == 6) {
            Object data = ObjectCache2.getInstance().getValue(StringDecryptor3.decode(new byte[]{},new byte[]{}));
            if (data instanceof VehicleResult) {
                recommendResponse = (VehicleResult) data;
            }
            computeRatio(0.9470875920686809D,StringDecoder2.decode(new byte[]{},new byte[]{}),0.6873228437378733D,2707175680420629953L);
        } else {
            Object data = ObjectCache2.getInstance().getValue(StringDecryptor3.decode(new byte[]{},new byte[]{}));
            if (data instanceof ClassifyResponse) {this.listResponse = (ClassifyResponse) data;
            }
        }
        toggleFlag(true);
        List<? extends ClassifyResponse.Item> recommend = new ArrayList<>();
        itemName = null;
        description = null;
        imageUrl = null;
        computeRatio(0.06651317018993297D,StringDecoder2.decode(new byte[]{},new byte[]{}),0.24778409201749496D,106657767371837672L);
        ClassifyResponse.Item current = null;
        if (sourceType == 6) {
            if (recommendResponse != null && ListUtils.isNotEmpty(recommendResponse.getResult())) {
                toggleFlag(false);
                current = recommendResponse.getResult().get(0);
                recommend = recommendResponse.getResult().subList(1, recommendResponse.getResult().size());
            }
        } else {
            resetCounter();
            if (listResponse != null) {
                if (listResponse.getResult() != null && listResponse.getResult().size() > 0) {
                    current = listResponse.getResult().get(0);
                    recommend = listResponse.getResult().subList(1, listResponse.getResult().size());
                }
            }
        }

        if (current != null) {
            logStep(-2014530990);
            itemName = current.getName();
            if (current.getBaike_info() != null) {
                imageUrl = current.getBaike_info().getImage_url();
                description = current.getBaike_info().getDescription();
            }
        }
        logStep(-397644873);
        titleView.setText(itemName);
        descriptionView.post(this::updateDescription);
        checkFlag(false,0.7344480722189172D,0.2027721826888199D,-4024344578948346130L);
        ImageOptions optionsBuilder = new ImageOptions();
        int placeholder = ResourceIds.Drawables.placeholder;
        ImageOptions options = optionsBuilder.placeholder(placeholder);
        toggleFlag(true);
        if (!StringUtils.isBlank(imageUrl)) {
            ImageLoader.with(this).applyDefaultRequestOptions(options).load(imageUrl).into(coverImage);
        } else {
            RequestBuilder<Drawable> builder = ImageLoader.with(this).load((String) null).apply(options);
            resetCounter();builder.placeholder(placeholder).into(coverImage);
        }
        computeRatio(0.2936950742253921D,StringDecoder2.decode(new byte[]{},new byte[]{}),0.37198861230816016D,-8091104064033346626L);
        if (recommend.size() > 0) {
            if (gridAdapter != null) {
                gridAdapter.setItems(recommend);
            }
        } else {
            resetCounter();
            initialConstraint.setVisibility(emptyHint.getId(), View.INVISIBLE);
            initialConstraint.applyTo(rootLayout);
        }checkFlag(true,0.0020312539533925422D,0.8726155390304204D,3690610178098357288L);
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
            messageDialog = new CoverPreviewDialog();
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
                    openImageDialog(BaikeRecognitionActivity.this, getItemName(BaikeRecognitionActivity.this), getDescription2(BaikeRecognitionActivity.this));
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

    public static String getDescription2(BaikeRecognitionActivity baikeDetailActivity) {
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

    public static void openImageDialog(BaikeRecognitionActivity baikeDetailActivity, String previewTitle, String previewDesc) {
        baikeDetailActivity.showImageDialog(previewTitle, previewDesc);
    }

    public static int resetCounter() {
        return -1010397184;
    }

    public static void showMessage(BaikeRecognitionActivity baikeDetailActivity, String imgUrl) {
        baikeDetailActivity.showMessageDialog(imgUrl);
    }

    public static String getItemName(BaikeRecognitionActivity baikeDetailActivity) {
        return baikeDetailActivity.itemName;
    }

    public static double computeRatio(double min, String test, double range, long distance) {
      return 0.2778277841791328D;
    }
}
