/*
 * Base RecyclerView that asks subclasses for its layout manager, optional item decoration and
 * adapter, then wires them up and can fire a load-more callback when the list reaches the bottom.
 * It adds swipe-to-reveal on rows: bindSwipeTouchListener attaches a touch listener that slides a
 * chosen child left within the range -maxSwipeDistance to 0 and snaps it open or closed on
 * release. Factory helpers build image and text views, some with a height tied to a fixed aspect
 * ratio, and start activities from the view's context. Setup runs from the constructor at runtime
 * and from onAttachedToWindow in the layout editor.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtils;

import app.ads.Callbacks;

/**
 * 列表视图
 *
 * @param <T> 适配器
 */
public abstract class BaseSelectorView<T extends RecyclerView.Adapter> extends RecyclerView {
    /**
     * Receives (false, true) from notifyDeleteShown and (true, false) from notifyDeleteHidden.
     * Both notifications are skipped while this is null.
     */
    public Callbacks.Invoker2<Boolean, Boolean> swipeStateListener;
    /**
     * Field initializers run after super() and before the rest of the constructor body, so this is
     * already set when setupRecyclerView runs from the constructor.
     */
    private final SwipeStateProvider swipeStateProvider = new ToggleViewHolder(this, this);
    public boolean swiping;
    /**
     * Pixel limit for how far a row can slide left. The default of 0 clamps every swipe back to 0,
     * which effectively disables swiping.
     */
    public int maxSwipeDistance;
    public T customAdapter;
    /**
     * Arms the load-more trigger. It starts false, and the scroll listener resets it before
     * calling loadMore, so a subclass must set it true again to get the next call.
     */
    public boolean pendingLoadMore = false;

