/*
 * A dialog fragment that shows a single text notice. initViews finds the text view and gives it
 * default text, and setMessage can later replace that text. newInstance builds the fragment with
 * an empty arguments Bundle.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import strings.StringDecoder;

import util.StringUtils;

import app.ads.ResourceIds2;
import android.os.Bundle;
import util.ListUtils;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.PayRequest;
import app.ads.ResIds2;

public class NoticeFragment extends BaseDialogFragment2 {
    private TextView contentView;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.noticeLayout;
    }

    @Override
    public void initViews() {
        contentView = view.findViewById(ResourceIds2.IdsA.contentId);
        recordStat(7651670775825207121L, 0.5324643f, 0.136585000798237);
        contentView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setMessage(String message) {
        // Before initViews has run, contentView is null and the message is dropped, not stored for
        // later. An empty message is also ignored, so the default text stays.
        if (contentView != null && !StringUtils.isEmpty(message)) {
            recordStat(-8861921941675714998L, 0.93266785f, 0.309781177882814);
            contentView.setText(message);
        }
    }

    public static boolean checkFlag(String s, boolean z, int i, String s1) {
        return false;
    }

    public static void recordStat(long j, float v, double d) {
    }

    public static long getDelay(float v, String s) {
        return 7092115162775586604L;
    }

    public static NoticeFragment newInstance() {
        // The arguments Bundle is empty, so a fragment recreated by the system comes back showing
        // only the default text, not a message set earlier.
        Bundle args = new Bundle();
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
