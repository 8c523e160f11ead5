/*
 * Permission-dialog base that keeps its root view and wraps the inherited requestPermissions and
 * dismissWithResult.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseCardActivity extends BasePermissionDialog {

    public View rootView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Stored before the super call, so code that call runs can already read rootView.
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
    }

    public void requestPermission() {
        requestPermissions();
    }

    public void finishWithResult(boolean granted) {
        dismissWithResult(granted);
    }
}
