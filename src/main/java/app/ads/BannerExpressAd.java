/*
 * Loads a banner express ad through the ad SDK, places its view in a host container, and reports
 * load, render, show, click and dismissal events both to the inherited report builder and to the
 * caller's DrawAdListener. bindView is the entry point: it stores the container and listener,
 * builds an AdSlot, creates the three SDK callbacks through initListeners, and then starts the
 * load. When the load succeeds, the first returned ad is kept, stored in the shared IdHolder and
 * attached to the container. When the ad is shown, eCPM data is copied into the report builder and
 * requestInfo before the exposure is reported. Load and render failures pass through forwardError
 * into reportError, and a dismissal clears the container and destroys the ad.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.lannorel.lekanxiangshua.AdRequest;
import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdErrorCode;
import com.lannorel.lekanxiangshua.AdEventBuilder;

import java.util.List;
import java.util.Locale;

import StringCodec.StringDecoder2;

/**
 * The bindView and release overrides make up the public lifecycle: bind once to load and show, and
 * release to destroy the loaded ad.
 */
public class BannerExpressAd extends AdReporter implements ViewAttacher {

    private static final String TAG = StringDecoder2.decode(new byte[]{
    }, new byte[]{
    });

    /**
     * Set only when a load returns a non-empty list, so it stays null until then;
     * attachToContainer and release check for that.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Both this field and container are assigned in bindView only after the activity check passes,
     * and every callback that uses them checks for null first.
     */
    private DrawAdListener listener;
    private ViewGroup container;

    /**
     * The three callbacks are created in initListeners, which bindView calls just before
     * loadBannerExpressAd, so loadListener is never null when it is handed to the SDK.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * The same ad type value 2 goes to the report builder, to requestInfo and later to
     * recordPlatformBind, so these records stay consistent with each other.
     */
    public BannerExpressAd(AdRequest adSession, AdInfo2 adConfig, Activity activity) {
        super(adSession, adConfig, activity, false);
        this.reportBuilder = AdEventBuilder.create(adSession, 2, getSourceInfo());
        this.requestInfo.setAdType(2);
        ratio(0.49327742078368697, 0.14854664F, 0.67697597F);
    }

