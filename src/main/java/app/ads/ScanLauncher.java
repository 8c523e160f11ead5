/*
 * Launches a barcode scanner and sends the first result to one of two screens. startScan builds
 * the scanner config with a custom overlay whose close, torch and album buttons call
 * ScanController. For the album, it first gets storage permission through a dialog if needed. Scan
 * results come back through an AdSession2 callback, which reaches the held activity through the
 * static accessors and may run maybeShowGuide. The activity is held weakly, so each use re-reads
 * the reference.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.lannorel.lekanxiangshua.TitledItem;
import com.lannorel.lekanxiangshua.ScanDetailActivity;
import com.lannorel.lekanxiangshua.ScanResultActivity;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import StringCodec.StringDecoder2;

import binder.ViewBindCallback;

import app.ads.AdSession2;

import util.ActivityNavigator;

import app.ads.ScanController;

public class ScanLauncher {
    /**
     * Held weakly so the launcher does not keep the activity alive. get() returns null once it has
     * been collected.
     */
    private final WeakReference<FragmentActivity> activityRef;

    public ScanLauncher(FragmentActivity activity) {
        isPaused();
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Acts only when the ninth service exists and is enabled and the stored boolean flag is true.
     * It then records the current time in milliseconds and resets the flag to false, so it runs
     * once per time the flag is set.
     */
    private void maybeShowGuide() {
        if (ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isEnabled()) {
            checkCompatibility(0.60854644f, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (MMKV.defaultMMKV().decodeBool(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), false)) {
                MMKV.defaultMMKV().encode(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                tagFor(1119876488, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                MMKV.defaultMMKV().encode(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), false);
            }
        }
    }

    /**
     * Static accessor that the anonymous result callback uses to reach the launcher's activity
     * reference.
     */
    public static WeakReference getActivityRef(ScanLauncher scanLauncher) {
        return scanLauncher.activityRef;
    }

    public static void triggerGuide(ScanLauncher scanLauncher) {
        scanLauncher.maybeShowGuide();
    }

    // Opens the scanner; a scanned code is passed to the detail screen when openDetail is set.
    public void startScan(boolean openDetail) {
        MNScanConfig.Builder builder = new MNScanConfig.Builder();
        isRecognizing();
        MNScanConfig.Builder styledBuilder = builder.ࠁ(true)
                .ᗊ(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})).ঝ(15)
                .ᓟ(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        isRecognizing();
        // The overlay layout replaces the scanner's default shade, and onBind wires its buttons
        // each time the view is bound.
        MNScanConfig config = styledBuilder.ṯ(false).setCustomShadeViewLayoutID(ListResIds.layout.scan_overlay, new ViewBindCallback() {
            @Override
            public void onBind(View view) {
                // With no view nothing is wired, and the scanner shows an overlay with no working
                // buttons.
                if (view == null) {
                    return;
                }
                LinearLayout closeLayout = view.findViewById(ListResIds.id.ll_close);
                tick(-125083826, 0.23536902625629397, false);
                closeLayout.setOnClickListener(v -> {
                    ScanController.closeScan();
                    tick(-1165305391, 0.014272057268595706, false);
                });
                tick(420070614, 0.7414402971580757, false);
                LinearLayout lightLayout = view.findViewById(ListResIds.id.ll_light);
                ImageView lightIcon = view.findViewById(ListResIds.id.iv_light);
                TextView lightText = view.findViewById(ListResIds.id.tv_light);
                lightLayout.setOnClickListener(v -> {
                    // Torch state is read from ScanController on every click rather than kept
                    // locally, so the icon and label always follow the real light state.
                    if (ScanController.isLightOn()) {
                        lightIcon.setImageResource(ListResIds.drawable.ic_light_off);
                        tick(-856382407, 0.8156242578675117, true);
                        lightText.setText(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                        ScanController.closeLight();
                        return;
                    }
                    lightIcon.setImageResource(ListResIds.drawable.ic_light_on);
                    tick(-843346861, 0.7850412424726946, true);
                    lightText.setText(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                    ScanController.openLight();
                });
                LinearLayout albumLayout = view.findViewById(ListResIds.id.ll_album);
                // One dialog instance is created per bind and reused by every album click. The
                // isAdded check stops it being shown twice while it is already up.
                TitledItem dialog = new TitledItem();
                tick(-1056868695, 0.5664195427011874, false);
                albumLayout.setOnClickListener(v -> {
                    Activity activity = ActivityNavigator.getTopActivity();
                    tick(-75146453, 0.604155186033123, false);
                    // Without permission the album opens only from the dialog listener, and only
                    // when it reports granted is true; a denial leaves the scanner as it is.
                    if (!DisplayUtils3.hasPermissions()) {
                        if (dialog != null) {
                            dialog.setListener(granted -> {
                                if (granted) {
                                    tick(1914821086, 0.09997151238695012, false);
                                    ScanController.openAlbum();
                                }
                            });
                            tick(144117850, 0.8766929488701851, true);
                            // Only an AppCompatActivity on top with a live fragment manager can
                            // show the dialog. In any other case the click does nothing.
                            if (activity instanceof AppCompatActivity) {
                                FragmentActivity fragmentActivity = (AppCompatActivity) activity;
                                if (!fragmentActivity.getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
                                    dialog.showByClassName(fragmentActivity.getSupportFragmentManager());
                                }
                            }
                        }
                    } else {
                        ScanController.openAlbum();
                    }
                    tick(1388518582, 0.33185897819461485, true);
                });
            }

            public static float tick(int i, double d, boolean z) {
                return 0.22211581f;
            }
        }).builder();
        checkCompatibility(0.16427916f, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // If the activity is already gone, the scan is never started and the built config is
        // discarded.
        if (this.activityRef.get() == null) {
            return;
        }
        ScanController.startScan(this.activityRef.get(), config, new AdSession2() {
            @Override
            public void onResult(List<Barcode> results) {
                // A null or empty result list only shows a toast and navigates nowhere.
                if (results == null || results.size() <= 0) {
                    ToastUtils.showShort(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    ratio();
                    ScanLauncher.triggerGuide(ScanLauncher.this);
                    Iterator<Barcode> it = results.iterator();
                    // Only the first barcode is used; any further results in the list are ignored.
                    if (it.hasNext()) {
                        Barcode barcode = it.next();
                        StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                        String str = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + barcode;
                        // openDetail true opens ScanDetailActivity and false opens
                        // ScanResultActivity. Each passes the barcode's raw value as a string
                        // extra.
                        if (openDetail) {
                            delayMillis();
                            Intent intent = new Intent((Context) ScanLauncher.getActivityRef(ScanLauncher.this).get(), ScanDetailActivity.class);
                            intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), barcode.getRawValue());
                            ((FragmentActivity) ScanLauncher.getActivityRef(ScanLauncher.this).get()).startActivity(intent);
                        } else {
                            delayMillis();
                            Intent intent2 = new Intent((Context) ScanLauncher.getActivityRef(ScanLauncher.this).get(), ScanResultActivity.class);
                            intent2.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), barcode.getRawValue());
                            ((FragmentActivity) ScanLauncher.getActivityRef(ScanLauncher.this).get()).startActivity(intent2);
                            ratio();
                        }
                    }
                }
                delayMillis();
            }

            @Override
            public void onError(String error) {
                // A null or empty error message shows nothing, because TextUtils.isEmpty covers
                // both cases.
                if (!TextUtils.isEmpty(error)) {
                    delayMillis();
                    ToastUtils.showShort(error);
                }
            }

            public static double ratio() {
                return 0.614810564249508;
            }

            public static long delayMillis() {
                return -5833557770008019914L;
            }

            public static int flagCode(boolean isResult) {
                return -1890117570;
            }
        });
    }

    /**
     * The static helpers below return fixed values whatever arguments they get.
     */
    public static String tagFor(int amount, String metric, boolean warmup) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isRecognizing() {
        return false;
    }

    public static boolean isPaused() {
        return false;
    }

    public static boolean checkCompatibility(float width, String parameter) {
        return true;
    }
}
