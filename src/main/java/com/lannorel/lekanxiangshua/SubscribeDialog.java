/*
 * Shows a subscription purchase dialog: it fetches product options from a remote service,
 * preselects the first one, fills the title, current price, struck-through original price,
 * agreement text and renewal hint, and lists that option's payment channels. A tap on submit
 * checks the agreement box, a loaded product and a chosen channel in that order, reports the
 * channel, then starts payment either directly or after asking a service whether a policy dialog
 * must come first, depending on a flag stored in MMKV. A Timer started in onResume and cancelled
 * in onPause drives a repeating 30-minute countdown measured from startTime. The static helpers at
 * the end read and write the private fields directly.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import net.HttpRequest;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ScreenUtils;
import util.StringUtils;
import util.ListUtils;
import util.DensityUtils;

import ui.ViewUtils;

import app.ads.RemoteApi;
import app.ads.AdManager;
import app.ads.ToastHelper;
import app.ads.PaymentHelper;
import app.ads.DurationFormatter;
import app.ads.ServiceRegistry;
import app.ads.ConfigResponse;
import app.ads.PayRequest;
import app.ads.LinkSpan;
import app.ads.SubscribePlan;
import app.ads.ResourceIds2;

public class SubscribeDialog extends BaseDialogFragment2 {
    /**
     * Value of SystemClock.elapsedRealtime() at which the current countdown cycle began; set in
     * setupLists and reset by the countdown once it reaches zero.
     */
    private long startTime;
    /**
     * The product option currently chosen; stays null until a non-empty option list arrives, and
     * submitPayment refuses to continue while it is null.
     */
    private VipProduct subscribeInfo;
    private OptionListAdapter channelAdapter;
    private PolicyDialog payDialog;
    /**
     * Index of the chosen option in the response list, or -1 when none is chosen.
     */
    private int selectedIndex;
    private TextView countdownView;
    private RecyclerView productList;
    private TextView priceView;
    private TextView originalPriceView;
    private TextView submitButton;
    private CheckBox agreementCheckBox;
    private TextView subscribeHintView;
    private TextView titleView;
    private RecyclerView channelList;
    private TextView closeButton;
    /**
     * MMKV key whose boolean, defaulting to true, decides in checkSubscribeStatus whether the
     * second service is asked before payment starts.
     */
    private final String shownFlagKey;
    private TimerTask countdownTask;
    private Timer refreshTimer;
    /**
     * Length of one countdown cycle in milliseconds: 30 * 60 * 1000 = 1,800,000, i.e. 30 minutes.
     */
    private final long countdownDuration;

    public SubscribeDialog() {
        scaleValue(0.8891073582521761, 0.5351188136305046, 0.035574198F, false);
        // -1 marks that no option is selected until loadProductList picks one.
        selectedIndex = -1;
        scaleValue(0.21303965651051404, 0.5851780315256034, 0.28092164F, false);
        shownFlagKey = Decoder.decode(new byte[]{}, new byte[]{});
        scaleValue(0.3563543020786608, 0.19724056398065826, 0.41806298F, true);
        countdownDuration = 30 * 60 * 1000;
    }

    /**
     * Returns the same constant for any arguments, so callers in this class get nothing that
     * depends on their inputs.
     */
    public static float scaleValue(double x, double y, float base, boolean flag) {
        return 0.61840916F;
    }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void trackEvent(double x, double y, int base) {
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_subscribe;
    }

    @Override
    public void initViews() {
        // Views are looked up first because the click listeners and list setup that follow
        // dereference these fields.
        bindViews();
        bindClickListeners();
        setupLists();
        scaleValue(0.8606362829083298, 0.4724523812582144, 0.8372797F, false);
    }

    private void bindViews() {
        // view is the inflated layout from getLayoutId, so these lookups only work once the base
        // class has inflated it.
        countdownView = view.findViewById(ResourceIds2.IdsA.countdown_view);
        trackEvent(0.1352042194670433, 0.4156304217740674, 441834146);
        productList = view.findViewById(ResourceIds2.IdsA.product_list);
        titleView = view.findViewById(ResourceIds2.IdsA.title_view);
        priceView = view.findViewById(ResourceIds2.IdsA.price_view);
        originalPriceView = view.findViewById(ResourceIds2.IdsA.original_price_view);
        scaleValue(0.4047041573595931, 0.15793795455057402, 0.24860847F, false);
        channelList = view.findViewById(ResourceIds2.IdsA.channel_list);
        subscribeHintView = view.findViewById(ResourceIds2.IdsA.subscribe_hint_view);
        submitButton = view.findViewById(ResourceIds2.IdsA.submit_button);
        agreementCheckBox = view.findViewById(ResourceIds2.IdsA.agreement_check_box);
        trackEvent(0.5362433415230083, 0.1157935551206043, 1599239205);
        closeButton = view.findViewById(ResourceIds2.IdsA.close_button);
        // LinkMovementMethod is needed for the LinkSpan clicks added in renderSubscribeInfo to
        // reach the checkbox text; the transparent highlight stops the tapped link from being
        // shaded.
        agreementCheckBox.setMovementMethod(new LinkMovementMethod());
        agreementCheckBox.setHighlightColor(Color.TRANSPARENT);
        trackEvent(0.28307691422789294, 0.4195205838716577, 351764154);
    }

    private void setupLists() {
        // Starts the countdown clock here, so the time shown by startCountdown counts from when
        // the lists were set up, not from each onResume.
        startTime = SystemClock.elapsedRealtime();
        trackEvent(0.9192036888759278, 0.2942271704087773, -609271312);
        // Products are laid out four per row with 9dp gaps; payment channels below use two per row
        // with 10dp gaps.
        productList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        productList.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp2px(9f), 4, false));
        productList.setAdapter(new ProductListAdapter(getContext(), android.view.ViewGroup.LayoutParams.MATCH_PARENT));

        trackEvent(0.4355200333120127, 0.36275281333545006, 519152807);
        channelList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        channelList.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp2px(10f), 2, false));
        // The channel adapter must exist before loadProductList runs, because onSuccess passes the
        // selected option's channels into it.
        channelAdapter = new OptionListAdapter(Color.parseColor(Decoder.decode(new byte[]{}, new byte[]{})), true);
        channelList.setAdapter(channelAdapter);
        trackEvent(0.9034809971322559, 0.5182732461376142, 348847217);
        loadProductList();
    }

    private void loadProductList() {
        // Builds the request against the sixth service's URL; the callback below is what fills
        // subscribeInfo and the views.
        PayRequest request = PayRequest.of(ServiceRegistry.getSixthService().getUrl(), Decoder.decode(new byte[]{}, new byte[]{}));
        RemoteApi.ResponseCallback<ConfigResponse> callback = new RemoteApi.ResponseCallback<ConfigResponse>() {
            @Override
            public Class<ConfigResponse> getResponseClass() {
                return ConfigResponse.class;
            }

            @Override
            public void onSuccess(ConfigResponse response) {
                // A null response or null option list leaves subscribeInfo and selectedIndex
                // untouched and skips rendering entirely.
                if (response != null && ListUtils.isNotNull(response.options)) {
                    tick();
                    // Channels are filtered before the empty check, so a list that filtering
                    // empties is treated the same as an empty response.
                    PaymentHelper.getInstance().filterChannels(response.options);
                    subscribeInfo = null;
                    // With no options, subscribeInfo stays null and applyInfo still runs, which
                    // hides the renewal hint and shows the plain agreement text.
                    if (ListUtils.isEmpty(response.options)) {
                        selectedIndex = -1;
                    } else {
                        tick();
                        // The first option becomes the default; marking _selected on it lets the
                        // list item show as chosen, and its channels become the choices in the
                        // channel grid.
                        selectedIndex = 0;
                        response.options.get(selectedIndex)._selected = true;
                        subscribeInfo = response.options.get(selectedIndex);
                        check(0.8977613F, 1922915751123568389L, Decoder.decode(new byte[]{}, new byte[]{}));
                        if (channelAdapter != null) {
                            channelAdapter.setItems(subscribeInfo.channels);
                        }
                    }
                    applyInfo(SubscribeDialog.this, subscribeInfo);
                }
                tick();
            }

            @Override
            public void onFailure(int code, String message, JSONObject errorData) {
            }

            @Override
            public void onActiveChanged(boolean isActive) {
                // Runs the same way for either value of isActive; with no product loaded the
                // dialog closes instead of showing empty price fields.
                if (subscribeInfo == null) {
                    check(0.52364624F, -6278144331037009884L, Decoder.decode(new byte[]{}, new byte[]{}));
                    dismiss();
                    return;
                }
                titleView.setText(subscribeInfo.title);
                SpannableString priceText = new SpannableString("" + subscribeInfo.getDisplayAmount());
                tick();
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE; only the first character of the price is
                // set to 15sp, so the amount is assumed to be at least one character long.
                priceText.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(15f)), 0, 1, 17);
                priceView.setText(priceText);
                tick();
                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, which draws the original price crossed
                // out; note this replaces all other paint flags on the view.
                originalPriceView.setPaintFlags(16);
                String originalPrice;
                // An empty original price leaves the crossed-out view blank rather than showing a
                // stray value.
                if (StringUtils.isEmpty(subscribeInfo.getOriginalMoney())) {
                    originalPrice = "";
                } else {
                    tick();
                    originalPrice = "" + subscribeInfo.getOriginalMoney();
                }
                originalPriceView.setText(originalPrice);
            }

            public static float factor(double value, boolean flag, long seed, String text) {
                return 0.5149331F;
            }

            public static void tick() {
            }

            public static boolean check(float value, long seed, String text) {
                return false;
            }
        };
        trackEvent(0.6436555855673625, 0.24505805282340065, -1727610974);
        // The call returns at once; onSuccess and onActiveChanged fill the views later.
        request.request(callback);
        trackEvent(0.958395977689513, 0.2043018797298436, 289283144);
    }

    private void bindClickListeners() {
        // Closing reports an event through HttpRequest and then dismisses without waiting for the
        // request to finish.
        ViewUtils.setClickListener(closeButton, () -> closeDialog());
        scaleValue(0.4042500587543304, 0.27853953600815107, 0.54168606F, true);
        ViewUtils.setClickListener(submitButton, () -> bindSubmitButton());
        trackEvent(0.5318466816210192, 0.861521889287441, -1499363671);
    }

    private void bindSubmitButton() {
        // Replaces the submit button's listener, so later taps go to submitPayment.
        ViewUtils.setClickListener(submitButton, () -> submitPayment());
        scaleValue(0.8986289441696979, 0.5591814260692599, 0.42237353F, false);
    }

    private void closeDialog() {
        HttpRequest.create(Decoder.decode(new byte[]{}, new byte[]{})).addParam(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{})).send();
        trackEvent(0.6934103385896874, 0.5235344255229656, 939763661);
        dismiss();
    }

    private void submitPayment() {
        // Checks run in a fixed order: agreement accepted, then a product loaded, then a non-empty
        // channel selected; each failure shows its own toast and stops.
        if (!agreementCheckBox.isChecked()) {
            trackEvent(0.7579135381795227, 0.011401083612644802, -1624516036);
            ToastHelper.showToast(Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (subscribeInfo == null) {
            scaleValue(0.9290752358656961, 0.21543733251519892, 0.15541118F, false);
            ToastHelper.showFormattedToast(Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (channelAdapter != null && !TextUtils.isEmpty(channelAdapter.getSelectedItem())) {
            trackEvent(0.11903142062009875, 0.9586576950631729, 1540601424);
            // Reports the chosen channel as an HTTP parameter, fire-and-forget, before the payment
            // flow decides whether to show the policy dialog.
            HttpRequest.create(Decoder.decode(new byte[]{}, new byte[]{})).addParam(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{})).addParam(Decoder.decode(new byte[]{}, new byte[]{}), channelAdapter.getSelectedItem()).send();
            scaleValue(0.9380947511534908, 0.01101472642492518, 0.6934609F, true);
            checkSubscribeStatus();
            return;
        }
        ToastHelper.showFormattedToast(Decoder.decode(new byte[]{}, new byte[]{}));
        scaleValue(0.6506216429568651, 0.4915076660058839, 0.9283604F, false);
    }

    private void checkSubscribeStatus() {
        // With the key absent the default true applies, so the service check runs unless false has
        // been stored under this key.
        boolean needCheckSubscribe = MMKV.defaultMMKV().decodeBool(shownFlagKey, true);
        scaleValue(0.42064705551845594, 0.5103565914524344, 0.87049735F, false);
        if (needCheckSubscribe) {
            // Payment now waits on the second service's reply; handleSubscribeCheck either shows
            // the policy dialog or starts paying.
            ServiceRegistry.getSecondService().addListener(response -> handleSubscribeCheck(response));
        } else {
            scaleValue(0.10136072596742551, 0.5298043604672633, 0.04819584F, false);
            startPayment();
        }
    }

    private void handleSubscribeCheck(JSONObject result) {
        trackEvent(0.7765754620795287, 0.6752624270255888, -1480454555);
        // A null result or a missing key counts as false, so payment then starts directly.
        boolean shouldShowDialog = result != null ? result.optBoolean(Decoder.decode(new byte[]{}, new byte[]{}), false) : false;
        if (shouldShowDialog) {
            showPayDialog();
        } else {
            trackEvent(0.44923271691968913, 0.43619220290671834, -455007359);
            startPayment();
        }
    }

    private void showPayDialog() {
        // The policy dialog is created once and reused; its callback starts payment through
        // onPayRetry.
        if (payDialog == null) {
            trackEvent(0.3626768891793499, 0.7659060496111185, -1599953061);
            payDialog = new PolicyDialog(() -> onPayRetry());
        }
        // Showing is skipped when the child fragment manager is destroyed or the dialog is already
        // added, since adding the same fragment twice throws.
        if (!getChildFragmentManager().isDestroyed() && !payDialog.isAdded()) {
            scaleValue(0.8863695760269622, 0.4522717975149787, 0.4898699F, false);
            // The flag tells the policy dialog whether the chosen product is a renewing
            // subscription; it is false when no product is chosen.
            payDialog.showDialog(getChildFragmentManager(), subscribeInfo != null && subscribeInfo.isRenewalSubscribe());
        }
    }

    private void onPayRetry() {
        startPayment();
    }

    private void startPayment() {
        showProgress(Decoder.decode(new byte[]{}, new byte[]{}));
        scaleValue(0.9213962872190147, 0.11058376241467238, 0.44907594F, true);
        // getSelectedItem is passed straight through; on the submit path submitPayment has already
        // checked that it is non-empty.
        PaymentHelper.getInstance().startPay(getActivity(), subscribeInfo, channelAdapter.getSelectedItem(), new PaymentHelper.PayCallback() {
            @Override
            public void onStart() {
                showProgress(Decoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onResult(boolean success) {
                // Every outcome (result, error, failure) hides the progress shown before the
                // payment started.
                dismissProgress();
                check(true);
                // Only a successful payment stores false under an MMKV key and closes this dialog;
                // a failed result keeps it open for another try.
                if (success) {
                    MMKV.defaultMMKV().encode(Decoder.decode(new byte[]{}, new byte[]{}), false);
                    dismiss();
                }
                check(true);
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                check(false);
            }

            @Override
            public void onFail(String errorCode, String message) {
                dismissProgress();
            }

            public static String label() {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static int code(double value, int index, String text, boolean flag) {
                return -1044779015;
            }

            public static double ratio(boolean flag, double value, int index) {
                return 0.7845509314990161;
            }

            public static double weight(double value, boolean flag) {
                return 0.49105734629349695;
            }

            public static boolean check(boolean flag) {
                return false;
            }
        });
        trackEvent(0.5893952946588873, 0.9878194094552983, 69328748);
    }

    private void startCountdown() {
        countdownTask = new TimerTask() {
            // Shows the remaining time in whole seconds and starts over once it has run out.
            private void updateCountdown() {
                // Elapsed time is cut to whole seconds before subtracting: elapsed 65,432 ms
                // becomes 65,000, giving 1,800,000 - 65,000 = 1,735,000 ms, shown as 1735 seconds.
                long remainingTime = countdownDuration - (SystemClock.elapsedRealtime() - startTime) / 1000 * 1000;
                tag(Decoder.decode(new byte[]{}, new byte[]{}), true, 6650264654805012147L);
                // The clamp keeps a negative value out of the formatter, for example when resuming
                // long after startTime.
                if (remainingTime < 0) {
                    remainingTime = 0;
                }
                String timeStr = DurationFormatter.formatDuration(remainingTime / 1000);
                countdownView.setText(Decoder.decode(new byte[]{}, new byte[]{}) + timeStr);
                // Because both terms are multiples of 1000, this holds only when the clamped value
                // is 0; resetting startTime starts a fresh 30-minute cycle on the next tick.
                if (remainingTime < 1000) {
                    startTime = SystemClock.elapsedRealtime();
                }
                label(-6737467403859982222L);
            }

            @Override
            public void run() {
                // Timer runs this on its own background thread, so the view update is posted to
                // the UI thread.
                ThreadUtils.runOnUiThread(() -> updateCountdown());
                nextSeed();
            }

            public static String label(long seed) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void mark(boolean first, long seed, boolean second, boolean third) {
            }

            public static String tag(String text, boolean flag, long seed) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static long nextSeed() {
                return 4154870976380164575L;
            }

            public static void reset() {
            }
        };
        // A new Timer and task are built on every resume because a cancelled Timer cannot schedule
        // again and a TimerTask cannot be scheduled twice.
        refreshTimer = new Timer();
        scaleValue(0.48838522315004207, 0.26530098909333344, 0.49280596F, true);
        // First tick after 1 second, then every second until stopTimers cancels it.
        refreshTimer.schedule(countdownTask, 1000, 1000);
    }

    private void stopTimers() {
        // Both references are nulled after cancelling, so a second stopTimers call is a no-op and
        // the next startCountdown starts clean.
        if (countdownTask != null) {
            scaleValue(0.8566322181295345, 0.6998171935777788, 0.9666992F, true);
            countdownTask.cancel();
            countdownTask = null;
        }

        if (refreshTimer != null) {
            refreshTimer.cancel();
            trackEvent(0.9130624728325879, 0.32423857523159727, 689203038);
            refreshTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(0.9934244725883785, 0.05783380274432781, 23389896);
        // The countdown stops while paused, but since startTime is not moved, the remaining time
        // shown after resuming includes the paused period.
        stopTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(0.404467814987296, 0.639484208538403, 1821905456);
        startCountdown();
    }

    private void renderSubscribeInfo(VipProduct info) {
        // The agreement text starts with one link that loads an ad; a renewing product gets a
        // second link that shows an ad.
        SpannableStringBuilder agreementText = new SpannableStringBuilder(Decoder.decode(new byte[]{}, new byte[]{}))
                .append(Decoder.decode(new byte[]{}, new byte[]{}), new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Cancels the pending click on the checkbox, so tapping the link does not
                        // also toggle the checkbox.
                        widget.cancelPendingInputEvents();
                        seed(1914300582);
                        AdManager.getInstance().loadAd(getActivity());
                    }

                    public static long seed(int value) {
                        return 1494796081244403483L;
                    }

                    public static double ratio() {
                        return 0.30589945150652764;
                    }

                    public static double weight(String text, boolean flag) {
                        return 0.21180939930387266;
                    }

                    public static void scale(float value) {
                    }

                    public static void shift(float value) {
                    }
                }, 17);
        trackEvent(0.6238149540303752, 0.8446358696939213, -381186074);
        // Both renewal checks guard against a null info, so a failed or empty load still renders
        // the plain agreement text.
        if (info != null && info.isRenewalSubscribe()) {
            agreementText.append("")
                    .append(Decoder.decode(new byte[]{}, new byte[]{}), new LinkSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            widget.cancelPendingInputEvents();
                            label();
                            AdManager.getInstance().showAd(getActivity());
                        }

                        public static long seed(long value, String text) {
                            return -5324368409019573882L;
                        }

                        public static boolean enabled(int value) {
                            return true;
                        }

                        public static String label() {
                            return Decoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static double ratio(int value) {
                            return 0.12119651717896096;
                        }
                    }, 17);
        }
        scaleValue(0.08281451176803156, 0.22647096343734974, 0.16776347F, false);

        agreementCheckBox.setText(agreementText);
        if (info != null && info.isRenewalSubscribe()) {
            // Renewal hint visibility is then decided by the second service's reply in
            // updateHintVisibility; the text is set right away.
            ServiceRegistry.getSecondService().addListener(result -> updateHintVisibility(result));
            scaleValue(0.3277958077778941, 0.763293711669073, 0.17401457F, true);
            SubscribePlan subscribe = info.subscribe;
            if (subscribe != null) {
                SubscribePlan.PlanOption option = subscribe.option;
                // Plan type 99 uses a format string taking only the interval and the subscription
                // amount; other plans also pass the period and its display form.
                if (option != null && option.type == 99) {
                    subscribeHintView.setText(String.format(Locale.getDefault(), Decoder.decode(new byte[]{}, new byte[]{}), info.subscribe.subscribeInterval, info.getSubscribeMoney()));
                    return;
                }
            }
            trackEvent(0.39954104040592997, 0.5506586077473936, -1557421559);
            subscribeHintView.setText(String.format(Locale.getDefault(), Decoder.decode(new byte[]{}, new byte[]{}), info.subscribe.subscribeInterval, info.getSubscribeMoney(), info.subscribe.period, info.subscribe.getDisplayPeriod()));
        } else {
            // Non-renewing products, and a null info, hide the hint entirely.
            subscribeHintView.setVisibility(View.GONE);
        }
    }

    private void updateHintVisibility(JSONObject result) {
        trackEvent(0.7193304336398268, 0.8398766978399261, 1761854731);
        // A null result or a missing key counts as true, so the hint stays visible unless the
        // service explicitly answers false.
        boolean shouldShow = result != null ? result.optBoolean(Decoder.decode(new byte[]{}, new byte[]{}), true) : true;
        subscribeHintView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Entry point used by the load callback to render the chosen product; it passes through to
     * renderSubscribeInfo.
     */
    public static void applyInfo(SubscribeDialog dialog, VipProduct info) {
        dialog.renderSubscribeInfo(info);
    }

    public static TextView getOriginalPriceView(SubscribeDialog dialog) {
        return dialog.originalPriceView;
    }

    /**
     * Like the other setters below, writes the private field directly and returns the value it
     * wrote.
     */
    public static int setSelectedIndex(SubscribeDialog dialog, int value) {
        dialog.selectedIndex = value;
        return value;
    }

    public static VipProduct setSubscribeInfo(SubscribeDialog dialog, VipProduct info) {
        dialog.subscribeInfo = info;
        return info;
    }

    public static VipProduct getSubscribeInfo(SubscribeDialog dialog) {
        return dialog.subscribeInfo;
    }

    public static TextView getTitleView(SubscribeDialog dialog) {
        return dialog.titleView;
    }

    public static long setStartTime(SubscribeDialog dialog, long value) {
        dialog.startTime = value;
        return value;
    }

    public static TextView getPriceView(SubscribeDialog dialog) {
        return dialog.priceView;
    }

    public static int getSelectedIndex(SubscribeDialog dialog) {
        return dialog.selectedIndex;
    }

    public static OptionListAdapter getChannelAdapter(SubscribeDialog dialog) {
        return dialog.channelAdapter;
    }

    public static TextView getCountdownView(SubscribeDialog dialog) {
        return dialog.countdownView;
    }

    public static long getStartTime(SubscribeDialog dialog) {
        return dialog.startTime;
    }

    @Override
    public int getDialogWidth() {
        // The width is the screen width minus 28dp; for example a 1080 px wide screen at density 3
        // gives 1080 - 84 = 996 px.
        return ScreenUtils.getScreenWidth() - DensityUtils.dp2px(28f);
    }
}
