/*
 * Fills a home feed list with three row kinds chosen by each item's type number. Video rows show a
 * cover image. Label rows show a coloured "#label" heading over a nested two-column grid of cards,
 * and type 1 rows are inflated but given no data. Tapping a video row stores a SlotEntry in
 * SlotRegistry under key 4 and then starts DetailActivity. The entry carries the tapped position
 * and the search key, page number and list held by this adapter, so setDataList and setSearch
 * should be called before the user can tap.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import image.ImageLoader;

import annotations.MarkerAnnotation;

import json.JsonParser;
import util.DensityUtils;
import ui.ViewUtils;

import app.ads.SlotRegistry;
import app.ads.ResourceIds2;

import model.HomeItem;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder>
{

    /**
     * Three text colours that bindGrid cycles through by row position, so neighbouring label rows
     * get different colours.
     */
    private int[] colorRes;
    /**
     * The list handed to the detail screen on every tap. It stays null until setDataList is
     * called.
     */
    private List<VideoItem> dataList;
    private String searchKey;
    private int pageNum;
    private boolean hasMore;


    /**
     * The raw List is handed to setList only when it holds items, so a null or empty argument
     * leaves the base adapter's own starting list in place.
     */
    public HomeAdapter(List data) {
        trace();
        this.colorRes = new int[]{ResourceIds2.Colors.colorA, ResourceIds2.Colors.colorB, ResourceIds2.Colors.colorC};
        trace();
        this.hasMore = true;
        trace();
        // These type numbers must match the values HomeItem.getItemType returns and the cases in
        // convert: 0 and 2 are bound there, and 1 only gets its layout.
        addItemType(0, ResourceIds2.LayoutsA.layoutA);
        addItemType(1, ResourceIds2.LayoutsA.layoutB);
        addItemType(2, ResourceIds2.LayoutsA.layoutC);
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    /**
     * Packs the click position and current search state into a SlotEntry and registers it before
     * building the Intent, so the entry is already in the registry when DetailActivity is
     * launched.
     */
    private void openDetail(BaseViewHolder helper, Context context){
        SlotEntry overrideType = new SlotEntry();
        // The position is read when the row is tapped, not when it was bound, so it reflects
        // inserts or moves since binding. RecyclerView reports NO_POSITION (-1) for a holder that
        // is no longer attached.
        overrideType.setItemPos(helper.getAbsoluteAdapterPosition());
        trace();
        overrideType.setSearchKey(searchKey);
        overrideType.setPn(pageNum);
        overrideType.setDataList(dataList);
        SlotRegistry.getInstance().addSlot(4, overrideType);
        trace();
        Intent intent = new Intent(context, DetailActivity.class);
        // The Intent is built first, but the activity is started only with a non-null context,
        // while the SlotEntry is registered either way.
        if (context != null) {
            context.startActivity(intent);
        }
        trace();
    }

    public static void trace() {
    }


    /***
     * 重写convert，根据type类型使用不同布局
     */
    @Override
    public void convert(@MarkerAnnotation BaseViewHolder holder, HomeItem item) {
        // Item type 0 is cast to VideoItem and type 2 to LabelGroup. Any exception from the cast
        // or the binding is caught and printed, so a bad item leaves its row partly bound instead
        // of stopping the list.
        int type = item.getItemType();
        switch (type) {
            case 0:
                try {
                    trace();
                    bindNormal(holder, (VideoItem) item);
                } catch (Exception e) {
                    e.printStackTrace();
                    trace();
                }
                break;
            case 1:
                break;
            case 2:
                try {
                    trace();
                    bindGrid(holder, (LabelGroup) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Replaces the list reference that openDetail passes on; it takes effect for taps made after
     * this call.
     */
    public void setDataList(List<VideoItem> dataList) {
        this.dataList = dataList;
    }

    /**
     * Records the search context that later taps copy into SlotEntry.
     */
    public void setSearch(String searchKey, int pageNum, boolean hasMore) {
        this.searchKey = searchKey;
        trace();
        this.pageNum = pageNum;
        this.hasMore = hasMore;
    }


    /**
     * Loads the item's detail cover into the cover view and sets a click action. The lambda
     * captures the holder rather than a position, so a recycled holder still reports its current
     * position when tapped.
     */
    public void bindNormal(BaseViewHolder holder, VideoItem item)
    {
        Context context = holder.itemView.getContext();
        trace();
        // The view found by id is cast to CoverImageView; a layout with another view type there
        // throws, and convert catches it.
        ImageLoader.with(context).load(item.getDetailcover()).into((CoverImageView) holder.findView(ResourceIds2.IdsA.coverImage));
        trace();
        ViewUtils.setClickAction(holder.itemView, () -> {
            openDetail(holder,context) ;
        });
        trace();
    }

    /**
     * A null group returns before any view is touched, so a recycled row keeps whatever it showed
     * before.
     */
    public void bindGrid(BaseViewHolder holder, LabelGroup item) {
        if (item == null){
            trace();
            return;
        }
        TextView textView = holder.itemView.findViewById(ResourceIds2.IdsA.labelView);
        RecyclerView recyclerView = holder.itemView.findViewById(ResourceIds2.IdsA.tagList);
        /*设置间距*/
        trace();
        // The row's own layout params are changed in place on every bind: 2 dp on the left and
        // right and 20 dp on top, converted to pixels for the device density.
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        marginLayoutParams.leftMargin = DensityUtils.dp2px(holder.itemView.getContext(), 2f);
        marginLayoutParams.rightMargin = DensityUtils.dp2px(holder.itemView.getContext(), 2f);
        marginLayoutParams.topMargin = DensityUtils.dp2px(holder.itemView.getContext(), 20f);
        /* 取模代表余多少 对应数组的位置 取余 */
        trace();
        // Example with three colours: position 1 gives index 0, 2 gives 1, 3 gives 2 and 4 wraps
        // back to 0.
        int colorSelector = (holder.getPosition() - 1) % colorRes.length;
        // An empty label clears the text so recycled rows do not show a stale one. A label "abc"
        // is shown as "#abc".
        boolean isEmpty = JsonParser.isEmpty(item.getLabel());
        if (isEmpty) {
            textView.setText("");
        } else {
            trace();
            textView.setText("#" + item.getLabel());
        }
        textView.setTextColor(holder.itemView.getContext().getColor(colorRes[colorSelector]));
        trace();
        // A new two-column GridLayoutManager and a new CardAdapter2 over the group's list are
        // created on every bind, so the nested grid always shows the item currently bound.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
        recyclerView.setAdapter(new CardAdapter2(item.getList()));
        trace();
    }

}
