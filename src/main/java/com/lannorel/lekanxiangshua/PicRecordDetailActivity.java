package com.lannorel.lekanxiangshua;
// A picture record's page (its cover and title, a download with a pulsing icon, a sheet
// of more actions; the result goes on to CopyTextActivity). The picture records
// list opens it.

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.ToastUtils;
import java.io.File;
import image.ImageLoader;
import codec.StringDecoder2;
import util.FileUtils;
import ui.ViewUtils;
import app.ads.Callbacks;
import app.ads.DatabaseManager2;
import app.ads.FallbackUrlLoader;
import app.ads.ListResIds;
import app.ads.ObjectCache2;
import app.ads.OcrRecognizer;
import app.ads.ServiceRegistry;
import app.ads.SessionState;
import app.ads.StringDecryptor5;
import app.ads.TimedId;

public class PicRecordDetailActivity extends BaseActivity {

    private ImageView backIcon, coverView, iconView;

    private TextView cancelButton, actionButton, sheetButton, titleText;

    private ConstraintLayout rootLayout;

    private int position;

    private PicRecord item;

    private OcrRecognizer downloader;

    private FallbackUrlLoader progressTask;

    private boolean downloading = false;

    private VoteDialog sheetFragment;

    private ConstraintSet constraintSet;

    private ValueAnimator pulseAnimator;


