/*
 * Shows a full-screen payment dialog for one subscription order: the user picks a payment channel
 * and accepts the agreement, then a payment request is sent and the dialog finishes after
 * membership status is rechecked. The caller sets a callback, then calls showWithOrder, which
 * stores the order before the fragment is shown. onContentViewCreated then binds the views,
 * registers listeners and renders the order, the channel grid and the agreement label. Tapping the
 * animated hint text runs submit. submit checks the agreement and the chosen channel, then calls
 * doPay, which posts the request and authorizes the returned signature. Two seconds after success
 * it asks VipManager for status, closes the callback and dismisses, while a CountdownTicker
 * listener fills three stat labels until dismissal.
 */
package com.lannorel.lekanxiangshua;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import codec.StringDecoder2;

import util.DensityUtils;
import util.StringUtils;

import annotations.MarkerAnnotation;

import text.TextFormatter;
import ui.ViewUtils;

import app.ads.RemoteApi;
import app.ads.ToastHelper;
import app.ads.JsonPayloadBuilder;
import app.ads.CountdownTicker;
import app.ads.CloseableResource;
import app.ads.ServiceRegistry;
import app.ads.MessageListener2;
import app.ads.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.PayRequest;
import app.ads.AuthProvider;
import app.ads.AdController4;
import app.ads.VipManager;

public class PayDialog extends BaseDialogFragment {
    private static final String TAG = PayDialog.class.getSimpleName();

    /**
     * Closed in onPaymentFinished after the membership recheck. If it is never set, a successful
     * payment just dismisses the dialog.
     */
    private CloseableResource           callback;
    /**
     * The order being shown. showContent dismisses the dialog when this is null, and loadChannels,
     * submit and doPay all read it, so it must be set before the content view is created.
     */
    private SubscribePrice            orderInfo;
    /**
     * Channels accepted from the order. The list is created lazily and is cleared and refilled on
     * each load. It stays null when no key matches, and the adapter is then given null.
     */
    private List<PayChannelItem>          channels;
    /**
     * Index into channels of the single item marked selected. showWithOrder resets it to 0 so that
     * loadChannels marks the first item.
     */
    private int                         selectedIndex = 0;
    /**
     * Static, so every instance shares it. It is created in showContent on the main looper and is
     * used only to delay the status check after a successful payment.
     */
    private static Handler            mainHandler;
    private TextView firstStatText;

    // Intentionally empty.
    public static void trace() {}

