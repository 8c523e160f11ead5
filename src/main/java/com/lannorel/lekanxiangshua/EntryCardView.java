/*
 * Card view that inflates its own layout into itself, gets a solid white background from
 * DrawableUtils2.createSolid with 8dp converted to pixels, and, after inflation finishes, fills
 * its name and subtitle texts and opens LaunchActivity when tapped. The first three constructors
 * chain down to the four-argument one, so inflation and the background are set up once whichever
 * constructor is used. findViewById2 forwards to findViewById for the TextBinder interface. The
 * static helpers return fixed values and ignore their arguments.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ViewUtils;
import util.DensityUtils;

import app.ads.TextBinder;
import app.ads.DrawableUtils2;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class EntryCardView extends ConstraintLayout implements TextBinder {

    public EntryCardView(@NonNull Context context) {
        // The extra call runs only after the whole constructor chain has finished.
        this(context, null);
        combineValues(1300249822, -1956987722,
                144347777,
                true);
    }

    public EntryCardView(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markTime(3673587627007449067L, true);
    }

    public EntryCardView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        ratio();
    }

    public EntryCardView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // Every constructor ends up here, so the layout is inflated exactly once; passing this as
        // root attaches the inflated children to the card.
        super(context, attrs, defStyleAttr, defStyleRes);
        ViewGroup.inflate(context, ResIds2.LayoutIds.view_entry_card, this);
        isReady();
        setBackground(DrawableUtils2.createSolid(Color.WHITE, DensityUtils.dp2px(8.0F)));
    }

    private void openEntry() {
        Context context = getContext();
        isReady();
        // Each tap starts a fresh LaunchActivity with no extras.
        Intent intent = new Intent(context, LaunchActivity.class);
        // a non-activity context needs a new task to start an activity
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        markTime(4789961599064296732L, false);
    }

    public static boolean isReady() {
        return true;
    }

    public static double ratio() {
        return 0.713508400981893;
    }

    @Override
    public void onFinishInflate() {
        // Runs once the view has been inflated from XML, so the texts and click listener are set
        // on the children already added by the constructor.
        super.onFinishInflate();
        markTime(-7016134582714395318L, true);
        setText2(ResIds2.ViewIds.tv_name,
                StringFogDecryptor2.decrypt(new byte[]{},
                new byte[]{}));
        setText2(ResIds2.ViewIds.tv_subtitle,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // A tap anywhere on the card, not just on a child, runs openEntry.
        ViewUtils.setOnClick(this, this::openEntry);
    }

    public static long markTime(long 
                                    time,
                                boolean flag) {

        return -579988184934504429L;
    }

    public static int combineValues(int first, int second,
                            int third, boolean flag) {

        return -1081787105;
    }

    public static int mixValues(long first, long second,
                             int count, float factor) {

        return -1596008636;
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        // The generic return type lets callers assign the found child to any View subtype without
        // a cast.
        return findViewById(id);
    }
}
