package com.lannorel.lekanxiangshua;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A dialog screen holding one list: the subclass gives the screen layout, the adapter and the item decoration;
 * a full screen one fills the window and colours the status bar.
 */
public abstract class BaseListScreen extends BaseDialogFragment {
    public RecyclerView recyclerView;
    public BaseListAdapter adapter;

    // The layout of the screen.
    @Override
    public abstract int getLayoutId();

    // The layout of one row of the default adapter (0: none).
    public int getLayoutResId() {
        return 0;
    }

    public boolean isFullScreen() {
        return false;
    }

    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<Object, BaseViewHolder>(getLayoutResId()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, int position, Object item) {
            }
        };
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public void applyStatusBarColor(Window window) {
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void onContentViewCreated() {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        if (recyclerView == null && contentView instanceof ViewGroup) {
            recyclerView = new RecyclerView(contentView.getContext());
            ((ViewGroup) contentView).addView(recyclerView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getWindowWidth() {
        return isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : super.getWindowWidth();
    }

    @Override
    public int getWindowHeight() {
        return isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : super.getWindowHeight();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null && isFullScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            applyStatusBarColor(window);
        }
    }
}
