package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.ResIds2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RestoredScreensTest {

    @Test
    public void tagEditorSwitchesATagOffWhenItsCheckIsTapped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagEditActivity.class)
                .putExtra(AbstractTagEditActivity.EXTRA_ID, 2);
        TagEditActivity screen = Robolectric.buildActivity(TagEditActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView tags = screen.findViewById(R.id.tag_recycler);
        ImageView check = tags.getChildAt(0).findViewById(R.id.item_check);
        assertEquals(ResIds2.DrawableIds2.tagBackground, shadowOf(check.getDrawable()).getCreatedFromResId());
        check.performClick();
        ShadowLooper.idleMainLooper();
        check = tags.getChildAt(0).findViewById(R.id.item_check);
        assertEquals(ResIds2.DrawableIds2.tagSelectedBackground, shadowOf(check.getDrawable()).getCreatedFromResId());
    }
}
