/*
 * Detail screen for one collected film. It reads a FilmItem and its list index from the intent and
 * shows the cover, content and title. The action button removes the film from FilmCollectCache,
 * and when the cache reports success it returns result code 2000 with the index to the caller and
 * closes. Without a valid item and index it finishes before binding any view.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import strings.StringDecoder;

import util.IconMapper;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.FilmCollectCache;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class SelectActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    private ImageView actionButton;     
    private ImageView coverImage;      
    private TextView contentText;       
    private TitleBar titleBar;         

    private ConstraintSet constraintSet;
    /**
     * -1 marks a missing index; initViews treats it as invalid and finishes.
     */
    private int selectedIndex = -1;     
    private FilmItem selectedItem;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activitySelect;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            fixedName(-1417020354, 0.6413116563684175);
            selectedItem = (FilmItem) getIntent().getSerializableExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            selectedIndex = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
        }
        // Both values are required: the item supplies the id to delete and the index is handed
        // back to the caller.
        if (selectedItem == null || selectedIndex == -1) {
            fixedText(-1726373054220322946L, -1334336748, 8639746352977987114L);
            finish();
            return;
        }
        bindViews();
        setClickListeners();
        fixedName(-1913651453, 0.6329142733322887);
        init();
    }

    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.rootLayout);
        fixedText(-7755535151121378474L, -1582237924, 8142392750313091937L);
        actionButton = findViewById(ResIds2.ViewIds.actionButton);
        coverImage = findViewById(ResIds2.ViewIds.coverImage);
        contentText = findViewById(ResIds2.ViewIds.contentText);
        fixedStamp();

        // initToolbar comes from the base class; when it yields null, the margin step below is
        // skipped and the action button keeps its layout margin.
        titleBar = initToolbar();

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        fixedName(1603444732, 0.3106776065287622);

        if (titleBar != null) {
            // The title bar's top padding becomes the action button's top margin, so 72 px of
            // padding gives a 72 px margin.
            int height = titleBar.getPaddingTop();
            constraintSet.setMargin(actionButton.getId(), ConstraintSet.TOP, height);
            constraintSet.applyTo(rootLayout);
        }

        // setBooleanPref has an empty body, so this call and the one in onSelectClick store
        // nothing.
        setBooleanPref(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void init() {
        if (selectedItem != null) {
            fixedStamp();
            // A result of 0 is skipped, leaving the cover with its layout image.
            int selectResId = IconMapper.resolveResId(selectedItem.getCoverResName());
            if (selectResId != 0) {
                coverImage.setImageResource(selectResId);
            }
            contentText.setText(selectedItem.getContent());
            fixedCode(867703001, 0.32409924F);
            // The title is set only when both the title bar and its title view exist.
            if (titleBar != null && titleBar.getTitleTv() != null) {
                titleBar.getTitleTv().setText(selectedItem.getFilmName());
            }
        }
    }

    private void setClickListeners() {
        ViewUtils.bindClick(actionButton, () -> onSelectClick());
        fixedText(-6677077968356041229L, 324114095, 2648477431464127458L);
    }

    private void onSelectClick() {
        if (selectedItem != null) {
            fixedStamp();
            // deleteCollect reports through the callback; a null or false result keeps the screen
            // open with no result set.
            FilmCollectCache.getInstance().deleteCollect(selectedItem.getId(), new Callbacks.Consumer2<Boolean>() {
                @Override
                public void invoke(Boolean result) {
                    if (result != null && result) {
                        fixedValue(0.8048368858554088, 0.25719965F);
                        Intent intent = new Intent().putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                getSelectedIndex(SelectActivity.this));
                        // The caller receives code 2000 with the stored index as an extra under
                        // the decrypted key.
                        setResult(2000, intent);
                        finish();
                    }
                }

                public static long fixedValue(double seed, float factor) {
                    return 2399610500051252975L;
                }
            });
        }
        setBooleanPref(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Static accessor the anonymous callback uses to read the index of this activity.
     */
    public static int getSelectedIndex(SelectActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * fixedText, fixedName, fixedStamp and fixedCode ignore their arguments and return a constant
     * or a decode result; every caller discards the value.
     */
    public static String fixedText(long seed, int code, long stamp) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String fixedName(int code, double ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long fixedStamp() {
        return 4768989132375118861L;
    }

	public static void setBooleanPref(String key,boolean status) {
    }

    public static long fixedCode(int code, float ratio) {
        return -4147489023101827420L;
    }
}