    public BaseSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public BaseSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The subclass's abstract factory methods run here, inside the superclass constructor and
        // before the subclass's own field initializers. createAdapter, createLayoutManager and
        // createItemDecoration must not rely on subclass instance fields.
        if (!isInEditMode()) setupRecyclerView();
    }

    public T getCustomAdapter() {
        return customAdapter;
    }

    public int getMaxSwipeDistance() {
        return maxSwipeDistance;
    }

    public void setSwipeStateListener(Callbacks.Invoker2<Boolean, Boolean> swipeStateListener) {
        this.swipeStateListener = swipeStateListener;
    }

    public boolean isSwiped() {
        return swipeStateProvider != null && swipeStateProvider.isSwiped();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor the constructor skips setup, so it happens on attach instead. At
        // runtime this branch does not run.
        if (isInEditMode()) {
            setupRecyclerView();
        }
    }

    /**
     * 设置列表
     */
    public void setupRecyclerView() {
        // getMaxSwipeDistance is the hook for the swipe limit. The base version returns the field
        // itself, so the value changes only if a subclass overrides the getter.
        this.maxSwipeDistance = getMaxSwipeDistance();
        setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            addItemDecoration(itemDecoration);
        }
        // A null animator turns off the default item animations, so item updates redraw without
        // fade or move effects.
        setItemAnimator(null);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        this.customAdapter = createAdapter();
        setAdapter(customAdapter);
        // hasLoadMore is read only once, here. Changing what it returns after setup neither adds
        // nor removes the scroll listener.
        if (hasLoadMore()) {
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false once the list cannot move any further down.
                    boolean reachBottom = !recyclerView.canScrollVertically(1);
                    if (reachBottom && pendingLoadMore) {
                        pendingLoadMore = false;
                        loadMore();
                    }
                }
            });
        }
    }

    public abstract RecyclerView.ItemDecoration createItemDecoration();

    public abstract T createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public boolean hasLoadMore() {
        return false;
    }

    public void loadMore() {
    }

    public void onRefreshStateChanged(boolean refreshing) {
        // 刷新状态变化回调，子类可选实现
    }

    public void bindSwipeTouchListener(BaseViewHolder viewHolder, @IdRes int touchViewId) {
        // The touch listener is attached to the whole row, but only this child view is translated.
        View itemView = viewHolder.findView(touchViewId);
        if (itemView == null) return;
        // RecyclerView reuses holders, so resetting to 0 on each bind stops a row that was left
        // open from appearing open with new data.
        itemView.setTranslationX(0);
        viewHolder.itemView.setOnTouchListener(new OnTouchListener() {
            private float previousX;
            // 5dp converted to pixels. Movement below this distance is not treated as a drag.
            private float touchSlop = DensityUtils.dpToPx(5);
            private boolean isDragging = false;
            private float lastDeltaX;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                float x = event.getX();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDragging = false;
                        previousX = x;
                        lastDeltaX = 0f;
                        // Returning false lets the row's own touch handling see the down event, so
                        // normal clicks keep working until a drag starts.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = x - previousX;
                        if (!isDragging) {
                            if (Math.abs(deltaX) > touchSlop) {
                                isDragging = true;
                            } else {
                                // previousX is not updated while below the slop, so deltaX is
                                // measured from the down point. With a 15px slop, moves to 6px and
                                // then 12px stay under it, and 17px starts the drag with a first
                                // delta of 17.
                                return false;
                            }
                        }
                        lastDeltaX = deltaX;
                        setTouchSwipeAndShowDeleteViewTranslationXOnMove(itemView, deltaX, previousX, x);
                        previousX = x;
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (isDragging) {
                            // The snap depends only on the sign of the last move, not on how far
                            // the row has slid. A final delta of -3 opens the row fully, and one
                            // of +1 closes it.
                            setTouchSwipeAndShowDeleteViewTranslationXOnUp(itemView, lastDeltaX);
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });
    }

    public void setTouchSwipeAndShowDeleteViewTranslationXOnMove(View itemView, float deltaX, float previousX, float currentX) {
        float currentTranslationX = itemView.getTranslationX();
        float newTranslationX = currentTranslationX + deltaX;

        // Clamps to the range -maxSwipeDistance to 0. With a max of 120, a current value of -100
        // and a delta of -50 give -150, which is clamped to -120; a rightward delta starting from
        // 0 stays at 0.
        newTranslationX = Math.min(newTranslationX, 0f);
        newTranslationX = Math.max(newTranslationX, -maxSwipeDistance);

        itemView.setTranslationX(newTranslationX);

    }

    public void setTouchSwipeAndShowDeleteViewTranslationXOnUp(View itemView, float deltaX) {
        if (deltaX < 0) {
            itemView.setTranslationX(-maxSwipeDistance);
        } else {
            itemView.setTranslationX(0f);
        }
    }

    public void notifyDeleteShown() {
        if (swipeStateListener != null) {
            swipeStateListener.invoke(false, true);
        }
    }

    public void notifyDeleteHidden() {
        if (swipeStateListener != null) {
            swipeStateListener.invoke(true, false);
        }
    }

    public ImageView createImageView(Context context, int viewId) {
        ImageView imageView = new ImageView(context);
        imageView.setId(viewId);
        return imageView;
    }

    public TextView createTextView(Context context, int viewId, @ColorInt int color, int textSize) {
        TextView textView = new TextView(context);
        textView.setId(viewId);
        textView.setTextColor(color);
        // The single-argument setTextSize interprets the number as sp.
        textView.setTextSize(textSize);
        // Drops the extra font padding above and below the text, so the view's height sits closer
        // to the glyphs.
        textView.setIncludeFontPadding(false);
        return textView;
    }

    public AppCompatImageView createRatioImageView(Context context, int viewId, float widthRatio, float heightRatio, float reserved) {
        AppCompatImageView imageView = new AppCompatImageView(context) {
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = 0;
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
                    width = MeasureSpec.getSize(widthMeasureSpec);
                }
                if (width != 0) {
                    // Height follows width. For example, widthRatio 16, heightRatio 9 and an exact
                    // width of 320 give 320 / 1.777…, which is 180. This only applies when the
                    // width is an EXACTLY spec of non-zero size; otherwise the normal measure
                    // runs.
                    int height = (int) (width / (widthRatio / heightRatio));
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        };
        imageView.setId(viewId);
        return imageView;
    }

    public TextView createAspectTextView(Context context, int viewId, @ColorInt int color, int textSize, float widthRatio, float heightRatio) {
        TextView textView = new AppCompatTextView(context) {
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = 0;
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
                    width = MeasureSpec.getSize(widthMeasureSpec);
                }
                if (width != 0) {
                    int height = (int) (width / (widthRatio / heightRatio));
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        };
        textView.setId(viewId);
        textView.setTextColor(color);
        textView.setTextSize(textSize);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public AppCompatImageView createAspectImageView(Context context, int viewId, float widthRatio, float heightRatio) {
        // Passes 0f as the last float and otherwise builds the same view as createRatioImageView.
        return createRatioImageView(context, viewId, widthRatio, heightRatio, 0f);
    }

    public void startActivityWithBundle(Class<?> activityClass, Bundle bundle) {
        Context context = getContext();
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void launchActivity(Class<? extends Activity> activityClass) {
        Context context = getContext();
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
