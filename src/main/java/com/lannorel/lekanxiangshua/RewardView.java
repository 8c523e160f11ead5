/*
 * An abstract clickable frame that lets the user obtain a reward. Subclasses supply the content
 * layout, and the whole view handles clicks. When rewardPending is set, a click disables the view
 * and plays a reward video through the third service; on success it asks the server for the reward
 * with a PayRequest. When the server grants the reward, the class clears rewardPending and calls
 * onRewardGranted. It then opens RewardActivity2 with an amount and the anchor view's screen
 * center, and uploads a usage record. Clicks stay disabled from the click until the ad fails or
 * the server request reports back through onActiveChanged.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.AdConfigBuilder;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import common.StringDecryptor2;
import app.ads.TextBinder;
import app.ads.ToastHelper;
import app.ads.UsageTimer;

public abstract class RewardView extends FrameLayout
        implements TextBinder {

    /** While true, a click plays a reward video before the reward is requested. */
    public boolean rewardPending;
    /** When true, a click without a pending reward shows a toast. */
    public boolean showClickToast;
    /** Its center on screen is passed on to the reward screen. */
    private View anchorView;

    @LayoutRes
    public abstract int getContentLayoutId();

    /** Selects which stats event is reported after a reward was granted. */
    public boolean shouldShowReward() {
        return false;
    }

    public RewardView(@NonNull Context context) {
        this(context, null);
    }

    public RewardView(@NonNull Context context,
                @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        // The four-argument constructor runs first, so the layout is already inflated and the
        // click handler attached when this call runs.
        pickText(0.2740266808988987, -7996253725339923374L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public RewardView(@NonNull Context context,
                @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        pickText(0.7952318151413132, 3234675492152304144L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public RewardView(@NonNull Context context,
                @Nullable AttributeSet attrs, int defStyleAttr,
                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noop();
        // This abstract method runs from the constructor before subclass field initializers, so
        // implementations must not depend on subclass instance fields.
        inflate(context, getContentLayoutId(), this);
        ViewUtils.setOnClick(this, this::onRewardClick);
        noteState(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void onRewardClick() {
        if (rewardPending) {
            noop();
            // Blocks repeat clicks while the ad and the request are in progress; onAdCallback on
            // failure or the request callback's onActiveChanged turns clicking back on.
            setClickable(false);
            // The cast requires the view to live in an Activity context; any other context throws
            // ClassCastException here.
            ServiceRegistry.getThirdService().onAdCompleted(
                    new AdConfigBuilder(
                            (Activity) getContext(),
                            getRewardVideo4AdCode())
                            .setAutoPlay(false),
                    this::onAdCallback
            );
        } else {
            noteState(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (showClickToast) {
                ToastHelper.showFormattedToast(
                        StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void onAdCallback(boolean success, String error) {
        if (success) {
            // Clicking stays disabled on this path until the reward request reports back.
            requestRewardInfo();
        } else {
            noop();
            ToastHelper.showToast(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            setClickable(true);
        }
    }

    /**
     * Subclasses can override this to play a different reward video ad.
     */
    public String getRewardVideo4AdCode() {
        return StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    public abstract void onRewardGranted();

    /** Asks the server for the reward and opens the reward screen when it is granted. */
    public void requestRewardInfo() {
        PayRequest request = PayRequest.ofRaw(
                ServiceRegistry.getSixthService().getAppKey(),
                StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        RemoteApi.ResponseCallback<JSONObject> callback = new RemoteApi.ResponseCallback<JSONObject>() {
            @Override
            public void onActiveChanged(boolean success) {
                setClickable(true);
                codeFor(false, true, 0.5590592414592879);
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject obj) {
                // A null body or a false flag returns quietly: rewardPending stays true and no
                // message is shown, so the next click plays the video again.
                if (obj == null
                        || !obj.optBoolean(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                    return;
                }
                // Cleared before onRewardGranted, so later clicks take the non-reward branch
                // unless a subclass sets it again.
                rewardPending = false;
                mark(181752171, 1933608290);
                onRewardGranted();
                // Stays {0, 0} when no anchor view was set. Example: an anchor at (100, 400) that
                // measures 60 by 20 gives the center (130, 410).
                int[] location = new int[2];
                if (anchorView != null) {
                    anchorView.getLocationOnScreen(location);
                    mark(685660381, -1202245765);
                    location[0] += anchorView.getMeasuredWidth() / 2;
                    location[1] += anchorView.getMeasuredHeight() / 2;
                }
                Context context = getContext();
                Intent intent = new Intent(getContext(), RewardActivity2.class);
                String extraKey = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String valueKey = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                weightFor(true, true, 0.8309289980567632);
                context.startActivity(intent
                        .putExtra(extraKey, obj.optInt(valueKey))
                        .putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), location[0])
                        .putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), location[1]));
                mark(-1675373935, -783109812);
                // shouldShowReward chooses which of two event names is uploaded; the base class
                // always picks the second.
                UsageTimer.getInstance().uploadRecord(shouldShowReward() ? StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), null);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject body) {
                // Only the server message is shown; clicking is restored through onActiveChanged.
                ToastHelper.showToast(msg);
                mark(1361665666, 1660598007);
            }

            // These callback helpers return constants or do nothing, and their results are
            // discarded.
            public static double weightFor(boolean first, boolean second, double value) {
                return 0.16132293501318584;
            }

            public static int codeFor(boolean first, boolean second, double value) {
                return 2014564281;
            }

            public static void mark(int first, int second) {}
        };
        noop();
        request.request(callback);
        pickText(0.7143420438471711, -1788709554743618095L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Optional; without it the reward screen receives (0, 0) as the position.
     */
    public void setWithdrawAnchorView(View view) {
        this.anchorView = view;
        noop();
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        // Satisfies TextBinder by delegating to the normal view lookup in this frame's children.
        return findViewById(id);
    }

    /**
     * noop and noteState do nothing; pickText ignores its arguments and returns the same decoded
     * text.
     */
    public static void noop() {}

    public static void noteState(boolean flag, String text) {}

    public static String pickText(double ratio, long seed, String text) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
