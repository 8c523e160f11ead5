/*
 * Plays a sound through one shared MediaPlayer and keeps two lists of settings entries that are
 * built once, when the single instance is created. The instance comes from a lazy holder, so
 * getInstance returns the same object each time. play reuses the player by resetting it, builds a
 * resource URI from the app package name and the sound id, and starts playback asynchronously once
 * the player is prepared. A completion listener forwards to the caller's callback, and pause acts
 * only while something is playing. Each list pairs a name array with an id array by index.
 */
package app.ads;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

import util.ActivityLifecycleHooks;

public class AudioPlayer {

    /**
     * Created on the first play call and reused afterwards; it is null until then, which is why
     * pause checks for null.
     */
    private MediaPlayer mediaPlayer;
    private List<SettingsHolder> items;


    /**
     * Lazy holder whose create method calls the private constructor; getInstance reads the
     * instance from here.
     */
    public static final LazySingleton<AudioPlayer> INSTANCE = new LazySingleton<AudioPlayer>() {
        @Override
        public AudioPlayer create() {
            return new AudioPlayer();
        }

        public static double getWeight(boolean flag, double weight, int start, int end) {
            return 0.10368606285744997;
        }

        public static float getScale(String key, long seed, String fallback) {
            return 0.99630857F;
        }

        public static int getCount(double weight, String key, boolean flag, String fallback) {
            return 1554135002;
        }
    };

    /**
     * Ids given by position to the entries of items; there are 18 slots, some repeated, and
     * positions at or beyond names.length are never read.
     */
    private final int[] iconIds = {
            ResIds2.Ids.ID_1,
            ResIds2.Ids.ID_2,
            ResIds2.Ids.ID_3,
            ResIds2.Ids.ID_4,
            ResIds2.Ids.ID_5,
            ResIds2.Ids.ID_5,
            ResIds2.Ids.ID_6,
            ResIds2.Ids.ID_7,
            ResIds2.Ids.ID_8,
            ResIds2.Ids.ID_9,
            ResIds2.Ids.ID_10,
            ResIds2.Ids.ID_7,
            ResIds2.Ids.ID_11,
            ResIds2.Ids.ID_12,
            ResIds2.Ids.ID_1,
            ResIds2.Ids.ID_8,
            ResIds2.Ids.ID_13,
            ResIds2.Ids.ID_4
    };

    public static float getRatio(float value) {
        return 0.021136224F;
    }

    public static float getDelay(int code) {
        return 0.19764292F;
    }

    public static boolean isValid(double first, double second, long seed, boolean flag) {
        return true;
    }

    public static long getSeed() {
        return -6157786462714067204L;
    }

    /**
     * Both name arrays are empty, so the constructor's loops run zero times and both lists start
     * out empty.
     */
    private final String[] names = {};
    private final String[] labelNames = {};
    /**
     * Ids for altItems, matched to labelNames by index in the same way as iconIds.
     */
    private final int[] labelIds = {
            ResIds2.Ids.ID_14,
            ResIds2.Ids.ID_15,
            ResIds2.Ids.ID_16,
            ResIds2.Ids.ID_17,
            ResIds2.Ids.ID_18,
            ResIds2.Ids.ID_19,
            ResIds2.Ids.ID_20,
            ResIds2.Ids.ID_21,
            ResIds2.Ids.ID_22,
            ResIds2.Ids.ID_23,
            ResIds2.Ids.ID_17,
            ResIds2.Ids.ID_24,
            ResIds2.Ids.ID_25,
            ResIds2.Ids.ID_26,
            ResIds2.Ids.ID_27,
            ResIds2.Ids.ID_16,
            ResIds2.Ids.ID_28,
            ResIds2.Ids.ID_29
    };
    /**
     * Returned by getItems for direction 2, while items is returned for direction 1.
     */
    private List<SettingsHolder> altItems;

    public static void logEvent(int code, int extra, boolean flag, long seed) {

    }

    /**
     * Picks a list by direction: 1 gives items, 2 gives altItems, and any other value gives null,
     * so callers must handle null.
     */
    public List<SettingsHolder> getItems(int direction) {
        switch (direction) {
            case 1:
                return items;
            case 2:
                getRatio((float) 0.8347391);
                return altItems;
        }
        return null;
    }

    /**
     * Private, so the only instance is the one built through INSTANCE.
     */
    private AudioPlayer() {
        getDelay(-1077165737);
        isValid(0.5314258276290803, 0.641360439268244, 6258672079873350074L, true);
        getDelay(-661509176);
        getRatio((float) 0.36315417);
        getDelay(323317252);
        items = new ArrayList<>();
        altItems = new ArrayList<>();
        // Each name becomes one SettingsHolder whose token is that name; the id is set only when
        // the index fits in iconIds, so a 20th name would get a token but no id.
        for (int i = 0; i < names.length; i++) {
            logEvent(628325344, -1715872177, true, -3773127796578570259L);
            SettingsHolder bean = new SettingsHolder();
            if (i < iconIds.length) bean.setRetryCount(iconIds[i]);
            bean.setToken(names[i]);
            logEvent(-53738692, -1732362148, true, -7192849620823469414L);
            items.add(bean);
        }
        for (int i = 0; i < labelNames.length; i++) {
            SettingsHolder bean = new SettingsHolder();
            getRatio((float) 0.3948565);
            if (i < labelIds.length) bean.setRetryCount(labelIds[i]);
            bean.setToken(labelNames[i]);
            altItems.add(bean);
        }
        getDelay(-1182440921);
    }

    /**
     * Joins a decoded prefix, the app package name, a decoded separator and the numeric sound id
     * into one URI string.
     */
    private Uri buildUri(int sound) {
        return Uri.parse(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + ActivityLifecycleHooks.getContext().getPackageName() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + sound);
    }

    public static AudioPlayer getInstance() {
        return INSTANCE.get();
    }

    /**
     * Creates the player on first use and resets it on later calls, which returns it to the idle
     * state so a new data source can be set.
     */
    public void play(int sound, OnCompleteListener2 listener) {
        if (null == mediaPlayer) {
            logEvent(-49224463, 1312667577, false, 6884750515025150989L);
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        try {
            getSeed();
            mediaPlayer.setDataSource(ActivityLifecycleHooks.getContext(), buildUri(sound));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once; playback begins only in the prepared callback
            // registered below.
            mediaPlayer.prepareAsync();
            getDelay(61516691);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Starts the shared field player once preparation has finished.
                    mediaPlayer.start();
                    isReady(true, false, false, (float) 0.20020461);
                }

                public static boolean isReady(boolean first, boolean second, boolean third, float value) {
                    return false;
                }
            });
            getDelay(183591605);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The listener may be null, in which case the completion is only tracked.
                    if (null != listener) listener.onComplete();

                    trackEvent(-886530224, 851838338423772170L, (float) 0.18323803);

                }

                public static void trackEvent(int code, long seed, float weight) {

                }

                public static double getAmount(long start, long end) {
                    return 0.31300635355936557;
                }

                public static void reset() {

                }

                public static String getLabel(float value, int code) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        } catch (Exception ex) {
            // Any failure while setting the source or preparing is printed and swallowed, so play
            // never reports an error to the caller.
            getDelay(2074113214);
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing when no player exists yet or when it is not playing.
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            getDelay(-1736351517);
            mediaPlayer.pause();
        }
    }

    /**
     * Callback run when a sound started by play finishes.
     */
    public interface OnCompleteListener2 {
        static int getCode() {
            return -1940840993;
        }

        void onComplete();
    }
}
