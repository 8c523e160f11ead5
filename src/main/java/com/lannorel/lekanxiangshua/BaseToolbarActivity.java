/*
 * Base activity for screens with a toolbar that has a back button and a title, and that host one
 * Fragment supplied by a subclass. onCreate sets up the status bar, looks up the back and title
 * views through ListResIds, and binds the back button to finish(). initViews looks the views up
 * again through ResourceIds2 and moves the back button below the status bar with a ConstraintSet.
 * It then installs the Fragment and applies the icon, the title and the button's visibility.
 * Subclasses implement createFragment and may override the icon and title hooks.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.ClickBinder;

import app.ads.ListResIds;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import util.DensityUtils;
import utils.FragmentPagerHelper;
import app.ads.ScreenUtils2;
import markers.ParamMarker;
import ui.ViewUtils;
import app.ads.ResourceIds2;
/**
 * 使用 ConstraintLayout 调整返回按钮的位置，
 * 并在内容区添加对应 Fragment。
 */

/**
 * toolbar抽象类
 */
public abstract class BaseToolbarActivity extends BaseActivity {
    /**
     * Public so subclasses can reach it. Both initBackAndTitle and bindViews assign it, so it
     * holds whichever lookup ran last.
     */
    public ImageView backButton;        // 返回按钮
    private TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight(true);
        setStatusFlag(false, 1733726461);
        initBackAndTitle();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void initBackAndTitle() {
        backButton = (ImageView) findViewById(ListResIds.ToolbarIds.BACK_BUTTON);
        scaleFor(-3477821215748026776L, true);
        titleView = (TextView) findViewById(ListResIds.ToolbarIds.TITLE_VIEW);
        ClickBinder.bindClick(backButton, this::goBack);
        applyDimming(0.37068987F);
        if (titleView != null && !TextUtils.isEmpty(getTitleText())) {
            titleView.setText(getTitleText());
        }

    }

    /**
     * Defaults to null. TextUtils.isEmpty is then true, so initBackAndTitle leaves the title
     * unchanged; override this to set a title at creation.
     */
    public String getTitleText() {
        return null;
    }

    /**
     * Closes the activity with finish() directly. The setStatusFlag call that follows returns a
     * fixed value and changes nothing.
     */
    private void goBack() {
        finish();
        setStatusFlag(true, -290468895);
    }


    /**
     * Like every static helper in this class, this ignores its arguments and returns a constant.
     * Calling it has no effect on views or state.
     */
    public static long setStatusFlag(boolean enabled, int code) {
        return -1485423901658425419L;
    }

    public static void applyDimming(float ratio) {
    }

    public static long computeOffset(long seed, int code) {
        return 6835971114877605616L;
    }

    public static double scaleFor(long seed, boolean enabled) {
        return 0.4997776915223434;
    }
    /**
     * The root ConstraintLayout. bindViews clones constraintSet from it, and both bindViews and
     * init reapply the set to it.
     */
    public ConstraintLayout rootLayout;           // 根布局

    public ConstraintSet constraintSet;
    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activity_base_toolbar;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    /**
     * The order matters. bindViews finds rootLayout, backButton and titleView and creates
     * constraintSet, and init dereferences all of them.
     */
    @Override
    public void initViews(@Nullable @ParamMarker Bundle savedInstanceState) {
        bindViews();
        setAnimationDuration(true, 0.98308796F, 0.7983699F, false);
        setupListeners();
        // 添加并设置 Fragment
        init();
    }

    /**
     * createFragment is called once for the null check and again for the instance that is
     * installed. It must therefore give a usable Fragment on both calls.
     */
    private void init() {
        if (createFragment()!= null){
            FragmentPagerHelper.setup(getSupportFragmentManager(), createFragment(), ResourceIds2.IdsA.fragment_container);
        }
        // 设置图标
        getDefaultId();
        // An icon id of 0 means no icon. The image is left unset and the button is made INVISIBLE
        // below, which hides it but keeps its place in the constraints.
        if (getIconResId() != 0) {
            backButton.setImageResource(getIconResId());
        }
        // 设置标题
        titleView.setText(getToolbarTitle());

        setAnimationDuration(true, 0.8269687F, 0.98733556F, false);
        // setVisibility on the set alone changes nothing on screen; the change takes effect only
        // through applyTo(rootLayout).
        constraintSet.setVisibility(backButton.getId(),getIconResId() == 0 ? View.INVISIBLE : View.VISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private void bindViews() {
        rootLayout = findViewById(ResourceIds2.IdsA.root_layout);
        backButton = findViewById(ResourceIds2.IdsA.back_button);
        getFadeRatio(false, 1415982201, 0.421429280966215, 0.72578114F);
        titleView = findViewById(ResourceIds2.IdsA.title_text);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // Pushes the back button below the status bar by the status bar's height plus 15 dp. For
        // example, if the status bar is 72 px and dpToPx(15f) gives 45 px, the top margin becomes
        // 117 px.
        constraintSet.setMargin(backButton.getId(),ConstraintSet.TOP,ScreenUtils2.getStatusBarHeight()+DensityUtils.dpToPx(15f));
        constraintSet.applyTo(rootLayout);
        getFadeRatio(true, 725809184, 0.07088173715996104, 0.32362366F);
    }

    private void setupListeners() {
        // Back button taps go through onBackPressed here, whereas goBack calls finish directly.
        ViewUtils.onClick(backButton, this::onBackClick);
        adjustValue(1570419357, false, 0.6008372F);
    }


    private void onBackClick() {
        this.onBackPressed();
        setAnimationDuration(true, 0.17348677F, 0.054479063F, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeWeight(5189242967195197216L, -8562040851212874485L, 0.08449465F);
        // getWindow is checked before the keep-screen-on flag is cleared from this activity's
        // window.
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Supplies the Fragment placed in fragment_container. Returning null skips adding any
     * Fragment.
     */
    public abstract Fragment createFragment();

    /**
     * Return 0 to hide the back button; see init.
     */
    public int getIconResId() {
        return ResourceIds2.DrawablesA.ic_back;
    }

    /**
     * Defaults to null. init passes it straight to TextView.setText, which shows an empty title.
     */
    public String getToolbarTitle() {
        return null;
    }

    public static double computeWeight(long petId, long pageIndex, float pageSize) {
        return 0.5290026827476492;
    }

    public static long getDefaultId() {
        return 4763456654060361931L;
    }

    public static int adjustValue(int min, boolean max, float width) {
        return 1889177320;
    }

    public static int setAnimationDuration(boolean apply, float text, float modalRadiusFraction, boolean onlyAnimationText2) {
        return 1732356897;
    }

    public static float getFadeRatio(boolean enabled, int seed, double pixels, float alpha) {
        return 0.86178935F;
    }

}
