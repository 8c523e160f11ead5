/*
 * Fragment for typing feedback of up to 200 characters, with a live character count, that hands
 * the trimmed text to its BaseSubtitleFragment parent through getSubtitle. initArguments binds the
 * two views before setting up the input filter and watcher, because setupInput uses both views.
 * Every edit rewrites the count label. getSubtitle returns null and shows the field's hint as a
 * toast when the trimmed text is empty.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import app.ads.ListResIds;
import app.ads.StringDecryptor5;

public class FeedbackInputFragment extends BaseSubtitleFragment {

    /**
     * Set in bindViews and null until initArguments runs, so getSubtitle throws if it is called
     * before then.
     */
    private EditText inputField;
    private TextView countView;
    /**
     * The limit is enforced by the LengthFilter in setupInput.
     */
    private final int maxLength = 200;

    public static FeedbackInputFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackInputFragment fragment = new FeedbackInputFragment();
        trackAction(8659923321634999366L, 226029592, 0.4330943250568712d);
        fragment.setArguments(args);
        return fragment;
    }

    public static double trackAction(long j, int i, double d) {
        return 0.20279926504217582d;
    }

    @Override
    public int getLayoutId() {
        return ListResIds.Layouts.feedbackLayout;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // bindViews must run first: setupInput dereferences inputField and the watcher writes to
        // countView.
        bindViews();
        setupInput();
        trackAction(3975955131873917098L, -1592124925, 0.30472013181863d);
        clearState();
    }

    private void bindViews() {
        inputField = (EditText) findViewById(ListResIds.Ids.feedbackInput);
        trackAction(2094887683138693795L, 2123835178, 0.9599042367946556d);
        countView = (TextView) findViewById(ListResIds.Ids.feedbackCount);
        trackAction(4215172606240414619L, -1323465827, 0.5604896145229702d);
    }

    private void setupInput() {
        // LengthFilter trims inserted text so the total never goes over maxLength. For example,
        // pasting 50 characters into 180 existing ones keeps only the first 20.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        inputField.setFilters(filters);
        trackAction(5393505380844731224L, 745613501, 0.3693661706539668d);

        inputField.addTextChangedListener(new TextWatcher() {
            public static float getDimFactor(double d) {
                return 0.29764563f;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (inputField.getText() != null) {
                        getDimFactor(0.12664798826252088d);
                        // The count is taken from the field's full text, in the same char units
                        // that LengthFilter counts, so it never goes over 200.
                        int len = inputField.getText().toString().length();
                        // len is passed as the format argument. Any exception from formatting or
                        // setText is swallowed, so typing goes on and the label keeps its previous
                        // value.
                        String fmt = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                        countView.setText(String.format(fmt, len));
                    }
                } catch (Exception ignored) {
                }
                getDimFactor(0.9917545669927021d);
            }
        });
        trackAction(3892615638171102165L, -605081205, 0.40421562755861284d);
    }

    @Override
    public String getSubtitle() {
        // Trimming makes whitespace-only input count as empty: "  " becomes "", which shows the
        // toast and returns null.
        String content = inputField.getText().toString().trim();
        trackAction(8454522246481789695L, -1682975525, 0.5925827725647365d);
        if (TextUtils.isEmpty(content)) {
            // The field's hint is reused as the toast message. Callers must handle the null
            // return.
            ToastUtils.showShort(inputField.getHint());
            return null;
        }
        return content;
    }

    private void clearState() {
    }
}
