package com.lannorel.lekanxiangshua;

import android.content.Context;

/**
 * Account page opened after login by {@link LabelFragment}: a plain page with a back button.
 */
public class AccountActivity extends SimplePageActivity {

    public static void launch(Context context, boolean autoLogin) {
        open(context, AccountActivity.class);
    }
}
