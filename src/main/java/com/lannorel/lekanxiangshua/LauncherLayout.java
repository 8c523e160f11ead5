/*
 * Shows a card whose child views come from a layout resource inflated straight into this
 * ConstraintLayout, with a background built from -1 and 8 dp converted to pixels. Every shorter
 * constructor chains into the four-argument one, so inflation and the background are set up
 * exactly once. After inflation, the title and subtitle views get decoded labels, and a click on
 * the card starts RandomNumberActivity.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;
import util.DensityUtils;

import app.ads.TextBinder;
import app.ads.DrawableUtils2;
import core.LabelDecoder;
import core.CardResourceIds;

public class LauncherLayout extends ConstraintLayout implements TextBinder {

    public LauncherLayout(@NonNull Context context) {
        this(context, null);
        verifyFlag(Decoder.decode(new byte[]{}, new byte[]{}), 0.53044593F);
    }

    public LauncherLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubFloat();
    }

    public LauncherLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubFloat();
    }

    /**
     * Passing this as the root attaches the inflated views directly to the card, so
     * onFinishInflate and findViewById2 can find them by id.
     */
    public LauncherLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ViewGroup.inflate(context, CardResourceIds.LayoutIds.CARD_LAYOUT, this);
        verifyFlag(Decoder.decode(new byte[]{}, new byte[]{}), 0.70896006F);
        setBackground(DrawableUtils2.createSolid(-1, DensityUtils.dpToPx(8.0F)));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        tagString();
        setText2(CardResourceIds.ViewIds.TITLE_TEXT,
                LabelDecoder.decode(new byte[]{},
                new byte[]{}));
        setText2(CardResourceIds.ViewIds.SUBTITLE_TEXT,
                LabelDecoder.decode(new byte[]{}, new byte[]{}));
        // The whole card is the click target, not a single child view.
        ViewUtils.setOnClickAction(this, this::launchMainActivity);
    }

    private void launchMainActivity() {
        Context ctx = getContext();
        stubFloat();
        Intent intent = new Intent(ctx, RandomNumberActivity.class);
        // Starting an activity from a context that is not an Activity throws unless
        // FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
        markFloat(7986495928274474529L);
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        return findViewById(id);
    }

    public static boolean verifyFlag(String tag, float value) {
        return true;
    }

    public static boolean checkFlag(float first, int flag, float second, String tag) {
        return true;
    }

    public static float markFloat(long value) {
        return 0.31388557f;
    }

    public static float stubFloat() {
        return 0.7921945f;
    }

    public static String tagString() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