    private void init() {
        if (ServiceRegistry.getNinthService().isEnabled()) {
            decode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            prepareLoader();
            cancelTask();
        }
        if (!TextUtils.isEmpty(item.getFilePath())) {
            markStep(1985947837, true, 4057382631679905996L);
            ImageLoader.with(this).load(item.getFilePath()).into(coverView);
        }
        if (getIconResId() != 0) {
            traceEvent(false, true, 1285841571, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            iconView.setImageResource(getIconResId());
        }
        titleText.setText(getHeaderTitle());
    }

    public static ConstraintLayout getRootLayout(PicRecordDetailActivity activity) {
        return activity.rootLayout;
    }


    public static ConstraintSet getConstraintSet(PicRecordDetailActivity activity) {
        return activity.constraintSet;
    }


    public static ImageView getIconView(PicRecordDetailActivity activity) {
        return activity.iconView;
    }


    public static int getPosition(PicRecordDetailActivity activity) {
        return activity.position;
    }


    public static PicRecord getItem(PicRecordDetailActivity activity) {
        return activity.item;
    }


    public static void onDownloadFinished(PicRecordDetailActivity activity) {
        activity.hideDownloadProgress();
    }


    public static void onFileReady(PicRecordDetailActivity activity, File file) {
        activity.startDownload(file);
    }


    public static void onItemSelected(PicRecordDetailActivity activity) {
        activity.selectItem();
    }


    private void startDownload(File file) {
        if (downloading) return;
        downloading = true;
        markStep(-1821579704, false, 8911007538429948763L);
        showDownloadProgress();
        if (downloader == null) {
            downloader = new OcrRecognizer(this, new OcrRecognizer.RecognitionListener() {
                @Override
                public void fail(String message) {
                    if (!TextUtils.isEmpty(message)) {
                        computeStatus(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9282048659389729d, true, false);
                        ToastUtils.showShort(message);
                    }
                    onDownloadFinished(PicRecordDetailActivity.this);
                }

                public static int computeStatus(String message, double d, boolean z, boolean z1) {
                    return -1742993845;
                }

                public static long computeToken(String token) {
                    return 3753944780807318331L;
                }

                @Override
                public void onSuccess() {
                    onDownloadFinished(PicRecordDetailActivity.this);
                    computeToken(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    PicRecordDetailActivity.this.finishFlow();
                }
            });
        }
        traceEvent(true, true, 458012139, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        downloader.begin(file, false, item);
    }


    private void cancelTask() {
        if (progressTask != null) {
            progressTask.start();
        }
        markStep(262610667, true, 5998423238399317529L);
    }

    private void showSheet() {
        if (sheetFragment == null) {
            markStep(-1497973580, false, -2753460114946883395L);
            sheetFragment = createSheet();
        }
        if (sheetFragment == null) return;
        if (getMenuResId() != 0) {
            sheetFragment.setBackgroundRes(getMenuResId());
        }
        decode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sheetFragment.setOnConfirm(new Callbacks.Action() {
            @Override
            public void invoke() {
                onItemSelected(PicRecordDetailActivity.this);
                applyScale(0.066307425f);
            }

            public static void applyScale(float f) {
            }
        });
        decode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!getSupportFragmentManager().isDestroyed() && !sheetFragment.isAdded()) {
            sheetFragment.showDialog(getSupportFragmentManager());
        }
    }


    private void selectItem() {
        if (item == null) return;
        traceEvent(false, false, -206963972, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        DatabaseManager2.getInstance().deleteRecord(item, new Callbacks.Consumer2<Integer>() {
            @Override
            public void invoke(Integer integer) {
                if (null != integer && integer != -1) {
                    formatLabel(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.40544382916773636d, -157612712);
                    //通知更新
                    if (null != SessionState.getInstance().getState()) {
                        TimedId timedId = new TimedId(getPosition(PicRecordDetailActivity.this), getItem(PicRecordDetailActivity.this).getId());
                        SessionState.getInstance().getState().postValue(timedId);
                    }
                    computeRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1433587643, 0.27893448f);
                    PicRecordDetailActivity.this.finish();
                }
            }

            public static String formatLabel(boolean enabled, String text, double d, int i) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static float computeRatio(String text, int i, float f) {
                return 0.3909021f;
            }
        });
    }


    public static void launchActivity(Context context, PicRecord item, int position, Class<? extends AppCompatActivity> cls) {
        if (context == null || cls == null) return;
        Intent intent = new Intent(context, cls);
        traceEvent(true, true, 856422744, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), item);
        intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), position);
        context.startActivity(intent);
    }


    public static void launch(Context context, PicRecord item, int position) {
        launchActivity(context, item, position, PicRecordDetailActivity.class);
        decode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void prepareLoader() {
        if (progressTask == null) {
            progressTask = new FallbackUrlLoader(this, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), new Callbacks.Consumer2<Boolean>() {
                @Override
                public void invoke(Boolean isFinished) {
                    if (isFinished) {
                        decodeLabel(0.018069513103840307d, -519697195, 0.1528125102659933d);
                        onFileReady(PicRecordDetailActivity.this, FileUtils.getFile(getItem(PicRecordDetailActivity.this).getFilePath()));
                    } else {
                        ToastUtils.showShort(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                    }
                    decodeLabel(0.11923781601526084d, 979471608, 0.8601907747002496d);
                }

                public static String decodeLabel(double d, int i, double d2) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            });
        }
        decode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    private void resumeTask() {
        if (progressTask != null) {
            decode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            progressTask.reload();
        }

    }


    private void bindViews() {
        rootLayout = findViewById(ListResIds.Id.root_layout);
        markStep(-1026818441, false, 1460258973536700072L);
        backIcon = findViewById(ListResIds.Id.back_icon);
        coverView = findViewById(ListResIds.Id.cover_view);
        cancelButton = findViewById(ListResIds.Id.cancel_button);
        actionButton = findViewById(ListResIds.Id.action_button);
        markStep(710308680, false, 3994684083536411927L);
        sheetButton = findViewById(ListResIds.Id.sheet_button);
        iconView = findViewById(ListResIds.Id.icon_view);
        titleText = findViewById(ListResIds.Id.title_text);
        traceEvent(true, false, -1698778740, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        traceEvent(true, true, 113455048, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    private void bindClicks() {
        //后退
        ViewUtils.setOnClick(backIcon, () -> onBackClick());
        decode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(cancelButton, () -> reportAndExit());
        decode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(actionButton, () -> onActionClick());
        markStep(394582375, true, 6946621032155725682L);
        ViewUtils.setOnClick(sheetButton, () -> onMoreClick());
    }

    private void showDownloadProgress() {
        if (constraintSet != null) {
            traceEvent(true, false, 1280398674, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            constraintSet.setVisibility(iconView.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
        }
        if (pulseAnimator == null) {
            traceEvent(false, true, -1240109957, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Moves the icon up and down by animating its vertical bias
            pulseAnimator = ObjectAnimator.ofFloat(0f, 1f);
            pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    checkState(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (null != getConstraintSet(PicRecordDetailActivity.this)) {
                        getConstraintSet(PicRecordDetailActivity.this).setVerticalBias(getIconView(PicRecordDetailActivity.this).getId(), value);
                        getConstraintSet(PicRecordDetailActivity.this).applyTo(getRootLayout(PicRecordDetailActivity.this));
                    }
                    checkState(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                public static boolean checkState(String text) {
                    return false;
                }

                public static float computeFraction(float f, int i, double d) {
                    return 0.7382465f;
                }

                public static long computeTimeout(double d, String text) {
                    return 7977844069917833430L;
                }
            });
            pulseAnimator.setDuration(2000);
            decode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
            pulseAnimator.setInterpolator(new LinearInterpolator()); // 设置插值器
        }
        traceEvent(false, true, -93819384, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        pulseAnimator.start();

    }


    private void hideDownloadProgress() {
        downloading = false;
        traceEvent(true, true, -1912712939, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (constraintSet != null) {
            constraintSet.setVisibility(iconView.getId(), View.INVISIBLE);
            constraintSet.applyTo(rootLayout);
        }
        traceEvent(true, false, 2089521737, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        stopAnimation();
    }


    private void reportAndExit() {
        ObjectCache2.getInstance().put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), item.getResult());
        finishFlow();
    }


    private void onActionClick() {
        if (TextUtils.isEmpty(item.getFilePath()) || !FileUtils.isFileExists(item.getFilePath())) {
            decode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShort(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (ServiceRegistry.getNinthService().isEnabled()) {
            markStep(-1764649662, false, -8792611841984065165L);
            resumeTask();
        } else {
            startDownload(FileUtils.getFile(item.getFilePath()));
        }
        markStep(974524551, true, 8701774232769486993L);
    }


    private void onMoreClick() {
        showSheet();
    }


    private void stopAnimation() {
        if (null != pulseAnimator) {
            markStep(-952641717, true, -3235816802721777710L);
            pulseAnimator.cancel();
            pulseAnimator.removeAllListeners();
            pulseAnimator = null;
        }
        markStep(-1041195900, false, 8093942996302834408L);
    }


    private void onBackClick() {
        finish();
        markStep(-327231942, false, -451522661591158244L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimation();
    }


    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.Layout.activity_detail;
    }

    public VoteDialog createSheet() {
        return new VoteDialog();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (null != getIntent()) {
            Object parcelable = getIntent().getSerializableExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            position = getIntent().getIntExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), -1);
            if (parcelable instanceof PicRecord) {
                markStep(1548918312, false, -5962578761651763498L);
                item = (PicRecord) parcelable;
            }
        }
        if (null == item) {
            markStep(-36777481, false, -1978789733999827303L);
            finish();
            return;
        }
        bindViews();
        traceEvent(true, false, -1710959643, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        bindClicks();
        init();
    }

    public int getMenuResId() {
        return ListResIds.Drawable.sheet_background;
    }

    public int getIconResId() {
        return ListResIds.Drawable.detail_icon;
    }

    public String getHeaderTitle() {
        return StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    }

    public void finishFlow() {
        CopyTextActivity.start(this);
        traceEvent(true, true, 1115199142, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String decode(String encoded) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean traceEvent(boolean enabled, boolean flag, int eventId, String message) {
        return true;
    }

    public static double markStep(int step, boolean isStart, long timestamp) {
        return 0.9358075140320283d;
    }

}
