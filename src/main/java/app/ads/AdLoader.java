/*
 * Drives ad flows behind the DialogLauncher interface. show accepts type 1 or 2, stores the
 * callback, creates a Handler and opens a splash activity built from the JSON payload. After the
 * configured delay, the handler calls handleAdType. If the user agreement is accepted, that method
 * loads a popup ad (type 4) or an offer wall (type 5) through SdkFacade2 settings. Each load
 * builds an AdRequest with a 1080x1920 accepted size, the bootstrap model id, and action and task
 * ids parsed from the extra JSON. Listener events go back through the stored callback: onResult on
 * failure, onDialogClose on a render change. A failed popup falls back to an app-open ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.ads.ByteDecoder;

import com.lannorel.lekanxiangshua.AdInfo5;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdRequestBuilder;
import com.lannorel.lekanxiangshua.CardInfo;
import com.lannorel.lekanxiangshua.DisplayConfig;
import com.lannorel.lekanxiangshua.SplashActivity;
import com.lannorel.lekanxiangshua.SplashActivity2;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLoader implements DialogLauncher {
    /**
     * Handler created by each accepted show. startAdActivity posts the delayed follow-up load on
     * it, so show must assign it first. If it is null, postDelayed throws and the surrounding
     * catch swallows the error after the splash page has already started.
     */
    private Handler h;
    /**
     * Callback from the latest accepted show. Listeners read it at event time through getListener,
     * and dismiss clears it, after which later results are dropped.
     */
    private DialogLauncher.DialogCallback lsn;

    /**
     * Runs when the splash delay expires. It first drops the handler reference, so a later show
     * must create a new one. When called from the delayed runnables, data is null, so the request
     * carries empty action and task ids.
     */
    private void handleAdType(Activity activity, int adType, String title, String data) {
        if (h != null) {
            noopLong(true, 0.6252612226990414);
            h.removeCallbacks(null);
            h = null;
        }
        noopString(0.09866679F);
        // Without the accepted agreement, no ad is requested and the caller only receives
        // onDialogClose.
        if (!AppUtils2.isAgreementAccepted()) {
            DialogLauncher.DialogCallback listener = lsn;
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            noopString(0.48648703F);
            // Type 4 loads the popup ad and type 5 the offer wall. Any other value requests
            // nothing and leaves the callback uncalled.
            if (adType == 4) {
                loadInterstitial(activity, title, data);
            } else if (adType == 5) {
                loadRewardedVideo(activity, title, data);
            }
        }
        noopLong(false, 0.6744245043985294);
    }

    private void loadInterstitial(Activity activity, String title, String extra) {
        noopLong(true, 0.5795727672118931);
        // Both ids default to empty, so the request is still built when extra is null, empty or
        // not valid JSON. A parse error is only printed.
        String actionId = "", taskId = "";
        if (!AppUtils2.isNullOrEmpty(extra)) {
            try {
                noopLong(false, 0.8426299704857952);
                JSONObject object = new JSONObject(extra);
                actionId = object.optString(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                noopLong(true, 0.8334173176398111);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestBuilder builder = new AdRequestBuilder().adCode(title);
        emptyTag();
        // The accepted size is fixed at 1080x1920, and the user id comes from the SdkBootstrap
        // singleton's model id.
        AdRequest request = builder.adViewAcceptedSize(1080, 1920).userId(SdkBootstrap.getInstance().getModelId()).actionId(actionId).taskId(taskId).build();
        StateListener wrapper = SdkFacade2.getSettings().loadPopupAd(request, activity);
        noopLong(false, 0.33314204424860205);
        // A null wrapper means the popup could not be loaded. The callback gets onResult and no
        // listener is attached.
        if (wrapper == null) {
            DialogLauncher.DialogCallback listener = lsn;
            if (listener != null) {
                listener.onResult(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        noopLong(false, 0.43122245919942526);
        // Only onError and onRenderChanged act here. Render, click, exposure and state events are
        // ignored.
        wrapper.onAttach(new DrawAdListener() {
            @Override
            public void onAdRendered(@NonNull AdInfo5 unit) {
                
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 unit) {
                
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 unit) {
                
            }

            // The same request is reused for an app-open ad in showAd, so a popup failure leads to
            // a second load rather than an immediate onResult.
            @Override
            public void onError(int code, String msg) {
                // Fall back to the tracker ad when the request fails
                showAdFor(AdLoader.this, activity, request);
                defaultWeight();
            }

            public static double defaultWeight() {
                return 0.31314813850940326;
            }

            @Override
            public void onRenderChanged(boolean n, @NonNull AdInfo5 unit) {
                // lsn is read when the event fires, so calling dismiss before the ad closes
                // suppresses onDialogClose. The boolean argument is not checked, so every render
                // change closes the dialog.
                if (AdLoader.getListener(AdLoader.this) != null) {
                    computeKey(0.5049670845364034, ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.20944023F);
                    AdLoader.getListener(AdLoader.this).onDialogClose();
                }
            }

            public static long computeKey(double unit, String msg, float code) {
                return 4362052926022407492L;
            }

            public static double defaultBias(boolean flag) {
                return 0.3212659946971369;
            }

            @Override
            public void onStateChanged(boolean changed, @NonNull AdInfo5 tag) {
                
            }
        });
        tagFor(ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only forgets the callback. The handler and any pending delayed load stay in place, so an ad
     * can still load, but no result reaches the caller.
     */
    @Override
    public void dismiss() {
        if (lsn != null) {
            lsn = null;
        }
    }

    private void loadRewardedVideo(Activity activity, String adCode, String title) {
        emptyTag();
        String actionId = "", taskId = "";
        // Here the third parameter carries the extra JSON. It is parsed exactly as in
        // loadInterstitial, with the same empty defaults on null, empty or malformed input.
        if (!AppUtils2.isNullOrEmpty(title)) {
            try {
                JSONObject object = new JSONObject(title);
                noopString(0.12931472F);
                actionId = object.optString(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                emptyTag();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestBuilder builder = new AdRequestBuilder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        tagFor(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        AdRequest request = builder.userId(SdkBootstrap.getInstance().getModelId()).actionId(actionId).taskId(taskId).build();
        emptyTag();
        PageTransitionListener wrapper = SdkFacade2.getSettings().loadOfferWall(request, activity);
        // As on the popup path, a null offer-wall wrapper reports onResult at once and attaches
        // nothing.
        if (wrapper == null) {
            if (lsn != null) {
                noopLong(false, 0.3447737283088175);
                lsn.onResult(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        wrapper.onPageEnter(new DrawAdListener() {
            @Override
            public void onAdRendered(@NonNull AdInfo5 unit) {
                
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 unit) {
                
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 unit) {
                
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike the popup path, an error here reports onResult straight away, with no
                // fallback ad.
                if (AdLoader.getListener(AdLoader.this) != null) {
                    recordEvent(-1744388450, 0.17109817F, 1397851043566153435L, 0.5542167F);
                    AdLoader.getListener(AdLoader.this).onResult(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static float computeRatio(float bin, long key, String label) {
                return 0.5888831F;
            }

            public static double computeLevel(double a, long b, double msgIdx, boolean msg) {
                return 0.23504747536816473;
            }

            @Override
            public void onStateChanged(boolean changed, @NonNull AdInfo5 tag) {
                
            }

            public static void recordEvent(int line, float data, long token, float ratio) {
                
            }

            @Override
            public void onRenderChanged(boolean hidden, @NonNull AdInfo5 unit) {
                if (AdLoader.getListener(AdLoader.this) != null) {
                    computeRatio(0.67032135F, 1866330642618821793L, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLoader.getListener(AdLoader.this).onDialogClose();
                }
            }
        });
    }

    /**
     * Accepts type 1 with any payload, or type 2 only with a non-empty title, which holds the JSON
     * for the splash page. Every other case reports onResult on the given callback without storing
     * it. Each accepted call replaces the stored callback and handler, so only the newest caller
     * receives later events. A type 1 payload that fails to parse is caught inside
     * startAdActivity, and the stored callback is never called.
     */
    @Override
    public void show(Activity activity, int adType, String title, DialogLauncher.DialogCallback callback) {
        if (adType == 1 || (adType == 2 && !AppUtils2.isNullOrEmpty(title))) {
            emptyTag();
            lsn = callback;
            h = new Handler();
            noopString(0.663037F);
            startAdActivity(activity, adType, title);
        } else {
            emptyTag();
            DialogLauncher.DialogCallback listener = callback;
            if (listener != null) {
                listener.onResult(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        emptyTag();
    }

    /**
     * Parses data into DisplayConfig for type 1 or CardInfo for type 2, and passes it as an intent
     * extra to SplashActivity or SplashActivity2. It then posts handleAdType with that page's
     * adConfig ad type and code. Types other than 1 and 2 do nothing.
     */
    public void startAdActivity(Activity activity, int type, String data) {
        if (type == 1) {
            try {
                emptyTag();
                JSONObject obj = new JSONObject(data);
                DisplayConfig pageInfo = new DisplayConfig();
                emptyTag();
                pageInfo.jsonToObject(obj);
                Intent intent = new Intent();
                intent.putExtra(ByteDecoder.decode(new byte[]{}, new byte[]{}), pageInfo);
                tagFor(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setClass(activity, SplashActivity.class);
                activity.startActivity(intent);
                noopLong(false, 0.37493792379700974);
                // Load the follow-up ad once the configured time (default 3 s) has passed
                int splashSeconds = pageInfo.adConfig.time > 0 ? pageInfo.adConfig.time : 3;
                // Example: time 5 posts after 5000 ms, while time 0 or a negative value falls back
                // to 3, giving 3000 ms.
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAdType(AdLoader.this, activity, pageInfo.adConfig.adType, pageInfo.adConfig.adCode, null);
                    }

                    public static double computeWeight(double value, int index) {
                        return 0.27485043311635715;
                    }

                    public static String buildCode(String text, long value, int index) {
                        return ByteDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static String buildTag(long first, long second, boolean flag) {
                        return ByteDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static double computeDelay(float ratio, boolean flag, long value) {
                        return 0.4368804774854824;
                    }

                    public static long computeToken(boolean first, double value, boolean second, long seed) {
                        return -2900242320882527625L;
                    }
                }, splashSeconds * 1000L);
            } catch (Exception e) {
                // Any failure, such as malformed JSON or a missing adConfig, lands here before
                // anything is posted. If startActivity already ran, the splash page stays open
                // without a follow-up ad.
                return;
            }
            emptyTag();
            return;
        }
        if (type == 2) {
            try {
                JSONObject json = new JSONObject(data);
                noopLong(false, 0.9303350740597953);
                CardInfo cardInfo = new CardInfo();
                cardInfo.jsonToObject(json);
                noopLong(true, 0.42570181369737425);
                Intent intent = new Intent();
                intent.putExtra(ByteDecoder.decode(new byte[]{}, new byte[]{}), cardInfo);
                intent.setClass(activity, SplashActivity2.class);
                activity.startActivity(intent);
                noopString(0.053848147F);
                // Same 3-second default as the type 1 path when adConfig.time is not positive.
                int splashSeconds = cardInfo.adConfig.time > 0 ? cardInfo.adConfig.time : 3;
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAdType(AdLoader.this, activity, cardInfo.adConfig.adType, cardInfo.adConfig.adCode, null);
                        computeAlpha();
                    }

                    public static float computeAlpha() {
                        return 0.28345126F;
                    }
                }, splashSeconds * 1000);
            } catch (Exception e) {
            }
        }
    }

    public static String emptyTag() {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String noopString(float msg) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long noopLong(boolean flag, double value) {
        return 2429845440628531987L;
    }

    /**
     * Static accessor that the anonymous listeners use to read lsn when an event fires, instead of
     * capturing it when the ad was requested.
     */
    public static DialogLauncher.DialogCallback getListener(AdLoader adLoader) {
        return adLoader.lsn;
    }

    /**
     * Static bridge from the delayed runnables to handleAdType. The extra argument goes through
     * unchanged as the JSON for action and task ids.
     */
    public static void dispatchAdType(AdLoader adLoader, Activity activity, int adType, String adCode, String extra) {
        adLoader.handleAdType(activity, adType, adCode, extra);
    }

    /**
     * Static bridge from the popup error listener to showAd, reusing the popup's request.
     */
    public static void showAdFor(AdLoader adLoader, Activity activity, AdRequest request) {
        adLoader.showAd(activity, request);
    }

    public static String tagFor(String text) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Loads an app-open ad with the given request. A null wrapper or a listener error reports
     * onResult, and a render change reports onDialogClose while a callback is still stored.
     */
    private void showAd(Activity activity, AdRequest t) {
        StateListener wrapper = SdkFacade2.getSettings().loadAppOpenAd(t, activity);
        noopString(0.23557019F);
        if (wrapper == null) {
            DialogLauncher.DialogCallback listener = lsn;
            if (listener != null) {
                listener.onResult(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            }
            noopLong(false, 0.11873931033832774);
            return;
        }
        wrapper.onAttach(new DrawAdListener() {
            @Override
            public void onAdRendered(@NonNull AdInfo5 unit) {
                
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 unit) {
                
            }

            public static double computeScale(long value) {
                return 0.888707527300911;
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 unit) {
                
            }

            @Override
            public void onError(int code, String msg) {
                if (AdLoader.getListener(AdLoader.this) != null) {
                    AdLoader.getListener(AdLoader.this).onResult(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                }
                computeScale(8534260670127120631L);
            }

            @Override
            public void onStateChanged(boolean changed, @NonNull AdInfo5 unit) {
                
            }

            @Override
            public void onRenderChanged(boolean closed, @NonNull AdInfo5 unit) {
                if (AdLoader.getListener(AdLoader.this) != null) {
                    computeScale(94327775793921179L);
                    AdLoader.getListener(AdLoader.this).onDialogClose();
                }
            }
        });
        noopString(0.8358183F);
    }
}
