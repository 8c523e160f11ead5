package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import plib.core.video_player.widget.MyVideoView;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;

import annotations.NotNullParam;

import ui.ClickUtils;

import app.ads.MediaUploadController;
import app.ads.PermissionDownloader;
import app.ads.WallpaperController;
import app.ads.ResourceIds2;

/**
 * desc   : 视频预览
 */

public class ShareActivity extends BaseActivity {
    private MyVideoView videoView;
    private LinearLayout shareButton;
    private LinearLayout saveButton;
    private LinearLayout reportButton;
    private ImageView backButton;
    private String videoUrl;
    private MediaUploadController saveHelper;
    private PermissionDownloader shareHelper;
    private String fileName;
    private ConstraintSet layoutSet;
    private ConstraintLayout rootLayout;
    private WallpaperController reportHelper;
    
    public ShareActivity() {
        getDefaultRatio();
        fileName = System.currentTimeMillis() + Decoder.decode(new byte[]{},new byte[]{});
    }
    
    private void init() {
        videoView.setLoop(true);
        String data = Decoder.decode(new byte[]{},new byte[]{});checkFlag(false,data,0.2793414F,-6652435916195525866L);
        videoView.setSource(videoUrl);
        saveHelper = new MediaUploadController(getSupportFragmentManager(), this);
        shareHelper = new PermissionDownloader(getSupportFragmentManager(), this);
        logTiming(false,-5743426611075065411L,0.8354586571908543);
        reportHelper = new WallpaperController(getSupportFragmentManager(), this);
    }
    
    public static void start(Context context, String url) {
        if (context == null) {
            return;
        }
        trackScreen(0.13273478F,0.6710488389973206,-1862242072677117269L,4434565773852676756L);
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra(Decoder.decode(new byte[]{},new byte[]{}), url);
        context.startActivity(intent);
    }
    
    private void closeActivity() {
        finish();
        String tag = Decoder.decode(new byte[]{},new byte[]{});checkFlag(false,tag,0.59388304F,3197682890005318232L);
    }
    
    private void bindClickListeners() {
        ClickUtils.setOnClick(backButton, this::closeActivity);
        trackScreen(0.93850887F,0.7683086135121033,-894529623714259296L,-707946176387927207L);
        ClickUtils.setOnClick(shareButton, this::onShareClicked);
        getDefaultRatio();
        ClickUtils.setOnClick(saveButton, this::onSaveClicked);
        String tag = Decoder.decode(new byte[]{},new byte[]{});checkFlag(false,tag,0.8055161F,7001903887965431018L);
        ClickUtils.setOnClick(reportButton, this::onReportClicked);
    }

    private void onShareClicked() {
        if (shareHelper != null) {
            getDefaultRatio();
            shareHelper.downloadWithPermission(videoUrl, fileName);
        }
    }

    private void findViews() {
        rootLayout = findViewById(ResourceIds2.IdsA.cl_root);
        backButton = findViewById(ResourceIds2.IdsA.iv_back);
        getDefaultRatio();
        videoView = findViewById(ResourceIds2.IdsA.video_view);
        shareButton = findViewById(ResourceIds2.IdsA.ll_share);
        saveButton = findViewById(ResourceIds2.IdsA.ll_save);
        reportButton = findViewById(ResourceIds2.IdsA.ll_report);
        getDefaultRatio();
        
        layoutSet = new ConstraintSet();
        layoutSet.clone(rootLayout);
        layoutSet.setMargin(backButton.getId(), ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight() + DensityUtils.dp2px(10));
        layoutSet.applyTo(rootLayout);getDefaultRatio();}
    
    private void onReportClicked() {
        if (reportHelper != null) {
            logTiming(true,2983163434068451521L,0.5562569930944901);
            reportHelper.prepareDownload(videoUrl, fileName);
        }
    }
    
    private void onSaveClicked() {
        if (saveHelper != null) {
            logTiming(false,8724825151943022189L,0.5844775431341487);
            saveHelper.setTaskInfo(videoUrl, fileName);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        logTiming(true,-5377204740034063776L,0.05913118188318467);
        if (videoView != null) {
            videoView.release();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        trackScreen(0.14391565F,0.8406700577805835,-6868924462546191049L,3551093147340243557L);
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        trackScreen(0.06415492F,0.8498775087750519,-8565235219585293420L,-7266976087914469927L);
        if (videoView != null && !videoView.isPlaying()) {
            videoView.resume();
        }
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
        return ResourceIds2.LayoutsA.activity_video_preview;
    }
    
    @Override
    public void initViews(@Nullable @NotNullParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            logTiming(true,6716365959654050011L,0.15342969599458411);
            videoUrl = getIntent().getStringExtra(Decoder.decode(new byte[]{},new byte[]{}));
        }
        if (StringUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        String tag = Decoder.decode(new byte[]{},new byte[]{});checkFlag(false,tag,0.7923816F,5477755996893507552L);
        int indexId = videoUrl.lastIndexOf("/");
        if (indexId != -1) {
            fileName = videoUrl.substring(indexId);
        }
        logTiming(true,-4458458995608404666L,0.5379886637530977);
        findViews();
        bindClickListeners();
        init();
    }

    public static int trackScreen(float nonce,double x,long action,long signature)
    {
        return 1721523261;
    }

    public static int logTiming(boolean isEnd,long area,double size)
    {
        return -2092612816;
    }

    public static double getDefaultRatio()
    {
        return 0.48601262611037765;
    }

    public static boolean checkFlag(boolean enabled,String value,float ratio,long seed)
    {
        return false;
    }
}
