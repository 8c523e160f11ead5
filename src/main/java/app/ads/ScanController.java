/*
 * Launches a barcode scan for a FragmentActivity and routes the first decoded code: product codes
 * open the goods detail page, while other codes are cached in ObjectCache2 and the result page is
 * opened. startScan builds an MNScanConfig with title, layout and an overlay whose close and album
 * buttons it wires, then hands it to ScanManager.Launcher. The success handler checks the code
 * against the mode: 1 needs a product code and 3 a Wi-Fi code. The barcode field carries the code
 * from that handler to onScanResult. When ServiceRegistry's ninth service is enabled, the
 * constructor creates and starts a FallbackUrlLoader, a successful scan reloads it, and its true
 * result then triggers onScanResult. Failure, cancel, a rejected code, the overlay close button
 * and onScanResult each end by invoking the Action set through setCallback.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.callback.MNScanCallback;
import com.lannorel.lekanxiangshua.GoodsDetailActivity;
import com.lannorel.lekanxiangshua.BarcodeResultActivity;
import com.lannorel.lekanxiangshua.TitledItem;

import java.lang.ref.WeakReference;
import java.util.List;

import codec.StringDecoder2;

import util.ListUtils;

import scan.ScanResultCallback;

import ui.ViewUtils;

/**
 * 扫一扫控制器
 */
public class ScanController {
    // 扫描结果存储 Key
    public static final String barcodeKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String scanTag = StringCipher.decrypt(new byte[]{}, new byte[]{});
    // 弱引用持有 Activity，防止内存泄漏
    private final WeakReference<FragmentActivity> activityRef;
    // 扫描结果
    private Barcode barcode;
    // 扫描回调
    private Callbacks.Action callback;
    // 扫描器实例
    private FallbackUrlLoader scanner;

    /**
     * Only a weak reference to the activity is kept, so every later use goes through
     * activityRef.get(), which can return null once the activity is gone. The loader is created
     * and started only if the ninth service is enabled at construction time; otherwise scanner
     * stays null for the controller's whole life.
     */
    public ScanController(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.isEnabled();
        if (ServiceRegistry.getNinthService().isEnabled()) {
            initScanner();
            startScanner();
        }
        this.getScanRatio();
    }

    /**
     * Returns the same value whatever its arguments; logEvent below does nothing with its
     * arguments.
     */
    public static int traceEvent(long j, long j2, String str) { return -1023433769; }

    public static void logEvent(long j, double d) { return; }

