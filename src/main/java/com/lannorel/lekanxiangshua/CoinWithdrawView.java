package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.Decryptor;

/**
 * The coin withdraw entry of the video answer page: how many questions are answered towards
 * the next withdraw, and a tap that opens the withdraw page.
 */
public class CoinWithdrawView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView progressText;
    private final int[] anchorLocation = new int[2];
    private ActivityResultLauncher<Intent> withdrawLauncher;

    public CoinWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    public CoinWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_coin_withdraw, this);
        progressBar = findViewById(R.id.coin_withdraw_progress);
        progressText = findViewById(R.id.coin_withdraw_text);
        setOnClickListener(v -> startWithdrawPage());
    }

    // The page's launcher, so the page hears when the user comes back from withdrawing
    public void setWithdrawResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.withdrawLauncher = launcher;
    }

    public void startWithdrawPage() {
        // the withdraw page is a web page of the app's server
        Intent intent = new Intent(getContext(), WebViewActivity5.class);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (withdrawLauncher != null) {
            withdrawLauncher.launch(intent);
        } else {
            getContext().startActivity(intent);
        }
    }

    // Where reward coins fly to: the centre of this view on the screen
    public int[] getAnimAnchorLocation() {
        getLocationOnScreen(anchorLocation);
        anchorLocation[0] += getWidth() / 2;
        anchorLocation[1] += getHeight() / 2;
        return anchorLocation;
    }

    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? VISIBLE : GONE);
        progressText.setVisibility(visible ? VISIBLE : GONE);
    }

    // current answered questions out of the total needed for the next withdraw
    public void updateWithdrawProgress(int total, int current) {
        int max = Math.max(total, 1);
        progressBar.setMax(max);
        progressBar.setProgress(Math.min(Math.max(current, 0), max));
        progressText.setText(current + "/" + total);
    }
}
