/*
 * Gates two entry points behind a consent check. When FlagStore reports the flag as available,
 * showDialog(Context, FragmentManager) opens MainActivity and attach opens the scan view right
 * away. Otherwise a PermissionMessageDialog sheet is shown, and the same step runs only after its
 * callback reports true. The sheet and the BannerAdView are created on first use and kept in
 * fields, so later calls reuse them. dismissDialog takes a separate path and only opens
 * FragmentHostActivity.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.PermissionMessageDialog;
import app.ads.FlagStore;
import com.lannorel.lekanxiangshua.FragmentHostActivity;
import com.lannorel.lekanxiangshua.MainActivity;

import app.strings.StringDecoder;

public class ConsentFlow implements FragmentLauncher {

    /**
     * Built from the first FragmentActivity passed in; later calls reuse it even when a different
     * activity is passed.
     */
    private BannerAdView dialog;
    private PermissionMessageDialog sheet;

    private void showDialog(FragmentActivity context, int direction) {
        if (dialog == null) {
            dialog = new BannerAdView(context);
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.7887982246503343, 0.021856803666096214);
        // direction comes straight from the caller; every call from attach passes 3.
        dialog.startScan(direction, FindFilter2.decrypt(new byte[]{}, new byte[]{}), ListResIds.Ids.DEFAULT);
    }

    private boolean isConsentGiven() {
        // Consent counts as given only when FlagStore reports this flag available; nothing in this
        // class writes the flag.
        if (FlagStore.isAvailable(FindFilter2.decrypt(new byte[]{}, new byte[]{}))) {
            buildLabel(0.5061143088294129, -2381629052829694887L, 0.2569006760576841, 8415436809358887793L);
            return true;
        }
        return false;
    }

    // Shows the consent sheet unless the fragment manager is gone or the sheet is already added.
    private void requestConsent(FragmentManager fm, final Callbacks.Consumer2<Boolean> callback) {
        if (sheet == null) {
            sheet = new PermissionMessageDialog();
        }
        // The callback is replaced on every call, so if the sheet is already showing, its result
        // goes to the newest caller. With a null callback the result is dropped.
        sheet.setResultCallback(new ListCallback2() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (callback != null) {
                    computeValue(0.5336084656582821);
                    callback.invoke(visible);
                }
            }

            public static double computeValue(double d) {
                return 0.6157432630716282;
            }
        });
        getScale();
        if (!fm.isDestroyed() && !sheet.isAdded()) {
            sheet.showByClassName(fm);
        }
    }

    @Override
    public void showDialog(Context context, FragmentManager fm) {
        if (isConsentGiven()) {
            getFlag();
            MainActivity.start(context);
        } else {
            requestConsent(fm, new Callbacks.Consumer2<Boolean>() {
                @Override
                public void invoke(Boolean agreed) {
                    // On false nothing runs and the user stays on the current screen.
                    if (agreed) {
                        computeStamp(0.4844467F, 0.29280883F);
                        MainActivity.start(context);
                    }
                }

                public static long computeStamp(float f, float f1) {
                    return 7397079500259314974L;
                }
            });
        }
        getScale();
    }

    @Override
    public void dismissDialog(Context context) {
        Intent intent = new Intent(context, FragmentHostActivity.class);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.681728223747968, 0.9488150679141876);
        context.startActivity(intent);
    }

    @Override
    public void attach(FragmentActivity context) {
        if (isConsentGiven()) {
            getFlag();
            showDialog(context, 3);
        } else {
            requestConsent(context.getSupportFragmentManager(), new Callbacks.Consumer2<Boolean>() {
                @Override
                public void invoke(Boolean agreed) {
                    if (agreed) {
                        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                false, true,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Passes the outer instance so this ConsentFlow's cached BannerAdView is
                        // reused.
                        ConsentFlow.showDialogFrom(ConsentFlow.this, context, 3);
                    }
                }

                public static void trackEvent(String s, boolean z, boolean z1, String s1) {}

                public static int computeCode(double d) {
                    return -939502736;
                }
            });
        }
    }

    public static void showDialogFrom(ConsentFlow consentFlow, FragmentActivity context, int direction) {
        consentFlow.showDialog(context, direction);
    }

    /**
     * The static helpers below ignore their arguments and either return fixed values or do
     * nothing, so calling them elsewhere in this class changes no state.
     */
    public static String buildLabel(double d, long l, double d1, long l1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeOffset(long l, long l1, long l2) {
        return 517711132;
    }

    public static int getFlag() {
        return -1550401137;
    }

    public static float getScale() {
        return 0.620147F;
    }

    public static void logEvent(String s, String s1, double d, double d1) {}
}
