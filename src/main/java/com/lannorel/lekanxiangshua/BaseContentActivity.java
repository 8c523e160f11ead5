package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public abstract class BaseContentActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_content;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    // the group that holds the page's content; its parent is the page's vertical LinearLayout
    public ViewGroup getContentGroup() {
        return findViewById(R.id.content_group);
    }
}
