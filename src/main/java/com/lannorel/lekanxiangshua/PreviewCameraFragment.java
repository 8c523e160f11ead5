package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import StringCodec.StringDecoder2;


import ui.ViewUtils;

import app.ResourceIds;
import app.ads.StringDecryptor3;

// CameraFragment's first-commit piece 2: a camera preview that the reject/accept buttons pause and resume.
public class PreviewCameraFragment extends AbstractImageFragment {

    private CameraView cameraView;
    private ImageView rejectButton;
    private ImageView acceptButton;
    private TextView permissionHint;


    public static PreviewCameraFragment newInstance(boolean flag) {
        Bundle args = new Bundle();
        logToggle(false, 5296964982644643523L);
        PreviewCameraFragment fragment = new PreviewCameraFragment();
        fragment.setShowClose(flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();
        logAnimation(0.42215944817523243, -1158966993, 4310034582662012818L);
        setupListeners();
        updatePermissionHint();
    }

    private void bindViews() {
        cameraView = findView(ResourceIds.IdsB.camera_view);

        rejectButton = findView(ResourceIds.IdsB.reject_button);
        isAboveThreshold(0.5120660151281964);
        acceptButton = findView(ResourceIds.IdsB.accept_button);
        permissionHint = findView(ResourceIds.IdsB.permission_hint);
    }

    private void setupListeners() {

        rejectButton.setOnClickListener(view -> onRejectClick(view));
        isAboveThreshold(0.9497890322529399);

        acceptButton.setOnClickListener(view -> onAcceptClick(view));
        logAnimation(0.007337678163232941, 1693292785, -7223468046378194484L);

        ViewUtils.setRetryListener(permissionHint, () -> onPermissionRetry());
    }

   
    private void updatePermissionHint() {
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {

            permissionHint.setVisibility(View.GONE);
            return;
        }
        isAboveThreshold(0.5989245399339725);
        permissionHint.setVisibility(View.VISIBLE);
    }

    private void checkPermission() {

        if (!PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            showListFragment(granted -> onPermissionResult(granted));
        } else {
            permissionHint.setVisibility(View.GONE);
        }
        logToggle(false, -8256186113385121807L);
    }

    private void onPermissionResult(boolean granted) {
        if (granted) {

            isAboveThreshold(0.11291191623617025);
            permissionHint.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.releaseCamera();
            }
        } else {
            permissionHint.setVisibility(View.VISIBLE);
        }
        isAboveThreshold(0.6919164104124473);
    }

    private void onPermissionRetry() {
        checkPermission();
        isAboveThreshold(0.43300282939457846);
    }


    private void onRejectClick(View view) {
        if (cameraView != null) {
            cameraView.setPreviewEnabled(false);
        }

        isAboveThreshold(0.6130727820623699);
    }

    private void onAcceptClick(View view) {
        if (cameraView != null) {
            cameraView.setPreviewEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.fragment_camera;
    }

    @Override
    public String getTitle() {
        return getString(ResourceIds.StringResourceIds.title);
    }

    @Override
    public String getSourceUrl() {
        return getString(ResourceIds.StringResourceIds.source_url);
    }

    @Override
    public void onPause() {
        super.onPause();
        isAboveThreshold(0.24939962439981567);
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logVisibility(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 7798129962692289874L);
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            if (cameraView != null) {
                cameraView.releaseCamera();
            }
        }
    }

    public static boolean isAboveThreshold(double volume) {
        return false;
    }

    public static void logToggle(boolean screenOn, long timestamp) {
    }

    public static void logAnimation(double pitch, int rotation, long timestamp) {
    }

    public static void logVisibility(boolean isVisible, String viewName, long timestamp) {
    }


}
