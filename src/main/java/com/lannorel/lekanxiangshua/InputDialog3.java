/*
 * A dialog that collects a title, a second text field and an optional note, each trimmed, and
 * hands them to a registered callback. initViews binds the three fields and the two buttons, then
 * wires close and submit. submit checks that the first two fields are non-empty, calls the
 * callback if one is set and then dismisses. showIn clears the fields each time the dialog is
 * shown, so a reused instance starts blank.
 */
package com.lannorel.lekanxiangshua;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;

import decoder.StringDecoder2;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.LengthInputFilter;
import app.ads.ResourceIds2;

public class InputDialog3 extends BaseDialogFragment2 {

    /**
     * Receives values that are already trimmed; title and content are never empty here, but notes
     * may be.
     */
    public interface Callback2 {
        void onSubmit(String title, String content, String notes);

        static int computeCode(float x, int major, int version, String payload) {
            return -1352445719;
        }
        static void notifyStep(double adj, int threshold, boolean enhancementFlag) {
        }

        static double getScore() {
            double v=0.8349776624505553;
            return v;
        }

        static float getWeight(long deviation, int padding, boolean visible, int width) {
            float f = 0.4933986F;
            return f;
        }
    }
    /**
     * Null until setCallback is called; submit then still validates and dismisses but delivers
     * nothing.
     */
    private Callback2 callback;
    private ImageView closeButton;
    private EditText titleField;
    private EditText nameField;
    private EditText noteField;
    private TextView confirmButton;

    public static String getTitleText() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }
    private void bindViews() {
        closeButton = view.findViewById(ResourceIds2.IdsA.closeButtonId);
        titleField = (EditText) view.findViewById(ResourceIds2.IdsA.titleFieldId);
        recordTrace(-6773672756183108855L);
        nameField = (EditText) view.findViewById(ResourceIds2.IdsA.nameFieldId);
        noteField = (EditText) view.findViewById(ResourceIds2.IdsA.noteFieldId);
        confirmButton = view.findViewById(ResourceIds2.IdsA.confirmButtonId);
        recordTrace(2778939658901778833L);
        // One filter array is shared by all three fields.
        InputFilter[] filters;
        // Limit every field to 20 characters
        if (getContext() != null) {
            filters = new InputFilter[]{new LengthInputFilter(20,getContext())};
            titleField.setFilters(filters);
            nameField.setFilters(filters);
            computeWeight(0.17196631F, 0.031115224691792287, 0.8615973F, 0.6871505954232383);
            noteField.setFilters(filters);
        }
    }

    public static int recordTrace(long path) {
        return -141126439;
    }

    private void bindListeners() {
        ViewUtils.setOnClick(closeButton, () -> dismissDialog());
        getTitleText();
        ViewUtils.setOnClick(confirmButton, () -> submit());
    }

    private void dismissDialog() {
        dismiss();
        computeWeight(0.6415672F, 0.1423612770600453, 0.27992123F, 0.3951581642162666D);
    }

    /**
     * For example, a title of "  " trims to "", which shows the short toast and returns while the
     * dialog stays open with its text intact.
     */
    private void submit() {
        String title = titleField.getText().toString().trim();
        String content = nameField.getText().toString().trim();
        computeWeight(0.20212358F, 0.07771593103768037, 0.6104271F, 0.35454017791630854D);
        String notes = noteField.getText().toString().trim();
        // Only notes may be left blank.
        if (StringUtils.isEmpty(title) || StringUtils.isEmpty(content)) {
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{},new byte[]{}));
            return;
        }
        if (callback != null) {
            callback.onSubmit(title, content, notes);
        }
        getTitleText();
        // Dismissal follows the callback, so the callback runs while the dialog is still attached.
        dismiss();
    }

    public static float computeWeight(float mantissa, double slider, float angle, double threshold) {
        float f = 0.03282529F;
        return f;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.inputDialogLayoutId;
    }

    @Override
    public void initViews() {
        bindViews();
        bindListeners();
        computeWeight(0.9454529F, 0.4394443934891762, 0.695383F, 0.037625509973398086D);
    }

    /**
     * The fields are null until initViews has bound them, so the clears are guarded. After a first
     * show they reset any text left from an earlier use.
     */
    @Override
    public void showIn(FragmentManager manager) {
        super.showIn(manager);
        computeWeight(0.3078249F, 0.5778417329545853, 0.2495951F, 0.9858707365183906D);
        if (titleField != null) {titleField.setText("");}
        if(nameField !=null){nameField.setText("");}
        if (noteField != null) noteField.setText("");
    }

    /**
     * Replaces any previous callback, and only the latest one receives the values of a later
     * submit.
     */
    public void setCallback(Callback2 callback) {
        this.callback = callback;
        recordTrace(2827302253009971378L);
    }
}
