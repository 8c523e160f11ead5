package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdCacheEntity;
import app.ads.ResourceIds2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quiz.model.Question;

/** Paging of the picture lists, the cells of the recent-records grid, the video answer page's backgrounds and the ad container. */
@RunWith(RobolectricTestRunner.class)
public class ImageListsAndAdContainerTest {

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static RecyclerView list() {
        RecyclerView list = new RecyclerView(host());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        return list;
    }

    /** Loading more moves to the next page each time; pulling down to refresh goes back to page one. */
    @Test
    public void loadMorePagesForwardAndRefreshGoesBackToPageOne() throws Exception {
        AppCompatActivity host = host();
        ImageListFragment page = ImageListFragment.newInstance(3);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout refresh = page.getView().findViewById(ResourceIds2.IdsA.refreshLayout);
        // the layout hands its gestures to the listener that the page set on it
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        OnRefreshLoadMoreListener pages = (OnRefreshLoadMoreListener) listener.get(refresh);

        pages.onLoadMore(refresh);
        assertEquals(2, page.pageNumber);
        pages.onLoadMore(refresh);
        assertEquals(3, page.pageNumber);
        pages.onRefresh(refresh);
        assertEquals(1, page.pageNumber);
    }

    /** A grid cell bound again to a record whose picture is missing shows no picture, not the earlier record's. */
    @Test
    public void reboundCacheCellDropsTheEarlierRecordsPicture() throws Exception {
        File png = File.createTempFile("record", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AdCacheEntity shot = new AdCacheEntity();
        shot.setExtra(png.getPath());
        AdCacheEntity missing = new AdCacheEntity();
        missing.setExtra("");
        AdCacheAdapter adapter = new AdCacheAdapter(item -> { });
        adapter.setItems(Arrays.asList(shot, missing));

        ErrorItemViewHolder cell = adapter.createViewHolder(list(), 0);
        adapter.bindViewHolder(cell, 0);
        assertNotNull(ErrorItemViewHolder.getPicView(cell).getDrawable());
        adapter.bindViewHolder(cell, 1);
        assertNull(ErrorItemViewHolder.getPicView(cell).getDrawable());
    }

    /** A question's page loads the question's picture, not its video, as the background. */
    @Test
    public void videoAnswerPageLoadsTheQuestionsPictureAsBackground() {
        AppCompatActivity host = host();
        VideoAnswerRewardFragment page = (VideoAnswerRewardFragment) VideoAnswerRewardFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Question question = new Question();
        question.setUrl("question.mp4");
        question.setPic("question.png");
        page.questions.add(question);

        RecyclerView pages = page.listPlayer.getRecyclerView();
        RecyclerView.ViewHolder cell = pages.getAdapter().createViewHolder(pages, 0);
        pages.getAdapter().bindViewHolder(cell, 0);
        ImageView background = cell.itemView.findViewById(clib.core.video_answer.R.id.iv_bg);
        Object request = background.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains("question.png"));
    }

    /** An ad container laid out without a placeholder layout is built empty instead of failing. */
    @Test
    public void adContainerWithoutALayoutIsBuiltEmpty() {
        AdContainerView view = new AdContainerView(host(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.skipNetwork, "true").build());
        assertEquals(0, view.getChildCount());
    }
}
