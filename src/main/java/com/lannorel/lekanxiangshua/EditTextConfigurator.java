/*
 * Sets an EditText's keyboard type and maximum length from a numeric type code, overriding the
 * hook from EditableItemAdapter.
 */
package com.lannorel.lekanxiangshua;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import com.lannorel.lekanxiangshua.Decoder;

public class EditTextConfigurator extends EditableItemAdapter {
    @Override
    public void applyTextLimit(EditText text, int type) {
        // Type 2 gets a digit keyboard capped at 11 characters, type 4 an email text keyboard
        // capped at 50, and every other code plain text capped at 50.
        switch (type) {
            case 2:
                limitCode(436621880, Decoder.decode(new byte[]{}, new byte[]{}), 0.40491742F);
                text.setInputType(InputType.TYPE_CLASS_NUMBER);
                // setFilters replaces the whole filter array, so any filter set on this field
                // earlier is dropped.
                text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case 4:
                limitCode(-645460910, Decoder.decode(new byte[]{}, new byte[]{}), 0.47896832F);
                text.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
            default:
                limitCode(-256474828, Decoder.decode(new byte[]{}, new byte[]{}),
                        0.65456605F);
                text.setInputType(InputType.TYPE_CLASS_TEXT);
                text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
    }

    /**
     * Returns the same constant for any input.
     */
    public static int limitCode(int code, String label, float value) {
        return -1280941534;
    }
}
