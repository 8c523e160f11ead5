/*
 * Shows one of seven choice screens, picked by an integer extra, and opens the next screen once
 * the user acts on it. initViews reads the choice number and target tab array from the intent and
 * closes at once if the number is missing. Otherwise it binds views, wires clicks and fills in
 * content, in that order. Tapping the main row opens a dialog through AppLauncher, and its
 * callback starts the choice activity for every choice except 1 and then closes this screen. The
 * back icon just closes it.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AppLauncher;
import common.ResourceIds;
import app.ads.StringDecryptor3;

import annotation.NotNull;

import strings.StringDecoder;

import ui.ViewUtils;

@Deprecated
public class PraiseActivity extends BaseActivity {

    private LinearLayout llPraise;
    private ImageView ivBack;
    private ImageView ivIcon;
    private TextView tvDesc;
    private TextView tvTitles;
    /**
     * Choice number from the intent, where -1 means absent. The constructor and the getIntExtra
     * default both use -1, which makes initViews finish early.
     */
    private int choiceNum;
    /**
     * Target tabs passed unchanged to startChoiceActivity. This is null when the intent lacks that
     * extra.
     */
    private int[] destTabs;
    /**
     * Set on the first tap so that repeated taps cannot open a second dialog. Nothing in this
     * class resets it.
     */
    private boolean isPraising;


    public PraiseActivity() {
        defaultScale();
        choiceNum = -1;
        defaultScale();
        isPraising = false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void init() {
        // Choices 1 to 7 each set their own icon and title, and only choice 7 also sets the
        // description. Any other value keeps whatever the layout defines.
        switch (choiceNum) {
            case 1:
                defaultScale();
                ivIcon.setImageResource(ResourceIds.Drawables.ICON_1);
                tvTitles.setText(getResources().getString(ResourceIds.StringResourceIds.TEXT_1));
                break;
            case 2:
                ivIcon.setImageResource(ResourceIds.Drawables.ICON_2);
                defaultScale();
                tvTitles.setText(getResources().getString(ResourceIds.StringResourceIds.TEXT_2));
                break;
            case 3:
                ivIcon.setImageResource(ResourceIds.Drawables.ICON_3);
                buildTag();
                tvTitles.setText(getResources().getString(ResourceIds.StringResourceIds.TEXT_3));
                break;
            case 4:
                ivIcon.setImageResource(ResourceIds.Drawables.ICON_4);
                defaultScale();
                tvTitles.setText(getResources().getString(ResourceIds.StringResourceIds.TEXT_4));
                break;
            case 5:
                ivIcon.setImageResource(ResourceIds.Drawables.ICON_5);
                defaultScale();
                tvTitles.setText(getResources().getString(ResourceIds.StringResourceIds.TEXT_5));
                break;
            case 6:
                ivIcon.setImageResource(ResourceIds.Drawables.ICON_6);
                buildLabel(0.84419143F, 1996226615, 0.6028086677579917, false);
                tvTitles.setText(getResources().getString(ResourceIds.StringResourceIds.TEXT_6));
                break;
            case 7:
                ivIcon.setImageResource(ResourceIds.Drawables.ICON_7);
                buildLabel(0.8089057F, 10717459, 0.48472780389785475, false);
                tvTitles.setText(getResources().getString(ResourceIds.StringResourceIds.TEXT_7));
                tvDesc.setText(getResources().getString(ResourceIds.StringResourceIds.TEXT_8));
                break;
            default:
                break;
        }
        buildLabel(0.7084601F, 1392517120, 0.25001727077000724, true);
    }

    private void exitActivity() {
        finish();
        buildTag();
    }

    private void onResult(boolean success, String value) {
        // Choice 1 ends here without a follow-up screen. For example, choice 4 starts the choice
        // activity with 4 and destTabs, and this screen then finishes in either case.
        if (choiceNum != 1) {
            defaultScale();
            AppLauncher.getInstance().startChoiceActivity(this, choiceNum, destTabs);
        }
        finish();
    }

    private void setupClicks() {
        // Back closes the activity without going through the dialog or the result path.
        ViewUtils.setOnClick(ivBack, () -> exitActivity());
        defaultScale();
        ViewUtils.setOnClick(llPraise, () -> requestResult());
        buildTag();
    }

    private void requestResult() {
        if (isPraising) {
            return;
        }
        isPraising = true;
        AppLauncher.getInstance().showDialog(choiceNum, PraiseActivity.this, (success, value) -> onResult(success, value));
        buildLabel(0.20130944F, 830211982, 0.6278549771462199, true);
    }

    private void bindViews() {
        llPraise = findViewById(ResourceIds.IdsB.ID_1);
        defaultScale();
        tvTitles = findViewById(ResourceIds.IdsB.ID_2);
        ivBack = findViewById(ResourceIds.IdsB.ID_3);
        ivIcon = findViewById(ResourceIds.IdsB.ID_4);
        tvDesc = findViewById(ResourceIds.IdsB.ID_5);
        buildLabel(0.8460244F, 783279320, 0.5090389903698392, false);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.LAYOUT_1;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // Without an intent, choiceNum stays -1, so the check below finishes the activity.
        if (getIntent() != null) {
            choiceNum = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
            buildTag();
            destTabs = getIntent().getIntArrayExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        if (choiceNum == -1) {
            finish();
            buildLabel(0.78373164F, -1580790799, 0.0481484613389801, true);
            return;
        }
        // bindViews must run first, because setupClicks and init both dereference the view fields
        // it assigns.
        bindViews();
        buildLabel(0.5839511F, -1045588293, 0.40570673531475354, false);
        setupClicks();
        init();
    }

    public static float defaultScale() {
        return 0.16219705F;
    }

    public static String buildLabel(float ratio, int code, double weight, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
