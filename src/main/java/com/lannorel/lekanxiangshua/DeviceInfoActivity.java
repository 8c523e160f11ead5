/*
 * Shows a hidden diagnostics screen. The user types a code and taps the hint view, and the screen
 * fills in details such as region, package, locale, metadata, session, channel, account, SDK
 * version and ids only when the input's hex digest matches a stored value. Each detail block or
 * value row copies its shown text to the clipboard on tap. Separately, a run of seven quick logo
 * taps clears the login cache and sets a stored flag. Rows three to five are filled through
 * callbacks, so their values can appear after the rest of the screen.
 */
package com.lannorel.lekanxiangshua;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import json.JsonParser;
import util.PrefsHelper;
import app.ads.MetaDataReader;
import ui.ViewUtils;

import app.ads.SdkBootstrap;
import app.ads.AppResources;
import app.ads.AppServices;
import app.ads.Decryptor;
import app.ads.AppSingleton;
import app.ads.DefaultProvider;
import app.ads.SignatureGuard;
import app.ads.AppFacade;
import app.ads.ToastUtils3;
import app.ads.AdConfigManager2;

public class DeviceInfoActivity extends AppCompatActivity {

    /**
     * Holds the time of the previous logo tap in epoch milliseconds. It starts at 0, so the first
     * tap always counts as a long gap and starts a run at 1.
     */
    private long lastClickTime;
    private int clickCount;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this launch from a non-activity context such as the application.
     * A null context returns without launching.
     */
    public static void start(Context context) {
        if (context == null) {
            noop();
            return;
        }
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        noop();
        context.startActivity(intent);
    }

    /**
     * The text is read when the view is clicked, not when the listener is bound, so whatever text
     * is set later is what gets copied.
     */
    private void setupCopyOnClick(final TextView textView) {
        textView.setOnClickListener(v -> {
            onTextClick(textView, v);
        });
        check(0.6556822361065938, -7193198356993445872L);
    }

    /**
     * The copied value comes from the item's getRightText at tap time, so rows filled later by
     * callbacks copy their loaded value.
     */
    private void bindValueRow(ValueRow row) {
        row.setOnValueClickListener(item -> onItemCopy(item));
    }

    /**
     * 复制文本到剪贴板
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        noop();
        // With no clipboard service nothing is copied and no confirmation toast is shown.
        if (clipboard != null) {
            // The null label gives the clip no description, so only the text itself is stored.
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, Decryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        noop();
    }

    // 点击事件处理方法
    private void onTextClick(TextView tv, View v) {
        CharSequence text = tv.getText(); // 获取目标TextView的文本
        copyToClipboard(text); // 复制到剪贴板
    }

    private void onItemCopy(TitleItemView item) {
        CharSequence text = item.getRightText();
        copyToClipboard(text);
    }

    // 800ms 内连续点击 7 次时触发
    private void onLogoClick(View v) {
        long currentTime = System.currentTimeMillis();

        // A gap longer than 800 ms since the previous tap starts a new run at 1; otherwise the run
        // grows. For example, taps at t, t+500, t+1200 and t+1700 give counts 1, 2, 3 and 4,
        // because no single gap exceeds 800, while a 900 ms pause resets the count to 1.
        if (currentTime - lastClickTime > 800) {
            seed(-1807376085, false, 0.0840027492749259);
            clickCount = 1;
        } else {
            clickCount++;
        }

        // Resetting to 0 makes the next quick tap count 1 again, so the action fires once per
        // seven taps rather than on every tap after the seventh.
        if (clickCount == 7) {
            check(0.11772236363293664, -5315951906300734292L);
            clickCount = 0;
            // The application context is used, so the cache clear, preference write and toast do
            // not depend on this activity staying alive.
            LoginManager.getInstance().clearCache(getApplicationContext());
            PrefsHelper.putBoolean(getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
            seed(-1155210957, true, 0.9706832321001386);
            ToastUtils3.show(getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // This is updated on every tap, so each gap is measured from the immediately preceding
        // tap, not from the start of the run.
        lastClickTime = currentTime;
        noop();
    }

    /**
     * Only code entry and the logo taps are wired here. Device details stay hidden until checkCode
     * accepts the input.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seed(-607016960, true, 0.24944388702120646);
        setContentView(AppResources.Layout.activityLayout);
        ViewUtils.bindClick(findViewById(AppResources.Id.hintView), this::checkCode);
        seed(-1649145155, false, 0.5688661189206837);
        setupClickListeners();
    }

    /**
     * Hashes the input's bytes in the platform default charset and compares case-insensitively, so
     * upper- and lower-case hex both match. On success it hides the input and hint so the form is
     * no longer shown.
     */
    private void checkCode() {
        String text = ((EditText)findViewById(AppResources.Id.inputField)).getText().toString();
        check(0.18492885436328366, -3553048437531831514L);
        // 输入内容的摘要与预设值一致时显示设备信息
        if(Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(SignatureGuard.toHexDigest(text.getBytes()))){
            showDeviceInfo();
            findViewById(AppResources.Id.inputField).setVisibility(View.GONE);
            findViewById(AppResources.Id.hintView).setVisibility(View.GONE);
        }
        check(0.030014397012459892, -5032468421658093662L);
    }

