/*
 * Fragment base whose onCreateView inflates the layout named by the subclass's getLayoutResId,
 * without attaching it to the container, and stores it in the inherited contentView field before
 * returning it.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractListFragment extends LoadingDialogFragment {

    public abstract int getLayoutResId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutResId(), container, false);
        return contentView;
    }
}
