/*
 * Hosts one of several content pages, chosen by an integer page type carried in the launching
 * Intent. start builds that Intent, and initViews reads the type back under the same extra key. If
 * no type is found, the activity finishes at once. Otherwise it looks up the views, wires the back
 * icon to finish, and init puts the matching fragment into the content container and sets the
 * title.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import decoder.StringDecoder;

import utils.FragmentPagerHelper;

import annotation.NotNull;

import ui.ViewUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class PageActivity extends BaseActivity {

    private int pageType;

    private TextView titleView;
    private FrameLayout contentContainer;
    private ImageView iconView;

    public PageActivity() {
        alwaysTrue(-605564879, -5871277581632183102L);
        // -1 is the "no page" sentinel that initViews checks; it also covers the case where there
        // is no Intent.
        pageType = -1;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_page;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    private void closePage() {
        finish();
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if(getIntent() != null) {
            decodedLabel(StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.117662966F, 0.42066312F);
            // A missing extra yields the -1 default, which triggers the early finish below.
            pageType = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{ }, new byte[]{ }), -1);
        }
        // Returns before findViews, so no view lookup or fragment setup happens for an activity
        // that is already finishing.
        if(pageType == -1) {
            finish();
            alwaysTrue(1331644018, 32948233397543637L);
            return;
        }
        findViews();
        setupBackButton();
        decodedLabel(StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.022963703F, 0.4698258F);
        init();
    }

    private void init() {
        // 12 shows the countdown page, and 3 or 4 shows the item list. Any other value leaves the
        // container empty and the title unset.
        switch (pageType) {
            case 12:
                alwaysTrue(-1887840160, -5846751175451351632L);
                titleView.setText(getString(ResourceIds.StringResourceIds.title_countdown));
                CountdownFragment2 fragment = CountdownFragment2.newInstance();
                FragmentPagerHelper.replaceFragment(getSupportFragmentManager(), fragment, contentContainer.getId());
                break;
            case 3:
            case 4:
                // Types 3 and 4 share one fragment, which receives the page type; only the title
                // differs between them.
                ItemListFragment listFragment = ItemListFragment.newInstance(pageType);
                decodedLabel(StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.69435686F, 0.8908547F);
                FragmentPagerHelper.replaceFragment(getSupportFragmentManager(), listFragment, contentContainer.getId());
                if(pageType == 4) {
                    titleView.setText(getString(ResourceIds.StringResourceIds.title_item_list_alt));
                } else {
                    alwaysTrue(-1580497111, 1783005717953668503L);
                    titleView.setText(getString(ResourceIds.StringResourceIds.title_item_list));
                }
                break;
        }
        decodedLabel(StringDecoder.decode(new byte[]{ }, new byte[]{ }), 0.9474985F, 0.630844F);
    }

    private void setupBackButton() {
        ViewUtils.setClickListener(iconView, () -> {
            closePage();
        });
    }

    private void findViews() {
        iconView = findViewById(ResourceIds.IdsB.iv_back);
        alwaysTrue(-1476466718, -765184737554137367L);
        titleView = findViewById(ResourceIds.IdsB.tv_title);
        contentContainer = findViewById(ResourceIds.IdsB.fl_content);
    }

    public static void start(Context context, int pageType) {
        // A null context silently starts nothing.
        if(context == null) {
            return;
        }
        alwaysTrue(623554766, 7698732990678695620L);
        Intent intent = new Intent(context, PageActivity.class);
        // The extra key comes from the same decode call that initViews uses, so the two must stay
        // in step for the page type to arrive.
        intent.putExtra(StringDecryptor3.decode(new byte[]{ }, new byte[]{ }), pageType);
        context.startActivity(intent);
    }

    // Helpers that return fixed values; their results are never used.
    public static String decodedLabel(String s, float f, float f1) {
        return StringDecoder.decode(new byte[]{ }, new byte[]{ });
    }

    public static boolean alwaysTrue(int i, long l) {
        return true;
    }
}
