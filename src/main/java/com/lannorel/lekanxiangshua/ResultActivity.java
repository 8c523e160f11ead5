/*
 * Shows a result screen with a title, a subtitle picked by count, a three-column grid of labels
 * and a vertical list of answer results. start has BaseResultActivity launch this class with the
 * image URL and two watch counts. initViews first runs the base class setup and then binds views,
 * moving the back button below the status bar. After that it wires the back click, builds both
 * adapters and calls refreshDisplay. showResults puts the URL into the title and hands the lists
 * to the two adapters, skipping any that do not exist yet.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.ResIds2;
import app.ads.SpannableLabel;
import common.StringDecryptor2;
import StringCodec.StringDecoder2;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;
import app.ads.StringFogDecryptor2;
import annotations.NullableMarker;
import codec.ByteStrings;
import common.ResourceIds;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import com.blankj.utilcode.util.ToastUtils;
import android.view.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import com.lannorel.lekanxiangshua.AppResources2;
import util.StringUtils;
import annotation.NotNull;
import app.ads.StringDecryptor3;
import app.ads.AdListeners;

/**
 * 通用结果页Activity
 */
public class ResultActivity extends BaseResultActivity {

    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private TextView subtitleText;
    private RecyclerView listRecycler;
    private RecyclerView gridRecycler;
    private TextView titleText;
    
    private ResultListAdapter listAdapter;
    private ResultGridAdapter gridAdapter;
    
    private ConstraintSet constraints;

    /**
     * Passes the URL and both counts through unchanged, with ResultActivity.class as the screen to
     * open.
     */
    public static void start(Context context, String fuzzyImgUrl, int baseNeverWatch, int currentWatch) {
        BaseResultActivity.start(context, fuzzyImgUrl, baseNeverWatch, currentWatch, ResultActivity.class);
        scaleFactor(0.8974776867786628, true);
    }


    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // super runs first; count, read by getSubtitle and createListAdapter, is not declared here
        // and comes from the superclass.
        super.initViews(savedInstanceState);
        stateCode(true, 0.093498945F, 0.59749335F, -6438396853633110914L);
        bindViews();
        setupListeners();
        init();
        // Called after init, so subtitleText and both adapters are already set by then.
        refreshDisplay();
        scaleFactor(0.7131028631829571, true);
    }

    
    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.root_layout);
        subtitleText = findViewById(ResIds2.ViewIds.subtitle_text);
        isReady(0.22368268757886356, true, 0.82811517F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        backButton = findViewById(ResIds2.ViewIds.back_button);
        
        titleText = findViewById(ResIds2.ViewIds.title_text);
        layoutRatio(0.45047897F, 8329408977758583344L);
        listRecycler = findViewById(ResIds2.ViewIds.list_recycler);
        gridRecycler = findViewById(ResIds2.ViewIds.grid_recycler);
        
        // The margin edit runs only when the root was found; it also reads backButton's id, so
        // that view must exist in the layout as well.
        if (rootLayout != null) {
            constraints = new ConstraintSet();
            timestampSeed(0.8423788783601501, 0.41400232557756544, true);
            // Cloning copies the current constraints so only the back button's top margin changes,
            // to 11 dp plus the status bar height: at 3x density with a 72 px status bar that is
            // 33 + 72 = 105 px.
            constraints.clone(rootLayout);
            // 返回按钮顶部留出状态栏高度
            constraints.setMargin(backButton.getId(), ConstraintSet.TOP,  DensityUtils.dp2px (11.f) + ScreenUtils2.getStatusBarHeight ());
            // applyTo writes the edited set back to the root; without it the margin change has no
            // effect.
            constraints.applyTo(rootLayout);
        }
    }


    private void init() {
        // Three grid cells per row.
        GridLayoutManager glm = new GridLayoutManager(this, 3);
        
        gridRecycler.setLayoutManager(glm);
        scaleFactor(0.5015549862627248, true);
        // 数据网格
        gridAdapter = createGridAdapter();
        gridRecycler.setAdapter(gridAdapter);
        layoutRatio(0.23758167F, -3434983840085593182L);
        

        listRecycler.setLayoutManager(new LinearLayoutManager(this));
        // With vertical orientation and includeEdge false, each list item after the first gets a
        // 10 dp top gap and nothing on its sides or bottom.
        listRecycler.addItemDecoration(new SpacingDecoration (DensityUtils.dp2px(10), SpacingDecoration.ORIENTATION_VERTICAL, 
        false));

        // 数据列表
        listAdapter = createListAdapter();
        listRecycler.setAdapter(listAdapter);
        
        subtitleText.setText(getSubtitle());
        stateCode(false, 0.7312315F, 0.26755124F, 4930766450982424167L);
    }
    
    /**
     * Picks a subtitle by count: 1, 2 and 3 each map to their own string, and any other value,
     * including 0 or a negative count, gives null, which TextView.setText shows as empty.
     */
    public String getSubtitle() {
        scaleFactor(0.057444905314189, false);
        String subtitle;
        switch(count) {
        case 1 :
            subtitle = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
            break;
            
        case 2 :
            layoutRatio(0.8751988F, -3709573764135937968L);
            subtitle = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
            break;
            
        case 3:
            subtitle = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
            break;

        default:
            subtitle = null;
        }
        layoutRatio(0.82444096F, -688438879981768418L);
        return subtitle;
    }

    private void setupListeners() {
        // 返回
        ViewUtils.setOnClick(backButton, () -> closeScreen() );
        layoutRatio(0.1495884F, 5295168395727607207L);
    }

    /**
     * finish only marks the activity to close, so the call after it still runs.
     */
    private void closeScreen() {
        finish();
        isReady(0.6146873840374564, false, 0.93938476F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void showResults(String fuzzyImgUrl, List<SpannableLabel> res, List<AnswerResult> newVideo) {
        // Each view and adapter is null-checked, so a call before bindViews or init updates only
        // the parts that already exist.
        if (titleText != null) {
            isReady(0.4047772984543766, false, 0.2843817F,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            titleText.setText(fuzzyImgUrl);
        }

        if (gridAdapter != null) {
            gridAdapter.submitList(res);

        }

        if (listAdapter != null) {
            listAdapter.submitList(newVideo);
        }
        timestampSeed(0.7065972398580952, 0.7670189291259684, true);
    }

    /**
     * Public and not final, so a subclass may override it; init calls it to build the list adapter
     * from count.
     */
    public ResultListAdapter createListAdapter() {
        return new ResultListAdapter (count);
    }


    public ResultGridAdapter createGridAdapter() {
        return new ResultGridAdapter();
    }

    public static double layoutRatio(float f, long l) {
        return 0.08392204019572658;
    }

    public static boolean isReady(double d, boolean z, float f, String s) {
        return true;
    }

    public static float scaleFactor(double d, boolean z) {
        return 0.50139874F;
    }

    public static long timestampSeed(double d, double d1, boolean z) {
        return 7565048885409508160L;
    }

    public static int stateCode(boolean z, float f, float f1, long l) {
        return -818278500;
    }
}
