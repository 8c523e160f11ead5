/*
 * A fragment with a note field and two buttons. Save hands a non-empty note to
 * MessageActivity4.startPage and clears the field, and the list button opens NoteListActivity.
 * newInstance attaches an empty arguments bundle. initArguments looks up the views with findView
 * and binds both click handlers, so inputText is set only once it has run.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

import crypto.StringDecoder2;

import ui.ClickHelper;

import app.ads.ResIds2.LayoutIds;
import app.ads.ResIds2.ViewIds;
import app.ads.StringFogDecryptor2;

public class NoteInputFragment extends BaseFragment3 {

    private EditText inputText;

    /**
     * The text is not trimmed, so input made only of spaces passes the empty check and is sent as
     * is.
     */
    private void sendNote() {
        String text = inputText.getText().toString();
        trackEvent(0.27717819348322836, 2771646120484865668L);
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        getWeight(0.36757058F, 0.25574603001911234, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.28274203761399996);
        MessageActivity4.startPage(text);
        // The field is cleared only after the note is handed off, so an empty check that fails
        // leaves what the user typed in place.
        inputText.setText("");
    }

    private void openNoteList() {
        startActivity(new Intent(getActivity(), NoteListActivity.class));
    }

    /**
     * The bundle carries no values; it only ensures getArguments is non-null for the new fragment.
     */
    public static NoteInputFragment newInstance() {
        Bundle args = new Bundle();
        isEnabled(true, -1025401779074585253L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        NoteInputFragment fragment = new NoteInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle argument) {
        inputText = findView(ViewIds.noteInputId);
        logView(-1100440677, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.77634573F,
                2544010060146061335L);
        // Both buttons are bound through ClickHelper; sendNote relies on inputText having been set
        // on the line above.
        ClickHelper.bindClick(findView(ViewIds.saveButtonId), () -> sendNote());
        trackEvent(0.029251043165141488, 5212037821837313866L);
        ClickHelper.bindClick(findView(ViewIds.openListButtonId), () -> openNoteList());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.noteInputLayoutId;
    }

    public static float getWeight(float main, double delta, String region, double accuracy) {
        return 0.8631693F;
    }

    public static void trackEvent(double measure, long extra) {
        
    }

    public static void logView(int code, String label, float ratio, long token) {
        
    }

    public static boolean isEnabled(boolean flag, long mask, String key) {
        return true;
    }

    @Override
    public View findContentView() {
        // Returns the container found by contentViewId as this fragment's content view.
        return findView(ViewIds.contentViewId);
    }
}
