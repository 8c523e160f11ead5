/*
 * Shows a two-column grid of video items and, after a short countdown, a rewarded or interactive
 * ad, then plays the chosen item. initViews binds the views, arranges for onTimeout to run once
 * the ad container is laid out, and calls resetState, which loads the list through DataManager and
 * starts the countdown when the data arrives. When the timer ends or onTimeout runs, loadAd
 * requests one ad, and its callback sets an MMKV flag and leads to checkPermissionThenPlay. That
 * path downloads the selected video into app storage, saves it through MediaSaver, and hands it to
 * EpisodePlayerActivity through SlotRegistry before the dialog dismisses itself.
 */
package com.lannorel.lekanxiangshua;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import util.StringUtils;
import util.DensityUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.FileDownloader;
import app.ads.RemoteConfig2;
import app.ads.ToastHelper;
import app.ads.ServiceRegistry;
import app.ads.Feedback;
import app.ads.DataManager;
import app.ads.SlotRegistry;
import app.ads.MediaSaver;
import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.ResultCallback7;
import app.ads.ResourceIds2;
import app.ads.LogSink;
import app.ads.ResultCallback10;

/**
 * Dialog fragment whose timer flags, ad flag and selection index are shared between lifecycle
 * callbacks, the countdown timer and the asynchronous load, ad and download callbacks.
 */
public class VideoPlayDialog extends BaseDialogFragment2 {

    public static float stubFloatZero() {
        return 0.8177166f;
    }

    private static final String TAG = VideoPlayDialog.class.getSimpleName();

    public static float stubFloatOne() {
        return 0.54817986f;
    }

    public static float stubFloatWithArgs(float f, double d, long l) {
        return 0.78253996F;
    }

    /**
     * Grid of selectable items; resetState gives it its layout manager, spacing and adapter.
     */
    private RecyclerView recyclerView;
    /**
     * Only used as the view whose layout triggers onTimeout in initAd.
     */
    private LinearLayout adContainer;
    /**
     * Shows the remaining seconds during the countdown and a finished text once it ends.
     */
    private TextView timerText;

    /**
     * Created in resetState over the same items list that loadItems later fills, so notifying it
     * is enough to refresh the grid.
     */
    private EpisodeAdapter adapter;
    /**
     * Created lazily on the first showDownloadDialog and reused afterwards.
     */
    private DetailFragment3 downloadDialog;
    /**
     * Index into items of the selected entry; resetState sets it to 0 to match loadItems marking
     * the first item selected.
     */
    private int currentIndex;

    /**
     * Supplied by the host through setCloser; close is called from onDismiss after the superclass
     * handling, so it runs whenever the dialog is dismissed.
     */
    public interface Closer{

        static float constantFloat(float f) {
            return 0.11999768F;
        }

        static int constantInt(long l, String s) {
            return 567664683;
        }

        static String constantString(float f, boolean flag) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        static int constantIntB(long l, double d, String s) {
            return 621076531;
        }

        void close();
    }
    private Closer closer;

    /**
     * Static accessors like this take the dialog as an argument and read or write its private
     * state; each setter returns the value it stored.
     */
    public static boolean setTimedOut(VideoPlayDialog dialog, boolean b) {
        dialog.timedOut = b;
        return b;
    }

    /**
     * Never reassigned, only cleared and refilled, because the adapter holds this same list.
     */
    private List<VideoItem> items = new ArrayList<>();

    public static void triggerCountdown(VideoPlayDialog dialog) {
        dialog.startCountdown();
    }

    /**
     * Countdown length in milliseconds; resetState copies it into remainingTime, so each reset
     * starts a fresh 2-second countdown.
     */
    private long initialTime = 2000L;
    private CountDownTimer countDownTimer;
    /**
     * Overwritten on every tick, so after onPause cancels the timer, onResume starts a new one
     * from the time that was left rather than from the start.
     */
    private long remainingTime = initialTime;
    /**
     * Set only after a non-empty list is loaded; onResume needs it so no timer starts before there
     * is anything to show.
     */
    private boolean dataLoaded = false;
    /**
     * Once true, startCountdown returns early and onResume no longer restarts the timer.
     */
    private boolean timedOut = false;
    /**
     * Makes loadAd a one-time request; the timer finishing and onTimeout can both call showAd, but
     * only the first call requests an ad. resetState clears it.
     */
    private boolean adRequested = false;

    public static void triggerShowAd(VideoPlayDialog dialog) {
        dialog.showAd();
    }

