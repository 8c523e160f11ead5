package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picture page's gallery button and the item list it opens. */
@RunWith(RobolectricTestRunner.class)
public class GalleryItemListTest {

    /** The gallery button of the picture page opens the item list, whose list takes the screen's adapter and layout. */
    @Test
    public void galleryOpensTheItemListWithItsAdapter() {
        tab page = Robolectric.buildActivity(tab.class).setup().get();
        page.openGallery();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ItemListActivity.class.getName(), next.getComponent().getClassName());
        ItemListActivity list = Robolectric.buildActivity(ItemListActivity.class, next).setup().get();
        RecyclerView view = list.findViewById(R.id.list);
        assertTrue(view.getAdapter() instanceof FixedCountItemAdapter);
        assertTrue(view.getLayoutManager() instanceof LinearLayoutManager);
        assertEquals(1, view.getItemDecorationCount());
    }
}
