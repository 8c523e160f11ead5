package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.ObjectCache2;
import app.ads.ResIds2;
import app.ads.StringDecryptor3;
import com.google.gson.Gson;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recognised picture's page, the level record's parcel, the info list's divider and the label strip. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndRecordsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void recognisedPictureOpensItsPageWithNameAndEntry() {
        // What CaptureActivity does with a recognition result: cache it, then open the page for the picture.
        ClassifyResponse result = new Gson().fromJson(
                "{\"result\":[{\"name\":\"rose\",\"baike_info\":{\"description\":\"a flower\"}}]}", ClassifyResponse.class);
        ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), result);
        Activity capture = Robolectric.buildActivity(Activity.class).setup().get();
        ItemDetailActivity3.start(capture, "/nonexistent.jpg");
        Intent started = shadowOf(capture).getNextStartedActivity();
        assertEquals(ItemDetailActivity3.class.getName(), started.getComponent().getClassName());

        ItemDetailActivity3 page = Robolectric.buildActivity(ItemDetailActivity3.class, started).setup().get();
        assertEquals("rose", ((TextView) page.findViewById(R.id.name)).getText().toString());
        assertEquals("a flower", ((TextView) page.findViewById(R.id.description)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.more).getVisibility());
    }

    @Test
    public void levelUpStateKeepsEachLevelThroughItsParcel() {
        ProgressItem first = new ProgressItem(1, 3);
        first.setTimestamp(1234L);
        LevelRecord record = new LevelRecord();
        record.setItems(new ArrayList<>(Arrays.asList(first, new ProgressItem(2, 0))));
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        List<ProgressItem> read = LevelRecord.CREATOR.createFromParcel(parcel).getItems();
        parcel.recycle();
        assertEquals(2, read.size());
        assertEquals(1, read.get(0).getType());
        assertEquals(3, read.get(0).getCount());
        assertEquals(1234L, read.get(0).getTimestamp());
        assertEquals(2, read.get(1).getType());
    }

    @Test
    public void infoListSeparatesRowsWithItsDrawableDivider() {
        InfoListView list = new InfoListView(app);
        RecyclerView.ItemDecoration decoration = list.getItemDecorationAt(0);
        assertTrue(decoration instanceof DividerDecoration2);
        Rect offsets = new Rect();
        decoration.getItemOffsets(offsets, new View(app), list, new RecyclerView.State());
        int height = app.getResources().getDrawable(ResIds2.DrawableIds2.DIVIDER).getIntrinsicHeight();
        assertTrue(height > 0);
        assertEquals(new Rect(0, height, 0, 0), offsets);
    }

    @Test
    public void labelStripShowsOnlyVisibleLabelsAndReportsTheTappedOne() {
        List<Integer> selected = new ArrayList<>();
        LabelAdapter3 adapter = new LabelAdapter3(selected::add, 2);
        LabelItem shown = new LabelItem();
        LabelItem hidden = new LabelItem();
        hidden.setShow(false);
        adapter.setItems(new ArrayList<>(Arrays.asList(shown, hidden, new LabelItem())));
        assertEquals(2, adapter.getItemCount());

        LabelViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 1);
        holder.itemView.performClick();
        assertTrue(selected.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(Arrays.asList(1), selected);
    }
}
