/*
 * Collects a new pet entry on one screen (a text, a picked image, a date from a wheel dialog and
 * four radio-group choices), saves it, then opens the publish screen. The radio listeners write
 * straight into fields, and the date dialog fills pickedYear, pickedMonth, pickedDay and
 * dateString through onDatePicked. submitPost reads all of these. Submission runs in order:
 * validation, date parsing, uri-to-file conversion, asynchronous image compression, then
 * PetDataManager.addPet, whose callback either shows a toast or moves on. The activity finishes
 * only after a usable id comes back.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import util.DateUtils2;
import util.UriUtils;

import ui.ViewUtils;

import app.ads.AppState;
import app.ads.Callbacks;
import app.ads.FileCacheManager;
import app.ads.MediaItem;
import app.ads.PetDataManager;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

/**
 * onImagePicked is overridden from ImagePickActivity and receives the result of the picker opened
 * by pickImage.
 */
public class AddPetActivity extends ImagePickActivity {

    private EditText contentInput;
    private ImageView imageView;
    private TextView dateLabel;
    private TextView submitButton;
    private RadioGroup modeRadioGroup;
    private RadioGroup statusRadioGroup;
    private RadioGroup toggleRadioGroup;
    private RadioGroup visibilityRadioGroup;
    
    /**
     * Stays null until a non-null picker result arrives, and submitPost stops while it is null.
     */
    private Uri selectedImageUri;

    /**
     * Holds 1 or 2 depending on rg_category and starts at 2, so a submit that never touches the
     * group stores 2.
     */
    private int category = 2;

    /**
     * These three flags start true and change only through their radio groups; any other checked
     * id leaves a flag as it was.
     */
    private boolean notifyEnabled = true;
    private boolean commentsEnabled = true;
    private boolean downloadAllowed = true;

    public DateWheelDialog datePickerDialog;
    /**
     * -1 means "no date picked". submitPost stops while any of the three is -1, and the values are
     * passed to showDate as the dialog's starting values.
     */
    public int pickedYear = -1;
    public int pickedMonth = -1;
    public int pickedDay = -1;

