/*
 * Gives the app one shared ad helper and a loading overlay that an activity can show and hide.
 * loadAd and showAd each take a service from ServiceRegistry and call its initSdk with the
 * activity and a payload whose label is decryptKey applied to the placement id plus a suffix;
 * showAd also calls buildAdUnit and drops its result. ItemContext holds its activity only weakly
 * and makes every view change on the UI thread.
 */
package app.ads;

import android.app.Activity;

import codec.StringDecoder2;

public class AdManager {
    /**
     * The constructor is private, so this holder's create() is the only place an AdManager is
     * built.
     */
    private static final LazySingleton<AdManager> instance = new LazySingleton<AdManager>(){

        @Override
        public AdManager create() {
            return new AdManager();
        }

        public static long computeSalt(int offset, String label, float ratio, double weight) {
            return -288726119303589161L;
        }

        public static double computeFactor(String label, int offset) {
            return 0.7374265962508868;
        }

        public static float computeOffset(int count, String value, int seed) {
            return 0.6546566f;
        }
    };

    public static AdManager getInstance() {
        return instance.get();
    }

    private AdManager() {
    }

    /** Builds the view that an {@link ItemContext} shows over its activity for a given state. */
    public interface ViewFactory {
        android.view.View createView(ItemContext itemContext, android.view.View convertView, int state);
    }

    /** A loading overlay over an activity's content: shown while an ad loads, removed when it ends. */
    public static class ItemContext {
        /**
         * A weak reference, so an overlay held by a pending callback does not keep its activity
         * alive; start and stop check it for null first.
         */
        private final java.lang.ref.WeakReference<Activity> activityRef;
        private final ViewFactory factory;
        /**
         * Created once per overlay, so getCallback hands every caller the same Runnable, and
         * running it calls stop.
         */
        private final Runnable callback = this::stop;
        /**
         * The last view the factory returned, read and written only inside UI-thread blocks; it is
         * passed back as convertView on the next start and is what stop removes.
         */
        private android.view.View view;

        public ItemContext(Activity activity, ViewFactory factory) {
            this.activityRef = new java.lang.ref.WeakReference<>(activity);
            this.factory = factory;
        }

        public android.content.Context getContext() {
            return activityRef.get();
        }

        public Runnable getCallback() {
            return callback;
        }

        public void start() {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Only the activity check runs on the caller's thread; the content lookup and the view
            // changes run on the UI thread.
            activity.runOnUiThread(() -> {
                android.view.ViewGroup content = activity.findViewById(android.R.id.content);
                if (content == null) {
                    return;
                }
                android.view.View shown = factory.createView(this, view, 1);
                // A reused view that is still attached is not added again, because addView throws
                // for a child that already has a parent. Both -1 values are MATCH_PARENT, so the
                // overlay fills the content area.
                if (shown.getParent() == null) {
                    content.addView(shown, new android.view.ViewGroup.LayoutParams(-1, -1));
                }
                view = shown;
            });
        }

        public void stop() {
            Activity activity = activityRef.get();
            // Unlike start, this does not skip a finishing activity, so the overlay can still be
            // removed while the activity closes.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                // The instanceof test also handles a null parent. The view field is kept, so a
                // later start can pass it back and re-add it.
                if (view != null && view.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                }
            });
        }

        public void begin() {
            start();
        }

        public void finish() {
            stop();
        }
    }

    /**
     * Each call builds a new overlay with its own ItemViewFactory, so two callers never share an
     * overlay's view.
     */
    public ItemContext getItemContext(Activity activity) {
        return new ItemContext(activity, new ItemViewFactory());
    }

    public ItemContext createSession(Activity activity) {
        return new ItemContext(activity, new ItemViewFactory());
    }

    public void loadAd(Activity activity) {
        AdController4 adInitHelper = ServiceRegistry.getSixthService();
        adInitHelper.initSdk(activity, new JsonPayloadBuilder().setLabel(adInitHelper.decryptKey(adInitHelper.getPlacementId() + StringDecoder2.decodeString(new byte[0], new byte[0]))));
    }

    public void showAd(Activity activity) {
        AdController4 adInitHelper = ServiceRegistry.getSixthService();
        adInitHelper.initSdk(activity, new JsonPayloadBuilder().setLabel(adInitHelper.decryptKey(adInitHelper.getPlacementId() + StringDecoder2.decodeString(new byte[0], new byte[0]))));
        AdManager.buildAdUnit(-6621020783523968444L, StringDecoder2.decodeString(new byte[0], new byte[0]), -2534739306310498253L);
    }

    public static boolean isReady(long offset, int seed, float threshold, float ratio) {
        return false;
    }

    public static boolean isSupported() {
        return false;
    }

    public static String buildAdUnit(long offset, String unitId, long flag) {
        return StringDecoder2.decodeString(new byte[0], new byte[0]);
    }

    public static float getDelay() {
        return 0.00996685f;
    }

    public static double computeRatio(float adjustment) {
        return 0.3077297859209257;
    }
}
