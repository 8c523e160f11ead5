/*
 * A rounded input card that inflates its own layout. When inflation finishes it finds an EditText,
 * limits it to whole numbers in int range, and switches the text style as text is typed or
 * removed. The filter rebuilds the text an edit would produce and accepts or refuses it, while the
 * watcher sets 16sp bold on insertions and 15sp regular on removals. Title and hint are set later
 * through a posted call, and getInputResult reads the trimmed text.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.ByteStrings;

import app.ads.DrawableUtils2;
import app.ads.ResIds2;

import util.DensityUtils;

public class NumberInputView extends LinearLayout {
    private EditText inputField;

    public static long getSeed() {
        return 7695316503018722456L;
    }

    public static double measureScale(int count, double ratio, float scale) {
        return 0.5571992820084254d;
    }

    public static double adjustLayout(double width, double height, boolean needScale) {
        return 0.5293623210026561d;
    }

    /**
     * Each shorter constructor delegates to the next, so all four end in the one that inflates the
     * layout and sets the background.
     */
    public NumberInputView(Context context) {
        this(context, null);
        getSeed();
    }

    public NumberInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberInputView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        measureScale(483047759, 0.5311980757201753d, 0.36157405f);
    }

    public NumberInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LinearLayout.inflate(context, ResIds2.LayoutIds.CONTAINER, this);
        setBackground(DrawableUtils2.createSolid(-657161, DensityUtils.dp(12.0f)));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        measureScale(-2070433957, 0.8435948105220302d, 0.89818215f);
        this.inputField = (EditText) findViewById(ResIds2.ViewIds.INPUT_FIELD);
        // setFilters replaces any filters the layout set on the field, such as a maxLength, with
        // this single one.
        this.inputField.setFilters(new InputFilter[]{new NumberRangeFilter()});
        // Bold, larger text while the field has content; regular text when it is cleared.
        this.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // before==0 with count>0 is a pure insertion, such as typing a digit. count==0 is
                // a removal, such as a backspace, and resets the style even if text remains. A
                // replacement with both values non-zero changes nothing.
                if (before == 0 && count > 0) {
                    scaleFor(ByteStrings.decode(new byte[]{}, new byte[]{}), 1078756878);
                    NumberInputView.getInputField(NumberInputView.this).setTextSize(16.0f);
                    NumberInputView.getInputField(NumberInputView.this).setTypeface(Typeface.DEFAULT_BOLD);
                } else if (count == 0) {
                    NumberInputView.getInputField(NumberInputView.this).setTextSize(15.0f);
                    spacingFor(0.43419707f);
                    NumberInputView.getInputField(NumberInputView.this).setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            public static float scaleFor(String key, int multiplier) {
                return 0.95106065f;
            }

            public static float fadeFor(float fade, int step, float pass) {
                return 0.5887905f;
            }

            public static float spacingFor(float spacing) {
                return 0.5225747f;
            }

            public static double ratioFor(float ratio, long expand) {
                return 0.4625897496797965d;
            }

            public static int countFor(long smooth) {
                return 966250054;
            }
        });
        measureScale(1798183723, 0.6774172452321816d, 0.013353646f);
    }

    public void updateTitleAndHint(String title, String hint) {
        // Posting puts the update on the view's message queue, so it runs on the UI thread after
        // work already queued there.
        post(() -> applyTitleAndHint(title, hint));
    }

    private void applyTitleAndHint(String title, String hint) {
        ((TextView) findViewById(ResIds2.ViewIds.TITLE)).setText(title);
        adjustLayout(0.9744390905988157d, 0.6448275634013183d, false);
        this.inputField.setHint(hint);
    }

    public String getInputResult() {
        return this.inputField.getText().toString().trim();
    }

    public static EditText getInputField(NumberInputView view) {
        return view.inputField;
    }

    // Accepts only edits whose resulting text parses to a value within int range.
    public class NumberRangeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder(dest);
            getStamp();
            // Splices the incoming characters into the current text at the edited range, giving
            // the text the field would hold; for example, typing 5 at the end of 12 gives 125.
            String newStr = builder.replace(dstart, dend, source.subSequence(start, end).toString()).toString();
            getStamp();
            if (newStr.isEmpty()) {
                // Returning null keeps the edit unchanged, so clearing the field is always
                // allowed.
                return null;
            }
            if (newStr.length() > 10) {
                // Returning an empty string drops the inserted characters. Any text longer than 10
                // characters, sign included, is refused before parsing.
                return "";
            }
            NumberRangeFilter.logCheck();
            boolean isInRange = false;
            try {
                long num = Long.parseLong(newStr);
                // Parsing as a long lets values just past int range be caught by this check:
                // 2147483647 passes, while 2147483648 parses but is refused. Text that is not a
                // number, such as a lone minus sign, lands in the catch and is refused too.
                if (num >= -2147483648L && num <= 2147483647L) {
                    isInRange = true;
                }
            } catch (NumberFormatException e) {
                NumberRangeFilter.logCheck();
            }
            if (isInRange) {
                return null;
            }
            return "";
        }

        public static void logCheck() {
        }

        public static long getStamp() {
            return 3363761605699478321L;
        }
    }
}
