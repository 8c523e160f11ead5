package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.ads.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class LabelListAdapterTest {

    @Test
    public void labelCardsShowTheirTitlesFromTheCardLayoutAndReportTheTappedType() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);

        // as HomeFragment's menu list: two cards, a tap reports the card's type
        LabelListAdapter adapter = new LabelListAdapter();
        List<Integer> tapped = new ArrayList<>();
        adapter.setListener(tapped::add);
        list.setAdapter(adapter);
        adapter.setItems(Arrays.asList(new LottieItemBean(7, "first", "", ""), new LottieItemBean(2, "second", "", "")));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("second", ((TextView) second.itemView.findViewById(ResourceIds.IdsB.tv_label)).getText().toString());
        second.itemView.performClick();
        assertEquals(Arrays.asList(2), tapped);
    }
}
