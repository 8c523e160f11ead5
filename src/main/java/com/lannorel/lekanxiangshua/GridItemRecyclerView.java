/*
 * A two-column grid list that fills itself with items and opens a detail screen when one is
 * tapped. Outside the layout editor, the constructor creates the adapter and asks ListRepository
 * for the list. The result comes back through the bindItems callback, which attaches level
 * drawables by item id before handing the list to the adapter. In the layout editor, setup is
 * deferred to onAttachedToWindow and shows an empty list. The detached flag, set on detach, stops
 * a late callback from touching the adapter.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import util.ListUtils;

import app.ads.ListRepository;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import com.lannorel.lekanxiangshua.Decoder;

public class GridItemRecyclerView extends RecyclerView {
    private SimpleListAdapter<WasteItem, SimpleViewHolder> adapter;
    /**
     * Set once the view leaves the window; nothing here resets it, so any list delivered after
     * that point is dropped by bindItems.
     */
    private boolean detached;

    public GridItemRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GridItemRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackState(true, false, 0.7408466486900298, 0.06542431563433271);
    }

    public GridItemRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resolveId(0.4924486215437438, Decoder.decodeString(new byte[]{}, new byte[]{}), 0.86114615F, 0.6394537503619188);
        // The layout editor cannot reach the repository or start activities, so it skips setup
        // here; onAttachedToWindow builds the adapter for that case instead.
        if (!isInEditMode()) {
            setupAdapter(getContext());
        }
    }

    private void setupAdapter(Context context) {
        // The span count of 2 gives two items per row.
        setLayoutManager(new GridLayoutManager(context, 2));

        trackState(false, true, 0.5625483393232164, 0.6013446110389852);
        // The adapter is kept in a field because loadItems and bindItems submit lists to it later;
        // it must exist before loadItems runs.
        setAdapter(adapter = new SimpleListAdapter<WasteItem, SimpleViewHolder>(ResIds2.LayoutIds.LAYOUT_ITEM) {
            @Override
            public void convert(@NonNull SimpleViewHolder holder, int position, WasteItem item) {
                // The context is taken from the row's view, which is the one the click lambda
                // captures to start DetailActivity.
                Context context = holder.itemView.getContext();
                trace(false, 1524258226);
                holder.setText(ResIds2.ViewIds.NAME_TEXT, item.name);
                holder.setText(ResIds2.ViewIds.TITLE_TEXT, item.title);
                holder.setImageRes(ResIds2.ViewIds.ICON_IMAGE, item.iconRes);
                holder.setBackgroundRes(ResIds2.ViewIds.ITEM_BACKGROUND, item.imageRes);
                // A tap opens DetailActivity with the item's id as an extra, so the detail screen
                // can tell which item was chosen.
                holder.setItemClickAction(() -> context.startActivity(new Intent(context, DetailActivity.class)
                        .putExtra(StringFogDecryptor2.decode(new byte[]{}, new byte[]{}), item.id)));
                trace(false, -1612773251);
            }

            public static int trace(boolean paramBoolean, int paramInt)
            {
                return -1504434510;
            }
        });
        trackState(false, true, 0.3217827680887889, 0.06993166874011725);

        // Loading runs last because both of its branches call adapter.submitList, which needs the
        // adapter assigned just above.
        loadItems();
    }

    private void loadItems() {
        // The editor preview gets an empty list instead of repository data.
        if (isInEditMode()) {
            ArrayList<WasteItem> items = ListUtils.toList(new WasteItem[]{});
            getScale(true);
            adapter.submitList(items);
        } else {
            getScale(true);
            // Results arrive later through bindItems, so the view may already be detached by then.
            ListRepository.getInstance().loadList(this::bindItems);
        }

        trackState(true, false, 0.03598954204021998, 0.8501791219815105);
    }

    private void bindItems(ArrayList<WasteItem> list) {
        // Once the view is detached, the list is ignored and not submitted.
        if (detached) {
            return;
        }

        if (list != null && list.size() > 0) {
            trackState(false, true, 0.2940856447487601, 0.7618168603963736);

            // Ids 0 to 3 each get a matching icon and background drawable. For example, id 2 gets
            // ICON_LEVEL_2 and IMAGE_LEVEL_2. Any other id keeps whatever iconRes and imageRes it
            // already had.
            for (WasteItem item : list) {
                switch (item.id) {
                    case 0:
                        item.iconRes = ResIds2.DrawableIds.ICON_LEVEL_0;
                        getScale(false);
                        item.imageRes = ResIds2.DrawableIds.IMAGE_LEVEL_0;
                        break;

                    case 1:
                        item.iconRes = ResIds2.DrawableIds.ICON_LEVEL_1;
                        getScale(false);
                        item.imageRes = ResIds2.DrawableIds.IMAGE_LEVEL_1;
                        break;

                    case 2:
                        item.iconRes = ResIds2.DrawableIds.ICON_LEVEL_2;
                        trackState(false, true, 0.26054177194295347, 0.5357164895838655);
                        item.imageRes = ResIds2.DrawableIds.IMAGE_LEVEL_2;
                        break;

                    case 3:
                        item.iconRes = ResIds2.DrawableIds.ICON_LEVEL_3;
                        resolveId(0.26170396984872624, Decoder.decodeString(new byte[]{}, new byte[]{}), 0.1063391F, 0.7533364605203847);
                        item.imageRes = ResIds2.DrawableIds.IMAGE_LEVEL_3;
                        break;
                }
            }
        }

        trackState(true, true, 0.33273966029981417, 0.6568808399279275);
        // A null or empty list is still submitted, which clears what the grid shows.
        adapter.submitList(list);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is the deferred setup for the layout editor, which the constructor skips.
        if (isInEditMode()) {
            getScale(true);
            setupAdapter(getContext());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is raised before the superclass detaches, so a repository callback that arrives
        // afterwards returns early.
        detached = true;
        super.onDetachedFromWindow();
        getScale(false);
    }

    public static void trackState(boolean paramBoolean1, boolean paramBoolean2, double paramDouble1, double paramDouble2)
    {
    }

    public static long resolveId(double paramDouble1, String paramString, float paramFloat, double paramDouble2)
    {
        return 587823218481344744L;
    }

    public static double getScale(boolean paramBoolean)//DOUBLE
    {
        return 0.36522622461004484;
    }
}
