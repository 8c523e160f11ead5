/*
 * Shows a chosen photo with location markers, can upload it to a server endpoint picked by source
 * type, and saves the photo and its marker rectangles to local storage. initViews reads the intent
 * extras and a cached location list, binds the views and click listeners, then calls init to draw
 * the bitmap, markers, count and hint. In random-count mode a guide dialog appears after one
 * second; confirming it checks the token and then posts the image. The returned location list
 * replaces the current one and init runs again. The submit button writes one record plus one Slot
 * per location on an IO thread, and the submitted flag blocks repeat saves until the next upload
 * result clears it.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import codec.StringDecoder2;

import util.StringUtils;
import util.DateUtils2;

import annotations.ParamHint;

import ui.ViewUtils;

import app.ads.KeyValue;
import app.ads.ApiManager;
import app.ads.ResultObserver;
import app.ads.ResultListener2;
import app.ads.CachedRecord;
import app.ads.PopupAnchor;
import app.ads.ServiceRegistry;
import app.ads.UrlPostService;
import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.AdConfigBuilder;
import app.ads.ObjectCache2;
import app.ads.DataManager2;
import app.ads.Slot;
import app.ads.DisplayUtils3;
import app.ads.TokenManager;
import app.ads.AdListeners;

import eventbus.EventBusProvider;

public class ImageUploadActivity extends BaseActivity {

    private ImageView photoView;
    private ConstraintLayout rootLayout;
    private String imagePath;
    /**
     * Defaults to -1 when the intent lacks the extra; only 1201–1204 select a hint and an upload
     * path, and any other value leaves the hint as laid out and skips the upload request.
     */
    private int sourceType;
    private NumberedPhotoView markerView;
    private LinearLayout submitButton;
    private TextView hintText;
    private TextView exitText;
    private LinearLayout backButton;
    private TextView skipButton;
    private TextView countText;
    /**
     * Number shown in countText: the size of locations when a list exists, otherwise 1..100 in
     * random mode or 0.
     */
    private int locationCount;
    /**
     * Filled from ObjectCache2 at start and replaced by each upload result's list; may stay null,
     * which every reader here checks before iterating.
     */
    private List<LocationBean> locations;
    /**
     * Besides choosing a random count, this schedules the guide dialog in init; applyUploadResult
     * clears it so a rerun of init does neither.
     */
    private boolean useRandomCount;
    /**
     * Saved into the record's order field as 1 for true and 0 for false.
     */
    private boolean fromCamera = false;
    /**
     * Set true only after a successful local save; applyUploadResult resets it so a new result can
     * be saved again.
     */
    private boolean submitted;
    private ConfirmDialog2 loadingDialog9;
    private InfoDialog resultDialog;
    private LinkDialogFragment guideDialog;
    /**
     * Created on the first photo tap and reused for later taps.
     */
    private PopupAnchor imageLoader;
    private static final String simpleName = ImageUploadActivity.class.getSimpleName();

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_image_upload;
    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle bundle) {
        // The light status bar flag needs API 23; layout-fullscreen lets the content draw under
        // the status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Without an intent, the fields keep their defaults: a null path, source type 0, and both
        // flags false.
        if (getIntent() != null) {
            imagePath = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            sourceType = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
            useRandomCount = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
            trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            fromCamera = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        }
        Object data = ObjectCache2.getInstance().getValue(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The instanceof test handles a missing or non-list cache value; list elements are not
        // checked, so a wrong element type would only fail later when the list is iterated as
        // LocationBean.
        if (data instanceof List) {
            locations = (List<LocationBean>) data;
        }
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Views must be bound before init, because init writes to countText, hintText and
        // markerView.
        bindViews();
        bindClickListeners();
        init();
    }

    private void init() {
        // The bitmap is replaced only when the path is non-empty and decodes; otherwise the marker
        // view keeps whatever image it already had.
        if (!StringUtils.isEmpty(imagePath)) {
            trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String message = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + imagePath;
            Bitmap bitmap = ImageUtils.getBitmap(imagePath);
            if (bitmap != null) {
                if (markerView != null) {
                    String widthMsg = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + bitmap.getWidth();
                    trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    String heightMsg = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + bitmap.getHeight();
                    markerView.setImageBitmap(bitmap);
                }
            }
        }
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (markerView != null) {
            // Passed through even when null, so a rerun with a null list clears or keeps the
            // markers as the view decides.
            markerView.setLocationBeanList(locations);
        }
        if (locations != null) {
            locationCount = locations.size();
        } else {
            trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // nextInt(100) yields 0..99, so the count is 1..100; for example, a draw of 0 shows 1
            // and a draw of 99 shows 100.
            if (useRandomCount) {
                locationCount = new Random().nextInt(100) + 1;
                trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                locationCount = 0;
            }
        }
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        countText.setText("" + locationCount);
        String hintContent = null;
        // Same source-type grouping as buildAndUpload: 1201/1202 use the primary hint, 1203/1204
        // the secondary one, and other types leave hintContent null so the text is untouched.
        switch (sourceType) {
            case 1201:
            case 1202:
                trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                hintContent = getString(ResourceIds.StringResourceIds.upload_hint_primary);
                break;
            case 1203:
            case 1204:
                trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                hintContent = getString(ResourceIds.StringResourceIds.upload_hint_secondary);
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(hintContent)) {
            trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            hintText.setText(hintContent);
        }
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The inherited handler is created on first need from the main thread, where init runs.
        // Because applyUploadResult clears useRandomCount before calling init, the guide is only
        // scheduled from the first init.
        if (useRandomCount) {
            if (handler == null) {
                handler = new Handler();
            }
            // Runs showGuideDelayed on the main thread after 1000 ms; the post is not removed in
            // onDestroy here.
            handler.postDelayed(() -> showGuideDelayed(), 1000);
        }
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void bindViews() {
        photoView = findViewById(ResourceIds.IdsB.iv_photo);
        rootLayout = findViewById(ResourceIds.IdsB.cl_root);
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        exitText = findViewById(ResourceIds.IdsB.tv_exit);
        markerView = findViewById(ResourceIds.IdsB.marker_view);
        countText = findViewById(ResourceIds.IdsB.tv_count);
        backButton = findViewById(ResourceIds.IdsB.ll_back);
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        submitButton = findViewById(ResourceIds.IdsB.ll_submit);
        hintText = findViewById(ResourceIds.IdsB.tv_hint);
        skipButton = findViewById(ResourceIds.IdsB.tv_skip);
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void bindClickListeners() {
        // Photo opens the popup, skip and exit post an event and close, back only closes, and
        // submit saves locally.
        ViewUtils.setOnClick(photoView, () -> onPhotoClick());
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(skipButton, () -> onSkipClick());
        ViewUtils.setOnClick(exitText, () -> onExitClick());
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(backButton, () -> closePage());
        ViewUtils.setOnClick(submitButton, () -> saveAndSubmit());
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void closePage() {
        finish();
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void onPhotoClick() {
        loadPhoto();
    }

    private void onSkipClick() {
        // Posts a KeyValue with a null value so listeners of this key learn the page was skipped
        // before it finishes.
        EventBusProvider.getInstance().post(new KeyValue(StringDecryptor3.decode(new byte[]{}, new byte[]{}), null));
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    private void onExitClick() {
        // Same pattern as onSkipClick, but with its own key, so listeners can tell exit from skip.
        EventBusProvider.getInstance().post(new KeyValue(StringDecryptor3.decode(new byte[]{}, new byte[]{}), null));
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    private void loadPhoto() {
        try {
            // Lazy creation keeps a single popup per activity; any exception from creating or
            // showing it is printed and the tap is ignored.
            if (imageLoader == null) {
                trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                imageLoader = new PopupAnchor(this);
            }
            imageLoader.show(photoView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * These static bridges let the anonymous listeners below call this activity's private methods.
     */
    public static void triggerProgressDialog(ImageUploadActivity activity) {
        activity.showProgressDialog();
    }

    public static void triggerCheckAndUpload(ImageUploadActivity activity) {
        activity.checkAndUpload();
    }

    private void checkAndUpload() {
        // The dialog opens before the token check and is released by the error branch, by
        // applyUploadResult or by showUploadError.
        showEmptyDialog();
        // With an expired token, a new one is fetched first and the upload starts only in success;
        // an unexpired token uploads at once.
        if (TokenManager.getInstance().isTokenExpired(3)) {
            trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            TokenManager.getInstance().fetchToken(3, new ResultListener2() {
                @Override
                public void error() {
                    // A token failure only releases resources and does not start the upload or
                    // show an error.
                    ImageUploadActivity.this.releaseResources();
                    tokenWeight();
                }

                @Override
                public void success() {
                    triggerUpload(ImageUploadActivity.this);
                    tokenWeight();
                }

                public static double tokenWeight() {
                    return 0.29782692919570086;
                }
            });
        } else {
            buildAndUpload();
        }
    }

    public static void triggerUpload(ImageUploadActivity activity) {
        activity.buildAndUpload();
    }

    /**
     * Built once and reused; the checks avoid showing on a destroyed fragment manager, which would
     * throw, and adding the same fragment twice.
     */
    private void showProgressDialog() {
        if (loadingDialog9 == null) {
            trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadingDialog9 = new ConfirmDialog2();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog9.isAdded()) {
            loadingDialog9.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void buildAndUpload() {
        // The image file is turned into a string by DisplayUtils3 and sent as the single property
        // of a JSON body.
        String base64Image = DisplayUtils3.convertString(imagePath);
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JsonObject json = new JsonObject();
        json.addProperty(StringDecryptor3.decode(new byte[]{}, new byte[]{}), base64Image);
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse(StringDecryptor3.decode(new byte[]{}, new byte[]{})));
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String apiPath = null;
        // Only 1201–1204 give an endpoint; for any other source type apiPath stays null and the
        // request is not sent.
        switch (sourceType) {
            case 1201:
            case 1202:
                apiPath = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                break;
            case 1203:
            case 1204:
                apiPath = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
        }
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!StringUtils.isEmpty(apiPath)) {
            requestUpload(apiPath, body);
        }
    }

    private void requestUpload(String apiPath, RequestBody body) {
        // Posts the body to the chosen path; the transformer from ApiManager routes the parsed
        // LocationResult to onData, or a code and message to onFailure.
        UrlPostService loginService = ApiManager.createService(UrlPostService.class);
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loginService.postToUrl(apiPath, body).compose(ApiManager.getInstance().createTransformer(new ResultObserver<LocationResult>() {
            @Override
            public void onData(LocationResult result) {
                // Goes through the static bridge to applyUploadResult, which replaces locations
                // and redraws.
                deliverUploadResult(ImageUploadActivity.this, result);
            }

            @Override
            public void onFailure(int code, String message) {
                // Goes through the static bridge to showUploadError, which shows a toast and the
                // result dialog.
                onUploadFailure(ImageUploadActivity.this, code, message);
                failureMark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.07891929F);
            }

            public static void failureMark(String text, float value) {
            }
        }));
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void applyUploadResult(LocationResult result) {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Sends a fixed headline to uploadImage, which acts only when the third and ninth services
        // allow it.
        uploadImage(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        // Both flags are cleared before init, so init neither posts the guide again nor draws a
        // random count, and the new result can be saved even if an earlier one was.
        useRandomCount = false;
        submitted = false;
        // A null result keeps the old locations and skips the redraw, but resources are still
        // released below.
        if (result != null) {
            locations = result.getLocationList();
            init();
        }
        releaseResources();
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void showUploadError(int code, String message) {
        // The toast joins two fixed strings with the failure code and message, for example a code
        // of 500 and a message of "timeout".
        ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}) + code + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + message);
        releaseResources();
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The result dialog is shown only after the toast and after resources are released.
        showResultDialog();
    }

    private void showGuideDialog() {
        // The dialog and its listener are created once, so later calls reuse the same listener.
        if (guideDialog == null) {
            trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            guideDialog = new LinkDialogFragment();
            guideDialog.setListener(new LinkDialogFragment.DialogListener() {
                @Override
                public void onConfirm() {
                    // Confirm starts the token check and upload only when an image path exists;
                    // with no path the tap does nothing.
                    if (!StringUtils.isEmpty(getImagePath(ImageUploadActivity.this))) {
                        guideRatio(3623328976827574696L, 0.44568712F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        triggerCheckAndUpload(ImageUploadActivity.this);
                    }
                }

                @Override
                public void onLinkClicked() {
                    // Following the link shows the progress dialog rather than uploading.
                    triggerProgressDialog(ImageUploadActivity.this);
                }

                @Override
                public void close() {
                    // Closing the dialog hands a fixed headline to uploadImage.
                    triggerUploadImage(ImageUploadActivity.this, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                }

                public static boolean guideFlag(float value) {
                    return false;
                }

                public static float guideRatio(long seed, float value, String text) {
                    return 0.55482936F;
                }

                public static String guideLabel(String text) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            });
        }
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The same guards as the other dialogs: no show after the fragment manager is destroyed
        // and no second add.
        if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void triggerUploadImage(ImageUploadActivity activity, String imagePath) {
        activity.uploadImage(imagePath);
    }

    private void showGuideDelayed() {
        showGuideDialog();
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * An empty headline returns at once. Otherwise the ninth service must exist and be enabled and
     * the third service must exist before a config with this headline is passed to onAdSkipped;
     * the listener ignores interaction changes.
     */
    private void uploadImage(String headline) {
        if (StringUtils.isEmpty(headline)) {
            return;
        }
        if (ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isEnabled()) {
            trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (ServiceRegistry.getThirdService() != null) {
                AdConfigBuilder config = new AdConfigBuilder(this);
                config.setHeadline(headline);
                ServiceRegistry.getThirdService().onAdSkipped(config, new AdListeners.InteractionListener() {
                    public static float adLevel() {
                        return 0.57337934F;
                    }

                    public static double adFactor() {
                        return 0.8181041660283721;
                    }

                    public static double adScale(int value) {
                        return 0.1495083473535911;
                    }

                    public static void adMark(boolean flag, long value) {
                    }

                    public static String adDescribe(double first, double second, boolean flag, int value) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onInteractionChanged(boolean resumed) {
                    }
                });
            }
        }
    }

    private void uploadPhotoQuietly() {
        // Builds a config from this activity and a fixed string and passes it to the third service
        // with a listener that does nothing.
        AdConfigBuilder config = new AdConfigBuilder(this, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ServiceRegistry.getThirdService().onAdSkipped(config, changed -> {
        });
    }

    /**
     * Lazy creation plus the same destroyed or already-added guards as the other dialogs.
     */
    private void showResultDialog() {
        if (resultDialog == null) {
            trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            resultDialog = new InfoDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !resultDialog.isAdded()) {
            resultDialog.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void saveAndSubmit() {
        String logMessage = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + imagePath;
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A missing path stops with a toast, and a repeat submit stops with the already-saved
        // toast, both before any dialog opens.
        if (StringUtils.isEmpty(imagePath)) {
            ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (submitted) {
            trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ToastUtils.showShort(getString(ResourceIds.StringResourceIds.already_saved));
            return;
        }
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        showEmptyDialog();
        // The record keeps the path as title, the source type as count, camera origin as order (1
        // or 0), and the formatted current time as subtitle.
        CachedRecord item = new CachedRecord();
        item.setTitle(imagePath);
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        item.setCount(sourceType);
        item.setOrder(fromCamera ? 1 : 0);
        String dateText = DateUtils2.format(System.currentTimeMillis(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        String dateMessage = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + dateText;
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        item.setSubtitle(dateText);
        // The database writes run on an IO thread; the result is handled in onSuccess or onFail.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Returns false when the create DAO is absent or an exception is thrown, so the
                // user sees the save-failed toast.
                if (DataManager2.getInstance().getCreateDao() != null) {
                    try {
                        // The returned row id becomes each Slot's parent id, which links the
                        // marker rows to this record.
                        long insertId = DataManager2.getInstance().getCreateDao().insert(item);
                        // Locations are read through the static bridge; when they are null only
                        // the record is written and the save still counts as a success.
                        if (getLocations(ImageUploadActivity.this) != null) {
                            taskStep(0.2418393411069154);
                            for (LocationBean location : (List<LocationBean>) getLocations(ImageUploadActivity.this)) {
                                Slot slot = new Slot();
                                slot.setParentId(insertId);
                                slot.setLeftOffset(location.getLeft());
                                taskStep(0.05816356860231475);
                                slot.setTopOffset(location.getTop());
                                // The right and bottom fields receive the location's width and
                                // height values as they are.
                                slot.setRightOffset(location.getWidth());
                                slot.setBottomOffset(location.getHeight());
                                taskStep(0.4321867653858582);
                                // Without a setting DAO, slots are skipped but the method still
                                // returns true.
                                if (DataManager2.getInstance().getSettingDao() != null) {
                                    DataManager2.getInstance().getSettingDao().insert(slot);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        taskScale(1737181383);
                        e.printStackTrace();
                    }
                }
                taskStep(0.6058548983698644);
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                // Resources are released whether the save worked or not, which closes out the
                // showEmptyDialog call made before the task.
                ImageUploadActivity.this.releaseResources();
                taskWeight(0.028970768087674514, -997086486376386815L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (null != result && result) {
                    // Marking the page as submitted makes the next submit tap show the
                    // already-saved toast instead of writing again.
                    setSubmitted(ImageUploadActivity.this, true);
                    ToastUtils.showShort(ImageUploadActivity.this.getResources().getString(ResourceIds.StringResourceIds.save_success));
                } else {
                    taskScale(-1865455043);
                    ToastUtils.showShort(ImageUploadActivity.this.getResources().getString(ResourceIds.StringResourceIds.save_failed));
                }
            }

            @Override
            public void onFail(Throwable error) {
                // Reached for throwables that escape doInBackground; exceptions caught inside it
                // return false and go to onSuccess instead.
                super.onFail(error);
                taskMark(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 0.6940477F, false);
                ImageUploadActivity.this.releaseResources();
                ToastUtils.showShort(ImageUploadActivity.this.getResources().getString(ResourceIds.StringResourceIds.save_failed));
            }

            public static int taskStep(double value) {
                return -1564462646;
            }

            public static double taskWeight(double value, long seed, String text) {
                return 0.5437556412915914;
            }

            public static void taskMark(String text, boolean first, float value, boolean second) {
            }

            public static double taskScale(int value) {
                return 0.7531139049237804;
            }
        });
        trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trace(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    /**
     * Returns the value it stores, so callers can use it inline.
     */
    public static boolean setSubmitted(ImageUploadActivity instance, boolean value) {
        instance.submitted = value;
        return value;
    }

    public static void deliverUploadResult(ImageUploadActivity instance, LocationResult result) {
        instance.applyUploadResult(result);
    }

    public static void onUploadFailure(ImageUploadActivity instance, int code, String message) {
        instance.showUploadError(code, message);
    }

    /**
     * Returns the raw list without copying it; callers cast the elements to LocationBean
     * themselves.
     */
    public static List getLocations(ImageUploadActivity instance) {
        return instance.locations;
    }

    public static String getImagePath(ImageUploadActivity instance) {
        return instance.imagePath;
    }

    /**
     * Ignores both arguments, and every call site in this class discards the returned string.
     */
    public static String trace(boolean enabled, String tag) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
