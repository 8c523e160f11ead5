/*
 * Screen that hosts two fragments in one container and switches between them with a radio group,
 * with a back button that closes it. The base class asks for the layout through getLayoutResId and
 * then calls initViews, which runs bindViews, setupListeners and init in that order. The order
 * matters: the listeners need the views found by bindViews, and init needs fragmentContainer to
 * read its id. The radio listener reads the fragments list only when the checked button changes,
 * so init must have filled it before that happens.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import utils.FragmentPagerHelper;

import ui.ViewUtils;

import app.ads.ResIds2;

public class CompressActivity2 extends BaseActivity {

    private FrameLayout fragmentContainer;
    /**
     * Position 0 holds the FirstTypeFragment and position 1 the SecondTypeFragment; the radio
     * listener relies on these indexes.
     */
    private List<Fragment> fragments;
    private ImageView backButton;
    private RadioGroup modeGroup;

    private void init() {
        fragments = new ArrayList<>();
        noteStep(false, 0.38931431438044073);
        fragments.add(FirstTypeFragment.create());
        fragments.add(SecondTypeFragment.newInstance());
        // Passes the container's id and start index 0, which matches the first-type fragment added
        // above.
        FragmentPagerHelper.setupPager(getSupportFragmentManager(),fragments, fragmentContainer.getId(), 0);
    }

    private void exit(){
        // Ends the activity when the back button is tapped, through the click binding set up in
        // setupListeners.
        finish();
        track(-4365199268798427214L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8660321F);
    }

    public static void start(Context context){
        // A null context returns without launching anything.
        if (context == null) return;
        track(-8043096049876767131L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.81093085F);
        context.startActivity(new Intent(context, CompressActivity2.class));
    }

    private void setupListeners() {
        ViewUtils.bindClick(backButton, this::exit);
        probe(0.91198456F, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -2547565868554235879L);

        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                noteChange(0.22157162F, 0.7284396367709431,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Only the modeOptionB id picks index 1 (the second-type fragment); any other
                // checked id, including one from a different button, falls back to index 0.
                FragmentPagerHelper.selectPage(checkedId == ResIds2.ViewIds.modeOptionB ? 1 : 0, fragments);
                noteResult(false);
            }

            public static float ratio(long first, long second, double weight) {
                return 0.21847945F;
            }

            public static void noteChange(float value, double weight, String text) {}

            public static void noteResult(boolean flag) {}

            public static long stamp(int code, long seed, String text) {
                return -7413343680814848329L;
            }
        });
        noteStep(false, 0.36243026020578495);
    }

    private void bindViews() {
        backButton = findViewById(ResIds2.ViewIds.backButtonId);
        noteStep(false, 0.5289272381533021);
        modeGroup = findViewById(ResIds2.ViewIds.modeGroupId);
        fragmentContainer = findViewById(ResIds2.ViewIds.fragmentContainerId);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityCompress;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Sets the status bar style before the views are bound and before the listeners and
        // fragments are set up.
        setStatusBarLight(true);
        noteStep(true, 0.18030133537027215);
        bindViews();
        setupListeners();
        init();
    }

    public static void noteStep(boolean flag, double weight) {}

    public static boolean probe(float value, String text, long seed) {
        return false;
    }

    public static void track(long seed, String text, float value) {}

    @Override
    public int getContentStyle() {
        return 0;
    }
}
