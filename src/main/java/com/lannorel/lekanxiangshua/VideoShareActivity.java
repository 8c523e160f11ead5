/*
 * Screen that builds a random string from the user's choices. A three-column grid adapter supplies
 * the length and a list adapter supplies the chosen character types. Submitting reads both, turns
 * each type into a generator option and shows the result in linkText, and tapping linkText copies
 * it to the clipboard. initViews finds the views, then attaches click handlers to them, then
 * creates the adapters that submitSelection later reads. The static helpers measureText,
 * trackEvent and decryptString return fixed or decoded values that every caller here discards.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import codec.StringDecoder2;

import util.ClipboardUtil;
import util.DensityUtils;
import util.ListUtils;

import ui.ViewUtils;

import app.ads.PasswordGenerator;
import app.ads.ResIds2;
import app.ads.StringDecryptor2;

public class VideoShareActivity extends BaseActivity {
    private ImageView backButton;
    private FontSizeAdapter videoAdapter;
    private RecyclerView videoGrid;
    public TextView linkText;
    public TextView submitButton;
    private PasswordTypeAdapter tagAdapter;
    private RecyclerView tagList;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.pageLayout;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // Views must be found first, because bindClicks and init both work on the fields this
        // fills.
        bindViews();
        measureText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        bindClicks();
        // Runs last; until it does, videoAdapter and tagAdapter are null and submitSelection would
        // use its fallbacks.
        init();
    }

    private void bindViews() {
        ImageView imageView = (ImageView) findViewById(ResIds2.ViewIds.backButton);
        this.backButton = imageView;
        measureText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.linkText = (TextView) findViewById(ResIds2.ViewIds.linkText);
        this.submitButton = (TextView) findViewById(ResIds2.ViewIds.submitButton);
        this.videoGrid = (RecyclerView) findViewById(ResIds2.ViewIds.videoGrid);
        this.tagList = (RecyclerView) findViewById(ResIds2.ViewIds.tagList);
        measureText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void bindClicks() {
        ViewUtils.setOnClick(this.backButton, () -> goBack());
        ViewUtils.setOnClick(this.submitButton, () -> onSubmit());
        ViewUtils.setOnClick(this.linkText, () -> copyLink());
        trackEvent(803633144, true, true, 0.8480099234820879d);
    }

    /**
     * init keeps the returned instance in a field, so submitSelection reads the same adapter the
     * grid displays.
     */
    public FontSizeAdapter createVideoAdapter() {
        return new FontSizeAdapter();
    }

    public PasswordTypeAdapter createTagAdapter() {
        return new PasswordTypeAdapter();
    }

    /**
     * The null check lets this be called safely before bindViews has assigned linkText.
     */
    public void setLinkText(String str) {
        if (this.linkText != null) {
            decryptString(7303363459923712667L, 6011080312980902711L);
            this.linkText.setText(str);
        }
    }

    private void submitSelection() {
        int i;
        List<Integer> list;
        trackEvent(203492765, true, true, 0.9956683710161678d);
        FontSizeAdapter fontSizeAdapter = this.videoAdapter;
        // Falls back to 8 when no adapter is set.
        if (fontSizeAdapter != null) {
            i = fontSizeAdapter.getSelectedSize();
        } else {
            i = 8;
        }
        PasswordTypeAdapter tagAdapter = this.tagAdapter;
        if (tagAdapter != null) {
            list = tagAdapter.getSelectedTypes();
        } else {
            list = null;
        }
        decryptString(-6192652544441000650L, -5766701998041385141L);
        // With no selected type, a toast is shown and nothing is generated, so linkText keeps
        // whatever it showed before.
        if (ListUtils.isEmpty(list)) {
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        PasswordGenerator.GeneratorOptions generatorOptions = new PasswordGenerator.GeneratorOptions();
        trackEvent(525164162, false, true, 0.26487958103775766d);
        // Each selected type turns on one option; unknown types are ignored.
        for (Integer num : list) {
            // For example, a selection of [1, 3] enables digits and uppercase only, and a value
            // such as 7 adds nothing.
            switch (num.intValue()) {
                case 1:
                    generatorOptions.setDigits(true);
                    decryptString(-5757875323886502772L, -8455463039249494272L);
                    break;
                case 2:
                    generatorOptions.setLowercase(true);
                    break;
                case 3:
                    generatorOptions.setUppercase(true);
                    break;
                case 4:
                    trackEvent(1808889832, false, false, 0.423195915698937d);
                    generatorOptions.setSymbols(true);
                    break;
                default:
            }
        }
        // Length and options are passed together; size 12 with types 2 and 4 asks for a
        // 12-character string of lowercase letters and symbols.
        String generate = PasswordGenerator.generate(i, generatorOptions);
        trackEvent(-579164972, false, false, 0.489525237771104d);
        // Replacing linkText here is what gives copyLink something to copy.
        setLinkText(generate);
        ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void goBack() {
        finish();
        measureText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void copyLink() {
        CharSequence text = this.linkText.getText();
        measureText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Before anything is generated the text is empty, so no copy happens and no toast appears.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardUtil.copy(text);
        ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void onSubmit() {
        submitSelection();
        decryptString(7953343289574139459L, 2723395470963932079L);
    }

    /**
     * A null context returns quietly without starting anything; being static, any screen can open
     * this one.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        decryptString(-5789416325129040674L, -4776521110397661183L);
        context.startActivity(new Intent(context, VideoShareActivity.class));
    }

    private void init() {
        // The span count of 3 matches the third argument given to the grid's spacing decoration.
        this.videoGrid.setLayoutManager(new GridLayoutManager(this, 3));
        this.videoGrid.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(9.0f), DensityUtils.dp(16.0f), 3, false));
        trackEvent(1526864663, false, true, 0.327308940173904d);
        RecyclerView recyclerView = this.videoGrid;
        FontSizeAdapter createVideoAdapter = createVideoAdapter();
        this.videoAdapter = createVideoAdapter;
        recyclerView.setAdapter(createVideoAdapter);
        // Types are listed in a single vertical column, matching the count of 1 passed to its
        // spacing decoration.
        this.tagList.setLayoutManager(new LinearLayoutManager(this));
        this.tagList.addItemDecoration(new SpacingDecoration(DensityUtils.dp(9.0f), 1, false));
        measureText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        RecyclerView recyclerView2 = this.tagList;
        PasswordTypeAdapter createTagAdapter = createTagAdapter();
        this.tagAdapter = createTagAdapter;
        recyclerView2.setAdapter(createTagAdapter);
    }

    /**
     * Ignores its argument and always returns the same fixed value.
     */
    public static double measureText(String str) {
        return 0.8531810695815737d;
    }

    /**
     * Returns a fixed value no matter which arguments it gets.
     */
    public static long trackEvent(int i, boolean z, boolean z2, double d) {
        return 995722585264896443L;
    }

    /**
     * Both long arguments are ignored; the result depends only on the decode call.
     */
    public static String decryptString(long j, long j2) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
