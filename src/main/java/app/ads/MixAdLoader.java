/*
 * Picks one ad to show out of up to five configured ad types by ranking their preload results on
 * eCPM. A round starts in onSelected or onResult. That opens a splash controller window closed
 * after 10 s, then uses cached results if any is ready or else preloads every type through
 * loadByType, each result landing in the shared candidates list. Once candidates holds exactly
 * five results, dispatchResults sorts them and starts the loader for the winning type, or falls
 * back to a feed ad when even the best result failed. Exposure events from every loader pass
 * through recordResult, which tags the ad info with the shown type and the runner-up's cached code
 * before notifying the caller's listener.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AdInfo;
import com.lannorel.lekanxiangshua.AdInfo5;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdRequestBuilder;
import com.lannorel.lekanxiangshua.AdResult;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.DrawAdActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import codec.StringDecoder;

import app.ads.AdManager;

/**
 * Acts as a SelectionListener; onSelected and onResult are the two entry points that start a
 * selection round.
 */
public class MixAdLoader implements SelectionListener {
    private final Activity activity;

    /**
     * Ad code per type, matched by getAdCodeFor as splash 1, reward video 4, fullscreen 5,
     * interaction 3, interaction full 7. A null or empty code makes that type report a failed
     * result at once, so it can never win a round with a successful one.
     */
    private final String splashCode;
    private final String rewardVideoCode;
    private final String fullscreenCode;
    private final String interactionCode;
    private final String interactionFullCode;
    /**
     * Passed into every AdRequest and into DrawAdActivity.startAd; null when built by the shorter
     * constructors.
     */
    private final String showType;
    /**
     * Begun when a round starts and finished either when all five results arrive or by the 10 s
     * timer, so finish can run twice in one round.
     */
    private final AdManager.ItemContext splashController;
    /**
     * Set at the start of each round; reportStats sends the milliseconds elapsed since it.
     */
    private long startTime;
    /**
     * Bound to the main looper, so both the 4 s per-type timeouts and the 10 s round timeout run
     * on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Source of cached results through getResult and of the per-type preload calls in loadByType;
     * the inner LoadTask reaches it through getAdLoader.
     */
    private final NetworkClient adLoader;
    /**
     * Collects failure text from LoadTask.onError and loadFeed; the feed fallback sends the whole
     * accumulated text as its error message, and nothing in this class clears it.
     */
    private final StringBuilder errorLog = new StringBuilder();
    /**
     * Results of the current round, one per ad type; dispatchResults acts only when the size is
     * exactly five, so each type must add exactly one entry per round. Cleared at the start of
     * tryCachedResults and again before a fresh preload.
     */
    private final List<AdResult> candidates = new ArrayList<>();
    /**
     * Only the AdConfig constructor sets this; every other constructor leaves it false.
     */
    private boolean showAdClose;

    /**
     * Splash, interaction and interaction-full codes and the show type are all null here, so only
     * reward video and fullscreen can produce a successful result.
     */
    public MixAdLoader(Activity activity, String rewardVideoCode, String fullscreenCode) {
        this(activity, rewardVideoCode, fullscreenCode, null);
        track(-1243806300, 5350035445313020279L, 0.9710682070284806);
    }

    private void startTimeout() {
        // Opens the splash controller window that onTimeout closes.
        splashController.begin();
        track(1512537389, 5563210398552692200L, 0.11749089872405838);
        MixAdLoader loader = this;
        // Closes the window after 10 s even if some type never reports; dispatchResults closes it
        // earlier when all five results arrive.
        mainHandler.postDelayed(() -> loader.onTimeout(), 10000L);
    }

    /**
     * Static accessor that lets the inner LoadTask read this loader's result source.
     */
    public static NetworkClient getAdLoader(MixAdLoader loader) {
        return loader.adLoader;
    }

