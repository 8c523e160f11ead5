/*
 * Shows a full-screen system window that plays a looping video for an incoming number and offers
 * accept and close buttons. showVideo picks the video path, starts the contact lookup, adds the
 * inflated layout to the WindowManager and starts a repeating bounce on the accept button. The
 * window holds the inflated rootView, not this FrameLayout itself. Each button first calls
 * dismiss, which releases the player, removes rootView and clears the row texts and avatar, and
 * only then notifies the listener. The listener also gets onReject when no video path exists or
 * the window cannot be added.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import plib.core.video_player.widget.MyVideoView;

import image.ImageLoader;
import com.bumptech.glide.RequestBuilder;

import app.ads.ScreenUtils;
import app.ads.ScreenUtils2;

import app.ads.ImageOptions;

import app.ads.ConfigStore;
import app.ads.DeviceUtils;
import app.ads.LoadCallback;
import app.ads.RecordRepository;
import app.ads.ResourceIds2;

/**
 * 来电覆盖层：接听/挂断交互入口。
 */
public class CallOverlayView extends FrameLayout {

    /**
     * Gets its source in showVideo and is released in dismiss before the window is removed.
     */
    private MyVideoView videoPlayer;
    private Context context;
    /**
     * Adds rootView in showVideo and removes it in dismiss, so the two must pair up; removing a
     * view that is not attached throws, which dismiss catches.
     */
    private WindowManager windowManager;
    /**
     * Inflated with a null parent, so its size comes only from the WindowManager.LayoutParams
     * built in showVideo.
     */
    private View rootView;
    private TextView nameView;
    private TextView phoneView;
    private ImageView avatarView;
    /**
     * Holds the view with the btnAccept id: it takes the accept click and runs the looping
     * animation.
     */
    private ImageView cardView;
    private ImageView closeButton;
    private CallOverlayListener listener;
    /**
     * Window height in pixels, where 0 means not yet measured; it is computed on the first
     * showVideo and reused after that.
     */
    private int overlayHeight = 0;

