package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.AppManager;
import app.ads.BannerItem;
import app.ads.TemplateItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The day list's repeat counts and the profile menu's tag badge. */
@RunWith(RobolectricTestRunner.class)
public class DayListAndMenuCardTest {

    @Test
    public void addingAnItemAgainCountsOnFromItsEarlierRepeats() {
        BannerAdapter adapter = new BannerAdapter();
        adapter.submitList(new ArrayList<>(List.of(new BannerItem(5, "a", "", "", "", ""),
                new BannerItem(5, "a", "", "", "", ""), new BannerItem(5, "a", "", "", "", ""))));
        assertEquals(3, adapter.getCurrentList().get(0).position);
        adapter.addItem(new BannerItem(5, "a", "", "", "", ""));
        assertEquals(1, adapter.getCurrentList().size());
        assertEquals(4, adapter.getCurrentList().get(0).position);
    }

    @Test
    public void menuShowsTheTagBadgeOnlyOnItemsWithATag() {
        FragmentHostActivity2 host = Robolectric.buildActivity(FragmentHostActivity2.class).setup().get();
        ProfileFragment page = ProfileFragment.newEmptyInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        AppManager.getInstance().getItemsLiveData().setValue(List.of(
                new TemplateItem("Tagged", "a", android.R.drawable.ic_menu_info_details, "New", null),
                new TemplateItem("Plain", "b", android.R.drawable.ic_menu_info_details, "", null)));
        AppManager.getInstance().getItemsLiveData().setValue(null);
        RecyclerView menu = page.requireView().findViewById(R.id.recycler_view);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, menu.getChildAt(0).findViewById(R.id.tag_view).getVisibility());
        assertEquals(View.GONE, menu.getChildAt(1).findViewById(R.id.tag_view).getVisibility());
    }
}
