/*
 * Dialog fragment that, once shown, sets its title and starts a reward ad through the third
 * service. When the ad reports a result, the fragment tells its BooleanCallback and dismisses
 * itself. initViews binds the title view, and showIn fills the title before starting the ad.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import codec.StringDecoder2;

import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.BooleanCallback;
import app.ads.ResourceIds2;
import app.ads.ServiceRegistry;

public class PromptDialogFragment2 extends BaseDialogFragment2 {
    /**
     * Optional; getListener returns it, and the ad callback skips notifying when it is null.
     */
    private BooleanCallback listener;
    /**
     * Null until bindViews runs from initViews; showIn checks it before setting text.
     */
    private TextView titleView;

    public static int trackEvent(int i, int i2, long j, String str) {
        return -1570873455;
    }

    public static void clearCache() {
    }

    public static double getDefaultRatio() {
        return 0.1338365647409735d;
    }

    // Shows the reward ad; once it reports back, the listener gets true and the dialog closes.
    private void showDialog() {
        // Without an attached activity no ad is requested, so nothing calls dismiss and the dialog
        // stays open.
        if (getActivity() != null) {
            AdConfigBuilder adConfigBuilder = new AdConfigBuilder(getActivity());
            trackEvent(357877889, 1239265946, -250059269764927733L, StringDecoder2.decode(new byte[0], new byte[0]));
            adConfigBuilder.setHeadline(StringDecoder2.decode(new byte[0], new byte[0]));
            ServiceRegistry.getThirdService().onAdCompleted(adConfigBuilder, new AdListeners.RewardVideoListener() {
                public static boolean verify(float f, String str, float f2, int i) {
                    return false;
                }

                @Override
                public void onRewardResult(boolean z, String str) {
                    // Both arguments of onRewardResult are ignored: the listener gets true and the
                    // dialog is dismissed whatever result is reported.
                    if (PromptDialogFragment2.getListener(PromptDialogFragment2.this) != null) {
                        PromptDialogFragment2.getListener(PromptDialogFragment2.this).onChanged(true);
                    }
                    verify(0.57825637f, StringDecoder2.decode(new byte[0], new byte[0]), 0.23682332f, 1952086176);
                    PromptDialogFragment2.this.dismiss();
                }
            });
        }
        clearCache();
    }

    private void bindViews() {
        // Looks the title up in the inflated view held by the base class, so it needs that view to
        // exist already.
        this.titleView = (TextView) this.view.findViewById(ResourceIds2.IdsA.tvTitle);
    }

    public static BooleanCallback getListener(PromptDialogFragment2 promptDialogFragment2) {
        return promptDialogFragment2.listener;
    }

    @Override
    public boolean isBackAllowed() {
        // Reports to the base class that back navigation is not allowed for this dialog.
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialogPrompt;
    }

    @Override
    public void initViews() {
        bindViews();
        trackEvent(1663000657, -1584582459, 8082718421197999517L, StringDecoder2.decode(new byte[0], new byte[0]));
    }

    @Override
    public void showIn(FragmentManager fragmentManager) {
        super.showIn(fragmentManager);
        trackEvent(542138503, 466131126, -8893146193564042140L, StringDecoder2.decode(new byte[0], new byte[0]));
        TextView textView = this.titleView;
        // If showIn runs before the views are bound, the title is left unset instead of throwing.
        if (textView != null) {
            textView.setText(getResources().getString(ResourceIds2.Strings.promptTitle));
        }
        showDialog();
    }

    public void setListener(BooleanCallback booleanCallback) {
        this.listener = booleanCallback;
    }
}
