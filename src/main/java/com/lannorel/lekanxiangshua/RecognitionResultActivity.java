/*
 * Shows an image-classification result: start() packs an image path and a type into the launching
 * Intent, and init() reads them back, closes the screen unless the type is 4 or 5, then shows the
 * photo from that path. Name, score, description and thumbnail come from the first item of a
 * ClassifyResponse held in ObjectCache2; a response with no items shows placeholder texts and an
 * empty-result drawable instead. Whenever such a response is found, a history record is written
 * through the identify DAO and an event is posted. The save button posts another event and closes;
 * the close button only closes.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import java.text.DecimalFormat;

import image.ImageLoader;

import util.StringUtils;
import util.DateUtils2;

import annotation.NotNull;

import ui.ViewUtils;

import eventbus.EventBusProvider;

import app.ads.KeyValue;
import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.ObjectCache2;
import app.ads.DataManager2;
import app.ads.Item3;

/**
 * 识别结果界面
 */
public class RecognitionResultActivity extends BaseActivity {

    /**
     * Returns without launching when context is null. The two extras must use the same keys that
     * init decodes when reading them, or the screen sees a null path and type -1 and closes.
     */
    public static void start(Context context, String url, int type) {
        if (context == null) {
            return;
        }
        constantDouble(true, 0.9071769f);
        Intent starter = new Intent(context, RecognitionResultActivity.class);
        starter.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), url);
        starter.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), type);
        context.startActivity(starter);
    }

    public static double constantDouble(boolean arg0, float arg1) {
        return 0.7177721295877885;
    }

    public static int constantInt(int arg1) {
        return -653106534;
    }

    public static float constantFloat(float arg0, boolean arg1, long arg2) {
        return 0.15654057f;
    }

    private ImageView photoView;
    private ImageView saveButton;
    private ImageView closeButton;
    private TextView descriptionView;
    private ImageView thumbnailView;
    private TextView nameView;
    private TextView scoreView;
    private TextView placeholderView;

    public static boolean constantBoolean(double arg0, long arg2, int arg4) {
        return false;
    }

    /**
     * -1 is also the default init uses when the type extra is missing, and any value other than 4
     * or 5 makes init finish the screen.
     */
    private int resultType = -1;
    /**
     * Stays null when the intent has no path extra; saveHistory stores it as the record name
     * either way.
     */
    private String imagePath = null;

    public RecognitionResultActivity() {
        constantInt(-231793418);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_recognition_result;
    }

    @Override
    public int getStatusBarColor() {
        // -16777216 is the ARGB int 0xFF000000, opaque black.
        return -16777216;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        bindViews();
        constantInt(2017667845);
        bindListeners();
        init();
    }

    private void init() {
        if (getIntent() != null) {
            constantInt(-1089587853);
            imagePath = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            resultType = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
        }
        constantFloat(0.4798771f, false, 5107887651686017879L);
        // Rejects a missing type (-1) or any other value before anything is shown or saved, so no
        // history record is written for it.
        if (resultType != 4 && resultType != 5) {
            finish();
            return;
        }
        constantBoolean(0.12166659532397162, -272071621353377493L, 1835564829);
        if (!StringUtils.isEmpty(imagePath)) {
            // The null check leaves photoView with its layout image when the file at the path
            // cannot be decoded.
            Bitmap bitmap = ImageUtils.getBitmap(imagePath);
            if (bitmap != null) {
                photoView.setImageBitmap(bitmap);
            }
        }
        // The result comes from a shared cache, not the intent; if the cached value is missing or
        // is not a ClassifyResponse, no view is filled and no history is saved.
        Object value = ObjectCache2.getInstance().getValue(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        constantDouble(true, 0.43180364f);
        if (value instanceof ClassifyResponse) {
            ClassifyResponse result = (ClassifyResponse) value;
            ClassifyResponse.Item item = null;
            if (result.getResult() != null && result.getResult().size() > 0) {
                // Only the first item is used: with items [A, B], the name, score and details all
                // come from A.
                item = result.getResult().get(0);
                constantBoolean(0.5512473758460155, -5337370908708331136L, -291393537);
                placeholderView.setVisibility(View.INVISIBLE);
                if (!StringUtils.isEmpty(item.getName())) {
                    nameView.setText(item.getName());
                }
                constantFloat(0.5190815f, true, -43171175040780201L);
                // The score is scaled to a percentage before formatting, e.g. 0.873 becomes 87.3,
                // which the decoded pattern formats and the decoded suffix follows.
                String format = new DecimalFormat(StringDecryptor3.decode(new byte[]{}, new byte[]{})).format(item.getScore() * 100.0);
                scoreView.setText(format + StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                constantInt(-29683971);
                // Baike details are optional; description and thumbnail are each set only when
                // present, otherwise the layout defaults stay.
                if (item.getBaike_info() != null) {
                    BaikeInfo baike = item.getBaike_info();
                    if (!StringUtils.isEmpty(baike.getDescription())) {
                        constantBoolean(0.19976441924092003, 7963606316729401367L, 1513926729);
                        descriptionView.setText(baike.getDescription());
                    }
                    if (!StringUtils.isEmpty(baike.getImage_url())) {
                        ImageLoader.with(this)
                                .load(baike.getImage_url())
                                .into(thumbnailView);
                    }
                }
            } else {
                constantDouble(false, 0.10325849f);
                // Empty result: every text view and the thumbnail get explicit placeholder
                // content, and item stays null.
                descriptionView.setText("");
                placeholderView.setVisibility(View.VISIBLE);
                thumbnailView.setImageResource(ResourceIds.Drawables.ic_result_empty);
                nameView.setText(getString(ResourceIds.StringResourceIds.result_empty_name));
                constantInt(1033509402);
                scoreView.setText(getString(ResourceIds.StringResourceIds.result_empty_score));
            }
            // When item is null the record still gets type, path and time, but no name or score.
            saveHistory(item);
        }
        constantDouble(false, 0.95383865f);
    }

    private void bindViews() {
        photoView = findViewById(ResourceIds.IdsB.iv_photo);
        saveButton = findViewById(ResourceIds.IdsB.iv_save);
        closeButton = findViewById(ResourceIds.IdsB.iv_close);
        constantBoolean(0.6091144041472618, -5815799058885201005L, -1851206159);
        thumbnailView = findViewById(ResourceIds.IdsB.iv_thumbnail);
        nameView = findViewById(ResourceIds.IdsB.tv_name);
        scoreView = findViewById(ResourceIds.IdsB.tv_score);
        descriptionView = findViewById(ResourceIds.IdsB.tv_description);
        constantBoolean(0.6715115237655161, -5557647660027124258L, 2076271425);
        placeholderView = findViewById(ResourceIds.IdsB.tv_placeholder);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(saveButton, () -> saveAndClose());
        constantInt(866278437);
        ViewUtils.setOnClick(closeButton, () -> close());

    }

    /**
     * Does not insert anything itself, since init already saved the history; it only posts a
     * KeyValue event with a null value for subscribers, then finishes.
     */
    private void saveAndClose() {
        EventBusProvider.getDefault().post(new KeyValue(StringDecryptor3.decode(new byte[]{}, new byte[]{}), null));
        constantFloat(0.29329216f, true, -4303163198241267289L);
        finish();
    }

    private void close() {
        finish();
    }

    /**
     * Maps the result onto Item3: rank holds the result type, name the image path, parentId the
     * value of DateUtils2.now(), and code and score the top item's name and score when there is
     * one.
     */
    private void saveHistory(ClassifyResponse.Item item) {
        Item3 history = new Item3();
        constantFloat(0.6750228f, true, 237378939029724023L);
        history.setRank(resultType);
        history.setName(imagePath);
        history.setParentId(DateUtils2.now());
        if (item != null) {
            constantBoolean(0.0030892495428430644, 7014381724702046583L, 317333519);
            history.setCode(item.getName());
            history.setScore(item.getScore());
        }
        try {
            constantInt(455272343);
            // A null DAO skips the insert but the event is still posted; an exception from the
            // insert or the post is logged and swallowed, so the screen stays open and the event
            // after a failed insert is not sent.
            if (DataManager2.getInstance().getIdentifyDao() != null) {
                DataManager2.getInstance().getIdentifyDao().insert(history);
            }
            EventBusProvider.getDefault().post(new KeyValue(StringDecryptor3.decode(new byte[]{}, new byte[]{}), null));
            constantFloat(0.9275584f, true, -168781166716682059L);
        } catch (Exception ex) {
            Log.e(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                    StringDecryptor3.decode(new byte[]{}, new byte[]{}) + ex.getMessage());
            ex.printStackTrace();
        }
    }
}
