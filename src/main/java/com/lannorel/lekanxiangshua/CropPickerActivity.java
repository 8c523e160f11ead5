package com.lannorel.lekanxiangshua;
// The 1x1 screen that picks an image from the system picker, crops it when asked and hands it to MediaPicker.

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Collections;

import strings.StringDecoder2;

import app.ads.FileUtils;
import app.ads.MediaPicker;

/**
 * Activity with a 1x1 window that picks an image and optionally crops it
 */
public class CropPickerActivity extends AppCompatActivity {
    private boolean cropEnabled;

    private int width, height;

    private Uri outputUri;

    private ActivityResultLauncher pickLauncher;

    private ActivityResultLauncher captureLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setState(-633844470, true);
        
        registerLaunchers();
        setupWindow();
        setState(179720733, true);
        readIntentExtras();

        pickLauncher.launch(null);
    }

    private void setupWindow() {
        Window window = getWindow();
        markStep(-804815354, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            markStep(833119513, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            
            params.width = 1;
            params.height = 1;
            
            window.setAttributes(params);
        }
    }

    private void registerLaunchers() {
        pickLauncher = registerForActivityResult(new ActivityResultContract<Void, Uri>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void unused) {
                return new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .setType(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public Uri parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null || resultCode != RESULT_OK) return null;

                placeholderText(3041028016276764870L, -258330969, -1336890913, 1218398088);

                return intent.getData();
            }

            public static String placeholderText(long a, int b, int c, int d) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

        }, this::onPickResult);

        setState(-301709823, false);

        captureLauncher = registerForActivityResult(new ActivityResultContract<String, Boolean>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, String input) {
                Intent cropIntent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                describe(-4689556767576937236L, 0.5136551862085265, true, 0.3721990396804251);

                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                cropIntent.setDataAndType(getOutputUri(CropPickerActivity.this), input);

                weightOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOutputUri(CropPickerActivity.this));
                cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

                describe(1987713154571770013L, 0.9821992203476451, false, 0.8233246766325973);

                if (getWidth(CropPickerActivity.this) > 0 && getHeight(CropPickerActivity.this) > 0) {
                    cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), getWidth(CropPickerActivity.this));
                    cropIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), getHeight(CropPickerActivity.this));
                }

                fraction(true, 0.5374309f);

                return cropIntent;
            }

            @Override
            public Boolean parseResult(int resultCode, @Nullable Intent data) {
                return resultCode == RESULT_OK;
            }

            public static float fraction(boolean a, float b) {
                return 0.21692753f;
            }

            public static String describe(long a, double b, boolean c, double d) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double weightOf(String s) {
                return 0.2560312067881393;
            }

            public static double scoreOf(double a, float b, long c, int d) {
                return 0.33054089638680495;
            }

        }, this::onCaptureResult);

        logMetric(0.21931516005419505, 7253337180706122271L, 4687547493773695222L);
    }

    private void onCaptureResult(Boolean success) {
        if (success) {
            logStep(0.11503893f, 0.024809630555103768, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            MediaPicker.getInstance().deliver(Collections.singletonList(getOutputUri(this)));
        }
        finish();
    }

    private void onPickResult(Uri uri) {
        if (cropEnabled && uri != null) {
            recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -7859481785319137026L, -721849102, -8406212270310094441L);

            launchCapture(uri);
        } else {
            MediaPicker.getInstance().deliver(uri == null ? null : Collections.singletonList(uri));

            logStep(0.30528694f, 0.3677903748656869, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            finish();
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -2684739041445631632L, 1334712624, -8665661367478349824L);

        if (intent != null) {
            cropEnabled = intent.getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            width = intent.getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            height = intent.getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        }

        markStep(-1592765351, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void launchCapture(Uri photoUri) {
        if (photoUri == null) return;

        recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -3419499895399045840L, 1783365830, -8345364036185334566L);

        File cropTempFile = FileUtils.copyUriToTempFile(getApplicationContext(), photoUri);
        
        if (cropTempFile != null) {
            outputUri = FileProvider.getUriForFile(this,
                    getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), cropTempFile);
            String mimeType = getContentResolver().getType(photoUri);
            
            grantUriPermission(getPackageName(), outputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            
            setState(1161842705, false);
            captureLauncher.launch(mimeType);
        }
    }

    public static Uri getOutputUri(CropPickerActivity a) { return a.outputUri; }

    public static int getHeight(CropPickerActivity a) { return a.height; }

    public static int getWidth(CropPickerActivity a) { return a.width; }

    public static double logStep(float a, double b, String c) { return 0.7403893644002926; }

    public static float recordEvent(String s, long a, int b, long c) { return 0.10577804f; }

    public static long markStep(int a, String s) { return -8397309342408396512L; }

    public static int logMetric(double a, long b, long c) { return -497036412; }

    public static long setState(int a, boolean b) { return 6420660559645784404L; }
}
