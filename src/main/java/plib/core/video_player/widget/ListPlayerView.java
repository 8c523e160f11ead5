package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import player.EventBus;
import player.NonNullMark;

/**
 * 整页滑动的视频列表，每页一条视频地址：选中的页播放它的视频（视频画面放进该页的视图里）
 */
public class ListPlayerView extends FrameLayout {

    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int lastPosition);
    }

    private final ViewPager2 viewPager;
    private final RecyclerView recyclerView;
    private final VideoPlayer videoPlayer;
    private final List<String> urls = new ArrayList<>();
    private PagerListener pagerListener;
    private int current = -1;
    private boolean paused;
    private boolean scrollPreviousEnable = true;

    public ListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        videoPlayer = new VideoPlayer(context);
        // one page per video, paged vertically; the pages live in the pager's inner RecyclerView
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // the video shows in the page that plays: it follows that page's view in and out of the list
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (current != -1 && recyclerView.getChildAdapterPosition(view) == current) {
                    showVideoIn(recyclerView.getChildViewHolder(view));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                if (videoPlayer.getView().getParent() == view) {
                    ((ViewGroup) view).removeView(videoPlayer.getView());
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setup(RecyclerView.Adapter adapter, NonNullMark listener) {
        videoPlayer.setListener(listener);
        viewPager.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void addUrls(List<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = urls.size();
        urls.addAll(list);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemRangeInserted(start, list.size());
        }
        if (current == -1) {
            post(() -> select(viewPager.getCurrentItem()));
        }
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION || position == current || position >= urls.size()) {
            return;
        }
        if (!scrollPreviousEnable && current != -1 && position < current) {
            viewPager.setCurrentItem(current, false);
            return;
        }
        int last = current;
        current = position;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (pagerListener != null) {
            pagerListener.onPageSelected(holder, position, last);
        }
        // a page that comes into view plays from its start
        paused = false;
        hideVideo();
        videoPlayer.setHolder(holder);
        if (holder != null) {
            showVideoIn(holder);
        }
        videoPlayer.play(urls.get(position));
    }

    private void showVideoIn(RecyclerView.ViewHolder holder) {
        videoPlayer.setHolder(holder);
        if (!(holder.itemView instanceof ViewGroup) || videoPlayer.getView().getParent() == holder.itemView) {
            return;
        }
        hideVideo();
        // over the page's background image (its cover until the first frame), under its other views
        ViewGroup page = (ViewGroup) holder.itemView;
        int index = page.getChildCount() > 0 && page.getChildAt(0) instanceof ImageView ? 1 : 0;
        page.addView(videoPlayer.getView(), index,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void hideVideo() {
        ViewParent parent = videoPlayer.getView().getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoPlayer.getView());
        }
    }

    // drops the video addresses and stops playing (a list loaded anew starts from its first page)
    public void clearVideos() {
        urls.clear();
        current = -1;
        videoPlayer.stop();
        hideVideo();
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int position) {
        viewPager.setCurrentItem(position, false);
        post(() -> select(position));
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void setSupportHandPause(boolean support) {
        setOnClickListener(support ? v -> { if (paused) resume(); else pause(); } : null);
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setMute(boolean mute) {
        videoPlayer.setMute(mute);
    }

    // whether a video is showing and not paused
    public boolean isPlaying() {
        return current != -1 && !paused;
    }

    public void setLooping(boolean looping) {
        videoPlayer.setLooping(looping);
    }

    public boolean isLooping() {
        return videoPlayer.isLooping();
    }

    public boolean isMute() {
        return videoPlayer.isMute();
    }

    /** The player of the list's videos (the one handed to the listener's events). */
    public EventBus getPlayer() {
        return videoPlayer;
    }

    public void pause() {
        paused = true;
        videoPlayer.pause();
    }

    public void resume() {
        paused = false;
        videoPlayer.resume();
    }

    public void release() {
        paused = true;
        videoPlayer.release();
        hideVideo();
        pagerListener = null;
        urls.clear();
    }
}
