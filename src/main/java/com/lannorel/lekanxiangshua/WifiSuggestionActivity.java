/*
 * Offers one Wi-Fi network, described by SSID, BSSID, passphrase and a hidden flag passed as
 * extras, to a system screen launched for result, and reacts to the per-network codes it returns.
 * start packs the four values into an Intent. onCreate reads them back and builds a single
 * WifiNetworkSuggestion into the suggestions list, and launchSuggestionPicker sends that list with
 * request code 1000. onActivityResult handles only that code, may relaunch the activity with the
 * hidden flag flipped, and then finishes.
 */
package com.lannorel.lekanxiangshua;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.MacAddress;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import StringCodec.StringDecoder;

import util.ListUtils;

import app.ads.SharedState;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class WifiSuggestionActivity extends AppCompatActivity {
    
    private String ssid;
    
    private String bssid;
    
    private String passphrase;
    
    /**
     * Selects both the passphrase placed in the suggestion and the retry branch taken in
     * onActivityResult; each retry passes the opposite value.
     */
    private boolean hidden;
    
    /**
     * onCreate clears this list before adding, so after a successful build it holds exactly one
     * suggestion.
     */
    private ArrayList<WifiNetworkSuggestion> suggestions;
    
    /**
     * Returns without effect for a null context. No check happens here, yet onCreate parses bssid
     * as a MAC address.
     */
    public static void start(Context context, String ssid, String bssid, String passphrase,
            boolean hidden) {
        if (context == null) return;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9119011393047877, false);
        Intent intent = new Intent(context, WifiSuggestionActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ssid);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), bssid);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                passphrase);
        traceStep();
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                hidden);
        context.startActivity(intent);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode,
            @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1356462853239303, false);
        // Only the code used by launchSuggestionPicker is handled. For it, the activity finishes
        // whatever result code arrives, including values other than RESULT_OK and RESULT_CANCELED.
        if (requestCode == 1000) {
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                    ArrayList<Integer> list = data.getIntegerArrayListExtra(
                            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    traceStep();
                    // Each integer in the returned list is handled in order, so a list with
                    // several values runs the switch several times and can start more than one
                    // relaunch.
                    if (list != null) {
                        for (int value : list) {
                            switch (value) {
                                // Code 0: a hidden attempt with a passphrase is retried as
                                // non-hidden through start; otherwise SharedState.loggedIn is set
                                // to true. Example: hidden=true with passphrase "abc" relaunches
                                // with hidden=false, while hidden=false sets loggedIn.
                                case 0:
                                    logEvent(StringDecoder.decode(new byte[]{},
                                                    new byte[]{}), 0.8084065793282902,
                                            false);
                                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                    if (hidden && !TextUtils.isEmpty(passphrase)) {
                                        start(this, ssid, bssid, passphrase, false);
                                    } else {
                                        SharedState.getInstance().loggedIn.setValue(true);
                                        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8571795149581711, true);
                                    }
                                    break;
                                // Code 2 mirrors code 0: a non-hidden attempt with a passphrase is
                                // retried with hidden=true. When the passphrase is empty, a toast
                                // is shown and an activity is opened from a decoded action. A
                                // hidden attempt with a passphrase ends with no further step.
                                case 2:
                                    logEvent(StringDecoder.decode(new byte[]{},
                                                    new byte[]{}), 0.2547253418557929,
                                            true);
                                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                    if (!hidden && !TextUtils.isEmpty(passphrase)) {
                                        start(this, ssid, bssid, passphrase, true);
                                    } else {
                                        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3072545422957339, false);
                                        if (TextUtils.isEmpty(passphrase)) {
                                            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{},
                                                            new byte[]{}));
                                            Intent settings = new Intent(
                                                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                                            traceStep();
                                            startActivity(settings);
                                        }
                                    }
                                    break;
                                // Code 1, and any value not listed, leads to nothing beyond the
                                // log call after the switch.
                                case 1:
                                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                    break;
                            }
                            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7994784670260291, false);
                        }
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                traceStep();
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            }
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            // finish runs after any relaunch has started, so a retry is a fresh instance that
            // reads its extras again in onCreate.
            finish();
        }
        traceStep();
    }
    
    /**
     * The suggestion API used below needs API 30, which the annotation states for this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResIds2.LayoutIds.layoutId);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.17592081511522462, true);
        WifiManager wifiManager =
                (WifiManager) getApplicationContext().getSystemService(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        
        wifiManager.getNetworkSuggestions();
        
        if (getIntent() != null) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7302983744925937,
                    true);
            ssid = getIntent().getStringExtra(
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            bssid = getIntent().getStringExtra(
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            passphrase = getIntent().getStringExtra(
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            hidden = getIntent().getBooleanExtra(
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false);
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7127914231775065, true);
            // MacAddress.fromString throws for a malformed bssid, so callers of start must pass a
            // well-formed MAC string.
            WifiNetworkSuggestion.Builder builder =
                    new WifiNetworkSuggestion.Builder()
                            .setSsid(ssid)
                            .setBssid(MacAddress.fromString(bssid));
            traceStep();
            WifiNetworkSuggestion.Builder builder1 = builder.setIsAppInteractionRequired(
                    true);
            // An empty passphrase leaves setWpa2Passphrase uncalled, so no WPA2 credential goes
            // into the suggestion.
            if (!TextUtils.isEmpty(passphrase)) {
                // With hidden set, the passphrase is a decoded string instead of the passed value;
                // otherwise the passed passphrase is used as is.
                builder1.setWpa2Passphrase(
                        hidden ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : passphrase);
            }
            traceStep();
            WifiNetworkSuggestion wifiNetworkSuggestion = builder1.build();
            if (suggestions == null) {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6787109498942414, true);
                suggestions = new ArrayList<>();
            }
            suggestions.clear();
            suggestions.add(wifiNetworkSuggestion);
        }
        traceStep();
        // If no suggestion was built, the activity closes without launching anything.
        if (ListUtils.isEmpty(suggestions)) {
            finish();
            return;
        }
        traceStep();
        launchSuggestionPicker();
    }
    @SuppressLint("MissingPermission")
    private void launchSuggestionPicker() {
        Intent intent =
                new Intent(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4832268060922962, false);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                suggestions);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1000);
        traceStep();
    }
    /**
     * These static helpers ignore their arguments and return fixed numbers.
     */
    public static int traceStep (){
        return 1353498500;
    }
    public static double logEvent(String message,double time,boolean cost){
        return 0.7124796930100238;
    }
}