    /**
     * Set only by onDatePicked when all three parts are present, and later parsed into the
     * timestamp in submitPost.
     */
    private String dateString;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_add_pet;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViews();
        setupListeners();
    }

    @Override
    public String getTitleText() {
        return StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{  });
    }

    private void findViews() {
        contentInput = (EditText) findViewById(ResIds2.ViewIds.et_content);
        imageView = (ImageView) findViewById(ResIds2.ViewIds.iv_image);
        modeRadioGroup = (RadioGroup) findViewById(ResIds2.ViewIds.rg_category);
        statusRadioGroup = (RadioGroup) findViewById(ResIds2.ViewIds.rg_status);
        toggleRadioGroup = (RadioGroup) findViewById(ResIds2.ViewIds.rg_toggle);
        visibilityRadioGroup = (RadioGroup) findViewById(ResIds2.ViewIds.rg_visibility);
        dateLabel = (TextView) findViewById(ResIds2.ViewIds.tv_date);
        submitButton = (TextView) findViewById(ResIds2.ViewIds.tv_submit);
    }

    private void setupListeners() {
        ViewUtils.setOnClick(imageView, () -> onAvatarClick());

        ViewUtils.setOnClick(dateLabel, () -> onDateClick());

        ViewUtils.setOnClick(submitButton, () -> onSubmitClick());

        modeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two category button ids change the value; any other id leaves category
                // unchanged.
                if (checkedId == ResIds2.ViewIds.rb_category_one) {
                    category = 1;
                } else if (checkedId == ResIds2.ViewIds.rb_category_two) {
                    category = 2;
                }
            }
        });

        statusRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ResIds2.ViewIds.rb_status_on) {
                    notifyEnabled = true;
                } else if (checkedId == ResIds2.ViewIds.rb_status_off) {
                    notifyEnabled = false;
                }
            }
        });

        toggleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ResIds2.ViewIds.rb_toggle_on) {
                    commentsEnabled = true;
                } else if (checkedId == ResIds2.ViewIds.rb_toggle_off) {
                    commentsEnabled = false;
                }
            }
        });

        visibilityRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ResIds2.ViewIds.rb_visibility_on) {
                    downloadAllowed = true;
                } else if (checkedId == ResIds2.ViewIds.rb_visibility_off) {
                    downloadAllowed = false;
                }
            }
        });
    }

    /**
     * Without storage permission only the permission dialog is shown and the picker is not opened
     * on this tap.
     */
    private void onAvatarClick() {
        if (!hasStoragePermission()) {
            showPermissionDialog();
            return;
        }
        pickImage();
    }

    private void onDateClick() {
        showDatePicker();
    }

    private void onSubmitClick() {
        submitPost();
    }

    @Override
    public void onImagePicked(Uri uri) {
        // A null uri keeps both the previous selection and the image already shown.
        if (uri != null) {
            selectedImageUri = uri;
            imageView.setImageURI(selectedImageUri);
        }
    }

    public void showDatePicker() {
        // One dialog instance is reused across taps, but the listener is set again before each
        // show.
        if (datePickerDialog == null) {
            datePickerDialog = new DateWheelDialog();
        }
        datePickerDialog.setOnDateSelectedListener(new Callbacks.Invoker3<Integer, Integer, Integer>() {
            @Override
            public void invoke(Integer year, Integer month, Integer day) {
                // Null parts from the dialog become -1, the same value used for "not picked".
                onDatePicked(
                        year == null ? -1 : year,
                        month == null ? -1 : month,
                        day == null ? -1 : day
                );
            }
        });
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, so a quick second tap does not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !datePickerDialog.isAdded()) {
            datePickerDialog.showDate(getSupportFragmentManager(), pickedYear, pickedMonth, pickedDay);
        }
    }

    public void onDatePicked(int year, int month, int day) {
        pickedYear = year;
        pickedMonth = month;
        pickedDay = day;
        // A partial date still overwrites the picked fields with -1, which blocks submit, but
        // leaves dateString and the label showing the previous full date.
        if (year != -1 && month != -1 && day != -1) {
            // The format string is decrypted at run time and receives year, month and day in that
            // order.
            dateString = String.format(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{  }), year, month, day);
            dateLabel.setText(dateString);
        }
    }

    private void submitPost() {
        // The text is trimmed, so input of only spaces counts as empty and the field's hint is
        // shown as the toast.
        final String text = contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(contentInput.getHint());
            return;
        }
        if (selectedImageUri == null) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{  }));
            return;
        }
        // The checks run in the order text, image, date, so only the first missing item is
        // reported.
        if (pickedYear == -1 || pickedMonth == -1 || pickedDay == -1) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{  }));
            return;
        }
        
        // Reaching here means all three date parts are set, so dateString holds the latest full
        // pick. It is parsed with a decrypted pattern into the stored timestamp.
        final long timestamp = DateUtils2.parseDate(dateString, StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{  }));
        File file = UriUtils.toFile(selectedImageUri);
        // If the uri cannot be turned into a file, the submit ends without any message.
        if (file == null) {
            return;
        }
        // Compression runs asynchronously. The text and timestamp are final locals so the callback
        // can still use them after this method returns. A null file in onSuccess is dropped
        // without feedback.
        FileCacheManager.getInstance().compressImage(file.getAbsolutePath(), new FileCacheManager.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    uploadPost(text, timestamp, file.getAbsolutePath());
                }
            }

            @Override
            public void fail() {
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{  }));
            }
        });
        
    }

    
    /**
     * Maps the form onto MediaItem: the text goes to subtitle, category to count, and the three
     * flags to visible, pinned and enabled. The compressed file path goes to title.
     */
    private void uploadPost(String title, long timestamp, String path) {
        MediaItem data = new MediaItem();
        data.setSubtitle(title);
        data.setCount(category);
        data.setVisible(notifyEnabled);
        data.setTimestamp(timestamp);
        data.setPinned(commentsEnabled);
        data.setEnabled(downloadAllowed);
        data.setTitle(path);
        
        PetDataManager.getInstance().addPet(data, new Callbacks.Consumer2<Long>() {
            @Override
            public void invoke(Long id) {
                // A null id ends quietly. Each of the two special ids shows its own toast and
                // keeps the activity open, so the form can be submitted again.
                if (id == null) {
                    return;
                }
                if (id.equals(PetDataManager.INVALID_ID)) {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{  }));
                    return;
                }
                if (id.equals(PetDataManager.LIMIT_REACHED_ID)) {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{  }));
                    return;
                }

                // Signals through AppState's ready value, when one exists, before this screen is
                // left.
                if (AppState.getInstance().getReady() != null) {
                    AppState.getInstance().getReady().postValue(Boolean.TRUE);
                }
                
                // Opens the publish screen for the new id, then finishes this form so it is not
                // left behind it.
                navigateToResult(id);
                AddPetActivity.this.finish();
            }
        });
        

    }

    public void navigateToResult(long id) {
        PublishActivity.startForId(AddPetActivity.this, id);
    }

    
    public static void start(Context context) {
        // A null context is ignored and nothing is started.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddPetActivity.class);
        context.startActivity(intent);
    }
}
