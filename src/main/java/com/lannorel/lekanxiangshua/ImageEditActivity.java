/*
 * Shows a preview card of shared content that the user can adjust, then copy or save as an image.
 * launch packs the content, its starting gravity, its text colour and the title/subtitle
 * visibility into a Bundle. initViews reads these back, fills the preview, and sets the toggle
 * group and both pickers to the same values. It also wires their listeners so each change goes
 * straight to the preview. Copy puts the share text on the clipboard; save renders the preview
 * view to a PNG in the photo album.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import codec.StringDecoder2;

import util.ActivityNavigator;
import util.ClipboardUtil;
import ui.ViewUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

/**
 * 导出图片 页面
 */

public class ImageEditActivity extends BaseActivity {

    /**
     * Preview card that every toggle and picker changes, and the view that gets rendered into the
     * saved image.
     */
    private InfoCardView settingsView;
    private CheckGroupView toggleGroup;
    private ColorPicker colorPicker;
    private GravityPicker gravityPicker;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_image_edit;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Each extra has a default when absent: centred gravity, white text, and both title and
        // subtitle shown.
        int gravity = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), Gravity.CENTER);
        final int textColor = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), Color.WHITE);
        trackValue(0.8496474492675405);
        boolean showTitle = getIntent().getBooleanExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true);
        boolean showSubtitle = getIntent().getBooleanExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true);
        final ShareContent shareContent = getParcelableArgument(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ShareContent.class);

        settingsView = (InfoCardView) findViewById(ResIds2.ViewIds.view_preview);
        toggleGroup = (CheckGroupView) findViewById(ResIds2.ViewIds.toggle_group);
        trackStep(0.2915700023178307, 953337551, StringDecoder2.decode(new byte[]{  }, new byte[]{  }));
        // Toggle changes go through the two handlers below, which decide which checkbox drives
        // which line of the preview.
        toggleGroup.setListeners(this::onFirstCheckChanged, this::onSecondCheckChanged);
        trackStep(0.582751178346888, 1597673216, StringDecoder2.decode(new byte[]{  }, new byte[]{  }));
        colorPicker = (ColorPicker) findViewById(ResIds2.ViewIds.color_picker);
        colorPicker.setSelectListener(this::onColorChanged);
        gravityPicker = (GravityPicker) findViewById(ResIds2.ViewIds.gravity_picker);
        gravityPicker.setListener(this::onGravityChanged);
        trackStep(0.8298172331040932, 955016168, StringDecoder2.decode(new byte[]{  }, new byte[]{  }));
        // The preview is filled from the launch values first, then the controls are set to match,
        // so they open showing the card's current state.
        settingsView.setData(shareContent, gravity, textColor, showTitle, showSubtitle, false);

        toggleGroup.setChecked(showTitle, showSubtitle);
        colorPicker.setSelectedColor(textColor);
        gravityPicker.setSelectedGravity(gravity);
        trackEvent(StringDecoder2.decode(new byte[]{  }, new byte[]{  }), 0.33403962984023583);
        // Copy puts the share text on the clipboard and confirms with a short toast.
        ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.btn_copy), () -> {
            // 复制
            ClipboardUtil.copyText(shareContent.getShareText());
            trackEvent(StringDecoder2.decode(new byte[]{  }, new byte[]{  }), 0.9182816354529318);
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        });
        trackEvent(StringDecoder2.decode(new byte[]{  }, new byte[]{  }), 0.06892231818504635);
        ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.btn_save), () -> {
            saveBitmap();

        });
        trackValue(0.10526113157326322);
    }

    /**
     * The first checkbox shows or hides the preview's subtitle.
     */
    private void onFirstCheckChanged(CompoundButton compoundButton, boolean aBoolean) {
        settingsView.setSubtitleVisible(aBoolean);
    }

    /**
     * The second checkbox shows or hides the preview's title.
     */
    private void onSecondCheckChanged(CompoundButton buttonView, boolean isChecked) {
        settingsView.setTitleVisible(isChecked);
    }


    private void onGravityChanged(Integer integer) {
        settingsView.setAlignment(integer);
    }

    /**
     * The chosen colour is applied to every text on the card through setTextColorAll.
     */
    private void onColorChanged(Integer integer) {
        settingsView.setTextColorAll(integer);
    }

    /**
     * The extras written here are the ones initViews reads back, so a key changed on one side must
     * change on the other. The screen is opened through ActivityNavigator with this Bundle.
     */
    public static void launch(ShareContent shareContent, int gravity, int textColor, boolean showTitle, boolean showSubtitle) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), gravity);
        trackValue(0.6732435082756486);
        bundle.putInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), textColor);
        bundle.putBoolean(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), showTitle);
        bundle.putBoolean(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), showSubtitle);
        bundle.putParcelable(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), shareContent);
        trackCode(0.686796411481828, StringDecoder2.decode(new byte[]{  }, new byte[]{  }), 1114192995, StringDecoder2.decode(new byte[]{  }, new byte[]{  }));
        ActivityNavigator.startActivity(bundle, ImageEditActivity.class);
    }

    private void saveBitmap() {
        // Renders the preview as it looks now, including the user's toggles, colour and alignment.
        Bitmap bitmap = ImageUtils.view2Bitmap(settingsView);
        trackCode(0.8795796085732607, StringDecoder2.decode(new byte[]{  }, new byte[]{  }), -408094381, StringDecoder2.decode(new byte[]{  }, new byte[]{  }));
        // A failed render stops here with a toast, before anything is written to the album.
        if (bitmap == null) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // PNG keeps the card lossless; passing true lets save2Album recycle the bitmap after
        // writing it.
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true);
            // A null file means the save failed, so a different message is shown than on success.
            ToastUtils.showShort(file == null ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            // The check skips recycling when save2Album has already recycled the bitmap.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            trackEvent(StringDecoder2.decode(new byte[]{  }, new byte[]{  }), 0.4853873202090273);


    }
    public static void trackValue(double mv) { }
    public static void trackEvent(String name, double mv) { }
    public static void trackStep(double mv, int seq, String name) { }
    public static int trackCode(double mv, String name, int value, String extra) { return -918849615; }
}
