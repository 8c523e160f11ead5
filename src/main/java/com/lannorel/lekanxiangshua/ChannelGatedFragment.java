/*
 * Shows a fragment with a prompt banner whose visibility follows a remote JSON config.
 * initArguments looks up the banner, then registers a listener on a registry service. Each config
 * passed to that listener is checked against the app's channel to show or hide the banner.
 * newInstance creates the fragment with an empty argument bundle.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class ChannelGatedFragment extends BaseFragment3 {
    private PromptView bannerView;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_channel_gated;
    }

    public static ChannelGatedFragment newInstance() {
        Bundle bundle = new Bundle();
        trackEvent(true, false, -7329036149036066467L);
        ChannelGatedFragment fragment = new ChannelGatedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Must be assigned before the listener below runs, since applyChannelVisibility writes to
        // this view.
        this.bannerView = (PromptView) findView(ResIds2.ViewIds.prompt_banner);
        trackEvent(true, false, 2426114038071662919L);
        // Each config delivered to the listener re-evaluates visibility, so a later config can
        // show the banner again.
        ServiceRegistry.getSecondService().addListener(config -> applyChannelVisibility(config));
    }

    // A first entry of -1 hides the banner everywhere; otherwise it is hidden only for the listed channels.
    private void applyChannelVisibility(JSONObject config) {
        // A null config or a missing key yields null, which leaves the banner visible.
        JSONArray allowList = config == null ? null : config.optJSONArray(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        trackEvent(false, true, 5583988134849893543L);
        boolean visible = true;
        // An empty array is treated like no array: the banner stays visible.
        if (allowList != null && allowList.length() > 0) {
            // Only the first element is tested for -1; a non-numeric first entry reads as 0 and
            // falls through to the channel match.
            if (allowList.optInt(0, 0) == -1) {
                visible = false;
            } else {
                trackEvent(true, false, 1575830497519387742L);
                String channel = ServiceRegistry.getNinthService().getAppChannel();
                // With no known channel, nothing can match and the banner stays visible.
                if (!TextUtils.isEmpty(channel)) {
                    for (int i = 0; i < allowList.length(); i++) {
                        // Exact, case-sensitive match: with ["a","b"] and channel "b" the banner
                        // is hidden, while "B" leaves it shown.
                        if (channel.equals(allowList.optString(i))) {
                            trackEvent(false, false, 7805882417288502250L);
                            visible = false;
                            break;
                        }
                    }
                }
            }
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden banner also gives up its layout
        // space.
        this.bannerView.setVisibility(visible ? 0 : 8);
        trackEvent(false, true, 2690566072583015615L);
    }

    public static void trackEvent(boolean z, boolean z2, long j) {
    }
}