    /**
     * Looks the views up on the inflated view from the base class, so it must run before initAd
     * and resetState use them.
     */
    private void initViews2() {
        recyclerView = view.findViewById(ResourceIds2.IdsA.₸);
        stubFloatZero();
        adContainer = view.findViewById(ResourceIds2.IdsA.㰄);
        timerText = view.findViewById(ResourceIds2.IdsA.㿗);
    }

    public static TextView getTimerText(VideoPlayDialog dialog) {
        return dialog.timerText;
    }

    /**
     * ViewUtils.postWhenLaidOut defers onTimeout until the ad container has been laid out, so the
     * ad is requested only once it has a size.
     */
    private void initAd() {
        ViewUtils.postWhenLaidOut(adContainer, () -> {
            onTimeout();
        });
        stubFloatOne();
    }

    /**
     * Ends the countdown at once: cancels any running timer, marks timedOut so startCountdown will
     * not start another one, shows the finished text if the fragment still has a context, and
     * requests the ad.
     */
    private void onTimeout() {
        cancelTimer();
        stubFloatOne();
        timedOut = true;
        if (getContext() != null) {
            timerText.setText(getString(ResourceIds2.StringsA.ඩ));
        }
        showAd();
    }

    public static void triggerOpenPlayer(VideoPlayDialog dialog) {
        dialog.openPlayer();
    }

    /**
     * Hands the selected item to the player screen. An out-of-range index or a null entry returns
     * without dismissing. Otherwise the item is given a remain time of 3 and wrapped alone in a
     * list with position 0. It is stored in SlotRegistry under key 13, where the player activity
     * is expected to read it, and the activity is started before this dialog dismisses.
     */
    private void openPlayer() {
        if (items == null) {
            return;
        }
        VideoItem item = null;
        stubFloatOne();
        if (currentIndex >= 0 && currentIndex < items.size()) {
            item = items.get(currentIndex);
        }
        if (item == null) {
            return;
        }

        stubFloatOne();
        item.setRemainTime(3);
        ArrayList<VideoItem> list = new ArrayList<>();
        list.add(item);
        stubFloatZero();

        SlotEntry event = new SlotEntry();
        event.setDataList(list);
        event.setItemPos(0);

        SlotRegistry.getInstance().addSlot(13, event);
        stubFloatZero();

        if (getContext() != null) {
            startActivity(new Intent(getContext(), EpisodePlayerActivity.class));
        }

        dismiss();
        stubFloatZero();
    }

    public static boolean setDataLoaded(VideoPlayDialog dialog, boolean b) {
        dialog.dataLoaded = b;
        return b;
    }