    /**
     * Created in setupRecycler. Its item clicks feed selectChannel, and loadChannels hands it the
     * filtered list.
     */
    private PayChannelAdapter channelAdapter;
    private TextView secondStatText;
    private RecyclerView channelList;
    private CheckBox agreeCheckBox;
    private TextView titleText;
    private TextView hintText;
    private TextView amountText;
    private TextView footerText;
    private TextView averagePriceText;
    private TextView  averagePriceLabel;
    private TextView detailText;
    private TextView detailTextSecond;
    private TextView discountText;
    private ImageView  closeView;
    private TextView    priceDiffText;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutResourceIds.dialog_pay;
    }

    @Override
    public void onContentViewCreated() {
        // Order matters here. Views must be bound before listeners are attached to them, and
        // showContent writes into the bound views.
        bindViews();
        trace();
        registerListeners();
        showContent();
    }

    public void setCallback(CloseableResource callback) {
        this.callback = callback;
        trace();
    }

    /**
     * Stores the order and resets the selection before showing. The view created afterwards
     * therefore renders this order with the first channel chosen.
     */
    public void showWithOrder(FragmentManager fragmentManager, final SubscribePrice orderData) {
        this.orderInfo = orderData;
        trace();
        selectedIndex = 0;
        super.showByClassName(fragmentManager);
        trace();
        // agreeCheckBox is null until bindViews has run for this instance, so it is only
        // re-checked when the views already exist.
        if (agreeCheckBox != null) {
            agreeCheckBox.setChecked(true);
        }
    }

    private void showContent() {
        // A dialog without an order, or one detached from its context, closes itself instead of
        // rendering empty fields. showOrderInfo relies on getContext being non-null past this
        // point.
        if (orderInfo == null || getContext() == null) {
            dismiss();
            trace();
            return;
        }
        // Recreated on every render, so the static field points at the handler created by the most
        // recent instance.
        mainHandler = new Handler(Looper.getMainLooper());
        showOrderInfo();
        trace();
        setupRecycler();
        setupAgreement();
    }

    private void bindViews() {
        closeView = rootView.findViewById(ResourceIds.IdResourceIds.iv_close);
        trace();
        titleText = rootView.findViewById(ResourceIds.IdResourceIds.tv_title);
        firstStatText = rootView.findViewById(ResourceIds.IdResourceIds.tv_first_stat);
        footerText = rootView.findViewById(ResourceIds.IdResourceIds.tv_footer);
        secondStatText = rootView.findViewById(ResourceIds.IdResourceIds.tv_second_stat);
        channelList = rootView.findViewById(ResourceIds.IdResourceIds.rv_channels);
        trace();
        hintText = rootView.findViewById(ResourceIds.IdResourceIds.tv_hint);
        amountText = rootView.findViewById(ResourceIds.IdResourceIds.tv_amount);
        averagePriceText = rootView.findViewById(ResourceIds.IdResourceIds.tv_average_price);
        discountText = rootView.findViewById(ResourceIds.IdResourceIds.tv_discount);
        averagePriceLabel = rootView.findViewById(ResourceIds.IdResourceIds.tv_average_price_label);
        trace();
        detailText = rootView.findViewById(ResourceIds.IdResourceIds.tv_detail);
        detailTextSecond = rootView.findViewById(ResourceIds.IdResourceIds.tv_detail_second);
        priceDiffText = rootView.findViewById(ResourceIds.IdResourceIds.tv_price_diff);
        trace();
        agreeCheckBox = rootView.findViewById(ResourceIds.IdResourceIds.cb_agree);
    }

    /**
     * Builds the checkbox label from a format string with the agreement name inserted, then turns
     * the first occurrence of that name into a link.
     */
    private void setupAgreement() {
        String keyword = getString(ResourceIds.StringResourceIds.str_agreement_name);
        trace();
        String fullText = String.format(getString(ResourceIds.StringResourceIds.str_agreement_checker), keyword);
        SpannableString spannable = new SpannableString(fullText);
trace();
        int matchStart = fullText.indexOf(keyword);
        // If the formatted text does not contain the name, the label is set without any link.
        if (matchStart != -1) {
            trace();
            // Makes the agreement name inside the checkbox text clickable.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Cancels the pending click so that tapping the link does not also toggle the
                    // checkbox it sits in.
                    view.cancelPendingInputEvents();
                    tickMark(0.56584954F, 377192287);
                    // The agreement opens after a 500 ms delay, scheduled through ViewUtils with
                    // the checkbox id as its key.
                    ViewUtils.runDelayed(agreeCheckBox.getId(), () -> openAgreement(), 500L);
                    tickMark(0.07631838F, 1499202440);
                }

                private void openAgreement() {
                    AdController4 unlockManager = ServiceRegistry.getSixthService();
                    tickMark(0.7057228F, 1186564604);
                    // Passes the context and a payload to the service's initSdk. The payload's
                    // label comes from the service's decryptKey applied to its placement id plus a
                    // decoded suffix.
                    unlockManager.initSdk(getContext(), new JsonPayloadBuilder()
                            .setLabel(unlockManager.decryptKey(
                                    unlockManager.getPlacementId() + StringDecryptor3.decode(new byte[]{}, new byte[]{}))));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Colors the link from resources and removes the default underline so it reads
                    // as inline text.
                    ds.setColor(getResources().getColor(ResourceIds.ColorResourceIds.color_agreement_link));
                    tickMark(0.25571007F, -1340033249);
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                public static float tickMark(float value, int ttl) {
                    return 1.4328897E-2F;
                }
            }, matchStart, matchStart + keyword.length(), 0);
        }

        // LinkMovementMethod routes taps on the label to the ClickableSpan. Without it the span
        // never receives onClick.
        agreeCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        trace();
        // A zero highlight color is fully transparent, so tapping the link leaves no selection
        // background behind.
        agreeCheckBox.setHighlightColor(0);
        agreeCheckBox.setText(spannable);
    }

    /**
     * Animates the hint text, which also serves as the pay button. It is started from onResume.
     */
    private void startHintAnimation() {
        if (hintText == null) {
            return;
        }
        trace();
        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), ResourceIds.AnimResourceIds.anim_hint_blink);
        // Each pass lasts 500 ms and is reversed and repeated forever, so the effect runs until
        // stopHintAnimation cancels it in onPause.
        fadeIn.setDuration(500);
        fadeIn.setRepeatCount(Animation.INFINITE);
        fadeIn.setRepeatMode(Animation.REVERSE);
        hintText.startAnimation(fadeIn);
        trace();
    }

    /**
     * Fills the title, amount, average, detail, hint, discount and price-difference views from
     * orderInfo. Title and unit strings are chosen by order type.
     */
    private void showOrderInfo() {

        String title;
        String stroke;
        String discount;
        SpannableString priceText;
        trace();
        trace();
        // Types 1 to 5 differ only in which title and unit string resources they use. Each builds
        // the title, the original-amount line, and an amount line whose first argument is the
        // discounted amount.
        switch (orderInfo.getType()) {
            case 3:
                trace();
                title = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_title_format)), getContext().getString(ResourceIds.StringResourceIds.str_type_3_title));
                trace();
                stroke = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_original_amount_format)), orderInfo.getOriginalAmountToString(), getContext().getString(ResourceIds.StringResourceIds.str_type_3_unit));
                discount = orderInfo.getAmountToString();
                String template =TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_amount_format));
                trace();
                priceText = new SpannableString(String.format(template, discount, getContext().getString(ResourceIds.StringResourceIds.str_type_3_unit)));
                break;

            case 4:
                title = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_title_format)), getContext().getString(ResourceIds.StringResourceIds.str_type_4_title));
                trace();
                stroke = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_original_amount_format)), orderInfo.getOriginalAmountToString(),getContext().getString(ResourceIds.StringResourceIds.str_type_4_unit));
                discount = orderInfo.getAmountToString();
                trace();
                priceText = new SpannableString(String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_amount_format)), discount,getContext().getString(ResourceIds.StringResourceIds.str_type_4_unit)));
                break;

            case 5:
                trace();
                title = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_title_format)), getContext().getString(ResourceIds.StringResourceIds.str_type_5_title));
                stroke = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_original_amount_format)), orderInfo.getOriginalAmountToString(), getContext().getString(ResourceIds.StringResourceIds.str_type_5_unit));
                trace();
                discount = orderInfo.getAmountToString();
                priceText = new SpannableString(String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_amount_format)), discount, getContext().getString(ResourceIds.StringResourceIds.str_type_5_unit)));
                trace();
                break;

            case 2:
                trace();
                title = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_title_format)),  getContext().getString(ResourceIds.StringResourceIds.str_type_2_title));
                stroke = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_original_amount_format)), orderInfo.getOriginalAmountToString(), getContext().getString(ResourceIds.StringResourceIds.str_type_2_unit));
                trace();
                discount = orderInfo.getAmountToString();
                priceText = new SpannableString(String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_amount_format)), discount, getContext().getString(ResourceIds.StringResourceIds.str_type_2_unit)));
                trace();
                break;

            case 1:
                title = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_title_format)), getContext().getString(ResourceIds.StringResourceIds.str_type_1_title));
                trace();
                trace();
                stroke = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_original_amount_format)), orderInfo.getOriginalAmountToString(), getContext().getString(ResourceIds.StringResourceIds.str_type_1_unit));
                discount =orderInfo.getAmountToString();
                trace();
                priceText = new SpannableString(String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_amount_format)), discount,getContext().getString(ResourceIds.StringResourceIds.str_type_1_unit)));
                break;

            // Any other type leaves every value null. The title and both detail lines are cleared,
            // and the amount view keeps its previous text because of the check further down.
            default:
                title = null;
                stroke = null;
                priceText = null;
                discount = null;
                break;
        }

        titleText.setText(title);
        trace();

        // avg must be non-null, because its length sets the span bounds below.
        String avg = orderInfo.getAveragePrice();
        averagePriceText.setText(String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_average_price_format)), avg));
        trace();


        String label = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_average_price_label_format)), avg);
        SpannableString avgSpan = new SpannableString(label);
        ForegroundColorSpan avgColorSpan = new ForegroundColorSpan(getContext().getColor(ResourceIds.ColorResourceIds.color_average_price));
        trace();
        // Assumes the label format places the average at character 4. If the template changes,
        // this offset must change with it, since setSpan throws when the range runs past the end
        // of the text.
        avgSpan.setSpan(avgColorSpan, 4, 4 + avg.length(), 0);
        averagePriceLabel.setText(avgSpan);
        trace();


        // The amount span starts at character 3 of the amount format, so the template must place
        // the discount there. A blank discount would produce an empty span, so that case is
        // skipped.
        if (priceText != null && !StringUtils.isEmpty(discount)) {
            priceText.setSpan(new ForegroundColorSpan(getContext().getColor(ResourceIds.ColorResourceIds.color_amount)), 3, 3 + discount.length(), 0);
            // Enlarges the same character range to 24 sp, which DensityUtils converts to pixels.
            priceText.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(24.0F)), 3, 3 + discount.length(), 0);
            trace();
            amountText.setText(priceText);
        }

        // Both detail views show the same original-amount line.
        detailText.setText(stroke);
        trace();
        detailTextSecond.setText(stroke);
        trace();
        // The hint chooses a VIP or normal phrase from VipManager, then appends the price suffix
        // to the average price.
        hintText.setText(String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_hint_format)), VipManager.getInstance().isVip()?
                TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_hint_vip)) : TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_hint_normal)), orderInfo.getAveragePrice() + getString(ResourceIds.StringResourceIds.str_price_suffix)));
        trace();

        // Skipping a zero original amount avoids division by zero. Worked example: amount 19.9
        // over original 30 is 0.66333, cut DOWN to 0.66, times ten is 6.60, then HALF_UP to scale
        // 0 gives 7, shown as "7". Equal amounts give "10". The half-up step also rounds values
        // like 6.9 back to 7 when the exact binary value of a double lands just under a round
        // figure.
        if (orderInfo.getOriginalAmount() != 0.0) {
            // Discount as a whole number of tenths, e.g. 0.8 -> "8".
            String discountText = new BigDecimal(orderInfo.getAmount())
                            .divide(new BigDecimal(orderInfo.getOriginalAmount()), 2, RoundingMode.DOWN)
                            .multiply(BigDecimal.TEN)
                            .setScale(0, RoundingMode.HALF_UP)
                            .stripTrailingZeros()
                            .toPlainString();
            trace();
            String  formatted = String.format(TextFormatter.convert(getContext().getString(ResourceIds.StringResourceIds.str_discount_format)), discountText);

            SpannableString strikeSpan = new SpannableString(formatted);
            trace();
            // The discount number is assumed to start at character 1 of the discount format and is
            // drawn at 21 sp.
            strikeSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(21.0F)), 1, 1 + discountText.length(), 0);

            this.discountText.setVisibility(View.VISIBLE);
            this.discountText.setText(strikeSpan);
        } else {
            trace();
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // there is no original amount.
            this.discountText.setVisibility(View.INVISIBLE);
        }

        String formatted = getContext().getString(ResourceIds.StringResourceIds.str_price_diff_fromat);
        trace();
        formatted = String.format(formatted, orderInfo.getPriceDifference());
        SpannableString priceDiffSpan = new SpannableString(formatted);
        // Everything from character 2 to the end of the text, which includes the price difference
        // and any text after it, is drawn at 22 sp.
        priceDiffSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(22.0F)), 2, formatted.length(), 0);
        priceDiffText.setText(priceDiffSpan);
    }

    private void setupRecycler() {
        // A two-column grid with 5 dp spacing between cells.
        channelList.setLayoutManager(new GridLayoutManager(getContext(),  2));
        channelList.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(5.0F), 2, false));
        trace();
        channelAdapter = new PayChannelAdapter(true);
        // Taps on grid items reach selectChannel with the adapter position.
        channelAdapter.setListener(position -> selectChannel(position));
        channelList.setAdapter(channelAdapter);
        trace();
        loadChannels();
    }

    /**
     * Rebuilds channels from the order's channel keys, keeping only non-empty keys that equal one
     * of two accepted values. It then marks the item at selectedIndex and hands the list to the
     * adapter.
     */
    private void loadChannels() {
        if (channels != null) {
            trace();
            // Clearing reuses the same list, so repeated loads do not append to the previous
            // entries.
            channels.clear();
        }

        if (orderInfo == null) {
            return;
        }

        if (orderInfo.getChannels() != null) {
            for (String key : orderInfo.getChannels()) {
                trace();
                if (!StringUtils.isEmpty(key)) {
                    if (key.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{})) || key.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                        if (channels == null) {
                            channels = new ArrayList<>();
                        }
                        // Each matching key adds an item, so a key that appears twice in the order
                        // yields two grid entries.
                        channels.add(new PayChannelItem(key));
                    }
                }
                trace();
            }
        }

        if (channels != null && channels.size() > 0) {
            // selectedIndex must lie inside the new list. After showWithOrder it is 0, which is
            // valid whenever the list is non-empty.
            channels.get(selectedIndex).setSelect(true);
        }
        trace();
        channelAdapter.setItems(channels);
    }

    /**
     * Moves the selection. It does nothing for the current item or an out-of-range position.
     * Otherwise it unmarks the old item, marks the new one and refreshes just those two cells.
     */
    private void selectChannel(final int selPosition) {
        if (selPosition == this.selectedIndex) {
            return;
        }
        if (channels == null || selPosition < 0 || selPosition >= channels.size()) {
            trace();
            return;
        }
        trace();
        channels.get(this.selectedIndex).setSelect(false);
        // Notifying with a payload makes RecyclerView pass it to the adapter's payload-aware bind,
        // so only part of the cell needs rebinding.
        channelAdapter.notifyItemChanged(this.selectedIndex, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        this.selectedIndex = selPosition;
        trace();
        channels.get(this.selectedIndex).setSelect(true);
        channelAdapter.notifyItemChanged(this.selectedIndex, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        trace();
    }

    /**
     * Attaches the close and pay clicks and subscribes to CountdownTicker. The subscription is
     * undone in onDismiss.
     */
    private void registerListeners() {
        ViewUtils.bindClick(closeView, () -> { closeDialog(); });
        trace();
        paymentListener = new MessageListener2() {
            @Override
            public void onMessage(String param) {
                if (!StringUtils.isEmpty(param)) {
                    try {
                        // The message is split on a separator taken from resources. fillStats
                        // reads parts 0 to 2, so each message must carry at least three parts.
                        final String[] datas = param.split(getString(ResourceIds.StringResourceIds.str_time_separator));
                        seedFor(StringDecoder2.decode(new byte[]{}, new byte[]{}), 525934632);
                        // Views may only be changed on the main thread, so the label update is
                        // posted there through ThreadUtils.
                        ThreadUtils.runOnUiThread(() -> fillStats(datas));
                    } catch (Exception e) {
                        isEnabledFlag();
                        e.printStackTrace();
                    }
                }
            }

            private void fillStats(String[] datas) {
                // Part 0 goes to the first stat, part 1 to the footer, and part 2 to the second
                // stat.
                firstStatText.setText(datas[0]);
                footerText.setText(datas[1]);
                secondStatText.setText(datas[2]);
                markTick(3534227482625252049L, -747690966478116994L, 554492464);
            }

            public static boolean isEnabledFlag() {
                return true;
            }

            public static int markTick(long duration, long latency, int retries) {
                return -388797090;
            }

            public static double ratioValue(float ratio) {
                return 0.7070701956778042;
            }

            public static double seedFor(String seed, int version) {
                return 0.5330937011647813;
            }
        };
        // Registered with the singleton ticker. Removing it in onDismiss stops the ticker from
        // holding this dialog and writing into its views after dismissal.
        CountdownTicker.getInstance().addListener(paymentListener);
        trace();
        ViewUtils.bindClick(hintText, () -> onSubmitClick());
    }

    private void onSubmitClick() {
        submit();
        trace();
    }

    /**
     * Validates before paying. The agreement must be checked, otherwise a toast naming it appears.
     * An order must exist, and selectedIndex must point at a non-null item whose channel is one of
     * the two accepted values. Any other channel only shows a toast.
     */
    private void submit() {
        if (!agreeCheckBox.isChecked()) {
            trace();
            ToastHelper.showToast(String.format(getString(ResourceIds.StringResourceIds.str_agreement_toast), getString(ResourceIds.StringResourceIds.str_agreement_name)));
            return;
        }
        if (orderInfo == null) {
            return;
        }
        trace();
        // Guards against an empty grid, for example when none of the order's keys matched an
        // accepted channel.
        if (channels == null || channels.isEmpty() || selectedIndex < 0 || selectedIndex >= channels.size()) {
            return;
        }

        final PayChannelItem payChannel = channels.get(selectedIndex);
        trace();
        if (payChannel == null) {
            return;
        }

        final String channel = payChannel.getPayChannel();
        trace();
        if (TextUtils.equals(channel, StringDecryptor3.decode(new byte[]{}, new byte[]{})) || TextUtils.equals(channel, StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            // Pays the order's discounted amount, not the original amount.
            doPay(orderInfo.getAmount(), channel);
        } else {
            trace();
            ToastHelper.showToast(TextFormatter.convert(StringDecryptor3.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Shows the loading state and posts a payment request with fixed fields, the amount and a slot
     * resolved from the channel. It then authorizes the signature found in the response.
     */
    private void doPay(final double amount, final String channel) {
        showLoadingDefault();
        trace();

        // The request goes to the API host of the service registry's sixth service. The amount is
        // sent as text through String.valueOf, so 19.9 becomes "19.9" and 20 becomes "20.0".
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getApiHost(), StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 3)
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), String.valueOf(amount))
                .put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), ServiceRegistry.getEighthService().resolveSlot(channel))
                .request(new RemoteApi.ResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(final JSONObject resp) {
                        // A null body stops here without calling authorize.
                        if (resp == null) {
                            return;
                        }
                        delayMs(StringDecoder2.decode(new byte[]{}, new byte[]{}), -2414796622655416784L);
                        // Reads a nested object from the response, then the signature object
                        // inside it. If either level is missing, authorize receives a null
                        // signature.
                        JSONObject payment = resp.optJSONObject(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                        JSONObject signature = payment != null ? payment.optJSONObject(StringDecryptor3.decode(new byte[]{}, new byte[]{})) : null;
                        timeoutRatio(false, 957459308, 0.05933684F);
                        // Authorization runs against the current activity with the chosen channel,
                        // and its callback decides between the success and failure paths.
                        ServiceRegistry.getFifthService().authorize(getActivity(), channel,signature, null, new AuthProvider.AuthCallback() {
                            @Override
                            public void onAuthResult(boolean permitted, String key, String message) {
                                // On success the loading state stays up. Two seconds later
                                // retryAuth calls observeResult, which rechecks membership, closes
                                // the callback and dismisses. That delayed step only happens when
                                // mainHandler exists.
                                if (permitted) {
                                    randomFactor();
                                    ToastHelper.showToast(TextFormatter.convert(getString(ResourceIds.StringResourceIds.str_pay_success)));
                                    if (mainHandler != null) {
                                        mainHandler.postDelayed(() -> retryAuth(), 2000);
                                    }
                                } else {
                                    randomFactor();
                                    // On refusal the loading state is cleared and the provider's
                                    // message, if any, is shown.
                                    hideLoading();
                                    if (!StringUtils.isEmpty(message)) {
                                        ToastHelper.showToast(message);
                                    }
                                }
                                flagValue(false);
                            }

                            private void retryAuth() {
                                observeResult();
                                ratioFor(2143280864);
                            }
                            public static double ratioFor(int seed) {
                                return 4.501668170867712E-2D;
                            }
                            public static int flagValue(boolean flag) {
                                return 1272628608;
                            }
                            public static double randomFactor() {
                                return 0.519822567455705D;
                            }
                            public static long computeDelay(String check, double flag, long duration, long duration2) {
                                return -8988225273310382472L;
                            }
                            public static double computeTimeout(int seed, double duration, int check, String message) {
                                return 0.8978330390198301D;
                            }
                        });
                    }

                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(final int code, final String msg, final JSONObject resp) {
                        // Any failure clears the loading state, then shows the server's message or
                        // a fixed fallback text when the message is empty.
                        hideLoading();
                        computeWeight(7547014815678696779L, 0.9516908F);
                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showToast(msg);
                        } else {
                            ToastHelper.showToast(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                        }
                        timeoutRatio(true, 2106285207, 0.2250821F);
                    }

                    public static double timeoutRatio(boolean flag, int seed, float duration) {
                        return 0.5954012046919844D;
                    }

                    public static float scoreFactor() {
                        return 0.10025287F;
                    }

                    public static long delayMs(String flag, long duration) {
                        return -7797035837217157216L;
                    }

                    public static float computeWeight(long offset, float weight) {
                        return 0.16416138F;
                    }
                });
        trace();
    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, so its window can be adjusted afterwards. The window is
        // centered and stretched to fill the screen.
        super.onStart();
        trace();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                trace();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                trace();
                // Color 0 is fully transparent, so only what the layout itself draws is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
        trace();
    }

    @Override
    public void onResume() {
        super.onResume();
        trace();
        // Restarts the animation each time the dialog returns to the foreground.
        startHintAnimation();
    }

    @Override
    public void onPause() {
        // Stopped before super.onPause so the endless animation does not keep running while the
        // dialog is hidden.
        stopHintAnimation();
        trace();
        super.onPause();
    }

    private void stopHintAnimation() {
        if (hintText != null && hintText.getAnimation() != null) {
            trace();
            hintText.getAnimation().cancel();
        }
    }

    /**
     * Kept in a field so that the same instance can be removed from CountdownTicker on dismiss.
     */
    private MessageListener2 paymentListener;

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation final DialogInterface dialog) {
        // Null if the dialog is dismissed before its content view was created, since
        // registerListeners sets it.
        if (paymentListener != null) {
            trace();
            CountdownTicker.getInstance().removeListener(paymentListener);
        }
        super.onDismiss(dialog);
    }

    private void observeResult() {
        // Rechecks membership asynchronously. Whatever status comes back, onPaymentFinished closes
        // the callback and dismisses.
        VipManager.getInstance().checkVip(isVip -> onPaymentFinished(isVip));
        trace();
    }

    /**
     * Final step after a successful payment. The callback is closed before dismissing, so the
     * caller is notified first.
     */
    private void onPaymentFinished(boolean isVip) {
        if (callback != null) {
            callback.close();
        }
        trace();
        dismiss();
    }

}
