package com.lannorel.lekanxiangshua;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.ads.Callbacks;
import app.ads.LengthInputFilter;
import app.ads.ResourceIds2;

/**
 * Asks the user for one value of the profile (3 name, 4 phone number, 5 location) and hands it back
 * with its type when confirmed.
 */
public class VerifyDialogFragment extends BaseDialogFragment {

    private int type;
    private String oldText;
    private EditText input;
    private Callbacks.Invoker2<Integer, String> callback;

    public void setCallback(Callbacks.Invoker2<Integer, String> callback) {
        this.callback = callback;
    }

    public void show10(FragmentManager fm, int type, String oldText) {
        this.type = type;
        this.oldText = oldText;
        show(fm, getClass().getSimpleName());
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds2.LayoutsA.dialog_input;
    }

    @Override
    public void onContentViewCreated() {
        input = contentView.findViewById(ResourceIds2.IdsA.et_input);
        input.setText(oldText);
        // a phone number takes up to 11 digits, the other values up to 8 characters
        input.setInputType(type == 4 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        input.setFilters(new InputFilter[]{new LengthInputFilter(type == 4 ? 11 : 8, getContext())});
        contentView.findViewById(ResourceIds2.IdsA.iv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(ResourceIds2.IdsA.tv_confirm).setOnClickListener(v -> {
            if (callback != null) {
                callback.invoke(type, input.getText().toString());
            }
            dismiss();
        });
    }
}
