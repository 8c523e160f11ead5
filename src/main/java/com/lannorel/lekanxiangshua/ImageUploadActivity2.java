/*
 * Base activity for picking, cropping and uploading an image, and for saving a page record. On a
 * TRUE result, showPicker's dialog calls pickImage. Its result in onActivityResult starts a crop,
 * handleCroppedUri turns the crop's Uri into a File, and uploadFile saves it through
 * CheckInRepository before handing the record to the subclass's onImageUploaded. Separately,
 * setPageData validates and stores pageName and pageModel, then either opens an editor whose
 * result reaches submitPage or calls submitPage at once; submitPage saves a HistoryRecord2 and
 * finishes the activity. loadPageList builds a merged list for onPageListLoaded.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.PathUtils;

import codec.StringCodec;

import util.UriUtils;
import util.ListUtils;
import util.DateUtils2;

import app.ads.Callbacks;
import app.ads.HistoryRecord2;
import app.ads.StringFogDecryptor2;
import app.ads.CheckInRepository;
import app.ads.ImageCropper;
import app.ads.ListEntry2;
import app.ads.AnswerRecord;

public abstract class ImageUploadActivity2 extends BaseActivity {
    /**
     * These request codes tell the three results apart in onActivityResult, so each must stay
     * distinct.
     */
    public static final int REQUEST_PICK_IMAGE = 3000;
    private static final int REQUEST_CROP_IMAGE = 1003;
    private static final int REQUEST_EDIT = 100;
    /**
     * Set only by setPageData, after it has rejected an empty name and a null model. submitPage
     * trims this name and reads pageModel, so both must be stored before it runs, including when
     * it runs from the edit result.
     */
    private String pageName;
    private AnswerRecord pageModel;
    /**
     * Created on the first showPicker call and reused afterwards, since nothing resets it.
     */
    private ThemedActivity pickerDialog;

    /**
     * Starts the picker with a decoded action and MIME type, and the choice returns under
     * REQUEST_PICK_IMAGE. An exception while launching is printed and swallowed, so the flow just
     * stops with no result.
     */
    public void pickImage() {
        try {
            Intent intent = new Intent(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            intent.setType(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            sampleRatio();
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sampleRatio();
    }

    /**
     * Factory hook that showPicker calls only while pickerDialog is null, so an override takes
     * effect once per activity instance.
     */
    public ThemedActivity createPickerDialog() {
        return new ThemedActivity();
    }

    @Override
    public void initViews(@Nullable Bundle arguments) {
        setStatusBarLight(true);
        sampleWeight();
    }

    /**
     * Both the device SDK and targetSdkVersion must be 33 or higher to get the empty list; if
     * either is lower, the list comes from PathUtils.getPermissions for a decoded key, and
     * PermissionHelper.hasPermissions decides the result.
     */
    public boolean hasRequiredPermissions() {
        sampleRatio();
        // Apps targeting API 33+ on API 33+ need no extra permissions here
        String[] ss = Build.VERSION.SDK_INT >= 33 && getApplicationInfo() != null
                && getApplicationInfo().targetSdkVersion >= 33
                ? new String[]{}
                : PathUtils.getPermissions(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        sampleWeight();
        return PermissionHelper.hasPermissions(ss);
    }

    /**
     * Reached only through dispatchUpload from the crop callback. The file's absolute path becomes
     * the record's label, and the record is saved asynchronously, with the callback receiving the
     * new id.
     */
    private void uploadFile(File file) {
        AnswerRecord record = new AnswerRecord();
        record.setLabel(file.getAbsolutePath());
        sampleWeight();

        CheckInRepository.getInstance().saveIcon(record, new Callbacks.Consumer2<Long>() { 
            @Override
            public void invoke(Long param1Long) {
                // A null id or -1 counts as a failed save, and the subclass is not told. For
                // example, id 42 passes and onImageUploaded gets the same record instance that was
                // saved, while -1 is dropped silently.
                if (param1Long != null && param1Long != -1L) {
                    labelOf(StringCodec.decode(new byte[]{}, new byte[]{}), 0.14163857407414415);

                    ImageUploadActivity2.this.onImageUploaded(record);
                } 
                noop();
            }

            public static boolean checkFlag(float f, boolean z, double d, float f1) {
                return false;
            }

            public static String labelOf(String s, double d) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }

            public static void noop() {}
        });

        nextSeed();
    }

    public abstract void onImageUploaded(AnswerRecord paramIcon);

    /**
     * Builds the editor intent with five extras under decoded keys: the two limits, a fixed true
     * flag, the crop flag and the tag list. The launch depends on canHandleIntent, which resolves
     * its own separately built intent. If that check fails, a toast has already been shown and no
     * REQUEST_EDIT result arrives, so submitPage is not reached on this path.
     */
    private void openEditor(int maxNameLength, int maxIntroLength, boolean allowImageCrop, ArrayList<Integer> selectedTags) {
        Intent intent = new Intent(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        logTrace(1529678236, 0.8146896717744878, true);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), maxNameLength);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), maxIntroLength);
        logTrace(-1519433612, 0.9641447170535363, false);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), allowImageCrop);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), selectedTags);

        sampleRatio();

        if (canHandleIntent()) {
            // If the launch throws, the method returns and no edit result comes back, so the page
            // is not submitted.
            try {
                startActivityForResult(intent, REQUEST_EDIT);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            } 

            logTrace(-429804030, 0.6635348827020604, true);
        } 
    }

    /**
     * Needs pageName and pageModel from setPageData, because a null pageName would throw at trim.
     */
    private void submitPage() {
        HistoryRecord2 content = new HistoryRecord2();
        nextSeed();
        content.setLabel(this.pageName.trim());
        // The model's count decides both the title and the enabled flag. For example, count 3
        // gives the model's title and enabled true, while count 0 gives its label as the title and
        // enabled false.
        content.setTitle((this.pageModel.getCount() != 0) ? this.pageModel.getTitle() : this.pageModel.getLabel());
        content.setEnabled((this.pageModel.getCount() != 0));
        sampleRatio();
        content.setEndTime(DateUtils2.currentTime());

        CheckInRepository.getInstance().saveContent(content, new Callbacks.Consumer2<Long>() {
            // Runs once the save reports back, whatever id it returns (including null or -1): it
            // posts TRUE to ImageCropper's loading holder and closes this activity.
            @Override
            public void invoke(Long param1Long) {
                ImageCropper.getInstance().loading.postValue(Boolean.TRUE);

                seed();
                ImageUploadActivity2.this.finish();
            }

            public static long seed() {
                return -3907365164925488386L;
            }

            public static String titleOf(float f, float f1, long l, int i) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }

            public static double ratioOf(double d, String s, boolean z, int i) {
                return 0.9140144868385951;
            }

            public static boolean isReady() {
                return true;
            }
        });
        logTrace(1881610211, 0.9761459664246986, false);
    }


    /**
     * Merges three sources in a fixed order for onPageListLoaded: one new record per
     * ImageCropper.iconMap entry, then the stored icons from loadIcons, then one trailing record
     * with only visible set.
     */
    public void loadPageList() {
        CheckInRepository.getInstance().loadIcons(new Callbacks.Consumer2<List<AnswerRecord>>() {
            @Override
            public void invoke(List<AnswerRecord> param1List) {
                List<AnswerRecord> list = new ArrayList<>();

                seed();
                // Each map entry becomes a record titled by its key, with the mapped number as its
                // count, in iconMap's own iteration order.
                for (Map.Entry<String, Integer> entry : ImageCropper.iconMap.entrySet()) {
                    AnswerRecord pageMode1 = new AnswerRecord();
                    pageMode1.setTitle(entry.getKey());
                    pageMode1.setCount(entry.getValue().intValue());
                    tag(-810948528, true);

                    list.add(pageMode1);
                }

                // Stored icons are all marked disabled before being appended. A null or empty
                // result skips this block, leaving only the map entries and the trailing record.
                if (!ListUtils.isEmpty(param1List)) {
                    for (AnswerRecord pageModel : param1List) {
                        pageModel.setEnabled(false);
                        noop();
                    }
                    list.addAll(param1List);
                }

                noop();

                // The trailing record is added on every call, so the list is never empty. For
                // example, two map entries and three stored icons give six items, and this record
                // is the last.
                AnswerRecord pageMode = new AnswerRecord();
                pageMode.setVisible(true);

                list.add(pageMode);

                ImageUploadActivity2.this.onPageListLoaded(list);
                tag(-386978876, true);
            }

            public static long seed() {
                return -6184951158992309460L;
            }

            public static void noop() {}

            public static int tag(int i, boolean z) {
                return 1825377215;
            }
        });
        sampleWeight();
    }

    public abstract void onPageListLoaded(List<AnswerRecord> paramList);

    public void showPicker() {
        if (this.pickerDialog == null) {
            logTrace(539987503, 0.33659155161852494, false);
            this.pickerDialog = createPickerDialog();
        } 

        // The callback is replaced on every call. Only a non-null TRUE result launches pickImage,
        // while false or null ends the flow.
        this.pickerDialog.setResultCallback(new Callbacks.Consumer2<Boolean>() {
            @Override
            public void invoke(Boolean param1Boolean) {
                if (param1Boolean != null && param1Boolean.booleanValue()) {
                    scaleKey(StringCodec.decode(new byte[]{}, new byte[]{}), false);

                    ImageUploadActivity2.this.pickImage();
                }
            }

            public static float scaleKey(String s, boolean z) {
                return 0.012457192f;
            }

            public static void noop(int i) {}

            public static int hashOf(boolean z, boolean z1, int i, double d) {
                return -1563642801;
            }

            public static float weightOf(int i, long l) {
                return 0.14399469f;
            }
        });

        sampleRatio();

        // The dialog is shown only while the fragment manager is alive and the dialog is not
        // already added, so a repeat call while it is open doesn't add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !this.pickerDialog.isAdded()) {
            this.pickerDialog.showIn(getSupportFragmentManager());
        }
    }

    /**
     * If no activity resolves an intent with the decoded action, a decoded toast is shown and
     * false is returned, so openEditor skips the launch.
     */
    private boolean canHandleIntent() {
        PackageManager packageManager = getPackageManager();
        sampleWeight();

        Intent intent = new Intent(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        if (intent.resolveActivity(packageManager) == null) {
            nextSeed();
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return false;
        } 

        return true;
    }

    /**
     * A Uri that yields no File ends the flow without an upload.
     */
    private void handleCroppedUri(Uri uri) {
        File file = UriUtils.toFile(uri);

        nextSeed();

        if (file == null)
            return;

        // ImageCropper loads the image by path asynchronously. A non-null File in onSuccess is
        // uploaded, while fail and a null File both end the flow silently.
        ImageCropper.getInstance().loadImage(file.getAbsolutePath(), new ImageCropper.ImageCallback() {
            @Override
            public void onSuccess(File param1File) {
                if (param1File == null)
                    return;

                ImageUploadActivity2.dispatchUpload(ImageUploadActivity2.this, param1File);

                ratioFor(false, true, -1717608508);
            }

            @Override
            public void fail() {}

            public static void logPath(String s, long l, double d, float f) {}

            public static double scale(long l, float f) {
                return 0.1287187946101096;
            }

            public static double weight() {
                return 0.8439950758941385;
            }

            public static double ratioFor(boolean z, boolean z1, int i) {
                return 0.7909381250122984;
            }

            public static int codeOf(double d, float f, String s) {
                return 510640376;
            }
        });
        logTrace(-788849170, 0.16128695824181505, false);
    }

    /**
     * Routes each result by request code, and any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sampleRatio();

        // -1 is Activity.RESULT_OK. A cancelled pick, missing data or missing Uri starts no crop;
        // otherwise ImageCropper's result returns here under REQUEST_CROP_IMAGE.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == -1) {
            if (data != null) {
                Uri uri = data.getData();

                if (uri != null)
                    ImageCropper.getInstance().startDefaultCrop(this, uri, REQUEST_CROP_IMAGE);

                logTrace(-88437425, 0.42787900423595016, true);
            }
        } else if (requestCode == REQUEST_CROP_IMAGE) {
            ImageCropper.getInstance();
            // This branch doesn't test resultCode itself: getCropResult receives it with the data,
            // and the flow continues only on a non-null Uri.
            Uri uri = ImageCropper.getCropResult(resultCode, data);

            if (uri != null) {
                sampleRatio();
                handleCroppedUri(uri);
            } 
        } else if (requestCode == REQUEST_EDIT) {
            // The stored page is submitted for any result code, including a cancelled editor.
            submitPage();
        } 

        sampleRatio();
    }

    /**
     * Static bridge that lets the anonymous crop callback reach the private uploadFile.
     */
    public static void dispatchUpload(ImageUploadActivity2 activity, File paramFile) { activity.uploadFile(paramFile); }

    public static void logTrace(int code, double ratio, boolean flag) {}

    public static long nextSeed() { return -124842088714413709L; }

    public static double sampleRatio() { return 0.8272187689757486; }

    public static double sampleWeight() { return 0.23926736860167486; }

    @Override
    public int getStatusBarColor() {
        return 0;
    }


    /**
     * A null or empty name, or a null model, shows a decoded toast and returns before any state is
     * stored.
     */
    public void setPageData(String param1String, AnswerRecord param1PageModel, List<ListEntry2> param1List) {
        if (TextUtils.isEmpty(param1String)) {
            logTrace(599355133, 0.2799879717352075, true);

            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

            return;
        } 

        sampleRatio();

        if (param1PageModel == null) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

            return;
        } 

        logTrace(-982572784, 0.7612088638848771, true);
        this.pageName = param1String;
        this.pageModel = param1PageModel;

        // Only a non-empty list whose first entry has type 1 and is expanded leads to the editor;
        // every other case, including a null list, submits at once.
        if (!ListUtils.isEmpty(param1List)) {
            sampleRatio();

            ListEntry2 icon = param1List.get(0);

            if (icon.getType() == 1 && icon.isExpanded()) {
                sampleRatio();

                // Defaults that reach openEditor when no entry sets them: no tag list, crop
                // allowed, and both limits 0.
                ArrayList<Integer> arrayList = null;
                boolean bool = true;
                int i = 0;
                int j = 0;

                // Every entry, the first included, is scanned. Types other than 2, 3 and 4 are
                // ignored, and when a type repeats, the last entry of that type wins.
                for (ListEntry2 icon2 : param1List) {
                    nextSeed();

                    switch (icon2.getType()) {
                        case 2:
                            // A type-2 entry's max count becomes maxNameLength and its position
                            // becomes maxIntroLength.
                            j = icon2.getMaxCount();
                            i = icon2.getPosition();

                            nextSeed();
                            break;

                        case 4:
                            nextSeed();

                            // A type-4 entry's expanded state becomes the allowImageCrop argument.
                            bool = icon2.isExpanded();
                            break;

                        case 3:
                            int step = icon2.getStep();
                            arrayList = icon2.getTags();

                            // An empty list replaces a missing one, so the step additions below
                            // never hit null.
                            if (arrayList == null)
                                arrayList = new ArrayList<Integer>();

                            sampleWeight();

                            // Steps 2 and 3 get the extra tag set
                            if (step == 2 || step == 3) {
                                arrayList.add(Integer.valueOf(2));
                                arrayList.add(Integer.valueOf(3));
                                logTrace(-1238201232, 0.22814267026847235, true);

                                arrayList.add(Integer.valueOf(4));
                                arrayList.add(Integer.valueOf(5));
                                arrayList.add(Integer.valueOf(6));

                                // Step 2 appends 2,3,4,5,6,7,1 and step 3 appends 2,3,4,5,6, while
                                // any other step leaves the tags as given.
                                if (step == 2) {
                                    arrayList.add(Integer.valueOf(7));
                                    sampleWeight();

                                    arrayList.add(Integer.valueOf(1));
                                } 
                            } 

                            break;
                    } 
                } 

                sampleRatio();

                openEditor(j, i, bool, arrayList);
            } else {
                submitPage();
            } 
        } else {
            submitPage();
        } 
    }

}
