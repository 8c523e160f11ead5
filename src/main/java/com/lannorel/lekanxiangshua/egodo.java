package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** The page that finivi opens once its reward request has been sent. */
public class egodo extends tonexer {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_blank;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }
}
