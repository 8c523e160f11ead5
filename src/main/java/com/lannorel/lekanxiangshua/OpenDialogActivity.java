/*
 * Shows a timed full-screen dialog built from a DisplayConfig passed in the launching Intent, then
 * closes itself. onCreate reads the extra and, if it is present, finds the views, fills them and
 * posts a delayed task that calls finishFrom. With no usable extra the activity finishes at once.
 * The back key is ignored, so only the timer or another caller of finishFrom closes the dialog.
 * onDestroy stops the loading animation and drops the handler.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannorel.lekanxiangshua.ByteStrings;

import adsdk.AppResources;
import app.ads.AppUtils2;
import app.ads.ImageDisplayer;
import app.ads.SdkFacade2;
import app.ads.TaskHandler;

public class OpenDialogActivity extends AppCompatActivity {

    /**
     * Stays null when the extra is missing or unreadable, and onCreate uses that to close
     * immediately.
     */
    private DisplayConfig mOpenDialog;
    private ImageView ivLoading;
    private ImageView icon;
    private TextView tvInfo;
    private TextView tvCoin;
    private TaskHandler mHandler;
    private TextView tvRollTip;

    /**
     * Static entry point used by the delayed runnable, so the timed close plays the same
     * transition pair as an immediate close.
     */
    public static void finishFrom(OpenDialogActivity activity) {
        activity.finishWithTransition();
    }
    private void finishWithTransition() {
        finish();
        overridePendingTransition(
                AppResources.AnimRes.enterAnim,
                AppResources.AnimRes.exitAnim
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applies the same enter/exit animation pair to this opening that finishWithTransition
        // uses when closing.
        overridePendingTransition(
                AppResources.AnimRes.enterAnim,
                AppResources.AnimRes.exitAnim
        );
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.mainLayout);
        readIntentData();
        if (mOpenDialog != null) {
            findViews();
            bindContent();

            // A non-positive time falls back to 3 seconds; for example time 5 gives a 5000 ms
            // delay, and time 0 gives 3000 ms.
            int delaySecond = mOpenDialog.adConfig.time > 0 ? mOpenDialog.adConfig.time : 3;
            mHandler = new TaskHandler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishFrom(OpenDialogActivity.this);
                }
            }, delaySecond * 1000L);
        } else {
            finishWithTransition();
        }
    }

    private void bindContent() {
        styleInfoText();
        // The loaded animation's interpolator, duration and repeat count are overridden so it runs
        // linearly every 3.5 s with no end, until onDestroy clears it.
        Animation animation = AnimationUtils.loadAnimation(OpenDialogActivity.this, AppResources.AnimRes.fadeInAnim);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        animation.setDuration(3500);//设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);//设置重复次数
        ivLoading.startAnimation(animation);

        // Prefers the account description, then the tracked user's coin value, and hides the view
        // otherwise; it is also hidden when accountInfo itself is null.
        if (mOpenDialog.accountInfo != null) {
            if (!AppUtils2.isNullOrEmpty(mOpenDialog.accountInfo.accountDesc)) {
                tvCoin.setText(ByteStrings.decode(new byte[]{}, new byte[]{}) + mOpenDialog.accountInfo.accountDesc);
            } else if (SdkFacade2.getTracker() != null && SdkFacade2.getTracker().getUser() != null) {
                tvCoin.setText(ByteStrings.decode(new byte[]{}, new byte[]{}) + SdkFacade2.getTracker().getUser().getCoin());
            } else {
                tvCoin.setVisibility(View.GONE);
            }
        } else {
            tvCoin.setVisibility(View.GONE);
        }
        IconData iconData = mOpenDialog.icon;
        // Image loading errors are printed and swallowed, leaving the icon view's layout default.
        if (iconData != null && !AppUtils2.isNullOrEmpty(iconData.iconUrl)) {
            try {
                ImageDisplayer.loadInto(OpenDialogActivity.this,icon, iconData.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void findViews() {
        ivLoading = findViewById(AppResources.IdRes.loadingViewId);
        icon = findViewById(AppResources.IdRes.iconViewId);
        tvInfo = findViewById(AppResources.IdRes.infoTextId);
        tvCoin = findViewById(AppResources.IdRes.coinTextId);
        tvRollTip = findViewById(AppResources.IdRes.tipViewId);
        // INVISIBLE rather than GONE keeps the tip's space in the layout when the agreement is not
        // accepted.
        if (AppUtils2.isAgreementAccepted()) {
            tvRollTip.setVisibility(View.VISIBLE);
        } else {
            tvRollTip.setVisibility(View.INVISIBLE);
        }
        tvInfo.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void styleInfoText() {
        // For example preDesc "Got ", number "120" and unit " coins" give "Got 120 coins", where
        // positions 4 to 6 are digits.
        String content = mOpenDialog.textInfo.preDesc + mOpenDialog.textInfo.number + mOpenDialog.textInfo.unit;
        SpannableStringBuilder biggerSpan = new SpannableStringBuilder(content);
        // 动态检测放大内容
        for (int i = 0; i < content.length(); i++) {
            char currentChar = content.charAt(i);
            if (currentChar >= '0' && currentChar <= '9') {
                // With a 40 px base text size each digit span is 56 px; every ASCII digit in the
                // whole string is enlarged, not only those from number.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (tvInfo.getTextSize() * 1.4f));//放大倍数
                biggerSpan.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Set after the digit spans, so this 0.8x span (32 px for a 40 px base) covers exactly the
        // preDesc characters.
        if (!AppUtils2.isNullOrEmpty(mOpenDialog.textInfo.preDesc)) {
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (tvInfo.getTextSize() * 0.8f));//缩小倍数
            biggerSpan.setSpan(sizeSpan, 0, mOpenDialog.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvInfo.setText(biggerSpan);
    }

    private void readIntentData() {
        try {
            Intent intent = getIntent();
            // A missing extra gives null, and a wrong type throws a ClassCastException that the
            // catch turns into a null config.
            mOpenDialog = (DisplayConfig) intent.getSerializableExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    // 屏蔽返回键，等待定时关闭
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ivLoading != null) {
            ivLoading.clearAnimation();
        }
        if (mHandler != null) {
            // mHandler is nulled after removeCallbacks, so a second onDestroy skips this block.
            mHandler.removeCallbacks(null);
            mHandler = null;
        }
    }

}
