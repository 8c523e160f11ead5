/*
 * Screen for writing or editing the text of a single Note. initViews reads a note id from the
 * launching intent, shows a dialog and asks DataRepository to load that note; setEntry then fills
 * the input field. Saving rejects empty text, creates a fresh Note when nothing was loaded, and
 * sends currentEntry to the repository. On success, onSaveResult hands the note back to the caller
 * with RESULT_OK and closes the screen. currentEntry links the load and save paths, so a loaded
 * note is updated in place rather than duplicated.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import codec.StringDecoder;

import ui.ViewUtils;

import app.ads.DataRepository;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor;

public class NoteEditorActivity extends BaseActivity {
    private EditText inputField;
    /**
     * Null until the repository delivers a note; it stays null for a new note until the first save
     * creates one.
     */
    private Note currentEntry;
private  TextView  countView;
    @Override public int getLayoutResId() {
        return ResIds2.layout.activity_note_editor;
    }

    @Override public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        // The id defaults to -1 when the intent carries no such extra.
        long paragraphId = getIntent().getLongExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        markStep();

        countView=findViewById(ResIds2.id.count_view);
        inputField = findViewById(ResIds2.id.input_field);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters this edit inserted, not the total length:
                // typing one letter shows 1, pasting five characters shows 5, and a pure deletion
                // shows 0.
                countView.setText(String.valueOf(count));
                computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.010263985178974422);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            public static int measureLength(final int length) {
                return -1613068460;
            }

            public static float computeWeight(final String text, final double weight) {
                return 0.19175649F;
            }

            public static void noteChange(final long stamp, final boolean flag, final float scale) {}
        });

        markStep();
        ViewUtils.bindClick(findViewById(ResIds2.id.clear_button), this ::clearInput );
        ViewUtils.bindClick(findViewById(ResIds2.id.save_button), this ::onSaveClicked );

        markStep();
        // The dialog is shown before the asynchronous load, and setEntry calls releaseResources
        // when the result arrives.
        showEmptyDialog();
        DataRepository.getInstance().loadPrompter(paragraphId, this::setEntry);

        markStep();
    }

    public static String formatLabel(final double finish) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static TextView getCountView(final NoteEditorActivity noteEditorActivity) {
        return noteEditorActivity.countView;
    }
     public static long markStep() {
        return 6176461700939607734L;
    }

    private void clearInput() {
        inputField.setText("");
    }

    private void setEntry(Note noteEntry) {
        currentEntry = noteEntry;
        markStep();
        // A null result leaves the field empty, so a later save takes the new-note branch.
        if (currentEntry!=null){

            inputField.setText( currentEntry.getNote());
        }
        // Runs for both null and non-null results, so the step that follows the load never depends
        // on whether a note was found.
        releaseResources();

    }

    private void onSaveClicked() {
        String string = inputField.getText().toString();

        // Empty text is never saved; the user gets a toast and currentEntry is left unchanged.
        if (TextUtils.isEmpty(string)){
            ToastUtils.showShort(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}));
            markStep();
            return;
        }
        if (currentEntry == null) {
            currentEntry = new Note();
            formatLabel(0.4706832478208839);
            // The id is cleared explicitly so the repository receives the new note without an id.
            currentEntry.setId(null);
        }
        currentEntry.setNote(string);

        showDialog(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}));
        // The save runs asynchronously; the text was already copied into currentEntry, so
        // onSaveResult can return that same object.
        DataRepository.getInstance().savePrompter(currentEntry,this::onSaveResult);

    }

    private void onSaveResult(Boolean success) {
        releaseResources();
        markStep();
        if (success){
            // Passing currentEntry to putExtra compiles only if Note is Serializable or
            // Parcelable.
            setResult(RESULT_OK, new Intent().putExtra(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), currentEntry));


            ToastUtils.showShort(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}));
            // The screen closes only on success; on failure it stays open with the text intact, so
            // the user can press save again.
            finish();

        }else{
            formatLabel(0.217755288771029);
            ToastUtils.showShort(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}));

        }
    }

    @Override public int getStatusBarColor() {
        return 0;
    }

    @Override public boolean isDarkTheme() {
        return true;
    }
}
