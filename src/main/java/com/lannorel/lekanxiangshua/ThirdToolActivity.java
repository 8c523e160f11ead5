package com.lannorel.lekanxiangshua;

import android.content.Context;

/** The third tool screen of the tools page. */
public class ThirdToolActivity extends SimplePageActivity {

    public static void launch(Context context) {
        open(context, ThirdToolActivity.class);
    }
}