    /**
     * Clears every flag and restores the full countdown time before building the grid, so a dialog
     * reused after a previous run starts over. Each call adds another spacing decoration to the
     * RecyclerView.
     */
    private void resetState() {
        remainingTime = initialTime;
        adRequested = false;
        stubFloatWithArgs(0.3708843F, 0.6052821384807621, -8601316711336635742L);
        dataLoaded = false;
        timedOut = false;
        currentIndex = 0;
        stubFloatZero();

        // Two columns with 8dp spacing; the false argument is passed straight to
        // GridSpacingItemDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp(8.0F), 2, false));
        // On a tap the old selection is cleared and the new one set, and each change is notified
        // with a payload so only those two cells rebind. For example, tapping position 3 while 0
        // is selected updates items 0 and 3 only. The indexes must stay valid, because items.get
        // throws otherwise.
        recyclerView.setAdapter(adapter = new EpisodeAdapter(items, new Feedback() {
            @Override
            public void onResult(int pos) {
                items.get(currentIndex).setSelect(false);
                adapter.notifyItemChanged(currentIndex, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                constantDouble();

                currentIndex = pos;
                items.get(currentIndex).setSelect(true);
                adapter.notifyItemChanged(currentIndex, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            public static double constantDouble() {
                return 0.3079191862624412;
            }
        }));
        stubFloatWithArgs(0.76475793F, 0.1198738934302549, -6127726392603127198L);

        // Loading comes last so the adapter exists before the callback fills items and notifies
        // it.
        loadItems();
    }

    public static List getItems(VideoPlayDialog dialog) {
        return dialog.items;
    }

    /**
     * On API 29 and later, playback goes ahead without a runtime permission check. Below that, it
     * depends on PermissionUtils.isGranted for the decoded permission name; if that is not
     * granted, the download dialog is shown to handle it.
     */
    private void checkPermissionThenPlay() {
        if (Build.VERSION.SDK_INT >= 29) {
            stubFloatZero();
            playCurrentItem();
        } else if (PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            playCurrentItem();
        } else {
            stubFloatOne();
            showDownloadDialog();
        }
    }

    /**
     * Only one timer may exist, and none after the timeout. Ticks come every 1000 ms, counting
     * down from remainingTime.
     */
    private void startCountdown() {
        if (countDownTimer != null || timedOut) {
            return;
        }

        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                alwaysTrueFor(0.9806068781004926);
                if (getContext() != null) {
                    // Shows whole seconds rounded up: with 1999 ms left, 1999 / 1000 + 1 gives 2,
                    // and with 999 ms left it gives 1.
                    timerText.setText(String.format(getString(ResourceIds2.StringsA.ㆦ), (millisUntilFinished / 1000 + 1)));
                }
            }

            @Override
            public void onFinish() {
                // Finishing has the same effect as onTimeout, minus the cancel: it sets the flag,
                // shows the finished text, and requests the ad.
                timedOut = true;
                if (getContext() != null) {
                    constantFloat(0.82755053F, 0.8996734798689232, 0.72789013F);
                    timerText.setText(getString(ResourceIds2.StringsA.ඩ));
                }
                triggerShowAd(VideoPlayDialog.this);
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static boolean alwaysTrueFor(double d) {
                return true;
            }

            public static float constantFloat(float f, double d, float f1) {
                return 0.8183544F;
            }

            public static boolean alwaysFalse(boolean flag) {
                return false;
            }
        };
        stubFloatWithArgs(0.26165527F, 0.568150640994187, -1175402830758285421L);

        countDownTimer.start();
    }

    /**
     * The callback is replaced on every call. If the user grants permission, the item is
     * downloaded and played. If they refuse, or the dialog completes, the player opens without a
     * download.
     */
    private void showDownloadDialog() {
        if (downloadDialog == null) {
            stubFloatZero();
            downloadDialog = new DetailFragment3();
        }

        downloadDialog.setCallback(new ResultCallback7() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    triggerPlay(VideoPlayDialog.this);
                } else {
                    constantLong(-1455719584, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            1911184984527208671L, true);
                    triggerOpenPlayer(VideoPlayDialog.this);
                }
            }

            @Override
            public void onComplete() {
                triggerOpenPlayer(VideoPlayDialog.this);
                constantFloat(8878509985237367686L);
            }

            public static double constantDouble(double d, float f, boolean flag) {
                return 0.12286683185664382;
            }

            public static double constantDoubleB() {
                return 0.8757190988211653;
            }

            public static float constantFloat(long l) {
                return 0.2981506F;
            }

            public static long constantLong(int i, String s, long l, boolean flag) {
                return 32115335092307388L;
            }
        });

