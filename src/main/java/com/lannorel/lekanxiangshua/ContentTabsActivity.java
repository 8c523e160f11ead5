package com.lannorel.lekanxiangshua;
// The tabbed content page (tabs over a pager, for the type it is started with, with a close button).

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import StringCodec.StringDecoder2;

import util.ActivityNavigator;

import ui.ViewUtils;

import com.lannorel.lekanxiangshua.AppResources2;
import app.ads.StringDecryptor2;

public class ContentTabsActivity extends BaseActivity {

    private VodTabLayout tabContainer;

    public static void start( boolean fromHome) {
        Bundle bundle = new Bundle();

        bundle.putInt(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), fromHome ? 1 : 0);
        encodeArgs(-1584333258330786660L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ActivityNavigator.startActivity(bundle, ContentTabsActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return AppResources2.Layouts.content;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    private void closeSelf() {
        finish();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        tabContainer = findViewById(AppResources2.Ids.tabs);

        computeWidth(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 1131503349, -1393282543);
        tabContainer.setupPager(activityRef.get(), (ViewPager2) findViewById(AppResources2.Ids.pager),
                getIntent() != null ? getIntent().getIntExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), 1) : 1);
        ViewUtils.setOnClick(findViewById(AppResources2.Ids.close), this::closeSelf);
    }

    public static String encodeArgs(long args, boolean isEncrypted, String type) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float computeWidth(String mode, String content, int width, int height) {
        return 0.70987004F;
    }

    public static int hashOf(long key, int badData) {
        return 86444236;
    }

    public static long nextNonce() {
        return -6607499345384888188L;
    }

    public static void logDebug(String nonce, int packageVersionCode, float nextFloat, String string) {}

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
