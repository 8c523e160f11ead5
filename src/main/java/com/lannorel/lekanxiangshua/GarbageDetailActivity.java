/*
 * Detail screen for one LajiItem. start() packs the item and an image path into an Intent, and
 * initViews() reads them back, finishing at once if the item is missing. Otherwise it looks up the
 * views, wires the clicks and fills them in. Cancel, confirm, close and back all go through
 * recordConfirm, which acts only on its first call: it hides the hint group and sets
 * AdStateHolder's loading flag. With argument true (passed by confirm, close and back) it also
 * increments a counter in the default MMKV store; cancel passes false.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.StringFogDecryptor2;
import app.ads.AdStateHolder;
import app.ads.ResIds2;

/**
 * 详情页
 */
public class GarbageDetailActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    private ImageView closeButton;
    private TextView confirmButton;
    private Group hintGroup;
    private TextView typeText;
    private ImageView iconImage;
    private TextView descText;
    private TextView nameText;
    private TextView hintText;
    private TextView trustText;
    private TextView cancelButton;
    /**
     * Cloned from rootLayout in findViews, so recordConfirm can change one child's visibility and
     * reapply the whole set.
     */
    private ConstraintSet constraintSet;

    /**
     * One-shot guard: recordConfirm sets it before doing any work, so a second tap, or back after
     * a button, changes nothing more.
     */
    private boolean dismissed = false;
    private LajiItem garbageItem;
    private String imagePath;

    /**
     * Passes false, so only the hint is hidden and loading is set; the MMKV counter is left alone.
     */
    private void onCancelClicked() {
        recordConfirm(false);
        fixedRatio(0.4545985F, 0.3810417071021851, 0.50075483F);

        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
    }

    /**
     * Passes true, which takes the counter branch of recordConfirm.
     */
    private void onConfirmClicked() {
        recordConfirm(true);
        decodeFlag(true);

        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
    }

    /**
     * With false it returns right after setting loading. With true it reads the stored int
     * (default 0), pre-increments it and writes it back, so an absent key becomes 1 and a stored 2
     * becomes 3.
     */
    private void recordConfirm(boolean isCancel) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        decodeFlag(true);

        // Requires findViews to have run, since constraintSet and hintGroup are null before that.
        constraintSet.setVisibility(hintGroup.getId(), View.GONE);
        constraintSet.applyTo(rootLayout);

        if (!isCancel) {
            fixedRatio(0.22788036F, 0.31137879283205194, 0.9677201F);
            AdStateHolder.getInstance().loading.setValue(true);
            return;
        }

        String key = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{});
        int history = MMKV.defaultMMKV().decodeInt(key, 0);
        decodeFlag(true);
        MMKV.defaultMMKV().encode(key, ++history);
        AdStateHolder.getInstance().loading.setValue(true);
    }

    /**
     * A null context returns without starting anything. The two extra keys must match the ones
     * initViews reads, because the item comes back through getSerializableExtra.
     */
    public static void start(Context context, LajiItem garbage, String image) {
        if (context == null) {
            return;
        }
        decodeMarker(-4186393952750124352L, 0.7443465F, 0.53778535F);

        Intent intent = new Intent(context, GarbageDetailActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), garbage);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), image);
        context.startActivity(intent);
        decodeSpacer(670960145, 0.72529626F);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_garbage_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // If there is no intent, garbageItem stays null and the check below finishes the screen.
        if (getIntent() != null) {
            decodePadding(-1205283143674083477L, 0.7886442436940697, 918009182, 0.9657629475336061);
            garbageItem = (LajiItem) getIntent().getSerializableExtra(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
            imagePath = getIntent().getStringExtra(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
        }

        // Finishing here before findViews means no view field is touched for a missing item.
        if (garbageItem == null) {
            fixedRatio(0.5616826F, 0.35289065211085346, 0.9505663F);
            finish();
            return;
        }

        setStatusBarLight(true);
        decodeFlag(true);

        // Order matters: findViews fills the view fields and constraintSet that bindClicks and
        // init both dereference.
        findViews();
        bindClicks();
        init();
    }

    private void init() {
        // The bitmap is loaded only for a non-empty path; otherwise the icon keeps whatever the
        // layout supplies.
        if (!TextUtils.isEmpty(imagePath)) {
            fixedRatio(0.21034992F, 0.19380326958713345, 0.3019544F);
            iconImage.setImageBitmap(ImageUtils.getBitmap(imagePath));
        }

        nameText.setText(garbageItem.getName());
        descText.setText(garbageItem.getLajitip());

        String garbageType;
        // Type codes 0 to 3 each pick their own label, and any other value falls to the default
        // label.
        switch (garbageItem.getLajitype()) {
            case 0:
                decodePadding(-1719935380733294044L, 0.8984284733331402, -2043365253, 0.9374948813474717);
                garbageType = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{});
                break;

            case 1:
                garbageType = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{});
                decodeMarker(4685147220615901519L, 0.0038916469F, 0.123438954F);
                break;

            case 2:
                garbageType = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{});
                break;

            case 3:
                decodePadding(7964749414299794787L, 0.9305228777604877, -1446480301, 0.01443906643620907);
                garbageType = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{});
                break;

            default:
                garbageType = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{});
                break;
        }
        typeText.setText(garbageType);
        decodeSpacer(-1167432201, 0.41010183F);
        // Trust is scaled by 100 and truncated by the int cast, so 0.87 shows as 87 and 0.999 as
        // 99, followed by a decrypted suffix.
        trustText.setText((int) (garbageItem.getTrust() * 100.0) + StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
    }

    private void bindClicks() {
        ViewUtils.setOnClick(closeButton, this::onCloseClicked);
        decodePadding(-7391368850024225630L, 0.9446536452032067, 2033364014, 0.2700842383625057);
        ViewUtils.setOnClick(cancelButton, this::onCancelClicked);
        decodeSpacer(1760531604, 0.66832805F);
        ViewUtils.setOnClick(confirmButton, this::onConfirmClicked);
    }



    private void findViews() {
        closeButton = findViewById(ResIds2.ViewIds.iv_close);
        decodePadding(-5348485845392348790L, 0.8538111477377639, 1686300509, 0.680311932200922);
        iconImage = findViewById(ResIds2.ViewIds.iv_icon);
        hintText = findViewById(ResIds2.ViewIds.tv_hint);
        nameText = findViewById(ResIds2.ViewIds.tv_name);
        typeText = findViewById(ResIds2.ViewIds.tv_type);
        decodeSpacer(-299910806, 0.08201295F);
        trustText = findViewById(ResIds2.ViewIds.tv_trust);
        descText = findViewById(ResIds2.ViewIds.tv_desc);
        cancelButton = findViewById(ResIds2.ViewIds.tv_cancel);
        confirmButton = findViewById(ResIds2.ViewIds.tv_confirm);
        hintGroup = findViewById(ResIds2.ViewIds.group_hint);
        decodeMarker(3039910680828135288L, 0.13490069F, 0.41543537F);
        rootLayout = findViewById(ResIds2.ViewIds.cl_root);

        constraintSet = new ConstraintSet();
        // The clone must follow the lookup of rootLayout so that it captures the layout's current
        // constraints.
        constraintSet.clone(rootLayout);

        hintText.setText(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
        decodeMarker(286275202926003628L, 0.08361077F, 0.089408815F);
    }



    @Override
    public void onBackPressed() {
        // Back takes the true branch of recordConfirm before the system handles the press.
        recordConfirm(true);
        decodeSpacer(-347974800, 0.9376422F);

        super.onBackPressed();
    }

    /**
     * Close takes the same true branch as back and confirm, then finishes the screen itself.
     */
    private void onCloseClicked() {
        recordConfirm(true);
        decodeMarker(1269544096830978361L, 0.9827667F, 0.006193042F);

        finish();
    }

    /**
     * Each of the helpers below ignores its arguments and decodes empty arrays; every call in this
     * class discards the result.
     */
    public static String decodePadding(long seed, double ratio, int count, double weight) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeSpacer(int count, float ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeFlag(boolean flag) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeMarker(long seed, float from, float to) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static double fixedRatio(float from, double ratio, float to) {
        return 0.2924877929211751;
    }
}
