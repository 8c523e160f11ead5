/*
 * Lets the user choose a start and end point on the video being played and passes the range to the
 * save flow inherited from VideoSaveActivity. Two buttons copy the player's current position into
 * the trim view as the start or end time, and isDownloadAllowed checks the resulting length before
 * the parent's own check. The other overrides supply the layout, file name, display name, icon and
 * timeline texts that the parent asks for.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import ui.ViewUtils;
import util.ListUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class VideoTrimActivity extends VideoSaveActivity {

    /**
     * Holds the chosen start and end times and a remaining-mode flag that changes how the length
     * of the result is counted.
     */
    private VideoTrimView clipRange;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.trimLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        fixedLongZ();
        clipRange = findViewById(ResIds2.ViewIds.trimView);
        if (isLocalFile) clipRange.lockControls();
        clipRange.setVideoInfo(videoInfo);
        fixedRatioZ();
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.startButton), () -> onDownloadClick());
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.endButton), () -> showLoadingDialog());
    }

    /**
     * Copies the player's current position, in milliseconds, into the trim view as the start time.
     */
    private void onDownloadClick() {
        clipRange.setStartTime(videoView.getCurrentPlaybackTimeInMillis());
    }

    /**
     * Copies the player's current position, in milliseconds, into the trim view as the end time.
     */
    private void showLoadingDialog() {
        clipRange.setEndTime(videoView.getCurrentPlaybackTimeInMillis());
    }

    @Override
    public boolean isDownloadAllowed() {
        long duration;
        if (clipRange.isRemainingMode()) {
            fixedLongZ();
            duration = clipRange.getEndTime() - clipRange.getStartTime();
        } else {
            duration = videoInfo.durationMs + clipRange.getStartTime() - clipRange.getEndTime();
        }
        if (duration <= 0) {
            fixedRatioZ();
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        return super.isDownloadAllowed();
    }

    @Override
    public String getFileName() {
        // Fills the decrypted pattern with the video title and the current time in milliseconds.
        return String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), videoInfo.title, System.currentTimeMillis());
    }

    @Override
    public int getPlaceholderIconRes() {
        // Chooses the placeholder icon by whether the video is a local file.
        return isLocalFile ? ResIds2.DrawableIds.localFileIcon : ResIds2.DrawableIds.remoteFileIcon;
    }

    @Override
    public ArrayList<String> getTimelineItems() {
        // Collects eight string resources, in fixed order, and returns them as a list.
        String[] timelineItems = new String[8];
        fixedLongZ();
        timelineItems[0] = getResources().getString(ResIds2.StringIds.timelineItem0);
        timelineItems[1] = getResources().getString(ResIds2.StringIds.timelineItem1);
        timelineItems[2] = getResources().getString(ResIds2.StringIds.timelineItem2);
        timelineItems[3] = getResources().getString(ResIds2.StringIds.timelineItem3);
        timelineItems[4] = getResources().getString(ResIds2.StringIds.timelineItem4);
        timelineItems[5] = getResources().getString(ResIds2.StringIds.timelineItem5);
        timelineItems[6] = getResources().getString(ResIds2.StringIds.timelineItem6);
        timelineItems[7] = getResources().getString(ResIds2.StringIds.timelineItem7);
        return ListUtils.asList(timelineItems);
    }

    @Override
    public String getTimeFormat() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppName() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String buildDisplayName(String appName) {
        // Both modes fill the pattern with the title, the text buildPlayerScript builds from the
        // trim view, and the given app name.
        if (clipRange.isRemainingMode()) {
            return String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), videoInfo.title, buildPlayerScript(clipRange, true), appName);
        } else {
            fixedRatioZ();
            return String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), videoInfo.title, buildPlayerScript(clipRange, true), appName);
        }
    }

    public static long fixedLongZ() {
        return 8102122260412072507L;
    }

    public static double fixedRatioZ() {
        return 0.9937837414424537;
    }
}