    /**
     * The holder is shared by the load callback, which stores the loaded ad in it, and the show
     * callback, which reads its id for bidding info and request ids; bindView puts the same id
     * into the AdSlot ext, which links the request to the later reports.
     */
    private void initListeners(IdHolder<TTNativeExpressAd> expressAdIdHolder) {

        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                String errorMsg = StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }) + code + StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }) + msg;
                // The load error goes through forwardError, and reportError builds the final
                // message from the error's own text, the SDK code and the SDK message.
                forwardError(AdErrorCode.BANNER_LOAD_ERROR, code, msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a failure with BANNER_EMPTY_AD. It is reported
                // and passed to the listener directly, not through reportError, so the listener
                // gets only the error's message, without an SDK code.
                if (list == null || list.isEmpty()) {
                    StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    });
                    StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    });
                    labelOf(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }));

                    AdErrorCode emptyAdError = AdErrorCode.BANNER_EMPTY_AD;
                    String errorMsg = emptyAdError.getMessage();
                    reportAction(reportBuilder, StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }), StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }), emptyAdError.getMessage());

                    labelOf(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }));
                    if (listener != null) {
                        listener.onError(emptyAdError.getErrorCode(), errorMsg);
                    }
                } else {
                    StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    });
                    StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    });
                    labelOf(StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }));
                    // Only the first ad is used. It is stored in the holder before renderAd so
                    // that the show callback can later look up its id.
                    expressAd = list.get(0);
                    expressAdIdHolder.setValue(expressAd);
                    // The container is normally already set here, because bindView stores it
                    // before it starts the load.
                    renderAd();
                }
                labelOf(StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
            }

            public static float labelOf(String str) {
                return 0.44453198F;
            }
        };
        isEnabled();

        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                reportAction(reportBuilder, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }), "");
                ignoreEvent(2535196102534281133L, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
                // The eCPM info of the shown ad picks the channel that gets the platform bind
                // record; when the resolved channel equals one fixed value, the request's second
                // channel is recorded instead. Without show info, nothing is recorded.
                MediationAdEcpmInfo showEcpmInfo = AdEcpmUtils.getShowEcpmFromExpress(expressAd);
                if (showEcpmInfo != null) {
                    String channel = AppUtils2.resolveChannel(showEcpmInfo.getSdkName(), showEcpmInfo.getCustomSdkName());
                    if (StringDecoder2.decode(new byte[]{
                    }, new byte[]{
                    }).equals(channel)) {
                        SdkBootstrap.getInstance().recordPlatformBind(requestInfo.getSecondChannel(), 2);
                    } else {
                        SdkBootstrap.getInstance().recordPlatformBind(channel, 2);
                    }
                }
                ignoreEvent(-7831512362236642888L, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
                // The listener hears about the click only after the click report and the bind
                // record are done.
                if (listener != null) {
                    listener.onAdClicked(requestInfo);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                ignoreEvent(-2023651247821560680L, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
                MediationAdEcpmInfo showEcpmInfo = AdEcpmUtils.getShowEcpmFromExpress(expressAd);
                // These three values stay null when the ad gives no show eCPM info, and then
                // setRequestInfo and saveTemplateCache receive nulls.
                String slotId = null;
                String ecpm = null;
                String channel = null;
                ignoreEvent(-6405347676848377918L, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
                if (showEcpmInfo != null) {
                    slotId = showEcpmInfo.getSlotId();
                    channel = AppUtils2.resolveChannel(showEcpmInfo.getSdkName(), showEcpmInfo.getCustomSdkName());
                    // Platform, code id and ext value are set on the builder only for a non-empty
                    // channel, while the eCPM is copied whenever show info exists.
                    if (!AppUtils2.isNullOrEmpty(channel)) {
                        ignoreEvent(-2654505886681290464L, StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        }));
                        reportBuilder
                                .platform(channel)
                                .codeId(slotId)
                                .extValue(StringDecoder2.decode(new byte[]{
                                }, new byte[]{
                                }));
                    }
                    ecpm = showEcpmInfo.getEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                ignoreEvent(8631306978180101145L, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
                // Bidding info is applied with the holder id and the show info before the request
                // id is resolved from the same inputs.
                applyBiddingInfo(expressAdIdHolder.getId(), showEcpmInfo, channel);

                String requestId = resolveRequestId(expressAdIdHolder.getId(), showEcpmInfo, channel);
                reportBuilder.requestId(requestId);

                ignoreEvent(-6970014453374530949L, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
                // The best eCPM info fills the separate load fields, so one exposure report
                // carries both the shown bid and the best loaded bid.
                MediationAdEcpmInfo loadEcpmInfo = AdEcpmUtils.getBestEcpmFromExpress(expressAd);
                if (loadEcpmInfo != null) {
                    String loadChannel = AppUtils2.resolveChannel(loadEcpmInfo.getSdkName(), loadEcpmInfo.getCustomSdkName());
                    reportBuilder.loadRequestId(resolveRequestId(expressAdIdHolder.getId(), loadEcpmInfo, loadChannel))
                            .loadCodeId(loadEcpmInfo.getSlotId())
                            .loadPlatform(loadChannel)
                            .loadEcpm(loadEcpmInfo.getEcpm());
                }

                ignoreEvent(6980913184319862155L, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
                // requestInfo is updated before the report and before onAdExposed, so the listener
                // receives the values of this show.
                setRequestInfo(requestId, slotId, ecpm, channel);
                reportAction(
                        reportBuilder, StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        }), StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        }), "");

                // The channel and eCPM are saved under the report type, and bindView passes
                // buildTemplateParams for that same type into the next slot's mediation extras.
                TemplateParamsBuilder.saveTemplateCache(reportBuilder.getType(), channel, ecpm);
                ignoreEvent(-8156086950007258020L, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));

                if (listener != null) {
                    listener.onAdExposed(requestInfo);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                String errorMsg = StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }) + code + StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }) + msg;
                ignoreEvent(8730776147636944154L, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
                // A render failure follows the same reporting path as a load error, only with
                // BANNER_RENDER_FAILED.
                forwardError(AdErrorCode.BANNER_RENDER_FAILED, code, msg);
            }

            // Nothing reaches the listener on a render success, because the view was already added
            // to the container in attachToContainer.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                ignoreEvent(-5540048765744107295L, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
            }

            public static void ignoreEvent(long eventId, String eventInfo) {
            }
        };

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            // The user dismissed the ad: clear the container and release the ad.
            @Override
            public void onSelected(int i, String s, boolean b) {
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                StringDecoder2.decode(new byte[]{
                }, new byte[]{
                });
                sizeOf(-907371368, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
                // The views are removed before release destroys the ad, so the container no longer
                // holds a view whose ad has been destroyed.
                if (container != null) {
                    container.removeAllViews();
                }
                release();
                sizeOf(41663013, StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
                // Passing false tells the listener that the banner is no longer displayed.
                if (listener != null) {
                    listener.onRenderChanged(false, requestInfo);
                }
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {
            }

            public static int countOf(long timestamp, float score) {
                return -2131110886;
            }

            public static float sizeOf(int count, String msg) {
                return 0.2461999F;
            }

            public static double factorOf(boolean condition) {
                return 0.24241118629631386;
            }

            public static boolean flagOf(boolean first, boolean second) {
                return true;
            }
        };
    }

    /**
     * The listener gets the full message, formatted with the default locale from the error text,
     * the SDK code and the SDK message, while the report gets only the error's own message.
     */
    private void reportError(AdErrorCode adErrorCode, int code, String msg) {
        String errorMsg = String.format(Locale.getDefault(), StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), adErrorCode.getMessage(), code, msg);
        reportAction(reportBuilder, StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }), adErrorCode.getMessage());

        if (listener != null) {
            scale(0.90308005F);
            listener.onError(adErrorCode.getErrorCode(), errorMsg);
        }
    }

    private void renderAd() {
        // The ad view is attached right away; an onRenderSuccess callback is not awaited first.
        attachToContainer();
    }

    /**
     * The interaction listener is set before the view is fetched, and the dislike callback is set
     * only when an activity is available. If no ad has loaded, nothing is attached.
     */
    private void attachToContainer() {
        if (expressAd != null) {
            expressAd.setExpressInteractionListener(interactionListener);
            Activity activity = getActivity();
            scale(0.6834111F);
            if (activity != null) {
                expressAd.setDislikeCallback(activity, dislikeCallback);
            }

            View adView = expressAd.getExpressAdView();
            if (adView != null && container != null) {
                // The container is cleared before the view is added, so a repeated attach replaces
                // the old view instead of stacking a second one.
                container.removeAllViews();
                container.addView(adView);
            }
            scale(0.25753772F);
        } else {
            StringDecoder2.decode(new byte[]{
            }, new byte[]{
            });
        }
    }

    private void forwardError(AdErrorCode adErrorCode, int code, String msg) {
        reportError(adErrorCode, code, msg);
    }

    /**
     * Binds a container and listener, then starts one asynchronous banner load; the results arrive
     * in loadListener.
     */
    @Override
    public void bindView(ViewGroup container, DrawAdListener listener) {
        Activity activity = getActivity();
        ratio(0.46516902175202746, 0.46200603F, 0.43690735F);
        // Without an activity the call fails at once with BANNER_LOAD_ERROR and returns before
        // container and listener are stored, so later callbacks never see them and no load starts.
        if (activity == null) {
            if (listener != null) {
                listener.onError(AdErrorCode.BANNER_LOAD_ERROR.getErrorCode(), StringDecoder2.decode(new byte[]{
                }, new byte[]{
                }));
            }
            isDisabled(0.7319216921838497, 7026730589614298434L, 431920576);
            return;
        }
        this.container = container;
        scale(0.26906264F);
        this.listener = listener;

        // Each bind gets its own holder, so ids from an earlier bind are not reused.
        IdHolder<TTNativeExpressAd> idHolder = new IdHolder<>();
        ratio(0.25186344431268215, 0.7860035F, 0.08499724F);
        final TTAdNative admanager = TTAdSdk.getAdManager().createAdNative(activity);
        ratio(0.5374562974437934, 0.6341774F, 0.077138126F);
        ratio(0.2593370017104125, 0.97834647F, 0.2999835F);
        isDisabled(0.027706168089635996, -2273560705030516307L, -1356443642);
        // The slot takes its code id from the source info, its size from the ad config, its user
        // id from the device id and its ext from the holder id; the mediation part asks for bid
        // notification and a close button.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight())
                .setUserID(SdkBootstrap.getInstance().getDeviceId())
                .setExt(idHolder.getId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        }), TemplateParamsBuilder.buildTemplateParams(reportBuilder.getType()))
                        .build()
                )
                .build();

        initListeners(idHolder);
        // The load is asynchronous, and success or failure arrives in loadListener on the SDK's
        // schedule.
        admanager.loadBannerExpressAd(adSlot, loadListener);
    }

    @Override
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        scale(0.44432062F);
    }

    public static double ratio(double value, float threshold, float ratio) {
        return 0.36205413697147915;
    }

    public static boolean isDisabled(double rate, long timeout, int maxAttempts) {
        return false;
    }

    public static float scale(float ratio) {
        return 0.78777224F;
    }

    public static boolean isEnabled() {
        return true;
    }
}
