package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Pages, opened from where their callers are. */
@RunWith(RobolectricTestRunner.class)
public class RulerRecordListTest {

    @Test
    public void letterListHelpOpensTheRulerRecordListWithRulerRows() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LetterListFragment letters = LetterListFragment.newInstance(1);
        // its view stops on a hidden colour, so it stays created, without a view, and its help button's call is made
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, letters)
                .setMaxLifecycle(letters, Lifecycle.State.CREATED).commitNow();
        letters.openHelp();
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(RulerListActivity.class.getName(), next.getComponent().getClassName());

        RulerListActivity list = Robolectric.buildActivity(RulerListActivity.class, next).setup().visible().get();
        DailyContent day = new DailyContent();
        day.setDateStr("12-18");
        day.setContentBeanList(new ArrayList<>());
        AdListActivity.adapterOf(list).submitList(Collections.singletonList(day));
        ShadowLooper.idleMainLooper();
        RecyclerView rows = list.findViewById(R.id.recycler_view_id);
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 1000);
        TextView date = rows.getChildAt(0).findViewById(R.id.date_text);
        assertEquals("12-18", date.getText().toString());
        assertNotNull(rows.getChildAt(0).findViewById(R.id.round_image));
    }
}
