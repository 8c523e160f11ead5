/*
 * Screen that hosts a PointsFragment below a back button. launch starts it with no extras.
 * initViews binds the back button to close the screen and then adds a new PointsFragment into the
 * layout's container.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import utils.FragmentPagerHelper;

import ui.ViewUtils;

import com.lannorel.lekanxiangshua.AppResources2;

public class PointsActivity extends BaseActivity {

    public static void launch(Context context) {
        // A null context cannot start an activity, so the call just returns.
        if (context == null) return;
        getTrackingKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0.36412436F);
        context.startActivity(new Intent(context, PointsActivity.class));
    }

    private void finishAndNavigate() {
        finish();
        trackDelay(7709725927795565471L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutResId() {
        return AppResources2.Ids3.activity_points;
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the colour int for fully transparent.
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ImageView imageView = findViewById(AppResources2.Ids4.iv_back);

        trackDelay(-8623258593993639272L, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The back button closes this screen by finishing it.
        ViewUtils.setClickListener(imageView, () -> {
            finishAndNavigate();
        });

        PointsFragment fragment = PointsFragment.newInstance();

        trackDelay(-623019097168377253L, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The fragment is added into fl_container, so the activity_points layout must contain that
        // id.
        FragmentPagerHelper.addFragment(getSupportFragmentManager(), fragment, AppResources2.Ids4.fl_container);
    }

    public static String getTrackingKey(String scenario, boolean isProd, float correction) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double trackDelay(long delayMs, String fail) {
        return 0.3474503658871513;
    }
}
