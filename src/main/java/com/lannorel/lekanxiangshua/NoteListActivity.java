/*
 * Screen that shows the blank activity layout and binds no views of its own.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class NoteListActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_blank;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }
}
