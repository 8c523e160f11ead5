package com.lannorel.lekanxiangshua;

import android.content.Context;

/** The fifth tool screen of the tools page. */
public class FifthToolActivity extends SimplePageActivity {

    public static void launch(Context context) {
        open(context, FifthToolActivity.class);
    }
}
