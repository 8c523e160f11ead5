/*
 * Bottom-anchored, full-width dialog that lets its subclass build its pickers first and then wires
 * confirm and reset buttons when the layout contains them.
 */
package com.lannorel.lekanxiangshua;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public abstract class BaseSheet extends BaseDialog {

    public abstract void setupPickers();

    public abstract void onConfirm();

    public abstract void onReset();

    @Override
    public void initViews() {
        setupPickers();
        View confirm = findViewById(R.id.confirm);
        // Confirm applies the choice and then closes the sheet, while reset leaves it open; a
        // button missing from the layout is simply not wired.
        if (confirm != null) confirm.setOnClickListener(v -> { onConfirm(); dismiss(); });
        View reset = findViewById(R.id.reset);
        if (reset != null) reset.setOnClickListener(v -> onReset());
    }

    @Override
    public int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
