/*
 * Page module that shows a web page in a WebViewFragment built from the module config's url and
 * ext map. init turns preloading on when the config leaves it at -1. When the module is selected
 * with action 1 from an Activity, it either starts the activity returned by getActivityClass or,
 * when that is null, hands the url and the ext JSON to RouteLauncher.launchBrowser. createFragment
 * returns null for an empty url; otherwise it returns a fragment whose arguments come from
 * buildArgs.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.WebViewFragment;

import java.util.Map;

import json.JsonParser;

import page.BaseFragmentPage;

import vch.qqf.common.dto.QfqModuleConfig;

public class DefaultModule extends BaseFragmentPage {
    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        super.init(context, moduleConfig);
        trace();
        // -1 is treated as unset and replaced by 1; any other value, including 0, is kept.
        if (moduleConfig.getSupportPreloading() == -1) {
            moduleConfig.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean isManual) {
        super.onModuleSelected(context, isFirst, isManual);
        trace();
        // Only action 1 with an Activity context opens anything; other actions or a non-Activity
        // context do nothing here beyond the super call.
        if (config.getAction() == 1 && context instanceof Activity) {
            String ext = JsonParser.toJsonString(config.getExt());
            // The base getActivityClass returns null, so this class takes the browser path unless
            // a subclass overrides it.
            if (getActivityClass() != null) {
                trace();
                Bundle bundle = new Bundle();
                bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
                bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), ext);
                Intent intent = new Intent(context, getActivityClass());
                trace();
                intent.putExtras(bundle);
                ActivityUtils.startActivity(context, intent);
            } else {
                RouteLauncher.launchBrowser((Activity) context, 0, config.getUrl(), ext);
            }
        }
        trace();
    }

    /**
     * Returning a class here makes onModuleSelected start that activity with the url and ext in
     * the intent extras instead of opening the browser.
     */
    public Class getActivityClass() {
        return null;
    }

    /**
     * Builds the fragment arguments: the url under one key and, when the ext map serializes to
     * non-empty text, that JSON under another.
     */
    public Bundle buildArgs(String url) {
        Bundle args = new Bundle();
        args.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), url);
        trace();
        Map<String, Object> map = config.getExt();
        // A null or empty map is left untouched, so no theme entry is added and the dark-theme
        // setting is not passed on.
        if (map != null && map.size() > 0) {
            // The entry is put into the map returned by getExt before getExt is read again for
            // serialization below, and an existing value for the key is never overwritten.
            if (!map.containsKey(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), config.isDarkTheme());
            }
        }
        trace();
        String ext = JsonParser.toJsonString(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            args.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), ext);
        }
        return args;
    }

    @Override
    public Fragment createFragment() {
        // An empty or null url yields no fragment.
        String url = config.getUrl();
        if (TextUtils.isEmpty(url)) {
            trace();
            return null;
        }
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(buildArgs(url));
        trace();
        return webViewFragment;
    }
    public static void trace () {

    }
}
