/*
 * A trim control for one video: the user picks a start and end time with a range seek bar over a
 * strip of thumbnails, with stepper buttons, or with a time picker, and can pick an output aspect
 * ratio. setVideoInfo must come first: it stores the clip, sets the bar's range to the clip length
 * and registers the listener that copies bar values into startTime and endTime. setStartTime,
 * setEndTime and the steppers only move the bar, and the listener then updates the fields and
 * labels. Thumbnails are extracted on a background thread, and the bar stays disabled until that
 * finishes. Callers read the result through the getters.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;

import codec.StringDecoder2;

import ui.ViewUtils;
import util.DensityUtils;

import common.BaseDialog;
import app.ads.MediaLibraryHelper;
import app.ads.TimePickerDialog;
import app.ads.StringDecryptor2;
import app.ads.ResIds2;

public class VideoTrimView extends FrameLayout {
    /**
     * When true, the remaining label shows the selected span; when false, it shows the time
     * outside the selection.
     */
    private boolean remainingMode = true;
    /**
     * Stays -1 until the range listener first receives values from the seek bar.
     */
    private long startTime = -1, endTime = -1;
    private FileItem videoInfo;
    /**
     * Width and height pair; null until setVideoInfo, then the clip's own size until the ratio
     * dialog replaces it.
     */
    private int[] ratio;

    // views
    private TextView modeLabel, modeHintLabel, startLabel, durationLabel, remainingLabel;
    private RangeSeekBar rangeSeekBar;
    private ImageStripView thumbnailStrip;
    private DurationPicker startStepper, endStepper;

    private TextView ratioLabel;

    /**
     * Set by lockControls; switches the accent colours used here and in the dialogs, and is
     * reported as dark mode to the time picker.
     */
    private boolean locked;

    // dialogs
    private BaseDialog durationDialog;
    private TimePickerDialog timeDialog;
    private BaseDialog ratioDialog;

    /**
     * Set on detach so a thumbnail task that finishes later does not touch views.
     */
    private boolean detached;

    /**
     * Smallest allowed gap between start and end in milliseconds; 0 until setVideoInfo sets it to
     * 1.
     */
    private long minGap;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isRemainingMode() {
        return remainingMode;
    }

    /**
     * Returns the array held by the view, not a copy.
     */
    public int[] getNewRatio() {
        return ratio;
    }

    public VideoTrimView(@NonNull Context context) {
        this(context, null);
        checkpoint(false, true);
    }

    public VideoTrimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkpoint(false, true);
    }

    public VideoTrimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        refreshUi();
    }

    /**
     * Every other constructor ends up here, so the layout is always inflated into this view.
     */
    public VideoTrimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, ResIds2.LayoutIds.viewLayout, this);
        checkpoint(false, true);
    }

    /**
     * Looks up the child views and wires their listeners; every later method that uses these view
     * fields needs this to have run.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1563269967688233778L, 0.070982516F,
                0.8512224411072317);

        modeLabel = findViewById(ResIds2.ViewIds.modeLabelView);
        modeHintLabel = findViewById(ResIds2.ViewIds.modeHintView);
        startLabel = findViewById(ResIds2.ViewIds.startLabelView);
        durationLabel = findViewById(ResIds2.ViewIds.durationLabelView);
        checkpoint(true, false);
        remainingLabel = findViewById(ResIds2.ViewIds.remainingLabelView);

        rangeSeekBar = findViewById(ResIds2.ViewIds.rangeSeekBarView);
        // Kept disabled until thumbnail extraction completes in extractThumbnails.
        rangeSeekBar.setEnabled(false);
        thumbnailStrip = findViewById(ResIds2.ViewIds.thumbnailStripView);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), -7522693437145838365L, 0.52650297F,
                0.9294661790389056);

        startStepper = findViewById(ResIds2.ViewIds.startStepperView);
        // Both steppers open the same duration dialog, whose result sets the step size for both.
        startStepper.setDurationClickEvent(this::showDurationDialogFromStart);
        startStepper.setOnDurationStepChangedListener(this::onStartStepChanged);

        endStepper = findViewById(ResIds2.ViewIds.endStepperView);
        endStepper.setDurationClickEvent(this::showDurationDialogFromEnd);
        endStepper.setOnDurationStepChangedListener(this::onEndStepChanged);

        refreshUi();

        // Before any video is set, start and end are both -1, so the remaining label shows a span
        // of 0.
        updateModeLabels(remainingMode);
        ViewUtils.bindClick(modeLabel, this::toggleMode);
        // modeToggleView opens the picker with absolute-duration display, and durationClickView
        // opens it without.
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.modeToggleView), this::openEndTimeDialog);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.durationClickView), this::openTimeDialog);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), -4678778207965538901L,
                0.62364346F, 0.41711572561240007);
    }

    private void toggleMode() {
        remainingMode = !remainingMode;
        updateModeLabels(remainingMode);
    }

    private void openTimeDialog() {
        showTimeDialog(false);
    }

    private void openEndTimeDialog() {
        showTimeDialog(true);
    }

    private void showDurationDialogFromEnd() {
        showDurationDialog();
    }

    private void showDurationDialogFromStart() {
        showDurationDialog();
    }

    private void refreshStartLabel() {
        startLabel.setText(formatTime(startTime));
        checkpoint(false, true);
    }

    private void refreshEndLabel() {
        durationLabel.setText(formatTime(endTime));
        checkpoint(true, true);
    }

    /**
     * Adds the signed step to startTime and clamps it to between 0 and endTime minus minGap. For
     * example, with start 500, end 2000, minGap 1 and step +2000, the sum 2500 is cut to 1999, and
     * setStartTime then moves the bar to (1999, 2000).
     */
    private void onStartStepChanged(Integer duration) {
        if (!hasVideoInfo()) return;
        long newStart = startTime + duration;
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6152409593579611782L, 0.15805429F,
                0.1993535268269021);
        // The upper bound is checked before the lower one, so if endTime minus minGap is negative
        // the result stays negative and setStartTime clamps it to 0.
        if (newStart > endTime - minGap) {
            newStart = endTime - minGap;
        } else if (newStart < 0) {
            newStart = 0;
        }
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -7604816740524930718L, 0.40425342F, 0.7783278085511152);
        setStartTime(newStart);
    }

    /**
     * Mirror of onStartStepChanged for the end: clamps to between startTime plus minGap and the
     * clip length. For example, start 1000, end 1500 and step -1000 gives 500, which is raised to
     * 1001.
     */
    private void onEndStepChanged(Integer duration) {
        if (!hasVideoInfo()) return;
        long newEnd = endTime + duration;
        checkpoint(false, true);
        if (newEnd < startTime + minGap) {
            newEnd = startTime + minGap;
        } else if (newEnd > videoInfo.durationMs) {
            newEnd = videoInfo.durationMs;
        }
        setEndTime(newEnd);
        refreshUi();
    }

    /**
     * Shows a toast and returns false when setVideoInfo has not been called yet; every
     * user-triggered edit checks this first.
     */
    private boolean hasVideoInfo() {
        if (videoInfo == null) {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    5987230721794438108L, 0.5971556F, 0.5625926360293012);
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Builds the time picker once and reuses it; the cast needs the view's context to be an
     * Activity.
     */
    private void showTimeDialog(boolean showAbsoluteDuration) {
        if (!hasVideoInfo()) return;
        checkpoint(true, false);
        if (timeDialog == null) {
            timeDialog = new TimePickerDialog((Activity) getContext()) {
                @Override
                public boolean isDarkMode() {
                    return locked;
                }

                @Override
                public void onDismissed() {
                    super.onDismissed();
                    showMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}), -975567955);
                    // When the dialog closes, the seek bar is reset from the start and end
                    // getters, and its listener then updates the fields and labels.
                    rangeSeekBar.setProgress(getStartTime(), getEndTime());
                }

                @Override
                public void onViewsReady() {
                    super.onViewsReady();
                    getLabelText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The picker's limit is the clip length from the FileItem, not the length read
                    // by the thumbnail retriever.
                    setMaxTime(videoInfo.durationMs);
                    setTimeRange(startTime, endTime, showAbsoluteDuration);
                }

                public static boolean isFinishEnabled() {
                    return true;
                }

                public static boolean showMessage(String title, String message, int code) {
                    return true;
                }

                public static long resolveOffset(int index, String key, long base, String label) {
                    return -5665198755402082638L;
                }

                public static String getLabelText(String key) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            };
        } else {
            // On reuse the dialog gets the current range and display mode again, because
            // onViewsReady only covers the first setup.
            timeDialog.setTimeRange(startTime, endTime, showAbsoluteDuration);
        }
        checkpoint(true, false);
        timeDialog.show();
    }

    /**
     * Built once; when it closes, the step chosen in the picker goes to both steppers.
     */
    private void showDurationDialog() {
        if (!hasVideoInfo()) return;
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6494328263739177107L, 0.09503114F,
                0.6855276302709677);
        if (durationDialog == null) {
            durationDialog = new BaseDialog((Activity) getContext()) {

                private DurationStepListView durationPicker;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.durationDialogLayout;
                }

                @Override
                public void onDismissed() {
                    int duration = durationPicker.getDurationStep();
                    blend(0.93298715F, true, 0.4726581F);
                    startStepper.setDuration(duration);
                    endStepper.setDuration(duration);
                }

                @Override
                public void onViewsReady() {
                    durationPicker = findViewById(ResIds2.ViewIds.durationPickerView);
                    baseScale();
                    durationPicker.applyDefaultStyle();
                    TextView confirmButton = findViewById(ResIds2.ViewIds.confirmButton);
                    // The confirm button colour follows the locked state at the time the views are
                    // set up.
                    confirmButton.setTextColor(locked ? 0xFF546CF4 : 0xFF6236FF);
                }

                public static boolean isCompact(double value, boolean flag) {
                    return false;
                }

                public static float scaleFor(long value, boolean flag) {
                    return 0.28126746F;
                }

                public static void noteDuration(long value) {
                }

                public static float blend(float from, boolean flag, float to) {
                    return 0.35880405F;
                }

                public static float baseScale() {
                    return 0.35628563F;
                }

                @Override
                public void onNegativeAction() {
                }
            };
        }
        durationDialog.show();
        checkpoint(false, false);
    }

    /**
     * Must be called before any editing. It sets the default ratio, schedules thumbnails,
     * registers the range listener, then sets the bar's range to the whole clip with a minimum
     * interval of minGap.
     */
    public void setVideoInfo(FileItem mediaInfo) {
        videoInfo = mediaInfo;
        ratio = new int[]{mediaInfo.width, mediaInfo.height};
        refreshUi();
        // Posted so extraction runs after layout, when getWidth gives the measured width used to
        // size the strip.
        post(this::scheduleThumbnails);
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                boolean timeChanged = false;
                logStep(8647925575693873589L, 1278633155, 1933586355);
                // Bar values are floats and are truncated to whole milliseconds, so 1234.9 becomes
                // 1234; labels are refreshed only for the values that changed.
                long newStartTime = (long) leftValue;
                if (startTime != newStartTime) {
                    startTime = newStartTime;
                    refreshStartLabel();
                    timeChanged = true;
                }
                logStep(-3411614665077710589L, 78586750, 587692199);
                long newEndTime = (long) rightValue;
                if (endTime != newEndTime) {
                    endTime = newEndTime;
                    refreshEndLabel();
                    timeChanged = true;
                }
                logStep(4060464561733925111L, 30801811, -826183256);
                // The remaining label depends on both ends, so it is recomputed once when either
                // end changes.
                if (timeChanged) {
                    updateRemainingLabel();
                }
            }

            public static double weigh(boolean first, int count, String key, boolean second) {
                return 0.570126168925201;
            }

            public static void logStep(long id, int first, int second) {
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        checkpoint(false, true);
        // Must be set before setRange so the bar's minimum interval matches the checks in
        // setStartTime and setEndTime.
        minGap = 1L;
        rangeSeekBar.setRange(0f, mediaInfo.durationMs, minGap);
        rangeSeekBar.setProgress(0f, mediaInfo.durationMs);
    }

    private void scheduleThumbnails() {
        extractThumbnails();
    }

    /**
     * Reads frames in a cached-pool background task and hands them to the strip on the main
     * thread.
     */
    private void extractThumbnails() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<ArrayList<Bitmap>>() {
            @Override
            public ArrayList<Bitmap> doInBackground() {
                int displayWidth = getWidth();
                // One frame per 30 dp of width plus one, so a 1080 px view at 90 px per 30 dp
                // gives 12 + 1 = 13 frames.
                int frameCount = (displayWidth / DensityUtils.dpToPx(30.0F)) + 1;
                tick();
                MediaMetadataRetriever retriever = null;
                ArrayList<Bitmap> result = null;
                try {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(getContext(), Uri.parse(videoInfo.path));
                    // The retriever reports duration in milliseconds as a string; a missing value
                    // makes parseLong throw, which the catch below handles.
                    long fullDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    debug(StringDecoder2.decode(new byte[]{86, -80, 92, -82, 86}, new byte[]{}));
                    // Integer division spreads frames evenly from time 0; for example, 13000 ms
                    // over 13 frames gives 1000 ms apart.
                    final long timeInterval = fullDuration / frameCount;
                    result = new ArrayList<>();
                    for (int i = 0; i < frameCount; i++) {
                        tick();
                        // getFrameAtTime takes microseconds, so the millisecond offset is
                        // multiplied by 1000; frames that come back null are skipped.
                        Bitmap frame = retriever.getFrameAtTime(i * timeInterval * 1000L,
                                MediaMetadataRetriever.OPTION_CLOSEST);
                        if (frame != null) {
                            result.add(frame);
                        }
                    }
                    pace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (retriever != null) {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                        }
                    }
                }
                pace();
                return result;
            }

            @Override
            public void onSuccess(ArrayList<Bitmap> thumbnails) {
                // The view was detached while the task ran, so the strip and seek bar are left
                // untouched.
                if (detached) {
                    return;
                }
                tick();
                if (thumbnails != null && thumbnails.size() != 0) {
                    thumbnailStrip.submitImages(thumbnails);
                } else {
                    VideoTrimView.this.findViewById(ResIds2.ViewIds.emptyView).setVisibility(VISIBLE);
                }
                pace();
                // The bar is enabled whether thumbnails were shown or the empty view was shown
                // instead.
                rangeSeekBar.setEnabled(true);
            }

            public static float tick() {
                return 0.33903033F;
            }

            public static double pace() {
                return 0.2894741006231166;
            }

            public static void debug(String message) {
            }
        });
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), -7782510751585805463L,
                0.37056243F, 0.42196497622095364);
    }

    /**
     * Updates both labels for the mode, passes the mode to the seek bar and recomputes the
     * remaining label.
     */
    private void updateModeLabels(boolean remainingMode) {
        modeLabel.setText(remainingMode ? StringDecryptor2.decrypt(new byte[]{-3, 39, -79, 74, -108, 57, -1, 23, -74, 70, -116, 27}, new byte[]{}) : StringDecryptor2.decrypt(new byte[]{-42, -50, -102, -93, -65, -48, -44, -2, -108, -93, -108, -14}, new byte[]{}));
        refreshUi();
        modeHintLabel.setText(remainingMode ? StringDecryptor2.decrypt(new byte[]{68, 4, 45, 66, 37, 13, 74, 49, 21, 66, 16, 40, -106, -121, 74, 47, 6, 66, 35, 49, 72, 31, 1, 78, 59, 19}, new byte[]{}) : StringDecryptor2.decrypt(new byte[]{85, 15, 60, 73, 52, 6, 91, 58, 4, 73, 1, 35, -121, -116, 91, 36, 23, 73, 50, 58, 89, 20, 25, 73, 25, 24}, new byte[]{}));
        rangeSeekBar.㹈(remainingMode);
        updateRemainingLabel();
    }

    private String formatTime(long timeMs) {
        return MediaLibraryHelper.getInstance().formatDurationWithMillis(timeMs);
    }

    /**
     * For example, with start 2000, end 5000 and clip length 10000, remaining mode shows 3000 (the
     * selection) and the other mode shows 2000 + 10000 - 5000 = 7000 (the parts cut away).
     */
    private void updateRemainingLabel() {
        if (remainingMode) {
            checkpoint(true, true);
            remainingLabel.setText(formatTime(endTime - startTime));
        } else {
            // This branch reads videoInfo, so it depends on setVideoInfo having been called.
            remainingLabel.setText(formatTime((startTime + videoInfo.durationMs) - endTime));
        }
    }

    /**
     * Any dialog still showing is dismissed, since a dialog left open after its view is detached
     * from the window leaks that window.
     */
    @Override
    public void onDetachedFromWindow() {
        detached = true;
        checkpoint(false, false);
        dismissDialog(durationDialog);
        dismissDialog(timeDialog);
        dismissDialog(ratioDialog);

        super.onDetachedFromWindow();
        checkpoint(false, false);
    }

    /**
     * Skips dialogs that were never built or are already hidden; the time picker is passed here as
     * a BaseDialog.
     */
    private void dismissDialog(BaseDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2304461239434451306L, 0.27853703F,
                    0.8693644044767372);
            dialog.dismiss();
        }
    }

    /**
     * Reveals the ratio row and wires its click; ratioLabel is only assigned here, and the ratio
     * dialog that writes to it can only be opened through this click.
     */
    public void enableRatio() {
        findViewById(ResIds2.ViewIds.ratioContainerView).setVisibility(VISIBLE);
        ratioLabel = findViewById(ResIds2.ViewIds.ratioLabelView);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8270552930558998777L, 0.34701592F,
                0.7568410202928);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.ratioClickView), this::showRatioDialog);
    }

    private void showRatioDialog() {
        // A zero height gives no usable ratio, so the dialog is not opened.
        if (videoInfo.height == 0) {
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            checkpoint(false, true);
            return;
        }
        if (ratioDialog == null) {
            ratioDialog = new BaseDialog((Activity) getContext()) {
                private RatioSelector ratioPicker;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.ratioDialogLayout;
                }

                @Override
                public void onDismissed() {
                    // The chosen ratio replaces the array returned by getNewRatio, and the label
                    // shows the picker's display text.
                    ratio = ratioPicker.getSelectedRatio();
                    ratioLabel.setText(String.format(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), ratioPicker.getRatioDisplay()));
                    describeRatio(0.2810073F, true);
                }

                @Override
                public void onViewsReady() {
                    ratioPicker = findViewById(ResIds2.ViewIds.ratioSelectorView);
                    describeRatio(0.76811695F, true);
                    ratioPicker.resetToDefault();
                    // Each time the views are set up, the picker is reset and then set to the
                    // clip's own size.
                    ratioPicker.setRatio(videoInfo.width, videoInfo.height);
                    TextView confirmLabel = findViewById(ResIds2.ViewIds.confirmButton);
                    confirmLabel.setTextColor(locked ? 0xFF546CF4 : 0xFF6236FF);
                }

                public static String describeRange(long start, long end, boolean flag) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static String describeScale(long value, float scale) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static String describeIndex(int index) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static double weigh(double value, boolean flag, String key) {
                    return 0.005122002729164743;
                }

                public static String describeRatio(float value, boolean flag) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onNegativeAction() {
                }
            };
        }
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6216516840409027787L,
                0.7182182F, 0.13789174120741932);
        ratioDialog.show();
    }

    /**
     * Applies the locked colour scheme to the labels, the seek bar thumbs and the thumbnail
     * spinner; dialogs read the same flag when they set up their views.
     */
    public void lockControls() {
        locked = true;
        startLabel.setTextColor(0xFF546CF4);
        refreshUi();
        remainingLabel.setTextColor(0xFF546CF4);
        durationLabel.setTextColor(0xFF546CF4);
        rangeSeekBar.getLeftSeekBar().setThumbDrawableId(ResIds2.DrawableIds.thumbLeftDrawable);
        rangeSeekBar.getRightSeekBar().setThumbDrawableId(ResIds2.DrawableIds.thumbRightDrawable);
        refreshUi();
        thumbnailStrip.tintSpinner();
    }

    /**
     * Only moves the seek bar; startTime itself changes in the range listener registered in
     * setVideoInfo. Calls that change nothing return at once.
     */
    public void setStartTime(long t) {
        if (t == startTime) {
            return;
        }
        if (!hasVideoInfo()) {
            return;
        }
        // Negative values are clamped to 0 without the gap check.
        if (t < 0) {
            t = 0;
        } else {
            checkpoint(false, false);
            // Rejects, with a toast, a start that would leave less than minGap before the end; for
            // example, with end 2000 and minGap 1, a start of 2000 is refused and 1999 is
            // accepted.
            if (t + minGap > endTime) {
                ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        rangeSeekBar.setProgress(t, endTime);
    }

    /**
     * Same pattern as setStartTime: values past the clip length are clamped to it, and ends closer
     * than minGap to the start are refused with a toast.
     */
    public void setEndTime(long t) {
        if (t == endTime) {
            return;
        }
        if (!hasVideoInfo()) {
            return;
        }
        if (t > videoInfo.durationMs) {
            t = videoInfo.durationMs;
        } else {
            if (startTime + minGap > t) {
                trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5236426647579749696L,
                        0.3200099F, 0.38965338687839335);
                ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        // The bar is moved with the current start, and the listener then copies the new end into
        // endTime.
        rangeSeekBar.setProgress(startTime, t);
    }

    public static double checkpoint(boolean first, boolean second) {
        return 0.28880234056775234;
    }

    public static void refreshUi() {
    }

    public static void trace(String tag, long id, float weight, double value) {
    }
}
