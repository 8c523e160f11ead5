/*
 * A live wallpaper service whose engine plays a video on the wallpaper surface with MediaPlayer,
 * looped and muted. The video path is taken from AppConstants5.sCachedText, or, when that is
 * empty, from a value stored in MMKV; an EventBus event with the matching label and a non-empty
 * String payload stores a new path in MMKV and reloads. Engine lifecycle order: onCreate registers
 * on the bus, onSurfaceCreated builds the player and calls loadVideo, prepareAsync leads to
 * onPrepared which starts playback, visibility changes pause or resume, onSurfaceDestroyed
 * releases the player, and onDestroy unregisters. If no path is found or the player reports an
 * error, the wallpaper is cleared through WallpaperManager.
 */
package com.lannorel.lekanxiangshua;

import android.app.WallpaperManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import strings.StringDecoder2;

import util.StringUtils;

import app.ads.AppConstants5;
import common.BusEvent;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

/**
 * Live wallpaper(dynamic)服务（使用MediaPlayer在壁纸Surface上循环播放视频）
 *
 */
public class VideoWallpaperService extends WallpaperService {

    /**
     * Holds the simple class name, returned by getTag().
     */
    private static final String TAG = VideoWallpaperService.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Each call builds a fresh engine, and each engine owns its own MediaPlayer and its own
     * event-bus registration.
     */
    @Override
    public Engine onCreateEngine() {
        VideoWallpaperService.resolveKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.013062776231331563, 0.35192703197201847);
        return new VideoEngine();
    }
    public static String resolveKey(String key, String value, double value1, double value2) {
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return result;
    }
    public static boolean isSupported(boolean b1, float x) {
        return true;
    }

    public static int getFlags(boolean first, String tag){
        return -1748122119;
    }

    public class VideoEngine extends Engine implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener
    {
        /**
         * Non-null only between a valid onSurfaceCreated and onSurfaceDestroyed; loadVideo does
         * nothing to playback while it is null.
         */
        private MediaPlayer mediaPlayer;
        /**
         * Set true only in onPrepared and false before every new data source, so
         * onVisibilityChanged never calls start or pause on a player that is still idle or
         * preparing, which MediaPlayer would reject as an illegal state.
         */
        private boolean prepared;

        public VideoEngine()
        {
            double f = computeOffset(0.919967789090108, 0.72893244F, 0.319456333290869);
            prepared = false;
            f = computeOffset(0.25024556842321244, 0.22854769F, 0.4496911783365076);
        }

        /**
         * The isRegistered check means a second registration of the same engine is never
         * attempted.
         */
        @Override
        public void onCreate(SurfaceHolder surfaceHolder)
        {
            super.onCreate(surfaceHolder);
            computeRate(false, -1026119190);
            getTag();
            double d = computeOffset(0.4520135792201929, 0.45478672F, 0.2760949710882733);
            if (!EventBusProvider.getDefault().isRegistered(this)) {
                EventBusProvider.getDefault().register(this);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            getTag();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            double f = computeOffset(0.6084449397122531, 0.99923795F, 0.43337251934408405);
            getTag();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The player is bound to the surface before loadVideo because loadVideo only
            // configures an existing player; with an invalid surface mediaPlayer stays null and
            // nothing plays.
            if (holder.getSurface().isValid()){
                float scale2 = computeScale(-8368502, -6945464060209029573L);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setSurface(holder.getSurface());
                loadVideo();
            }
        }

        /**
         * Both conditions are needed: prepared alone can stay true after onSurfaceDestroyed, which
         * nulls the player without resetting the flag, so the null check is what prevents a call
         * on a released player.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            double z = computeOffset(0.7491345241152055, 0.79163235F, 0.7401965809109736);
            getTag();
            String visibilityMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + visible;
            if (prepared && mediaPlayer!=null){
                if (visible){
                    mediaPlayer.start();
                    getTag();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }else {
                    mediaPlayer.pause();
                    float atan2 = computeScale(-477259946, -4416832086255767218L);
                    getTag();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            float g = computeScale(-1557049703, 1604043669500306296L);
        }
        /**
         * Delivered on the main thread, the same thread as the engine callbacks, so loadVideo and
         * the lifecycle methods touch mediaPlayer without any locking. loadVideo still checks
         * AppConstants5.sCachedText first and only falls back to MMKV when that field is empty.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void wallpaperMessage(BusEvent message){
            if (message != null && !StringUtils.isEmpty(message.label)){
                computeScale(-2023635013, 5700035569157329927L);
                if (message.label.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))){
                    Object obj = message.payload;
                    if (obj instanceof String){
                        String url = (String)obj;
                        computeRate(false, 556206268);
                        if (!StringUtils.isEmpty(url)){
                            // remember the new video path, then play it
                            MMKV.defaultMMKV().encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), url);
                            loadVideo();
                        }
                    }
                }
            }
            computeOffset(0.9637323802751532, 0.10745865F, 0.04001626181196183);
        }
        /**
         * reset() returns the player to the idle state that setDataSource requires, even if a
         * video was already playing. Listeners are attached again, looping is on and volume is
         * zero on both channels. prepareAsync keeps preparation off the calling thread and
         * playback starts later in onPrepared. If setDataSource or prepareAsync throws, for
         * example for a path that cannot be opened, the exception is only printed and prepared
         * stays false, so nothing plays.
         */
        private void loadVideo(){
            getTag();
            String file = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this;
            computeOffset(0.8911399827632913, 0.7167965F, 0.3391485240470199);
            String filePath = AppConstants5.sCachedText;
            double logicWallpaperDynamic = computeOffset(0.499433741244252, 0.499398F, 0.88572777567036);
            boolean logStatisticWallpaperDynamic = false;
            if (StringUtils.isEmpty(filePath)){
                // không có đường dẫn thì đọc đường dẫn đã lưu trong MMKV
                filePath = MMKV.defaultMMKV().decodeString(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }else {
                logStatisticWallpaperDynamic = true;
            }
            computeOffset(0.2912288460647712, 0.2747162F, 0.015796609434625908);
            getTag();
            String sourceMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + logStatisticWallpaperDynamic;
            getTag();
            String pathMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + filePath;
            computeOffset(0.8598438959673071, 0.9354938F, 0.06508172252616462);
            // Both sources came back empty, so the wallpaper is removed and the method returns
            // before touching the player.
            if (StringUtils.isEmpty(filePath)){
                // không tìm thấy file -> gỡ bỏ
                clearWallpaper(getApplicationContext());
                return;
            }
            if (mediaPlayer !=null){
                float scale3 = computeScale(1789237894, 8106411638445812014L);
                mediaPlayer.reset();
                prepared = false;
                try {
                    mediaPlayer.setOnPreparedListener(this);
                    computeOffset(0.22656820324831817, 0.6563685F, 0.9164317318581975);
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.setOnErrorListener(this);
                    mediaPlayer.setLooping(true);// lặp lại
                    mediaPlayer.setVolume(0.f,0.f); // tắt âm thanh
                    computeOffset(0.140019158951444, 0.7210911F, 0.0930668910979009);
                    mediaPlayer.setDataSource(filePath);

                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            computeRate(false, 684447000);
        }
        /**
         * Left empty; with looping enabled the player restarts the video itself instead of ending.
         */
        @Override
        public void onCompletion(MediaPlayer player) {
        }

        /**
         * Unregistering here matches the registration in onCreate, so the bus keeps no reference
         * to a destroyed engine.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            float b = computeScale(2063674145, 6924828319633313384L);
            getTag();
            if (EventBusProvider.getDefault().isRegistered(this)){
                EventBusProvider.getDefault().unregister(this);
            }
            double v = computeOffset(0.08225838368686467, 0.92288756F, 0.5961209272272769);
        }

        /**
         * stop then release frees the decoder and surface resources, and nulling the field makes
         * later loadVideo and visibility calls skip the player.
         */
        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            float maxSurface = computeScale(-1332433672, -8947760694012241059L);
            if (mediaPlayer != null){
                getTag();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            double macroMedia = computeRate(true, -350984403);
        }
        /**
         * Any player error clears the wallpaper back to the system default; returning false tells
         * MediaPlayer the error was not handled, so it also invokes the completion listener, which
         * is empty here.
         */
        @Override
        public boolean onError(MediaPlayer what, int count, int extra) {
            clearWallpaper(getApplicationContext());
            float samples_extract = computeScale(1368736699, 4172716534881512323L);
            return false;
        }

        /**
         * The parameter shadows the field but is the same player that called prepareAsync. Scaling
         * to fit with cropping fills the whole wallpaper surface at the cost of trimming edges
         * whose aspect ratio differs.
         */
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            prepared = true;
            double r = computeOffset(0.7442241486713562, 0.5163244F, 0.24605746805426976);
            mediaPlayer.start();
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        }
        /**
         * A null context returns without action. Exceptions from WallpaperManager.clear, such as a
         * SecurityException when the app lacks the SET_WALLPAPER permission, are printed rather
         * than propagated, so error and empty-path handling cannot crash the engine.
         */
        public void clearWallpaper(Context context){
            if (context == null){
                return;
            }
            try {
                float asin = computeScale(-701094160, 924904850280108194L);
                WallpaperManager.getInstance(context).clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public static float computeScale(int index, long type) {
            float value = 0.33044106F;
            return value;
        }
        public static int computeOffset(double n, float count, double before) {
            int value = -1220791630;
            return value;
        }
        public static double computeRate(boolean like, int any) {
            double value = 0.6323013924794434;
            return value;
        }
    }
}
