/*
 * A screen built on BaseActivity that hands the base class its layout id, a dark theme and a
 * transparent status bar with light status-bar styling. During initViews it registers a launcher
 * for starting other activities and, when one returns successfully, reads an id and a type back
 * from the returned Intent.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class ActivityResultFragment extends BaseActivity {


    /**
     * Assigned only inside initViews, so it stays null until that method has run.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.resultLayoutId;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        // The callback fires once for each launched activity when it returns.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any result code other than RESULT_OK, or a null result, yields null
                        // data, so cancelled screens are ignored.
                        Intent data = result!=null && result.getResultCode()==RESULT_OK ? result.getData() : null;
                        if (data != null) {
                            // Both extras fall back to -1 when absent, so a missing id compares
                            // below zero.
                            long _id = data.getLongExtra(StringFogDecryptor2.decrypt( new byte[]{}, new byte[]{}),-1);
                            long _type = data.getLongExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),-1);
                            switch (Long.compare(_id, 0L)){
                            }
                        }
                    }
                }
        );
    }

}
