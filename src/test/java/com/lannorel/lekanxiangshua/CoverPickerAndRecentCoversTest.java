package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.ResIds2;
import app.ads.ResourceIds2;
import app.ads.TodoItem2;

@RunWith(RobolectricTestRunner.class)
public class CoverPickerAndRecentCoversTest {

    private static List<Integer> selected(BackgroundAdapter adapter) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).isSelect()) positions.add(i);
        }
        return positions;
    }

    @Test
    public void coverPickerMarksOnlyTheChosenBackground() {
        CoverPickerActivity picker = Robolectric.buildActivity(CoverPickerActivity.class).setup().get();
        ViewPager2 pager = picker.findViewById(ResourceIds2.IdsA.viewPager);
        BackgroundAdapter adapter = (BackgroundAdapter) pager.getAdapter();
        assertEquals(List.of(0), selected(adapter));

        picker.findViewById(ResourceIds2.IdsA.nextButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), selected(adapter));
    }

    @Test
    public void recentRowWithoutItsCoverFileShowsNoOtherCover() throws Exception {
        // ImagePickFragment.initViews sets its recent list up so; the page itself stops on a hidden colour
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File cover = new File(host.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        ArticleImageAdapter adapter = new ArticleImageAdapter();
        list.setAdapter(adapter);
        host.setContentView(list);

        List<TodoItem2> first = new ArrayList<>();
        first.add(new TodoItem2(1L, cover.getAbsolutePath(), "cat", 0, 0, null, 0, false));
        adapter.submitList(first);
        layOut(list);
        ImageView image = list.getChildAt(0).findViewById(ResIds2.ViewIds.coverId);
        assertNotNull(image.getDrawable());

        List<TodoItem2> next = new ArrayList<>();
        next.add(new TodoItem2(2L, new File(host.getCacheDir(), "gone.png").getAbsolutePath(), "dog", 0, 0, null, 0, false));
        adapter.submitList(next);
        layOut(list);
        image = list.getChildAt(0).findViewById(ResIds2.ViewIds.coverId);
        assertNull(image.getDrawable());
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
    }
}
