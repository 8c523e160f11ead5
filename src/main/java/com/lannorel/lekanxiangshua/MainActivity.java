/*
 * Screen that fills its content container with the default profile fragment and supplies the
 * layout, status bar colour and navigation icon that its base activity requests. The fragment is
 * placed through a replace call with a tag, so recreating the screen swaps the fragment rather
 * than stacking a second one.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import codec.StringDecoder;

import utils.FragmentPagerHelper;

import app.ads.StringFogDecryptor;
import common.Layouts;
import app.ads.ActivityResources;

public class MainActivity extends BaseActivity {


    @Override
    public int getLayoutResId() {
        return Layouts.Layout.MAIN_LAYOUT;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createContentFragment();
        decodeTag(false);
        // createContentFragment is public and can be overridden; returning null leaves the
        // container empty.
        if(fragment != null) {
            FragmentPagerHelper.replace(getSupportFragmentManager(), fragment, Layouts.Ids.CONTENT_CONTAINER, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getNavigationIconRes() {
        return ActivityResources.ItemType.NAVIGATION_ICON;
    }

    /**
     * 描述:创建内容Fragment
     *
     * @return 内容 Fragment
     */
    public Fragment createContentFragment() {
        return UserProfileFragment.newDefaultInstance();
    }

    /**
     * Only the component is set, with no flags; when the context is not an Activity, Android
     * requires FLAG_ACTIVITY_NEW_TASK for this call.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    // The argument is not used.
    public static String decodeTag(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Returns a fixed value; the argument is not used.
    public static long constantStamp(float value) {
        return -1458488332405914552L;
    }
}
