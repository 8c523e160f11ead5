package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import player.NonNullMark;

/**
 * 整页滑动的视频列表，每页一条视频地址
 */
public class ListPlayerView extends FrameLayout {

    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int lastPosition);
    }

    private final RecyclerView recyclerView;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<String> urls = new ArrayList<>();
    private NonNullMark playerListener;
    private PagerListener pagerListener;
    private int current = -1;
    private boolean paused;
    private boolean muted;
    private boolean scrollPreviousEnable = true;

    public ListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(view.getLayoutManager());
                    if (snap != null) {
                        select(view.getChildAdapterPosition(snap));
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setup(RecyclerView.Adapter adapter, NonNullMark listener) {
        playerListener = listener;
        recyclerView.setAdapter(adapter);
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
            post(() -> select(0));
        }
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION || position == current || position >= urls.size()) {
            return;
        }
        if (!scrollPreviousEnable && current != -1 && position < current) {
            recyclerView.scrollToPosition(current);
            return;
        }
        int last = current;
        current = position;
        if (pagerListener != null) {
            pagerListener.onPageSelected(recyclerView.findViewHolderForAdapterPosition(position), position, last);
        }
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int position) {
        recyclerView.scrollToPosition(position);
        post(() -> select(position));
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void setSupportHandPause(boolean support) {
        setOnClickListener(support ? v -> { if (paused) resume(); else pause(); } : null);
    }

    public RecyclerView getViewPager() {
        return recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setMute(boolean mute) {
        muted = mute;
    }

    public boolean isMute() {
        return muted;
    }

    public NonNullMark getPlayer() {
        return playerListener;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        paused = true;
        playerListener = null;
        pagerListener = null;
        urls.clear();
    }
}