    /**
     * Requests an interaction ad sized 1080x1920 for interactionCode and forwards its events to
     * listener; unlike the other loaders it takes no isReload flag. result is the runner-up chosen
     * by dispatchResults, not the ad being shown.
     */
    private void loadInteraction(final AdResult result, final DrawAdListener listener) {
        AdRequestBuilder builder = new AdRequestBuilder().adCode(interactionCode).adViewAcceptedSize(1080, 1920);
        checkpoint(-6315435961048853521L);
        // userId is the app channel; showType and showAdClose come from construction.
        AdRequest request = builder.userId(AppFacade.getChannel()).showType(showType).showAdClose(showAdClose).build();
        checkpoint(-479876639958165175L);
        ResultListener3 loader = SdkFacade2.getSettings().loadPlaque(request, this.activity);
        // A missing SDK loader is reported as code -1; listener is called without a null check on
        // this path, so it must be non-null.
        if (loader == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        track(100769200, 1603732184751426358L, 0.700477063663246);
        loader.onResult(new DrawAdListener() {
            public static double dummyRatio(boolean z, int i) {
                return 0.3814201762696987;
            }
            public static boolean dummyFlag(boolean z) {
                return true;
            }
            public static long dummyId(String s) {
                return -991802368025837018L;
            }
            public static int dummyCode(double d, String s, int i) {
                return -475160058;
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                // Exposure goes through recordResult as type 3, carrying the runner-up result.
                MixAdLoader.dispatchResult(MixAdLoader.this, 3, result, info, listener);
                dummyCode(0.5820940099214883, StringDecoder.decode(new byte[]{}, new byte[]{}), -216109754);
            }

            // Render events are not forwarded for this type.
            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                if (listener != null) {
                    dummyId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onAdClicked(info);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    dummyFlag(false);
                    listener.onError(code, msg);
                }
            }

            // Show-state changes are ignored.
            @Override
            public void onStateChanged(boolean show, @NonNull AdInfo5 info) {
            }

            @Override
            public void onRenderChanged(boolean changed, @NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    drawAdListener.onRenderChanged(changed, info);
                }
            }
        });
        track(1337878742, 8878226038635669429L, 0.6417053595752231);
    }

    /**
     * Result callback for the reward video preload; each add is followed by a check for whether
     * all five results have arrived.
     */
    private void addRewardVideoResult(DrawAdListener listener, boolean isReload, AdResult result) {
        candidates.add(result);
        checkpoint(4807892019725930521L);
        dispatchResults(listener, isReload);
    }

    /**
     * Closes the splash controller window; called by the 10 s timer and by dispatchResults once
     * all five results are in.
     */
    private void onTimeout() {
        splashController.finish();
        track(1698714838, -1307084963667012380L, 0.20658046528602547);
    }

    /**
     * Fills candidates from cache alone, in the order splash, reward video, fullscreen,
     * interaction, interaction full, and dispatches at once if any is successful. For example,
     * with only fullscreen cached, success is true and dispatchResults sorts the five entries;
     * with nothing cached it returns false and onResult starts fresh preloads.
     */
    private boolean tryCachedResults(DrawAdListener listener, boolean isReload) {
        candidates.clear();
        addCachedResult(1, splashCode);
        track(1535246737, -8647672323800612704L, 0.20754861566770944);
        addCachedResult(4, rewardVideoCode);
        addCachedResult(5, fullscreenCode);
        addCachedResult(3, interactionCode);
        addCachedResult(7, interactionFullCode);
        checkpoint(1987419849503062482L);
        boolean success = false;
        // Stops at the first successful entry; one ready ad is enough to skip preloading.
        Iterator<AdResult> it = candidates.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().isSuccess()) {
                success = true;
                break;
            }
        }
        if (success) {
            dispatchResults(listener, isReload);
            track(-1289792679, 2309565123010771563L, 0.8650714167852617);
            return true;
        }
        return false;
    }

    /**
     * Result callback for the fullscreen preload; adds the result and checks for a complete set.
     */
    private void addFullscreenResult(DrawAdListener listener, boolean isReload, AdResult result) {
        candidates.add(result);
        dispatchResults(listener, isReload);
        track(1288671679, 6160246635841049716L, 0.11303259856378123);
    }

    /**
     * Result callback for the splash preload; adds the result and checks for a complete set.
     */
    private void addSplashResult(DrawAdListener listener, boolean isReload, AdResult result) {
        candidates.add(result);
        track(269735651, -6072266513836319477L, 0.5415468544318166);
        dispatchResults(listener, isReload);
    }

    // Waits until all five ad types have reported, then shows the type with the best result.
    private void dispatchResults(DrawAdListener listener, boolean isReload) {
        // Fewer than five entries means some types are still loading; each later callback calls
        // this again and the last one proceeds.
        if (candidates.size() != 5) {
            checkpoint(9025350802732554519L);
        } else {
            // Closes the splash window now rather than waiting for the 10 s timer.
            onTimeout();
            checkpoint(-3101204711545890298L);
            // Highest eCPM first; on a tie, successful results come first.
            Collections.sort(candidates, (AdResult o1, AdResult o2) -> {
                double e1 = o1.getEcpm();
                checkpoint(-1579370599022122335L);
                double e2 = o2.getEcpm();
                if (e1 > e2) {
                    return -1;
                }
                if (e1 < e2) {
                    checkpoint(5407286906240464866L);
                    return 1;
                }
                // On equal eCPM a successful o1 sorts first; o2 moves ahead only when o1 failed
                // and o2 succeeded.
                if (o1.isSuccess()) {
                    return -1;
                }
                track(791642332, -1941804128820049712L, 0.7563704873985011);
                if (o2.isSuccess()) {
                    return 1;
                }
                return 0;
            });
            checkpoint(8101298110703132310L);
            // Index 1 exists because the list holds exactly five entries. The runner-up is what
            // the chosen loader later reports as the cached ad in recordResult.
            AdResult topResult = candidates.get(0);
            AdResult nextResult = candidates.get(1);
            int adType = topResult.getAdType();
            checkpoint(-8966296364667524717L);
            // The highest-ranked result failed, so no type had a ready ad; stats are still sent
            // and a feed ad is tried instead.
            if (!topResult.isSuccess()) {
                reportStats();
                loadFeed(listener);
                checkpoint(6068920825343154002L);
                return;
            }
            // Each branch starts the loader for the winner's type and hands it the runner-up
            // result; a type outside 1, 3, 4, 5, 7 starts nothing.
            if (adType != 1) {
                if (adType != 7) {
                    if (adType != 3) {
                        if (adType != 4) {
                            if (adType == 5) {
                                loadFullscreen(nextResult, listener, isReload);
                                checkpoint(-1105258918879857305L);
                            }
                        } else {
                            loadRewardVideo(nextResult, listener, isReload);
                        }
                    } else {
                        loadInteraction(nextResult, listener);
                    }
                } else {
                    track(-1280167665, -3834964964611491605L, 0.9344303663795077);
                    loadInteractionFull(nextResult, listener, isReload);
                }
            } else {
                checkpoint(3246064001703462388L);
                loadSplash(nextResult, listener, isReload);
            }
            // Stats are sent after the chosen ad has started loading.
            reportStats();
            checkpoint(-8403679861872919108L);
            // On reload, every failed type is preloaded again with no timeout and no callback, so
            // those loads only refill the cache for a later round and never touch candidates.
            if (isReload) {
                for (AdResult result : candidates) {
                    if (!result.isSuccess()) {
                        checkpoint(3528408048135190678L);
                        loadByType(result.getAdType(), getAdCodeFor(result), false, null);
                    }
                }
            }
            checkpoint(-1865443468986170819L);
        }
    }


    /**
     * Fallback when no candidate succeeded: builds a request on rewardVideoCode, asks AdSelector
     * for a type-4 switch ad and shows it as a feed ad. If either creation step returns null, text
     * is appended to errorLog and listener gets code -1 with the whole log.
     */
    private void loadFeed(DrawAdListener listener) {
        AdRequestBuilder adBuilder = new AdRequestBuilder().adCode(rewardVideoCode);
        checkpoint(7984012658710295096L);
        AdRequestBuilder builder = adBuilder.adViewAcceptedSize(1080, 1920).userId(AppFacade.getChannel()).showType(showType).showAdClose(showAdClose);
        checkpoint(2977785156313056546L);
        AdRequest request = builder.build();
        AdInfo2 adInfo = AdSelector.buildSwitchAd(4);
        if (adInfo == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkpoint(6183646472709629904L);
            listener.onError(-1, errorLog.toString());
            return;
        }
        adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint(8571558263381710474L);
        StateListener feed = AdLoaderFactory.createFeedAd(adInfo, request, null, activity);
        if (feed == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            track(-1226643141, -5421459678674750500L, 0.0808115219370219);
            return;
        }
        feed.onAttach(new DrawAdListener() {

            public static float dummyScale(long j, float f, float f2, long j2) {
                return 0.54743767f;
            }

            @Override
            public void onError(int code, String msg) {
                // Appends the SDK code and message to the shared log, then reports -1 with the log
                // text rather than the SDK code.
                MixAdLoader.getErrorLog(MixAdLoader.this).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg);
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    drawAdListener.onError(-1, MixAdLoader.getErrorLog(MixAdLoader.this).toString());
                }
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    dummyScale(7398399294172045383L, 0.7315258f, 0.9273343f, -8774349618769679218L);
                    drawAdListener.onAdRendered(info);
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    drawAdListener.onAdClicked(info);
                }
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                // Recorded as type 4 with no runner-up, so the exposed info carries no cache code
                // or type.
                MixAdLoader.dispatchResult(MixAdLoader.this, 4, null, info, listener);
            }

            @Override
            public void onStateChanged(boolean show, @NonNull AdInfo5 info) {
            }

            @Override
            public void onRenderChanged(boolean changed, @NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    dummyScale(-4662953805417799186L, 0.57448906f, 0.7629954f, -2959298156266358481L);
                    drawAdListener.onRenderChanged(changed, info);
                }
            }
        });
        track(1465369403, -5359294110267999887L, 0.6750264385378029);
    }

    /**
     * Adds a cache lookup without starting any load; an empty code gets a failed placeholder so
     * the list still reaches five entries.
     */
    private void addCachedResult(int adType, String adCode) {
        if (TextUtils.isEmpty(adCode)) {
            candidates.add(new AdResult(false, null, adType));
            return;
        }
        checkpoint(-5677649758414171251L);
        candidates.add(adLoader.getResult(adType, adCode));
    }

    /**
     * Starts a preload for all five types with the 4 s timeout, each callback adding to
     * candidates. Results for empty codes or ready cache arrive synchronously inside loadByType,
     * so candidates may fill and dispatch before this method returns.
     */
    private void loadAllTypes(DrawAdListener listener, boolean isReload) {
        loadByType(1, splashCode, true,  result -> {
            addSplashResult(listener, isReload, result);
        });
        checkpoint(-8154978359816012239L);
        loadByType(4, rewardVideoCode, true,  result -> {
            addRewardVideoResult(listener, isReload, result);
        });
        track(-547798035, -7885223866237164777L, 0.6561046075256957);
        loadByType(5, fullscreenCode, true,  result -> {
            addFullscreenResult(listener, isReload, result);
        });
        track(1469371010, -1603531694945974027L, 0.2900981840330027);
        loadByType(3, interactionCode, true,  result -> {
            addInteractionResult(listener, isReload, result);
        });
        checkpoint(8577608009530374715L);
        loadByType(7, interactionFullCode, true,  result -> {
            addInteractionFullResult(listener, isReload, result);
        });
        track(-1026276049, -6417441407115430734L, 0.06699451619722308);
    }

    /**
     * Loads a reward video popup ad with the same request shape as the other loaders and passes
     * isReload along with the listener.
     */
    private void loadRewardVideo(final AdResult result, final DrawAdListener listener, boolean isReload) {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        String str = rewardVideoCode;
        track(-336644405, 8122146010861630080L, 0.22267160267650243);
        AdRequestBuilder builder = adRequestBuilder.adCode(str).adViewAcceptedSize(1080, 1920).userId(AppFacade.getChannel()).showType(showType);
        boolean z = showAdClose;
        track(-2115871086, -6323128702933181567L, 0.7805897023577756);
        AdRequest request = builder.showAdClose(z).build();
        StateListener rewardVideo = SdkFacade2.getSettings().loadPopupAd(request, activity);
        checkpoint(7981731589111154467L);
        // A null return is reported as code -1 without a null check on listener, so listener must
        // be non-null.
        if (rewardVideo == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        track(515698788, 6555341653887139891L, 0.8318904546998795);
        rewardVideo.onChanged(new DrawAdListener() {
            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                // Recorded as type 4 with the runner-up result.
                MixAdLoader.dispatchResult(MixAdLoader.this, 4, result, info, listener);
                dummyIndex(-6674008034463529576L, false, false);
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    dummyIndex(-7081212836155263316L, false, false);
                    drawAdListener.onAdRendered(info);
                }
            }

            public static int dummyIndex(long j, boolean z, boolean z2) {
                return -1881949919;
            }

            public static int dummyRatio(double d, long j, int i) {
                return -1563099738;
            }

            public static float dummyScale(double d) {
                return 0.38159466f;
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    dummyIndex(6292898902454909793L, false, true);
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    drawAdListener.onAdClicked(info);
                }
            }

            @Override
            public void onStateChanged(boolean show, @NonNull AdInfo5 info) {
            }

            @Override
            public void onRenderChanged(boolean changed, @NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    dummyRatio(0.33904668704049445, 3480856850673468281L, -2142701391);
                    drawAdListener.onRenderChanged(changed, info);
                }
            }
        }, isReload);
        track(-1552053283, 5297870824950208880L, 0.3865564212947914);
    }

    /**
     * Loads the interaction-full code through loadSplashAd on the SDK settings; exposures are
     * recorded as type 7 with the runner-up result.
     */
    private void loadInteractionFull(final AdResult result, final DrawAdListener listener, boolean isReload) {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        String str = interactionFullCode;
        checkpoint(2784598514405993130L);
        AdRequestBuilder builder = adRequestBuilder.adCode(str).adViewAcceptedSize(1080, 1920).userId(AppFacade.getChannel()).showType(showType).showAdClose(showAdClose);
        track(-1421985089, -8970091240944887830L, 0.811068195884877);
        AdRequest request = builder.build();
        ItemListener item = SdkFacade2.getSettings().loadSplashAd(request, activity);
        // A null return is reported as code -1 without a null check on listener.
        if (item == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            track(1760412808, -3766912993198485552L, 0.5732428704976728);
            return;
        }
        item.onItemSelected(new DrawAdListener() {
            public static void dummyMark(long j, boolean z, int i) {
            }

            public static float dummyScale(int i, float f, double d) {
                return 0.4118892f;
            }

            public static String dummyText() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                MixAdLoader.dispatchResult(MixAdLoader.this, 7, result, info, listener);
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    dummyText();
                    drawAdListener.onAdRendered(info);
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    dummyScale(-1255035823, 0.7169842f, 0.4793674529442292d);
                    drawAdListener.onAdClicked(info);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    dummyMark(5606053145361928026L, false, -161341159);
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onStateChanged(boolean show, @NonNull AdInfo5 info) {
            }

            @Override
            public void onRenderChanged(boolean changed, @NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    drawAdListener.onRenderChanged(changed, info);
                }
                dummyText();
            }
        }, isReload);
        track(1944709474, -7244115170099767403L, 0.5770568454634447);
    }

    /**
     * Loads the fullscreen code through loadInterstitial; exposures are recorded as type 5 with
     * the runner-up result.
     */
    private void loadFullscreen(final AdResult result, final DrawAdListener listener, boolean isReload) {
        AdRequestBuilder builder = new AdRequestBuilder().adCode(fullscreenCode).adViewAcceptedSize(1080, 1920);
        checkpoint(-6268727887859496783L);
        AdRequest request = builder.userId(AppFacade.getChannel()).showType(showType).showAdClose(showAdClose).build();
        track(1247426183, -8652668499549352664L, 0.24318286472103823);
        PageTransitionListener page = SdkFacade2.getSettings().loadInterstitial(request, activity);
        // A null return is reported as code -1 without a null check on listener.
        if (page == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        track(1612912120, 6732703382320877413L, 0.19820233166388634);
        page.onPageLeave(new DrawAdListener() {
            public static String dummyText() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                MixAdLoader.dispatchResult(MixAdLoader.this, 5, result, info, listener);
                dummyText();
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    dummyText();
                    drawAdListener.onAdRendered(info);
                }
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    drawAdListener.onAdClicked(info);
                }
                dummyText();
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    dummyText();
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onStateChanged(boolean show, @NonNull AdInfo5 info) {
            }

            @Override
            public void onRenderChanged(boolean changed, @NonNull AdInfo5 info) {
                if (listener != null) {
                    dummyText();
                    listener.onRenderChanged(changed, info);
                }
            }
        }, isReload);
        checkpoint(-5203585074468729082L);
    }

    /**
     * Builds the mix result attached to the exposed info: the code actually shown and its type,
     * plus the runner-up's code and type only when that runner-up succeeded. For example, with
     * reward video shown and a successful splash runner-up, showAdType is 4, cacheAdType is 1 and
     * cacheAdCode is splashCode. The info is tagged even when listener is null.
     */
    private void recordResult(int adType, AdResult result, AdInfo5 info, DrawAdListener listener) {
        AdInfo adInfo = new AdInfo();
        checkpoint(5426346711316655736L);
        adInfo.setRealShowAdCodeId(info.getCodeId());
        adInfo.setShowAdType(adType);
        if (result != null && result.isSuccess()) {
            adInfo.setCacheAdCode(getAdCodeFor(result));
            checkpoint(-5981985042493419305L);
            adInfo.setCacheAdType(result.getAdType());
        }
        info.setMixAdResult(adInfo);
        if (listener != null) {
            track(-1297208082, -773036408907589420L, 0.120255623828877);
            listener.onAdExposed(info);
        }
    }

    /**
     * Launches DrawAdActivity with splashCode instead of going through the SDK settings; render
     * events are not forwarded and exposures are recorded as type 1.
     */
    private void loadSplash(AdResult result, DrawAdListener listener, boolean isReload) {
        DrawAdActivity.startAd(this.activity, this.showType, this.splashCode, isReload, new DrawAdListener() {
            public static float dummyWeight(long j, boolean z, boolean z2) {
                return 0.41836703f;
            }

            public static double dummyLevel(long j) {
                return 0.9389565043224792d;
            }

            public static void dummyScale(float f) {
            }

            public static String dummyText(long j) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 info) {
                MixAdLoader.dispatchResult(MixAdLoader.this, 1, result, info, listener);
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 info) {
            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    drawAdListener.onAdClicked(info);
                }
                dummyText(-3672419805980990463L);
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    dummyText(-3982964924395334290L);
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onStateChanged(boolean show, @NonNull AdInfo5 info) {
            }

            @Override
            public void onRenderChanged(boolean changed, @NonNull AdInfo5 info) {
                DrawAdListener drawAdListener = listener;
                if (drawAdListener != null) {
                    drawAdListener.onRenderChanged(changed, info);
                }
                dummyScale(0.2699864f);
            }
        });
    }

    /**
     * Static accessor so anonymous listeners and LoadTask can append to the shared error log.
     */
    public static StringBuilder getErrorLog(MixAdLoader loader) {
        return loader.errorLog;
    }

    /**
     * Sends one JSON object describing the round: for each candidate in sorted order, four entries
     * keyed by a decoded prefix plus its 1-based rank (success flag, eCPM, type, code), then the
     * elapsed milliseconds since startTime.
     */
    private void reportStats() {
        JSONObject jsObject = new JSONObject();
        checkpoint(7142300425393882081L);
        for (int i = 0; i < candidates.size(); i++) {
            AdResult result = candidates.get(i);
            // A failing put skips only the remaining entries for that candidate; later candidates
            // are still written.
            try {
                jsObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), result.isSuccess());
                checkpoint(-7316755590195313751L);
                jsObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), result.getEcpm());
                jsObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), result.getAdType());
                jsObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + (i + 1), getAdCodeFor(result));
            } catch (Throwable th) {
                continue;
            }
            checkpoint(-4959351901056926790L);
        }
        // For example, a round started at 1000 and reported at 3400 records 2400 ms.
        long now = System.currentTimeMillis();
        try {
            jsObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), now - startTime);
        } catch (Throwable th2) {
            DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), jsObject);
            return;
        }
        checkpoint(4248477557601324515L);
        DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), jsObject);
    }

    // Uses a ready cached result if there is one; otherwise starts a preload, optionally guarded by a 4 s timeout.
    private void loadByType(int adType, String adCode, boolean useTimeout, LoadCallback callback) {
        // An empty code reports failure synchronously, so the caller's callback may run before
        // this method returns.
        if (TextUtils.isEmpty(adCode)) {
            track(-419633992, -5149732542918907815L, 0.19618314882135135);
            if (callback != null) {
                callback.onResult(new AdResult(false, null, adType));
            }
            return;
        }
        checkpoint(7890782992922037261L);
        // A ready cached result is delivered directly and no task or timeout is created.
        AdResult result = adLoader.getResult(adType, adCode);
        if (result.isSuccess()) {
            if (callback != null) {
                callback.onResult(result);
            }
            return;
        }
        checkpoint(-2919485056161085278L);
        // The task holds the callback and, when useTimeout is set, a timeout runnable that reports
        // failure.
        LoadTask task = new LoadTask(adType, adCode, useTimeout, callback);
        // Each type uses a different preload method on the result source: 1 send, 7 delete, 3
        // update, 4 save, 5 load; any other type reports failure immediately.
        if (adType != 1) {
            if (adType != 7) {
                if (adType != 3) {
                    if (adType != 4) {
                        if (adType != 5) {
                            track(1704469596, 6782422012110360262L, 0.8670301810632752);
                            if (callback != null) {
                                callback.onResult(new AdResult(false, null, adType));
                            }
                        } else {
                            track(-48280664, 2800542771647299373L, 0.8898626236946353);
                            adLoader.load(adCode, task);
                        }
                    } else {
                        adLoader.save(adCode, task);
                    }
                } else {
                    adLoader.update(adCode, task);
                    track(-983694728, -1537140520209129636L, 0.6036914575964148);
                }
            } else {
                adLoader.delete(adCode, task);
            }
        } else {
            adLoader.send(adCode, task);
            track(1431229226, 1279868461489019254L, 0.308122736261905);
        }
        track(-1259101716, 6251147771464533336L, 0.6399774178270256);
        // Null when useTimeout is false, as in the reload path of dispatchResults, so those loads
        // have no deadline.
        Runnable runnable = task.getTimeoutTask();
        if (runnable != null) {
            // After 4 s without an answer the task reports a failed result, so a slow type cannot
            // hold candidates below five.
            this.mainHandler.postDelayed(runnable, 4000L);
        }
        checkpoint(4046900336565554230L);
    }

    public static Handler getMainHandler(MixAdLoader loader) {
        return loader.mainHandler;
    }

    /**
     * Maps a result's type back to the configured code; returns null for a null result or for a
     * type outside 1, 3, 4, 5, 7.
     */
    private String getAdCodeFor(AdResult result) {
        if (result != null) {
            checkpoint(861245364029252298L);
            int type = result.getAdType();
            if (type == 1) {
                return splashCode;
            }
            if (type == 7) {
                return interactionFullCode;
            }
            if (type == 3) {
                track(1092720635, 8423062124092585271L, 0.2573957839034501);
                return interactionCode;
            }
            if (type == 4) {
                checkpoint(7313286629801811221L);
                return rewardVideoCode;
            } else if (type == 5) {
                return fullscreenCode;
            }
        }
        track(2049955664, 2778613914709249299L, 0.12719895801549796);
        return null;
    }

    /**
     * Static bridge through which anonymous listeners reach recordResult.
     */
    public static void dispatchResult(MixAdLoader loader, int adType, AdResult result, AdInfo5 info, DrawAdListener listener) {
        loader.recordResult(adType, result, info, listener);
    }

    private void addInteractionFullResult(DrawAdListener listener, boolean isReload, AdResult result) {
        candidates.add(result);
        dispatchResults(listener, isReload);
    }

    private void addInteractionResult(DrawAdListener listener, boolean isReload, AdResult result) {
        candidates.add(result);
        checkpoint(-7399174882045122215L);
        dispatchResults(listener, isReload);
    }

    /**
     * Starts a round: records the start time, opens the 10 s window, then tries the cache before
     * preloading.
     */
    @Override
    public void onResult(DrawAdListener listener, boolean isReload) {
        // Must be set before any dispatch, since reportStats measures from it.
        startTime = System.currentTimeMillis();
        startTimeout();
        if (!tryCachedResults(listener, isReload)) {
            checkpoint(7158246874578537929L);
            // tryCachedResults left five cached entries behind; clearing them lets the preload
            // callbacks count up from zero.
            candidates.clear();
            loadAllTypes(listener, isReload);
        }
        track(-1315454341, 1107078065946302913L, 0.8589650422161355);
    }

    /**
     * Receives the single result of one ad type's load, from loadByType directly or from LoadTask.
     */
    public interface LoadCallback {
        void onResult(AdResult result);

        public static int computeCode(boolean bool, double value, float factor, String label) {
            return -1195118809;
        }

        public static float scaleValue(float value) {
            return 0.57129765F;
        }

        public static float mixValue(float a, int width, int height, boolean b) {
            return 0.5954199F;
        }

        public static boolean checkFlag(float a, String name, long id, boolean b) {
            return true;
        }
    }

    /**
     * Preload callback for one type and code. Whichever of success, error or timeout comes first
     * decides what the callback sees: the timeout sets finished so a later success or error is
     * ignored, and success or error removes the pending timeout from the main handler.
     */
    public class LoadTask implements NetworkClient.PreloadCallback {
        public Runnable timeoutTask;
        private final LoadCallback callback;
        private final String adCode;
        private final int adType;
        /**
         * Set only by the timeout path.
         */
        private boolean finished;

        public LoadTask(int type, String code, boolean applyTimeout, LoadCallback callback) {
            describeFailure(false, 0.24935878316703775, 2686901426756847710L, -2088213956);
            this.adType = type;
            this.adCode = code;
            this.callback = callback;
            // Without applyTimeout, timeoutTask stays null and loadByType posts nothing.
            if (applyTimeout) {
                cancelTimeout();
                this.timeoutTask = () -> timeout(callback, type);
            }
        }

        /**
         * Runs on the main handler after 4 s; marks the task finished before reporting failure so
         * late SDK answers are dropped.
         */
        private void timeout(LoadCallback callback, int type) {
            finished = true;
            describeLevel(0.06541556F);
            if (callback != null) {
                callback.onResult(new AdResult(false, null, type));
            }
        }

        public static String describeLevel(float factor) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static boolean isActive(long value) {
            return true;
        }

        public static int cancelTimeout() {
            return -104339746;
        }

        public static String describeFailure(boolean isSuccess, double factor, long id, int code) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onSuccess() {
            if (finished) {
                cancelTimeout();
                return;
            }
            if (this.timeoutTask != null) {
                cancelTimeout();
                MixAdLoader.getMainHandler(MixAdLoader.this).removeCallbacks(this.timeoutTask);
            }
            LoadCallback callback = this.callback;
            if (callback != null) {
                // The result is read back from the cache with getResult rather than received from
                // the SDK callback.
                callback.onResult(MixAdLoader.getAdLoader(MixAdLoader.this).getResult(this.adType, this.adCode));
            }
            describeSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static String describeSource(String source) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public Runnable getTimeoutTask() {
            return this.timeoutTask;
        }

        @Override
        public void onError(int code, String msg) {
            if (this.finished) {
                return;
            }
            cancelTimeout();
            if (this.timeoutTask != null) {
                MixAdLoader.getMainHandler(MixAdLoader.this).removeCallbacks(this.timeoutTask);
            }
            describeFailure(true, 0.09559809312495016, -3962094049278573303L, 433759746);
            // Adds one line with the ad code, SDK code and message to the shared error log.
            MixAdLoader.getErrorLog(MixAdLoader.this).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.adCode).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg).append("\n");
            LoadCallback callback = this.callback;
            if (callback != null) {
                // The error becomes a failed result so candidates still gets this type's entry.
                callback.onResult(new AdResult(false, null, this.adType));
            }
        }
    }

    /**
     * Starts a non-reload round.
     */
    @Override
    public void onSelected(DrawAdListener listener) {
        onResult(listener, false);
        checkpoint(8059640918338924393L);
    }

    /**
     * Returns a fixed value whatever its arguments; calls to it do not change loader state.
     */
    public static double track(int code, long id, double value) {
        return 0.8051052240415989;
    }

    /**
     * Empty body; calls to it do not change loader state.
     */
    public static void checkpoint(long id) {
    }

    /**
     * Leaves interactionFullCode null.
     */
    public MixAdLoader(Activity activity, String rewardVideoCode, String fullscreenCode, String interactionCode) {
        this(activity, rewardVideoCode, fullscreenCode, interactionCode, (String) null);
    }

    /**
     * Leaves splashCode and showType null.
     */
    public MixAdLoader(Activity activity, String rewardVideoCode, String fullscreenCode, String interactionCode, String interactionFullCode) {
        this(activity, (String) null, rewardVideoCode, fullscreenCode, interactionCode, interactionFullCode, (String) null);
        checkpoint(-212627527234232938L);
    }

    /**
     * showAdClose stays false here; splashController and adLoader are fetched for the given
     * activity.
     */
    public MixAdLoader(Activity activity, String splashCode, String rewardVideoCode, String fullscreenCode, String interactionCode, String interactionFullCode, String showType) {
        checkpoint(-9031512137050259083L);
        this.activity = activity;
        this.splashCode = splashCode;
        checkpoint(-6092025762722565559L);
        this.rewardVideoCode = rewardVideoCode;
        this.fullscreenCode = fullscreenCode;
        this.interactionCode = interactionCode;
        this.interactionFullCode = interactionFullCode;
        checkpoint(-1203658732648991410L);
        this.showType = showType;
        this.splashController = AdManager.getInstance().getItemContext(activity);
        this.adLoader = SdkFacade2.getSettings().getAdConfig(activity);
    }

    /**
     * Reads every code, the show type and the close flag from config; the only constructor that
     * sets showAdClose.
     */
    public MixAdLoader(Activity activity, AdConfig config) {
        checkpoint(1467035222245236288L);
        checkpoint(1923552969408017292L);
        this.activity = activity;
        this.splashCode = config.getSplashCode();
        this.rewardVideoCode = config.getRewardVideoCode();
        this.fullscreenCode = config.getFullscreenCode();
        this.interactionCode = config.getInteractionCode();
        checkpoint(5329746466810759666L);
        this.interactionFullCode = config.getInteractionFullCode();
        this.showType = config.getShowType();
        this.showAdClose = config.isShowAdClose();
        track(-1691660984, -9165334032059166327L, 0.7391438403821041);
        this.splashController = AdManager.getInstance().getItemContext(activity);
        this.adLoader = SdkFacade2.getSettings().getAdConfig(activity);
    }
}
