/*
 * Shows what a barcode in an image file holds and lets the user save that image to the album.
 * start puts the file path into an Intent extra, and initViews reads it back, checks that the file
 * exists, then runs bindViews, setupSaveButton and init in that order. init builds a four-column
 * grid and its adapter, and scanBarcode decodes the file into the shared bitmap field and gives it
 * to the ML Kit detector, whose success listener turns the first barcode into ListItem rows for
 * the adapter. The save path reads the same bitmap: onSaveClick asks for storage permission
 * through a dialog below Android Q, and saveBitmapToFile writes a PNG.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.maning.mlkitscanner.scan.analyser.BarcodeAnalyser;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import image.ImageLoader;

import decoding.StringDecoder;

import util.ListUtils;
import util.ArrayUtils;
import util.FileUtils;

import ui.ViewUtils;

import app.ads.ListItem;
import app.ads.ResultCallback7;
import app.ads.ListResIds;
import app.ads.StringDecryptor5;

/**
 * Layout comes from getLayoutResId and the title from getTitleText, and initViews is the entry
 * point for setup, all overriding TitleActivity.
 */
public class ScanResultActivity extends TitleActivity {

    /**
     * Filled by bindViews and shown by ImageLoader in init from the same path that scanBarcode
     * decodes, so the file is read twice.
     */
    private ImageView resultImage;
    private RecyclerView recyclerView;
    /**
     * Assigned in init after the span lookup is installed, which is why getSpanSize and the
     * success listener both guard against null.
     */
    private ResultFieldAdapter adapter;
    /**
     * Comes from the Intent extra written in start, and is checked for an existing file before any
     * view is touched.
     */
    private String imagePath;
    /**
     * Bound to the resultTitle view and handed to ViewUtils.post together with the runnable that
     * calls onSaveClick.
     */
    private TextView saveText;
    /**
     * Stays null until scanBarcode decodes the file, and stays null if decoding fails; both save
     * methods then return without doing anything.
     */
    private Bitmap bitmap;
    /**
     * Created on first use and reused afterwards, while its callback is replaced on every
     * showPermissionDialog call.
     */
    private TitledItem dialog;

