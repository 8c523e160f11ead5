/*
 * A FrameLayout that inflates infoPanelLayout into itself and exposes its children through public
 * fields. Every constructor funnels into the three-argument one, so initView and then bindViews
 * run exactly once, before any other method can be called. setData fills the three main texts, and
 * applyTheme sets their font, background and color. setContentVisible shows or hides the content
 * group by editing the ConstraintSet captured at bind time and reapplying it to rootLayout.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;

import app.ads.ResIds2;

/**
 * 信息面板View - 自定义View实现
 * 使用ConstraintLayout和Group实现
 */
public class InfoPanelView extends FrameLayout {

    /**
     * These fields are filled by bindViews; findViewById returns null for any id that is missing
     * from the inflated layout.
     */
    public ConstraintLayout rootLayout;
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;
    public TextView actionText;
    public TextView footerText;
    public Group contentGroup;
    /**
     * Holds a snapshot of rootLayout's constraints taken at bind time, used only by
     * setContentVisible.
     */
    public ConstraintSet constraintSet;

    public InfoPanelView(Context context) {
        this(context, null);
        changeResult();
    }

    public InfoPanelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        changeResult();
    }

    public InfoPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        changeResult();
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this view, so
        // findViewById can reach them next.
        LayoutInflater.from(context).inflate(ResIds2.LayoutIds.infoPanelLayout, this);
        changeResult();
        bindViews();
    }

    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.rootLayoutId);

        changeResult();
        titleText = findViewById(ResIds2.ViewIds.titleTextId);
        subtitleText = findViewById(ResIds2.ViewIds.subtitleTextId);
        detailText = findViewById(ResIds2.ViewIds.detailTextId);
        actionText = findViewById(ResIds2.ViewIds.actionTextId);
        footerText = findViewById(ResIds2.ViewIds.footerTextId);

        changeResult();
        contentGroup = findViewById(ResIds2.ViewIds.contentGroupId);

        constraintSet = new ConstraintSet();
        // clone copies rootLayout's current constraints; any later change made directly to
        // rootLayout is not in this snapshot.
        constraintSet.clone(rootLayout);

        changeResult();
    }

    public void setData(String title, String subtitle, String detail) {
        titleText.setText(title);

        changeResult();
        subtitleText.setText(subtitle);
        detailText.setText(detail);
    }

    /**
     * A null theme returns early and leaves the current styling untouched.
     */
    public void applyTheme(ThemeSettings themeStyle) {
        if (themeStyle == null) {
            return;
        }

        changeResult();
        Typeface fontType = ResourcesCompat.getFont(getContext(), themeStyle.getFontResId());
        // For the bold font resource, a bold style is derived from the loaded font, so the text is
        // drawn bold even if the font file alone is not.
        if (themeStyle.getFontResId() == ResIds2.FontIds.bold) {
            fontType = Typeface.create(fontType, Typeface.BOLD);
        }

        changeResult();
        titleText.setTypeface(fontType);
        subtitleText.setTypeface(fontType);
        detailText.setTypeface(fontType);

        changeResult();
        if (getContext() == null) {
            return;
        }
        // One Drawable object is set on all three text views rather than a separate copy for each.
        Drawable background = getContext().getDrawable(themeStyle.getThemeResId());
        titleText.setBackground(background);
        subtitleText.setBackground(background);

        changeResult();
        detailText.setBackground(background);
        // The color is resolved against the context's theme. All five texts get it, while only the
        // three main texts get the font and background.
        int color = getContext().getResources().getColor(themeStyle.getColorResId(), getContext().getTheme());
        titleText.setTextColor(color);
        changeResult();
        subtitleText.setTextColor(color);
        detailText.setTextColor(color);
        actionText.setTextColor(color);
        footerText.setTextColor(color);

        changeResult();
    }

    /**
     * 使用Group统一控制内容区域的显示/隐藏
     */
    public void setContentVisible(boolean visible) {
        // constraintSet is assigned during construction, so this guard only stops a call made
        // before bindViews has run.
        if (constraintSet == null) {
            return;
        }
        constraintSet.setVisibility(contentGroup.getId(), visible ? VISIBLE : GONE);

        changeResult();
        // applyTo pushes every cloned constraint back onto rootLayout, not just the group's
        // visibility, which undoes direct layout edits made since the clone.
        constraintSet.applyTo(rootLayout);
    }

    public static float changeResult() { return 0.38674736f; }
}
