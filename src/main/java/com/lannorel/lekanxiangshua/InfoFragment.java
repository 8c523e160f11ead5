/*
 * Fragment showing a title, subtitle and icon chosen by a kind argument: kind 1 gets its own
 * title, icon and info text, while any other kind keeps the defaults. newInstance stores the kind
 * in the arguments bundle, and initArguments reads it, binds views and fills them, in that order.
 * getTitle derives the page title from the info text.
 */
package com.lannorel.lekanxiangshua;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class InfoFragment extends TitledFragment {
    private TextView titleView, subtitleView;
    private int kind = 2;
    private ImageView iconView;
    private String infoText;

    public InfoFragment() {
        infoText = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }
    /** The default page (kind 2). */
    public static InfoFragment newInstance() {
        return newInstance(2);
    }

    public static InfoFragment newInstance(int kind) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), kind);
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle b) {
        if (getArguments()!=null) {
            // When the key is absent, it falls back to kind 2, the default page.
            kind = getArguments().getInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 2);
        }

        // Views must be bound before refreshContent writes into them.
        bindViews();

        refreshContent();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.infoLayout;
    }

    private void bindViews() {
        titleView = findView(ResIds2.ViewIds.titleId);
        subtitleView = findView(ResIds2.ViewIds.subtitleId);
        iconView = findView(ResIds2.ViewIds.iconId);
    }

    private void refreshContent() {
        String title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        int iconRes = ResIds2.DrawableIds2.iconPrimary;
        if (kind == 1) {
            title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            iconRes = ResIds2.DrawableIds2.iconSecondary;
            infoText = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        }
        titleView.setText(title);
        // A nonzero position is used as a color int for the title's background tint; zero leaves
        // the tint unchanged.
        if (position != 0) {
            titleView.setBackgroundTintList(ColorStateList.valueOf(position));
        }
        subtitleView.setText(infoText);
        iconView.setImageResource(iconRes);
    }

    @Override
    public CharSequence getTitle() {
        String summary = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        // Splits infoText around the decrypted separator, which split treats as a regular
        // expression, and returns the part after it only when there are exactly two parts;
        // otherwise it returns null.
        String[] split = infoText.split(summary);
        if (split.length==2) {
            return split[1];
        }
        return null;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }
}
