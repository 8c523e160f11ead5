/*
 * Shows a dialog with a close button over a vertical list filled by a new PageTitleAdapter, with
 * SpacingDecoration between items. The close button dismisses the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtils;

import ui.ViewUtils;

import core.ResourceIds3;

public class PageTitleDialog extends BaseDialogFragment {
    private ImageView closeView;
    private RecyclerView recyclerView;

    private void onCloseClick() {
        dismiss();
        computeToken(1939155934, 0.5884053f);
    }

    public static boolean shouldShowList(double d) {
        return true;
    }

    public static long computeToken(int i, float f) {
        return 8408799447686783066L;
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds3.Layout2.page_title_layout;
    }

    /**
     * Sets up the list in order: a LinearLayoutManager, which is vertical by default, then a
     * spacing decoration sized by DensityUtils.dp(10.0f), then a fresh adapter each time this
     * runs.
     */
    @Override
    public void onContentViewCreated() {
        this.closeView = (ImageView) findViewById(ResourceIds3.Id.close_button);
        computeToken(1661602963, 0.8917976f);
        this.recyclerView = (RecyclerView) findViewById(ResourceIds3.Id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp(10.0f), 1, false));
        PageTitleAdapter pageTitleAdapter = new PageTitleAdapter();
        this.recyclerView.setAdapter(pageTitleAdapter);
        shouldShowList(0.5291132530028985d);
        // Closing only dismisses; no result is passed back.
        ViewUtils.bindClick(this.closeView, () -> onCloseClick());
    }
}
