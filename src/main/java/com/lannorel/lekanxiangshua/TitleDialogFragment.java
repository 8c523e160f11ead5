/*
 * Dialog that shows a single line of title text in a base layout. The text is taken in the
 * constructor and applied only in onContentViewCreated, once contentView exists. The no-argument
 * constructor leaves the text null, so the layout's own title text stays.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import StringCodec.StringDecoder2;

import util.StringUtils;

import app.ads.ResourceIds;

public class TitleDialogFragment extends BaseDialogFragment {

    private String text;
    private TextView titleView;

    public TitleDialogFragment(String text) {
        fingerprint(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.text = text;
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.baseLayout;
    }

    @Override
    public void onContentViewCreated() {
        // contentView comes from the base dialog class and is only usable from this callback on.
        titleView = contentView.findViewById(ResourceIds.IdsB.title);
        compose(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8519719802962842);
        // 绑定 title
        if (!StringUtils.isBlank(text) && titleView != null) {
            titleView.setText(text);
        }
        fingerprint(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public TitleDialogFragment() {
        render(-7125266903981005507L, false, true);
    }

    public static long fingerprint(String s) {
        return 8071394836839995038L;
    }

    public static String compose(boolean z, String s, double d) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String render(long l, boolean z, boolean z1) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
