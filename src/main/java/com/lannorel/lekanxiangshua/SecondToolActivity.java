package com.lannorel.lekanxiangshua;

import android.content.Context;

/** The second tool screen of the tools page. */
public class SecondToolActivity extends SimplePageActivity {

    public static void launch(Context context) {
        open(context, SecondToolActivity.class);
    }
}
