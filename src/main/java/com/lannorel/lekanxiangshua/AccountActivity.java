package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import StringCodec.StringDecoder2;
import app.ads.ActivityUtils;
import app.ads.AuthProvider;
import app.ads.ServiceRegistry;
import ui.ViewUtils;

/**
 * Account screen: shows whether the user is signed in and signs in on request (at once when opened with autoLogin).
 */
public class AccountActivity extends BaseActivity {
    private static final String EXTRA_AUTO_LOGIN = "auto_login";

    private TextView stateView;

    public static void launch(Context context, boolean autoLogin) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra(EXTRA_AUTO_LOGIN, autoLogin);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        stateView = findViewById(R.id.account_state);
        ViewUtils.setOnClick(findViewById(R.id.account_login), this::login);
        showState();
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_AUTO_LOGIN, false)
                && !LoginManager.isLoginSuccess()) {
            login();
        }
    }

    private void showState() {
        stateView.setText(LoginManager.isLoginSuccess() ? R.string.account_logged_in : R.string.account_logged_out);
    }

    private void login() {
        AuthProvider provider = ServiceRegistry.getFifthService();
        if (provider == null) {
            return;
        }
        provider.login(this, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), (isSuccess, message) -> {
                    if (isFinishing()) {
                        return;
                    }
                    showState();
                    if (message != null && !message.isEmpty()) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