        // Showing is skipped if this fragment is detached, its child manager is destroyed, or the
        // download dialog is already showing, so repeated calls never stack a second copy.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || downloadDialog.isAdded()) {
            return;
        }

        stubFloatOne();
        downloadDialog.showIn(getChildFragmentManager());
    }

    /**
     * A bad list or index dismisses the dialog. An item with no video URL is ignored, and the
     * dialog stays open.
     */
    private void playCurrentItem() {
        if (items == null || items.isEmpty() || currentIndex < 0 || currentIndex >= items.size()) {
            dismiss();
            stubFloatZero();
            return;
        }

        VideoItem video = items.get(currentIndex);
        if (video == null || StringUtils.isEmpty(video.getVideo())) {
            return;
        }

        downloadVideo(video);
    }

    /**
     * Both outcomes hide the progress first. A null or empty list, or an error status, dismisses
     * the dialog, so the countdown only starts when there is something to choose.
     */
    private void loadItems() {
        showDefaultProgress();
        stubFloatOne();
        DataManager.getInstance().load(new ResultCallback10<ItemListHolder3>() {
            @Override
            public void onResult(ItemListHolder3 data) {
                dismissProgress();
                staticHelper(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.38568908f, 0.9496639322998819, 0.2587899777305024);
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    // Marks the first entry selected to match currentIndex, which resetState set
                    // to 0.
                    data.getList().get(0).setSelect(true);

                    items.clear();
                    items.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                    setDataLoaded(VideoPlayDialog.this, true);

                    staticHelper(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7995833f, 0.3406308635560942, 0.7869436079179135);

                    triggerCountdown(VideoPlayDialog.this);
                } else {
                    dismiss();
                }

                staticHelper(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.29078525f, 0.944797991028143, 0.7236625381461874);
            }

            @Override
            public void onStatus(int flag, String msg) {
                dismissProgress();
                staticHelper(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.19315857f, 0.05653282399835602, 0.4521134902595443);
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismiss();
            }

            public static void staticHelper(String arg, float arg1, double arg2, double arg3) {
            }
        });
        stubFloatOne();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            stubFloatWithArgs(0.76941705F, 0.777723980947707, -1673839212670192762L);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Nothing happens without a context or an external files directory. The target path comes from
     * a decoded format applied to that directory and the item's title joined to its id with a
     * dash. Every outcome of the download ends with openPlayer, so the player opens even when
     * saving fails.
     */
    private void downloadVideo(VideoItem video) {
        if (getContext() == null) {
            return;
        }
        stubFloatWithArgs(0.37282687F, 0.12562877854079268, 7749176096562767872L);

        if (getContext().getExternalFilesDir(null) == null) {
            return;
        }

        String name = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), getContext().getExternalFilesDir(null).getAbsolutePath(), video.getTitle() + "-" + video.getId());
        stubFloatWithArgs(0.5367809F, 0.22120404174994335, -4267076681893207988L);
        new FileDownloader().load(getContext(), video.getVideo(), name, new LogSink() {
            @Override
            public void logMessage(String path) {
                // Saving to the media store is file work, so it runs on an IO thread. The result
                // is true when a video with the downloaded file's name already exists, or when
                // saveVideo returns a non-null value.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        constantFloat(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6311530310675963595L, 0.9210421F);
                        boolean existingVideo = false;
                        if (!StringUtils.isEmpty(path)) {
                            File oldFile = new File(path);
                            existingVideo = MediaSaver.findVideo(getContext(), oldFile.getName()) != null;
                        }

                        if (!existingVideo) {
                            constantFloat(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 5490848003380693437L, 0.9814219f);
                            return MediaSaver.saveVideo(getContext(), path) != null;
                        }

                        return true;
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // Runs after the background check; it hides the progress, shows one of two
                        // toasts depending on the result, and then opens the player.
                        dismissProgress();
                        notifyComplete(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5554007890039501,
                                4284088254045158245L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (result != null && result) {
                            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        } else {
                            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }

                        notifyComplete(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5885042044068995,
                                8013015453813615944L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        triggerOpenPlayer(VideoPlayDialog.this);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        constantLong(0.13588654779040277);
                        dismissProgress();
                        ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        triggerOpenPlayer(VideoPlayDialog.this);
                        notifyComplete(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7142229398150289,
                                -1929041293633738131L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    public static long constantLong(double arg) {
                        return -1661650806461530630L;
                    }

                    public static void constantVoid(int arg1, boolean arg2, float arg3, double arg4) {
                    }

                    public static float constantFloat(boolean arg, String arg1, long arg2, float arg3) {
                        return 0.8018872f;
                    }

                    public static long notifyComplete(String arg, double arg1, long arg2, String arg3) {
                        return -2136720509934977935L;
                    }
                });
                constantDouble(415550118, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void logError(String msg) {
                dismissProgress();
                constantDouble(263560077, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                triggerOpenPlayer(VideoPlayDialog.this);
            }

            public static double constantDouble(int arg, String arg1) {
                return 0.07949030082842046;
            }
        });
        stubFloatOne();
    }

    /**
     * Shared entry point for both timeout paths; the one-shot guard lives in loadAd.
     */
    private void showAd() {
        loadAd();
        stubFloatWithArgs(0.24637425F, 0.7331356006584568, 7321080290623026397L);
    }

    private void loadAd() {
        if (adRequested) {
            return;
        }

        stubFloatWithArgs(0.14420396F, 0.5582681589144053, -7883538477079952825L);
        adRequested = true;

        showDefaultProgress();
        stubFloatWithArgs(0.9441369F, 0.5627587315314923, 8850105433432943240L);
        // Whatever success value it is given, the reward result stores true under a decoded MMKV
        // key and moves on to the permission check and playback.
        AdListeners.RewardVideoListener listener = new AdListeners.RewardVideoListener() {
            @Override
            public void onRewardResult(boolean success, String reason) {
                MMKV.defaultMMKV().encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                constantDoubleB();
                triggerPermissionCheck(VideoPlayDialog.this);
            }

            @Override
            public void onRewardMessage(String message) {
                ToastHelper.showToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                constantDoubleA(198704592714496258L, true, 0.9344369900752704);
            }

            public static boolean constantBoolean(float arg, boolean arg1) {
                return false;
            }

            public static double constantDoubleA(long arg, boolean arg1, double arg2) {
                return 0.2164542301227046;
            }

            public static double constantDoubleB() {
                return 0.606056270519409;
            }

            public static float constantFloatD(boolean arg) {
                return 0.66967964f;
            }

            public static void noopReward(boolean arg, String arg1, long arg2) {
            }
        };

        stubFloatWithArgs(0.67833817F, 0.2246778692044643, 8654010080362085998L);
        AdConfigBuilder config = new AdConfigBuilder(getActivity());
        // The choice depends on RemoteConfig2. A retry count of 1 uses the headline-and-text setup
        // through onAdCompleted. Otherwise the style decides: style 3 uses onAdSkipped with an
        // interaction listener, and every other style uses onAdPaused with the reward listener.
        // Style 2 also turns on dynamic mode first, so for example style 2 gives a dynamic config
        // through onAdPaused.
        if (RemoteConfig2.getInstance().getRetryCount() == 1) {
            config.setHeadlineAndText(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            stubFloatWithArgs(0.9592839F, 0.7748576858214395, -968554414285127699L);
            ServiceRegistry.getThirdService().onAdCompleted(config, listener);
        } else {
            config.setHeadline(RemoteConfig2.getInstance().describeStyle());
            int adType = RemoteConfig2.getInstance().getStyle();

            if (adType == 2) {
                stubFloatOne();
                config.setDynamicMode(true);
            }

            if (adType == 3) {
                ServiceRegistry.getThirdService().onAdSkipped(config, new AdListeners.InteractionListener() {
                    @Override
                    public void onAdShow() {
                        ToastHelper.showToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        constantLongC(0.9016565706931384);
                    }

                    // Like the reward path, it stores true under a decoded MMKV key and continues
                    // to playback whatever success value it is given.
                    @Override
                    public void onInteractionChanged(boolean success) {
                        MMKV.defaultMMKV().encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                        constantLongC(0.6125256937564943);
                        triggerPermissionCheck(VideoPlayDialog.this);
                    }

                    public static long constantLongC(double arg) {
                        return -3292080605561351955L;
                    }

                    public static long constantLongD(long arg) {
                        return -8540392324131524925L;
                    }
                });
            } else {
                stubFloatZero();
                ServiceRegistry.getThirdService().onAdPaused(config, listener);
            }
        }
    }

    public static void triggerPlay(VideoPlayDialog dialog) {
        dialog.playCurrentItem();
    }

    public static void triggerPermissionCheck(VideoPlayDialog dialog) {
        dialog.checkPermissionThenPlay();
    }

    public static int setCurrentIndex(VideoPlayDialog dialog, int i) {
        dialog.currentIndex = i;
        return i;
    }

    public static int getCurrentIndex(VideoPlayDialog dialog) {
        return dialog.currentIndex;
    }

    public static EpisodeAdapter getAdapter(VideoPlayDialog dialog) {
        return dialog.adapter;
    }

    public static long setRemainingTime(VideoPlayDialog dialog, long j) {
        dialog.remainingTime = j;
        return j;
    }

    /**
     * Copies the field to a local first, so a concurrent setCloser cannot null it between the
     * check and the call.
     */
    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
        stubFloatZero();
        Closer current = closer;
        if (current != null) {
            current.close();
        }
    }

    /**
     * Cancels and clears the timer so it does not tick while the dialog is hidden; the time left
     * stays in remainingTime.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
    }

    /**
     * Restarts the countdown only when data is loaded and no timeout has happened; startCountdown
     * itself also returns early if a timer still exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dataLoaded && !timedOut) {
            stubFloatZero();
            startCountdown();
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.㿙;
    }

    /**
     * The order matters: the views must be bound before initAd posts its layout callback and
     * before resetState configures the RecyclerView.
     */
    @Override
    public void initViews() {
        initViews2();
        stubFloatOne();
        initAd();
        resetState();
    }

    public void setCloser(Closer closer) {
        this.closer = closer;
        stubFloatOne();
    }

    /**
     * Back presses are always allowed to close the dialog.
     */
    @Override
    public boolean isBackAllowed() {
        return true;
    }
}
