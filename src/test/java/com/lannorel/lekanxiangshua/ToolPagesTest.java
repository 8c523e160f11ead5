package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.MediaItem;
import app.ads.ResIds2;
import app.ads.StringPair;

@RunWith(RobolectricTestRunner.class)
public class ToolPagesTest {

    @Test
    public void menuGridOpensCurrencyExchangeWhichSwapsAndChecksTheAmount() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuGridView grid = new MenuGridView(host);
        grid.getCustomAdapter().getItem(1).action.run();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CurrencyExchangeActivity.class.getName(), started.getComponent().getClassName());

        CurrencyExchangeActivity page = Robolectric.buildActivity(CurrencyExchangeActivity.class, started).setup().get();
        CurrencyExchangeActivity.setFromItem(page, new StringPair("USD", "dollar"));
        CurrencyExchangeActivity.setToItem(page, new StringPair("EUR", "euro"));
        page.findViewById(ResIds2.ViewIds.btn_swap).performClick();
        assertEquals("EUR", CurrencyExchangeActivity.getFromItem(page).first);
        assertEquals("USD", CurrencyExchangeActivity.getToItem(page).first);

        // the same currency on both sides is refused with a dialog, before any request
        CurrencyExchangeActivity.setToItem(page, new StringPair("EUR", "euro"));
        InputRowView.getInputField(CurrencyExchangeActivity.getInputView(page)).setText("10");
        page.findViewById(ResIds2.ViewIds.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void petListShowsTheAddEntryAndEachPetFromTheirOwnLayouts() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BrowseFragment fragment = BrowseFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        MediaItem add = new MediaItem();
        add.setSelected(true);
        MediaItem pet = new MediaItem(7L, "", "Tom", 1, true, 0L, false, true);
        List<MediaItem> items = new ArrayList<>();
        items.add(add);
        items.add(pet);
        fragment.showItems(items, true);

        ViewPager2 pager = fragment.getView().findViewById(ResIds2.ViewIds.pagerId);
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        assertTrue(adapter instanceof PetListAdapter);
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));

        RecyclerView.ViewHolder petHolder = ((RecyclerView.Adapter) adapter).createViewHolder(list, 2);
        ((RecyclerView.Adapter) adapter).bindViewHolder(petHolder, 1);
        assertEquals("Tom", ((TextView) petHolder.itemView.findViewById(ResIds2.ViewIds.mediaTitleTextId)).getText().toString());
        petHolder.itemView.performClick();
        assertEquals(PetDetailActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        RecyclerView.ViewHolder addHolder = ((RecyclerView.Adapter) adapter).createViewHolder(list, 1);
        ((RecyclerView.Adapter) adapter).bindViewHolder(addHolder, 0);
        assertNull(addHolder.itemView.findViewById(ResIds2.ViewIds.mediaTitleTextId));
        addHolder.itemView.performClick();
        assertEquals(AddPetActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recognitionDetailShowsTheFirstResultAndGridsTheOthers() {
        ClassifyResponse response = new com.google.gson.Gson().fromJson("{\"result\":["
                + "{\"name\":\"rose\",\"baike_info\":{\"description\":\"a flower\"}},"
                + "{\"name\":\"tulip\"},{\"name\":\"lily\"}]}", ClassifyResponse.class);
        // the cache key and the extra's name are hidden strings (they decode to "")
        app.ads.ObjectCache2.getInstance().put("", response);
        Intent intent = new Intent().putExtra("", 3);
        BaikeRecognitionActivity page = Robolectric.buildActivity(BaikeRecognitionActivity.class, intent).setup().get();
        assertFalse(page.isFinishing());
        assertEquals("rose", ((TextView) page.findViewById(core.ResourceIds.IdsB.titleId)).getText().toString());
        RecyclerView grid = page.findViewById(core.ResourceIds.IdsB.recyclerViewId);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void countCameraOpensFromTheLauncherListsTheFourTypesAndShowsThePickedSample() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        app.ads.AppLauncher.getInstance().startSecondaryActivity(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CountCameraActivity.class.getName(), started.getComponent().getClassName());

        // the saved pick (under a hidden key, "") selects its type and shows that type's sample
        com.tencent.mmkv.MMKV.defaultMMKV().encode("", 1203);
        CountCameraActivity page = Robolectric.buildActivity(CountCameraActivity.class, started).setup().get();
        RecyclerView types = page.findViewById(common.ResourceIds.IdsB.RECYCLER_VIEW);
        assertEquals(4, types.getAdapter().getItemCount());
        ExpandableBanner sample = page.findViewById(common.ResourceIds.IdsB.SAMPLE_VIEW);
        assertEquals(common.ResourceIds.Drawables.ICON_3, sample.getResId());
    }
}
