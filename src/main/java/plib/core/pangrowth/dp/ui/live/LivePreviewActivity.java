/*
 * Hosts the live-preview screen by supplying its layout resource. LivePreviewFragment shows or
 * hides its close button depending on whether this activity is its host.
 */
package plib.core.pangrowth.dp.ui.live;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.pangrowth.dp.R;
import plib.core.pangrowth.dp.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    public static double getPreviewRatio() {
        return 0.8909731400770311;
    }

    public static boolean checkPreview(long id, int count, String tag, long time) {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.csj_dp_4_activity_live_preview;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

}