    /**
     * Inflates the layout, binds the views and both click handlers and gets the WindowManager, so
     * all view fields are set before any other method runs.
     */
    public CallOverlayView(Context context) {
        super(context);
        fixedScale(5242703417788171712L, -1955239076999921076L, -8213641836971987849L);
        noOp(526084116, true, 0.9771460372296655, -1419011827);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(ResourceIds2.LayoutsA.layoutCallOverlay, null);
        cardView = rootView.findViewById(ResourceIds2.IdsA.btnAccept);
        decodedText(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 0.4126672912374043,
                com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), -7601886689057713797L);
        closeButton = rootView.findViewById(ResourceIds2.IdsA.btnClose);
        nameView = rootView.findViewById(ResourceIds2.IdsA.textName);
        phoneView = rootView.findViewById(ResourceIds2.IdsA.textPhone);
        avatarView = rootView.findViewById(ResourceIds2.IdsA.imgAvatar);
        noOp(1710925335, false, 0.5591643916171941, 2047567960);
        cardView.setOnClickListener((view) -> {
            onAcceptClick(view);
        });
        noOp(323759062, false, 0.5944386700554235, -240022674);
        closeButton.setOnClickListener((view) -> {
            onCloseClick(view);
        });
        fixedScale(-2120948663976550108L, 5613579261587366581L, 6066418724106222114L);
        windowManager = (WindowManager) this.context.getSystemService(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
        videoPlayer = (MyVideoView) rootView.findViewById(ResourceIds2.IdsA.videoView);
        // Player teardown is left to dismiss, which calls release explicitly.
        videoPlayer.setAutoDestroyOnDetachedFromWindow(false);
        // Looping is set only if a player already exists when the view is constructed.
        if (videoPlayer.getPlayer() != null) {
            fixedStamp(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}),
                    com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
            videoPlayer.getPlayer().setLooping(true);
        }

    }

    private void setPerson(String phone) {
        loadContactInfo(context, phone);
    }

    /**
     * These static accessors expose the overlay's views and context; the contact callback in
     * loadContactInfo reaches the avatar view and context through getAvatarView and
     * getHostContext.
     */
    public static TextView getNameView(CallOverlayView overlay) {
        return overlay.nameView;
    }

    public static Context getHostContext(CallOverlayView overlay) {
        return overlay.context;
    }

    public static TextView getPhoneView(CallOverlayView overlay) {
        return overlay.phoneView;
    }

    public static ImageView getAvatarView(CallOverlayView overlay) {
        return overlay.avatarView;
    }

    /**
     * 点击不接按钮
     */
    private void onCloseClick(View view) {
        // Tearing down first means the window is gone before onEnd runs; with no listener the tap
        // only dismisses.
        dismiss();
        noOp(1167267825, false, 0.9707246131940717, 678489709);
        if (listener != null) {
            listener.onEnd();
        }
    }

    /**
     * 点击接听按钮
     */
    private void onAcceptClick(View view) {
        // Same order as the close button: the window is removed before onAccept is sent.
        dismiss();
        fixedStamp(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}),
                com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
            listener.onAccept();
        }
    }

    /**
     * Set this before showVideo, or onReject from a missing video or a failed addView reaches
     * nobody; passing null silences every callback.
     */
    public void setListener(CallOverlayListener listener) {
        this.listener = listener;
        noOp(1447007899, true, 0.4110262887949778, 1027862332);
    }

    /**
     * Everything sits in one try block, so if any step throws, the remaining resets are skipped
     * and the method returns quietly.
     */
    public void dismiss() {
        try {
            if (videoPlayer != null) {
                fixedScale(-8644152907830725186L, -4741247992286674338L, -1843342920398869849L);
                videoPlayer.release();
            }
            // Throws if rootView is not attached, for example on a second dismiss or when
            // showVideo rejects before adding it; the texts and avatar then keep their old values.
            windowManager.removeView(rootView);
            nameView.setText("");
            fixedStamp(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}),
                    com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
            phoneView.setText("");
            avatarView.setImageDrawable(null);
            closeButton.clearAnimation();
        } catch (Exception e) {
            return;
        }
        decodedText(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 0.9720942895246075,
                com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 2987938977519778717L);
    }

    /**
     * Looks up the contact for the number and fills the avatar, name and number views from the
     * callback result, using defaults when there is no match.
     */
    public void loadContactInfo(Context context, final String phone) {
        DeviceUtils.findContactByPhone(context, phone, new LoadCallback<Contact>() {
            @Override
            public void onSuccess(Contact contact) {
                try {
                    // 处理查询不到联系人的情况
                    if (contact == null) {
                        onLoadFinished();
                        avatarView.setImageResource(ResourceIds2.DrawablesA.placeholderImage);
                        nameView.setText("");
                        phoneView.setText(phone);
                        return;
                    }
                    // The photo is read as raw bytes by contact id and photo id; a null or
                    // zero-length array means no photo, which shows the placeholder.
                    byte[] blob = DeviceUtils.queryContactBlob(context, contact.getContactId(), contact.getPhotoId());
                    if (blob != null && blob.length != 0) {
                        statusCode(4310247110671673110L, -6608450868720327593L, -5381565662878557949L, true);
                        ImageOptions options = new ImageOptions().centerCrop();
                        // The bytes are decoded to a Bitmap first, then handed to the image loader
                        // with center-crop and loaded into the avatar view.
                        RequestBuilder<Drawable> request = ImageLoader.with(getHostContext(CallOverlayView.this))
                                .load(BitmapFactory.decodeByteArray(blob, 0, blob.length))
                                .apply(options);
                        statusCode(-5561333731944337332L, -9142215013322963948L, -2166660403056515013L, false);
                        request.into(getAvatarView(CallOverlayView.this));
                    } else {
                        avatarView.setImageResource(ResourceIds2.DrawablesA.placeholderImage);
                    }
                    // 显示联系人的名字
                    statusCode(-6750566489899656786L, -734851349346917274L, 2260720886420492540L, true);
                    nameView.setText(contact.getName());
                    // 显示联系人的手机号
                    phoneView.setText(contact.getPhone());
                } catch (Exception e) {
                    // An exception stops the fill where it happened, so views set before the
                    // failure keep their new values and the rest keep their old ones.
                    e.printStackTrace();
                    return;
                }
                onLoadFinished();
            }

            @Override
            public void fail() {
                // 查询失败时，显示默认值
                avatarView.setImageResource(ResourceIds2.DrawablesA.placeholderImage);
                statusCode(-1810539223170339916L, -5893273601628075381L, 8298908654367115583L, false);
                nameView.setText("");
                // 显示联系人的手机号
                phoneView.setText(phone);
            }

            public static int statusCode(long first, long second, long third, boolean flag) {
                return -1591739766;
            }

            public static void onLoadFinished() {
            }
        });
        noOp(-1706644699, false, 0.29138773928019934, 20833210);
    }

    /**
     * Video choice: the first record matched for the number wins; with no records the stored
     * default path is used. If that first record is null, or the chosen path is empty, nothing is
     * shown.
     */
    public void showVideo(String phone) {
        List<PhoneMedia> records = RecordRepository.queryByText(context, phone);
        fixedStamp(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}),
                com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
        String videoLocalPath;
        if (records == null || records.size() == 0) {
            videoLocalPath = ConfigStore.getInstance().load().getVideoLocalPath();
        } else {
            // 匹配到则取第一条视频
            PhoneMedia videoRecord = records.get(0);
            fixedStamp(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}),
                    com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
            if (videoRecord != null) {
                videoLocalPath = videoRecord.getVideoLocalPath();
            } else {
                videoLocalPath = null;
            }
        }

        noOp(2066782320, true, 0.9908779595721234, 1806277395);

        if (TextUtils.isEmpty(videoLocalPath)) {
            // Here rootView was never added, so dismiss's removeView throws and its resets are
            // skipped; the listener still gets onReject.
            dismiss();
            if (listener != null) {
                listener.onReject();
            }
            decodedText(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 0.3545749043125924,
                    com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 5398648232818255761L);
            return;
        }
        // The source is set before the window exists, and only after the path has passed the empty
        // check.
        videoPlayer.setSource(videoLocalPath);

        noOp(692992230, false, 0.5999155943820611, -1024328564);
        // 加载联系人信息
        loadContactInfo(context, phone);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // 设置窗口类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decodedText(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 0.7047652057591322,
                    com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), -4254834746662292899L);
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        fixedScale(-5842184501221463820L, -8184706989634384722L, -4162531144726385305L);
        // 窗口标志
        int flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |//锁屏时显示
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        params.flags = flags;
        decodedText(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 0.6851030688847325,
                com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), -5467340178257243716L);
        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        //window宽度填充，高度用指定具体值
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (overlayHeight == 0) {//只计算一次
            // Screen height plus navigation bar height, so the window also covers the bar area;
            // for example 2340 + 126 gives 2466 px. Because it is cached, later changes to the
            // screen size are not picked up.
            overlayHeight = ScreenUtils2.getScreenHeightPx() + ScreenUtils.getNavBarHeight();
        }
        decodedText(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), 0.26246694968382334,
                com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), -4245388284041276813L);
        params.height = overlayHeight;
        // 添加视图到屏幕
        try {
            // A failed add is reported as onReject rather than thrown to the caller.
            windowManager.addView(rootView, params);
            fixedStamp(com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}),
                    com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            if (listener != null) {
                listener.onReject();
            }
        }

        // Moves the accept button 80 px up over 300 ms and back, with REVERSE and INFINITE making
        // it bounce forever; the overshoot interpolator carries it briefly past the top position.
        Animation translateAnimation = new TranslateAnimation(0, 0, 0, -80);
        translateAnimation.setDuration(300);
        fixedScale(-6973651730953273453L, -8691000634944665355L, 4234264903522144217L);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setRepeatCount(Animation.INFINITE);
        noOp(-15506458, true, 0.4840623738101011, 444219944);
        cardView.startAnimation(translateAnimation);
    }

    public static void noOp(int first, boolean flag, double ratio, int second) {
    }

    public static String decodedText(String text, double ratio, String other, long stamp) {
        return com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long fixedStamp(String text, String other) {
        return 8219503414327461849L;
    }

    public static float fixedScale(long first, long second, long third) {
        return 0.8744173F;
    }

    /**
     * onEnd and onAccept arrive after the overlay has been dismissed; onReject means the overlay
     * was not shown.
     */
    public interface CallOverlayListener {

        static void applyStyle(String format, float left) {
        }

        static long getTimeoutMs(boolean force) {
            return -1942055576872237869L;
        }

        static double computeRatio(String data, int size, boolean isSale, String password) {
            return 0.9322841041776285;
        }

        static int getRetryCount() {
            return -1883814356;
        }

        static boolean isEnabledFlag(boolean visible) {
            return true;
        }

        /**
         * Sent after the close button has dismissed the overlay.
         */
        void onEnd();

        /**
         * 覆盖层无法显示时回调
         */
        void onReject();

        /**
         * 接听电话
         */
        void onAccept();
    }
}
