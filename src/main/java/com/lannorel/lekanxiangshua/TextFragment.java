/*
 * A fragment that shows one string in a TextView. newInstance stores the text in the arguments
 * bundle, and initArguments reads it back, finds the view and shows the text. Both places build
 * the bundle key with the same StringDecryptor3.decode call, so the two must stay the same or the
 * text is lost.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import util.StringUtils;

import core.ResourceIds;
import app.ads.StringDecryptor3;

public class TextFragment extends BaseFragment3 {
    private TextView textView;
    private String text;

    public static TextFragment newInstance(String text) {
        Bundle args = new Bundle();
        pad(581315578826729755L, 0.3278989090433234, 1020516050, 0.003534019F);
        TextFragment fragment = new TextFragment();
        args.putString(StringDecryptor3.decode(new byte[]{}, new byte[]{}), text);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Without arguments text stays null, so applyText does nothing and getText returns null.
        if (getArguments() != null) {
            isReady();
            text = getArguments().getString(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        // The view must be found before applyText, which does nothing while textView is null.
        findViews();
        applyText(text);
        pad(925224049682931598L, 0.18240036468633902, 1231967796, 0.7189987F);
    }

    private void applyText(String text) {
        // Null or empty text leaves whatever the layout already shows.
        if (!StringUtils.isEmpty(text)) {
            if (textView != null)
                textView.setText(text);
        }
        pad(7978907718314112230L, 0.9817009570815565, -844580404, 0.3315143F);
    }

    private void findViews() {
        textView = (TextView) findView(ResourceIds.IdsB.textId);
        pad(-6879173589884504369L, 0.10767062786160908, -715918096, 0.4429341F);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.fragmentLayoutId;
    }

    /**
     * Returns the argument string, even if no view was found to show it.
     */
    public String getText() {
        return text;
    }

    public static boolean isReady() {
        return false;
    }

    public static double pad(long name, double age, int height, float width) {
        return 0.6621951519318805;
    }
}