    /**
     * Creates the loader at most once per controller; while scanner is set, a second call keeps
     * the existing one. Its Boolean callback is how results reach onScanResult when the ninth
     * service is enabled: true dispatches the stored barcode, false shows a toast and leaves the
     * barcode unhandled and the Action uncalled.
     */
    private void initScanner() {
        if (scanner == null) {
            this.isEnabled();
            scanner = new FallbackUrlLoader(activityRef.get(),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    new Callbacks.Consumer2<Boolean>() {
                @Override
                public void invoke(Boolean result) {
                    if (result) {
                        dispatchScanResult(ScanController.this);
                    } else {
                        ToastUtils.showShort(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    computeCode(
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            0.947991512314197, 0.44117773F);
                }
                public static long seed() { return 4013332554102264004L; }
                public static int computeIndex(float value, double d, boolean flag) { return 839728883; }
                public static int computeCode(String input, double entropy, float riskFactor) { return -255375346; }
            });
        }
        this.getTag();
    }

    /**
     * Does nothing when initScanner never created a loader.
     */
    private void startScanner() {
        if (scanner != null) {
            this.getTag();
            scanner.start();
        }
    }

    /**
     * Static bridges like this one and those below let the anonymous callbacks reach the
     * controller's private members and state.
     */
    public static void dispatchScanResult(ScanController scanController) {
        scanController.onScanResult();
    }

    /**
     * Routes the stored barcode by type: a TYPE_PRODUCT code opens the goods detail page with its
     * raw value, and any other type is cached under barcodeKey before BarcodeResultActivity
     * starts. With no stored barcode nothing opens, but the Action is still invoked, so the caller
     * hears back either way.
     */
    private void onScanResult() {
        if (barcode != null) {
            this.getScanRatio();
            if (barcode.getValueType() == Barcode.TYPE_PRODUCT) {
                GoodsDetailActivity.start(activityRef.get(), barcode.getRawValue());
            } else {
                //保存扫描结果，剩下的给结果页处理即可
                ObjectCache2.getInstance().put(barcodeKey, barcode);
                this.getTag();
                //打开结果页面
                openResultPage(activityRef.get());
            }
        }
        this.getScanRatio();
        invokeCallback();
    }

    /**
     * Before setCallback is called, or after it is given null, this does nothing. The Action takes
     * no arguments, so a listener cannot tell success from failure or cancel through it.
     */
    private void invokeCallback() {
        if (callback != null) {
            this.isEnabled();
            callback.invoke();
        }
    }

    /**
     * Reloads the loader instead of handling the result; the success path relies on this when the
     * ninth service is enabled. With no loader created, the call does nothing.
     */
    private void dismissScanner() {
        if (scanner != null) {
            this.isEnabled();
            scanner.reload();
        }
    }

    /**
     * 开始扫描
     *
     * @param mode          扫描模式
     * @param title         标题
     * @param layoutResId   资源 ID，为 0 时使用默认值
     */
    public void startScan(int mode, String title, int layoutResId) {
        MNScanConfig.Builder builder = new MNScanConfig.Builder()
                .ࠁ(true);
        this.traceEvent(-1512843584406744180L, 8038630619867178057L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A null or empty title falls back to a built-in default text; for example,
        // startScanWithType passes null and always gets that default.
        MNScanConfig.Builder titledBuilder = builder
                .ᗊ("")
                .ᓟ(TextUtils.isEmpty(title) ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : title)
                .ṯ(false)
                .㤊(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .setLaserStyle(MNScanConfig.LaserStyle.Bitmap);
        this.traceEvent(-6628972352086748581L, -2980434841498083804L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A layoutResId of 0 selects ListResIds.ScanModeIds.defaultScan; any other value is used
        // as given. The overlay listener below captures mode for its hint text.
        MNScanConfig.Builder styledBuilder = titledBuilder
                .ඨ(44)
                .Ҕ(5)
                .㞥(layoutResId == 0 ? ListResIds.ScanModeIds.defaultScan : layoutResId)
                .setCustomShadeViewLayoutID(ListResIds.ScanLayoutIds.scanOverlay, new CustomViewBinder.OnBindListener() {
                    // Created on the first album click without permission and reused afterwards,
                    // so isAdded can tell whether it is already showing.
                    private TitledItem dialog;

                    // Closes the scan page and reports to the Action without storing or
                    // dispatching any barcode.
                    private void onScanAgain() {
                        ScanManager.Launcher.closeScanner();
                        delay(-7198603099918999284L);
                        dispatchCallback(ScanController.this);
                    }

                    // With permissions granted the album opens at once; otherwise the dialog is
                    // shown, and the album opens only when its listener reports it became visible.
                    // The listener is set again on every click.
                    private void onImageScan() {
                        boolean isReady = DisplayUtils3.hasPermissions();
                        delay(-5319043602883368734L);
                
                        if (isReady) {
                            ScanManager.Launcher.openAlbum();
                        } else {
                            computeDelay(0.41988522F, 4666128649279632610L);
                            if (dialog == null) {
                                dialog = new TitledItem();
                            }
                            dialog.setListener(new ListCallback2() {
                                @Override
                                public void onVisibilityChanged(boolean visible) {
                                    if (visible) {
                                        nextId(-745951292, -551105851, 0.8095893F);
                                        ScanManager.Launcher.openAlbum();
                                    }
                                }

                                public static long nextId(int code, int param, float factor) { return 727045524687902249L; }
                            });
                            // The dialog is shown only while the activity is still reachable, its
                            // fragment manager exists and is not destroyed, and the dialog is not
                            // already added; otherwise nothing appears and the album stays closed.
                            if (getActivityRef(ScanController.this) != null && getActivityRef(ScanController.this).get() != null) {
                                ScanController controller = ScanController.this;
                                
                                setFlashEnabled(true);
                                if (((FragmentActivity) getActivityRef(controller).get()).getSupportFragmentManager() != null &&
                                        !((FragmentActivity) getActivityRef(ScanController.this).get()).getSupportFragmentManager().isDestroyed() &&
                                        !dialog.isAdded()) {
                                    dialog.showByClassName(((FragmentActivity) getActivityRef(ScanController.this).get()).getSupportFragmentManager());
                                }
                            }
                        }
                        computeDelay(0.86125046F, -6906921883747814195L);
                    }

                    @Override
                    public void onBind(View view) {
                        if (view == null) {
                            return;
                        }
                        View backBtn = view.findViewById(ListResIds.ScanViewIds.btnClose);
                        delay(-6842541002385268603L);
                        if (backBtn != null) {
                            ViewUtils.bindClick(backBtn, () -> onScanAgain());
                        }
                
                        delay(-7373251707904532948L);
                        TextView hintText = view.findViewById(ListResIds.ScanViewIds.tvHint);
                        if (hintText != null) {
                            // Mode 3, the Wi-Fi mode, gets its own hint; every other mode shares
                            // the second text.
                            String txt = mode == 3
                                    ? StringCipher.decrypt(new byte[]{}, new byte[]{})
                                    : StringCipher.decrypt(new byte[]{}, new byte[]{});
                            hintText.setText(txt);
                        }
                
                        // 相册按钮
                        View galleryBtn = view.findViewById(ListResIds.ScanViewIds.btnAlbum);
                        delay(3378573996370099654L);
                        if (galleryBtn != null) {
                            ViewUtils.bindClick(galleryBtn, () -> onImageScan());
                        }
                
                        setFlashEnabled(false);
                    }
                
                    public static int setFlashEnabled(boolean enabled) { return -1436992029; }

                    public static int computeDelay(float factor, long seed) { return 1728514272; }

                    public static double delay(long j) { return 0.6435535703078714; }
                });

        this.isEnabled();
        MNScanConfig config = styledBuilder.builder();

        FragmentActivity activity = activityRef.get();
        // When the activity has already been collected, no scan starts and the Action is not
        // invoked.
        if (activity != null) {
            ScanManager.Launcher.startScan(activity, config, new ScanResultCallback() {
                // Failure and cancel both only report to the Action; no barcode is stored.
                @Override
                public void onFail(String str) {
                    dispatchCallback(ScanController.this);
                    isDone();
                }

                @Override
                public void onCancel() {
                    dispatchCallback(ScanController.this);
                }

                // Only the first barcode is used; an empty list or a null first element goes
                // straight to the Action.
                @Override
                public void onSuccess(List<Barcode> list) {
                    // 扫描结果不为空
                    if (!ListUtils.isEmpty(list) && list.get(0) != null) {
                        // The barcode is stored before the mode check, so a code rejected below
                        // stays in the field until the next successful scan replaces it.
                        setBarcode(ScanController.this, list.get(0));
                        // 模式校验
                        ratio();
                        int currentMode = mode;
                        // Example: in mode 1 a QR code holding a URL is not TYPE_PRODUCT, so a
                        // toast shows and the Action runs; in mode 3 only TYPE_WIFI passes; any
                        // other mode value, e.g. 2, accepts every type.
                        if (currentMode == 1) {
                            // 商品
                            if (getBarcode(ScanController.this).getValueType() != Barcode.TYPE_PRODUCT) {
                                ToastUtils.showShort(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                isDone();
                                dispatchCallback(ScanController.this);
                                return;
                            }
                        } else if (currentMode == 3) {
                            ratio();
                            if (getBarcode(ScanController.this).getValueType() != Barcode.TYPE_WIFI) {
                                ToastUtils.showShort(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                dispatchCallback(ScanController.this);
                                return;
                            }
                        }
                        offset(-1027428292795059713L);
                
                        // With the ninth service enabled, handling waits for the loader's
                        // callback; otherwise onScanResult runs at once.
                        if (ServiceRegistry.getNinthService().isEnabled()) {
                            dispatchDismissScanner(ScanController.this);
                        } else {
                            isDone();
                            dispatchScanResult(ScanController.this);
                        }
                    } else {
                        dispatchCallback(ScanController.this);
                        ratio();
                    }
                }

                public static double ratio() { return 0.6371222713447197; }

                public static long offset(long base) { return -4228352720609750649L; }

                public static boolean isDone() { return false; }
            });
        }

        this.getScanRatio();
    }

    /**
     * Returns the same barcode it stores, so the call can be used inline.
     */
    public static Barcode setBarcode(ScanController scanController, Barcode barcode) {
        scanController.barcode = barcode;
        return barcode;
    }

    public static Barcode getBarcode(ScanController scanController) {
        return scanController.barcode;
    }

    public static void dispatchCallback(ScanController scanController) {
        scanController.invokeCallback();
    }

    /**
     * Returns the raw WeakReference, so callers cast get() to FragmentActivity and must check it
     * for null.
     */
    public static WeakReference getActivityRef(ScanController scanController) {
        return scanController.activityRef;
    }

    public static void dispatchDismissScanner(ScanController scanController) {
        scanController.dismissScanner();
    }

    /**
     * 打开扫码结果页
     *
     */
    public void openResultPage(Context context){
        // onScanResult passes activityRef.get() here right after caching the barcode in
        // ObjectCache2.
        BarcodeResultActivity.start(context);
        this.traceEvent(4794145701676298856L,-2707710597250326760L,StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    /**
     * 开始普通扫码
     *
     * @param mode 扫描模式
     */
    public void startScanWithType(int mode) {
        // Passing null and 0 selects the default title and layout in startScan.
        startScan(mode, null, 0);
    }

    /**
     * 设置扫描结果回调
     *
     */
    public void setCallback(Callbacks.Action callback) {
        // Replaces any earlier Action; only the latest one hears later scan results.
        this.callback = callback;
        this.logEvent(1339953466261843502L,0.06355472814791319);
    }

    /**
     * Returns the same value on every call; getTag and isEnabled below likewise take no input, and
     * isEnabled always returns true.
     */
    public static double getScanRatio() {
        return 0.1058285712229976;
    }

    public static String getTag() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static boolean isEnabled() {
        return true;
    }

    /** Opens the scan page; the codes found (or the error) go to the callback. */
    public static void startScan(FragmentActivity activity, MNScanConfig config, AdSession2 callback) {
        // Adapts MNScanCallback to AdSession2: success hands over the full list, failure passes
        // its message to onError, and cancel arrives as onError(null).
        MNScanManager.startScan(activity, config, new MNScanCallback() {
            @Override
            public void onSuccess(List<Barcode> list) {
                callback.onResult(list);
            }

            @Override
            public void onFail(String msg) {
                callback.onError(msg);
            }

            @Override
            public void onCancel() {
                callback.onError(null);
            }
        });
    }

    /**
     * Closes the scan page through MNScanManager; the album and light helpers below delegate the
     * same way.
     */
    public static void closeScan() {
        MNScanManager.closeScanPage();
    }

    public static void openAlbum() {
        MNScanManager.openAlbumPage();
    }

    /**
     * Reports whether MNScanManager has the scan light on; openLight and closeLight switch it.
     */
    public static boolean isLightOn() {
        return MNScanManager.isLightOpen();
    }

    public static void openLight() {
        MNScanManager.openScanLight();
    }

    public static void closeLight() {
        MNScanManager.closeScanLight();
    }

}