    @Override
    public int getLayoutResId() {
        return ListResIds.layout.activityScanResult;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // When there is no Intent, imagePath stays null and the check below finishes the activity.
        if (getIntent() != null) {
            logValue(-8388286749214303378L, 3433066082919645993L, 0.9113924F);
            imagePath = getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
        // finish() only schedules the close, so the return is what keeps bindViews and init from
        // running with an empty path or a missing file.
        if (TextUtils.isEmpty(imagePath) || !FileUtils.isFileExist(imagePath)) {
            finish();
            return;
        }
        logText(StringDecoder.decode(new byte[]{}, new byte[]{}), -3260906200611093280L);
        // bindViews has to come first, because setupSaveButton reads saveText and init reads
        // recyclerView and resultImage.
        bindViews();
        setupSaveButton();
        init();
    }

    @Override
    public String getTitleText() {
        return StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Callers in this class throw away the returned value of this helper and of the three after
     * it.
     */
    public static String logEvent(boolean scanTitle, boolean markCode, long logValue, int hiddenCheck) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logMark(double checkValue, int markDesc, long logLine) {
    }

    public static String logValue(long checkLine, long logNumber, float failUrl) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int logScale(float cacheKey, float linkUrl) {
        return 1901459155;
    }

    public static String logText(String resultList, long resultTitle) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * With no decoded bitmap it returns quietly, showing no toast at all.
     */
    private void saveBitmapToFile() {
        //图片为空
        if (bitmap == null) {
            return;
        }
        logText(StringDecoder.decode(new byte[]{}, new byte[]{}), -3389672432138988195L);
        //保存图片
        File file = ImageUtils.save2Album(bitmap, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), Bitmap.CompressFormat.PNG, 100);
        //显示保存完成提示，如果保存图片成功则提示完成否则提示失败
        ToastUtils.showShort(file != null ? StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null for a barcode that is not contact info or has no ContactInfo, and in that case
     * the caller adds no rows.
     */
    private Map<String, String> parseContactInfo(Barcode barcode) {
        if (barcode == null || barcode.getValueType() != Barcode.TYPE_CONTACT_INFO) {
            return null;
        }
        logText(StringDecoder.decode(new byte[]{}, new byte[]{}), -472549040806685872L);
        Barcode.ContactInfo contactInfo = barcode.getContactInfo();
        if (contactInfo == null) {
            return null;
        }
        // LinkedHashMap keeps insertion order, so rows appear as name, phone, organization, email,
        // address, with each field present only when its source is non-empty.
        Map<String, String> infoMap = new LinkedHashMap<>();
        //姓名
        if (contactInfo.getName() != null) {
            logText(StringDecoder.decode(new byte[]{}, new byte[]{}), -8445049096641851766L);
            infoMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), contactInfo.getName().getFormattedName());
        }
        //手机号码
        if (!ListUtils.isEmpty(contactInfo.getPhones())) {
            // Only the first phone number is shown; further numbers are dropped, and the same
            // holds for emails and addresses below.
            infoMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), contactInfo.getPhones().get(0).getNumber());
        }
        //单位
        if (!TextUtils.isEmpty(contactInfo.getOrganization())) {
            logText(StringDecoder.decode(new byte[]{}, new byte[]{}), 2874846713751185892L);
            infoMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), contactInfo.getOrganization());
        }
        //邮箱
        if (!ListUtils.isEmpty(contactInfo.getEmails())) {
            infoMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), contactInfo.getEmails().get(0).getAddress());
        }
        //地址
        if (!ListUtils.isEmpty(contactInfo.getAddresses())) {
            logEvent(true, false, -4739593790697706956L, -1894936959);
            Barcode.Address address = contactInfo.getAddresses().get(0);
            // An address with no lines adds no row; when there are several lines, only the first
            // one is used.
            if (address != null && !ArrayUtils.isEmpty(address.getAddressLines())) {
                String strAddress = address.getAddressLines()[0];
                logText(StringDecoder.decode(new byte[]{}, new byte[]{}), 4790398656138531499L);
                infoMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), strAddress);
            }
        }
        return infoMap;
    }

    /**
     * Does nothing when the image could not be decoded, so pressing save before a bitmap exists
     * has no effect.
     */
    private void onSaveClick() {
        //图片为空
        if (bitmap == null) {
            return;
        }
        logValue(6309493053695810830L, -4147891735448631486L, 0.018348336F);
        //Android Q以下版本需要检测读写权限，Android Q及以上版本不需要判断权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionUtils.isGranted(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            showPermissionDialog();
        } else {
            saveBitmapToFile();
        }
        logMark(0.3819620993293992, 571208218, -6549523979282247713L);
    }

    /**
     * The dialog is built once, but the callback is set again on every call, so each result
     * reaches this activity's saveBitmapToFile.
     */
    private void showPermissionDialog() {
        if (dialog == null) {
            logMark(0.5918308303301676, 707103233, 644997460579937919L);
            dialog = new TitledItem(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
        dialog.setCallback(new ResultCallback7() {
            @Override
            public void onResult(boolean granted) {
                // A denied result does nothing: no save and no message.
                if (granted) {
                    logGranted();
                    saveBitmapToFile();
                }
            }

            public static String hiddenText(boolean markLong, double markPrice, float markSpan, double kd) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String logGranted() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        logEvent(false, false, 3982976249536920245L, 1691702070);
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // repeated taps do not stack a second copy.
        if (!getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.showByClassName(getSupportFragmentManager());
        }
    }

    /**
     * Uses saveText, so it must run after bindViews.
     */
    private void setupSaveButton() {
        ViewUtils.post(saveText, new Runnable() {
            @Override
            public void run() {
                onSaveClick();
            }
        });
        logScale(0.2247647F, 0.8802357F);
    }

    private void bindViews() {
        // The three ids come from ListResIds, and saveText is bound to the view with the
        // resultTitle id.
        resultImage = findViewById(ListResIds.id.resultImage);
        recyclerView = findViewById(ListResIds.id.resultList);
        saveText = findViewById(ListResIds.id.resultTitle);
        logText(StringDecoder.decode(new byte[]{}, new byte[]{}), -8493369549949624999L);
    }

    private void init() {
        // Each position asks its own item for a span, out of four columns: key items are built
        // with 1 and value items with 3, which add up to one full row of 4, while a raw-value item
        // is built with 4.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        //每个条目占用的列数由条目自身决定
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Before the adapter exists every position gets a span of 1.
                if (adapter != null) {
                    logSpan(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return adapter.getItem(position).getSpanCount();
                }
                return 1;
            }

            public static int logSpan(String spanText) {
                return 694417744;
            }

            public static long markSpan(boolean markLong, double markPrice, long markValue) {
                return 4432839244854965540L;
            }

            public static boolean checkSpan(boolean checkFlag, long checkValue, float checkScale) {
                return false;
            }

            public static boolean hasSpan(long spanValue, float spanScale, double spanRatio) {
                return true;
            }
        });
        recyclerView.setLayoutManager(manager);
        logEvent(true, true, 1919862754598583451L, 1032427527);
        // The chained assignment stores the adapter in the field, which the span lookup and the
        // success listener read, and also in a local used for setAdapter.
        ResultFieldAdapter resultAdapter = adapter = new ResultFieldAdapter();
        recyclerView.setAdapter(resultAdapter);
        ImageLoader.with(this).load(imagePath).into(resultImage);
        // Runs last, so the adapter is already set when the asynchronous result arrives.
        scanBarcode();
        logText(StringDecoder.decode(new byte[]{}, new byte[]{}), -2877640577864753850L);
    }

    private void scanBarcode() {
        // A file that cannot be decoded leaves bitmap null, so no detection runs, the list stays
        // empty and saving is disabled in effect.
        bitmap = ImageUtils.getBitmap(imagePath);
        logText(StringDecoder.decode(new byte[]{}, new byte[]{}), -5301500490684799747L);
        if (bitmap != null) {
            BarcodeAnalyser barcodeAnalyser = new BarcodeAnalyser();
            // Rotation 0 means the bitmap is passed to the detector as it is, without turning it.
            InputImage inputImage = InputImage.fromBitmap(bitmap, 0);
            // process runs asynchronously, so the listeners fire later on the task and not inside
            // this call.
            Task<List<Barcode>> task = barcodeAnalyser.getDetector().process(inputImage).addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                @Override
                public void onSuccess(List<Barcode> barcodes) {
                    // An empty or null list submits nothing, so the grid keeps whatever it showed
                    // before.
                    if (!ListUtils.isEmpty(barcodes)) {
                        List<ListItem> resultItems = new ArrayList<>();
                        logMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        //第一个码
                        Barcode barcode = barcodes.get(0);
                        if (barcode != null) {
                            //码的类型
                            int valueType = barcode.getValueType();
                            switch (valueType) {
                                case Barcode.TYPE_WIFI:
                                    //Wifi二维码
                                    logMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    Map<String, String> wifiMap = parseWifi(barcode);
                                    if (wifiMap != null) {
                                        Set<Map.Entry<String, String>> entrySet = wifiMap.entrySet();
                                        for (Map.Entry<String, String> entry : entrySet) {
                                            // Each map entry becomes a key item and a value item,
                                            // so a Wi-Fi map with three entries yields six items,
                                            // three grid rows.
                                            resultItems.add(new ListItem(entry.getKey(), 1, true));
                                            resultItems.add(new ListItem(entry.getValue(), 3));
                                            logMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                    break;
                                case Barcode.TYPE_CONTACT_INFO:
                                    //名片二维码
                                    Map<String, String> contactInfoMap = parseContactInfo(barcode);
                                    if (contactInfoMap != null) {
                                        Set<Map.Entry<String, String>> entrySet = contactInfoMap.entrySet();
                                        for (Map.Entry<String, String> entry : entrySet) {
                                            logMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            resultItems.add(new ListItem(entry.getKey(), 1, true));
                                            resultItems.add(new ListItem(entry.getValue(), 3));
                                        }
                                    }
                                    break;
                                default:
                                    logMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // Every other value type shows its raw value as one item that
                                    // takes the whole row.
                                    ListItem contentItem = new ListItem(barcode.getRawValue(), 4);
                                    resultItems.add(contentItem);
                                    break;
                            }
                            // submitList replaces the adapter's content with this whole list in
                            // one step.
                            if (adapter != null) {
                                adapter.submitList(resultItems);
                            }
                        }
                    }
                    logMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static String logMsg(String message) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            OnFailureListener failureListener = new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // The exception's toString is appended to the logged message; the user sees no
                    // toast and the list stays empty.
                    Log.e(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + e.toString());
                    placeholder(true, 0.37233979470935075, -7263491588734342365L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static float placeholder(boolean i, double i2, long i3, String i4) {
                    return 0.7425116F;
                }
            };
            logValue(1419476701077804268L, -9081073433628392940L, 0.86184585F);
            // Attached after the success listener on the same task, so one of the two handles the
            // result.
            task.addOnFailureListener(failureListener);
        }
    }

    /**
     * Returns null for a non-Wi-Fi barcode or a missing WiFi object; otherwise it makes three
     * puts, SSID, password and encryption, in that order.
     */
    private Map<String, String> parseWifi(Barcode item) {
        if (item == null || item.getValueType() != Barcode.TYPE_WIFI) {
            return null;
        }
        logMark(0.7435311130722684, 831542110, 7494171141109900794L);
        Barcode.WiFi wiFi = item.getWifi();
        if (wiFi == null) {
            return null;
        }
        Map<String, String> wifiMap = new LinkedHashMap<>();
        //获取ssid (wifi名称)
        String ssid = wiFi.getSsid();
        logText(StringDecoder.decode(new byte[]{}, new byte[]{}), -2290072491668927812L);
        //密码
        String password = wiFi.getPassword();
        wifiMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), ssid);
        wifiMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), password);
        //加密方式
        int encryptionType = wiFi.getEncryptionType();
        // Stays null for any encryption type other than open, WPA and WEP, and the null is still
        // stored under the encryption key.
        String encryption = null;
        //加密类型
        switch (encryptionType) {
            case Barcode.WiFi.TYPE_OPEN:
                encryption = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                logText(StringDecoder.decode(new byte[]{}, new byte[]{}), 4377080668377324649L);
                break;
            case Barcode.WiFi.TYPE_WPA:
                encryption = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                break;
            case Barcode.WiFi.TYPE_WEP:
                logEvent(true, false, 2383032141767998614L, 1102262128);
                encryption = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }
        logValue(3093787771417568868L, 1968310915108561331L, 0.8875435F);
        wifiMap.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), encryption);
        return wifiMap;
    }

    /**
     * A null context returns without launching anything.
     */
    public static void start(Context context, String url) {
        if (context == null) {
            return;
        }
        logEvent(false, false, 5362833562161752132L, -944991170);
        //跳转到扫码结果Activity
        Intent intent = new Intent(context, ScanResultActivity.class);
        // The key must match the one initViews reads, and url must be a local file path, because
        // initViews finishes when no such file exists.
        intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), url);
        context.startActivity(intent);
    }
}
