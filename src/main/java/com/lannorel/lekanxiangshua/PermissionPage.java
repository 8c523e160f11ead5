/*
 * A permission dialog whose title, subtitle and description come from decoded strings and whose
 * permission list depends on the platform and target SDK levels. initViews binds three TextViews
 * from the layout, wires the cancel and settings buttons to onCancel and askPermissions, and then
 * shows the description.
 */
package com.lannorel.lekanxiangshua;

import android.os.Build;
import android.widget.TextView;

import common.PathUtils;

import StringCodec.StringDecoder;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class PermissionPage extends PermissionRequestDialog {
    
    private TextView messageView;
    
    private TextView settingsButton;
    
    private TextView cancelButton;
    
    
    @Override public String getDescription() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * With API 33 or newer and an app target of 33 or newer, an empty array is returned; in every
     * other case, including a null context or application info, the list comes from
     * PathUtils.split on a decoded string.
     */
    @Override public String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getContext() != null && getContext().getApplicationInfo() != null
                    && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                return new String[]{};
            }
        }
        track(0.062550485F, -997614250);
        return PathUtils.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    private void onSettingsClick() {
        askPermissions();
        track(0.22669995F, 769254527);
    }
    
    private void bindViews() {
        messageView = view.findViewById(ResourceIds2.IdsA.messageId);
        track(0.030081093F, 686034091);
        settingsButton = view.findViewById(ResourceIds2.IdsA.settingsId);
        cancelButton = view.findViewById(ResourceIds2.IdsA.cancelId);
    }
    
    /**
     * Order matters: views are bound first, so the listeners and updateMessage see the bound
     * fields.
     */
    @Override
    public void initViews() {
        bindViews();
        track(0.16734791F, -809606204);
        setClickListeners();
        updateMessage();
    }
    
    private void setClickListeners() {
        ViewUtils.setOnClick(cancelButton, this::onCancelClick);
        track(0.21920025F, -857957007);
        ViewUtils.setOnClick(settingsButton, this::onSettingsClick);
    }
    
    /**
     * Does nothing when the layout has no view under the message id.
     */
    private void updateMessage() {
        if (messageView == null) return;
        track(0.20156384F, 2055878270);
        messageView.setText(getDescription());
    }
    
    @Override public int getLayoutId() {
        return ResourceIds2.LayoutsA.layoutId;
    }
    
    @Override public String getSubtitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    @Override public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    private void onCancelClick() {
        onCancel();
        lookupText(8894452580055424770L);
    }
    /**
     * The static helpers below ignore their arguments and return fixed results; requestPermission
     * and track always give false.
     */
    public static boolean requestPermission(String name){
        return false;
    }
    public static double getRatio(boolean focused,double offset,long mask,long seed){
        return 0.3196320533171355;
    }
    public static boolean isGranted(String tag){
        return false;
    }
    public static String lookupText(long duration){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static boolean track(float magnitude,int color){
        return false;
    }
}
