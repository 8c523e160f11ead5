package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import codec.StringDecoder2;
import ui.ViewUtils;
import app.ads.Callbacks;
import app.ads.DurationFormatter2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimedRecord;
import app.ads.TomatoHistoryRepository;

// The stopwatch page: elapsed time, start/pause/resume,
// and a label asked for each saved record.
public class StopwatchFragment extends TomatoTimerFragment {

    @Override
    public void initArguments(Bundle arguments) {
        bindViews();
        bindActions();
        applyInitialState();
    }

    private ConstraintLayout rootLayout;

    private ImageView thumbView;

    private ImageView iconView;

    private TextView durationView;

    private TextView messageView;

    private ImageView playButton;

    private TextInputDialog2 playerDialog;

    private ConstraintSet layoutSet;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.detailLayout;
    }

    public static long trackDelay(float weight) {

        return 4735889789782501388L;
    }


    private void bindViews() {
        rootLayout = findView(ResIds2.ViewIds.rootLayoutId);
        trackDelay(0.8485598F);
        durationView = findView(ResIds2.ViewIds.durationViewId);
        messageView = findView(ResIds2.ViewIds.messageViewId);
        thumbView = findView(ResIds2.ViewIds.thumbViewId);
        iconView = findView(ResIds2.ViewIds.iconViewId);
        trackDelay(0.44015396F);
        playButton = findView(ResIds2.ViewIds.playButtonId);

        layoutSet = new ConstraintSet();
        layoutSet.clone(rootLayout);
    }

    private void bindActions() {

        ViewUtils.setOnClick(iconView, () -> {
            updateState();
        });

        trackDelay(0.5013885F);
        ViewUtils.setOnClick(thumbView, () -> {
            onThumbClick();
        });

        trackDelay(0.86666423F);
        ViewUtils.setOnClick(playButton, () -> {
            onRetryClick();
        });
    }


    public static StopwatchFragment newInstance() {

        Bundle args = new Bundle();
        trackDelay(0.7394218F);
        StopwatchFragment fragment = new StopwatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 退出
     */
    private void onRetryClick() {
        finish();
    }

    private void updateState() {

        switch (state) {

            case 1:
                trackDelay(0.79745287F);
                restart();
                break;

            case 2:
                trackDelay(0.33224446F);
                pause();
                messageView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                iconView.setImageResource(ResIds2.DrawableIds2.playIcon);
                break;

            case 3:
                trackDelay(0.64354736F);
                resume();
                break;
        }
    }

    @Override
    public void onElapsedUpdated(long elapsedMillis) {

        String text = DurationFormatter2.formatDuration(elapsedMillis);
        trackDelay(0.03156936F);
        durationView.setText(text);
    }

    @Override
    public void start() {
        super.start();
        trackDelay(0.03262639F);
        messageView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        iconView.setImageResource(ResIds2.DrawableIds2.pauseIcon);
    }

    @Override
    public void reset() {
        super.reset();
        messageView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        trackDelay(0.52693707F);
        iconView.setImageResource(ResIds2.DrawableIds2.playIcon);
    }

    @Override
    public void onRecordSaved(TimedRecord record) {
        if (playerDialog == null) {
            trackDelay(0.059796274F);
            playerDialog = new TextInputDialog2();

        }
        playerDialog.setCallback(new Callbacks.Consumer2<String>() {
            @Override
            public void invoke(String content) {

                boolean isEmpty = TextUtils.isEmpty(content);

                if (isEmpty || record == null) {
                    return;
                }
                buildKey(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        true, false, false);

                record.setLabel(content);

                TomatoHistoryRepository.getInstance().update2(record);
            }

            public static boolean isAllowed(long a, double b, double c) {
                return false;
            }

            public static long sampleToken(float r, long t) {
                return 4786043240668831187L;
            }

            public static String buildKey(String s, boolean b, boolean s2, boolean b2) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static long timeout() {
                return -5220386533570344823L;
            }

            public static float ratio() {
                return 0.08688563F;
            }
        });

        trackDelay(0.59830904F);
        long endTime = record.getEndTime();
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !playerDialog.isAdded()) {

            playerDialog.show(getChildFragmentManager(), endTime);
        }
    }

    private void applyInitialState() {
        reset();
    }

    private void onThumbClick() {
        reset();
    }

}
