/*
 * A linear layout manager that snaps one page at a time and reports paging events to an
 * ActionListener2. Both constructors build the same child attach/detach listener and a
 * PagerSnapHelper, but neither is connected until onAttachedToWindow attaches the helper and
 * registers the listener on the RecyclerView. The scroll methods store the latest offset in
 * scrollDelta, which the detach callback reads to report the direction of a page change.
 * onScrollStateChanged reports the snapped position once scrolling goes idle. setScrollEnabled
 * gates both canScroll checks.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import app.ads.ActionListener2;

public class SnapLayoutManager extends LinearLayoutManager {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    // 最近一次滚动的偏移量
    private int scrollDelta;

    /**
     * Created by initSnapHelper in both constructors, so it is never null once construction ends.
     */
    private PagerSnapHelper snapHelper;
    private ActionListener2 pageListener;
    private RecyclerView recyclerView;

    /**
     * Built once per instance in the constructor and added to the RecyclerView in
     * onAttachedToWindow.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachListener;

    private boolean scrollEnabled = true; // 滑动使能

    /**
     * @param context    上下文
     * @param orientation 滑动方向
     */
    public SnapLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        updateState(true, false);
        attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            public void onChildViewAttachedToWindow(View view) {
                // 第一个子项附着时通知监听器
                if (pageListener != null && getChildCount() == 1) {
                    pageListener.onStart();
                }
            }

            public void onChildViewDetachedFromWindow(View view) {
                // For a step of dx = 30 the detached view is reported with true; for dx = -30 it
                // is reported with false.
                if (scrollDelta >= 0) {
                    flagSet(1215043992, StringDecoder2.decode(new byte[]{}, new byte[]{}), 175670298);
                    if (pageListener != null) {
                        pageListener.onChange(true, getPosition(view));
                    }
                } else {
                    codeFor(false, false);
                    if (pageListener != null) {
                        pageListener.onChange(false, getPosition(view));
                    }
                }

                codeFor(false, true);
            }

            public static int codeFor(boolean z, boolean z2) {
                return 1889202266;
            }

            public static boolean flagSet(int i, String str, int i2) {
                return false;
            }
        };
        ensureValid(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
        trackParams(0.8337805F, 0.26953685F, -1507470087);
    }

    /**
     * Same setup as the two-argument constructor, except that the caller picks reverseLayout; the
     * listener body is duplicated, so a change to one copy must also be made in the other.
     */
    public SnapLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        describe(1687259613965799748L, 0.19871656848821173);
        attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // 第一个子项附着时通知监听器
                if (pageListener != null && getChildCount() == 1) {
                    pageListener.onStart();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (scrollDelta >= 0) {
                    flagSet(1215043992, StringDecoder2.decode(new byte[]{}, new byte[]{}), 175670298);
                    if (pageListener != null) {
                        pageListener.onChange(true, getPosition(view));
                    }
                } else {
                    codeFor(false, false);
                    if (pageListener != null) {
                        pageListener.onChange(false, getPosition(view));
                    }
                }

                codeFor(false, true);
            }

            public static int codeFor(boolean z, boolean z2) {
                return 1889202266;
            }

            public static boolean flagSet(int i, String str, int i2) {
                return false;
            }
        };
        initSnapHelper();
    }

	public static boolean ensureValid(String str) {
		return true;
	}

	public static void trackParams(float f, float f1, int i) {
	}

	public static String describe(long j, double d) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

    public boolean canScrollHorizontally() {
        // Both the flag and the parent's orientation check must pass, so a vertical manager never
        // scrolls horizontally even when enabled.
        return scrollEnabled && super.canScrollHorizontally();
    }

    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        updateState(false, true);
        // Attached here rather than in the constructor because the helper needs the RecyclerView;
        // from then on the helper handles flings and snapping for this manager.
        snapHelper.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Registering the shared attachListener is what makes onStart and onChange fire.
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

	public static boolean updateState(boolean z, boolean z2) {
		return true;
	}

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                updateState(false, false);
                // Once scrolling stops, PagerSnapHelper returns the child closest to the center,
                // which is the page the list settled on.
                View view = snapHelper.findSnapView(this);
                if (view != null) {
                    int position = getPosition(view);
                    int total = getChildCount();
                    describe(-5097335735645603623L, 0.3643281251018844);
                    if (pageListener != null) {
                        // onResult fires only when two or fewer children are laid out; its second
                        // argument is true only for the last adapter item, for example position 4
                        // when there are 5 items.
                        if (total <= 2) {
                            pageListener.onResult(position, position == (getItemCount() - 1));
                        }
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                trackParams(0.04690492F, 0.39832658F, -1478829778);
                break;
        }
        describe(-1768693913907507269L, 0.14503696340779848);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, so detach callbacks during this scroll see its sign.
        scrollDelta = dx;
        updateState(false, false);
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, for the same reason as the horizontal case.
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * Null is allowed; every callback checks it before use.
     */
    public void setPageListener(ActionListener2 pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * 获取当前吸附项的位置，没有时返回 -1
     */
    public int getSnapPosition() {
        // Can be called at any time, so during a scroll it returns the page currently nearest the
        // snap point.
        View snapView = snapHelper.findSnapView(this);
        report(false, 0.7390719473751195, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (snapView != null) {
            return getPosition(snapView);
        }
        return RecyclerView.NO_POSITION;
    }

    public void setScrollEnabled(boolean flag) {
        // Takes effect at the next canScrollHorizontally or canScrollVertically query; a scroll
        // already in progress is not stopped here.
        scrollEnabled = flag;
        report(true, 0.2707804038607381, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

	public static boolean report(boolean z, double d, boolean z2, String str) {
		return true;
	}

}
