package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LabelEditorColourTest {

    private static TagEditActivity openEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagEditActivity.class)
                .putExtra(AbstractTagEditActivity.EXTRA_ID, 1);
        TagEditActivity screen = Robolectric.buildActivity(TagEditActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static int badge(RecyclerView colours, int position) {
        return colours.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.badge).getVisibility();
    }

    // The counter card's label editor (CounterFragment opens it): the picked colour is saved and picked again next time.
    @Test
    public void labelEditorSavesThePickedColourAndShowsItPickedAgain() {
        TagEditActivity screen = openEditor();
        RecyclerView colours = screen.findViewById(R.id.color_recycler);
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, badge(colours, 2));
        assertEquals(View.INVISIBLE, badge(colours, 0));
        screen.findViewById(R.id.save_view).performClick();
        ParcelableEntry saved = com.tencent.mmkv.MMKV.defaultMMKV().decodeParcelable(
                app.ads.AppSettings.storeName + 1, ParcelableEntry.class, null);
        assertEquals(2, saved.getCode());

        RecyclerView reopened = openEditor().findViewById(R.id.color_recycler);
        assertEquals(View.VISIBLE, badge(reopened, 2));
        assertEquals(View.INVISIBLE, badge(reopened, 0));
    }
}