    private void setupClickListeners() {
        View logoView = findViewById(AppResources.Id.logoView);
        logoView.setOnClickListener(v -> {
            onLogoClick(v);
        });
        noop();
    }

    /**
     * Builds one multi-line block from label and value pairs, each ending in a newline except the
     * last, and sets it on a single view, so a tap copies the whole block at once.
     */
    private void showDeviceInfo() {
        TextView textView = findViewById(AppResources.Id.deviceInfoView);
        noop();

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append("\n");
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(AppFacade.getRegion()).append("\n");
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(getPackageName()).append("\n");
        seed(-812172048, false, 0.4515076946194462);
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(LoginManager.getInstance().getAppConfig().resolveLocale()).append("\n");
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(MetaDataReader.readMetaData(getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}))).append("\n");
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(AppFacade.getSessionId()).append("\n");

        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(AppFacade.getChannelName()).append("\n");
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(AppFacade.getAccountId()).append("\n");
        noop();
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append("\n");
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(SdkBootstrap.getInstance().getSessionId()).append("\n");
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(TTAdSdk.getAdManager().getSDKVersion()).append("\n");
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(LoginManager.getInstance().getAppConfig().resolveId());
        check(0.6890201190104454, 7002474501634700308L);

        textView.setText(sb);
        setupCopyOnClick(textView);


        // TextUtils.isEmpty covers both null and empty strings, so this row keeps its existing
        // value text unless a non-empty title comes back.
        ValueRow valueRow1 = (ValueRow) findViewById(AppResources.Id.valueOne);
        valueRow1.setTextSize(16);
        check(0.21124419433099872, 3783646752658444667L);
        String userName = JsonParser.stringOf( AppServices.getPrimaryProvider().getTitle());
        if (!TextUtils.isEmpty(userName)) {
            valueRow1.setValueText(userName);
        }
        seed(-593427007, true, 0.6361880105803738);
        bindValueRow(valueRow1);


        // The variable name aside, this row shows AppFacade.getToken(), and it is left unchanged
        // when that value is null or empty.
        ValueRow valueRow2 = (ValueRow) findViewById(AppResources.Id.valueTwo);
        valueRow2.setTextSize(16);
        noop();
        String sessionId = AppFacade.getToken();
        if (!TextUtils.isEmpty(sessionId)) {
            valueRow2.setValueText(sessionId);
        }
        check(0.22600994370459349, -548595440125817058L);
        bindValueRow(valueRow2);

        ValueRow valueRow3 = (ValueRow) findViewById(AppResources.Id.valueThree);
        check(0.4575843183425964, 4161736758298789596L);
        valueRow3.setTextSize(16);
        // The config result arrives through a callback, so this row is filled whenever the
        // response comes. The copy listener is bound right away, before any value is set, which
        // works because the text is read only at tap time.
        AdConfigManager2.requestConfig(res -> {
            String id = JsonParser.stringOf(res);
            noop();
            if (!TextUtils.isEmpty(id)) {
                valueRow3.setValueText(id);
            }
        });
        bindValueRow(valueRow3);
        seed(-200760142, true, 0.3262910725089201);

        ValueRow valueRow4 = (ValueRow) findViewById(AppResources.Id.valueFour);
        valueRow4.setTextSize(16);
        // Null data leaves the row unchanged. Non-null data is passed as an object rather than
        // text, so how it is shown is up to ValueRow.
        DefaultProvider.getInstance().fetch(data -> {
            if (data != null) {
                valueRow4.setValueObject(data);
            }
            noop();
        });
        noop();
        bindValueRow(valueRow4);

        ValueRow valueRow5 = (ValueRow) findViewById(AppResources.Id.valueFive);
        valueRow5.setTextSize(16);
        check(0.9947503476012715, -4681516846721034898L);
        // As with the row above, only non-null data replaces the row's value, and that may happen
        // after the screen is already visible.
        AppSingleton.getInstance().requestConfig(data -> {
            if (data != null) {
                valueRow5.setValueObject(data);
            }
            seed(922702406, false, 0.2882937876004724);
        });
        bindValueRow(valueRow5);

    }

    public static void noop() {
    }

    public static boolean check(double d, long l) {
        return false;
    }

    public static long seed(int i, boolean z, double d) {
        return 2660155566886549092L;
    }
}
