package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.ResIds2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TagEditorAndGaugeTest {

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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gaugeDrawsItsHandIcons() {
        GaugeActivity screen = Robolectric.buildActivity(GaugeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        Bitmap hand = BitmapFactory.decodeResource(screen.getResources(), common.ResourceIds.Drawables.handIcon);
        int handColor = hand.getPixel(hand.getWidth() / 2, hand.getHeight() / 2), shown = 0;
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        for (int pixel : pixels) shown += pixel == handColor ? 1 : 0;
        assertTrue(shown > 100);
    }
}
