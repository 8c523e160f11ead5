/*
 * Previews an image whose path arrives through ObjectCache2, and switches one container between an
 * ImagePickerFragment and a SearchFragment. initViews takes the path from the cache, or finishes
 * when it is missing, then binds views, wires listeners and calls init. init loads the bitmap and
 * adds both fragments. Fragment callbacks update the preview (onBitmapSelected) or the keyword box
 * (onQueryChanged). The next button stores the current bitmap back in ObjectCache2, adds the
 * search query as an extra, opens ImageSaveActivity and finishes this screen.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;

import com.lannorel.lekanxiangshua.Decoder;

import utils.FragmentPagerHelper;
import util.StringUtils;

import annotation.NullableParam;

import ui.ViewUtils;

import image.BitmapCache;

import app.ads.ListResIds;
import app.ads.ObjectCache2;
import app.ads.StringDecryptor5;

public class ImageSearchActivity extends BaseActivity implements ImagePickerFragment.BitmapListener, SearchFragment.QueryListener {
    private ImageView backButton;
    private ImageView previewImage;
    private TextView nextButton;
    private RadioGroup modeGroup;
    private RadioButton firstRadio;
    private RadioButton secondRadio;
    private EditText keywordInput;
    /**
     * Comes only from ObjectCache2 in initViews; the screen finishes when it is empty.
     */
    private String imagePath;
    /**
     * The current preview. setPreviewBitmap replaces it, and openNextScreen hands it on through
     * ObjectCache2.
     */
    private Bitmap bitmap;
    private ImagePickerFragment inputFragment;
    private SearchFragment resultFragment;
    private FrameLayout fragmentContainer;

    /**
     * Must run after bindViews because it uses previewImage and fragmentContainer. The fragments
     * are created only when still null, the picker is shown, and the search fragment is added to
     * the same container. Checking firstRadio goes through the group listener already set in
     * setupListeners.
     */
    private void init() {
        bitmap = BitmapCache.loadBitmap(this.imagePath);
        noOpFloat(8566142510366739962L, true, 0.40841746F);
        this.previewImage.setImageBitmap(bitmap);

        if (this.inputFragment == null) {
            inputFragment = new ImagePickerFragment();
        }
        noOpString(false, false, 559095759292801070L, 0.9874311F);
        if (this.resultFragment == null) {
            resultFragment = new SearchFragment();
        }
        FragmentPagerHelper.showFragment(this.getSupportFragmentManager(), this.inputFragment, fragmentContainer.getId());
        noOpString(false, true, -3176280824849915379L, 0.30218977F);
        FragmentPagerHelper.addFragment(this.getSupportFragmentManager(), this.resultFragment, fragmentContainer.getId(), true);
        this.firstRadio.setChecked(true);
    }

    private void closeScreen() {
        this.finish();
        noOpString(false, false, 7587203908682666066L, 0.27972722F);
    }

    /**
     * The bitmap is cached before the next activity starts so that activity can read it. The
     * keyword extra is added only when the search fragment has a non-empty query. finish() removes
     * this screen from the back stack.
     */
    private void openNextScreen() {
        Intent intent = new Intent(this, ImageSaveActivity.class);
        noOpFloat(-6383980144996336669L, true, 0.318251F);
        ObjectCache2.getInstance().put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), bitmap);
        if (this.resultFragment != null) {
            String keyword = this.resultFragment.getQuery();
            noOpFloat(7406042793630235503L, true, 0.68149644F);
            if (!StringUtils.isEmpty(keyword)) {
                intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), keyword);
            }
        }
        this.startActivity(intent);
        noOp();
        this.finish();
    }

    private void bindViews() {
        this.backButton = this.findViewById(ListResIds.Ids.backButton);
        noOp();
        this.previewImage = this.findViewById(ListResIds.Ids.previewImage);
        this.modeGroup = this.findViewById(ListResIds.Ids.modeGroup);
        this.fragmentContainer = this.findViewById(ListResIds.Ids.fragmentContainer);
        this.nextButton = this.findViewById(ListResIds.Ids.nextButton);
        noOpFloat(-7882203386789443434L, true, 0.7122132F);
        this.firstRadio = this.findViewById(ListResIds.Ids.firstRadio);
        this.secondRadio = this.findViewById(ListResIds.Ids.secondRadio);
        this.keywordInput = this.findViewById(ListResIds.Ids.keywordInput);
    }

    private void setupListeners() {
        // Back simply finishes the screen, with no result.
        ViewUtils.setOnClick(this.backButton, this::closeScreen);
        ViewUtils.setOnClick(this.nextButton, this::openNextScreen);
        noOpString(true, true, 858275651742942251L, 0.74157876F);

        this.modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first radio passes the picker first to switchFragment and the second radio
                // reverses the pair. In both cases the soft keyboard is hidden afterwards.
                if (checkedId == getFirstRadio(ImageSearchActivity.this).getId()) {
                    noOpValue(0.12963270424962892, 0.6847224858852398,
                            Decoder.decode(new byte[]{}, new byte[]{}), false);
                    FragmentPagerHelper.switchFragment(getInputFragment(ImageSearchActivity.this), getResultFragment(ImageSearchActivity.this));
                } else if (checkedId == getSecondRadio(ImageSearchActivity.this).getId()) {
                    FragmentPagerHelper.switchFragment(getResultFragment(ImageSearchActivity.this), getInputFragment(ImageSearchActivity.this));
                }
                noOpValue(0.48234899217456717, 0.9880568510069967,
                        Decoder.decode(new byte[]{}, new byte[]{}), false);
                KeyboardUtils.hideSoftInput(ImageSearchActivity.this);
            }

            // 占位方法，返回固定值
            public static float noOpValue(double d, double d1, String s, boolean z) {
                return 0.52440286F;
            }
        });
        noOpString(false, false, 655085056422917035L, 0.40883595F);
    }

    /**
     * Static accessors let the anonymous listener read private fields through an explicit activity
     * reference.
     */
    public static RadioButton getSecondRadio(ImageSearchActivity activity) {
        return activity.secondRadio;
    }

    public static ImagePickerFragment getInputFragment(ImageSearchActivity activity) {
        return activity.inputFragment;
    }

    public static SearchFragment getResultFragment(ImageSearchActivity activity) {
        return activity.resultFragment;
    }

    public static RadioButton getFirstRadio(ImageSearchActivity activity) {
        return activity.firstRadio;
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.Layouts.layoutId;
    }

    @Override
    public void initViews(@Nullable @NullableParam Bundle savedInstanceState) {
        // The cached value is used only if it is a String. A missing value or any other type
        // leaves imagePath null, so the screen finishes.
        Object valObj = ObjectCache2.getInstance().getValue(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        noOpString(false, false, 1097858505032838164L, 0.98749775F);
        if (valObj instanceof String) {
            imagePath = (String) valObj;
        }
        if (StringUtils.isEmpty(imagePath)) {
            noOpString(true, false, -6883768070685620154L, 0.012720287F);
            finish();
            return;
        }
        // The entry is removed only after a usable path is found, so a cached path is consumed
        // once.
        ObjectCache2.getInstance().remove(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        noOpFloat(1953584404146780449L, true, 0.24830902F);
        // The light status bar flag exists only from API 23 (M). Layout-fullscreen lets content
        // draw beneath the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        bindViews();
        setupListeners();
        noOpFloat(224592100095277286L, false, 0.8804377F);
        init();
    }


    /**
     * A non-null bitmap is passed with the path to BitmapCache.applyBitmap, and null reloads from
     * the path instead. The preview changes only when the resulting bitmap is non-null.
     */
    public void setPreviewBitmap(Bitmap bitmap) {
        //预览图
        if (bitmap != null) {
            noOpString(false, true, 3762311690032165539L, 0.6387443F);
            this.bitmap = BitmapCache.applyBitmap(this.imagePath, bitmap);
        } else {
            this.bitmap = BitmapCache.loadBitmap(this.imagePath);
        }
        if (this.bitmap != null) {
            noOpString(true, true, 7130798149978910137L, 0.46618843F);
            this.previewImage.setImageBitmap(this.bitmap);
        }
    }

    /**
     * A null query is ignored. Otherwise the cursor goes to the end of the text, for example
     * "rose" puts the selection at 4 and "" puts it at 0.
     */
    @Override
    public void onQueryChanged(String query) {
        if (query != null) {
            this.keywordInput.setText(query);
            noOpString(true, false, -6590423555073438521L, 0.8028121F);
            if (query.length() > 0) {
                this.keywordInput.setSelection(query.length());
            } else {
                this.keywordInput.setSelection(0);
            }
        }
        noOpString(false, true, 3283711885066654282L, 0.9999776F);
    }

    @Override
    public int getStatusBarColor() {
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a
        // recognised colour.
        return Color.parseColor(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBitmapSelected(Bitmap bitmap) {
        // Callback from the picker fragment; the preview handling is in setPreviewBitmap.
        setPreviewBitmap(bitmap);
        noOpString(false, false, 7599772004671559525L, 0.26343793F);
    }

    // 占位方法，返回固定值
    public static float noOpFloat(long l, boolean z, float f) {
        return 0.9823992F;
    }

    public static String noOpString(boolean z, boolean z1, long l, float f) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noOp() {}

}
