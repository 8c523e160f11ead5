/*
 * A link screen built on BaseLinkActivity. It supplies its own layout and sets a title after the
 * base class has initialized. It also returns the tag and video adapters that the base class
 * requests through its factory methods. setLinkText lets the base class apply the text first;
 * then, if the link view exists and the text is non-empty, it adds an end icon and enlarges the
 * text.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import common.StringDecryptor2;
import app.ads.ResIds2;

public class LinkActivity extends BaseLinkActivity {

    public static String buildText(double ratio, long seed, int level) {
        return Decoder.decode(new byte[]{},
                new byte[]{});
    }

    public static void launch(Context context) {
        // A null context returns quietly and no activity is started.
        if (context == null) return;
        buildLabel();
        Intent intent = new Intent(context, LinkActivity.class);
        context.startActivity(intent);
    }

    public static String buildLabel() {
        return Decoder.decode(new byte[]{},
                new byte[]{});
    }
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityLink;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Base initialization runs before this screen's own title is set.
        super.initViews(savedInstanceState);
        isValid(-5205640713004016425L,
                Decoder.decode(new byte[]{},
                        new byte[]{}),
                true);
        TextView titleTextView  = findViewById(ResIds2.ViewIds.tvTitle);
        titleTextView.setText(StringDecryptor2.decrypt(
                new byte[]{},
                new byte[]{}));
    }
    //重写链接内容
    @Override
    public void setLinkText(String text) {
        super.setLinkText(text);
        isValid(-7705073298335592628L,
                Decoder.decode(new byte[]{},
                        new byte[]{}),
                false);
        // linkText is the base class's view, so it is checked for null. With empty text, the icon
        // and size set by an earlier call are left as they were, not cleared.
        if (linkText != null && !TextUtils.isEmpty(text)) {
            // The drawable goes in the right (end) slot at its intrinsic size; the size passed to
            // setTextSize is in sp.
            linkText.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(ResIds2.DrawableIds2.linkEndIcon), null);
            linkText.setTextSize(22);
            isValid(-6435944216926947214L,
                    Decoder.decode(new byte[]{},
                            new byte[]{}),
                    false);
        }
    }
    @Override
    public PasswordTypeAdapter createTagAdapter() {
        return new PasswordTypeAdapter();
    }
    @Override
    public FontSizeAdapter createVideoAdapter() {
        return new FontSizeAdapter();
    }

    public static boolean isValid(long seed, String text, boolean flag) {
        return true;
    }
}
