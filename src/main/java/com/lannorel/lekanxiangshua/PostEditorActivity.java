/*
 * Collects a post's title, name, contact, a number, a type and an optional reward duration, and
 * returns them to the caller as a MenuItemInfo. Listeners set up in initViews keep the fields
 * count, type and rewardAmount current while the user edits, and submit reads them together with
 * the text fields. Submit checks the title first, then the name and contact, then rejects a reward
 * combined with a number above zero, showing a toast and keeping the screen open on each failure.
 * Only when all checks pass does it fill the draft, set it as the RESULT_OK extra and finish.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import ui.ViewUtils;

import common.StringDecryptor;
import app.ads.DurationPickerDialog;
import app.ads.ResIds2;

public class PostEditorActivity extends BaseActivity {

    private EditText titleInput;
    private EditText nameInput;
    private EditText contactInput;
    private EditText countInput;
    private RadioButton rewardRadio;
    private EditText countView;
    /**
     * Value shown in countView; the text watcher and the increase and decrease buttons keep the
     * two in step.
     */
    private int count;
    /**
     * Defaults to 1 to match the first type option; onTypeChanged sets it to 1, 2 or 3.
     */
    private int type = 1;
    /**
     * Total seconds chosen in the reward dialog; reset to 0 when the reward option is unchecked.
     */
    private int rewardAmount;
    /**
     * Created on the first submit and reused by later attempts, so fields from a failed attempt
     * stay on it until overwritten.
     */
    private MenuItemInfo draft;
    /**
     * Built on the first showRewardDialog call and reused afterwards.
     */
    private DurationPickerDialog dialog;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityPostEditor;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        titleInput = findViewById(ResIds2.ViewIds.etTitle);
        nameInput = findViewById(ResIds2.ViewIds.etName);
        contactInput = findViewById(ResIds2.ViewIds.etContact);
        countView = findViewById(ResIds2.ViewIds.etCount);
        countView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // An empty field counts as 0, so clearing the text resets count and the decrease
                // button then stops at zero.
                count = TextUtils.isEmpty(text) ? 0 : Integer.valueOf(text);
            }
        });
        countInput = findViewById(ResIds2.ViewIds.etNumber);
        rewardRadio = findViewById(ResIds2.ViewIds.rbReward);
        rewardRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onRewardChecked(buttonView, isChecked));
        RadioGroup typeRadio = findViewById(ResIds2.ViewIds.rgType);
        typeRadio.setOnCheckedChangeListener((group, checkedId) -> onTypeChanged(group, checkedId));
        ViewUtils.clickDelayed(findViewById(ResIds2.ViewIds.btnDecrease), () -> decreaseCount(), 300L);
        ViewUtils.clickDelayed(findViewById(ResIds2.ViewIds.btnIncrease), () -> increaseCount(), 300L);
        ViewUtils.click(findViewById(ResIds2.ViewIds.btnSubmit), () -> submit());
        ViewUtils.click(findViewById(ResIds2.ViewIds.btnClearName), () -> clearName());
        ViewUtils.click(findViewById(ResIds2.ViewIds.btnClearContact), () -> clearContact());
    }

    private void submit() {
        if (draft == null) {
            // Read from countInput, not countView; the countView value is stored separately in
            // offset below.
            draft = new MenuItemInfo((short) -1);
        }
        draft.title = titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(draft.title)) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        } else {
            draft.subtitle = nameInput.getText().toString().trim();
            draft.url = contactInput.getText().toString().trim();
            if (TextUtils.isEmpty(draft.subtitle) || TextUtils.isEmpty(draft.url)) {
                ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            } else {
                String countString = countInput.getText().toString().trim();
                // An empty field counts as 0.
                draft.height = TextUtils.isEmpty(countString) ?
                        0 : Integer.valueOf(countString);
                // A reward and a number above zero exclude each other; with the number left empty
                // or at 0 the reward is allowed.
                if (rewardRadio.isChecked() && draft.height > 0) {
                    ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    // A reward duration is stored only while the reward option is still checked.
                    draft.setFlags(rewardRadio.isChecked() ? rewardAmount : 0);
                    draft.width = type;
                    draft.offset = count;
                    setResult(RESULT_OK, new Intent().putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), draft));
                    finish();
                }
            }
        }
    }

    private void onRewardChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checking the option opens the duration picker; the amount is set only when the
            // dialog confirms.
            showRewardDialog();
        } else {
            // Also reached when the dialog callbacks below uncheck the option, so a zero amount
            // never stays behind.
            rewardAmount = 0;
        }
    }

    private void onTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResIds2.ViewIds.rbType1) {
            type = 1;
        } else if (checkedId == ResIds2.ViewIds.rbType2) {
            type = 2;
        } else if (checkedId == ResIds2.ViewIds.rbType3) {
            // An id that matches none of the three options leaves the previous type unchanged.
            type = 3;
        }
    }

    private void clearName() {
        nameInput.setText("");
    }

    private void clearContact() {
        contactInput.setText("");
    }

    private void increaseCount() {
        // Setting the text also fires the watcher, which parses the same value back into count.
        countView.setText(String.valueOf(++count));
    }

    private void decreaseCount() {
        // Keeps count from going below zero.
        if (count > 0) {
            countView.setText(String.valueOf(--count));
        }
    }

    private void showRewardDialog() {
        if (dialog == null) {
            dialog = new DurationPickerDialog(activityRef.get()) {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    // A duration of zero or less unchecks the option, which routes through
                    // onRewardChecked and resets rewardAmount to 0.
                    rewardAmount = getTotalSeconds();
                    if (rewardAmount <= 0) {
                        rewardRadio.setChecked(false);
                    }
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    // Cancelling keeps an amount from an earlier confirm and unchecks the option
                    // only when no positive amount exists yet.
                    if (rewardAmount <= 0) {
                        rewardRadio.setChecked(false);
                    }
                }
            };
        }
        dialog.show();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }
}
