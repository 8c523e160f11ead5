/*
 * Deprecated screen that reads one text extra from its intent and closes at once when that text is
 * missing or empty; otherwise it stays open on the simple layout with its container view.
 * finishWithResult sets result code 10001 with a boolean extra before finishing, and checks
 * isFinishing first so a screen already closing is not given a result. It also returns true from
 * hasCustomTransition, false from isBackAllowed and 0 from getStatusBarColor.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import app.ads.StringHelper;
import util.StringUtils;

import annotations.ParamHint;

import core.ResourceIds;
import app.ads.StringDecryptor3;

@Deprecated
public class ContainerActivity extends BaseActivity {

    private static final String TAG = ContainerActivity.class.getSimpleName();
    /**
     * Stays null when the intent is null, and StringUtils.isEmpty then sends the screen to finish.
     */
    private String extraText;
    private LinearLayout container;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.LAYOUT_SIMPLE;
    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle savedInstanceState) {
        container = findViewById(ResourceIds.IdsB.CONTAINER_ID);
        if (getIntent() != null) {
            reportCheck(0.9168532316032252d, true, -3996700788464339945L);
            extraText = getIntent().getStringExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        }
        // Covers both a missing extra and an empty one, so the screen never stays open without
        // text.
        if (StringUtils.isEmpty(extraText)) {
            finish();
            showMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, -1418533615);
        } else {
            isValid(-1150800948, 8404748940992341239L);
        }
    }

    public static void reportCheck(double ex, boolean verbose, long trail) {
    }

    public static boolean isValid(int rawLen, long checksum) {
        return true;
    }

    /**
     * The isFinishing guard means a second call after finishing sets no new result; reportCheck
     * below runs in either case.
     */
    private void finishWithResult(boolean flag) {
        if (!isFinishing()) {
            showMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, -396703854);
            Intent data = new Intent();
            data.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), flag);
            // Uses the custom code 10001 rather than RESULT_OK, so a caller has to compare against
            // that exact value.
            setResult(10001, data);
            finish();
        }
        reportCheck(0.2924169814150873d, true, 6331773465070595596L);
    }

    public static int showMessage(String label, boolean heavy, int priority) {
        return -1248294818;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }
}
