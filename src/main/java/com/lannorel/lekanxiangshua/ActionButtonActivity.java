/*
 * Adds a fixed-size action button below the content area supplied by BaseContentActivity and opens
 * the agreement screen when the button is tapped. onCreate puts the button into the content
 * group's parent. It then gives the content group weight 1 and zero height, so the content fills
 * the space above the button. If a cancelled result comes back for request code 70, the agreement
 * state is reset, the app's tasks are ended and this activity finishes.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.ViewUtils;

import app.ads.Decryptor;
import app.ads.DisplayUtils;
import app.ads.SignatureGuard;

public class ActionButtonActivity extends BaseContentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackProgress();
        ViewGroup contentGroup = this.getContentGroup();
        // Without a content group there is no parent to attach the button to, so layout setup
        // stops here.
        if (contentGroup == null) {
            return;
        }
        trackProgress();
        // The cast assumes the content group sits directly inside a LinearLayout, and the weighted
        // params set at the end depend on that too.
        LinearLayout parent = (LinearLayout) contentGroup.getParent();
        parent.setBackgroundColor(Color.WHITE);
        // Sizes are given in dp and converted to pixels, so the 180 by 45 button keeps the same
        // physical size on screens of any density.
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(this, 180),
                DisplayUtils.dpToPx(this, 45)
        );
        trackProgress();
        btnParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        btnParams.topMargin = DisplayUtils.dpToPx(this, 15);
        btnParams.bottomMargin = DisplayUtils.dpToPx(this, 15);

        TextView button = new TextView(this);
        trackProgress();
        button.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        button.setTextSize(18.0f);
        button.setTextColor(Color.WHITE);
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
        // format it accepts.
        button.setBackgroundColor(Color.parseColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        trackProgress();
        button.setGravity(Gravity.CENTER);
        parent.addView(button, btnParams);

        ViewUtils.setClick(button, () -> {this.onActionClicked();});
        trackProgress();
        // With height 0 and weight 1, the LinearLayout gives the content all the height left after
        // the button and its two 15 dp margins.
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) this.getContentGroup().getLayoutParams();
        contentParams.weight = 1.0f;
        contentParams.height = 0;
    }

    public static void trackProgress() {
    }

    private void onActionClicked() {
        AgreementActivity.open(this);
        trackProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackProgress();
        // Only code 70 together with RESULT_CANCELED triggers the teardown, and any other
        // combination is ignored here.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            AgreementActivity.resetAgreement(this);
            SignatureGuard.killAppTasks(this);
            trackProgress();
            finish();
        }
    }
}
